/*
 * Stores the arguments for one call to the static f_2.c and makes that call when run, so the
 * caller chooses the thread and the time.
 */
package app.ads.task;

import android.app.Activity;

import com.draviza.sdk.campaign.Campaign;
import com.draviza.sdk.f_2;

public class ShowAdTask implements Runnable {

    public final f_2 adManager;
    public final Campaign campaign;
    public final String scene;
    public final Activity activity;

    /**
     * All four values are stored as given; campaign is not read until run() calls
     * getFrequencyCap() on it.
     */
    public ShowAdTask(f_2 adManager, Campaign campaign, String scene, Activity activity) {
        this.adManager = adManager;
        this.campaign = campaign;
        this.scene = scene;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The final argument is true only when getFrequencyCap() returns 2; every other value passes
        // false.
        if(campaign.getFrequencyCap() != 2) {
            f_2.c(adManager, campaign, scene, activity, false);
        }else {
            f_2.c(adManager, campaign, scene, activity, true);
        }

    }
}
