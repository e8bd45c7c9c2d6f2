/*
 * Campaign subclass for icon ads: the constructor copies CampaignFactory's values onto inherited
 * fields, and getExtras builds, on its first call, a one-entry map keyed by the icon image URL.
 */
package com.draviza.sdk.campaign;

import com.draviza.sdk.AdSdk;
import com.draviza.sdk.helper.AttributionName;

import java.util.HashMap;
import java.util.List;

public class IconCampaign extends Campaign {


    /**
     * Parameter names differ from the fields they fill: activeCreativeId becomes sequenceId,
     * showTemplate becomes frequencyCap, sceneNames becomes sceneIds, s2stag becomes campaignTag
     * and attributionLink becomes trackingTag; the attribution number is mapped through
     * AttributionName.fromInteger.
     */
    public IconCampaign(long campaignId,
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
        // Built once: while extras is null, the URL is assembled from the CDN path held by AdSdk,
        // the promoted app id and the sequence id, then every space is stripped. For app id "my
        // app" and sequence 7 the key ends "myapp/7/icon.png", with a null value. Later calls
        // return the same map even if the CDN path changes.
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
                    .append("icon.png").toString()
                    .replace(" ", "");
            extras.put(imageUrl, null);
        }

        return extras;
    }


}
