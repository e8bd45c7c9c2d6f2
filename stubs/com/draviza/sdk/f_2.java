// Stand-in for the DraviZa SDK's ad manager com.draviza.sdk.f_2 (as ShowAdTask uses it). Ads are
// not rebuilt: a show request is recorded, nothing is shown.
package com.draviza.sdk;

import android.app.Activity;

import com.draviza.sdk.campaign.Campaign;

public class f_2 {
    public Campaign campaign;
    public String scene;
    public boolean templateTwo;

    /** Shows the campaign in the scene (templateTwo: with template 2); here only recorded. */
    public static void c(f_2 manager, Campaign campaign, String scene, Activity activity, boolean templateTwo) {
        manager.campaign = campaign;
        manager.scene = scene;
        manager.templateTwo = templateTwo;
    }
}
