/*
 * Robolectric tests for the app's first screens: the splash screen loading the logo assets and
 * handing over to the home screen, the home screen's buttons, and the rate dialog opened from Like
 * or from Back. Each test runs its activity through the full lifecycle and clicks real views. It
 * then reads what the activity tried to start from Robolectric's queue of started intents, so each
 * check takes the one intent it expects. The rate helper drives the dialog by setting its
 * RatingBar, and the message and submit branch follow that rating.
 */
package com.dorratra.logomakerplus

import android.content.Intent
import android.net.Uri
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import com.dorratra.logomakerplus.constant.Constants
import com.dorratra.logomakerplus.dialog.RateUsDialog
import com.dorratra.logomakerplus.helper.LoadAllLogos
import com.dorratra.logomakerplus.ui.CreateLogoActivity
import com.dorratra.logomakerplus.ui.IndexActivity
import com.dorratra.logomakerplus.ui.SavedLogosActivity
import com.dorratra.logomakerplus.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartScreensTest {
    /**
     * Runs the home screen through create, start and resume so its views exist and take clicks.
     */
    private fun home() = Robolectric.buildActivity(IndexActivity::class.java).setup().get()
    /**
     * Removes and returns the oldest intent the activity started, or null when it started nothing.
     */
    private fun started(a: android.app.Activity) = shadowOf(a).nextStartedActivity

    /** Opens the rate dialog by Like (or by Back in exit mode) and sets its rating. */
    private fun rate(a: IndexActivity, stars: Float, exit: Boolean = false): RateUsDialog {
        // Back opens the same dialog in exit mode; the isExit check fails the test if the path and
        // the mode disagree.
        if (exit) a.onBackPressed() else a.findViewById<View>(R.id.imgLike).performClick()
        val d = ShadowDialog.getLatestDialog() as RateUsDialog
        assertEquals(exit, d.isExit)
        d.findViewById<RatingBar>(R.id.ratingBar).rating = stars
        return d
    }

    private fun msg(d: RateUsDialog) = d.findViewById<TextView>(R.id.txtMsg).text.toString()

    @Test
    fun splashLoadsLogosThenStartOpensHome() {
        // Cleared so the splash runs a fresh load; the check further down shows that load sets it
        // again.
        Constants.isAllLogosLoad = false
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // a new load runs in the background, but the list read on the main thread changes only there
        val before = LoadAllLogos.getAllLogos(splash).toList()
        LoadAllLogos.setupLogoData(splash) {}
        // Sleeps without idling the paused main looper: background work runs, but anything it
        // posts to the main thread waits.
        Thread.sleep(1000)
        val during = LoadAllLogos.getAllLogos(splash)
        // Same length and the very same objects: the list read on the main thread was neither
        // replaced nor refilled while the load ran.
        assertTrue(during.size == before.size && during.indices.all { during[it] === before[it] })
        val start = splash.findViewById<View>(R.id.btnStart)
        // The start button shows only once loading ends; decoding every logo can be slow, hence
        // the 20-second limit.
        assertTrue(idleUntil(20_000) { start.visibility == View.VISIBLE })
        assertEquals(View.GONE, splash.findViewById<View>(R.id.progressBar).visibility)
        assertTrue(Constants.isAllLogosLoad)
        val expected = splash.resources.getStringArray(R.array.LogoCategoriesNames)
            .flatMap { c -> splash.assets.list("logos/$c")!!.map { "logos/$c/$it" } }.toSet()
        val logos = LoadAllLogos.getAllLogos(splash)
        assertEquals(expected, logos.map { it.imagePath }.toSet())
        // Set equality alone would hide duplicates; the size check makes each asset count exactly
        // once.
        assertEquals(expected.size, logos.size)
        assertTrue(logos.all { it.bitmap != null && it.imagePath.startsWith("logos/${it.categoryName}/") })
        start.performClick()
        assertEquals(IndexActivity::class.java.name, started(splash).component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun homeActionsOpenTheirScreens() {
        // Each action also logs its Analytics event; Firebase sends nothing here and shows no
        // trace of it, so only that the logging does not break the action is checked.
        val a = home()
        a.findViewById<View>(R.id.createLogo).performClick()
        val create = started(a)
        assertEquals(CreateLogoActivity::class.java.name, create.component!!.className)
        // The default of true means only an explicitly false extra passes.
        assertFalse(create.getBooleanExtra("isEdit", true))
        a.findViewById<View>(R.id.savedLogo).performClick()
        assertEquals(SavedLogosActivity::class.java.name, started(a).component!!.className)
        // Premium starts no activity and shows no new dialog; the latest dialog stays the earlier
        // one, which may be null.
        val before = ShadowDialog.getLatestDialog()
        a.findViewById<View>(R.id.imgPremium).performClick()
        assertNull(started(a))
        assertTrue(before === ShadowDialog.getLatestDialog())
        a.findViewById<View>(R.id.imgLike).performClick()
        assertFalse((ShadowDialog.getLatestDialog() as RateUsDialog).isExit)
    }

    @Test
    fun ratingChangesTheMessageAndSubmitTakesItsBranch() {
        val a = home()
        var d = rate(a, 3f)
        assertEquals(a.getString(R.string.we_r_sorry), msg(d))
        assertEquals(a.getString(R.string.feedback), d.findViewById<TextView>(R.id.rate).text.toString())
        // Below the rate threshold, submit dismisses the dialog and starts a mail intent to the
        // feedback address.
        d.findViewById<View>(R.id.rate).performClick()
        assertFalse(d.isShowing)
        val mail = started(a)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:" + a.getString(R.string.feedback_email), mail.dataString)

        d = rate(a, 5f)
        assertEquals(a.getString(R.string.rate_app), msg(d))
        d.findViewById<View>(R.id.rate).performClick()
        val store = started(a)
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=com.dorratra.logomakerplus"), store.data)
        // With no store app the store's web page opens instead.
        shadowOf(a.application).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dorratra.logomakerplus"))
        shadowOf(a.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "web"; name = "web.Browser" }
        })
        rate(a, 5f).findViewById<View>(R.id.rate).performClick()
        assertEquals(web.data, started(a).data)
        // Turned off again so later starts in this test are not checked.
        shadowOf(a.application).checkActivities(false)

        d = rate(a, 2f)
        // The bar goes to 2 first so that 0 arrives as a change from a nonzero rating.
        d.findViewById<RatingBar>(R.id.ratingBar).rating = 0f
        assertEquals(a.getString(R.string.do_you_like_our_app), msg(d))
        // With no rating, submit only shows a toast and starts nothing.
        d.findViewById<View>(R.id.rate).performClick()
        assertEquals("Kindly Rate Our Application", ShadowToast.getTextOfLatestToast())
        assertNull(started(a))
    }

    @Test
    fun closeDismissesAndEndsTheAppOnlyInExitMode() {
        val a = home()
        var d = rate(a, 0f)
        d.findViewById<View>(R.id.finishBtn).performClick()
        assertFalse(d.isShowing)
        assertFalse(a.isFinishing)
        // In exit mode, reached through Back, the same close also finishes the home screen.
        d = rate(a, 0f, exit = true)
        d.findViewById<View>(R.id.finishBtn).performClick()
        assertFalse(d.isShowing)
        assertTrue(a.isFinishing)
    }
}
