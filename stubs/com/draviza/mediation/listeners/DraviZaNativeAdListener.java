// Stand-in for the DraviZa mediation SDK's native ad listener (the app's side of a native load).
package com.draviza.mediation.listeners;

import com.draviza.mediation.nativeads.Ad;

public interface DraviZaNativeAdListener {
    void onNativeAdLoaded(Ad ad);

    void onNativeAdLoadFailed();

    void onNativeAdClicked();
}
