/*
 * Robolectric tests of the editor's tabs, plus shared helpers that the other test files reuse.
 * `openEditor` loads every logo once per process through `LoadAllLogos`, gated on the global
 * `Constants.isAllLogosLoad`. It then builds `CreateLogoActivity` and waits until the font list
 * holds 100 items and the logo list is filled. `clickItem`, `gesture`, `addLogo` and `addText`
 * then drive the UI as a finger would. The tests check category filtering, text that is added only
 * when non-empty, double-tap editing, which styling needs which kind of selected sticker, and the
 * opacity and clearing of the graphics layers.
 */
package com.dorratra.logomakerplus

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorratra.logomakerplus.constant.Constants
import com.dorratra.logomakerplus.dialog.TextDialog
import com.dorratra.logomakerplus.helper.LoadAllLogos
import com.dorratra.logomakerplus.sticker.DrawableSticker
import com.dorratra.logomakerplus.sticker.TextSticker
import com.dorratra.logomakerplus.ui.CreateLogoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Opens the editor after loading the logos as the splash does, and waits for its pickers to fill. */
internal fun openEditor(intent: Intent = Intent().putExtra("isEdit", false)): CreateLogoActivity {
    if (!Constants.isAllLogosLoad) {
        // A bare `Activity` is enough as the context. The callback sets the flag that the wait
        // below polls, and because the flag stays set, later calls skip this block.
        LoadAllLogos.setupLogoData(Robolectric.buildActivity(Activity::class.java).get()) { Constants.isAllLogosLoad = true }
        idleUntil(20_000) { Constants.isAllLogosLoad }
    }
    val a = Robolectric.buildActivity(CreateLogoActivity::class.java, intent).setup().get()
    val m = a.binding.mainLayout
    // Both pickers fill asynchronously. Clicking items before this wait would find no view
    // holders.
    idleUntil { m.layoutText.recyclerTextFont.adapter!!.itemCount == 100 && m.layoutLogo.recyclerLogo.adapter!!.itemCount > 0 }
    return a
}

/** Lays the (maybe hidden) list out and clicks its item at [pos]. */
internal fun RecyclerView.clickItem(pos: Int) {
    // A hidden list has no size and binds no rows, so it is measured and laid out at a fixed 2000
    // by 4000 px first. The non-null assertion fails if position `pos` is not bound within that
    // area.
    val w = MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY)
    measure(w, MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
    layout(0, 0, 2000, 4000)
    findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
}

/** One finger: down at the first point, moves through the others, up at the last; returns whether down was taken. */
internal fun View.gesture(vararg p: PointF): Boolean {
    // One time serves as both the down time and the event time of every event, so the gesture
    // takes no time at all.
    val t = SystemClock.uptimeMillis()
    // Each event goes through `dispatchTouchEvent`, which returns whether the view handled it.
    fun ev(action: Int, q: PointF) = MotionEvent.obtain(t, t, action, q.x, q.y, 0).let { dispatchTouchEvent(it) }
    val down = ev(MotionEvent.ACTION_DOWN, p[0])
    // With a single point there are no moves, so down and up land on the same spot and form a tap.
    p.drop(1).forEach { ev(MotionEvent.ACTION_MOVE, it) }
    ev(MotionEvent.ACTION_UP, p.last())
    return down
}

/**
 * Clicks the first logo in the current list; the tests then read the current sticker as a
 * `DrawableSticker`.
 */
internal fun CreateLogoActivity.addLogo() = binding.mainLayout.layoutLogo.recyclerLogo.clickItem(0)

/** Opens the text tab's dialog, types [text] and presses Done; returns the dialog. */
internal fun CreateLogoActivity.addText(text: String): TextDialog {
    binding.mainLayout.text.performClick()
    // Nothing else opened a dialog since the click, so the latest dialog is the text dialog.
    val d = ShadowDialog.getLatestDialog() as TextDialog
    d.findViewById<EditText>(R.id.edtText).setText(text)
    d.findViewById<View>(R.id.txtDone).performClick()
    return d
}

/**
 * Returns the text of the most recent toast, or null when none was shown since the last reset.
 */
internal fun toast() = ShadowToast.getTextOfLatestToast()

