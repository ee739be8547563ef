/*
 * A feedback screen that binds an input field and a submit text by hand. A submit with only
 * whitespace shows a toast and leaves the screen open; any other text shows thanks and closes the
 * screen. Nothing in this class sends or stores the text.
 */
package com.brirefen.zbthz.ui.main

import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import binding.EditTextBinding
import com.blankj.utilcode.util.BarUtils
import com.brirefen.api.utils.SPHelp
import com.brirefen.base.base.BaseActivityV
import com.brirefen.zbthz.R

/**
 * 意见反馈：输入建议后提交，内容为空时提示
 */
class SuggestActivity : BaseActivityV<EditTextBinding>() {

    override fun createBinding(): EditTextBinding {
        val view = layoutInflater.inflate(R.layout.activity_suggest, null, false)
        // id is reassigned before each lookup so the exception names whichever view was missing,
        // e.g. tv_submit when the edit text was found but the submit view was not.
        var id = R.id.et_suggest
        val editText = ViewBindings.findChildViewById<EditText>(view, id)
        if (editText != null) {
            id = R.id.tv_submit
            val textView = ViewBindings.findChildViewById<TextView>(view, id)
            if (textView != null) {
                // The cast assumes the layout's root is a RelativeLayout; any other root type
                // throws ClassCastException.
                return EditTextBinding(view as RelativeLayout, editText, textView)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun initData() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun initListeners() {
        // trim() makes input of only spaces or newlines count as empty.
        clicks(binding.textView).subscribe { v: Void? ->
            if (binding.editText.text.toString().trim().isEmpty()) {
                SPHelp.showToast(getString(R.string.suggest_empty))
            } else {
                SPHelp.showToast(getString(R.string.suggest_thanks))
                finish()
            }
        }
    }
}
