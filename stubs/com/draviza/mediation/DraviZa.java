// Stand-in for the DraviZa mediation SDK's entry point com.draviza.mediation.DraviZa. Ad and
// mediation services are not rebuilt: it answers as the SDK does on a machine with no network
// (the configuration never arrives, no interstitial loads, nothing is shown).
package com.draviza.mediation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.draviza.mediation.constants.AdFormat;
import com.draviza.mediation.constants.AdNetworkName;
import com.draviza.mediation.constants.PlaceholderName;
import com.draviza.mediation.listeners.DraviZaInterstitialListener;
import com.draviza.mediation.listeners.DraviZaListener;
import com.draviza.mediation.listeners.DraviZaNativeAdListener;
import com.draviza.mediation.models.AppMediationDetail;
import com.draviza.sdk.AdConfig;

public class DraviZa {
    private static DraviZa instance;

    public boolean devMode;
    public boolean userConsent;
    public String appKey;
    /** The mediation details last populated from the platform's reply. */
    public AppMediationDetail appMediationDetail;
    private DraviZaListener listener;
    private DraviZaInterstitialListener interstitialListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized DraviZa Instance() {
        if (instance == null) {
            instance = new DraviZa();
        }
        return instance;
    }

    /** Records the settings and gives the SDK its context; the configuration request cannot reach the platform here. */
    public void initialize(boolean devMode, boolean userConsent, Activity activity, String appKey) {
        this.devMode = devMode;
        this.userConsent = userConsent;
        this.appKey = appKey;
        AdConfig.context = activity.getApplicationContext();
    }

    /** The listener is told when the configuration has loaded (never, with no network). */
    public void setDraviZaListener(DraviZaListener listener) {
        this.listener = listener;
    }

    public void setDraviZaInterstitialListener(DraviZaInterstitialListener listener) {
        this.interstitialListener = listener;
    }

    /** Ends in the interstitial listener's onInterstitialAdFailToLoadEvent, posted to the main looper. */
    public void LoadInterstitial() {
        mainHandler.post(() -> {
            if (interstitialListener != null) interstitialListener.onInterstitialAdFailToLoadEvent();
        });
    }

    public boolean IsInterstitialAvailable() {
        return false;
    }

    /** None is available: ends in onInterstitialAdFailedToShowEvent, posted to the main looper. */
    public void ShowInterstitial(Activity activity) {
        mainHandler.post(() -> {
            if (interstitialListener != null) interstitialListener.onInterstitialAdFailedToShowEvent(PlaceholderName.Default);
        });
    }

    public void onAdClick(AdNetworkName network, AdFormat format) {
        report("onAdClick", network, format);
    }

    public void onAdLoadSuccess(AdNetworkName network, AdFormat format) {
        report("onAdLoadSuccess", network, format);
    }

    public void onAdLoadFailed(AdNetworkName network, AdFormat format) {
        report("onAdLoadFailed", network, format);
    }

    public void onAdShowSuccess(AdNetworkName network, AdFormat format) {
        report("onAdShowSuccess", network, format);
    }

    public void onAdClosed(AdNetworkName network, AdFormat format) {
        report("onAdClosed", network, format);
    }

    /** No further network is configured to try, so the native load fails for the app's listener. */
    public void onNativeLoadFailed(AdNetworkName network, PlaceholderName placeholder, DraviZaNativeAdListener nativeListener) {
        report("onNativeLoadFailed", network, AdFormat.NATIVE);
        nativeListener.onNativeAdLoadFailed();
    }

    public void onIconAdRefresh() {
        CALogManager.Instance().Log(CALogManager.LogType.INFO, "DraviZa", "onIconAdRefresh", "icon ad refreshed", "");
    }

    /** Sends the user's mediation reply back to the platform; with no network it is only logged. */
    public void successfulSyncUserResponseToPlatform(String json) {
        CALogManager.Instance().Log(CALogManager.LogType.INFO, "DraviZa", "successfulSyncUserResponseToPlatform", "no platform to sync with: ", json);
    }

    private void report(String event, AdNetworkName network, AdFormat format) {
        CALogManager.Instance().Log(CALogManager.LogType.INFO, "DraviZa", event, network.getValue() + " ", format.name());
    }
}
