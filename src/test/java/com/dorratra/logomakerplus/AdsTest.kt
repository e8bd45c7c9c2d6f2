/*
 * Robolectric tests of the ad layer with no reachable network, so every ad request fails. A splash
 * run drives the interstitial loader through its retries, then a native-ad request and the editor
 * banner are probed. A second test checks that a purchase stops every AdMob request. The
 * interstitial singleton and the `alreadyPurchased` flag are global state shared by all tests, so
 * `reset` runs both before and after each test to clear the flag and zero the failure counters.
 * `requestsNativeAd` and `editorBanner` are probes that both tests reuse.
 */
package com.dorratra.logomakerplus

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.dorratra.logomakerplus.ads.InterstitialAdUpdated
import com.dorratra.logomakerplus.ads.loadNativeAdNew
import com.dorratra.logomakerplus.constant.alreadyPurchased
import com.dorratra.logomakerplus.constant.showInterstitial
import com.dorratra.logomakerplus.ui.CreateLogoActivity
import com.dorratra.logomakerplus.ui.IndexActivity
import com.dorratra.logomakerplus.ui.SplashActivity
import com.google.android.gms.ads.AdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * The same singleton the app uses, so its failure counters carry over from test to test unless
     * `reset` clears them.
     */
    private val ads = InterstitialAdUpdated.getInstance()
    /**
     * A getter, so the shadow of the main looper is fetched on every use rather than once when the
     * test class is built.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before @After
    fun reset() {
        alreadyPurchased = false
        ads.admobFailCount = 0
        ads.facebookFailCount = 0
        ads.consoliFailCount = 0
    }

    /** Asks for the screen's native ad; true when a request went out (its failure is queued). */
    private fun requestsNativeAd(a: Activity): Boolean {
        looper.idle()
        loadNativeAdNew(a, a.findViewById(R.id.adFrameLarge), a.getString(R.string.admob_native),
            R.layout.custom_ad, a.findViewById(R.id.nativeAdLayoutFb), R.layout.custom_ad_fb)
        // A failed request leaves work queued on the main looper, so a non-idle looper right after
        // the call means a request went out. The `also` block drains that queue before the value
        // is returned. For example, a queued failure makes `isIdle` false, and the method returns
        // true.
        return !looper.isIdle.also { looper.idle() }
    }

    /** The editor's banner: whether an AdView was put in its container; the frame ends hidden either way. */
    private fun editorBanner(): Boolean {
        val e = Robolectric.buildActivity(CreateLogoActivity::class.java).setup().get()
        looper.idle()
        assertEquals(View.GONE, e.findViewById<View>(R.id.include).visibility)
        // True only when the container holds exactly one child and that child is an `AdView`.
        return e.findViewById<FrameLayout>(R.id.adViewContainer).let { it.childCount == 1 && it.getChildAt(0) is AdView }
    }

    @Test
    fun splashLoadsInterstitialsWithRetryCapsAndNothingLoadedShowsNothing() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil(20_000) { splash.findViewById<View>(R.id.btnStart).visibility == View.VISIBLE }
        // Each network: the first load and two retries fail (DraviZa counts every failure).
        assertEquals(2, ads.admobFailCount)
        assertEquals(2, ads.facebookFailCount)
        assertEquals(3, ads.consoliFailCount)
        assertTrue(requestsNativeAd(splash))
        assertTrue(editorBanner())

        // The latest dialog before the call is kept, to prove that `showInterstitial` opens no new
        // one when nothing has loaded.
        val dialog = ShadowDialog.getLatestDialog()
        showInterstitial(splash)
        looper.idle()
        // No activity is started and no dialog is shown, so with no loaded ad the call has no
        // visible effect.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(dialog === ShadowDialog.getLatestDialog())
        assertTrue(ShadowLog.getLogsForTag("AdInterstitial Con").none { it.msg.contains("FailedToShow") })
    }

    @Test
    fun purchaseStopsEveryAdMobRequest() {
        alreadyPurchased = true
        val home = Robolectric.buildActivity(IndexActivity::class.java).setup().get()
        // With `alreadyPurchased` set, `loadAds` still reaches the facebook side, whose counter
        // goes to 2, while the AdMob counter stays 0.
        ads.loadAds(home)
        looper.idle()
        assertEquals(0, ads.admobFailCount)
        assertEquals(2, ads.facebookFailCount)
        // With the purchase, no native request is queued and the editor's banner container gets no
        // `AdView`, although `editorBanner` still finds the frame hidden.
        assertTrue(!requestsNativeAd(home))
        assertTrue(!editorBanner())
    }
}
