/*
 * Turns campaigns into download requests for their creatives and queues them on RequestQueue's
 * loaders. loadAds serves every type. Video and rewarded campaigns get their images plus a video
 * request tagged VIDEOAD with CampaignCallback, and other types get image requests with
 * AdCallback. loadRewardedAds builds the same image-and-video set for rewarded campaigns on the
 * rewarded loader and enqueues it in one call, while loadBanner and loadAllBanners fetch one image
 * per banner size through BannerCallback. Every request's cache lifetime comes from
 * getCacheDurationMs, which reads AdConfig at call time.
 */
package com.draviza.sdk.ads;

import android.text.TextUtils;

import com.draviza.sdk.AdConfig;
import com.draviza.sdk.DeviceUtils;
import com.draviza.sdk.RequestQueue;
import com.draviza.sdk.bannerads.CABannerSize;
import com.draviza.sdk.campaign.BannerCampaign;
import com.draviza.sdk.campaign.Campaign;
import com.draviza.sdk.campaign.ImageRequestHolder;
import com.draviza.sdk.campaign.RewardedVideoCampaign;
import com.draviza.sdk.campaign.VideoCampaign;
import com.draviza.sdk.logging.SdkLogger;
import com.guardanis.imageloader.ImageRequest;
import com.guardanis.imageloader.VideoRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds cache-backed image and video requests for campaigns and hands them to RequestQueue. Every
 * request reports back through a callback bound to its campaign.
 */
public class AdLoader {

    /**
     * Public and writable. getInstance builds a new AdLoader whenever this is null, including
     * after outside code sets it back to null.
     */
    public static AdLoader instance = null;

    /**
     * Lazily creates the single shared instance on first call.
     */
    public static AdLoader getInstance(){
        if(AdLoader.instance == null){
            AdLoader.instance = new AdLoader();
        }
        return AdLoader.instance;
    }

    /**
     * Maps an ad type to its cache lifetime in ms. Interstitial and video share the default, and a
     * null or unlisted type also gets the default.
     */
    public final long getCacheDurationMs(Campaign.AdType adType){
        // Reads the AdConfig statics on every call, so new values written there apply to requests
        // built afterwards. A campaign whose adType is null, as a bare parsed campaign has, gets
        // defaultCacheDurationMs.
        if(adType ==  Campaign.AdType.INTERSTITIALAD || adType == Campaign.AdType.VIDEOAD){
            return AdConfig.defaultCacheDurationMs;
        } else if (adType == Campaign.AdType.REWARDEDAD) {
            return AdConfig.rewardedCacheDurationMs;
        } else if (adType == Campaign.AdType.BANNERAD) {
            return AdConfig.bannerCacheDurationMs;
        } else if (adType == Campaign.AdType.NATIVEAD) {
            return AdConfig.nativeCacheDurationMs;
        } else if (adType == Campaign.AdType.ICONAD) {
            return AdConfig.iconCacheDurationMs;
        } else {
            return AdConfig.defaultCacheDurationMs;
        }

    }

