package com.brirefen.zbthz.ui.main

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import binding.ActivityMenuBinding
import com.brirefen.base.base.BaseActivityV
import com.brirefen.zbthz.R
import com.brirefen.zbthz.widget.WebviewUrlActivity
import app.store.AppStoreUtils
import views.ViewLookup

/**
 * 菜单
 */
class MenuActivity : BaseActivityV<ActivityMenuBinding>() {

    /**
     * Builds the binding by hand: each required child is looked up in turn, and the first one
     * missing stops construction.
     */
    override val dataBinding: ActivityMenuBinding
        get() {
            val view = layoutInflater.inflate(R.layout.activity_menu, null, false)
            // id is reassigned before every lookup so that, on failure, it still names the view
            // that was not found.
            var id = R.id.fl_about
            val flAbout = ViewLookup.findChildViewById(view, id) as FrameLayout?
            if (flAbout != null) {
                id = R.id.fl_privacy
                val flPrivacy = ViewLookup.findChildViewById(view, id) as FrameLayout?
                if (flPrivacy != null) {
                    id = R.id.fl_score
                    val flScore = ViewLookup.findChildViewById(view, id) as FrameLayout?
                    if (flScore != null) {
                        id = R.id.fl_user
                        val flUser = ViewLookup.findChildViewById(view, id) as FrameLayout?
                        if (flUser != null) {
                            id = R.id.fl_zan
                            val flZan = ViewLookup.findChildViewById(view, id) as FrameLayout?
                            if (flZan != null) {
                                id = R.id.tv_company
                                // tv_company must exist, but it is not passed to the binding.
                                if (ViewLookup.findChildViewById(view, id) as TextView? != null) {
                                    id = R.id.tv_max_score
                                    val tvMaxScore = ViewLookup.findChildViewById(view, id) as TextView?
                                    if (tvMaxScore != null) {
                                        // The layout root must be a LinearLayout, or this cast
                                        // throws ClassCastException.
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

    private var score = DEFAULT_STATE

    private var dialog: MenuDialog? = null

    override fun setListener() {
        clicks(binding.flUser).subscribe { v: Void? ->
            WebviewUrlActivity.start(
                mContext, getString(R.string.guide_agreement_url),
                getString(R.string.user_agree_1)
            )
        }
        clicks(binding.flPrivacy).subscribe { v: Void? ->
            WebviewUrlActivity.start(
                mContext, getString(R.string.guide_user_url),
                getString(R.string.user_tip)
            )
        }
        clicks(binding.flAbout).subscribe { v: Void? ->
            navigateTo(
                AboutActivity::class.java
            )
        }
        clicks(binding.flZan).subscribe { v: Void? ->
            AppStoreUtils.openInAppStore(mContext, packageName)
        }
        // dialog is created only in initData, so a click before then does nothing.
        clicks(binding.flScore).subscribe { v: Void? -> dialog?.show() }
    }

    override fun initData() {
        com.bumptech.glide.c_2.e0(this)
        com.bumptech.glide.c_2.b0(this, true)
        // Reads key "score1" from the private file "score1". A missing file, a missing key or a
        // null context all give 0.
        val pref = mContext?.getSharedPreferences("score1", Context.MODE_PRIVATE)
        score = pref?.getInt("score1", 0) ?: 0
        // With a stored score of 0, the template is filled with 0.
        binding.tvMaxScore.text = String.format(getString(R.string.menu_score_history_), score)
        dialog = MenuDialog(this, mContext, 2)
    }

    override fun onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed before super.onDestroy.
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
