// Stand-in for the DraviZa SDK's campaign store com.draviza.sdk.a_2 (as IconRefreshTask uses it):
// per placement, its campaigns, the one on show and the ids shown, and a status code.
package com.draviza.sdk;

import com.draviza.sdk.campaign.Campaign;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class a_2 {
    private static a_2 instance;

    /** Each placement's campaigns, best first. */
    public final HashMap<String, List<Campaign>> campaigns = new HashMap<>();
    private final HashMap<String, Campaign> current = new HashMap<>();
    private final HashMap<String, Set<Long>> shownIds = new HashMap<>();
    /** Each placement's last status code. */
    public final HashMap<String, Integer> status = new HashMap<>();

    public static synchronized a_2 a() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    /** The next campaign for the placement: its first one not on show, or null. */
    public Campaign d(String placement) {
        Set<Long> shown = shownIds(placement);
        for (Campaign campaign : campaigns.getOrDefault(placement, new ArrayList<>())) {
            if (!shown.contains(campaign.getCampaignId())) return campaign;
        }
        return null;
    }

    /** The placement's current campaign, or null. */
    public Campaign c(String placement) {
        return current.get(placement);
    }

    /** Makes the campaign the placement's current one. */
    public void a(Campaign campaign, String placement) {
        current.put(placement, campaign);
    }

    /** Records the campaign id as on show in the placement. */
    public void a(long campaignId, String placement) {
        shownIds(placement).add(campaignId);
    }

    /** Takes the campaign that was on show (may be null) off the placement's shown ids. */
    public void g(Campaign previous, String placement) {
        if (previous != null) shownIds(placement).remove(previous.getCampaignId());
    }

    /** Records the placement's last status code (e.g. -5: no campaign found). */
    public void a(String placement, int code) {
        status.put(placement, code);
    }

    private Set<Long> shownIds(String placement) {
        Set<Long> shown = shownIds.get(placement);
        if (shown == null) {
            shown = new HashSet<>();
            shownIds.put(placement, shown);
        }
        return shown;
    }
}
