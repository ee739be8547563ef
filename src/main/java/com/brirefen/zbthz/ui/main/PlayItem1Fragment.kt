/*
 * Runs a quiz in which a missing character must be filled in: each four-character word from a
 * shuffled session list is shown with one of its last three characters replaced by '?', and
 * hiddenChar holds the answer. The counters streak and level move forward through the answer
 * dialog's click handler, while maxStreak, maxLevel and preselectedIndex remember the furthest
 * point reached. initData builds the adapter, the result dialogs and the bottom word-list dialog,
 * then loads words off the main thread. restart draws a fresh session and shows its first word,
 * and release cancels loading and closes any open dialog.
 */
package com.brirefen.zbthz.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirefen.base.utils.AppHelper
import com.brirefen.zbthz.R
import com.sdx.statusbar.statusbar.StatusBarHeightView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import ad.AdSettings
import ad.BannerLoader
import ad.GdtInterstitialListener
import app.ui.BindingFragment
import binding.AnswerInputBinding
import config.JsonBodyConverter
import androidx.viewbinding.ViewBindings

/**
 * @Description:单个答题fragment
 */
class PlayItem1Fragment :BindingFragment<AnswerInputBinding>() {
    /**
     * Index into sessionWords of the word now shown; it rises by one with each correct answer.
     */
    var streak = 0
    var level = 0
    /**
     * Highest level reached since the last restart; the score view shows this value and
     * saveBestLevel stores it.
     */
    var maxLevel = 0
    /**
     * Highest streak reached; when the word at this index is shown, it reuses preselectedIndex as
     * its hidden position.
     */
    var maxStreak = 0
    /**
     * Hidden position picked for the word just past maxStreak, kept so that word hides the same
     * character when it is shown again.
     */
    var preselectedIndex: Int? = null
    var winDialog: AnswerDialog? = null
    var loseDialog: AnswerDialog? = null
    var loadDisposable: Disposable? = null
    var currentWord: String? = null
    /**
     * The character replaced by '?' in the current word, which is the expected answer.
     */
    var hiddenChar: String = ""
    var listDialog: BackKeyDialog? = null
    var listAdapter: WordGridAdapter? = null
    val allWords = ArrayList<String>()
    /**
     * Up to 50 words drawn from allWords at each restart; streak indexes into this list.
     */
    val sessionWords = ArrayList<String>(50)
    var adManager: GdtInterstitialListener? = null
    /**
     * Null while a question is pending; it is set to true or false elsewhere and read by the
     * answer dialog's click handler.
     */
    var answered: Boolean? = null

