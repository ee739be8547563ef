/*
 * Builds the fragment_mine screen in three steps: createBinding inflates the layout and checks
 * every required view, onFirstShow sets the rating row's visibility, and initListeners subscribes
 * each row's click stream to a MenuClickCallback. Each row either opens an activity through
 * startActivityNoDoubleClick or runs one of the MineFragment*Listener objects, built on the spot.
 * Launches share AppHelper.lastStartTime, so any other code that writes that field also gates
 * these taps within the 500 ms window.
 */
package com.brirefen.zbthz.ui.main

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.LazyBindingFragment
import ad.RatingEntry
import com.blankj.utilcode.util.LogUtils
import binding.MineFragmentBinding
import com.brirefen.base.utils.AppHelper
import com.brirefen.zbthz.R
import com.sdx.statusbar.statusbar.StatusBarHeightView
import androidx.viewbinding.ViewBindings

class MineFragment : LazyBindingFragment<MineFragmentBinding>() {



    // 500ms 内的重复点击不跳转
    fun startActivityNoDoubleClick(cls: Class<*>) {
        // The Intent is built on every call but started only when the time check passes;
        // requireContext throws if the fragment is not attached.
        val intent = Intent(
            requireContext(),
            cls
        )
        val currentTimeMillis = System.currentTimeMillis()
        val isFastClick: Boolean
        // Trace: with lastStartTime at 1000 ms, a call at 1400 gives 400 < 500 and starts nothing;
        // a call at 1500 gives exactly 500, passes, and becomes the new stamp.
        if (currentTimeMillis - AppHelper.lastStartTime >= 500L) {
            // The stamp moves only on a launch, so repeated blocked taps do not push the window
            // forward.
            AppHelper.lastStartTime = currentTimeMillis
            isFastClick = true
        } else {
            isFastClick = false
        }
        LogUtils.d("isFastClick: $isFastClick")
        if (isFastClick) {
            startActivity(intent)
        }
    }

    // 校验布局中必需的控件，缺失时抛出异常
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MineFragmentBinding {
        val view = inflater.inflate(R.layout.fragment_mine, container, false)
        // id always holds the last ID looked up, so when a check fails, the exception below names
        // the first missing view in this order.
        var id = R.id.fl
        val fl = ViewBindings.findChildViewById(view, id) as FrameLayout?
        if (fl != null) {
            id = R.id.fl_about
            val flAbout = ViewBindings.findChildViewById(view, id) as FrameLayout?
            if (flAbout != null) {
                id = R.id.fl_level
                val flLevel = ViewBindings.findChildViewById(view, id) as FrameLayout?
                if (flLevel != null) {
                    id = R.id.fl_privacy
                    val flPrivacy = ViewBindings.findChildViewById(view, id) as FrameLayout?
                    if (flPrivacy != null) {
                        id = R.id.fl_root
                        val flRoot = ViewBindings.findChildViewById(view, id) as FrameLayout?
                        if (flRoot != null) {
                            id = R.id.fl_score
                            // fl_score, statusBar, tv_company, tv_max_score and tv_title must
                            // exist but are not handed to the binding; only the views held in vals
                            // are.
                            if ((ViewBindings.findChildViewById(view, id) as FrameLayout?) != null) {
                                id = R.id.fl_setting
                                val flSetting = ViewBindings.findChildViewById(view, id) as FrameLayout?
                                if (flSetting != null) {
                                    id = R.id.fl_suggest
                                    val flSuggest = ViewBindings.findChildViewById(view, id) as FrameLayout?
                                    if (flSuggest != null) {
                                        id = R.id.fl_user
                                        val flUser = ViewBindings.findChildViewById(view, id) as FrameLayout?
                                        if (flUser != null) {
                                            id = R.id.fl_zan
                                            val flZan = ViewBindings.findChildViewById(view, id) as FrameLayout?
                                            if (flZan != null) {
                                                id = R.id.ll_top
                                                val llTop = ViewBindings.findChildViewById(view, id) as LinearLayout?
                                                if (llTop != null) {
                                                    id = R.id.statusBar
                                                    if ((ViewBindings.findChildViewById(view, id) as StatusBarHeightView?) != null) {
                                                        id = R.id.tv_company
                                                        if ((ViewBindings.findChildViewById(view, id) as TextView?) != null) {
                                                            id = R.id.tv_max_score
                                                            if ((ViewBindings.findChildViewById(view, id) as TextView?) != null) {
                                                                id = R.id.tv_title
                                                                if ((ViewBindings.findChildViewById(view, id) as TextView?) != null) {
                                                                    // The root is cast to LinearLayout, so a layout
                                                                    // whose root is another view type fails here with
                                                                    // ClassCastException rather than with the exception
                                                                    // below.
                                                                    return MineFragmentBinding(
                                                                        view as LinearLayout, fl,
                                                                        flAbout, flLevel, flPrivacy, flRoot, flSetting,
                                                                        flSuggest, flUser, flZan, llTop
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id still set to that view's ID.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }


    override fun initData() {

    }
    override fun onFirstShow() {
        // flZan follows RatingEntry.isShow only at the fragment's first showing.
        if(RatingEntry.isShow){
            // When shown, visibility is set at once and set again when the Runnable queued on
            // llTop runs later on the main thread; the else branch sets GONE only once.
            binding.llTop.post { binding.flZan.visibility = View.VISIBLE }
            binding.flZan.visibility = View.VISIBLE
        }else{
            binding.flZan.visibility = View.GONE
        }

    }
    @SuppressLint("CheckResult")
    override fun initListeners() {


        // Indexes 18 to 25 are passed to MenuClickCallback but do not change what it does. flRoot
        // and flSuggest both open SuggestActivity, and each listener row builds a new listener
        // bound to this fragment on every click and invokes it with null.
        throttledClicks(binding.flRoot).subscribe(MenuClickCallback({startActivityNoDoubleClick( SuggestActivity::class.java) }, 18))
        throttledClicks(binding.flUser).subscribe(MenuClickCallback({ MineFragmentAgreementListener(this)(null) }, 19))
        throttledClicks(binding.flAbout).subscribe(MenuClickCallback({startActivityNoDoubleClick( AboutActivity::class.java) }, 20))
        throttledClicks(binding.flZan).subscribe(MenuClickCallback({ MineFragmentRatingListener(this)(null) }, 21))
        throttledClicks(binding.flSetting).subscribe(MenuClickCallback({startActivityNoDoubleClick( SettingActivity::class.java) }, 22))
        throttledClicks(binding.flPrivacy).subscribe(MenuClickCallback({ MineFragmentPrivacyListener(this)(null) }, 23))
        throttledClicks(binding.flSuggest).subscribe(MenuClickCallback({startActivityNoDoubleClick( SuggestActivity::class.java) }, 24))
        throttledClicks(binding.flLevel).subscribe(MenuClickCallback({ MineFragmentBestLevelListener(this)(null) }, 25))
    }
}
