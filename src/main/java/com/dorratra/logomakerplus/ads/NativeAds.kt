/*
 * Shows one native ad in a screen's slot, trying AdMob first and Facebook only after AdMob reports
 * a load failure. loadNativeAdNew passes the loaded AdMob ad to NativeAdLoader along with the
 * AdMob layout and frame. Its failure callback starts loadFacebookNativeAd, which inflates the
 * Facebook layout itself and fills three text assets. populateNativeAdView and setAssetText fill
 * an AdMob NativeAdView, registering its asset views before handing the ad over.
 */
package com.dorratra.logomakerplus.ads

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ads.NativeAdLoader
import com.dorratra.logomakerplus.R
import com.dorratra.logomakerplus.constant.isAlreadyPurchased
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Loads a screen's native ad: AdMob's into adFrameLarge (layoutAdmob), and when that fails,
 * Facebook's into nativeAdLayoutFb (layoutFb). Nothing is requested once purchased.
 */
fun loadNativeAdNew(
    activity: Activity,
    adFrameLarge: FrameLayout,
    adUnitId: String,
    layoutAdmob: Int,
    nativeAdLayoutFb: NativeAdLayout,
    layoutFb: Int
) {
    if (isAlreadyPurchased()) return
    AdLoader.Builder(activity, adUnitId)
        .forNativeAd(NativeAdLoader(activity, layoutAdmob, adFrameLarge))
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                loadFacebookNativeAd(activity, nativeAdLayoutFb, layoutFb)
            }
        })
        .build()
        .loadAd(AdRequest.Builder().build())
}

private fun loadFacebookNativeAd(activity: Activity, nativeAdLayoutFb: NativeAdLayout, layoutFb: Int) {
    // The listener closes over nativeAd, so onAdLoaded reads its assets from the same object that
    // was loaded.
    val nativeAd = com.facebook.ads.NativeAd(activity, activity.getString(R.string.fb_native))
    nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(object : NativeAdListener {
        override fun onMediaDownloaded(ad: Ad) {}
        // A Facebook error is ignored, so when both networks fail the slot keeps whatever it held
        // before.
        override fun onError(ad: Ad, adError: AdError) {}
        override fun onAdLoaded(ad: Ad) {
            // Inflated with attachToRoot false and added below, so the view gets
            // nativeAdLayoutFb's layout params without being attached twice. layoutFb must contain
            // the three TextView IDs read next.
            val adView = LayoutInflater.from(activity).inflate(layoutFb, nativeAdLayoutFb, false)
            adView.findViewById<TextView>(R.id.ad_headline).text = nativeAd.adHeadline
            adView.findViewById<TextView>(R.id.ad_body).text = nativeAd.adBodyText
            adView.findViewById<TextView>(R.id.ad_call_to_action).text = nativeAd.adCallToAction
            // Clearing first makes a repeated load replace the old ad view instead of stacking a
            // second one.
            nativeAdLayoutFb.removeAllViews()
            nativeAdLayoutFb.addView(adView)
        }
        override fun onAdClicked(ad: Ad) {}
        override fun onLoggingImpression(ad: Ad) {}
    }).build())
}

/**
 * Fills the asset views of an AdMob native ad view; assets the ad lacks are hidden.
 */
fun populateNativeAdView(ad: NativeAd, adView: NativeAdView) {
    adView.headlineView = adView.findViewById(R.id.ad_headline)
    adView.bodyView = adView.findViewById(R.id.ad_body)
    adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
    adView.iconView = adView.findViewById(R.id.ad_icon)

    (adView.headlineView as TextView).text = ad.headline
    setAssetText(adView.bodyView as TextView, ad.body)
    setAssetText(adView.callToActionView as TextView, ad.callToAction)
    val icon = ad.icon
    // A missing icon is GONE, so it frees its space. setAssetText instead leaves a missing body or
    // call to action INVISIBLE, which keeps the layout's spacing.
    if (icon == null) {
        adView.iconView.visibility = View.GONE
    } else {
        (adView.iconView as ImageView).setImageDrawable(icon.drawable)
        adView.iconView.visibility = View.VISIBLE
    }
    // setNativeAd comes last, after every asset view is registered and filled.
    adView.setNativeAd(ad)
}

private fun setAssetText(view: TextView, text: String?) {
    if (text == null) {
        view.visibility = View.INVISIBLE
    } else {
        view.text = text
        view.visibility = View.VISIBLE
    }
}
