/*
 * Robolectric tests for the logo editor's canvas: importing a picture from the camera or gallery
 * after the permission request, moving and transforming a sticker by touch and its corner icons,
 * and the lock toggle, background and clear actions. Camera and gallery answers are fed back with
 * receiveResult. The sticker view's listener is wrapped in a recording proxy so the order of its
 * callbacks can be checked. Geometry is read from the sticker's mapped points, so the checks hold
 * whatever size the sticker starts at.
 */
package com.dorratra.logomakerplus

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PointF
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.dorratra.logomakerplus.dialog.SelectImageDialog
import com.dorratra.logomakerplus.sticker.DrawableSticker
import com.dorratra.logomakerplus.sticker.StickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.lang.reflect.Proxy
import kotlin.math.hypot

@RunWith(RobolectricTestRunner::class)
class StickerCanvasTest {
    private fun pick(a: Activity, option: Int): Intent {
        // Opens the source dialog, taps one option and returns the intent started for a result;
        // the option must also dismiss the dialog.
        a.findViewById<View>(R.id.fabGallery).performClick()
        val d = ShadowDialog.getLatestDialog() as SelectImageDialog
        d.findViewById<View>(option).performClick()
        assertFalse(d.isShowing)
        return shadowOf(a).nextStartedActivityForResult.intent
    }

