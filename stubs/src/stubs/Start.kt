// The start command (see the README): starts the stand-ins, runs the app from its launcher
// activity under Robolectric, prints what the screen shows and writes target/screenshot.png.
package stubs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import broadcaster.app.login.LoginActivity
import broadcaster.app.startProviders
import broadcaster.app.waitUntil
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun run() {
        StandIns.start()
        startProviders()
        val launcher = android.content.Intent(android.content.Intent.ACTION_MAIN)
            .addCategory(android.content.Intent.CATEGORY_LAUNCHER)
            .setClass(org.robolectric.RuntimeEnvironment.getApplication(), LoginActivity::class.java)
        val activity = Robolectric.buildActivity(LoginActivity::class.java, launcher).setup().get()
        var ticks = 0
        waitUntil("the screen to settle") { ++ticks > 50 }

        val root = activity.window.decorView
        println("Screen of ${activity.javaClass.simpleName}:")
        printTexts(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screenshot.png (${root.width}x${root.height})")
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) {
            println(if (view.isClickable) "  [${view.text}]" else "  ${view.text}")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
