/*
 * Holds a kind number and a target for the ad SDK's negative-feedback callback; a successful
 * complaint only writes a debug line. @JvmField exposes kind and target to Java as plain fields.
 */
package listener

import android.util.Log
import com.qq.e.comm.listeners.NegativeFeedbackListener

/**
 * Negative-feedback listener of the interstitial (kind 3); target is the ad's listener.
 */
class NegListener(@JvmField val kind: Int, @JvmField val target: Any?) : NegativeFeedbackListener {
    override fun onComplainSuccess() {
        Log.d("穿山甲 插屏 ", "onComplainSuccess")
    }
}
