/*
 * A PlayItem1Fragment control's click handler that opens MaxLevelActivity as a ranking page from
 * the fragment's context. requireContext throws when the fragment is not attached, so this must
 * only run while it is attached.
 */
package com.brirefen.zbthz.ui.main

import android.os.Bundle
import com.brirefen.base.utils.AppHelper

internal class PlayItem1FragmentBestLevelListener(
    private val fragment: PlayItem1Fragment
) : (Void?) -> Unit {
    /**
     * Passes fixed title and label text, with is_more false, as extras to MaxLevelActivity.
     */
    override fun invoke(v: Void?) {
        val bundle = Bundle()
        bundle.putString("title", "最高答题排行")
        bundle.putString("label", "排行名字以及题目数量")
        bundle.putBoolean("is_more", false)
        AppHelper.startActivity(fragment.requireContext(), MaxLevelActivity::class.java, bundle)
    }
}
