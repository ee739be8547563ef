package com.brirefen.zbthz

import android.view.View
import binding.PrivacyDialogBinding
import com.brirefen.zbthz.ui.main.PlayStartActivity
import com.brirefen.zbthz.ui.main.UserGuideActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest : AppTest() {
    @Test
    fun firstStartAsksConsentThenLoadsConfigAndOpensMainScreen() {
        val guide = Robolectric.buildActivity(UserGuideActivity::class.java).setup().get()
        val dialog = guide.privacyDialog!!
        assertTrue(dialog.isShowing)
        (dialog.binding as PrivacyDialogBinding).tvAgree.performClick()
        waitFor("the main screen") { shadowOf(guide).peekNextStartedActivity() != null }
        assertTrue(StubServer.requests().any { it.startsWith("GET /?package_name=com.brirefen.zbthz&platform=android") })
        assertEquals("成语闯关", com.bumptech.glide.d.c?.app_name)
        follow(guide, PlayStartActivity::class.java)
        assertTrue(guide.isFinishing)
    }
}
