package com.zalrotia.colorfulin

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.zalrotia.framework.utils.AppManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command (not part of the test run): starts the app from the manifest's
 * launcher intent under its Application, against the stand-in backend, follows the activities it
 * starts until it rests, prints the activity on top and writes a PNG of its screen to
 * app/target/screenshots/app.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {

    @Test
    fun run() {
        var activity = AppTestSupport.launch().get()
        while (true) {
            AppTestSupport.idleUntil(3000) { false }
            val next = AppTestSupport.nextStartedActivity() ?: break
            activity = AppTestSupport.start(next).get()
        }
        shadowOf(Looper.getMainLooper()).idle()
        val top = AppManager.currentActivity() ?: activity
        val root = top.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // dialogs have windows of their own: drawn centred over the activity, as a phone shows them
        (top as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<DialogFragment>()
            ?.mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }
            ?.forEach { dialogView ->
                canvas.save()
                canvas.translate((root.width - dialogView.width) / 2f, (root.height - dialogView.height) / 2f)
                dialogView.draw(canvas)
                canvas.restore()
            }
        val out = File("target/screenshots/app.png").apply { parentFile!!.mkdirs() }
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Activity on top: ${top.javaClass.name}")
        println("Screenshot: ${out.absolutePath}")
    }
}
