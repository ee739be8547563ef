/*
 * A Kotlin function object for a click: it hands AboutActivity to the fragment's
 * startActivityNoDoubleClick.
 */
package com.brirefen.zbthz.ui.main

internal class MineFragmentAboutListener(
    private val fragment: MineFragment
) : (Void?) -> Unit {
    /**
     * Opens AboutActivity through startActivityNoDoubleClick rather than a plain start.
     */
    override fun invoke(v: Void?) {
        fragment.startActivityNoDoubleClick(AboutActivity::class.java)
    }
}
