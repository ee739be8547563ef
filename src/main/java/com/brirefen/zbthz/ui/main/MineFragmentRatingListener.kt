/*
 * A Kotlin function object for a click that passes the running app's package name to
 * AppStoreUtils.
 */
package com.brirefen.zbthz.ui.main

import app.store.AppStoreUtils

internal class MineFragmentRatingListener(
    private val fragment: MineFragment
) : (Void?) -> Unit {
    /**
     * Opens the store page of the running app.
     */
    override fun invoke(v: Void?) {
        AppStoreUtils.openInAppStore(fragment.requireContext(), fragment.requireContext().packageName)
    }
}
