/*
 * One class serves many unrelated interfaces, and a single instance fills one role, chosen by the
 * object placed in target: a text builder for jsoup node traversal, a Retrofit body converter, an
 * accessibility dismiss action, a floating action button size source, an asset loader factory, a
 * coroutine select hook, or splash and feed ad listeners. Each role member casts target to the
 * type it needs, so calling a member outside the instance's role throws ClassCastException, or
 * NullPointerException when target is null. Of all the members, only swipeDismiss reads kind. The
 * secondary constructors fix kind and target together so that they agree.
 */
package app.delegate

import accessibility.ViewAction
import android.content.res.AssetManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputContentInfo
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.f1_2
import androidx.drawerlayout.widget.DrawerLayout

import binding.RootViewProvider
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.gson.stream.JsonReader
import com.brirefen.api.dao.Response
import com.brirefen.api.utils.ApiErrorNotifier
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.listeners.NegativeFeedbackListener
import com.qq.e.comm.util.AdError
import coroutine.SelectBlock
import fab.FabMeasurements
import json.GsonHolder
import textutil.WhitespaceAppender
import traversal.NodeTextVisitor
import widget.TextViewHelper

import java.nio.charset.StandardCharsets
import java.util.WeakHashMap

import okhttp3.ResponseBody

import retrofit2.Converter

