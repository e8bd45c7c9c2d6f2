/*
 * Tests of the screens that show logos saved in the app's external files directory: the
 * saved-logos list, the single-logo viewer and the after-save screen. The `dir` field empties that
 * directory whenever a test instance is built. `logo` writes files with a chosen modified time,
 * and each screen receives the file path through an intent extra. The checks cover the list's
 * filter and order, the global ad counters each screen raises or resets, and the file-info, share,
 * delete and edit actions. They also cover sharing to one named messaging app, which works only
 * once that app is installed.
 */
package com.dorratra.logomakerplus

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dorratra.logomakerplus.constant.Constants
import com.dorratra.logomakerplus.dialog.DeleteLogoDialog
import com.dorratra.logomakerplus.dialog.FileInfoDialog
import com.dorratra.logomakerplus.ui.CreateLogoActivity
import com.dorratra.logomakerplus.ui.SaveSuccessfulActivity
import com.dorratra.logomakerplus.ui.SavedLogosActivity
import com.dorratra.logomakerplus.ui.ViewLogoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SavedLogosTest {
    /**
     * JUnit builds a new instance for every test, so clearing the folder in this initializer gives
     * each test an empty folder.
     */
    private val dir: File = ApplicationProvider.getApplicationContext<Context>().getExternalFilesDir(null)!!
        .apply { listFiles()?.forEach { it.delete() } }

    /** A solid-colour PNG (or, with [color] null, a few bytes) named [name], modified at [time]. */
    private fun logo(name: String, time: Long, color: Int? = Color.BLUE) = File(dir, name).apply {
        // Without a colour the file holds one text character. The list test checks only names,
        // order and paths, so those files need not decode.
        if (color == null) writeText("x") else outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // Set after the write, because writing the file updates its modified time.
        setLastModified(time)
    }

    private fun <T : Activity> open(cls: Class<T>, key: String, path: String) =
        Robolectric.buildActivity(cls, Intent().putExtra(key, path)).setup().get()

    private fun click(v: View, id: Int) = v.findViewById<View>(id).performClick()
    private fun tap(a: Activity, id: Int) = click(a.window.decorView, id)

    /** Waits until Glide shows the decoded file in [image] (the placeholder is not blue). */
    private fun assertShows(image: ImageView) = assertTrue(idleUntil(10_000) {
        (image.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) == Color.BLUE } == true
    })

    private fun assertSharesImage(chooser: Intent, f: File) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        assertEquals(Uri.fromFile(f), send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun savedLogosListPngAndJpgNewestFirstAndTapOpensOne() {
        // All times are offsets from a minute ago; only their order matters.
        val now = System.currentTimeMillis() - 60_000
        val old = logo("old.png", now - 5000, null)
        val new = logo("new.JPG", now, null)
        val mid = logo("mid.jpg", now - 2000, null)
        // These files are newer but are neither PNG nor JPG, so they are left out. "new.JPG" is
        // listed, so the extension check ignores case.
        logo("notes.txt", now + 1000, null)
        logo("a.webp", now + 1000, null)
        Constants.adCounterMain = 0
        val a = Robolectric.buildActivity(SavedLogosActivity::class.java).setup().get()
        // Opening the list raises `adCounterMain` from 0 to 1.
        assertEquals(1, Constants.adCounterMain)
        val list = a.findViewById<RecyclerView>(R.id.recyclerSavedLogos)
        assertEquals(View.GONE, a.findViewById<View>(R.id.imgNoFile).visibility)
        assertEquals(3, list.adapter!!.itemCount)
        // Waits until the third row is bound, so all three rows can be clicked.
        idleUntil(5000) { list.findViewHolderForAdapterPosition(2) != null }
        // Rows follow newest first: new, then mid (2 s older), then old (5 s older). Each tap
        // opens the viewer with that file's path.
        for ((i, f) in listOf(new, mid, old).withIndex()) {
            click(list.findViewHolderForAdapterPosition(i)!!.itemView, R.id.image)
            val next = shadowOf(a).nextStartedActivity
            assertEquals(ViewLogoActivity::class.java.name, next.component!!.className)
            assertEquals(f.path, next.getStringExtra("path"))
        }
        // With the counter at 1, opening the list again brings it back to 0.
        Robolectric.buildActivity(SavedLogosActivity::class.java).setup()
        assertEquals(0, Constants.adCounterMain)
    }

    @Test
    fun emptyFolderShowsNoFileImageAndEditedLogoClosesList() {
        val c = Robolectric.buildActivity(SavedLogosActivity::class.java).setup()
        assertEquals(View.VISIBLE, c.get().findViewById<View>(R.id.imgNoFile).visibility)
        Constants.isEditLogo = true
        // Resuming while `isEditLogo` is set closes the list and clears the flag.
        c.pause().resume()
        assertTrue(c.get().isFinishing)
        assertFalse(Constants.isEditLogo)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun viewLogoShowsInfoSharesEditsAndDeletes() {
        // A fixed local time, so the date that the info dialog shows is known in advance.
        val time = Calendar.getInstance().apply { set(2021, Calendar.MARCH, 4, 12, 0) }.timeInMillis
        val f = logo("mine.png", time)
        Constants.adCounterViewLogo = 0
        val a = open(ViewLogoActivity::class.java, "path", f.path)
        assertEquals(1, Constants.adCounterViewLogo)
        assertShows(a.findViewById(R.id.image))

        tap(a, R.id.imgInfo)
        val info = ShadowDialog.getLatestDialog() as FileInfoDialog
        val text = { id: Int -> info.findViewById<TextView>(id).text.toString() }
        assertEquals("mine.png", text(R.id.txtFileName))
        assertEquals(f.absolutePath, text(R.id.txtFilePath))
        // The size is the raw byte count followed by " B".
        assertEquals("${f.length()} B", text(R.id.txtFileSize))
        assertEquals("04/03/2021", text(R.id.txtFileDate))
        click(info.window!!.decorView, R.id.imgCross)
        assertFalse(info.isShowing)

        tap(a, R.id.txtShare)
        assertSharesImage(shadowOf(a).nextStartedActivity, f)

        tap(a, R.id.txtDelete)
        // No keeps both the file and the viewer.
        click((ShadowDialog.getLatestDialog() as DeleteLogoDialog).window!!.decorView, R.id.txtNo)
        assertTrue(f.exists())
        assertFalse(a.isFinishing)
        tap(a, R.id.txtDelete)
        // Yes deletes the file and finishes the viewer.
        click(ShadowDialog.getLatestDialog().window!!.decorView, R.id.txtYes)
        assertFalse(f.exists())
        assertTrue(a.isFinishing)

        // A failed delete (file already gone) keeps the screen; Edit opens the editor and closes it.
        val b = open(ViewLogoActivity::class.java, "path", f.path)
        // With the counter at 1, a second opening brings `adCounterViewLogo` back to 0.
        assertEquals(0, Constants.adCounterViewLogo)
        tap(b, R.id.txtDelete)
        // The file is already gone, so this delete fails and the viewer stays open.
        click(ShadowDialog.getLatestDialog().window!!.decorView, R.id.txtYes)
        assertFalse(b.isFinishing)
        tap(b, R.id.txtEdit)
        val edit = shadowOf(b).nextStartedActivity
        assertEquals(CreateLogoActivity::class.java.name, edit.component!!.className)
        assertTrue(edit.getBooleanExtra("isEdit", false))
        assertEquals(f.path, edit.getStringExtra("path"))
        // Edit passes `isEdit` and the path to the editor, then closes the viewer.
        assertTrue(b.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun saveSuccessShowsLogoSharesAndSharesOnWhatsApp() {
        val f = logo("saved.png", System.currentTimeMillis())
        val a = open(SaveSuccessfulActivity::class.java, "saveLogoPath", f.path)
        assertShows(a.findViewById(R.id.image))
        tap(a, R.id.imgShare)
        assertSharesImage(shadowOf(a).nextStartedActivity, f)

        tap(a, R.id.imgShareWhatsapp)
        // With nothing registered for that package, the button only toasts and starts no activity.
        assertEquals("WhatsApp Not Installed", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(a).nextStartedActivity)
        val wa = ComponentName("com.whatsapp", "com.whatsapp.Share")
        // Registers an activity in that package that accepts SEND of images, so the next tap finds
        // a target.
        shadowOf(a.packageManager).apply {
            addActivityIfNotPresent(wa)
            addIntentFilterForActivity(wa, IntentFilter(Intent.ACTION_SEND).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addDataType("image/*")
            })
        }
        tap(a, R.id.imgShareWhatsapp)
        val send = shadowOf(a).nextStartedActivity
        // The intent targets that package directly rather than going through a chooser, and it
        // carries the file's URI.
        assertEquals("com.whatsapp", send.`package`)
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(Uri.fromFile(f), send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }
}
