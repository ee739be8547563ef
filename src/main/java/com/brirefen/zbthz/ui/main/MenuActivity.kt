/*
 * Builds the menu screen's view binding by hand, shows the stored best score, and wires five rows
 * to open web pages, the about screen, the app store or a score dialog. The dialog is created in
 * initData, so a tap on the score row does nothing until then. checkNoQuickClick and onDestroy
 * both close that same dialog.
 */
package com.brirefen.zbthz.ui.main

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import binding.ActivityMenuBinding
import com.blankj.utilcode.util.BarUtils
import com.brirefen.base.base.BaseActivityV
import com.brirefen.base.utils.AppHelper
import com.brirefen.zbthz.R
import com.brirefen.zbthz.widget.WebviewUrlActivity
import app.store.AppStoreUtils
import androidx.viewbinding.ViewBindings

/**
 * 菜单
 */
class MenuActivity : BaseActivityV<ActivityMenuBinding>() {

    /**
     * Each required child is looked up in turn, and id is set before every lookup, so a missing
     * view leaves its own id for the error message below. tv_company must exist but is not passed
     * into the binding.
     */
    override fun createBinding(): ActivityMenuBinding {
            val view = layoutInflater.inflate(R.layout.activity_menu, null, false)
            var id = R.id.fl_about
            val flAbout = ViewBindings.findChildViewById(view, id) as FrameLayout?
            if (flAbout != null) {
                id = R.id.fl_privacy
                val flPrivacy = ViewBindings.findChildViewById(view, id) as FrameLayout?
                if (flPrivacy != null) {
                    id = R.id.fl_score
                    val flScore = ViewBindings.findChildViewById(view, id) as FrameLayout?
                    if (flScore != null) {
                        id = R.id.fl_user
                        val flUser = ViewBindings.findChildViewById(view, id) as FrameLayout?
                        if (flUser != null) {
                            id = R.id.fl_zan
                            val flZan = ViewBindings.findChildViewById(view, id) as FrameLayout?
                            if (flZan != null) {
                                id = R.id.tv_company
                                if (ViewBindings.findChildViewById(view, id) as TextView? != null) {
                                    id = R.id.tv_max_score
                                    val tvMaxScore = ViewBindings.findChildViewById(view, id) as TextView?
                                    if (tvMaxScore != null) {
                                        // The cast needs the layout's root to be a LinearLayout.
                                        return ActivityMenuBinding(
                                            view as LinearLayout, flAbout, flPrivacy, flScore, flUser, flZan,
                                            tvMaxScore
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The id still holds the first required view that was not found
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

    /**
     * Stays 0 until initData reads the stored value.
     */
    var historyScore = DEFAULT_STATE

    /**
     * Null until initData, so handlers use a safe call and a tap that comes earlier is ignored.
     */
    private var dialog: ScoreHistoryDialog? = null

    override fun initListeners() {
        clicks(binding.flUser).subscribe { v: Void? ->
            WebviewUrlActivity.start(
                this, getString(R.string.guide_agreement_url),
                getString(R.string.user_agree_1)
            )
        }
        clicks(binding.flPrivacy).subscribe { v: Void? ->
            WebviewUrlActivity.start(
                this, getString(R.string.guide_user_url),
                getString(R.string.user_tip)
            )
        }
        clicks(binding.flAbout).subscribe { v: Void? ->
            navigateTo(
                AboutActivity::class.java
            )
        }
        clicks(binding.flZan).subscribe { v: Void? ->
            AppStoreUtils.openInAppStore(this, packageName)
        }
        clicks(binding.flScore).subscribe { v: Void? -> dialog?.show() }
    }

    override fun initData() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // Reads the best level the game stores (key "score" of the private file "score"). A
        // missing file, a missing key or a null context all give 0.
        val pref = activity?.getSharedPreferences("score", Context.MODE_PRIVATE)
        historyScore = pref?.getInt("score", 0) ?: 0
        // The score is the format string's only argument; a stored 7 fills its placeholder with 7.
        binding.tvMaxScore.text = String.format(getString(R.string.menu_score_history_), historyScore)
        dialog = ScoreHistoryDialog(this, this, 2)
    }

    /**
     * The score dialog's button closes it, once per 500 ms.
     */
    fun checkNoQuickClick(v: View) {
        val now = System.currentTimeMillis()
        // The last-tap time lives in AppHelper, so other code that updates it also counts toward
        // this gap. For example, a tap 300 ms after the stored time is ignored, and one 600 ms
        // after it closes the dialog.
        if (now - AppHelper.lastStartTime >= 500L) {
            AppHelper.lastStartTime = now
            dialog?.dismiss()
        }
    }

    override fun onDestroy() {
        // Only a dialog that is still showing is dismissed and set to null; a hidden one keeps its
        // reference.
        if (dialog != null && dialog!!.isShowing) {
            if (null != dialog) {
                dialog!!.dismiss()
            }
            dialog = null
        }
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
