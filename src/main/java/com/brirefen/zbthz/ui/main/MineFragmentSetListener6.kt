package com.brirefen.zbthz.ui.main

internal class MineFragmentSetListener6(
    private val fragment: MineFragment
) : (Void?) -> Unit {
    /**
     * Opens MaxLevelActivity through startActivityNoDoubleClick, with no extras passed.
     */
    override fun invoke(v: Void?) {
        fragment.startActivityNoDoubleClick(MaxLevelActivity::class.java)
    }
}
