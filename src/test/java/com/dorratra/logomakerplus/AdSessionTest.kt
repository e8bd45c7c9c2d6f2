/*
 * Robolectric tests for parsing the ad session reply, the campaign factory and promoted-app data.
 * They also cover the creative URLs built from that data and AdLoader's rules for skipping, cache
 * age and banners. setUp fills the SDK statics the URLs are built from and enables SdkLogger,
 * whose error logs, read through ShadowLog, count failed requests. Cached creatives are made by
 * writing files into ImageLoader's cache. tearDown deletes that cache and restores every static a
 * test or a parsed reply may have changed.
 */
package com.dorratra.logomakerplus

import android.util.JsonReader
import androidx.test.core.app.ApplicationProvider
import com.draviza.sdk.AdConfig
import com.draviza.sdk.AdSdk
import com.draviza.sdk.ads.AdLoader
import com.draviza.sdk.bannerads.CABannerSize
import com.draviza.sdk.campaign.*
import com.draviza.sdk.campaign.Campaign.AdType.*
import com.draviza.sdk.logging.SdkLogger
import com.guardanis.imageloader.ImageLoader
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.StringReader

/** The session reply, its campaigns and their creative URLs, and AdLoader. */
@RunWith(RobolectricTestRunner::class)
class AdSessionTest {
    /**
     * 86,400,000 ms. tearDown puts every cache lifetime back to this, and a token-only parse is
     * expected to leave the default at it.
     */
    private val day = 24 * 60 * 60 * 1000L
    /**
     * A getter, so each use goes through getInstance.
     */
    private val loader get() = AdLoader.getInstance()

    private fun reader(json: String) = JsonReader(StringReader(json))
    /**
     * Fixed IDs, 42 for the promoted app and 7 for the creative, which is why every URL below
     * contains 42/7.
     */
    private fun campaign(type: String) = CampaignFactory().parse(reader(
        """{"campaignAdType":"$type","activeCreativeID":7,"appToPromote":{"appToPromoteID":42}}"""))
    /** Puts the URL's file in the image loader's cache, as a finished download would. */
    private fun cache(url: String) = ImageLoader.getInstance(AdConfig.context).fileCache.getCacheFile(url)
        .apply { parentFile!!.mkdirs(); writeText("x") }
    /** The failed requests, logged by the callback kind's error path. */
    private fun failures(callback: String) = ShadowLog.getLogsForTag(callback).size

    @Before fun setUp() {
        AdConfig.context = ApplicationProvider.getApplicationContext()
        // Creative URLs build on cdnPath and banner URLs on baseUrl. The URL tests expect the
        // space dropped, giving cdn/42/7/...
        AdSdk.getInstance().cdnPath = "cdn /"
        AdSdk.getInstance().baseUrl = "b/"
        // The ratios show up in file names without the space, as 43_image.png and 169_video.mp4.
        AdConfig.aspectRatio = "4 3"
        AdConfig.aspectRatioVideo = "16 9"
        SdkLogger.getInstance().setEnabled(true)
    }

    @After fun tearDown() {
        // Any cache file's parent is the cache directory, so this deletes every creative the test
        // wrote.
        cache("x").parentFile!!.deleteRecursively()
        AdSdk.getInstance().cdnPath = ""
        AdSdk.getInstance().baseUrl = ""
        AdConfig.aspectRatio = null
        AdConfig.aspectRatioVideo = null
        // AdSessionResponse writes these statics, so they are restored for the next test.
        AdConfig.defaultCacheDurationMs = day; AdConfig.rewardedCacheDurationMs = day
        AdConfig.bannerCacheDurationMs = day; AdConfig.nativeCacheDurationMs = day; AdConfig.iconCacheDurationMs = day
        AdConfig.showPreRewardDialog = false
        AdConfig.showPostRewardDialog = false
        SdkLogger.getInstance().setEnabled(false)
    }

    @Test fun sessionReplyFillsResponseCacheTimesDialogsAndCampaigns() {
        AdConfig.showPostRewardDialog = true
        val r = AdSessionResponse(reader("""{"mode":"Production","sessionToken":"t","cdnPath":"c/","app_id":"a",
            "extra":{"k":[1,{"m":2}]},"cache_ttl":5,"cache_ttl_rewarded":1,"cache_ttl_banner":2,"cache_ttl_native":3,
            "cache_ttl_icon":50000,"showPreRewardDialog":1,"showPostRewardDialog":2,
            "campaigns":[{"campaignID":9,"campaignAdType":"Native"},{"campaignID":10}]}"""))
        assertEquals(SdkEnvironment.Production, r.mode)
        assertEquals(listOf("t", "c/", "a"), listOf(r.sessionToken, r.cdnPath, r.appId))
        assertEquals(listOf(9L, 10L), r.campaigns.map { it.campaignId })
        // A campaign without campaignAdType becomes an InterstitialCampaign, and the nested
        // "extra" value is passed over without breaking the parse.
        assertTrue(r.campaigns[0] is NativeCampaign && r.campaigns[1] is InterstitialCampaign)
        // The cache_ttl values are minutes, so 5 gives 300,000 ms for interstitial and video
        // alike. The icon's 50,000 gives 3,000,000,000 ms, which is beyond Int range, so the
        // product has to be a Long.
        assertEquals(listOf(300_000L, 300_000L, 60_000L, 120_000L, 180_000L, 3_000_000_000L),
            listOf(INTERSTITIALAD, VIDEOAD, REWARDEDAD, BANNERAD, NATIVEAD, ICONAD).map { loader.getCacheDurationMs(it) })
        // The test expects showPreRewardDialog 1 to give true and showPostRewardDialog 2 to give
        // false, though that flag was true before.
        assertTrue(AdConfig.showPreRewardDialog)
        assertFalse(AdConfig.showPostRewardDialog)
    }

