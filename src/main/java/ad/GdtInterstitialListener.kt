/*
 * Logs every callback from a unified interstitial ad and its video playback. Only two callbacks
 * change state: onRenderFail records a failure, and onADReceive shows the ad held in
 * interstitialAd. The ad is shown only when showWhenReady is set, the ad reports itself valid and
 * no render failure has been recorded. For that automatic show to happen, callers must assign
 * interstitialAd and set showWhenReady before the ad arrives.
 */
package ad

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.comm.util.AdError

private const val TAG_INTERSTITIAL_LISTENER = "穿山甲 插屏 "
class GdtInterstitialListener(val context: Context) : UnifiedInterstitialADListener, UnifiedInterstitialMediaListener {
    /**
     * Set only by onRenderFail and never cleared in this class, so after one failure this listener
     * instance stops auto-showing.
     */
    var renderFailed = false
    /**
     * Assigned by the caller; while null, onADReceive returns without showing anything.
     */
    var interstitialAd: UnifiedInterstitialAD? = null

    //如果加载广告成功就是否显示广告
    var showWhenReady = false
    override fun onVideoCached() {
        LogUtils.d(TAG_INTERSTITIAL_LISTENER, "onVideoCached")
    }

    override fun onVideoComplete() {
        LogUtils.d(TAG_INTERSTITIAL_LISTENER, "onVideoComplete")
    }

    override fun onVideoError(error: AdError?) {
        LogUtils.d(TAG_INTERSTITIAL_LISTENER, "onVideoError :${error?.errorMsg}")
    }

    override fun onVideoInit() {
        LogUtils.d(TAG_INTERSTITIAL_LISTENER, "onVideoInit")
    }

    override fun onVideoLoading() {
        LogUtils.d(TAG_INTERSTITIAL_LISTENER, "onVideoLoading")
    }

    override fun onVideoPageClose() {
        LogUtils.d(TAG_INTERSTITIAL_LISTENER, "onVideoPageClose")
    }

    override fun onVideoPageOpen() {
        LogUtils.d(TAG_INTERSTITIAL_LISTENER, "onVideoPageOpen")
    }

    override fun onVideoPause() {
        LogUtils.d(TAG_INTERSTITIAL_LISTENER, "onVideoPause")
    }

    override fun onVideoReady(duration: Long) {
        LogUtils.d(TAG_INTERSTITIAL_LISTENER, "onVideoReady duration: $duration")
    }

    override fun onVideoStart() {
        LogUtils.d(TAG_INTERSTITIAL_LISTENER, "onVideoStart")
    }


    override fun onADClicked() {
        LogUtils.d(TAG_INTERSTITIAL_LISTENER, "onADClicked")
    }

    override fun onADClosed() {
        LogUtils.d(TAG_INTERSTITIAL_LISTENER, "onADClosed")
    }

    override fun onADExposure() {
        LogUtils.d(TAG_INTERSTITIAL_LISTENER, "onADExposure")
    }

    override fun onADLeftApplication() {
        LogUtils.d(TAG_INTERSTITIAL_LISTENER, "onADLeftApplication")
    }

    override fun onADOpened() {
        LogUtils.d(TAG_INTERSTITIAL_LISTENER, "onADOpened")
    }

    override fun onADReceive() {
        LogUtils.d()
        if (interstitialAd == null) {
            return
        }
        if (showWhenReady && interstitialAd!!.isValid && !renderFailed) {
            // Cleared before show() so that a repeated receive callback shows the ad at most once
            // per request.
            showWhenReady = false
            interstitialAd!!.show()
        }
    }

    override fun onNoAD(error: AdError?) {
        LogUtils.d(TAG_INTERSTITIAL_LISTENER, error?.errorMsg)
    }

    override fun onRenderFail() {
        LogUtils.d(TAG_INTERSTITIAL_LISTENER, "onRenderFail")
        // Read by onADReceive, which skips showing once this is true.
        renderFailed = true
    }

    override fun onRenderSuccess() {
        LogUtils.d(TAG_INTERSTITIAL_LISTENER, "onRenderSuccess，建议在此回调后再调用展示方法")
    }

}
