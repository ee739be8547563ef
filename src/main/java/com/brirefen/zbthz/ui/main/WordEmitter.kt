/*
 * Loads the question list when subscribed and reports the outcome as a single String item; it also
 * reacts to a level picked from a list by jumping to that word.
 */
package com.brirefen.zbthz.ui.main

import app.ui.OnItemSelectListener
import com.brirefen.base.utils.AppHelper
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/** 读取QA.plist，为 [PlayItem1Fragment.allWords] 填充题目（不做排序，按读取顺序） */
class WordEmitter(val fragment: PlayItem1Fragment) : ObservableOnSubscribe<String>,
    OnItemSelectListener {


    override fun subscribe(emitter: ObservableEmitter<String>) {
        val mutableList = fragment.allWords
        // 从 assets 读取 QA.plist
        try {
            // The list is cleared only after the asset opens, so a missing file leaves the earlier
            // contents in place.
            fragment.context.assets.open("QA.plist").use { inputStream ->
                mutableList.clear()
                // 直接读取，不排序
                mutableList.addAll(AppHelper.readWords(inputStream))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Emits "" when nothing was loaded, read failures included, and "ok" otherwise; failures
        // never reach onError.
        emitter.onNext(if (mutableList.isEmpty()) "" else "ok")
        emitter.onComplete()
    }

    override fun onItemSelected(t: Int) {
        // With maxStreak 5, t = 3 shows word 3 with no preselection, t = 5 passes
        // preselectedIndex, and t = 6 is ignored, leaving the dialog open.
        if (t <= fragment.maxStreak) {
            fragment.streak = t
            fragment.level = t
            fragment.showWord(t, if (t == fragment.maxStreak) fragment.preselectedIndex else null)
            fragment.listDialog?.dismiss()
        }

    }

}
