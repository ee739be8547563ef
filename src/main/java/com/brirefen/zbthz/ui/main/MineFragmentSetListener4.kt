package com.brirefen.zbthz.ui.main

import app.store.AppStoreUtils

internal class MineFragmentSetListener4(
    private val fragment: MineFragment
) : (Void?) -> Unit {
    /**
     * Uses a fixed package name, not the running app's packageName.
     */
    override fun invoke(v: Void?) {
        AppStoreUtils.openInAppStore(fragment.mContext, "com.example.quizapp")
    }
}
