/*
 * Turns the session JSON object read from an Android JsonReader into this object's fields, and as
 * a side effect writes many settings straight into static AdConfig fields. The full constructor
 * walks each top-level key once. It hands every element of the "campaigns" array to a new
 * CampaignFactory, converts cache TTL minutes to milliseconds, and skips keys it does not know so
 * the reader stays in step. The two-argument constructor reads only the session token. Both expect
 * the reader to sit at the start of an object and consume it through its closing brace.
 */
package com.draviza.sdk.campaign;

import android.util.JsonReader;
import android.util.Log;

import com.draviza.sdk.AdConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AdSessionResponse {

    /**
     * Stays Testing when the JSON has no "mode" key; the other fields likewise keep these initial
     * values for any key the JSON omits.
     */
    public SdkEnvironment mode = SdkEnvironment.Testing;
    public List<Campaign> campaigns = new ArrayList<Campaign>();
    public String sessionToken = null;
    public String cdnPath = null;
    public String aspectRatio;
    public String appId = null;
    public Boolean sentryLog = false;
    public boolean sentryDebugging = false;
    public String refreshAdRate = "30";
    public String refreshIconAdRate = "30";
    public long cacheTtl;
    public long cacheTtlRewarded;
    public long cacheTtlBanner;
    public long cacheTtlNative;
    public long cacheTtlIcon;

    public AdSessionResponse(JsonReader reader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if ("mode".equals(name)) {
                // valueOf matches the enum constant name exactly, case included; any other string
                // throws IllegalArgumentException, which is not caught here and ends the whole
                // parse.
                this.mode = SdkEnvironment.valueOf(reader.nextString());
            } else if ("sentry_log".equals(name)) {
                // Only the text "1" yields true; "0", "true" or any other string yields false.
                // JsonReader.nextString also returns a JSON number in string form, so a numeric 1
                // counts as well.
                this.sentryLog = reader.nextString().equals("1")? true : false;
                Log.d("sentry_log", this.sentryLog + "");
            } else if ("app_id".equals(name)) {
                this.appId = reader.nextString();
            } else if ("sessionToken".equals(name)) {
                this.sessionToken = reader.nextString();
            } else if ("cdnPath".equals(name)) {
                this.cdnPath = reader.nextString();
            } else if ("refreshAdRate".equals(name)) {
                this.refreshAdRate = reader.nextString();
            } else if ("refreshIconAdRate".equals(name)) {
                this.refreshIconAdRate = reader.nextString();
            }
            else if("aspectRatio".equals(name)){
                this.aspectRatio =reader.nextString();
            }
            else if ("campaigns".equals(name)) {
                reader.beginArray();
                while (reader.hasNext()) {
                    // A fresh factory per element matters: parse never resets its fields, so a
                    // shared factory would carry scene lists, text or the ad type from one
                    // campaign into the next whenever a later campaign omits that key.
                    CampaignFactory factory=new CampaignFactory();
                    this.campaigns.add(factory.parse(reader));
                }
                reader.endArray();
            }else if("sentry_dsn".equals(name)){
                // The value is read only to consume it, so the next nextName call lands on the
                // following key.
                reader.nextString();
            }
            else if("showPreRewardDialog".equals(name)){


                // num starts at 0, so a value that nextInt rejects with IllegalStateException is
                // skipped and leaves the flag false; only exactly 1 turns the flag on, so 2 gives
                // false.
                int num=0;
                try {
                    num=reader.nextInt();
                }catch (IllegalStateException e){
                    reader.skipValue();

                }

                if(num==1){
                    AdConfig.showPreRewardDialog=true;
                }
                else{
                    AdConfig.showPreRewardDialog=false;
                }
            }
            else if("showPostRewardDialog".equals(name)){
                // Same rule as the pre-reward flag: only 1 sets it, and a skipped value leaves num
                // at 0 and the flag false.
                int num=0;
                try {
                    num=reader.nextInt();
                }catch(IllegalStateException e){
                    reader.skipValue();

                }

                if(num==1){
                    AdConfig.showPostRewardDialog=true;
                }
                else{
                    AdConfig.showPostRewardDialog=false;
                }
            }

            else if("postRewardedMessage".equals(name)){
                AdConfig.postRewardedMessage=reader.nextString();
            }

            else if("preRewardedMessage".equals(name)){
                AdConfig.preRewardedMessage=reader.nextString();
            }
            else if("rewardCurrency".equals(name)){

                // If the value is not a string token it is skipped, and AdConfig.rewardCurrency
                // keeps whatever it held before.
                try{
                    AdConfig.rewardCurrency=reader.nextString();

                }catch(IllegalStateException e){
                    reader.skipValue();

                }

            }
            else if("privacyPolicyURL".equals(name)){
                String privacyPolicyUrl = reader.nextString();
                AdConfig.privacyPolicyUrl=privacyPolicyUrl;
                Log.d("urlPrivacyPolicy",privacyPolicyUrl);
            }

             else if("rewardValue".equals(name)){
                // No IllegalStateException fallback here, so a value nextInt cannot read ends the
                // parse with an exception.
                AdConfig.rewardValue=reader.nextInt();
            }
            else if("aspectRatioVideo".equals(name)){
                AdConfig.aspectRatioVideo=reader.nextString();
            }
            else if("cache_ttl".equals(name)){
                cacheTtl = reader.nextInt();
                // Minutes become milliseconds: 5 gives 5 × 60 × 1000 = 300000. The field is long
                // and the literals carry the l suffix, so the product is computed in long and
                // cannot overflow int. A missing key leaves the field at 0 and AdConfig untouched;
                // the four TTL branches below follow the same steps.
                cacheTtl = (cacheTtl* 60l *1000l);
                AdConfig.defaultCacheDurationMs=cacheTtl;
            }
            else if("cache_ttl_rewarded".equals(name)){
                cacheTtlRewarded = reader.nextInt();
                cacheTtlRewarded = (cacheTtlRewarded* 60l *1000l);
                AdConfig.rewardedCacheDurationMs=cacheTtlRewarded;
            }
            else if("cache_ttl_banner".equals(name)){
                cacheTtlBanner = reader.nextInt();
                cacheTtlBanner = (cacheTtlBanner* 60l *1000l);
                AdConfig.bannerCacheDurationMs=cacheTtlBanner;
            }
            else if("cache_ttl_native".equals(name)){
                cacheTtlNative = reader.nextInt();
                cacheTtlNative = (cacheTtlNative* 60l *1000l);
                AdConfig.nativeCacheDurationMs=cacheTtlNative;
            }
            else if("cache_ttl_icon".equals(name)){
                cacheTtlIcon = reader.nextInt();
                cacheTtlIcon = (cacheTtlIcon* 60l *1000l);
                AdConfig.iconCacheDurationMs=cacheTtlIcon;
            }
            else if("local_logging".equals(name)){
                boolean shouldLogLocal = reader.nextString().equals("1")? true : false;
            }
            else if("sentry_initialization".equals(name)){
                // This key can only turn sentryLog on. Because "sentry_log" assigns both true and
                // false, the result depends on key order: "sentry_initialization":"1" followed by
                // "sentry_log":"0" ends false, while the reverse order ends true.
                if (reader.nextString().equals("1")) this.sentryLog = true;
            }

            else if("sentry_debugging".equals(name)){
                if (reader.nextString().equals("1")) this.sentryDebugging = true;
            }
            else if("isSkipable".equals(name)){
                int isSkipable = reader.nextInt();

                // Only 1 makes ads skippable; 0 or any other number writes false.
                if(isSkipable==1){
                    AdConfig.isSkipable=true;
                }
                else{
                    AdConfig.isSkipable=false;
                }
            }
           else {
                // skipValue consumes the whole value, nested objects and arrays included, so
                // unknown keys never put the loop out of step.
                reader.skipValue();
            }
        }
        reader.endObject();

    }

    /**
     * The boolean only picks this overload and is never read. Every other field keeps its initial
     * value (Testing mode, empty campaign list, rates of "30"), and AdConfig is not touched.
     */
    public AdSessionResponse(JsonReader reader, boolean sessionOnly) throws IOException {
        this.sessionToken = null;

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();



            if ("sessionToken".equals(name)) {
                this.sessionToken = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
    }


    public String getRefreshAdRate(){
        return refreshAdRate;
    }

    public String getRefreshIconAdRate() {
        return refreshIconAdRate;
    }

    public boolean isSentryDebugging() {
        return sentryDebugging;
    }

    public SdkEnvironment getMode() {
        return mode;
    }

    public List<Campaign> getCampaigns() {
        return campaigns;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }


    public String getCdnPath() {
        return cdnPath;
    }

    public String getAppId() {
        return appId;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("NewAdSessionResponseData{");
        sb.append(", sessionToken='").append(sessionToken).append('\'');
        sb.append(", cdnPath='").append(cdnPath).append('\'');
        sb.append(", aspectRatio='").append(aspectRatio).append('\'');
        sb.append(", appID='").append(appId).append('\'');
        sb.append(", sentryLog='").append(sentryLog).append('\'');
        sb.append('}');
        return sb.toString();
    }


}
