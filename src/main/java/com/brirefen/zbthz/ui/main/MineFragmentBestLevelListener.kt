/*
 * A Kotlin function object for a click: it hands MaxLevelActivity to startActivityNoDoubleClick,
 * so that screen shows its default texts.
 */
package com.brirefen.zbthz.ui.main

internal class MineFragmentBestLevelListener(
    private val fragment: MineFragment
) : (Void?) -> Unit {
    /**
     * Opens MaxLevelActivity through startActivityNoDoubleClick, with no extras passed.
     */
    override fun invoke(v: Void?) {
        fragment.startActivityNoDoubleClick(MaxLevelActivity::class.java)
    }
}
