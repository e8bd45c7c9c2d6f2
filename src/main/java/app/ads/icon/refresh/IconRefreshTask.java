package app.ads.icon.refresh;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.draviza.sdk.campaign.d_2;
import com.draviza.sdk.campaign.g_2;
import com.draviza.sdk.iconads.a_2;
import com.guardanis.imageloader.ImageRequest;

import app.util.Helpers;

public class IconRefreshTask extends java.util.TimerTask {

    public final a_2 iconAd;

    public IconRefreshTask(a_2 iconAd){
        this.iconAd = iconAd;
    }

    @Override
    public void run() {
        // TimerTask runs on a background thread, so the view work is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A set iconAd.a skips exactly one tick and clears itself, so the following tick
                // refreshes.
                if(iconAd.a) {
                    iconAd.a = false;
                }else {
                    Log.d("IconAd", "Icon refresh timer reached");
                    // No refresh happens when this check on iconAd.n fails; the tick only logs.
                    if(!com.draviza.sdk.d_2.a(iconAd.n)) {
                        Log.e("IconAd", "Failed to refresh draviza icon ad because view is not visible");
                    }else {
                        Log.d("IconAd", "refreshIconCampaign");
                        d_2 campaign = com.draviza.sdk.a_2.a().d(iconAd.f);
                        if (campaign != null) {
                            d_2 previous = com.draviza.sdk.a_2.a().c(iconAd.f);
                            com.draviza.sdk.a_2.a().a(campaign, iconAd.f);
                            // release the campaign that is being replaced
                            if (previous != null && previous != campaign) {
                                com.draviza.sdk.a.a_2.a().b(previous);
                            }
                            // An uncached campaign is released right away, even though it was
                            // already assigned to iconAd.f above.
                            if (campaign.a()) {
                                com.draviza.sdk.a_2.a().g(iconAd.d, iconAd.f);
                                com.draviza.sdk.a_2.a().a(campaign.e(), iconAd.f);
                                // The cast throws ClassCastException unless the campaign is a g_2.
                                iconAd.d = (g_2) campaign;
                                iconAd.h();
                                iconAd.i = false;
                                // iconAd.i is reset before the new image is requested into
                                // iconAd.n.
                                ImageRequest.create(iconAd.n).setTargetUrl(iconAd.g).execute();
                                iconAd.b(true);
                            } else {
                                com.draviza.sdk.b.a_2.a()
                                        .a("refreshIconCampaign", "In Refresh IconAd: campaign is not cached",
                                        com.draviza.sdk.b.a_2.a_3.DEBUG, com.draviza.sdk.b.a_2.b_2.ALL);
                                com.draviza.sdk.a.a_2.a().b(campaign);
                            }
                        } else {
                            com.draviza.sdk.b.a_2.a()
                                    .a("refreshIconCampaign",
                                    Helpers.newStringBuilder("Refresh  IconAd failed, CNF  ").append(iconAd.f).toString(),
                                    com.draviza.sdk.b.a_2.a_3.DEBUG, com.draviza.sdk.b.a_2.b_2.ALL);
                            // When no campaign is found, -5 is recorded against iconAd.f and the
                            // current icon stays.
                            com.draviza.sdk.a_2.a().a(iconAd.f, -5);
                        }
                    }
                }
            }
        });
    }
}
