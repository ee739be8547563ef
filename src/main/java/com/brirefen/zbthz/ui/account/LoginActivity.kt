/*
 * Login screen that builds its view by hand and routes clicks by index. initData styles the status
 * bar and creates the presenter. initListeners maps five views to action numbers 0 to 4 and gives
 * each click to a new LoginClickHandler for this activity.
 */
package com.brirefen.zbthz.ui.account

import android.content.Context
import androidx.viewbinding.ViewBinding
import app.login.click.ErrorPresenter
import app.login.click.LoginClickHandler
import com.blankj.utilcode.util.BarUtils
import com.brirefen.base.base.BaseActivityV
import com.brirefen.base.base.BasePresenter
import com.brirefen.zbthz.R

/**
 * 短信验证码登录：每个控件的点击交给 LoginClickHandler 对应的动作
 */
class LoginActivity : BaseActivityV<ViewBinding>() {
    var agreed = false
    var presenter: BasePresenter? = null
    val baseActivity: Context
        get() = this

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_login, null, false)
        // A lambda ViewBinding whose getRoot returns the inflated view, so no generated binding
        // class is needed.
        return ViewBinding { view }
    }

    override fun initData() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        presenter = ErrorPresenter(this)
    }

    override fun initListeners() {
        // 0 校验手机号，1 隐私协议，2 服务协议，3 勾选同意，4 登录
        listOf(R.id.tvCheckPhone, R.id.tvPrivacy, R.id.tvService, R.id.ivLAgree, R.id.tvLogin).forEachIndexed { action, id ->
            clicks(findViewById(id)).subscribe { v: Void? -> LoginClickHandler(this, action).call(v) }
        }
    }
}
