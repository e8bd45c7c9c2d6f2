// Stand-in for the DraviZa mediation SDK's com.draviza.mediation.listeners.DraviZaInterstitialListener.
package com.draviza.mediation.listeners;

import com.draviza.mediation.constants.PlaceholderName;

public interface DraviZaInterstitialListener {
    void onInterstitialAdShownEvent(PlaceholderName placeholderName);

    void onInterstitialAdClickedEvent();

    void onInterstitialAdClosedEvent();

    void onInterstitialAdFailedToShowEvent(PlaceholderName placeholderName);

    void onInterstitialAdLoadedEvent();

    void onInterstitialAdFailToLoadEvent();
}
