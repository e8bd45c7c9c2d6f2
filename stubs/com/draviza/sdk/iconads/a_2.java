// Stand-in for the DraviZa SDK's icon ad com.draviza.sdk.iconads.a_2 (the fields and calls that
// IconRefreshTask uses).
package com.draviza.sdk.iconads;

import android.widget.ImageView;

import com.draviza.sdk.campaign.IconCampaign;

public class a_2 {
    /** Set: the next refresh tick is skipped. */
    public boolean a;
    /** The icon campaign on show. */
    public IconCampaign d;
    /** The placement (scene) name. */
    public String f;
    /** The icon image URL of d. */
    public String g;
    /** Whether the icon image is loaded into n. */
    public boolean i;
    /** The view showing the icon. */
    public ImageView n;
    /** Receives the icon ad's events. */
    public CAIconAdListener listener;

    /** Takes the icon image URL from the campaign on show. */
    public void h() {
        g = d.getExtras().keySet().iterator().next();
    }

    /** Reports the icon as refreshed (true) or displayed (false). */
    public void b(boolean refreshed) {
        if (listener == null) return;
        if (refreshed) {
            listener.didRefreshIconAd(f);
        } else {
            listener.didDisplayIconAd(f);
        }
    }
}
