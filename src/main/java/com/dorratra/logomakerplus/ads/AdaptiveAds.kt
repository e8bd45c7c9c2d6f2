package com.dorratra.logomakerplus.ads

import android.content.Context
import com.google.android.gms.ads.AdSize

class AdaptiveAds(var context : Context) {
     fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val displayMetrics = context.resources.displayMetrics
        val adWidthPixels = displayMetrics.widthPixels
        val density = displayMetrics.density
        // The anchored adaptive banner expects its width in dp, not pixels. For example, 1080 px
        // at density 3.0 gives 360.
        val adWidth = (adWidthPixels / density).toInt()

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }
}
