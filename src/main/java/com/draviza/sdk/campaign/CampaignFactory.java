/*
 * Reads one campaign JSON object into its own fields, then picks a Campaign subclass from the
 * "campaignAdType" text and passes those fields to that subclass's constructor. Fields start from
 * defaults set in their declarations and the constructor, so any key the JSON omits falls back to
 * them. parse never resets them, so one instance serves one parse call. Every branch passes null
 * extras, leaving the campaign to build its image map on demand, and logs the chosen type locally
 * through SdkLogger.
 */
package com.draviza.sdk.campaign;

import android.util.JsonReader;

import com.draviza.sdk.logging.SdkLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CampaignFactory {

    public long campaignId;
    public AppToPromote appToPromote;
    public long activeCreativeId;
    public int priority;
    public int showTemplate;
    public List<String> sceneNames;
    /**
     * Stays null when the JSON has no "campaignAdType" key, which sends parse to the interstitial
     * branch.
     */
    public Campaign.AdType campaignAdType;
    /**
     * Maps each scene name to its SceneStats; both this and sceneNames stay null unless a "scenes"
     * key appears.
     */
    public HashMap<String, Campaign.SceneStats> sceneMap;
    public String s2sTrackingUrl;
    public String adTypeName;

    //NATIVE AD
    public String title = "Sample deals!";
    /**
     * Placeholder text used when the JSON omits these keys; only the NativeCampaign branch passes
     * the text fields on, and the other campaign types ignore them.
     */
    public String subTitle ="sample.app.showcase!";
    public String description = "com.example.sample.app";
    public String adClickThroughText = "Install Now !";
    public String adChoicesLink = "https://www.google.com";
    /**
     * Raw attribution number, which the campaign constructors convert with
     * AttributionName.fromInteger; 0 and an empty link apply when the keys are absent.
     */
    public int attribution=0;
    public String attributionLink="";

    public String logTag ="info_CampaignFactory";
    /**
     * Defaults for keys the JSON may omit: creative id 1, priority 0, template 2, no scenes.
     * campaignId has no explicit default and stays 0.
     */
    public CampaignFactory(){
        activeCreativeId = 1L;
        priority = 0;
        showTemplate = 2;
        sceneNames = null;
        adTypeName="";
    }

    public Campaign parse(JsonReader reader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Key names are matched exactly, case included, so "campaignId" would fall through to
            // skipValue.
            if ("activeCreativeID".equals(name)) {
                this.activeCreativeId = reader.nextLong();
            }
            else if ("priority".equals(name)) {
                this.priority = reader.nextInt();
            }
            else if ("campaignID".equals(name)) {
                this.campaignId = reader.nextLong();
            }
            else if ("appToPromote".equals(name)) {
                // AppToPromote reads its nested object from the same reader, leaving it at the
                // next key.
                this.appToPromote = new AppToPromote(reader);
            }
            else if ("attribution".equals(name)) {
                this.attribution = reader.nextInt();
            }
            else if ("attribution_link".equals(name)) {
                this.attributionLink =  reader.nextString();
            }
            else if ("scenes".equals(name)) {
                // A new list and map are made each time "scenes" appears, so a repeated key
                // replaces rather than merges. Duplicate names differ between the two: ["a","a"]
                // gives a list of two entries but a map of one, the second put replacing the first
                // SceneStats with a fresh one.
                this.sceneNames = new ArrayList<>();
                this.sceneMap = new HashMap<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    String sceneName = reader.nextString();
                    this.sceneNames.add(sceneName);
                    this.sceneMap.put(sceneName, new Campaign.SceneStats(sceneName));
                }
                reader.endArray();
            }
            else if ("showTemplate".equals(name)) {
                this.showTemplate = reader.nextInt();
            }
            else if ("s2s_tracking_url".equals(name)) {
                this.s2sTrackingUrl = reader.nextString();
            }
            else if ("title".equals(name)) {
                this.title = reader.nextString();
            }
            else if ("subTitle".equals(name)) {
                this.subTitle = reader.nextString();
            }
            else if ("description".equals(name)) {
                this.description = reader.nextString();
            }
            else if ("adClickThroughText".equals(name)) {
                this.adClickThroughText = reader.nextString();
            }
            else if ("adChoicesLink".equals(name)) {
                this.adChoicesLink = reader.nextString();
            }
            else if ("campaignAdType".equals(name)) {
                this.adTypeName = reader.nextString();
                // Case is ignored but the whole string must match: "rewarded video" gives
                // REWARDEDAD and "banner" gives BANNERAD, while "Rewarded" or any unlisted name
                // becomes INTERSTITIALAD.
                this.campaignAdType = adTypeName.equalsIgnoreCase("Video") ? Campaign.AdType.VIDEOAD :
                        adTypeName.equalsIgnoreCase("Rewarded Video") ? Campaign.AdType.REWARDEDAD :
                        adTypeName.equalsIgnoreCase("Native") ? Campaign.AdType.NATIVEAD :
                        adTypeName.equalsIgnoreCase("BANNER") ? Campaign.AdType.BANNERAD :
                        adTypeName.equalsIgnoreCase("Icon") ? Campaign.AdType.ICONAD :
                        Campaign.AdType.INTERSTITIALAD;
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();

        if(this.campaignAdType==Campaign.AdType.VIDEOAD){
            SdkLogger.getInstance().log(logTag, "Created video Campaign", SdkLogger.LogLevel.INFO, SdkLogger.LogDestination.LOCAL);
            // showTemplate, activeCreativeId and the tracking URL go in by position; the subclass
            // constructors store them as frequencyCap, sequenceId and campaignTag.
            return new VideoCampaign(this.campaignId, this.appToPromote, this.activeCreativeId, this.priority, this.showTemplate, this.sceneNames,this.sceneMap,null,this.s2sTrackingUrl,this.campaignAdType, this.attribution, this.attributionLink);
        }else if(this.campaignAdType==Campaign.AdType.REWARDEDAD){
            SdkLogger.getInstance().log(logTag, "Created RewardedVideo Campaign", SdkLogger.LogLevel.INFO, SdkLogger.LogDestination.LOCAL);
        return new RewardedVideoCampaign(this.campaignId, this.appToPromote, this.activeCreativeId, this.priority, this.showTemplate, this.sceneNames,this.sceneMap,null,this.s2sTrackingUrl,this.campaignAdType, this.attribution, this.attributionLink);
        }else if(this.campaignAdType==Campaign.AdType.NATIVEAD){
            SdkLogger.getInstance().log(logTag, "Created NATIVEAD Campaign", SdkLogger.LogLevel.INFO, SdkLogger.LogDestination.LOCAL);
            // Only native campaigns receive the text fields, which sit between the ad type and
            // attribution in this argument list.
            return new NativeCampaign(this.campaignId, this.appToPromote, this.activeCreativeId, this.priority, this.showTemplate, this.sceneNames,this.sceneMap,null,this.s2sTrackingUrl,this.campaignAdType, this.title, this.subTitle,this.description, this.adClickThroughText,this.adChoicesLink, this.attribution, this.attributionLink);
        }else if(this.campaignAdType==Campaign.AdType.ICONAD){
            SdkLogger.getInstance().log(logTag, "Created ICONAD Campaign", SdkLogger.LogLevel.INFO, SdkLogger.LogDestination.LOCAL);
            return new IconCampaign(this.campaignId, this.appToPromote, this.activeCreativeId, this.priority, this.showTemplate, this.sceneNames,this.sceneMap,null,this.s2sTrackingUrl,this.campaignAdType, this.attribution, this.attributionLink);
        }else if(this.campaignAdType==Campaign.AdType.BANNERAD){
            SdkLogger.getInstance().log(logTag, "Created BANNER Campaign", SdkLogger.LogLevel.INFO, SdkLogger.LogDestination.LOCAL);
            return new BannerCampaign(this.campaignId, this.appToPromote, this.activeCreativeId, this.priority, this.showTemplate, this.sceneNames,this.sceneMap,null,this.s2sTrackingUrl,this.campaignAdType, this.attribution, this.attributionLink);
        }else
         {
             // Reached for "Interstitial", for any unrecognised name, and for a missing ad type.
             SdkLogger.getInstance().log(logTag, "Created Interstitial Campaign", SdkLogger.LogLevel.INFO, SdkLogger.LogDestination.LOCAL);
            return new InterstitialCampaign(this.campaignId, this.appToPromote, this.activeCreativeId, this.priority, this.showTemplate, this.sceneNames,this.sceneMap,null,this.s2sTrackingUrl,this.campaignAdType, this.attribution, this.attributionLink);
        }
    }
}