    /**
     * Only REWARDEDAD campaigns get a video URL here. Any other type keeps the empty string, and
     * the method returns without enqueuing anything.
     */
    public void loadRewardedAds(Campaign campaign) {
        ImageRequestHolder rewardedholder  = new ImageRequestHolder();
        List<ImageRequestHolder> holders = new ArrayList<>();
        // Must not be null when a video URL is present, since size() is called on it.
        HashMap<String, Object> extras = campaign.getExtras();
        String videoUrl = "";
        if(campaign.getAdType() == Campaign.AdType.REWARDEDAD)
            videoUrl = ((RewardedVideoCampaign) campaign).getVideoUrl();
        // A null URL from getVideoUrl is treated like the empty default, so nothing is requested.
        if(videoUrl != null && !videoUrl.equals("")) {
            if (extras.size() > 0) {
                // Extras keys are the image URLs to fetch; the map values are never read.
                for (Map.Entry<String, Object> entry : extras.entrySet()) {
                    String  extendedUrl = entry.getKey();
                    ImageRequest imageRequest = new ImageRequest<>(AdConfig.context);
                    // Images are requested at the device image width; the video request below sets
                    // no width.
                    imageRequest.setRequiredImageWidth(DeviceUtils.getImageWidth(AdConfig.context));
                    imageRequest.setSuccessCallback(new RequestQueue.CampaignCallback(campaign));
                    imageRequest.setErrorCallback(new RequestQueue.CampaignCallback(campaign));
                    imageRequest.setTargetUrl(extendedUrl);
                    // For a rewarded campaign this resolves to rewardedCacheDurationMs.
                    imageRequest.setMaxCacheDurationMs(getCacheDurationMs(campaign.getAdType()));
                    // Image holders here use the rewarded loader and the REWARDEDAD tag. loadAds
                    // gives the same campaign's images the VIDEOAD tag instead.
                    rewardedholder  = new ImageRequestHolder(RequestQueue.getInstance().getRewardedLoader(), imageRequest, Campaign.AdType.REWARDEDAD);
                    // Holders are collected rather than enqueued one by one, so with two extras
                    // keys both image holders reach the single enqueue below.
                    holders.add(rewardedholder);
                    SdkLogger.getInstance().logDebugAll("tagResponse","Url formed is :"+ extendedUrl);
                }
            }

            VideoRequest videoRequest = new VideoRequest(AdConfig.context);
            videoRequest.setTargetUrl(videoUrl);
            videoRequest.setSuccessCallback(new RequestQueue.CampaignCallback(campaign));
            videoRequest.setErrorCallback(new RequestQueue.CampaignCallback(campaign));
            videoRequest.setMaxCacheDurationMs(getCacheDurationMs(campaign.getAdType()));

            ImageRequestHolder videoHolder =
                    new ImageRequestHolder(RequestQueue.getInstance().getRewardedLoader(), videoRequest, Campaign.AdType.REWARDEDAD);

            // The cast holds because videoUrl can only be non-empty for a REWARDEDAD campaign.
            RewardedVideoCampaign rewardedVideoCampaign = (RewardedVideoCampaign)campaign;
            // This runs after the requests are built but before enqueue, so a campaign that is
            // cached and ready enqueues nothing.
            if (rewardedVideoCampaign.isCampaignMainImageCached() && rewardedVideoCampaign.isReady()) { //Campaign already loaded
                rewardedVideoCampaign.setCampaignMainImageCached(true);
                rewardedVideoCampaign.setReady(true);
                return; //Already loaded
            }
            // Each image holder and the video holder go into a single enqueue call.
            holders.add(videoHolder);
            // Holders go in key-iteration order, with the video holder last.
            RequestQueue.getInstance().enqueue(holders.toArray(new ImageRequestHolder[0]));

        }
    }



