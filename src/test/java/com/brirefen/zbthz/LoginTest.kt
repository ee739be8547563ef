/*
 * Robolectric tests of LoginActivity. Taps before the privacy box is ticked only show a toast, and
 * a malformed phone is refused without any request. The two agreement links open
 * WebviewUrlActivity with their titles. A sign-in either shows the server's refusal or stores the
 * user and closes the screen.
 */
package com.brirefen.zbthz

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import app.view.CompositeDelegate
import com.brirefen.api.model.User
import com.brirefen.api.utils.SPHelp
import com.brirefen.zbthz.ui.account.LoginActivity
import com.brirefen.zbthz.widget.WebviewUrlActivity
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

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {
    private val app: Context = RuntimeEnvironment.getApplication()

    private fun login(phone: String, code: String): LoginActivity {
        // Clearing the current-user holder first keeps a sign-in from an earlier test out of the
        // null check below.
        CompositeDelegate.getInstance().target = null
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.etUserName).setText(phone)
        screen.findViewById<EditText>(R.id.etSmsCode).setText(code)
        return screen
    }

    @Test
    fun nothingHappensBeforeConsentAndABadPhoneIsRefused() {
        // The five-digit phone is expected to be refused once consent is given.
        val screen = login("12345", "123456")
        val requests = StubServer.requests().size
        tap(screen.findViewById(R.id.tvLogin))
        assertEquals(app.getString(R.string.please_read_privacy), lastToast())
        tap(screen.findViewById(R.id.tvCheckPhone))
        assertEquals(app.getString(R.string.please_read_privacy), lastToast())
        tap(screen.findViewById(R.id.ivLAgree))
        // The tap sets agreed and switches the check icon to shape_oval.
        assertTrue(screen.agreed)
        assertEquals(R.drawable.shape_oval, shadowOf(screen.findViewById<ImageView>(R.id.ivLAgree).drawable).createdFromResId)
        tap(screen.findViewById(R.id.tvCheckPhone))
        assertEquals(app.getString(R.string.error_phone), lastToast())
        // The unchanged request count shows that neither the refusals nor the phone check reached
        // the server.
        assertEquals(requests, StubServer.requests().size)
        tap(screen.findViewById(R.id.tvService))
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(WebviewUrlActivity::class.java.name, page.component?.className)
        assertEquals(app.getString(R.string.user_agree_1), page.getStringExtra("title"))
        tap(screen.findViewById(R.id.tvPrivacy))
        assertEquals(app.getString(R.string.user_tip), shadowOf(screen).nextStartedActivity.getStringExtra("title"))
    }

    @Test
    fun aGoodCodeSignsInAndAWrongOneShowsTheServersMessage() {
        // The stub rejects code "12" with its own message, and the toast must show that message
        // verbatim.
        val refused = login("13812345678", "12")
        tap(refused.findViewById(R.id.ivLAgree))
        tap(refused.findViewById(R.id.tvLogin))
        waitFor("the refusal") { lastToast() == "验证码错误" }
        assertFalse(refused.isFinishing)
        // A refusal keeps the screen open and sets no user.
        assertNull(CompositeDelegate.getInstance().target)

        val screen = login("13812345678", "123456")
        tap(screen.findViewById(R.id.ivLAgree))
        tap(screen.findViewById(R.id.tvLogin))
        waitFor("the sign-in") { screen.isFinishing }
        // The body is JSON with login_type 2 and area code 86 added to the entered phone and code;
        // startsWith allows further fields after them.
        assertTrue(StubServer.requests().last().startsWith("POST /prs/api/v1/user/login {\"login_type\":2,\"area_code\":\"86\",\"phone\":\"13812345678\",\"sms_code\":\"123456\""))
        // This is the same result ConfigObserver's User branch produces: the holder gets the User
        // and SPHelp "USER" holds its JSON.
        assertEquals("13812345678", (CompositeDelegate.getInstance().target as User).phone)
        assertTrue((SPHelp.get(app, true, "USER", "") as String).contains("\"phone\":\"13812345678\""))
    }
}
