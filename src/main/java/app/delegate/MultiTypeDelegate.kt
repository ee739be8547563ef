package app.delegate

import android.util.Log
import android.view.View

import ad.SplashAdLoader
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.brirefen.api.dao.Response
import com.brirefen.api.utils.ApiErrorNotifier
import com.blankj.utilcode.util.LogUtils
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.listeners.NegativeFeedbackListener
import com.qq.e.comm.util.AdError
import util.gson.GsonProvider

import java.nio.charset.StandardCharsets

import okhttp3.ResponseBody

import retrofit2.Converter

/**
 * The kind value picks which interface this instance serves, and target holds the object for that
 * role; each member casts target to its own type, so calling a member meant for another role
 * throws ClassCastException. The build keeps the response-converter role (kind 14) and the ad
 * listener roles; the others, copies of library internals, stay in src/unbuilt (see README).
 */
class MultiTypeDelegate(@JvmField val kind: Int, @JvmField var target: Any?) :
    NegativeFeedbackListener,
    NativeExpressMediaListener,
    SplashADListener,
    Converter<ResponseBody, Any> {
    constructor(kind: Int) : this(kind, null)

    override fun convert(value: ResponseBody): Any? {
        val bufferedSource = value.source()
        // The whole body is buffered and read into one string, because the body can be read only
        // once and the string is parsed twice below.
        bufferedSource.request(Long.MAX_VALUE)
        val buffer = bufferedSource.buffer

        val content = buffer.readString(StandardCharsets.UTF_8)
        val response = GsonProvider.get().fromJson(content, Response::class.java) as Response?
        if (response != null) {
            val code = response.code
            // A code of 110000 is passed with its msg to ApiErrorNotifier and the result is null;
            // a null response or any other code goes on to the full parse.
            if (code != null && code == 110000) {
                ApiErrorNotifier.report(response.msg)
                return null
            }
        }
        val gson = target as TypeAdapter<*>
        val jsonReader = JsonReader(content.reader())
        return gson.read(jsonReader)
    }

//region callback
    override fun onComplainSuccess() {
        //投诉回调
        Log.d("穿山甲 Banner ", "onComplainSuccess")
    }

    override fun onADTick(millisUntilFinished: Long) {
        //倒计时回调
        LogUtils.i("穿山甲开屏", "onADTick")
    }

    override fun onADExposure() {
        //广告曝光时调用
        LogUtils.i("穿山甲开屏", "SplashADExposure")
    }

    /**
     * The splash container becomes visible only once ad data is ready.
     */
    override fun onADLoaded(expireTimestamp: Long) {
        //广告数据准备完毕时调用
        val splashAd = target as SplashAdLoader
        splashAd.frame.visibility = View.VISIBLE
    }

    override fun onADClicked() {
        //广告被点击时调用
        LogUtils.i("穿山甲开屏", "onADClicked")
    }

    override fun onADDismissed() {
        //广告关闭时调用
        val splashAd = target as SplashAdLoader
        splashAd.openMain()
    }

    override fun onADPresent() {
        //广告成功展示时调用
        LogUtils.i("穿山甲开屏", "onADPresent")
    }

    override fun onNoAD(error: AdError?) {
        // With a null error both fields print as null, so the message is still built.
        val errStr = java.lang.String.format(
            "LoadSplashADFail, eCode=%d, errorMsg=%s",
            error?.errorCode,
            error?.errorMsg
        )
        val splashAd = target as SplashAdLoader
        LogUtils.i("穿山甲开屏", "onNoAD: $errStr")
        // A failed load ends through splashAd.openMain(), the same call a dismissed ad uses.
        splashAd.openMain()
    }

    override fun onVideoError(view: NativeExpressADView?, error: AdError?) {
        //视频广告播放失败的回调
        Log.i("穿山甲信息流", "onVideoError")
    }

    override fun onVideoPageClose(view: NativeExpressADView?) {
        //视频播放页关闭
        Log.i("穿山甲信息流", "onVideoPageClose")
    }

    override fun onVideoPageOpen(view: NativeExpressADView?) {
        //视频播放页打开
        Log.i("穿山甲信息流", "onVideoPageOpen")
    }

    override fun onVideoLoading(view: NativeExpressADView?) {
        //视频加载中
        LogUtils.i("穿山甲信息流", "onVideoLoading")
    }

    override fun onVideoCached(view: NativeExpressADView?) {
        //视频缓存完成
        Log.i("穿山甲信息流", "onVideoCached")
    }

    override fun onVideoReady(view: NativeExpressADView?, duration: Long) {
        //视频准备就绪
        Log.i("穿山甲信息流", "onVideoReady")
    }

    override fun onVideoStart(view: NativeExpressADView) {
        //视频播放开始
    }

    override fun onVideoPause(view: NativeExpressADView) {
        //视频播放暂停
    }

    override fun onVideoComplete(view: NativeExpressADView) {
        //视频播放结束
        Log.i("穿山甲信息流", "onVideoComplete")
    }

    override fun onVideoInit(view: NativeExpressADView) {
        //视频初始化
    }
//endregion
}
