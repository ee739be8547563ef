/*
 * Clears the CompositeDelegate singleton's target, then shows the given message as a toast.
 */
package com.brirefen.api.utils

import app.view.CompositeDelegate

/**
 * Code 110000 means the sign-in is no longer valid: the current user is dropped and the server's
 * message is shown.
 */
object ApiErrorNotifier {
    @JvmStatic
    fun report(msg: String?) {
        CompositeDelegate.getInstance().target = null
        SPHelp.showToast(msg)
    }
}