@RunWith(RobolectricTestRunner::class)
class EditorTest {
    @Test
    fun logoTabListsTheChosenCategoryAndATapAddsTheLogo() {
        val a = openEditor()
        val l = a.binding.mainLayout.layoutLogo
        a.binding.mainLayout.logo.performClick()
        assertEquals(View.VISIBLE, l.logoLayout.visibility)
        // Category position 1 is expected to hold the Business logos, which the filter below
        // counts.
        l.recyclerLogosCategory.clickItem(1)
        val business = LoadAllLogos.getAllLogos(a).filter { it.categoryName == "Business" }
        assertEquals(business.size, l.recyclerLogo.adapter!!.itemCount)
        l.recyclerLogo.clickItem(2)
        val s = a.binding.stickerView.currentSticker as DrawableSticker
        // `assertSame` proves the sticker draws the very bitmap held in the logo list, not a copy.
        assertSame(business[2].bitmap, (s.drawable as BitmapDrawable).bitmap)
        assertEquals(View.GONE, a.binding.imageEmpty.visibility)
    }

    @Test
    fun textDialogCountsAndAddsTextButNotAnEmptyOne() {
        val a = openEditor()
        // Done with empty text closes the dialog but adds no sticker, and the counter reads 0
        // against the 150-character limit.
        val d = a.addText("")
        assertEquals("0 / 150", d.findViewById<TextView>(R.id.txtLimit).text.toString())
        assertFalse(d.isShowing)
        assertTrue(a.binding.stickerView.isNoneSticker)
        assertEquals(View.VISIBLE, a.binding.imageEmpty.visibility)
        val d2 = a.addText("Hello")
        // Adding text also opens the text tab. The counter shows the text length, so "Hello" gives
        // 5 / 150.
        assertEquals(View.VISIBLE, a.binding.mainLayout.layoutText.layoutText.visibility)
        assertEquals("5 / 150", d2.findViewById<TextView>(R.id.txtLimit).text.toString())
        assertEquals("Hello", (a.binding.stickerView.currentSticker as TextSticker).text)
        assertEquals(View.GONE, a.binding.imageEmpty.visibility)
    }

    @Test
    fun doubleTapOnATextStickerEditsItInPlace() {
        val a = openEditor()
        val v = a.binding.stickerView
        a.addText("Logo text")
        val old = v.currentSticker!!
        val c = old.mappedCenterPoint
        // Two taps at the sticker's centre form a double tap, which reopens the dialog in edit
        // mode with the current text and its count, 9 for "Logo text".
        v.gesture(c); v.gesture(c)
        val d = ShadowDialog.getLatestDialog() as TextDialog
        assertTrue(d.isShowing && d.isEdit)
        val edit = d.findViewById<EditText>(R.id.edtText)
        assertEquals("Logo text", edit.text.toString())
        assertEquals("9 / 150", d.findViewById<TextView>(R.id.txtLimit).text.toString())
        edit.setText("New")
        d.findViewById<View>(R.id.txtDone).performClick()
        val s = v.currentSticker as TextSticker
        assertEquals("New", s.text)
        // The new text replaces the sticker in place, so its mapped centre point does not move.
        assertEquals(c, s.mappedCenterPoint)
        v.removeCurrentSticker()
        assertTrue(v.isNoneSticker)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun stylingNeedsASelectedTextAndChangesWhatItDraws() {
        val a = openEditor()
        val t = a.binding.mainLayout.layoutText
        val v = a.binding.stickerView
        // A font pick with no sticker, and below a colour pick with only a logo, just toasts
        // `select_text`.
        t.recyclerTextFont.clickItem(1)
        assertEquals(a.getString(R.string.select_text), toast())
        a.addLogo()
        ShadowToast.reset()
        t.recyclerTextColor.clickItem(3)
        assertEquals(a.getString(R.string.select_text), toast())
        a.addText("Logo")
        ShadowToast.reset()
        // Renders the sticker view into a fresh bitmap, so each style change can be compared pixel
        // by pixel with the frame before it.
        fun drawn() = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }
        var last = drawn()
        // Each step opens its sub-tab, changes one setting and must alter the drawn output. `last`
        // then moves forward, so every change is measured against the step before, not against the
        // start.
        fun changes(tab: View, step: () -> Unit) {
            tab.performClick(); step()
            val now = drawn()
            assertFalse(now.sameAs(last)); last = now
        }
        changes(t.txtSelectFont) { t.recyclerTextFont.clickItem(0) }
        changes(t.txtSelectColor) { t.recyclerTextColor.clickItem(3) }
        changes(t.txtSelectShadow) { t.layoutShadow.recyclerShadowColor.clickItem(5); t.layoutShadow.sbShadowRadius.progress = 6 }
        changes(t.txtSelectShadow) { t.layoutShadow.sbShadowXY.progress = 4 }
        changes(t.txtSelectSpacing) { t.layoutSpacing.sbTextSpacing.progress = 30 }
        changes(t.txtSelectStroke) { t.layoutStroke.sbTextStroke.progress = 40 }
        assertEquals(View.VISIBLE, t.layoutStroke.layoutStroke.visibility)
        // `ShadowToast` was reset after the text was added, so null proves that no styling step
        // toasted.
        assertNull(toast())
    }

