/*
 * Robolectric tests that call the app's ad relays directly. They cover the listener bridges for
 * native, icon and network ads, the icon refresh task, the show-ad task, the banner hide timer and
 * NativeAdLoader. Events implements both app-facing listener interfaces and records one tag per
 * callback, so each test checks the exact sequence the relays produced. FakeAd supplies a native
 * ad with fixed text and records whether it was destroyed. The test that writes to the shared icon
 * campaign store undoes its changes in finally.
 */
package com.dorratra.logomakerplus

import android.app.Activity
import android.os.Looper
import android.util.JsonReader
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ads.NativeAdLoader
import app.ads.banner.timer.BannerHideTimer
import app.ads.facebook.FacebookNativeAdListener
import app.ads.icon.refresh.IconRefreshTask
import app.ads.listener.IconAdEventBridge
import app.ads.listener.NativeAdLoadBridge
import app.ads.task.ShowAdTask
import com.draviza.mediation.constants.PlaceholderName
import com.draviza.mediation.draviza.CAIconAd
import com.draviza.mediation.draviza.CANative
import com.draviza.mediation.facebook.CAFacebookNative
import com.draviza.mediation.listeners.DraviZaIconListener
import com.draviza.mediation.listeners.DraviZaNativeAdListener
import com.draviza.mediation.nativeads.Ad
import com.draviza.sdk.AdConfig
import com.draviza.sdk.bannerads.b_2
import com.draviza.sdk.campaign.CampaignFactory
import com.draviza.sdk.f_2
import com.draviza.sdk.iconads.a_2
import com.facebook.ads.AdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.guardanis.imageloader.ImageLoader
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.StringReader
import java.time.Duration

/** The ad event relays and timers. */
@RunWith(RobolectricTestRunner::class)
class AdRelaysTest {
    /** The app's side of the events, in order. */
    class Events : DraviZaNativeAdListener, DraviZaIconListener {
        /**
         * The tags are fixed strings, so assertions compare whole ordered lists. A repeated event
         * appears again rather than being merged.
         */
        val list = mutableListOf<String>()
        /**
         * Keeps the most recent loaded ad so a test can check what it wraps.
         */
        var ad: Ad? = null
        override fun onNativeAdLoaded(ad: Ad) { this.ad = ad; list += "loaded" }
        override fun onNativeAdLoadFailed() { list += "failed" }
        override fun onNativeAdClicked() { list += "clicked" }
        override fun onIconAdShownEvent() { list += "shown" }
        override fun onIconAdFailedToShownEvent() { list += "notShown" }
        override fun onIconAdClickEvent() { list += "click" }
        override fun onIconAdClosedEvent() { list += "closed" }
        override fun onIconAdRefreshEvent() { list += "refresh" }
    }

    class FakeAd(private val headline: String) : NativeAd() {
        var destroyed = false
        /**
         * A fixed headline lets the NativeAdLoader test tell which ad is bound. Call to action and
         * icon return null, so binding must work without them.
         */
        override fun getHeadline() = headline
        override fun getBody() = "body"
        override fun getCallToAction(): String? = null
        override fun getIcon(): Image? = null
        override fun destroy() { destroyed = true }
    }

    /**
     * JUnit makes a fresh test class instance for each test method, so every test starts with an
     * empty list.
     */
    private val events = Events()
    /**
     * setup() runs the activity's lifecycle up to resumed and visible.
     */
    private fun activity() = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Runs the tasks already posted to the main looper without advancing the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test fun facebookNativeListenerRelaysItsOwnAdsEvents() {
        var downloads = 0
        val app = activity().application
        val fb = object : com.facebook.ads.NativeAd(app, "p") { override fun downloadMedia() { downloads++ } }
        val owner = CAFacebookNative.a_2(CAFacebookNative(), PlaceholderName.Default, events, fb)
        val listener = FacebookNativeAdListener(owner)
        // An ad object other than the one the owner holds is ignored, and no media download
        // starts.
        listener.onAdLoaded(com.facebook.ads.NativeAd(app, "other"))
        assertEquals(0, downloads)
        listener.onAdLoaded(fb)
        assertEquals(1, downloads)
        listener.onMediaDownloaded(fb)
        listener.onAdClicked(fb)
        listener.onError(fb, AdError.NETWORK_ERROR)
        // The two load-side calls for fb give a single "loaded", and the foreign ad gives none.
        assertEquals(listOf("loaded", "clicked", "failed"), events.list)
        // The Ad handed to the app wraps the very NativeAd the owner was built with.
        assertSame(fb, events.ad!!.nativeAd)
        assertSame(owner.`this$0`, events.ad!!.adNetwork)
    }

    @Test fun iconBridgeMarksTheFirstClickAndResetsTheSceneOnLaterOnes() {
        val icon = CAIconAd()
        val owner = CAIconAd.a_2(icon, 3, events)
        val bridge = IconAdEventBridge(owner)
        // The first click stores the owner's scene index, 3, on the icon ad.
        bridge.didClickIconAd("s")
        assertEquals(3, icon.shownForSceneIndex)
        assertTrue(owner.b)
        // A second click while the index is set clears it back to -1, yet still records "click".
        bridge.didClickIconAd("s")
        assertEquals(-1, icon.shownForSceneIndex)
        bridge.didRefreshIconAd("s")
        assertFalse(owner.b)
        // Resetting the index by hand shows that a click sets it again once it is -1.
        icon.shownForSceneIndex = -1
        bridge.didClickIconAd("s")
        assertEquals(3, icon.shownForSceneIndex)
        bridge.didDisplayIconAd("s")
        bridge.didFailedToDisplayIconAd("s", "m")
        bridge.didCloseIconAd("s")
        assertEquals(listOf("click", "click", "refresh", "click", "shown", "notShown", "closed"), events.list)
        // After owner.a is cleared, the bridge must still take a click and a close without
        // throwing. The list is not checked afterwards.
        owner.a = null
        bridge.didClickIconAd("s")
        bridge.didCloseIconAd("s")
    }

