/*
 * Turns Facebook native ad callbacks into DraviZa mediation reports and calls on owner.b. Loading
 * has two stages: onAdLoaded starts the media download for the ad held in owner.c, and success is
 * reported only from onMediaDownloaded, which wraps owner.c, owner.this$0 and owner.b in a
 * mediation Ad. Errors are logged and reported as native load failures together with owner.a and
 * owner.b.
 */
package app.ads.facebook;

import com.draviza.mediation.CALogManager;
import com.draviza.mediation.DraviZa;
import com.draviza.mediation.constants.AdFormat;
import com.draviza.mediation.constants.AdNetworkName;
import com.draviza.mediation.facebook.CAFacebookNative;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class FacebookNativeAdListener implements NativeAdListener {
    public final CAFacebookNative.a_2 owner;

    public FacebookNativeAdListener(CAFacebookNative.a_2 owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked(Ad ad) {
        owner.b.onNativeAdClicked();
        DraviZa.Instance().onAdClick(AdNetworkName.FACEBOOKNATIVE, AdFormat.NATIVE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check ignores callbacks for any Ad other than owner.c, and a null owner.c
        // starts no download.
        if (owner.c != null && owner.c == ad) {
            owner.c.downloadMedia();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        CALogManager.Instance().Log(CALogManager.LogType.INFO, FacebookNativeAdListener.class.getSimpleName(), "onAdLoadFailed Callback",
                "Failed to load ad with error", adError.getErrorMessage());
        DraviZa.Instance().onNativeLoadFailed(AdNetworkName.FACEBOOKNATIVE, owner.a, owner.b);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        DraviZa.Instance().onAdShowSuccess(AdNetworkName.FACEBOOKNATIVE, AdFormat.NATIVE);
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Load success is reported first, and the wrapped ad is handed to owner.b only after that.
        DraviZa.Instance().onAdLoadSuccess(AdNetworkName.FACEBOOKNATIVE, AdFormat.NATIVE);
        owner.b.onNativeAdLoaded(new com.draviza.mediation.nativeads.Ad(owner.c, owner.this$0, owner.b));
    }
}
