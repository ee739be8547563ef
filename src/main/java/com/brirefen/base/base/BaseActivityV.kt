/*
 * A base activity built on ViewBinding. onCreate locks portrait, sets light status-bar icons,
 * stores the result of createBinding and shows its root directly. It then sets activity and calls
 * initView, initData and initListeners in that order. It offers throttled click observables tied
 * to the activity lifecycle, and slide animations on every launch and finish. On destroy it
 * dismisses any loading dialog, clears the activity reference and unregisters from the default
 * EventBus when isEventBusRegister is true. Unlike BActivity, it adds no status-bar spacer and
 * does not throttle startActivity.
 */
package com.brirefen.base.base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import dialog.LoadingDialog
import com.brirefen.zbthz.R
import com.trello.rxlifecycle.android.ActivityEvent
import com.trello.rxlifecycle.components.support.RxAppCompatActivity
import app.ui.BaseView
import rx.Observable
import org.greenrobot.eventbus.EventBus
import androidx.viewbinding.ViewBinding
import java.util.concurrent.TimeUnit

/**
 * Base for activities whose view is the root of a ViewBinding supplied by createBinding.
 */
abstract class BaseActivityV<V : ViewBinding>() : RxAppCompatActivity(), BaseView {
    /**
     * This is lateinit, so reading binding before createBinding runs in onCreate throws.
     */
    lateinit var binding:V
    private var loadingDialog: LoadingDialog? = null

    /**
     * 标示是否注册成功了eventbus
     */
    var isEventBusRegister = false
    /**
     * Set to this in onCreate and cleared in onDestroy; navigateTo and dismissLoading depend on
     * it.
     */
    var activity:BaseActivityV<*>? = null


    /**
     * 自定义返回按钮
     * @param v
     */
    open fun back(v: View?) {
        finish()
    }

    /**
     * 创建binding的操作
     * @return V
     */
    protected abstract fun createBinding(): V

    open fun initView() {

    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        //设置白底黑字
        val view = window.decorView
        view.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // createBinding must run before setContentView and before initView, so subclasses can read
        // binding in initView, initData and initListeners.
        binding = createBinding()
        setContentView(binding.getRoot())
        activity = this
        initView()
        initData()
        initListeners()
    }

    /**
     * 隐藏键盘  ACTION_DOWN点击到EditText,不是的话，隐藏键盘。 ACTION_DOWN,ACTION_UP之间，ACTION_MOVE 返回true
     * 之后不在执行dispatchTouchEvent方法，所以要return super.dispatchTouchEvent(ev);
     */
    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Same keyboard check as BActivity: a press outside the focused EditText's window bounds,
        // compared strictly, hides the soft keyboard. Only presses go through
        // super.dispatchTouchEvent.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val location = intArrayOf(0, 0)
                view.getLocationInWindow(location)
                val left = location[0]
                val top = location[1]
                val bottom = top + view.height
                val right = left + view.width
                if (!(ev.x > left && ev.x < right
                                && ev.y > top && ev.y < bottom)) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
            return super.dispatchTouchEvent(ev)
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (window.superDispatchTouchEvent(ev)) {
            return true
        }
        return onTouchEvent(ev)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        var isAllGranted = true
        // 判断是否所有的权限都已经授予了
        for (grantResult in grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false
                break
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * 500毫秒内只响应第一次点击，页面销毁时解除绑定
     * @param view View
     * @return Observable
     */
    fun clicks(view: View?): Observable<Void> {
        // Passing null throws at view!! before any observable is built.
        return com.jakewharton.rxbinding.view.RxView.clicks(view!!)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
    }

    final override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        overridePendingTransition(R.anim.anim_activity_right_in, R.anim.anim_activity_left_out)
    }

    final override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
        overridePendingTransition(R.anim.anim_activity_right_in, R.anim.anim_activity_left_out)
    }

    fun startActivityWithAnim(intent: Intent) {
        super.startActivity(intent)
        overridePendingTransition(R.anim.anim_activity_right_in, R.anim.anim_activity_left_out)
    }

    final override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_activity_left_in, R.anim.anim_activity_right_out)
    }

    /**
     * Uses the activity field as the Intent's context, so it is meant for use between onCreate and
     * onDestroy. It goes through startActivity and so gets the slide animation.
     */
    fun navigateTo(target:Class<*>){
        startActivity(Intent(activity, target))
    }

    open fun hideLoading() {
        dismissLoading()
    }

    protected fun dismissLoading() {
        // Dismisses only when a dialog exists, is showing and activity is still set.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            if (activity != null) {
                loadingDialog!!.dismiss()
            }
        }
    }

    /**
     * Dismissing before super.onDestroy and then nulling the field means any later dismissLoading
     * call does nothing.
     */
    protected override fun onDestroy() {
        dismissLoading()
        loadingDialog = null
        super.onDestroy()

        // Runs only when isEventBusRegister is true: removes every subscription owned by this
        // activity from the bus it registered on.
        if (isEventBusRegister) {
            // 从事件总线注销当前页面的所有订阅
            EventBus.getDefault().unregister(this)
        }
        if (activity != null) {
            activity = null
        }
    }
}
