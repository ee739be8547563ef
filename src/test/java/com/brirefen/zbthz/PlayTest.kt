/*
 * Plays the round on the first page of PlayStartActivity: four cells with one character hidden,
 * right, wrong and empty answers, the win after a full session, jumps through the word list, the
 * timing of interstitial ads, and the page's other buttons. play() builds the activity and waits
 * until PlayItem1Fragment holds its 50 session words. submit() types an answer, taps commit and
 * returns the binding of the result dialog, and answerRight() submits hiddenChar and dismisses
 * that dialog. Tests read the fragment's own fields, such as level, streak and currentWord, to
 * check its state.
 */
package com.brirefen.zbthz

import ad.AdSettings
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import binding.PrivacyDialogBinding
import binding.ResultDialogBinding
import com.brirefen.api.model.ConfigBean
import com.brirefen.zbthz.ui.main.MaxLevelActivity
import com.brirefen.zbthz.ui.main.PlayItem1Fragment
import com.brirefen.zbthz.ui.main.PlayStartActivity
import com.brirefen.zbthz.ui.main.Setting2Activity
import com.qq.e.comm.managers.GDTAdSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PlayTest : AppTest() {
    /**
     * Set by play(); tests that read started intents from the activity's shadow must call play()
     * first.
     */
    private lateinit var screen: PlayStartActivity

    private fun play(): PlayItem1Fragment {
        screen = Robolectric.buildActivity(PlayStartActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val page = screen.supportFragmentManager.findFragmentByTag("f0") as PlayItem1Fragment
        // The words arrive off the main thread, so the test polls; the count of 50 is the session
        // length that the win test runs through.
        waitFor("the idioms") { page.sessionWords.size == 50 }
        return page
    }

    /**
     * Joins the texts of the four cells in order; the hidden cell shows "?", so replacing it with
     * hiddenChar rebuilds the current word.
     */
    private fun cells(page: PlayItem1Fragment) =
        listOf(page.binding.tv1, page.binding.tv2, page.binding.tv3, page.binding.tv4).joinToString("") { it.text }

    private fun submit(page: PlayItem1Fragment, text: String): ResultDialogBinding {
        page.binding.etInput.setText(text)
        tap(page.binding.tvCommit)
        // loseDialog is the result dialog for every outcome, including right and empty answers.
        assertTrue(page.loseDialog!!.isShowing)
        return page.loseDialog!!.binding as ResultDialogBinding
    }

    private fun answerRight(page: PlayItem1Fragment) {
        // Submitting hiddenChar itself always gives a right answer.
        val result = submit(page, page.hiddenChar)
        assertEquals("回答正确", result.tvResult.text)
        tap(result.tvSure)
    }

    @Test
    fun aRightThenAWrongAnswerAndTheWin() {
        val page = play()
        val shown = cells(page)
        assertEquals(1, shown.count { it == '?' })
        // The first cell is expected never to be the hidden one.
        assertTrue(shown[0] != '?')
        assertEquals(page.sessionWords[0], shown.replace("?", page.hiddenChar))

        answerRight(page)
        // One right answer raises level from 0 to 1 and moves to sessionWords[1].
        assertEquals(1, page.level)
        assertEquals("第 1 关", page.binding.tvScore.text)
        assertEquals(page.sessionWords[1], cells(page).replace("?", page.hiddenChar))

        // Picks whichever of two fixed characters differs from hiddenChar, so the answer is
        // certain to be wrong.
        val wrong = submit(page, if (page.hiddenChar == "一") "二" else "一")
        assertEquals("回答错误", wrong.tvResult.text)
        tap(wrong.tvSure)
        // A wrong answer drops level back to 0, and maxLevel is expected to read 0 as well.
        assertEquals(0, page.level)
        assertEquals(0, page.maxLevel)

        // After the reset, 50 right answers run through every session word; the win dialog is then
        // expected to show 49 and to have stored 49 as the best level.
        repeat(50) { answerRight(page) }
        assertTrue(page.winDialog!!.isShowing)
        val win = page.winDialog!!.binding as PrivacyDialogBinding
        assertEquals("恭喜通关", win.tvTitle.text)
        assertEquals("第 49 关", win.tvContent.text)
        assertEquals(49, RuntimeEnvironment.getApplication().getSharedPreferences("score", Context.MODE_PRIVATE).getInt("score", 0))
        // Closing the win dialog starts over at level 0 but keeps the stored best of 49.
        tap(win.tvAgree)
        assertFalse(page.winDialog!!.isShowing)
        assertEquals(0, page.level)
        assertEquals("第 0 关", page.binding.tvScore.text)
        assertEquals(49, RuntimeEnvironment.getApplication().getSharedPreferences("score", Context.MODE_PRIVATE).getInt("score", 0))
    }

    @Test
    fun anEmptyAnswerOnlyAsksForInput() {
        val page = play()
        val word = page.currentWord
        // An empty answer shows a prompt with the tishi image; once it is dismissed, the word and
        // the level are unchanged.
        val result = submit(page, "")
        assertEquals("内容不能为空", result.tvResult.text)
        assertEquals(R.mipmap.tishi, shadowOf(result.imgTop.drawable).createdFromResId)
        tap(result.tvSure)
        assertFalse(page.loseDialog!!.isShowing)
        assertEquals(word, page.currentWord)
        assertEquals(0, page.level)
    }

    @Test
    fun theWordListJumpsBackButNotAhead() {
        val page = play()
        // Three right answers bring the round to sessionWords[3].
        repeat(3) { answerRight(page) }
        tap(page.binding.tvTiku)
        assertTrue(page.listDialog!!.isShowing)
        // The dialog's content is the RecyclerView of session words, laid out 4000 px tall so that
        // the holder for row 1 exists.
        val list = page.listDialog!!.listener!!.content as RecyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Jumping back to word 1 sets streak to 1 and closes the list.
        assertEquals(1, page.streak)
        assertEquals(page.sessionWords[1], page.currentWord)
        assertFalse(page.listDialog!!.isShowing)

        // Row 5 lies beyond word 3, the furthest one reached, so the current word stays at 1; row
        // 3 is within reach and is taken.
        page.listAdapter!!.itemClickListener.onItemSelected(5)
        assertEquals(page.sessionWords[1], page.currentWord)

        page.listAdapter!!.itemClickListener.onItemSelected(3)
        assertEquals(page.sessionWords[3], page.currentWord)
    }

    @Test
    fun interstitialsComeAtLevelsTwoSevenTwelveWhenConfigured() {
        // Turns ads on with interstitials enabled in the config and starts the ad SDK; without a
        // started SDK, loadAD reports onNoAD.
        AdSettings.enabled = true
        AdSettings.config = ConfigBean(interstitial_ad_enabled = 1)
        GDTAdSdk.initWithoutStart(RuntimeEnvironment.getApplication(), "test")
        GDTAdSdk.start(object : GDTAdSdk.OnStartListener {
            override fun onStartSuccess() {}
            override fun onStartFailed(e: Exception) {}
        })
        val page = play()
        val ads = page.adManager!!
        // With ads on, the banner container fl is shown.
        assertEquals(View.VISIBLE, page.binding.fl.visibility)
        answerRight(page)
        answerRight(page)
        // Right answers are made at levels 0, 1, 2 and so on. The third answer, made at level 2,
        // creates the first interstitial; the next four keep the same object, and the eighth, at
        // level 7, replaces it.
        assertNull(ads.interstitialAd)
        answerRight(page)
        val first = ads.interstitialAd
        assertNotNull(first)
        repeat(4) { answerRight(page) }
        assertSame(first, ads.interstitialAd)
        answerRight(page)
        assertNotSame(first, ads.interstitialAd)
    }

    @Test
    fun theOtherButtonsOpenWhatTheyName() {
        val page = play()
        tap(page.binding.tvSetting)
        assertEquals(Setting2Activity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        tap(page.binding.tvScore)
        val best = shadowOf(screen).nextStartedActivity
        assertEquals(MaxLevelActivity::class.java.name, best.component?.className)
        // The score button opens MaxLevelActivity with a title extra.
        assertEquals("最高答题排行", best.getStringExtra("title"))
        tap(page.binding.tvZan)
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(store.dataString!!.endsWith("id=com.brirefen.zbthz"))
    }
}
