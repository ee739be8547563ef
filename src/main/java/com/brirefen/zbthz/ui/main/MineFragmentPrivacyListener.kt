/*
 * A Kotlin function object for a click that opens the user URL string in WebviewUrlActivity.
 * requireContext means it must run only while the fragment is attached.
 */
package com.brirefen.zbthz.ui.main

import com.brirefen.zbthz.R
import com.brirefen.zbthz.widget.WebviewUrlActivity

internal class MineFragmentPrivacyListener(
    private val fragment: MineFragment
) : (Void?) -> Unit {
    /**
     * Opens guide_user_url in the web view, titled with user_tip, like MenuActivity's flPrivacy.
     */
    override fun invoke(v: Void?) {
        WebviewUrlActivity.start(
            fragment.requireContext(), fragment.getString(R.string.guide_user_url),
            fragment.getString(R.string.user_tip)
        )
    }
}