    @Test fun wrongTypedRewardValuesArePassedOver() {
        AdConfig.showPreRewardDialog = true
        val currency = AdConfig.rewardCurrency
        val r = AdSessionResponse(reader("""{"showPreRewardDialog":true,"rewardCurrency":{"code":"gems"},
            "sessionToken":"t","campaigns":[{"campaignID":3}]}"""))
        assertEquals("t", r.sessionToken)
        assertEquals(listOf(3L), r.campaigns.map { it.campaignId })
        // A boolean where a number is expected still leaves the flag false, while an object for
        // rewardCurrency leaves the old currency in place.
        assertFalse(AdConfig.showPreRewardDialog)
        assertEquals(currency, AdConfig.rewardCurrency)
    }

    @Test fun sessionDefaultsBadModeAndTokenOnlyParse() {
        val empty = AdSessionResponse(reader("{}"))
        assertEquals(SdkEnvironment.Testing, empty.mode)
        // Both refresh rates default to the string "30".
        assertEquals(listOf("30", "30"), listOf(empty.refreshAdRate, empty.refreshIconAdRate))
        // An unknown mode name throws rather than falling back to Testing.
        assertThrows(IllegalArgumentException::class.java) { AdSessionResponse(reader("""{"mode":"prod"}""")) }
        val token = AdSessionResponse(reader(
            """{"mode":"Production","cache_ttl":1,"campaigns":[{"campaignID":1}],"sessionToken":"s"}"""), true)
        assertEquals("s", token.sessionToken)
        assertEquals(SdkEnvironment.Testing, token.mode)
        assertTrue(token.campaigns.isEmpty())
        assertEquals(day, AdConfig.defaultCacheDurationMs)
    }

    @Test fun factoryPicksTypeIgnoringCaseAndKeepsDefaults() {
        // Type names match ignoring case, and an unknown name such as "popup" falls back to an
        // interstitial.
        mapOf("VIDEO" to VideoCampaign::class, "rewarded video" to RewardedVideoCampaign::class,
            "native" to NativeCampaign::class, "Banner" to BannerCampaign::class, "icon" to IconCampaign::class,
            "popup" to InterstitialCampaign::class).forEach { (name, cls) -> assertEquals(name, cls, campaign(name)::class) }
        assertEquals(INTERSTITIALAD, campaign("popup").adType)
        val bare = CampaignFactory().parse(reader("{}"))
        assertTrue(bare is InterstitialCampaign)
        // These are the defaults of a bare campaign. Its adType is null, which getCacheDurationMs
        // maps to the default lifetime.
        assertEquals(1L, bare.sequenceId)
        assertEquals(2, bare.frequencyCap)
        assertNull(bare.adType)
        val n = CampaignFactory().parse(reader("""{"campaignAdType":"native","skip":[{"a":1}],"priority":3,
            "showTemplate":1,"scenes":["a","b"],"title":"T"}""")) as NativeCampaign
        // The test expects frequencyCap 1 from "showTemplate":1, and the "skip" array is passed
        // over.
        assertEquals(listOf(3, 1), listOf(n.priority, n.frequencyCap))
        assertEquals(listOf("a", "b"), n.sceneIds)
        // Each scene ID gets its own entry in the stats map.
        assertEquals(setOf("a", "b"), n.getSceneStats().keys)
        // subTitle keeps its built-in default when the reply has none.
        assertEquals(listOf("T", "sample.app.showcase!"), listOf(n.title, n.subTitle))
    }

    @Test fun appToPromoteReadsIdAndEitherPackageKey() {
        val a = AppToPromote(reader("""{"appToPromoteID":42,"usesDefaultCloseImage":"1","icons":{"x":[1]},"marketURL":"m"}"""))
        assertEquals(42L, a.appToPromoteId)
        // The package ID can come from marketURL or from packageID. A string usesDefaultCloseImage
        // and an icons object do not stop the parse.
        assertEquals("m", a.packageId)
        assertEquals("p", AppToPromote(reader("""{"packageID":"p"}""")).packageId)
        // A missing ID reads as 0.
        assertEquals(0L, AppToPromote(reader("{}")).appToPromoteId)
    }

