/*
 * onClick casts target to PlayItem1Fragment, so any other target fails. It then runs
 * PlayItem1FragmentShowWinCallback with null.
 */
package com.brirefen.zbthz.ui.main

import android.view.View

/**
 * Click listener merged by kind. Kind 7: the win dialog's button starts a new round.
 */
class NewRoundClickListener(@JvmField val kind: Int, @JvmField val target: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        PlayItem1FragmentShowWinCallback(target as PlayItem1Fragment).invoke(null)
    }
}
