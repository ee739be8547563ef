/*
 * Holds the setup shared by the app's tests. StubServer starts the local ConfigServer once per JVM
 * and publishes its address in the zbthz.api.url system property. AppTest touches that server
 * before each test class and resets global state before each test. tap() moves a virtual RxJava
 * computation clock past the click throttle before it clicks, while waitFor() and lastToast() idle
 * the main looper so posted work has run before results are read. follow() turns the start an
 * activity queued into a built activity.
 */
package com.brirefen.zbthz

import ad.AdSettings
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.brirefen.base.utils.AppHelper
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.server.ConfigServer
import rx.plugins.RxJavaHooks
import rx.schedulers.TestScheduler
import java.nio.file.Path
import java.util.concurrent.TimeUnit

/** The stand-in server, started once; App reads its address from the system property. */
object StubServer {
    val server: ConfigServer by lazy {
        // The property is set inside the lazy initializer, so the first read of server both starts
        // it and publishes url().
        ConfigServer(Path.of("stubs/server/config.tsv"), 0).also { System.setProperty("zbthz.api.url", it.url()) }
    }

    /**
     * Copies the log while holding its monitor, so the returned list does not change as later
     * requests arrive.
     */
    fun requests(): List<String> = synchronized(server.log) { ArrayList(server.log) }
}

/** What every test of the app needs: the stand-in server and a host that can play the tune. */
abstract class AppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Touching the lazy property starts the server before any activity is built.
            StubServer.server
        }
    }

    /** The clock of the 500 ms click throttle, moved on by [tap]. */
    val clickClock = TestScheduler()

    @Before
    fun host() {
        // Every media file reports a duration of 4000 ms and no preparation delay, so
        // ShadowMediaPlayer can play the tune without real media.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(4000, 0) }
        // RxJava 1 runs time-based operators such as throttling on the computation scheduler, so
        // routing that scheduler to clickClock means time moves only when tap advances it.
        RxJavaHooks.setOnComputationScheduler { clickClock }
        // These statics outlive a single test, so each test starts with ads off, no config and a
        // zero throttle timestamp.
        AdSettings.enabled = false
        AdSettings.config = null
        AppHelper.lastStartTime = 0L
    }

    @After
    fun resetHooks() {
        // Restores the default schedulers so that clickClock does not leak into later tests.
        RxJavaHooks.reset()
    }

    /** A click that comes after the throttle window of the one before. */
    fun tap(view: View) {
        // One second is more than the 500 ms window, so every tap counts as a new click; the
        // assertion fails for a view with no click listener.
        clickClock.advanceTimeBy(1, TimeUnit.SECONDS)
        assertTrue("$view is not clickable", view.performClick())
        // Idles the looper so the click's posted effects have run by the time tap returns.
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Runs the main looper until the condition holds (requests and Rx work run on other threads). */
fun waitFor(what: String, condition: () -> Boolean) {
    // Allows ten seconds of wall time; each turn idles the looper and sleeps 20 ms so background
    // threads can deliver.
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    // A last idle runs whatever was posted when the condition became true.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The text of the last toast (utilcode's ToastUtils shows it on the next main-looper turn). */
fun lastToast(): String? {
    shadowOf(Looper.getMainLooper()).idle()
    val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
    // Toasts made with plain text are read directly; a toast with a custom view falls back to the
    // first TextView found depth-first.
    return org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
        ?: (toast.view as? android.view.ViewGroup)?.let { findText(it) }
}

private fun findText(group: android.view.ViewGroup): String? {
    // Returns the first TextView in depth-first child order, even an empty one, and null when the
    // tree has none.
    for (i in 0 until group.childCount) {
        val child = group.getChildAt(i)
        if (child is android.widget.TextView) return child.text.toString()
        if (child is android.view.ViewGroup) findText(child)?.let { return it }
    }
    return null
}

/** Starts the activity that the given one asked for. */
fun <T : Activity> follow(from: Activity, type: Class<T>): ActivityController<T> {
    val intent: Intent = shadowOf(from).nextStartedActivity
    // Fails and reports both classes when the queued start is for a different activity.
    assertTrue("expected ${type.simpleName}, got ${intent.component}", intent.component?.className == type.name)
    return Robolectric.buildActivity(type, intent).setup()
}