    /**
     * Looks up each required view in order, setting missingId first, so the first view not found
     * ends the run block and is named in the NullPointerException below; some views are only
     * checked and not passed to the binding.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AnswerInputBinding {
        val rootView = inflater.inflate(R.layout.fragment_play_item_1, container, false)
        var missingId = R.id.et_input
        run {
            val etInput = ViewBindings.findChildViewById(rootView, missingId) as EditText? ?: return@run
            missingId = R.id.fl
            val fl = ViewBindings.findChildViewById(rootView, missingId) as FrameLayout? ?: return@run
            missingId = R.id.ll_question
            ViewBindings.findChildViewById(rootView, missingId) as LinearLayout? ?: return@run
            missingId = R.id.statusBar
            ViewBindings.findChildViewById(rootView, missingId) as StatusBarHeightView? ?: return@run
            missingId = R.id.tv_1
            val tv1 = ViewBindings.findChildViewById(rootView, missingId) as TextView? ?: return@run
            missingId = R.id.tv_2
            val tv2 = ViewBindings.findChildViewById(rootView, missingId) as TextView? ?: return@run
            missingId = R.id.tv_3
            val tv3 = ViewBindings.findChildViewById(rootView, missingId) as TextView? ?: return@run
            missingId = R.id.tv_4
            val tv4 = ViewBindings.findChildViewById(rootView, missingId) as TextView? ?: return@run
            missingId = R.id.tv_commit
            val tvCommit = ViewBindings.findChildViewById(rootView, missingId) as TextView? ?: return@run
            missingId = R.id.tv_score
            val tvScore = ViewBindings.findChildViewById(rootView, missingId) as TextView? ?: return@run
            missingId = R.id.tv_setting
            val tvSetting = ViewBindings.findChildViewById(rootView, missingId) as TextView? ?: return@run
            missingId = R.id.tv_tiku
            val tvTiku = ViewBindings.findChildViewById(rootView, missingId) as TextView? ?: return@run
            missingId = R.id.tv_title
            ViewBindings.findChildViewById(rootView, missingId) as TextView? ?: return@run
            missingId = R.id.tv_zan
            val tvZan = ViewBindings.findChildViewById(rootView, missingId) as TextView? ?: return@run
            missingId = R.id.view_bottom
            ViewBindings.findChildViewById<View>(rootView, missingId) ?: return@run

            return AnswerInputBinding(
                rootView as ConstraintLayout,
                etInput,
                fl,
                tv1,
                tv2,
                tv3,
                tv4,
                tvCommit,
                tvScore,
                tvSetting,
                tvTiku,
                tvZan
            )
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    fun nextQuestion(): Boolean {
        // Returns false once every session word is used; with 50 words, streak 50 has no word
        // left.
        if (streak >= sessionWords.size) return false
        // Resetting answered to pending means a dialog click before the next answer neither
        // advances nor restarts the game.
        answered = null
        // The preselected position is reused only when the word at maxStreak is shown.
        showWord(streak, if (streak == maxStreak) preselectedIndex else null)
        return true
    }
    fun showWord(index: Int, preIndex: Int?) {
        currentWord = sessionWords[index]
        val len = currentWord!!.length
        // Words of any other length leave the views and hiddenChar unchanged.
        if(len==4){
            // 只在第 2~4 个字中挑一个隐藏
            val r = preIndex ?: (1 until 4).random()
            hiddenChar = currentWord!!.toCharArray()[r].toString()
            // For example, the word ABCD with r = 2 shows A, B, ?, D, and hiddenChar is C.
            val chars = currentWord!!.toCharArray()
            chars[r] = '?'
            binding.tv1.text = chars[0].toString()
            binding.tv2.text = chars[1].toString()
            binding.tv3.text = chars[2].toString()
            binding.tv4.text = chars[3].toString()
            binding.etInput.setText("")
            AppHelper.applyTestLevel(binding.tv1)
            AppHelper.applyTestLevel(binding.tv2)
            AppHelper.applyTestLevel(binding.tv3)
            AppHelper.applyTestLevel(binding.tv4)
            // When this is the word just past the best streak, its hidden position is remembered
            // for later showings.
            if (index == maxStreak + 1) {
                preselectedIndex = r
            }
        }
    }
    fun restart() {
        level = 0
        streak = 0
        maxLevel=0
        maxStreak=0
        preselectedIndex = null
        sessionWords.clear()
        // Shuffles a copy so that allWords keeps its order; allWords must hold at least 50 words,
        // or subList throws IndexOutOfBoundsException.
        val shuffled = ArrayList(allWords).apply { shuffle() }
        sessionWords.addAll(shuffled.subList(0, 50))
        listAdapter?.notifyDataSetChanged()
        // The score text is reset only when the new session has a first word.
        if (nextQuestion()) {
            binding.tvScore.text = requireContext().resources.getString(R.string.level__, maxLevel)
        }
    }

    /**
     * Each button runs its handler: settings, the word list scrolled to the current streak, the
     * best level, the store page, and the answer check.
     */
    override fun initListeners() {
        throttledClicks(binding.tvSetting).subscribe { PlayItem1FragmentSettingListener(this)(null) }
        throttledClicks(binding.tvTiku).subscribe {
            (listDialog?.listener?.content as RecyclerView?)?.layoutManager?.scrollToPosition(streak)
            PlayItem1FragmentWordListListener(this)(null)
        }
        throttledClicks(binding.tvScore).subscribe { PlayItem1FragmentBestLevelListener(this)(null) }
        throttledClicks(binding.tvZan).subscribe { PlayItem1FragmentRatingListener(this)(null) }
        throttledClicks(binding.tvCommit).subscribe { PlayItem1FragmentAnswerListener(this)(null) }
    }

