/*
 * A base activity that locks portrait, inflates layoutId and wraps it under a spacer as tall as
 * the status bar, then runs initData and initListeners. Its setContentView override either sets a
 * vendor-specific window flag by reflection and hides the spacer, or makes the status bar
 * transparent with dark icons and shows the spacer. Touch dispatch hides the keyboard when a press
 * lands outside the focused EditText. startActivity is throttled through AppHelper.lastStartTime,
 * which every BActivity shares. The other launch methods and finish only add slide animations.
 */
package com.brirefen.base.base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import com.blankj.utilcode.util.LogUtils
import com.brirefen.api.utils.RetrofitSetup
import com.brirefen.base.utils.AppHelper
import com.brirefen.zbthz.R
import com.trello.rxlifecycle.components.support.RxAppCompatActivity
import app.ui.BaseView
import java.util.Locale
import java.util.concurrent.Executors

/**
 * 基类Activity
 */
abstract class BActivity : RxAppCompatActivity(), BaseView {

    private var contentView: View? = null


    companion object {
        private val executor = Executors.newSingleThreadExecutor()
    }

    /**
     * 自定义返回按钮
     * @param v
     */
    open fun back(v: View?) {
        finish()
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        //设置白底黑字
        val view = window.decorView
        view.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Inflating with a null parent drops the layout's root layout params, and setContentView
        // below then gives the view MATCH_PARENT in both directions.
        contentView = LayoutInflater.from(this).inflate(layoutId, null)
        setContentView(contentView!!)
        initData()
        initListeners()
    }

    /**
     * Every call, including the one from onCreate, wraps the view in a new vertical LinearLayout.
     * Its first child is a spacer as tall as the platform status_bar_height dimension, or 0 px
     * when that resource is missing.
     */
    override fun setContentView(view: View) {
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        val rootLayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layout.layoutParams = rootLayoutParams
        layout.addView(view, rootLayoutParams)
        val color = resources.getColor(R.color.base_white)
        var statusHeight = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusHeight = resources.getDimensionPixelSize(resourceId)
        }
        val statusBarView = View(this)
        val lp = LinearLayout.LayoutParams(-1, statusHeight)
        statusBarView.layoutParams = lp
        statusBarView.setBackgroundColor(color)
        layout.addView(statusBarView, 0)

        val mobileType = Build.BRAND//手机品牌
        if (RetrofitSetup.debug) {
            Log.d("StatusBarCompat", "手机型号：" + mobileType)
        }
        // Any brand whose lowercased name contains mi takes this branch; for example, xiaomi and
        // redmi both match.
        if (mobileType.lowercase(Locale.getDefault()).contains("mi")) {
            //小米
            // This path leaves the window below the status bar, so the spacer would double the gap.
            statusBarView.visibility = View.GONE
            try {
                val windowClass: Class<out Window?> = window.javaClass
                val layoutParams =
                        Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                val darkModeFlag = field.getInt(layoutParams)
                val extraFlagField = windowClass.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                // Passes the flag read above as both the value and the mask, which turns it on.
                // Any failure, such as the class being absent, is caught and only logged in debug
                // builds, and the status bar is left as it was.
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag)
            } catch (e: Exception) {
                if (RetrofitSetup.debug) {
                    Log.w("StatusBarCompat", "setStatusBarTextColorBlack(" + e + ")")
                }
            }
        } else {
            //其他手机设置白底黑字
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Layout fullscreen draws content under the status bar, so the visible spacer keeps
            // the content below it, while the light-status-bar flag darkens the icons on the
            // transparent bar.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }
        super.setContentView(layout)
    }


    /**
     * 隐藏键盘  ACTION_DOWN点击到EditText,不是的话，隐藏键盘。 ACTION_DOWN,ACTION_UP之间，ACTION_MOVE 返回true
     * 之后不在执行dispatchTouchEvent方法，所以要return super.dispatchTouchEvent(ev);
     */
    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The bounds are the focused EditText's window position plus its size, compared strictly.
        // For an EditText at left 0, top 100, 300 by 50, a touch at (150, 120) keeps the keyboard,
        // while (150, 160) or exactly y=100 hides it.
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
        // Any action other than a press skips super.dispatchTouchEvent. The window's views get it
        // first, and onTouchEvent runs only when none of them consumed it.
        return onTouchEvent(ev)
    }

    /**
     * Declared final so subclasses cannot override it, and the result is forwarded to the
     * superclass.
     */
    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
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

    final override fun startActivity(intent: Intent) {
        // 距上次跳转不足500毫秒时不再跳转
        val currentTimeMillis = System.currentTimeMillis()
        val isFastClick: Boolean
        // isFastClick is true when the launch is allowed. With launches at 1000 and 1300 ms, the
        // second is dropped and lastStartTime stays 1000, so a launch at 1500 goes through.
        if (currentTimeMillis - AppHelper.lastStartTime >= 500L) {
            AppHelper.lastStartTime = currentTimeMillis
            isFastClick = true
        } else {
            isFastClick = false
        }
        LogUtils.d("isFastClick: $isFastClick")
        if (!isFastClick) {
            return
        }
        super.startActivity(intent)
        overridePendingTransition(R.anim.anim_activity_right_in, R.anim.anim_activity_left_out)
    }

    /**
     * Not throttled, unlike startActivity.
     */
    final override fun startActivityForResult(intent: Intent, requestCode: Int) {
        super.startActivityForResult(intent, requestCode)
        overridePendingTransition(R.anim.anim_activity_right_in, R.anim.anim_activity_left_out)
    }

    /**
     * Calls super.startActivity directly, so it skips the 500 ms throttle but keeps the forward
     * slide animation.
     */
    fun startActivityWithAnim(intent: Intent) {
        super.startActivity(intent)
        overridePendingTransition(R.anim.anim_activity_right_in, R.anim.anim_activity_left_out)
    }

    /**
     * Plays the reverse slide pair, so closing mirrors the opening animation.
     */
    final override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_activity_left_in, R.anim.anim_activity_right_out)
    }
}
