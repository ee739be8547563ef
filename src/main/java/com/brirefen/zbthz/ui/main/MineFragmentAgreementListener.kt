/*
 * A Kotlin function object for a click that opens the agreement URL string in WebviewUrlActivity.
 * It uses the fragment's context and string resources, so the fragment must be attached when it
 * runs.
 */
package com.brirefen.zbthz.ui.main

import com.brirefen.zbthz.R
import com.brirefen.zbthz.widget.WebviewUrlActivity

internal class MineFragmentAgreementListener(
    private val fragment: MineFragment
) : (Void?) -> Unit {
    /**
     * Opens guide_agreement_url in the web view, titled with user_agree_1, like MenuActivity's
     * flUser.
     */
    override fun invoke(v: Void?) {
        WebviewUrlActivity.start(
            fragment.requireContext(), fragment.getString(R.string.guide_agreement_url),
            fragment.getString(R.string.user_agree_1)
        )
    }
}
