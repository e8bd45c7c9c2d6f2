/*
 * Runs as a TimerTask, and each run posts an icon campaign refresh to the main thread. If iconAd.a
 * is set, that run only clears it. Otherwise the refresh stops when d_2.a rejects iconAd.n, and
 * then looks up a campaign for iconAd.f. A cached campaign replaces the current one and its image
 * is requested again. An uncached one is loaded for a later run, and a null result is reported
 * with code -5.
 */
package app.ads.icon.refresh;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.draviza.sdk.ads.AdLoader;
import com.draviza.sdk.campaign.Campaign;
import com.draviza.sdk.campaign.IconCampaign;
import com.draviza.sdk.iconads.a_2;
import com.draviza.sdk.logging.SdkLogger;
import com.guardanis.imageloader.ImageRequest;

import app.util.Helpers;

public class IconRefreshTask extends java.util.TimerTask {

    public final a_2 iconAd;

    public IconRefreshTask(a_2 iconAd){
        this.iconAd = iconAd;
    }

    @Override
    public void run() {
        // The body works on iconAd.n and starts image requests, so it is posted to the main looper
        // instead of running on the Timer's own thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A true flag uses up this run: it is reset to false and nothing else happens, so
                // the next run does the refresh.
                if(iconAd.a) {
                    iconAd.a = false;
                }else {
                    Log.d("IconAd", "Icon refresh timer reached");
                    // Nothing is retried here when the check fails; the next timer run checks
                    // again.
                    if(!com.draviza.sdk.d_2.a(iconAd.n)) {
                        Log.e("IconAd", "Failed to refresh draviza icon ad because view is not visible");
                    }else {
                        Log.d("IconAd", "refreshIconCampaign");
                        Campaign campaign = com.draviza.sdk.a_2.a().d(iconAd.f);
                        if (campaign != null) {
                            // An uncached campaign has its creatives loaded now; the icon on show
                            // stays the placement's campaign until a later tick finds it cached.
                            if (campaign.isCampaignMainImageCached()) {
                                Campaign previous = com.draviza.sdk.a_2.a().c(iconAd.f);
                                com.draviza.sdk.a_2.a().a(campaign, iconAd.f);
                                // reload the creatives of the campaign that is being replaced
                                if (previous != null && previous != campaign) {
                                    AdLoader.getInstance().loadAds(previous);
                                }
                                // This receives the old iconAd.d, so it has to run before iconAd.d
                                // is reassigned a few lines down.
                                com.draviza.sdk.a_2.a().g(iconAd.d, iconAd.f);
                                com.draviza.sdk.a_2.a().a(campaign.getCampaignId(), iconAd.f);
                                // The cast throws ClassCastException unless it is an IconCampaign.
                                iconAd.d = (IconCampaign) campaign;
                                iconAd.h();
                                iconAd.i = false;
                                // The image request uses iconAd.g after h() has run, so it picks
                                // up whatever value iconAd.g holds at that point.
                                ImageRequest.create(iconAd.n).setTargetUrl(iconAd.g).execute();
                                iconAd.b(true);
                            } else {
                                SdkLogger.getInstance()
                                        .log("refreshIconCampaign", "In Refresh IconAd: campaign is not cached",
                                        SdkLogger.LogLevel.DEBUG, SdkLogger.LogDestination.ALL);
                                AdLoader.getInstance().loadAds(campaign);
                            }
                        } else {
                            SdkLogger.getInstance()
                                    .log("refreshIconCampaign",
                                    Helpers.newBuilderWith("Refresh  IconAd failed, CNF  ").append(iconAd.f).toString(),
                                    SdkLogger.LogLevel.DEBUG, SdkLogger.LogDestination.ALL);
                            // The failure is reported against iconAd.f with -5, and iconAd.d stays
                            // unchanged.
                            com.draviza.sdk.a_2.a().a(iconAd.f, -5);
                        }
                    }
                }
            }
        });
    }
}
