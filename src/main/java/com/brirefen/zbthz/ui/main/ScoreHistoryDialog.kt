/*
 * Shows a one-button dialog with the history score, reusing the privacy dialog layout.
 * createBinding inflates PrivacyDialogBinding for every type. setupViews casts binding back to
 * that type and casts bActivity to MenuActivity to read historyScore and checkNoQuickClick; either
 * cast throws ClassCastException if its assumption does not hold.
 */
package com.brirefen.zbthz.ui.main

import android.content.Context
import android.view.Gravity
import android.view.View
import binding.PrivacyDialogBinding
import com.brirefen.base.base.BaseActivityV
import com.brirefen.zbthz.R
import androidx.viewbinding.ViewBinding
import dialog.DialogHolder

class ScoreHistoryDialog(val bActivity: BaseActivityV<*>, context: Context, val type: Int) :
    DialogHolder(context) {
    override fun setupViews() {


        // All three branches fill the same views the same way: the content is centered, tvExit is
        // hidden so only tvAgree remains, and tvAgree is routed to MenuActivity's
        // checkNoQuickClick.
        when(type){
            0 ->{
                with(binding as PrivacyDialogBinding){
                    with( bActivity as MenuActivity){
                        tvAgree.setOnClickListener(::checkNoQuickClick)
                        tvContent.gravity = Gravity.CENTER
                        tvExit.visibility = View.GONE
                        tvTitle.text = getString(R.string.menu_score_history)
                        // The score is placed into the menu_score_history_ format string, and the
                        // menu_score_history_tip text follows on a new line.
                        tvContent.text = String.format(getString(R.string.menu_score_history_),historyScore) +"\n"+ getString(R.string.menu_score_history_tip)
                        tvAgree.text = getString(R.string.common_sure)
                    }

            }
            }
            1 ->{
                with(binding as PrivacyDialogBinding){
                    with(bActivity as MenuActivity){
                        tvAgree.setOnClickListener(::checkNoQuickClick)
                        tvContent.gravity = Gravity.CENTER
                        tvExit.visibility = View.GONE
                        tvTitle.text = getString(R.string.menu_score_history)
                        // getString with format arguments produces the same text as the
                        // String.format calls in the other branches, but it formats with the
                        // locale of the resource configuration instead of the default locale.
                        tvContent.text = getString(R.string.menu_score_history_, historyScore ) +"\n"+ getString(R.string.menu_score_history_tip)
                        tvAgree.text = getString(R.string.common_sure)
                    }

                }
            }
            else ->{
                with(binding as PrivacyDialogBinding){
                    with(bActivity as MenuActivity){
                        tvAgree.setOnClickListener(::checkNoQuickClick)
                        tvContent.gravity = Gravity.CENTER
                        tvExit.visibility = View.GONE
                        tvTitle.text = getString(R.string.menu_score_history)
                        tvContent.text = String.format(getString(R.string.menu_score_history_),historyScore) +"\n"+ getString(R.string.menu_score_history_tip)
                        tvAgree.text = getString(R.string.common_sure)
                    }

                }
            }
        }

    }

    /**
     * If any branch inflates a different binding, setupViews must change with it, since every
     * setupViews branch casts to PrivacyDialogBinding.
     */
    override fun createBinding(): ViewBinding {

        return when(type){
            0 -> {
                PrivacyDialogBinding.inflate(layoutInflater)
            }

            1 -> {
                PrivacyDialogBinding.inflate(layoutInflater)
            }
            else -> {
                PrivacyDialogBinding.inflate(layoutInflater)
            }
        }
    }


}
