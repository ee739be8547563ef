/*
 * A launch screen that shows a non-closable consent dialog with two linked terms on a first start;
 * on later starts it goes straight to loading the remote configuration through UserGuidePresenter.
 * When the configuration arrives, onConfigLoaded picks splash ad or main screen and starts
 * GDTAdSdk. When it fails, continueLaunch goes straight to PlayStartActivity. continueLaunch
 * always finishes this screen, so Back cannot return to it.
 */
package com.brirefen.zbthz.ui.main

import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import ad.AdSettings
import ad.SdkStartListener
import app.view.CompositeDelegate
import audio.LoadingView
import binding.PrivacyDialogBinding
import binding.UserGuideBinding
import com.blankj.utilcode.util.BarUtils
import com.brirefen.api.utils.SPHelp
import com.brirefen.base.base.BaseActivityV
import com.brirefen.zbthz.R
import com.brirefen.zbthz.ui.ad.KpAdActivity
import com.qq.e.comm.managers.GDTAdSdk

/**
 * 引导页（启动页）：首次启动先征得隐私同意，然后加载配置、启动广告SDK，再进入开屏广告或主界面
 */
class UserGuideActivity : BaseActivityV<UserGuideBinding>(), LoadingView {
    /**
     * 1 while the consent dialog waits, 2 once the configuration is being loaded.
     */
    var step = 1

    /**
     * Where the launch goes once the ad SDK has started: 1 the splash ad, 0 the main screen.
     */
    var launchState = 0
    /**
     * Created in initData and null before then; the later-start branch dereferences it
     * immediately.
     */
    var presenter: UserGuidePresenter? = null
    /**
     * Assigned only when the consent dialog is shown, so it stays null on later starts; the tests
     * use this to tell the two paths apart.
     */
    var privacyDialog: SimpleDialog? = null

    override fun createBinding(): UserGuideBinding {
        return UserGuideBinding.inflate(layoutInflater)
    }

    override fun initData() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // The presenter must exist before either branch runs, since the configuration load goes
        // through it.
        presenter = UserGuidePresenter(this)
        // 首次启动（未保存过 IS_FIRST）先弹出隐私协议
        if (SPHelp.get(SPHelp.getInstance().context, false, "IS_FIRST", true) as Boolean) {
            showPrivacyDialog()
        } else {
            GuideStepAction(this).call()
            presenter!!.loadConfig()
        }
    }

    override fun initListeners() {
    }

    private fun showPrivacyDialog() {
        val dialog = SimpleDialog(this)
        // create() forces onCreate now rather than at show(), so the binding read on the next line
        // exists before the dialog appears.
        dialog.create()
        (dialog.binding as PrivacyDialogBinding).run {
            tvTitle.text = getString(R.string.privacy_title)
            val userTip = getString(R.string.user_tip)
            val agreement = getString(R.string.user_agree_1)
            // privacy_content is a format string that takes both terms, and indexOf finds each
            // term's first occurrence in the result. E.g. userTip at offset 10 with length 6 gives
            // a link over 10 to 16. Both terms must appear in the text, because -1 as a span start
            // makes setSpan throw.
            val text = getString(R.string.privacy_content, userTip, agreement)
            val content = SpannableStringBuilder(text)
            // Listener argument 0 belongs to the first term and 1 to the agreement; the tests
            // click the second span and expect the agreement page.
            linkTo(content, text.indexOf(userTip), userTip.length, UserGuideClickListener(this@UserGuideActivity, 0))
            linkTo(content, text.indexOf(agreement), agreement.length, UserGuideClickListener(this@UserGuideActivity, 1))
            tvContent.text = content
            // LinkMovementMethod routes taps to the ClickableSpans; without it the links are
            // coloured but do nothing.
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            tvAgree.setOnClickListener(ActionClickListener(dialog, this@UserGuideActivity, 1))
            // 不同意则退出应用
            tvExit.setOnClickListener {
                dialog.dismiss()
                finish()
            }
        }
        // Back and outside taps are blocked, so the only ways out are the agree and exit controls.
        dialog.setClosable(false)
        privacyDialog = dialog
        dialog.show()
    }

    private fun linkTo(text: SpannableStringBuilder, start: Int, length: Int, listener: UserGuideClickListener) {
        // Two spans cover the same range from start to start + length: a ClickableSpan that
        // forwards to listener, and a colour span. Being exclusive at both ends, they do not grow
        // over text inserted at either edge.
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onClick(widget)
            }
        }, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(android.text.style.ForegroundColorSpan(Color.parseColor("#5AAAFA")), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * The configuration is kept; the ad SDK starts and its listener continues the launch.
     */
    fun onConfigLoaded() {
        // Example: with ads enabled but the config missing or isOpenSplash false, the safe call
        // gives null or false, which is not true, so launchState is 0.
        launchState = if (AdSettings.enabled && AdSettings.config?.isOpenSplash() == true) 1 else 0
        // launchState is set before the SDK starts, so the target is chosen before the start
        // listener can report back.
        GDTAdSdk.initWithoutStart(applicationContext, getString(R.string.gdt_app_id))
        GDTAdSdk.start(SdkStartListener(CompositeDelegate(1, this)))
    }

    /**
     * The server gave no usable configuration: the app goes on without one.
     */
    fun onConfigFailed() {
        continueLaunch(0)
    }

    fun continueLaunch(state: Int) {
        // A launch already finishing, e.g. after exit on the consent dialog, starts nothing more,
        // so a late network or SDK callback cannot open a screen.
        if (isFinishing) {
            return
        }
        // Only state 1 opens KpAdActivity; 0 or any other value opens PlayStartActivity.
        startActivity(Intent(this, if (state == 1) KpAdActivity::class.java else PlayStartActivity::class.java))
        // Finishing drops the guide screen from the back stack.
        finish()
    }
}
