/*
 * A click handler that opens the settings screen from PlayItem1Fragment's context. Like its
 * sibling listeners, it takes a Void? argument and ignores it.
 */
package com.brirefen.zbthz.ui.main

import com.brirefen.base.utils.AppHelper

internal class PlayItem1FragmentSettingListener(
    private val fragment: PlayItem1Fragment
) : (Void?) -> Unit {
    /**
     * Targets Setting2Activity and passes null as the extras bundle.
     */
    override fun invoke(v: Void?) {
        AppHelper.startActivity(fragment.requireContext(), Setting2Activity::class.java, null)
    }
}
