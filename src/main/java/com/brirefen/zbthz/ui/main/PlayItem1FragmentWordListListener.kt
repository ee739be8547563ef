/*
 * A click handler that shows the word-list dialog held by PlayItem1Fragment; it reuses that dialog
 * and never builds one.
 */
package com.brirefen.zbthz.ui.main

internal class PlayItem1FragmentWordListListener(
    private val fragment: PlayItem1Fragment
) : (Void?) -> Unit {
    /**
     * listDialog may be unset, and a click then does nothing.
     */
    override fun invoke(v: Void?) {
        if (null != fragment.listDialog) {
            fragment.listDialog?.show()
        }
    }
}
