// Stand-in for the DraviZa SDK's native ad events com.draviza.sdk.nativeads.NativeAdListener.
package com.draviza.sdk.nativeads;

public interface NativeAdListener {
    void onAdFailedToLoad(String scene, String message);

    void onAdClicked();

    void onAdClosed();

    void onAdLoaded();

    void onLoggingImpression();

    void onMediaDownloaded();
}
