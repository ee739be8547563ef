/*
 * Click handler for the user guide screen that clears the clicked view's background and then opens
 * WebviewUrlActivity. Type 0 opens the user-guide page and any other type opens the agreement
 * page, each with its own title.
 */
package com.brirefen.zbthz.ui.main

import android.graphics.Color
import android.view.View
import com.brirefen.zbthz.R
import com.brirefen.zbthz.widget.WebviewUrlActivity

class UserGuideClickListener(private val activity: UserGuideActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                view.setBackgroundColor(Color.TRANSPARENT)
                // activity.activity is force-unwrapped, so it must be non-null when the click
                // happens.
                WebviewUrlActivity.start(activity.activity!!, activity.getString(R.string.guide_user_url), activity.getString(R.string.user_tip))
            }
            else -> {
                view.setBackgroundColor(Color.TRANSPARENT)
                WebviewUrlActivity.start(activity.activity!!, activity.getString(R.string.guide_agreement_url), activity.getString(R.string.user_agree_1))
            }
        }
    }
}
