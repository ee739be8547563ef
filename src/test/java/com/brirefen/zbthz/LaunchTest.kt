/*
 * Robolectric tests of the launch path from UserGuideActivity: consent dialog, configuration
 * request, then splash or main screen. They also cover the API client's error and logging
 * behaviour. Asynchronous results are awaited with waitFor, given a label and a condition, and
 * StubServer's request log shows what reached the network. Each test sets shared state such as
 * RetrofitSetup.baseUrl, AdSettings and SharedPreferences itself.
 */
package com.brirefen.zbthz

import ad.AdSettings
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import binding.PrivacyDialogBinding
import binding.UserGuideBinding
import com.brirefen.api.utils.RetrofitSetup
import com.brirefen.api.utils.SPHelp
import com.brirefen.zbthz.ui.ad.CpAdActivity
import com.brirefen.zbthz.ui.ad.KpAdActivity
import com.brirefen.zbthz.ui.main.PlayStartActivity
import com.brirefen.zbthz.ui.main.UserGuideActivity
import com.brirefen.zbthz.widget.WebviewUrlActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.ConfigServer
import com.sun.net.httpserver.HttpServer
import net.ellazo.AndroidLogAdapter
import net.ellazo.ApiServiceFactory
import net.ellazo.LoggingInterceptor
import okhttp3.FormBody
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.shadows.ShadowLog
import retrofit2.HttpException
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LaunchTest : AppTest() {
    private val app: Context = RuntimeEnvironment.getApplication()

    /**
     * setup() drives create, start and resume, so initData has already chosen between dialog and
     * direct load when the activity comes back.
     */
    private fun guide() = Robolectric.buildActivity(UserGuideActivity::class.java).setup().get()

    private fun agree(guide: UserGuideActivity) {
        // The assertion makes a missing dialog fail here instead of at the click.
        assertTrue(guide.privacyDialog!!.isShowing)
        (guide.privacyDialog!!.binding as PrivacyDialogBinding).tvAgree.performClick()
    }

    @Test
    fun appStartsOnTheGuideScreen() {
        assertTrue(app is App)
        val guide = guide()
        assertEquals(View.VISIBLE, guide.binding.contentView.visibility)
        assertEquals(app.getString(R.string.privacy_title), (guide.privacyDialog!!.binding as PrivacyDialogBinding).tvTitle.text)
    }

    @Test
    fun firstStartAsksConsentThenLoadsConfigAndOpensMainScreen() {
        val guide = guide()
        agree(guide)
        waitFor("the main screen") { shadowOf(guide).peekNextStartedActivity() != null }
        // The query carries the app's package and platform, here com.brirefen.zbthz and android.
        assertTrue(StubServer.requests().any { it.startsWith("GET /?package_name=com.brirefen.zbthz&platform=android") })
        assertEquals("成语闯关", AdSettings.config?.app_name)
        // After agreement IS_FIRST is stored as false, so the next launch takes the direct path.
        assertEquals(false, SPHelp.get(app, false, "IS_FIRST", true))
        // PlayStartActivity is the target continueLaunch picks for any state but 1.
        follow(guide, PlayStartActivity::class.java)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun laterStartSkipsTheDialog() {
        // IS_FIRST false selects the initData branch that skips the dialog, so privacyDialog is
        // never assigned.
        SPHelp.put(app, false, "IS_FIRST", false)
        val guide = guide()
        assertNull(guide.privacyDialog)
        waitFor("the main screen") { shadowOf(guide).peekNextStartedActivity() != null }
        follow(guide, PlayStartActivity::class.java)
    }

    @Test
    fun consentLinksOpenTheAgreementPages() {
        val content = (guide().privacyDialog!!.binding as PrivacyDialogBinding).tvContent
        val spans = (content.text as android.text.Spanned).getSpans(0, content.text.length, android.text.style.ClickableSpan::class.java)
        // Index 1 is the span linkTo set on the agreement term, made with listener argument 1.
        spans[1].onClick(content)
        val intent = shadowOf(app as android.app.Application).nextStartedActivity
        assertEquals(WebviewUrlActivity::class.java.name, intent.component?.className)
        assertEquals(app.getString(R.string.guide_agreement_url), intent.getStringExtra("url"))
        assertEquals(app.getString(R.string.user_agree_1), intent.getStringExtra("title"))
    }

    @Test
    fun withoutNetworkTheErrorViewShows() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the device look offline.
        shadowOf(cm).setActiveNetworkInfo(null)
        val requests = StubServer.requests().size
        val guide = guide()
        agree(guide)
        val binding: UserGuideBinding = guide.binding
        assertEquals(View.VISIBLE, binding.errorView.visibility)
        assertEquals(View.GONE, binding.contentView.visibility)
        assertEquals(View.GONE, binding.bottomView.visibility)
        // Equal counts before and after show that no request was sent while offline.
        assertEquals(requests, StubServer.requests().size)
        // The guide screen stays, with nothing started.
        assertNull(shadowOf(guide).peekNextStartedActivity())
    }

    @Test
    fun aServerFailureStillOpensTheMainScreen() {
        // The data lists only another package, so the lookup for com.brirefen.zbthz finds no row
        // and the stub is expected to fail it.
        val data = File.createTempFile("config", ".tsv").apply { writeText("package_name\tplatform\napp.other\tandroid\n") }
        val failing = ConfigServer(data.toPath(), 0)
        try {
            // A new baseUrl makes ApiServiceFactory build a fresh service for this address on its
            // next call.
            RetrofitSetup.baseUrl = failing.url()
            SPHelp.put(app, false, "IS_FIRST", false)
            val guide = guide()
            waitFor("the main screen") { shadowOf(guide).peekNextStartedActivity() != null }
            // single() requires exactly one request, so the failure is not retried.
            assertTrue(failing.log.single().startsWith("GET /?package_name=com.brirefen.zbthz"))
            // No configuration was kept, yet the launch still reaches the main screen.
            assertNull(AdSettings.config)
            follow(guide, PlayStartActivity::class.java)
        } finally {
            // Runs even when an assertion fails, so the port is released.
            failing.stop()
        }
    }

    @Test
    fun theRequestLoggerLetsEveryAnswerAndBodyThrough() {
        // Port 0 lets the system pick a free loopback port, which is read back from page.address.
        val page = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Every path answers 502 with an HTML body, which is not JSON.
        page.createContext("/") { it.sendResponseHeaders(502, 0); it.responseBody.use { out -> out.write("<html>Bad Gateway</html>".toByteArray()) } }
        page.start()
        try {
            RetrofitSetup.baseUrl = "http://127.0.0.1:${page.address.port}/"
            // Retrofit's RxJava adapter turns a non-2xx answer into HttpException. The assertion
            // requires the 502 to arrive as that, not as a parsing error or an interceptor
            // failure.
            ApiServiceFactory.getApiService().getConfig("com.brirefen.zbthz", "android").test().awaitDone(10, TimeUnit.SECONDS)
                .assertError { it is HttpException && it.code() == 502 }
        } finally {
            page.stop(0)
        }

        // The body checks below run with RetrofitSetup.debug on.
        RetrofitSetup.debug = true
        val client = OkHttpClient.Builder().addInterceptor(LoggingInterceptor(AndroidLogAdapter())).build()
        val form = FormBody.Builder().add("name", "a b").build()
        client.newCall(Request.Builder().url(StubServer.server.url() + "form").post(form).build()).execute().close()
        // The expected line is the form field in readable form with a leading space, as logged
        // under the tag "Retrofit" through AndroidLogAdapter.
        assertTrue(ShadowLog.getLogsForTag("Retrofit").any { it.msg == " name=a b" })
        // A part value with a bare percent sign must not break the logging, and the call must
        // still return 200.
        val upload = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("rate", "50%").build()
        client.newCall(Request.Builder().url(StubServer.server.url() + "upload").post(upload).build()).execute().use {
            assertEquals(200, it.code)
        }
    }

    @Test
    fun withAdsOnTheSplashShowsBeforeTheMainScreen() {
        // is_visible_ad in the "setting" preferences and AdSettings.enabled are both set to pick
        // the splash. onConfigLoaded also needs the served config to have the splash open.
        app.getSharedPreferences("setting", 0).edit().putBoolean("is_visible_ad", true).commit()
        AdSettings.enabled = true
        SPHelp.put(app, false, "IS_FIRST", false)
        val guide = guide()
        waitFor("the splash screen") { shadowOf(guide).peekNextStartedActivity() != null }
        val splash = follow(guide, KpAdActivity::class.java).get()
        // Running the posted work places the ad view in the frame.
        ShadowLooper.idleMainLooper()
        val frame = splash.binding.frame as FrameLayout
        assertEquals(View.VISIBLE, frame.visibility)
        assertEquals(1, frame.childCount)
        // Nothing has started yet; the splash stays until main-looper time moves on.
        assertNull(shadowOf(splash).peekNextStartedActivity())
        // Advancing three seconds of looper time lets the splash move on to PlayStartActivity.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        follow(splash, PlayStartActivity::class.java)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun theOtherAdScreenOpensWhenStarted() {
        // Only checks that CpAdActivity opens without finishing and with an empty frame.
        val screen = Robolectric.buildActivity(CpAdActivity::class.java).setup().get()
        assertFalse(screen.isFinishing)
        assertEquals(0, (screen.binding.frame as FrameLayout).childCount)
    }
}
