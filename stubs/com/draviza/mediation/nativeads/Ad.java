// Stand-in for the DraviZa mediation SDK's loaded native ad com.draviza.mediation.nativeads.Ad:
// a network's native ad with the adapter that loaded it and the app's listener.
package com.draviza.mediation.nativeads;

import com.draviza.mediation.AdNetwork;
import com.draviza.mediation.listeners.DraviZaNativeAdListener;

public class Ad {
    public final Object nativeAd;
    public final AdNetwork adNetwork;
    public final DraviZaNativeAdListener listener;

    public Ad(Object nativeAd, AdNetwork adNetwork, DraviZaNativeAdListener listener) {
        this.nativeAd = nativeAd;
        this.adNetwork = adNetwork;
        this.listener = listener;
    }
}
