/*
 * Handles clicks for the answer-result dialog and the user-guide dialog, choosing the branch by
 * actionType and casting holder and target to the types that branch needs. For type 0, a correct
 * answer advances level and streak, may reload an interstitial ad every fifth level, updates the
 * best records and shows the next word or the win dialog; a wrong answer restarts the game. Any
 * other type marks the guide as seen, then either shows the offline error views or asks the
 * presenter to load config.
 */
package com.brirefen.zbthz.ui.main

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.brirefen.api.utils.SPHelp
import com.brirefen.base.utils.AppHelper
import com.brirefen.zbthz.R
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD

import ad.AdSettings
import binding.PrivacyDialogBinding
import app.view.Singleton
import dialog.DialogHolder
import listener.NegListener

/**
 * @description 答题结果弹窗与引导弹窗共用的点击处理，按 actionType 区分
 */
class ActionClickListener(
        private val holder: DialogHolder,
        private val target: Any,
        private val actionType: Int
) : View.OnClickListener {


    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                // The casts throw ClassCastException if this listener was built with another
                // holder or target for type 0.
                val dialog = holder as AnswerDialog
                val f = target as PlayItem1Fragment
                dialog.dismiss()
                // answered has three states: true advances, false restarts, and null only closes
                // the dialog.
                if (f.answered == true) {
                    var newAd = false
                    // Levels 2, 7, 12 and so on get an ad; for level 7, (7 - 2) % 5 == 0.
                    if (f.level == 2 || (f.level > 2 && (f.level - 2) % 5 == 0)) {
                        newAd = true
                    }
                    if (newAd) {
                        // The ad reload only runs when the current level equals the best level
                        // reached.
                        if (f.level == f.maxLevel) {
                            f.adManager?.run {
                                if (AdSettings.enabled && AdSettings.config?.isOpenCp() == true) {
                                    showWhenReady = true
                                    // Any previous interstitial is closed and destroyed before a
                                    // new one replaces it.
                                    interstitialAd?.run {
                                        close()
                                        destroy()
                                    }
                                    renderFailed = false
                                    interstitialAd =
                                        UnifiedInterstitialAD(context as Activity, "YOUR_INTERSTITIAL_POS_ID", this)
                                    interstitialAd!!.setNegativeFeedbackListener(NegListener(3, this))
                                    interstitialAd!!.setMediaListener(this)
                                    interstitialAd!!.setLoadAdParams(AppHelper.adParams("interstitial"))
                                    interstitialAd?.loadAD()
                                }
                            }

                        }
                    }
                    // Both counters rise before nextQuestion, so it shows the word at the new
                    // streak index.
                    f.streak++
                    f.level++
                    val hasMore = f.nextQuestion()
                    if (hasMore) {
                        // The best level is saved only when it is beaten, and the score view then
                        // shows maxLevel.
                        if (f.maxLevel < f.level) {
                            f.maxLevel = f.level
                            f.saveBestLevel()
                        }
                        if (f.maxStreak < f.streak) {
                            f.maxStreak = f.streak
                        }
                        f.binding.tvScore.text = f.requireContext().resources.getString(R.string.level__, f.maxLevel)
                    } else {
                        // No words remain, so the win dialog is relabelled as a success with a
                        // restart button whose click restarts the game and dismisses the dialog.
                        f.winDialog?.run {
                            (binding as PrivacyDialogBinding).run {
                                tvAgree.text = f.getString(R.string.restart)
                                tvTitle.text = f.getString(R.string.success)
                                tvContent.text = f.requireContext().resources.getString(R.string.level__, f.maxLevel)
                                f.throttledClicks(tvAgree).subscribe {
                                    f.restart()
                                    f.winDialog?.dismiss()
                                }
                            }
                            f.winDialog!!.show()

                        }
                    }
                    // Refreshes the row at maxStreak and the one before it, then scrolls the word
                    // list to the current streak.
                    if (f.maxStreak > 0 && f.streak > 0) {
                        f.listAdapter?.notifyItemChanged(f.maxStreak)
                        f.listAdapter?.notifyItemChanged(f.maxStreak - 1)
                        (f.listDialog?.listener?.content as RecyclerView?)?.layoutManager?.scrollToPosition(f.streak)
                    }
                } else if (f.answered == false) {
                    f.restart()
                }
            }
            else -> {
                val data = target as UserGuideActivity
                holder.dismiss()
                // 标记引导页已看过
                Singleton.instance
                // Stores IS_FIRST as false so the guide counts as seen, before the network check
                // runs.
                SPHelp.put(SPHelp.getInstance().context, false, "IS_FIRST", false)
                // When offline, the error view replaces the content and bottom views; when online,
                // loading config is left to the presenter.
                if (!SPHelp.getInstance().isNetworkConnected()) {
                    SPHelp.showToast(data.getString(R.string.conversation_network_error_tip))
                    data.binding.errorView.visibility = View.VISIBLE
                    data.binding.contentView.visibility = View.GONE
                    data.binding.bottomView.visibility = View.GONE
                } else {
                    data.presenter!!.loadConfig()
                }
            }
        }
    }
}
