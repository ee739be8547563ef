/*
 * A Kotlin function object for a click: it hands Setting2Activity, whose music rows ErrorHandler
 * handles, to startActivityNoDoubleClick.
 */
package com.brirefen.zbthz.ui.main

internal class MineFragmentMusicListener(
    private val fragment: MineFragment
) : (Void?) -> Unit {
    /**
     * Opens Setting2Activity through startActivityNoDoubleClick rather than a plain start.
     */
    override fun invoke(v: Void?) {
        fragment.startActivityNoDoubleClick(Setting2Activity::class.java)
    }
}