class MultiTypeDelegate(@JvmField val kind: Int, @JvmField var target: Any?) : LoaderFactory, AssetFetcherCreator,
    NegativeFeedbackListener,
    NativeExpressMediaListener,
    SplashADListener,
    FabMeasurements,
    kotlinx.coroutines.selects.e_2,
    ViewAction, NodeTextVisitor, Converter<ResponseBody, Any>, RootViewProvider {
    constructor(kind: Int) : this(kind, null)
    /**
     * The no-argument form gives kind 1 and a fresh ModelLruCache built with 500L.
     */
    constructor() : this(1, ModelLruCache(500L))
    constructor(textView: TextView) : this(12, null) {
        com.bumptech.glide.c_2.g(textView, "textView cannot be null")
        target = TextViewHelper(textView)
    }

    /**
     * The cast runs before delegation, so a non-null argument of any other type throws while the
     * instance is being built, and null is accepted.
     */
    constructor(target: Any?) : this(2, target as InputContentInfo?)

    /**
     * This works only on a kind-2 instance whose target is a non-null InputContentInfo.
     */
    fun requestContentPermission() {
        val contentInfo = target as InputContentInfo
        contentInfo.requestPermission()
    }

//region view
    override val view: View
        get() {
            return target as ConstraintLayout
        }
//endregion

//region append
    override fun appendNodeText(node: org.jsoup.nodes.o_2?, depth: Int) {
        // Text builds up across calls in the caller's StringBuilder held in target, so one
        // instance collects one document's text.
        val sb = target as StringBuilder
        if (node is org.jsoup.nodes.q_2) {
            val tt = node
            val text = tt.E()
            // Text nodes are either passed to WhitespaceAppender, which is given the builder's
            // current state as its third argument, or appended exactly as read.
            if (!org.jsoup.nodes.i_2.V(tt.a) && tt !is org.jsoup.nodes.c_2) {
                WhitespaceAppender.append(sb, text, org.jsoup.nodes.q_2.H(sb))
            } else {
                sb.append(text)
            }
        } else if (node is org.jsoup.nodes.i_2) {
            val el = node
            // An element adds at most one space, and only to a non-empty builder, so an element
            // never puts a space at the start of the output.
            if (sb.isNotEmpty()) {
                if ((el.e.c || el.e.b == "br") && !org.jsoup.nodes.q_2.H(sb)) sb.append(' ')
            }
        }
    }

    /**
     * This is the closing-side counterpart: it adds at most one space, and only for an element
     * whose following value is a text node.
     */
    override fun appendSpace(node: org.jsoup.nodes.o_2?, depth: Int) {
        if (node is org.jsoup.nodes.i_2 && node.e.c && node.s() is org.jsoup.nodes.q_2) {
            val sb = target as StringBuilder
            if (!org.jsoup.nodes.q_2.H(sb)) sb.append(' ')
        }
    }

//endregion

    override fun convert(value: ResponseBody): Any? {
        val bufferedSource = value.source()
        // Asking for Long.MAX_VALUE buffers the whole body in memory, and the string is parsed
        // twice: once as the Response envelope and once by the adapter in target.
        bufferedSource.request(Long.MAX_VALUE)
        val buffer = bufferedSource.p()

        val content = buffer.F(StandardCharsets.UTF_8)
        val response = GsonHolder.get().b(content, Response::class.java) as Response?
        if (response != null) {
            val code = response.code
            // For example, {"code":110000,"msg":"x"} reports "x" and returns null without running
            // the adapter, while any other code or an unparsable envelope falls through.
            if (code != null && code == 110000) {
                ApiErrorNotifier.report(response.msg)
                return null
            }
        }
        val gson = target as com.google.gson.l_2<*>
        val jsonReader = JsonReader(content.reader())
        return gson.a(jsonReader)
    }

    // 无障碍关闭操作：关闭抽屉，或将视图滑出并隐藏
    override fun swipeDismiss(child: View): Boolean {
        // Kind 9 treats target as a DrawerLayout, and every other kind treats it as a
        // SwipeDismissBehavior.
        return when (kind) {
            9 -> {
                val drawerLayout = target as DrawerLayout
                if (DrawerLayout.k(child)
                    && drawerLayout.g(child) != 2
                ) {
                    // It returns true only when both checks pass and this drawer call has run.
                    drawerLayout.b(child, true)
                    true
                } else {
                    false
                }
            }
            else -> {
                val behavior = target as SwipeDismissBehavior<*>
                if (behavior.e(child)) {
                    val viewState: WeakHashMap<*, *>? = f1_2.a
                    val isRtl = child.layoutDirection == View.LAYOUT_DIRECTION_RTL
                    // For example, with width 200 the view moves by -200 for direction 0 in RTL or
                    // direction 1 in LTR, and by +200 in every other case.
                    val direction = behavior.e

                    //移动
                    child.offsetLeftAndRight(
                        if (direction == 0 && isRtl || direction == 1 && !isRtl) -child.width else child.width
                    )
                    // The view is moved and made transparent but stays in the layout.
                    child.alpha = 0f
                    true
                } else {
                    false
                }
            }
        }
    }

    //ExtendedFloatingActionButton
    override val fabHeight: Int
        get() = (target as ExtendedFloatingActionButton).measuredHeight
    override val fabInsetStart: Int
        get() = (target as ExtendedFloatingActionButton).J
    override val fabInsetEnd: Int
        get() = (target as ExtendedFloatingActionButton).I

    override val collapsedWidth: Int
        get() = with(target as ExtendedFloatingActionButton) {
            // For example, with measuredWidth 300, collapsedPadding 16, I 8 and J 8, the result is
            // 300 - 32 + 8 + 8 = 284.
            measuredWidth - collapsedPadding * 2 + I + J
        }

    /**
     * This forwards to the channel helper with 0 as its first argument, and target must hold that
     * channel type.
     */
    override fun j(select: kotlinx.coroutines.selects.c_2, block: SelectBlock) {
        kotlinx.coroutines.channels.i_2.s(
            0,
            target as kotlinx.coroutines.channels.i_2,
            select,
            block
        )
    }

    override fun createAssetFetcher(assetManager: AssetManager?, filename: String?): com.bumptech.glide.load.data.e_2 {
        // The result does not depend on target, so any kind can create a fetcher.
        return com.bumptech.glide.load.data.k_2(assetManager, filename, 1)
    }

    override fun createLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun createLoader(registry: LoaderRegistry?): Loader {
        // Passing this lets the AssetLoader call back into createAssetFetcher, so target must be
        // an AssetManager here.
        return AssetLoader(target as AssetManager, 0, this)
    }


//region callback
    override fun onComplainSuccess() {
        //投诉回调
        Log.d("穿山甲 Banner ", "onComplainSuccess")
    }

    override fun onADTick(millisUntilFinished: Long) {
        //倒计时回调
        com.blankj.utilcode.util.d.d("穿山甲开屏", "onADTick")
    }

    override fun onADExposure() {
        //广告曝光时调用
        com.blankj.utilcode.util.d.d("穿山甲开屏", "SplashADExposure")
    }

    /**
     * The splash holder keeps its frame hidden until the ad data is ready, and this makes it
     * visible.
     */
    override fun onADLoaded(expireTimestamp: Long) {
        //广告数据准备完毕时调用
        val splashAd = target as com.bumptech.glide.manager.q_2
        (splashAd.e as FrameLayout).visibility = View.VISIBLE
    }

    override fun onADClicked() {
        //广告被点击时调用
        com.blankj.utilcode.util.d.d("穿山甲开屏", "onADClicked")
    }

    /**
     * A dismissed ad and a failed load both end through splashAd.e().
     */
    override fun onADDismissed() {
        //广告关闭时调用
        val splashAd = target as com.bumptech.glide.manager.q_2
        splashAd.e()
    }

    override fun onADPresent() {
        //广告成功展示时调用
        com.blankj.utilcode.util.d.d("穿山甲开屏", "onADPresent")
    }

    override fun onNoAD(error: AdError?) {
        // With a null error, %d formats the missing code as "null", so the message becomes
        // "LoadSplashADFail, eCode=null, errorMsg=null".
        val errStr = java.lang.String.format(
            "LoadSplashADFail, eCode=%d, errorMsg=%s",
            error?.errorCode,
            error?.errorMsg
        )
        val splashAd = target as com.bumptech.glide.manager.q_2
        kotlin.reflect.w_2.K(null)
        com.blankj.utilcode.util.d.d("穿山甲开屏", "onNoAD: $errStr")
        splashAd.e()
    }

    /**
     * None of the feed video callbacks touch target, so they only log and work on an instance of
     * any kind.
     */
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
        com.blankj.utilcode.util.d.d("穿山甲信息流", "onVideoLoading")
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
