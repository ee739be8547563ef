/*
 * A Kotlin function object for a click: it hands SuggestActivity to the fragment's
 * startActivityNoDoubleClick.
 */
package com.brirefen.zbthz.ui.main

internal class MineFragmentSuggestListener(
    private val fragment: MineFragment
) : (Void?) -> Unit {
    /**
     * Opens SuggestActivity through startActivityNoDoubleClick rather than a plain start.
     */
    override fun invoke(v: Void?) {
        fragment.startActivityNoDoubleClick(SuggestActivity::class.java)
    }
}
