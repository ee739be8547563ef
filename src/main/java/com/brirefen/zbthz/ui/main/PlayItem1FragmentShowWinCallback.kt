/*
 * Calls restart on the fragment, then dismisses its win dialog, which must exist.
 */
package com.brirefen.zbthz.ui.main

internal class PlayItem1FragmentShowWinCallback(
    private val fragment: PlayItem1Fragment
) : (Void?) -> Unit {
    override fun invoke(v: Void?) {
        fragment.restart()
        fragment.winDialog!!.dismiss()
    }
}
