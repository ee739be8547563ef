package com.google.android.material.datepicker

import android.view.View
import com.brirefen.zbthz.ui.main.PlayItem1Fragment
import com.brirefen.zbthz.ui.main.PlayItem1FragmentShowWinCallback

/**
 * Click listener merged by kind. Kind 7: the win dialog's button starts a new round.
 */
class r_2(@JvmField val kind: Int, @JvmField val target: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        PlayItem1FragmentShowWinCallback(target as PlayItem1Fragment).invoke(null)
    }
}
