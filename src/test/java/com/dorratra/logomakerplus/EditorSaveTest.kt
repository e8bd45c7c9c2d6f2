/*
 * Tests of the editor's save and back flows, with native graphics so that saved bitmaps hold real
 * pixels. Each test opens a fresh editor through `openEditor` and adds content. `save` then
 * presses Save, picks a format in `SaveImageDialog`, waits for `SaveSuccessfulActivity` to start
 * and for the editor to finish, and returns the file named by the `saveLogoPath` extra. The checks
 * cover the empty-canvas guard, PNG and JPG output sized like `stickerMainLayout`, replacing an
 * edited logo's old file, and when leaving asks first through `UnSaveDialog`.
 * `Constants.isEditLogo` is global, so the test that sets it puts it back.
 */
package com.dorratra.logomakerplus

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import androidx.core.view.drawToBitmap
import com.dorratra.logomakerplus.constant.Constants
import com.dorratra.logomakerplus.dialog.SaveImageDialog
import com.dorratra.logomakerplus.dialog.UnSaveDialog
import com.dorratra.logomakerplus.ui.CreateLogoActivity
import com.dorratra.logomakerplus.ui.SaveSuccessfulActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorSaveTest {
    /** Presses Save, picks [format] in the dialog and returns the saved file, checking the success screen opens. */
    private fun save(a: CreateLogoActivity, format: Int): File {
        a.binding.mainLayout.imgSave.performClick()
        val d = ShadowDialog.getLatestDialog() as SaveImageDialog
        d.findViewById<View>(format).performClick()
        // Picking a format closes the dialog at once, and the sticker view is already locked when
        // the click returns.
        assertFalse(d.isShowing)
        assertTrue(a.binding.stickerView.isLocked)
        var next: Intent? = null
        // The success screen may start only after queued work runs, so the loop idles until an
        // intent appears and captures it in `next` on the way.
        assertTrue(idleUntil { shadowOf(a).nextStartedActivity?.also { next = it } != null })
        assertEquals(SaveSuccessfulActivity::class.java.name, next!!.component!!.className)
        assertTrue(idleUntil { a.isFinishing })
        val f = File(next!!.getStringExtra("saveLogoPath")!!)
        // The file is written to the app's external files directory, and its decoded width must
        // equal the width of the canvas layout.
        assertEquals(a.getExternalFilesDir(null), f.parentFile)
        assertEquals(a.binding.stickerMainLayout.width, BitmapFactory.decodeFile(f.path).width)
        return f
    }

    @Test
    fun saveWithAnEmptyCanvasOnlyToastsAndPausesTheButton() {
        val a = openEditor()
        val save = a.binding.mainLayout.imgSave
        save.performClick()
        // An empty canvas only shows the save string as a toast and opens no dialog.
        assertEquals(a.getString(R.string.save), toast())
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(save.isEnabled)
        // The click disables the button. Idling the looper for 1000 ms runs the delayed step that
        // enables it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertTrue(save.isEnabled)
    }

    @Test
    fun savePngWritesTheCanvasAndOpensTheSuccessScreen() {
        val a = openEditor()
        a.addText("Logo")
        val f = save(a, R.id.txtPng)
        assertTrue(f.name.endsWith(".png"))
        // the saved picture is the canvas as shown, without the sticker icons (the save locks the view)
        assertTrue(BitmapFactory.decodeFile(f.path).sameAs(a.binding.stickerMainLayout.drawToBitmap()))
        assertFalse(Constants.isEditLogo)
    }

    @Test
    fun saveJpgWritesAJpegOfTheCanvas() {
        val a = openEditor()
        a.addLogo()
        val f = save(a, R.id.txtJpg)
        assertTrue(f.name.endsWith(".jpg"))
        // a JPEG stream starts with FF D8 FF; save() has checked the canvas's width
        assertEquals(listOf(0xFF, 0xD8, 0xFF), f.readBytes().take(3).map { it.toInt() and 0xFF })
        assertEquals(a.binding.stickerMainLayout.height, BitmapFactory.decodeFile(f.path).height)
    }

    @Test
    fun savingAnEditedLogoReplacesItsOldFile() {
        // A first editor is opened only to reach the files directory. The old file's bytes are not
        // an image, because only its path and whether it still exists are checked.
        val old = File(openEditor().getExternalFilesDir(null), "old.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val a = openEditor(Intent().putExtra("isEdit", true).putExtra("path", old.path))
        // Opening with `isEdit` and a path hides the empty-canvas image even though no sticker was
        // added.
        assertEquals(View.GONE, a.binding.imageEmpty.visibility)
        // the old picture is a background, so back asks even with no sticker
        a.binding.imgBack.performClick()
        (ShadowDialog.getLatestDialog() as UnSaveDialog).findViewById<View>(R.id.txtNo).performClick()
        assertFalse(a.isFinishing)
        // The file is saved as JPG while the old one is a PNG, and the old file is still deleted.
        val f = save(a, R.id.txtJpg)
        assertTrue(f.name.endsWith(".jpg"))
        assertFalse(old.exists())
        // The save leaves `isEditLogo` true, so it is reset by hand for the tests that follow.
        assertTrue(Constants.isEditLogo)
        Constants.isEditLogo = false
    }

    @Test
    fun backLeavesAnEmptyCanvasAtOnceElseAsksFirst() {
        val empty = openEditor()
        empty.binding.imgBack.performClick()
        // With nothing on the canvas, back finishes at once and shows no dialog.
        assertTrue(empty.isFinishing)
        assertNull(ShadowDialog.getLatestDialog())

        val a = openEditor()
        a.addLogo()
        a.binding.imgBack.performClick()
        val no = ShadowDialog.getLatestDialog() as UnSaveDialog
        no.findViewById<View>(R.id.txtNo).performClick()
        // No closes the dialog and keeps the editor open; Yes closes it and finishes the editor.
        assertFalse(no.isShowing || a.isFinishing)
        a.binding.imgBack.performClick()
        val yes = ShadowDialog.getLatestDialog() as UnSaveDialog
        yes.findViewById<View>(R.id.txtYes).performClick()
        assertFalse(yes.isShowing)
        assertTrue(a.isFinishing)

        // clearing the effect layer alone leaves the background, so back still asks
        val bg = openEditor()
        val g = bg.binding.mainLayout.layoutGraphic
        // Background item 1 loads an image asynchronously, hence the wait. Effect item 0 then
        // clears only the effect layer.
        g.layoutGraphicBg.recyclerGraphicsBg.clickItem(1)
        assertTrue(idleUntil { bg.binding.imageBackground.drawable != null })
        g.layoutGraphicEffect.recyclerGraphicsEffect.clickItem(0)
        bg.binding.imgBack.performClick()
        assertTrue((ShadowDialog.getLatestDialog() as UnSaveDialog).isShowing)
        assertFalse(bg.isFinishing)
    }
}
