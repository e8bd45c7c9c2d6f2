/*
 * Models a banner campaign. It maps a banner size to a size code, builds that size's image URL
 * from the SDK base URL, the promoted app's id and the sequence id, and tracks load state per URL
 * in loadedBanners. registerBanner adds a URL as not yet loaded, markBannerLoaded records the
 * outcome, and isBannerLoaded reads it back by rebuilding the same URL. All three must therefore
 * see the same base URL, app id and sequence id.
 */
package com.draviza.sdk.campaign;

import com.draviza.sdk.AdSdk;
import com.draviza.sdk.bannerads.CABannerSize;
import com.draviza.sdk.helper.AttributionName;

import java.util.HashMap;
import java.util.List;

public class BannerCampaign extends Campaign {

    /**
     * Keyed by full banner URL; a missing key and a false value both count as not loaded in
     * isBannerLoaded.
     */
    public HashMap<String, Boolean> loadedBanners = new HashMap<>();

    public BannerCampaign(long campaignId, AppToPromote appToPromote, long sequenceId,
                          int priority,
                          int frequencyCap, List<String> sceneIds,
                          HashMap<String, SceneStats> campaignStats,
                          HashMap<String, Object> extras,
                          String campaignTag, AdType adType, int attribution, String attributionLink){
        this.campaignId =  campaignId;
        this.appToPromote = appToPromote;
        this.sequenceId = sequenceId;
        this.priority = priority;
        this.frequencyCap = frequencyCap;
        this.sceneIds = sceneIds;
        this.sceneStats = campaignStats;
        this.extras = extras;
        this.campaignTag = campaignTag;
        this.adType = adType;
        // The int attribution is mapped through AttributionName.fromInteger, and attributionLink
        // is kept as trackingTag.
        this.attribution = AttributionName.fromInteger(attribution);
        this.trackingTag = attributionLink;

    }

    public static String getBannerSizeCode(CABannerSize size) {
        // Starts at the 320_50 code, so any size not listed in the switch falls back to the
        // standard banner code.
        String sizeStr = "320_50";
        switch (size) {
            case BANNER:
                sizeStr = "320_50";
                break;
            case LARGEBANNER:
                sizeStr = "320_100";
                break;
            case FULLBANNER:
                sizeStr = "468_60";
                break;
            case LEADERBOARDBANNER:
                sizeStr = "728_90";
                break;
        }
        return sizeStr;
    }

     /**
      * Example: app id 42, sequence id 3 and code "468_60" give the base URL followed directly by
      * "42/3/468_60_banner.png". No separator is added after the base URL, and every space is
      * stripped from the final string, including any inside the base URL.
      */
     public String buildBannerUrl(String sizeCode) {
        long sequenceId = getSequenceId();
         StringBuilder stringBuilder = new StringBuilder();
        // <baseUrl><appToPromoteId>/<sequenceId>/<sizeCode>_banner.png
        return stringBuilder
                .append(AdSdk.getInstance().getBaseUrl())
                .append(getAppToPromote().getAppToPromoteId()).append("/")
                .append(sequenceId).append("/").append(sizeCode)
                .append("_banner.png")
                .toString().replace(" ", "");
    }

    @Override
    public void setCampaignMainImageCached(boolean value) {
        this.isMainImageCached = value;
    }

    public void markBannerLoaded(boolean isLoaded, String bannerUrl){
        loadedBanners.put(bannerUrl, isLoaded);
    }

    @Override
    public boolean isCampaignMainImageCached() {
        return this.isMainImageCached;
    }

    public boolean isBannerLoaded(CABannerSize size) {
        String registeredBannerUrl = getBannerUrl(size);
        // Checking containsKey first means a missing entry short-circuits to false instead of
        // unboxing a null Boolean.
        if (loadedBanners.containsKey(registeredBannerUrl) && loadedBanners.get(registeredBannerUrl)) {
            return true;
        }
        return false;
    }


    public String getBannerUrl(CABannerSize size) {
        return buildBannerUrl(getBannerSizeCode(size));
    }

    @Override
    public HashMap<String, Object> getExtras() {
        return new HashMap<>();
    }

    public String registerBanner(CABannerSize size) {
        String registerBannerUrl = getBannerUrl(size);
        // A URL that is already known keeps its stored state, so re-registering never resets a
        // banner already marked loaded.
        if(!loadedBanners.containsKey(registerBannerUrl)){
            loadedBanners.put(registerBannerUrl,false);
        }
        return registerBannerUrl;
    }
}
