/*
 * Passes on only native ad load failures: each one is logged with its scene and reported to
 * DraviZa along with owner.a and owner.b. Every other callback has an empty body, so loads,
 * clicks, closes, impressions and media downloads are not reported through this listener.
 */
package app.ads.listener;

import com.draviza.mediation.CALogManager;
import com.draviza.mediation.DraviZa;
import com.draviza.mediation.draviza.CANative;
import com.draviza.mediation.constants.AdNetworkName;
import com.draviza.sdk.nativeads.NativeAdListener;

import app.util.Helpers;

public class NativeAdLoadBridge implements NativeAdListener {

    public final CANative.d_2 owner;

    public NativeAdLoadBridge(CANative.d_2 owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(String scene, String message) {
        CALogManager.Instance().Log(CALogManager.LogType.INFO, NativeAdLoadBridge.class.getSimpleName(), "onAdLoadFailed Callback",
                message, Helpers.concat("failed to get ad on scene", scene));
        // owner.a and owner.b are passed as they are when this callback runs.
        DraviZa.Instance().onNativeLoadFailed(AdNetworkName.CONSOLIADSNATIVE, owner.a, owner.b);
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onLoggingImpression() {

    }

    @Override
    public void onMediaDownloaded() {

    }
}