    /**
     * Requires a BannerCampaign; any other subtype throws ClassCastException at the cast.
     */
    public void loadBanner(Campaign campaign, CABannerSize size) {
        ImageRequestHolder bannerHolder  = null;
        // registerBanner records this size as not yet loaded, unless it is already tracked, before
        // the request goes out. That lets isBannerLoaded answer for it.
        String bannerUrl = ((BannerCampaign) campaign).registerBanner(size);
        // TextUtils.isEmpty treats null and "" alike, so a size with no URL sends no request and
        // logs nothing.
        if(!TextUtils.isEmpty(bannerUrl)) {
            ImageRequest imageRequest = new ImageRequest<>(AdConfig.context);
            imageRequest.setRequiredImageWidth(DeviceUtils.getImageWidth(AdConfig.context));
            imageRequest.setSuccessCallback(new RequestQueue.BannerCallback(campaign));
            imageRequest.setErrorCallback(new RequestQueue.BannerCallback(campaign));
            imageRequest.setTargetUrl(bannerUrl);
            // A BannerCampaign's type selects bannerCacheDurationMs.
            imageRequest.setMaxCacheDurationMs(getCacheDurationMs(campaign.getAdType()));
            // Banners use the general loader and BannerCallback, not the rewarded loader or
            // CampaignCallback.
            bannerHolder = new ImageRequestHolder(RequestQueue.getInstance().getLoader(), imageRequest, campaign.getAdType());
            // Each size is a separate enqueue, so loadAllBanners issues up to five.
            RequestQueue.getInstance().enqueue(bannerHolder);
            SdkLogger.getInstance().logDebugAll("tagResponse", "Url formed is :" + bannerUrl);
        }
    }
    /**
     * Skips campaigns already cached. Video needs both the main image and the video cached, while
     * interstitial, icon and native need only the main image. Rewarded and banner campaigns are
     * never skipped here.
     */
    public void loadAds(Campaign campaign) {
        ImageRequestHolder holder  = null;
        if (campaign.getAdType() == Campaign.AdType.VIDEOAD) {
            VideoCampaign videoCampaign = (VideoCampaign)campaign;
            // Both flags are needed. A cached main image alone still reloads both the image and
            // the video.
            if (videoCampaign.isCampaignMainImageCached() && videoCampaign.isVideoCached()) {
                // Marking ready here lets later readiness checks pass without a reload.
                videoCampaign.setCampaignMainImageCached(true);
                videoCampaign.setReady(true);
                return; //Already loaded
            }
        } else if (campaign.getAdType() == Campaign.AdType.INTERSTITIALAD || campaign.getAdType() == Campaign.AdType.ICONAD || campaign.getAdType() == Campaign.AdType.NATIVEAD) {
            // Only the flag is read, not the file, so a campaign marked cached is skipped even if
            // its file was removed.
            if (campaign.isCampaignMainImageCached()) {
                return; //Already loaded
            }
        }

        // Must not be null, since size() is called on it in both branches.
        HashMap<String, Object> extras = campaign.getExtras();
        String videoUrl = "";
        // VIDEOAD and REWARDEDAD are the only types that can take the video path below; every
        // other type keeps the empty string.
        if(campaign.getAdType() == Campaign.AdType.VIDEOAD)
            videoUrl = ((VideoCampaign) campaign).getVideoUrl();
        else if(campaign.getAdType() == Campaign.AdType.REWARDEDAD)
            videoUrl = ((RewardedVideoCampaign) campaign).getVideoUrl();

        if(videoUrl != null && !videoUrl.equals("")) {
            // Unlike in loadRewardedAds, each request here is enqueued as soon as it is built, on
            // the general loader.
            if (extras.size() > 0) {

                for (Map.Entry<String, Object> entry : extras.entrySet()) {
                    String  extendedUrl = entry.getKey();
                    ImageRequest imageRequest = new ImageRequest<>(AdConfig.context);
                    imageRequest.setRequiredImageWidth(DeviceUtils.getImageWidth(AdConfig.context));
                    imageRequest.setSuccessCallback(new RequestQueue.CampaignCallback(campaign));
                    imageRequest.setErrorCallback(new RequestQueue.CampaignCallback(campaign));
                    imageRequest.setTargetUrl(extendedUrl);
                    // The lifetime follows the campaign's own type, so a REWARDEDAD campaign
                    // passed here gets rewardedCacheDurationMs despite the VIDEOAD tag.
                    imageRequest.setMaxCacheDurationMs(getCacheDurationMs(campaign.getAdType()));
                    // Holders on the video path are tagged VIDEOAD even when the campaign is
                    // REWARDEDAD.
                    holder = new ImageRequestHolder(RequestQueue.getInstance().getLoader(), imageRequest, Campaign.AdType.VIDEOAD);
                    RequestQueue.getInstance().enqueue(holder);
                    SdkLogger.getInstance().logDebugAll("tagResponse","Url formed is :"+ extendedUrl);
                }
            }

            VideoRequest videoRequest = new VideoRequest(AdConfig.context);
            videoRequest.setTargetUrl(videoUrl);
            videoRequest.setSuccessCallback(new RequestQueue.CampaignCallback(campaign));
            videoRequest.setErrorCallback(new RequestQueue.CampaignCallback(campaign));
            videoRequest.setMaxCacheDurationMs(getCacheDurationMs(campaign.getAdType()));

            holder = new ImageRequestHolder(RequestQueue.getInstance().getLoader(), videoRequest, Campaign.AdType.VIDEOAD);
            RequestQueue.getInstance().enqueue(holder);
        } else if (extras.size() > 0) {
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                String extendedUrl = entry.getKey();
                ImageRequest imageRequest = new ImageRequest<>(AdConfig.context);
                imageRequest.setRequiredImageWidth(DeviceUtils.getImageWidth(AdConfig.context));
                // AdCallback, not CampaignCallback, reports these image-only requests.
                imageRequest.setSuccessCallback(new RequestQueue.AdCallback(campaign));
                imageRequest.setErrorCallback(new RequestQueue.AdCallback(campaign));
                imageRequest.setTargetUrl(extendedUrl);
                imageRequest.setMaxCacheDurationMs(getCacheDurationMs(campaign.getAdType()));
                // Unlike on the video path, the holder keeps the campaign's own type.
                holder = new ImageRequestHolder(RequestQueue.getInstance().getLoader(), imageRequest, campaign.getAdType());
                RequestQueue.getInstance().enqueue(holder);
                SdkLogger.getInstance().logDebugAll("tagResponse", "Url formed is :" + extendedUrl);
            }
        }
    }
    /**
     * Loads the first five sizes in CABannerSize declaration order.
     */
    public void loadAllBanners(Campaign campaign) {
        // values() lists constants in declaration order, so which five sizes load depends on that
        // order.
        CABannerSize[] allBannerSizes =  CABannerSize.values();
        // CABannerSize must declare at least five constants, or indexing throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 5; i++) {
            CABannerSize size = allBannerSizes[i];
            // loadBanner skips a size whose registerBanner URL is empty, so fewer than five
            // requests can go out.
            loadBanner(campaign, size);
        }
    }

}