    @Test fun nativeLoadBridgeForwardsOnlyFailures() {
        val bridge = NativeAdLoadBridge(CANative.d_2(PlaceholderName.Default, events))
        bridge.onAdLoaded()
        bridge.onAdClicked()
        // Load and click reports from this bridge reach nothing; only the failure becomes
        // "failed".
        bridge.onAdFailedToLoad("s", "m")
        assertEquals(listOf("failed"), events.list)
    }

    @Test fun iconRefreshSkipsOneTickMarksMissingCampaignsAndSwapsInLoadedOnes() {
        val activity = activity()
        val view = ImageView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(10, 10))
        // Advances the main looper clock 100 ms and runs whatever fell due, so work posted by
        // setContentView is done before the first tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Set here because the SDK code under test reads AdConfig.context.
        AdConfig.context = activity.applicationContext
        val iconAd = a_2().apply {
            a = true; f = "refreshTest"; n = view
            listener = IconAdEventBridge(CAIconAd.a_2(CAIconAd(), 0, events))
        }
        // The store is shared, so every key this test writes is removed in finally.
        val store = com.draviza.sdk.a_2.a()
        // Runs the task on the test thread, then drains whatever it posted to the main looper.
        val tick = { IconRefreshTask(iconAd).run(); idle() }
        // The first tick only clears the flag set above and records no status.
        tick()
        assertFalse(iconAd.a)
        assertNull(store.status["refreshTest"])
        tick()
        // With no campaigns stored for the key, the second tick writes the status value -5.
        assertEquals(-5, store.status["refreshTest"])
        val campaign = CampaignFactory().parse(JsonReader(StringReader(
            """{"campaignAdType":"icon","activeCreativeID":7,"appToPromote":{"appToPromoteID":77}}""")))
        // A parsed icon campaign has exactly one creative URL.
        val url = campaign.getExtras().keys.single()
        // Writing a file at the loader's cache path makes the creative count as downloaded.
        val file = ImageLoader.getInstance(activity).fileCache.getCacheFile(url).apply { parentFile!!.mkdirs(); writeText("x") }
        store.campaigns["refreshTest"] = listOf(campaign)
        try {
            // The third tick marks the main image cached but swaps nothing in yet.
            tick()
            assertTrue(campaign.isCampaignMainImageCached)
            assertNull(iconAd.d)
            assertNull(store.c("refreshTest"))
            // Only the fourth tick installs the campaign and sends the single "refresh" event.
            tick()
            assertSame(campaign, iconAd.d)
            assertEquals(url, iconAd.g)
            assertSame(campaign, store.c("refreshTest"))
            assertEquals(listOf("refresh"), events.list)
        } finally {
            file.delete()
            store.campaigns.remove("refreshTest")
            store.status.remove("refreshTest")
        }
    }

    @Test fun showAdTaskAsksForTemplateTwoOnlyForFrequencyCapTwo() {
        val manager = f_2()
        // A campaign parsed from {} has frequencyCap 2, the value that asks for template two.
        val campaign = CampaignFactory().parse(JsonReader(StringReader("{}")))
        ShowAdTask(manager, campaign, "s", null).run()
        assertTrue(manager.templateTwo)
        assertSame(campaign, manager.campaign)
        // Any other cap, here 3, turns template two off on the next run.
        campaign.frequencyCap = 3
        ShowAdTask(manager, campaign, "s", null).run()
        assertFalse(manager.templateTwo)
    }

    @Test fun bannerHideTimerHidesTheBannerWhenItEnds() {
        val view = View(activity())
        // The checks at 600 ms and 1200 ms fall on either side of the 1000 passed here.
        BannerHideTimer(b_2(view), 1000, 500).start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(View.VISIBLE, view.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(View.GONE, view.visibility)
    }

    @Test fun nativeAdLoaderFillsTheFrameUnlessTheActivityIsFinishing() {
        val activity = activity()
        val frame = FrameLayout(activity)
        val loader = NativeAdLoader(activity, R.layout.custom_ad, frame)
        // Reads the headline back from the NativeAdView that NativeAdLoader put in the frame, so
        // custom_ad must bind a TextView as headlineView.
        fun headline() = ((frame.getChildAt(0) as NativeAdView).headlineView as TextView).text.toString()
        loader.onNativeAdLoaded(FakeAd("first"))
        // A second ad replaces the first view instead of adding another.
        loader.onNativeAdLoaded(FakeAd("second"))
        assertEquals(1, frame.childCount)
        assertEquals("second", headline())
        activity.finish()
        val late = FakeAd("late")
        // Once the activity is finishing, the late ad is destroyed and the frame keeps the earlier
        // view.
        loader.onNativeAdLoaded(late)
        assertTrue(late.destroyed)
        assertEquals("second", headline())
    }
}
