/*
 * Test helpers: waiting for a condition while draining Robolectric's main looper, and saving a
 * view's drawing as a PNG.
 */
package com.dorratra.logomakerplus

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.core.view.drawToBitmap
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/** Idle the (paused) main looper until [cond] holds; background work (Glide, Dispatchers.IO) runs on real threads. */
fun idleUntil(timeoutMs: Long = 10_000, cond: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        // Each pass runs the main looper's queue, then sleeps briefly; a last idle after the
        // deadline still counts work that ended just in time.
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return true
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
    return cond()
}

fun saveScreenshot(view: View, name: String): File {
    val bmp = view.drawToBitmap(Bitmap.Config.ARGB_8888)
    // Relative to the working directory; a file of the same name is overwritten.
    val dir = File("target/screenshots").apply { mkdirs() }
    val f = File(dir, name)
    FileOutputStream(f).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return f
}
