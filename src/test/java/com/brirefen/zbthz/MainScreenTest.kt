/*
 * Drives the main screen and the screens reachable from it, checking the tabs, the music and
 * difficulty flags in the "setting" preferences, each MineFragment entry, the throttle on starting
 * activities, and the about, web page, suggestion and best-level screens. Each test builds its
 * activities with Robolectric and reads the activities they start from the application's shadow
 * through next(). tap, from AppTest, moves the click clock past the throttle window and idles the
 * main looper before the test checks the result. Tests that start several activities in a row
 * reset AppHelper.lastStartTime first, because a second start within 500 ms is dropped.
 */
package com.brirefen.zbthz

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import binding.FrameTextBinding
import binding.PrivacyDialogBinding
import com.brirefen.base.utils.AppHelper
import com.brirefen.zbthz.ui.main.AboutActivity
import com.brirefen.zbthz.ui.main.MaxLevelActivity
import com.brirefen.zbthz.ui.main.MenuActivity
import com.brirefen.zbthz.ui.main.MineFragment
import com.brirefen.zbthz.ui.main.PlayStartActivity
import com.brirefen.zbthz.ui.main.Setting2Activity
import com.brirefen.zbthz.ui.main.SettingActivity
import com.brirefen.zbthz.ui.main.SuggestActivity
import com.brirefen.zbthz.widget.WebviewUrlActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppTest() {
    /**
     * The application context, whose shared preferences are the same files the activities write,
     * so tests can check what was stored.
     */
    private val app: Context = RuntimeEnvironment.getApplication()

    /**
     * Builds PlayStartActivity through create, start and resume, then idles the main looper so
     * work posted during setup has run before views are read; the controller is returned so a test
     * can later pause and destroy it.
     */
    private fun main() = Robolectric.buildActivity(PlayStartActivity::class.java).setup().also { ShadowLooper.idleMainLooper() }

    /**
     * The tests expect the "setting" file to hold the music and difficulty flags.
     */
    private fun settings(): SharedPreferencesView = SharedPreferencesView(app.getSharedPreferences("setting", Context.MODE_PRIVATE))

    class SharedPreferencesView(private val prefs: android.content.SharedPreferences) {
        // contains is checked first because getBoolean alone would return false for a missing key,
        // so a test can tell a stored false from a flag that was never written.
        fun flag(key: String): Boolean? = if (prefs.contains(key)) prefs.getBoolean(key, false) else null
    }

    /**
     * Robolectric removes the intent from its queue, so each call returns the next start, in the
     * order the starts happened.
     */
    private fun next(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun tabsSwitchPagesAndRestyle() {
        val screen = main().get()
        val tabs = screen.binding
        // The pager ignores swipes, so the page can change only through the tab taps below.
        assertFalse(tabs.viewPager.isUserInputEnabled)
        // Tapping the second tab is expected to show page 1, colour its label color_5AAAFA and
        // turn the first label black.
        tap(tabs.linearLayout2)
        assertEquals(1, tabs.viewPager.currentItem)
        assertEquals(app.getColor(R.color.color_5AAAFA), tabs.textView2.currentTextColor)
        assertEquals(app.getColor(R.color.black), tabs.textView1.currentTextColor)
        tap(tabs.linearLayout1)
        assertEquals(0, tabs.viewPager.currentItem)
        assertEquals(app.getColor(R.color.color_5AAAFA), tabs.textView1.currentTextColor)
    }

    @Test
    fun musicFollowsTheSettingAcrossScreens() {
        // The controller is kept so that the end of the test can destroy the activity and check
        // that it left EventBus.
        val controller = main()
        val screen = controller.get()
        // On a fresh install no "isOpenMusic" flag has been written yet, and music is off.
        assertFalse(screen.musicOn)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // Calls the adapter's listener directly, so no layout is needed; the main screen learns of
        // the change only asynchronously, so waitFor idles the looper until musicOn becomes true.
        settings.adapter2.itemClickListener.onItemSelected(1)
        waitFor("the music event") { screen.musicOn }
        assertEquals(true, settings().flag("isOpenMusic"))
        // After pause and destroy the activity must no longer be a subscriber of the default
        // EventBus, or later events would still reach it.
        controller.pause().destroy()
        assertFalse(EventBus.getDefault().isRegistered(screen))
    }

    @Test
    fun settingsKeepOneRowSelectedAndPersist() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // On a fresh install row 0 is selected in both lists.
        assertTrue(settings.easyItems[0].selected)
        assertTrue(settings.hardItems[0].selected)
        val rows = settings.binding.recyclerView1
        // RecyclerView creates view holders only during layout, so the list is measured 1000 px
        // wide and at most 2000 px tall and then laid out; without this,
        // findViewHolderForAdapterPosition returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1000, 2000)
        // A real click on row 1 must clear row 0, leaving exactly one row selected, and store
        // isEasy as false.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf(false, true), settings.easyItems.map { it.selected })
        assertEquals(false, settings().flag("isEasy"))
        // A new instance must read the stored choice back, which shows that the selection outlives
        // the activity.
        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(listOf(false, true), again.easyItems.map { it.selected })

        // Setting2Activity writes the same isOpenMusic flag, so both settings screens share one
        // preference.
        val music = Robolectric.buildActivity(Setting2Activity::class.java).setup().get()
        music.adapter1.itemClickListener.onItemSelected(1)
        assertEquals(listOf(false, true), music.items.map { it.selected })
        assertEquals(true, settings().flag("isOpenMusic"))
    }

    @Test
    fun everyMineEntryOpensItsTarget() {
        val screen = main().get()
        tap(screen.binding.linearLayout2)
        // ViewPager2's FragmentStateAdapter tags each fragment with "f" and its item id, so the
        // fragment of page 1 is found under "f1" once the tab tap has created it.
        val mine = screen.supportFragmentManager.findFragmentByTag("f1") as MineFragment
        val entries = mine.binding
        assertEquals(View.VISIBLE, entries.flZan.visibility)
        // Zeroes the throttle timestamp before each tap so that entries opened one after another
        // are not dropped as double clicks, then returns the intent that the tap started.
        fun open(entry: View): Intent {
            AppHelper.lastStartTime = 0L
            tap(entry)
            return next()
        }
        assertEquals(app.getString(R.string.guide_agreement_url), open(entries.flUser).getStringExtra("url"))
        val privacy = open(entries.flPrivacy)
        assertEquals(WebviewUrlActivity::class.java.name, privacy.component?.className)
        assertEquals(app.getString(R.string.guide_user_url), privacy.getStringExtra("url"))
        assertEquals(app.getString(R.string.user_tip), privacy.getStringExtra("title"))
        assertEquals(AboutActivity::class.java.name, open(entries.flAbout).component?.className)
        // The praise entry starts a view intent whose data ends with the app's own package id.
        assertTrue(open(entries.flZan).dataString!!.endsWith("id=com.brirefen.zbthz"))
        assertEquals(SettingActivity::class.java.name, open(entries.flSetting).component?.className)
        assertEquals(SuggestActivity::class.java.name, open(entries.flSuggest).component?.className)
        assertEquals(MaxLevelActivity::class.java.name, open(entries.flLevel).component?.className)
    }

    @Test
    fun aSecondOpenWithin500msIsDropped() {
        val screen = main().get()
        tap(screen.binding.linearLayout2)
        val mine = screen.supportFragmentManager.findFragmentByTag("f1") as MineFragment
        // Two starts with no time between them: only the first may produce an intent.
        mine.startActivityNoDoubleClick(AboutActivity::class.java)
        mine.startActivityNoDoubleClick(AboutActivity::class.java)
        assertEquals(AboutActivity::class.java.name, next().component?.className)
        // The queue is empty, so the second start was dropped rather than delayed.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // Moving the stored time back by 500 ms puts the previous start at least 500 ms in the
        // past, so the third start must go through.
        AppHelper.lastStartTime -= 500
        mine.startActivityNoDoubleClick(AboutActivity::class.java)
        assertEquals(AboutActivity::class.java.name, next().component?.className)
    }

    @Test
    fun aboutShowsTheVersion() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("v1.0.3", about.binding.text.text)
    }

    @Test
    fun theWebPageLoadsItsUrlAndGoesBackInItsHistory() {
        // The intent carries both extras the page reads, url and title.
        val intent = Intent(app, WebviewUrlActivity::class.java).putExtra("url", "https://api.app.example/privacy.html").putExtra("title", "《隐私政策》")
        val page = Robolectric.buildActivity(WebviewUrlActivity::class.java, intent).setup().get()
        // Robolectric's ShadowWebView records loads and history instead of rendering, so the test
        // can read lastLoadedUrl and count calls to goBack.
        val web = shadowOf(page.binding.webview)
        assertEquals("https://api.app.example/privacy.html", web.lastLoadedUrl)
        assertEquals("《隐私政策》", page.binding.rlTitle.titleName)
        // Two history entries give the page somewhere to go back to, so the back key must step
        // back in the page instead of finishing the activity.
        web.pushEntryToHistory("https://api.app.example/privacy.html#more")
        web.pushEntryToHistory("https://api.app.example/privacy.html")
        // onKeyDown returning true means the key was consumed, which is why isFinishing stays
        // false.
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals(1, web.goBackInvocations)
        assertFalse(page.isFinishing)
    }

    @Test
    fun aSuggestionIsRefusedWhenEmptyAndAcceptedOtherwise() {
        val screen = Robolectric.buildActivity(SuggestActivity::class.java).setup().get()
        // With an empty field, submitting must only show the suggest_empty toast and keep the
        // screen open.
        tap(screen.binding.textView)
        assertEquals(app.getString(R.string.suggest_empty), lastToast())
        assertFalse(screen.isFinishing)
        // Any non-empty text is accepted: the thanks toast shows and the activity finishes.
        screen.binding.editText.setText("多一些成语")
        tap(screen.binding.textView)
        assertEquals(app.getString(R.string.suggest_thanks), lastToast())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theBestLevelAndTheMenuShowTheLevelReached() {
        // Stores a best level of 7 under "score" in the "score" file, the same place where
        // PlayTest finds the game's stored best.
        app.getSharedPreferences("score", Context.MODE_PRIVATE).edit().putInt("score", 7).commit()
        val best = Robolectric.buildActivity(MaxLevelActivity::class.java).setup().get()
        val list: RecyclerView = best.binding.recyclerView1
        // Laid out as in the settings test so that the holder for row 0 exists; its text is
        // expected to carry the stored 7.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0) as app.ui.BindingViewHolder
        assertEquals("第 7 关", (row.binding as FrameTextBinding).textView1.text)

        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        assertEquals("最高闯到第 7 关", menu.binding.tvMaxScore.text)
        // The score entry is expected to open a ScoreHistoryDialog, found as the latest dialog
        // Robolectric has seen; its content starts with the same best-level line the menu shows.
        tap(menu.binding.flScore)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.brirefen.zbthz.ui.main.ScoreHistoryDialog
        assertTrue(dialog.isShowing)
        val score = dialog.binding as PrivacyDialogBinding
        assertTrue(score.tvContent.text.startsWith("最高闯到第 7 关"))
        // The agree button closes the dialog.
        score.tvAgree.performClick()
        assertFalse(dialog.isShowing)
        // The menu's user entry opens the same agreement URL as the MineFragment entry.
        tap(menu.binding.flUser)
        assertEquals(app.getString(R.string.guide_agreement_url), next().getStringExtra("url"))
    }
}
