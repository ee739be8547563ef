/*
 * Takes a fresh install from UserGuideActivity through the privacy dialog to PlayStartActivity,
 * printing the visible text of each screen and the requests the local ConfigServer received in
 * between. show() idles the looper and prints every visible, non-blank TextView text of the
 * activity and of the dialog, if there is one. Only when pictures is true does it also draw the
 * activity, and the dialog centred over a dimmed layer, into a PNG under target/screenshots.
 * StartAppWithPictures reruns the same test with pictures on and native graphics.
 */
package com.brirefen.zbthz

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import binding.PrivacyDialogBinding
import com.brirefen.zbthz.ui.main.PlayStartActivity
import com.brirefen.zbthz.ui.main.UserGuideActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The README's start command: a fresh install opened from the launcher, with the stand-in server
 * running. Prints what the first screen shows, agrees, and prints the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
open class StartApp : AppTest() {
    /**
     * Off here, so this run only prints text; the subclass turns it on.
     */
    open val pictures = false

    @Test
    fun start() {
        println("stand-in server: ${StubServer.server.url()}")
        val guide = Robolectric.buildActivity(UserGuideActivity::class.java).setup().get()
        val dialog = guide.privacyDialog!!
        show("first screen", guide, dialog, "first-screen.png")
        (dialog.binding as PrivacyDialogBinding).tvAgree.performClick()
        // Agreeing starts the main activity asynchronously, so the test waits until the guide has
        // queued a start.
        waitFor("the main screen") { shadowOf(guide).peekNextStartedActivity() != null }
        StubServer.requests().forEach { println("server log: $it") }
        // follow builds the activity from the intent the guide queued and fails if that intent
        // names another class.
        val main = follow(guide, PlayStartActivity::class.java).get()
        // The first cell gets its text only after the words have loaded.
        waitFor("the first question") { main.binding.root.findViewById<TextView>(R.id.tv_1).text.isNotEmpty() }
        show("main screen", main, null, "main-screen.png")
    }

    private fun show(name: String, activity: Activity, dialog: Dialog?, file: String) {
        ShadowLooper.idleMainLooper()
        println("== $name (${activity.javaClass.simpleName}) ==")
        texts(activity.window.decorView).forEach { println("  $it") }
        dialog?.let { texts(it.window!!.decorView).forEach { text -> println("  [dialog] $text") } }
        if (!pictures) return
        val root = activity.window.decorView
        // The display comes from the qualifiers in @Config: 360 by 640 dp at xxhdpi (3x), that is
        // 1080 by 1920 px.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog?.window?.decorView?.let {
            // Dims the whole screen with a black layer at alpha 120 of 255, then draws the dialog
            // centred; for example, a dialog 900 px wide on a 1080 px screen is shifted (1080 -
            // 900) / 2 = 90 px to the right.
            canvas.drawColor(Color.argb(120, 0, 0, 0))
            canvas.save()
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
            canvas.restore()
        }
        val out = File("target/screenshots", file)
        // Creating the parent folders lets the first run make target/screenshots.
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")
    }

    /**
     * Walks the view tree depth-first in child order; a view that is not VISIBLE drops its whole
     * subtree, and blank texts are skipped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** The same start, drawn into PNGs under target/screenshots (native graphics: x86_64 hosts). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppWithPictures : StartApp() {
    override val pictures = true
}
