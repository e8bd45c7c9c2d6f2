/*
 * Base for campaigns, holding the promoted app, sequence id, priority, frequency cap, scene ids
 * with a counter record per scene, extras, tag, ad type and attribution. Subclasses supply the
 * image-cache state and extras. Campaigns compare by priority, highest first, so sorting a list
 * puts the top priority at index 0. SceneStats counts requests, impressions, clicks, accidental
 * clicks, not-ready events and completed videos for one scene. The counting constructor and
 * addScene keep sceneIds and sceneStats in step.
 */
package com.draviza.sdk.campaign;

import com.draviza.sdk.helper.AttributionName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class Campaign implements Comparable {
    public long campaignId;
    
    public AppToPromote appToPromote;
    /**
     * Defaults are sequenceId 1, priority 0 and frequencyCap 2 unless a constructor overwrites
     * them.
     */
    public long sequenceId = 1;
    public int priority = 0;
    public HashMap<String, SceneStats> sceneStats;
    
    public int frequencyCap = 2;
    /**
     * The no-arg constructor leaves this null. addScene needs both sceneIds and sceneStats
     * assigned before it is called.
     */
    public List<String> sceneIds = null;
    
    
    /**
     * Example: this priority 2 and other priority 5 give 5 - 2 = 3, a positive result, so this
     * sorts after other and higher priorities come first.
     */
    public int compareByPriority(Campaign other) {
        return other.getPriority() - priority;
    }


    public boolean isMainImageCached;

    public HashMap<String, Object> extras;

    public String campaignTag;

    public AdType adType;
    public AttributionName attribution = AttributionName.EMPTY;
    public String trackingTag = "";

    abstract public  void setCampaignMainImageCached(boolean value);

    abstract public boolean isCampaignMainImageCached();

    abstract public  HashMap<String, Object> getExtras();
    
    /**
     * Appends the id and puts a fresh zeroed SceneStats under it. A duplicate id replaces the
     * existing stats in the map but appears twice in the list. Returns the live map, not a copy.
     */
    public HashMap<String, SceneStats> addScene(String sceneId) {
        sceneIds.add(sceneId);
        sceneStats.put(sceneId, new SceneStats(sceneId));
        return sceneStats;
    }
    
    public int getPriority() {
        return priority;
    }
    
    /**
     * Casts the argument to Campaign, so comparing against any other type throws
     * ClassCastException.
     */
    @Override public int compareTo(Object object) {
        
        return compareByPriority((Campaign) object);
    }
    
    /**
     * Scene ids are the decimal strings "0" to numScenes - 1, each with zeroed stats; for example,
     * 3 gives "0", "1" and "2". A numScenes of zero or less leaves both collections empty.
     */
    public Campaign(int numScenes, int campaignId) {
        
        
        this.campaignId = campaignId;
        sceneIds = new ArrayList<>();
        sceneStats = new HashMap<>();
        for (int i = 0; i < numScenes; ++i) {
            String sceneId = Integer.toString(i);
            sceneIds.add(sceneId);
            sceneStats.put(sceneId, new SceneStats(sceneId));
        }
    
    }
    
    /**
     * Returns the live map, so callers that increment counters update this campaign's stats
     * directly.
     */
    public HashMap<String, SceneStats> getSceneStats() {
        return sceneStats;
    }
    
    /**
     * Leaves sceneIds and sceneStats null; subclass constructors such as BannerCampaign's assign
     * them.
     */
    public Campaign() {
        
    }
    
    public long getCampaignId() {
        return campaignId;
    }

    public AppToPromote getAppToPromote() {
        return appToPromote;
    }

    public List<String> getSceneIds() {
        return sceneIds;
    }
    
    public long getSequenceId() {
        return sequenceId;
    }
    
    public int getFrequencyCap() {
        return frequencyCap;
    }
    
    public String getCampaignTag() {
        return campaignTag;
    }
    
    public AttributionName getAttribution() {
        return attribution;
    }
    
    public String getTrackingTag() {
        return trackingTag;
    }
    
    public AdType getAdType() {
        return adType;
    }
    
    @Override public String toString() {
        return new StringBuilder("Campaign{campaignID=")
                    .append(campaignId)
                    .append(", appToPromote=")
                    .append(appToPromote)
                    .append(", priority=")
                    .append(priority)
                    .append(", isCampaignMainImageCached=")
                    .append(isMainImageCached)
                    .append(", campaignStats=")
                    .append(sceneStats)
                    .append('}')
                    .toString();
    }

    public enum AdType {
        INTERSTITIALAD,VIDEOAD,REWARDEDAD,NATIVEAD,BANNERAD,ICONAD
    }

    public static class SceneStats {
        public String sceneId;
        /**
         * Every counter starts at 0 and only rises by one through its increment method until
         * reset.
         */
        public int requestCount, impressionCount, clickCount, accidentalClickCount, notReadyCount, videoCompletedCount;
        
        public SceneStats(String sceneId) {
            this.sceneId = sceneId;
        }
        
        public String getSceneId() {
            return sceneId;
        }
        
        public int getRequestCount() {
            return requestCount;
        }
        
        public void incrementRequestCount() {
            ++requestCount;
        }
        
        public int getImpressionCount() {
            return impressionCount;
        }
        
        public void incrementImpressionCount() {
            ++impressionCount;
        }
        
        public int getNotReadyCount() {
            return notReadyCount;
        }
        
        public void incrementNotReadyCount() {
            ++notReadyCount;
        }
        
        public int getClickCount() {
            return clickCount;
        }
        
        public void incrementClickCount() {
            ++clickCount;
        }
        
        public int getInstallCount() {
            return 0;
        }
        
        public int getAccidentalClickCount() {
            return accidentalClickCount;
        }
        
        public void incrementAccidentalClickCount() {
            ++accidentalClickCount;
        }
        
        public void incrementVideoCompletedCount() {
            ++videoCompletedCount;
        }
        
        public int getVideoCompletedCount() {
            return videoCompletedCount;
        }
        
        /**
         * Zeroes every counter but keeps sceneId, so the record can be reused for the same scene.
         */
        public void reset() {
            requestCount = 0;
            impressionCount = 0;
            clickCount = 0;
            accidentalClickCount = 0;
            notReadyCount = 0;
            videoCompletedCount = 0;
        }
    
        @Override public String toString() {
            return new StringBuilder("SceneStats{sceneID='")
                        .append(sceneId)
                        .append('\'')
                        .append(", requestCount=")
                        .append(requestCount)
                        .append(", impressionCount=")
                        .append(impressionCount)
                        .append(", clickCount=")
                        .append(clickCount)
                        .append(", accidentalClickCount=")
                        .append(accidentalClickCount)
                        .append(", installCount=")
                        .append(getInstallCount())
                        .append(", notReadyCount=")
                        .append(notReadyCount)
                        .append(", videoCompletedCount=")
                        .append(videoCompletedCount)
                        .append('}')
                        .toString();
        }
    }
}
