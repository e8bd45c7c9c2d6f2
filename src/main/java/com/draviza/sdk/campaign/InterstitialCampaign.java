/*
 * Campaign subclass for interstitial ads, and the type CampaignFactory falls back to for unknown
 * ad types; its image URL depends on the global AdConfig.aspectRatio.
 */
package com.draviza.sdk.campaign;

import com.draviza.sdk.AdConfig;
import com.draviza.sdk.AdSdk;
import com.draviza.sdk.helper.AttributionName;

import java.util.HashMap;
import java.util.List;

public class InterstitialCampaign extends Campaign {


    /**
     * Passes the scene count and campaign id to `Campaign`. This class assigns no other fields on this path.
     */
    public InterstitialCampaign(int numScenes, int campaignId) {
        super(numScenes,campaignId);
    }


    /**
     * Stores arguments under the inherited field names, such as activeCreativeId as sequenceId and
     * showTemplate as frequencyCap, and maps attribution through AttributionName.fromInteger.
     */
    public InterstitialCampaign(long campaignId,
                              AppToPromote appToPromote,
                              long activeCreativeId,
                              int priority,
                              int showTemplate,
                              List<String> sceneNames,
                              HashMap<String, SceneStats> sceneStats,
                              HashMap<String, Object> extras,
                              String s2stag,
                              Campaign.AdType adType,
                                int attribution,
                                String attributionLink) {

        this.campaignId = campaignId;
        this.appToPromote = appToPromote;
        this.sequenceId = activeCreativeId;
        this.priority = priority;
        this.frequencyCap = showTemplate;
        this.sceneIds = sceneNames;
        this.sceneStats=sceneStats;
        this.extras = extras;
        this.campaignTag = s2stag;
        this.adType= adType;
        this.attribution= AttributionName.fromInteger(attribution);
        this.trackingTag=attributionLink;
    }

    @Override
    public void setCampaignMainImageCached(boolean campaignMainImageCached) {
        this.isMainImageCached = campaignMainImageCached;
    }

    @Override
    public boolean isCampaignMainImageCached() {

        return isMainImageCached;
    }


    @Override
    public HashMap<String, Object> getExtras() {
        // Made once, on the first call: CDN path + app id + "/" + sequence id + "/" + aspectRatio
        // + "_image.png", with spaces removed. With aspect ratio "wide" and sequence 7 the key
        // ends "/7/wide_image.png". If AdConfig.aspectRatio is null at that moment, StringBuilder
        // writes "null_image.png" and the map keeps that key.
        if(extras==null) {
            extras = new HashMap<>();
            long recentPublidhedCreativeID = getSequenceId();
            StringBuilder sb = new StringBuilder();
            String imageUrl =  sb
                    .append(AdSdk.getInstance().getCdnPath())
                    .append(getAppToPromote().getAppToPromoteId())
                    .append("/")
                    .append(recentPublidhedCreativeID)
                    .append("/")
                    .append(AdConfig.aspectRatio).append("_image.png").toString()
                    .replace(" ", "");
            extras.put(imageUrl, null);
        }

        return extras;
    }


}
