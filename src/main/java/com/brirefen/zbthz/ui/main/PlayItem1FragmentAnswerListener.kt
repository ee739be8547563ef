/*
 * Grades the typed answer when the submit click arrives and stores the outcome on the fragment. It
 * then fills the result dialog to match and shows it. fragment.answered keeps the last outcome
 * after this call returns.
 */
package com.brirefen.zbthz.ui.main

import binding.ResultDialogBinding
import com.brirefen.zbthz.R

internal class PlayItem1FragmentAnswerListener(
    private val fragment: PlayItem1Fragment
) : (Void?) -> Unit {
    /**
     * answered has three states: null for empty input, true when the trimmed text equals
     * hiddenChar, and false otherwise.
     */
    override fun invoke(v: Void?) {
        // Emptiness is checked before trimming, so input of only spaces is graded rather than
        // treated as empty.
        if (fragment.binding.etInput.text.toString().isNotEmpty()) {
            // With hiddenChar "x", the input " x " grades true and "y" grades false.
            fragment.answered = fragment.binding.etInput.text.toString().trim() == fragment.hiddenChar
        } else {
            fragment.answered = null
        }
        // Copied to a local so the Boolean? can be smart-cast after the null check below; a
        // property of another object cannot be.
        val answered = fragment.answered
        // The safe call leaves dialogBinding null when there is no dialog or its binding is null.
        // A binding of another type still fails the cast.
        val dialogBinding = fragment.loseDialog?.binding as ResultDialogBinding?
        if (null != dialogBinding) {
            val resultImage = dialogBinding.imgTop
            val resultBtn = dialogBinding.tvSure
            val resultText = dialogBinding.tvResult
            if (answered == null) {
                resultText.text = "内容不能为空"
                resultBtn.text = "请输入问号处的正确答案"
                resultImage.setImageResource(R.mipmap.tishi)
            } else if (answered) {
                resultText.text = fragment.getString(R.string.answer_right)
                resultBtn.text = fragment.getString(R.string.next)
                resultImage.setImageResource(R.mipmap.dui)
            } else {
                resultText.text = fragment.getString(R.string.answer_fail)
                resultBtn.text = fragment.getString(R.string.reset)
                resultImage.setImageResource(R.mipmap.cuowu)
            }
        }
        // The dialog is shown even without a binding, and then its texts stay unchanged.
        fragment.loseDialog?.show()
    }
}
