/*
 * A click handler that opens the store page for this same app. requireContext means the fragment
 * must be attached when it runs.
 */
package com.brirefen.zbthz.ui.main

import app.store.AppStoreUtils

internal class PlayItem1FragmentRatingListener(
    private val fragment: PlayItem1Fragment
) : (Void?) -> Unit {
    /**
     * Uses the running app's own package name.
     */
    override fun invoke(v: Void?) {
        AppStoreUtils.openInAppStore(fragment.requireContext(), fragment.requireContext().packageName)
    }
}
