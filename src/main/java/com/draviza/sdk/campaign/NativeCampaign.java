/*
 * Campaign subclass for native ads that also carries display text (title, subtitle, description,
 * click-through label and ad-choices link) taken from CampaignFactory, which falls back to
 * placeholder strings when the JSON omits them. getExtras builds, on its first call, a one-entry
 * map keyed by the native image URL.
 */
package com.draviza.sdk.campaign;

import com.draviza.sdk.AdSdk;
import com.draviza.sdk.helper.AttributionName;

import java.util.HashMap;
import java.util.List;

public class NativeCampaign extends Campaign {

    /**
     * Set once by the constructor and returned unchanged by the getters below.
     */
    public String title;
    public String subTitle;
    public String description;
    public String clickThroughText;
    public String adChoicesLink;

    /**
     * The five text parameters sit between adType and attribution, unlike in the other campaign
     * types; all are Strings, so swapping two at a call site still compiles. The other arguments
     * map as in the sibling classes: activeCreativeId to sequenceId, showTemplate to frequencyCap,
     * s2stag to campaignTag.
     */
    public NativeCampaign(long campaignId,
                          AppToPromote appToPromote,
                          long activeCreativeId,
                          int priority,
                          int showTemplate,
                          List<String> sceneNames,
                          HashMap<String, SceneStats> sceneStats,
                          HashMap<String, Object> extras,
                          String s2stag,
                          Campaign.AdType adType,
                          String title,
                          String subTitle,
                          String description,
                          String clickThroughText,
                          String adChoicesLink,
                          int attribution,
                          String attributionLink) {
        this.title = title;
        this.subTitle = subTitle;
        this.description = description;
        this.clickThroughText = clickThroughText;
        this.adChoicesLink = adChoicesLink;
        this.campaignId = campaignId;
        this.appToPromote = appToPromote;
        this.sequenceId = activeCreativeId;
        this.priority = priority;
        this.frequencyCap = showTemplate;
        this.sceneIds = sceneNames;
        this.sceneStats = sceneStats;
        this.extras = extras;
        this.campaignTag = s2stag;
        this.adType = adType;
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
        // Created only while extras is null, with the URL ending in the sequence id and
        // "native.png" and all spaces removed; app id 42 and sequence 7 give a key ending
        // "42/7/native.png". The URL is the key, and its value starts as null.
        if (extras == null) {
            extras = new HashMap<>();
            long recentPublidhedCreativeID = getSequenceId();
            StringBuilder sb = new StringBuilder();
            String imageUrl = sb
                    .append(AdSdk.getInstance().getCdnPath())
                    .append(getAppToPromote().getAppToPromoteId())
                    .append("/")
                    .append(recentPublidhedCreativeID)
                    .append("/")
                    .append("native.png").toString()
                    .replace(" ", "");
            extras.put(imageUrl, null);
        }

        return extras;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getClickThroughText() {
        return clickThroughText;
    }

    public String getAdChoicesLink() {
        return adChoicesLink;
    }
}