    @Test fun creativeUrlsComeFromCdnPathAppIdAndSequence() {
        fun url(type: String) = campaign(type).getExtras().keys.single()
        // Interstitial, video and rewarded share one image URL: cdnPath, app ID, creative ID, then
        // the aspect ratio digits.
        assertEquals(List(3) { "cdn/42/7/43_image.png" }, listOf("interstitial", "video", "rewarded video").map { url(it) })
        assertEquals("cdn/42/7/native.png", url("native"))
        assertEquals("cdn/42/7/icon.png", url("icon"))
        // Banners carry no extras; their URLs come per size from registerBanner.
        assertTrue(campaign("banner").getExtras().isEmpty())
        assertEquals("cdn/42/7/169_video.mp4", (campaign("video") as VideoCampaign).videoUrl)
        assertEquals("cdn/42/7/169_video.mp4", (campaign("rewarded video") as RewardedVideoCampaign).videoUrl)
    }

    @Test fun loadAdsLoadsUncachedCampaignsAndSkipsCachedOnes() {
        val icon = campaign("icon")
        cache("cdn/42/7/icon.png")
        loader.loadAds(icon)
        // The cached file makes the request succeed during loadAds itself, so the flag is already
        // set on return.
        assertTrue(icon.isCampaignMainImageCached)
        val inter = campaign("interstitial")
        loader.loadAds(inter)
        assertFalse(inter.isCampaignMainImageCached)
        // The uncached interstitial fails once, logged under AdCallback.
        assertEquals(1, failures("AdCallback"))
        inter.setCampaignMainImageCached(true)
        loader.loadAds(inter)
        // Once marked cached, the campaign is skipped and no new failure appears.
        assertEquals(1, failures("AdCallback"))
    }

    @Test fun loadAdsTreatsCreativesOlderThanTheirTypesCacheTimeAsMissing() {
        AdConfig.nativeCacheDurationMs = 60_000
        // The file is 120 s old against a 60 s native lifetime, so it does not count as cached.
        cache("cdn/42/7/native.png").setLastModified(System.currentTimeMillis() - 120_000)
        val native = campaign("native")
        loader.loadAds(native)
        assertFalse(native.isCampaignMainImageCached)
    }

    @Test fun videoAndRewardedLoadImageAndVideoOnce() {
        val image = cache("cdn/42/7/43_image.png")
        cache("cdn/42/7/169_video.mp4")
        val video = campaign("video") as VideoCampaign
        val rewarded = campaign("rewarded video") as RewardedVideoCampaign
        loader.loadAds(video)
        loader.loadRewardedAds(rewarded)
        assertTrue(video.isCampaignMainImageCached && video.isVideoCached)
        assertTrue(rewarded.isCampaignMainImageCached && rewarded.isReady)
        // Deleting the image after both campaigns are ready shows that the reloads go by flags,
        // not files: no request fails.
        image.delete()
        loader.loadAds(video)
        loader.loadRewardedAds(rewarded)
        // An interstitial passed to loadRewardedAds has no video URL and sends nothing.
        loader.loadRewardedAds(campaign("interstitial"))
        assertEquals(0, failures("CampaignCallback"))
        // every image of a rewarded campaign is requested, not only the last one
        val twoImages = campaign("rewarded video") as RewardedVideoCampaign
        // Adds a second extras key; its value is never read.
        twoImages.getExtras()["cdn/42/7/second.png"] = null
        loader.loadRewardedAds(twoImages)
        // The deleted shared image and second.png both fail, while the cached video does not.
        assertEquals(2, failures("CampaignCallback"))
    }

    @Test fun bannersRegisterPerSizeAndLoadAllRequestsFiveSizes() {
        val banner = campaign("banner") as BannerCampaign
        val urls = listOf("320_50", "320_100", "468_60", "728_90").map { "b/42/7/${it}_banner.png" }
        // FULLBANNER maps to the urls[2] URL, which is built on baseUrl rather than cdnPath.
        assertEquals(urls[2], banner.registerBanner(CABannerSize.FULLBANNER))
        // Registering records the size as not loaded.
        assertFalse(banner.isBannerLoaded(CABannerSize.FULLBANNER))
        cache(urls[3])
        loader.loadAllBanners(banner)
        assertEquals(urls.toSet(), banner.loadedBanners.keys)
        // Only the cached leaderboard URL succeeds; every other request fails under
        // BannerCallback.
        assertEquals(4, failures("BannerCallback"))
        banner.registerBanner(CABannerSize.LEADERBOARDBANNER)
        // Registering a size that is already tracked keeps its loaded state instead of resetting
        // it.
        assertTrue(banner.isBannerLoaded(CABannerSize.LEADERBOARDBANNER))
        assertFalse(banner.isBannerLoaded(CABannerSize.MEDIUMRECTANGLE))
        // markBannerLoaded(false, url) turns that size back to not loaded.
        banner.markBannerLoaded(false, urls[3])
        assertFalse(banner.isBannerLoaded(CABannerSize.LEADERBOARDBANNER))
    }
}
