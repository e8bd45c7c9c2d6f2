package app.ads.task;

import android.app.Activity;

import com.draviza.sdk.campaign.d_2;
import com.draviza.sdk.f_2;

public class ShowAdTask implements Runnable {

    public final f_2 adManager;
    public final d_2 campaign;
    public final String scene;
    public final Activity activity;

    public ShowAdTask(f_2 adManager, d_2 campaign, String scene, Activity activity) {
        this.adManager = adManager;
        this.campaign = campaign;
        this.scene = scene;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The final argument is true only when campaign.i() returns 2; every other value passes
        // false.
        if(campaign.i() != 2) {
            f_2.c(adManager, campaign, scene, activity, false);
        }else {
            f_2.c(adManager, campaign, scene, activity, true);
        }

    }
}