    @Test
    fun importAsksPermissionFirstThenAddsTheShotOrPickedImage() {
        val a = openEditor()
        val v = a.binding.stickerView
        a.binding.mainLayout.layoutLogo.fabGallery.performClick()
        // The first tap only asks for the camera permission and opens no dialog; granting it lets
        // the later taps reach the source dialog.
        val asked = shadowOf(a).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.CAMERA))
        assertNull(ShadowDialog.getLatestDialog())
        shadowOf(a.application).grantPermissions(*asked.requestedPermissions)

        val cam = pick(a, R.id.txtCamera)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cam.action)
        shadowOf(a).receiveResult(cam, Activity.RESULT_CANCELED, null)
        assertTrue(v.isNoneSticker)
        // a camera answer without its thumbnail adds nothing
        shadowOf(a).receiveResult(cam, Activity.RESULT_OK, Intent())
        assertTrue(v.isNoneSticker)
        // A thumbnail in the data extra becomes the sticker at its own size: 40 pixels wide in, 40
        // wide out.
        shadowOf(a).receiveResult(cam, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)))
        assertEquals(40, v.currentSticker!!.width)
        assertEquals(View.GONE, a.binding.imageEmpty.visibility)

        // A real PNG in the cache gives the gallery answer a readable file Uri.
        val file = File(a.cacheDir, "pick.png")
        file.outputStream().use { Bitmap.createBitmap(50, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val gallery = pick(a, R.id.txtGallery)
        assertEquals(Intent.ACTION_CHOOSER, gallery.action)
        assertEquals("image/*", gallery.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertEquals(50, v.currentSticker!!.width)

        // an unreadable pick falls back to the load_image picture
        shadowOf(a).receiveResult(pick(a, R.id.txtGallery), Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(a.cacheDir, "gone.png"))))
        val fallback = ResourcesCompat.getDrawable(a.resources, R.drawable.load_image, null)!!
        assertEquals(fallback.intrinsicWidth, v.currentSticker!!.width)
        // so does a pick that comes back without a Uri
        val unreadable = v.currentSticker
        shadowOf(a).receiveResult(pick(a, R.id.txtGallery), Activity.RESULT_OK, Intent())
        assertNotSame(unreadable, v.currentSticker)
        assertEquals(fallback.intrinsicWidth, v.currentSticker!!.width)
    }

    @Test
    fun stickerMovesZoomsRotatesFlipsAndDeletesThroughItsIcons() {
        val a = openEditor()
        val v = a.binding.stickerView
        val calls = mutableListOf<String>()
        val inner = v.onStickerOperationListener
        // The proxy records each callback's name, then passes the call to the original listener so
        // the app's own reactions still happen.
        v.setOnStickerOperationListener(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StickerView.OnStickerOperationListener::class.java)) { _, m, args ->
            calls += m.name; m.invoke(inner, *args)
        } as StickerView.OnStickerOperationListener)
        a.addLogo()
        val s = v.currentSticker!!
        // mappedBoundPoints holds x,y pairs, so corner i sits at indices 2i and 2i+1; size is the
        // edge length from corner 0 to corner 1.
        fun corner(i: Int) = s.mappedBoundPoints.let { PointF(it[2 * i], it[2 * i + 1]) }
        fun size() = corner(0).let { p -> corner(1).let { q -> hypot(q.x - p.x, q.y - p.y) } }
        fun near(p: PointF, q: PointF) = assertTrue("$p $q", hypot(p.x - q.x, p.y - q.y) < 0.5f)

        val c = s.mappedCenterPoint
        // Dragging from the center through a midpoint to an offset of (30, 20) moves the center by
        // that offset.
        v.gesture(c, PointF(c.x + 15, c.y), PointF(c.x + 30, c.y + 20))
        near(PointF(c.x + 30, c.y + 20), s.mappedCenterPoint)
        assertEquals(listOf("onStickerAdded", "onStickerTouchedDown", "onStickerDragFinished"), calls)

        val m = s.mappedCenterPoint
        val w = size()
        val z = corner(3)
        // 2z − m lies twice as far from the center as z, so this drag doubles the size: with
        // m=(100,100) and z=(150,130) the target is (200,160); the center stays.
        v.gesture(z, PointF(2 * z.x - m.x, 2 * z.y - m.y))
        assertEquals(2 * w, size(), 0.5f)
        near(m, s.mappedCenterPoint)

        val r = corner(2)
        // Corner 2 turned a quarter turn about the center: offset (dx, dy) becomes (−dy, dx), so
        // r=(150,130) around (100,100) gives (70,150); the distance is kept, so only rotation
        // applies.
        val turned = PointF(m.x - (r.y - m.y), m.y + (r.x - m.x))
        v.gesture(r, turned)
        near(turned, corner(2))
        // The zoom drag and the rotate drag each end in onStickerZoomFinished.
        assertEquals(listOf("onStickerZoomFinished", "onStickerZoomFinished"), calls.drop(3))

        // A tap on corner 1 flips, a tap on corner 0 deletes; with no sticker left the empty image
        // shows again.
        v.gesture(corner(1))
        assertEquals("onStickerFlipped", calls.last())
        v.gesture(corner(0))
        assertEquals("onStickerDeleted", calls.last())
        assertTrue(v.isNoneSticker)
        assertEquals(View.VISIBLE, a.binding.imageEmpty.visibility)
    }

    @Test
    fun canvasTapTogglesTheLockAndClearEmptiesTheCanvas() {
        val a = openEditor()
        val v = a.binding.stickerView
        a.addLogo()
        val s = v.currentSticker!!
        val c = s.mappedCenterPoint
        val canvas = a.binding.stickerMainLayout
        // A tap on a bare spot of the canvas toggles the lock; idleUntil lets what the tap posts
        // to the main looper run first.
        canvas.gesture(PointF(3f, 3f)); idleUntil { v.isLocked }
        assertTrue(v.isLocked)
        // While locked, the drag reports false and the sticker stays where it was.
        assertFalse(v.gesture(c, PointF(c.x + 30, c.y)))
        assertEquals(c, s.mappedCenterPoint)
        canvas.gesture(PointF(3f, 3f)); idleUntil { !v.isLocked }
        assertFalse(v.isLocked)
        assertTrue(v.gesture(c, PointF(c.x + 30, c.y)))
        assertEquals(c.x + 30, s.mappedCenterPoint.x, 0.5f)

        a.binding.mainLayout.layoutGraphic.layoutGraphicGradient.recyclerGraphicsGradientColor1.clickItem(3)
        // The background may arrive after the click, so the check waits up to idleUntil's limit.
        assertTrue(idleUntil { a.binding.imageBackground.drawable != null })
        a.binding.imgClear.performClick()
        assertNull(a.binding.imageBackground.drawable)
        a.binding.mainLayout.save.performClick()
        // Save then shows the save text as its toast, with no sticker left and the empty image
        // showing.
        assertEquals(a.getString(R.string.save), toast())
        assertTrue(v.isNoneSticker)
        assertNull(v.currentSticker)
        assertEquals(View.VISIBLE, a.binding.imageEmpty.visibility)
    }
}
