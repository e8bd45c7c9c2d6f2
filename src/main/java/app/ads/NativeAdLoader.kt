/*
 * Receives a loaded native ad. Unless the hosting activity is going away, it inflates the given
 * layout as a NativeAdView, fills it from the ad, and makes that view the frame's only child.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.dorratra.logomakerplus.ads.populateNativeAdView

class NativeAdLoader(
    val context: Context,
    val layoutResource: Int,
    val adFrameLayout: FrameLayout
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        // Abort if this is a stale operation
        (context as? Activity)?.let { activity ->
            if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
                // A destroyed, finishing or reconfiguring activity will never show this ad, so it
                // is destroyed right away instead of being bound.
                ad.destroy()
                return
            }
        }
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).let { inflater ->
            inflater.inflate(layoutResource, null, false)
                .let { it as NativeAdView }
                .also {
                    populateNativeAdView(ad, it)
                }
                .also {
                    // Clearing the frame first means a newly loaded ad replaces any earlier one
                    // rather than stacking beside it.
                    adFrameLayout.removeAllViews()
                    adFrameLayout.addView(it)
                }
        }
    }
}
