/*
 * Campaign subclass for rewarded video. Like the interstitial type, it builds an aspect-ratio
 * image URL on the first getExtras call, and it also builds a video URL from
 * AdConfig.aspectRatioVideo. isReady reports true only when setReady(true) was called and the
 * ImageLoader file cache holds a file for that video URL. flags records which of the two setters
 * has run.
 */
package com.draviza.sdk.campaign;

import com.draviza.sdk.AdConfig;
import com.draviza.sdk.AdSdk;
import com.draviza.sdk.helper.AttributionName;
import com.guardanis.imageloader.ImageLoader;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class RewardedVideoCampaign extends Campaign {

    public boolean ready;
    /**
     * flags[0] is set to 1 by setCampaignMainImageCached and flags[1] by setReady. They record
     * that the call happened, not its argument, so setReady(false) still sets flags[1] to 1.
     */
    public int[] flags;
    public HashMap<String, Integer> pendingCounts;

    public Object lock;

    public RewardedVideoCampaign(long campaignId,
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
        flags = new int[]{0, 0};
        this.pendingCounts = new HashMap<>();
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
        this.lock = new Object();
        this.attribution= AttributionName.fromInteger(attribution);
        this.trackingTag=attributionLink;
    }

    /**
     * Only keys already present change; an absent key is ignored, not created. There is no lower
     * bound, so a count of 0 becomes -1.
     */
    public void decrementCount(String key) {
        if (pendingCounts.containsKey(key)) {
            int val = pendingCounts.get(key);
            val--;
            pendingCounts.put(key, val);
        }
    }

    @Override
    public void setCampaignMainImageCached(boolean campaignMainImageCached) {
        this.isMainImageCached = campaignMainImageCached;
        flags[0] = 1;
    }

    @Override
    public boolean isCampaignMainImageCached() {

        return isMainImageCached;
    }


    @Override
    public HashMap<String, Object> getExtras() {
        // Same image URL rule as the interstitial type: the file name is AdConfig.aspectRatio plus
        // "_image.png", spaces are stripped, and the map is built once.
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
                    .append(AdConfig.aspectRatio).append("_image.png").toString()
                    .replace(" ", "");
            extras.put(imageUrl, null);
        }

        return extras;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
        flags[1] = 1;
    }

    /**
     * Rebuilt on every call, so a change to the CDN path or AdConfig.aspectRatioVideo affects the
     * next lookup; ratio "tall", app 42 and sequence 7 give a URL ending "42/7/tall_video.mp4".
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
     * The cache check comes first: with no cached file for getVideoUrl() the answer is false even
     * after setReady(true), and with a file present it returns the ready flag. ImageLoader is
     * obtained with AdConfig.context.
     */
    public boolean isReady() {
        File videoFile = ImageLoader
                .getInstance(AdConfig.context)
                .getFileCache()
                .getFileFromUrl(getVideoUrl());
        if(videoFile == null) return false;
        return ready;
    }


}
