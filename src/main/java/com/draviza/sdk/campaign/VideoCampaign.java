/*
 * Campaign subclass for video ads: the constructor copies CampaignFactory's values, getExtras
 * builds an aspect-ratio image URL on its first call, and isVideoCached combines a ready flag with
 * a file-cache lookup of the video URL.
 */
package com.draviza.sdk.campaign;

import com.draviza.sdk.AdConfig;
import com.draviza.sdk.AdSdk;
import com.draviza.sdk.helper.AttributionName;
import com.guardanis.imageloader.ImageLoader;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class VideoCampaign extends Campaign {

    /**
     * False until setReady is called; on its own it does not mean the video file exists.
     */
    public boolean ready;

    /**
     * Same field mapping as the other campaign types: activeCreativeId to sequenceId, showTemplate
     * to frequencyCap, sceneNames to sceneIds, s2stag to campaignTag, attributionLink to
     * trackingTag.
     */
    public VideoCampaign(long campaignId,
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
        // Built once while extras is null; aspect ratio "wide", app 42 and sequence 7 give a key
        // ending "42/7/wide_image.png", with spaces removed and a null value.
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

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * Computed fresh on each call from the CDN path, app id, sequenceId and
     * AdConfig.aspectRatioVideo, with spaces stripped.
     */
    public String getVideoUrl() {
        StringBuilder sb = new StringBuilder();
        return sb
                .append(AdSdk.getInstance().getCdnPath())
                .append(getAppToPromote().getAppToPromoteId())
                .append("/")
                .append(sequenceId)
                .append("/")
                .append(AdConfig.aspectRatioVideo).append("_video.mp4").toString()
                .replace(" ", "");
    }

    /**
     * Both conditions must hold: a file for getVideoUrl() in the ImageLoader cache, and a ready
     * flag of true. No file means false even after setReady(true).
     */
    public boolean isVideoCached() {
        File videoFile = ImageLoader
                .getInstance(AdConfig.context)
                .getFileCache()
                .getFileFromUrl(getVideoUrl());
        if(videoFile == null) return false;
        return ready;
    }


}