    @Test
    fun settingColourTintsOnlyALogoAndOpacityReachesTheSticker() {
        val a = openEditor()
        val st = a.binding.mainLayout.layoutSetting
        a.binding.mainLayout.setting.performClick()
        assertEquals(View.VISIBLE, st.layoutSetting.visibility)
        st.recyclerColor.clickItem(3)
        // The setting colour list needs a selected logo. With nothing selected, and with only
        // text, it toasts `select_sticker`.
        assertEquals(a.getString(R.string.select_sticker), toast())
        a.addText("T")
        ShadowToast.reset()
        st.recyclerColor.clickItem(3)
        assertEquals(a.getString(R.string.select_sticker), toast())
        a.addLogo()
        st.recyclerColor.clickItem(3)
        val d = (a.binding.stickerView.currentSticker as DrawableSticker).drawable
        val red = a.resources.getIntArray(R.array.colors)[3]
        // Colour index 3 of the colours array becomes a MULTIPLY colour filter on the logo's
        // drawable.
        assertEquals(PorterDuffColorFilter(red, PorterDuff.Mode.MULTIPLY), d.colorFilter)
        st.sbSettingColor.progress = 100
        // The opacity reaches the drawable only when the view draws, so a throwaway 10 by 10
        // canvas forces a draw before `alpha` is read. Progress 100 gives alpha 100.
        a.binding.stickerView.draw(Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)))
        assertEquals(100, d.alpha)
    }

    @Test
    fun graphicsLayersShowWithTheirOpacityAndTheFirstEntryClears() {
        val a = openEditor()
        val b = a.binding
        val g = b.mainLayout.layoutGraphic
        b.mainLayout.graphic.performClick()
        g.txtSelectBg.performClick()
        assertEquals(View.VISIBLE, g.layoutGraphicBg.layoutGraphicBackground.visibility)
        g.layoutGraphicBg.recyclerGraphicsBg.clickItem(1)
        assertTrue(idleUntil { b.imageBackground.drawable != null })
        g.layoutGraphicBg.sbBackground.progress = 40
        // Progress maps to view alpha as progress / 100, so 40 gives 0.4 (and later 30 gives 0.3,
        // 50 gives 0.5).
        assertEquals(0.4f, b.imageBackground.alpha, 0.001f)
        // Entry 0 of each picker clears its layer.
        g.layoutGraphicBg.recyclerGraphicsBg.clickItem(0)
        assertNull(b.imageBackground.drawable)

        g.txtSelectEffect.performClick()
        g.layoutGraphicEffect.recyclerGraphicsEffect.clickItem(1)
        assertTrue(idleUntil { b.imageEffect.drawable != null })
        g.layoutGraphicEffect.sbBgEffect.progress = 30
        assertEquals(0.3f, b.imageEffect.alpha, 0.001f)
        g.layoutGraphicEffect.recyclerGraphicsEffect.clickItem(0)
        assertNull(b.imageEffect.drawable)

        g.txtSelectGradient.performClick()
        val gr = g.layoutGraphicGradient
        val c = a.resources.getIntArray(R.array.colors)
        // The gradient is the second layer of a `TransitionDrawable` on the background image. The
        // function returns null when any part of that chain is missing.
        fun colors() = ((b.imageBackground.drawable as? TransitionDrawable)?.getDrawable(1) as? GradientDrawable)?.colors?.toList()
        gr.recyclerGraphicsGradientColor1.clickItem(3)
        // Picking only the first colour gives a two-stop gradient of that colour, c[3] to c[3].
        // The second pick then replaces the end stop, giving c[3] to c[7].
        assertTrue(idleUntil { colors() == listOf(c[3], c[3]) })
        gr.recyclerGraphicsGradientColor2.clickItem(7)
        assertTrue(idleUntil { colors() == listOf(c[3], c[7]) })
        gr.sbBgGradient.progress = 50
        assertEquals(0.5f, b.imageBackground.alpha, 0.001f)
        gr.recyclerGraphicsGradientColor2.clickItem(0)
        // Entry 0 of the second colour list removes the background drawable entirely.
        assertNull(b.imageBackground.drawable)
        b.mainLayout.save.performClick()
        // With every layer cleared and no sticker, Save from this bar only shows the save toast.
        assertEquals(a.getString(R.string.save), toast())
    }
}