    override fun initData() {
        // The adapter shares sessionWords, so restart's clear and refill appear after
        // notifyDataSetChanged.
        listAdapter = WordGridAdapter(this, requireContext(), sessionWords).apply {
            itemClickListener = WordEmitter(this@PlayItem1Fragment)
        }
        (listDialog?.listener?.content as RecyclerView?)?.run {
            adapter = listAdapter
            layoutManager = GridLayoutManager(requireContext(), 1)
        }
        // Type 0 and type 1 dialogs are the lose and win dialogs; both are created up front so the
        // handlers can relabel and show them.
        loseDialog = AnswerDialog(this, context, 0).apply { create() }
        winDialog = AnswerDialog(this, context, 1).apply { create() }

        // A full-width word-list dialog anchored to the bottom, which the back key and a touch
        // outside it can cancel.
        listDialog = BackKeyDialog(requireContext(), R.style.CustomDialog).apply {
            backEnabled = true
            val animRes = R.style.advertising_dialog_anim
            val contentView = layoutInflater.inflate(R.layout.dialog_tiku, null, false)
            val rv = ViewBindings.findChildViewById(contentView, R.id.rv) as RecyclerView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + contentView.resources.getResourceName(R.id.rv)
                )
            val root = contentView as FrameLayout
            // The RecyclerView is kept in listener.content, where the click handlers and the
            // word-list button find it.
            listener = JsonBodyConverter(root, rv, 18, false)
            setContentView(root)
            window?.let { dialogWindow ->
                val attributes = dialogWindow.attributes
                if (animRes != 0) {
                    dialogWindow.setWindowAnimations(animRes)
                }
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes.gravity = Gravity.BOTTOM
                dialogWindow.attributes = attributes
                backEnabled = true
                setCancelable(true)
                setCanceledOnTouchOutside(backEnabled == true)
            }
        }.also { dialog ->
            (dialog.listener!!.content as RecyclerView).run {
                adapter = listAdapter
                layoutManager = GridLayoutManager(requireContext(), 1)
                setHasFixedSize(true)
            }
        }
        // Words load on a new thread and are delivered to NonEmptyStringConsumer on the main thread. The
        // disposable lets release cancel loading.
        loadDisposable = Observable.create(WordEmitter(this))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NonEmptyStringConsumer(this))
        // With ads on, an interstitial manager and a banner in fl are created; otherwise fl is
        // hidden but keeps its space.
        if (AdSettings.enabled) {
            adManager = GdtInterstitialListener(requireActivity())
            BannerLoader(requireContext(), binding.fl)
        } else {
            binding.fl.visibility = View.INVISIBLE
        }
    }


    override fun release() {
        // Word loading is cancelled first, so no result is delivered after release.
        loadDisposable?.dispose()
        if(winDialog?.isShowing==true){
            winDialog?.dismiss()
        }
        if(loseDialog?.isShowing==true){
            loseDialog?.dismiss()
        }
        if(listDialog?.isShowing==true){
            listDialog?.dismiss()
        }
        super.release()
    }

    /**
     * Keeps maxLevel as the best level (preferences "score", key "score") when it beats the one
     * stored.
     */
    fun saveBestLevel() {
        val prefs = requireContext().getSharedPreferences("score", Context.MODE_PRIVATE)
        // Only a higher level overwrites the stored one; a missing value counts as 0.
        if (maxLevel > prefs.getInt("score", 0)) {
            prefs.edit().putInt("score", maxLevel).apply()
        }
    }

    fun setListener(playItemListener: MainNavigator) {
    }


}
