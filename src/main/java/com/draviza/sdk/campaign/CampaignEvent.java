/*
 * Bundles an event name, a Hashtable payload and a CampaignCallback type; only the type is final,
 * while the public name and data fields can be reassigned after construction.
 */
package com.draviza.sdk.campaign;

import com.draviza.sdk.callback.CampaignCallback;

import java.util.Hashtable;

public class CampaignEvent {
    public final CampaignCallback type;
    public String name;
    public Hashtable<String, Object> data = null;


    public CampaignEvent(String name, Hashtable<String, Object> data, CampaignCallback type) {
        this.name = name;
        this.data = data;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public Hashtable<String, Object> getData() {
        return data;
    }

    public CampaignCallback getType() {
        return type;
    }
}
