/*
 * Loads and shows full-screen interstitial ads from three networks through one shared instance:
 * loadAds starts an AdMob load, a Facebook load and a DraviZa mediation load, and showInterstitial
 * later shows whichever is ready. AdMob's loaded ad and adLoaded flag and the Facebook ad object
 * live in instance state, while DraviZa tracks its own readiness. Each network's listener retries
 * failed loads a bounded number of times and starts a new load after an ad closes. loadAds has to
 * run before showInterstitial can show anything, and AdMob loads are skipped once
 * isAlreadyPurchased returns true.
 */
package com.dorratra.logomakerplus.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.draviza.mediation.DraviZa
import com.draviza.mediation.constants.PlaceholderName
import com.draviza.mediation.listeners.DraviZaInterstitialListener
import com.dorratra.logomakerplus.R
import com.dorratra.logomakerplus.constant.isAlreadyPurchased

class InterstitialAdUpdated {
    /**
     * Retry counters for each network; nothing in this class resets them, so their limits apply
     * across the whole life of the shared instance.
     */
    var admobFailCount:Int = 0
    var facebookFailCount:Int = 0
    var consoliFailCount:Int = 0
    /**
     * Set only by a successful AdMob load and cleared on load failure, dismissal or show failure;
     * showInterstitial uses it only when adLoaded is also true.
     */
    private var admobAd: com.google.android.gms.ads.interstitial.InterstitialAd? = null
    private var facebookAd: com.facebook.ads.InterstitialAd? =null
    var adLoaded:Boolean = false

    companion object {
        /**
         * Volatile plus the second null check inside synchronized make sure concurrent first calls
         * all end up with the same single instance.
         */
        @Volatile
        private var instance: InterstitialAdUpdated? = null
        fun getInstance(): InterstitialAdUpdated {
            return instance ?: synchronized(this) {
                instance ?: InterstitialAdUpdated().also { instance = it }
            }
        }

    }

    fun loadAdmobAd(context: Context) {
        // Purchasers get no AdMob request at all, so admobAd stays null and the AdMob branch of
        // showInterstitial does nothing.
        if(!isAlreadyPurchased()){
            var adRequest = com.google.android.gms.ads.AdRequest.Builder().build()
            com.google.android.gms.ads.interstitial.InterstitialAd.load(
                context,context.getString(R.string.admob_interstitial),
                adRequest,object : com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback(){
                    override fun onAdFailedToLoad(error: com.google.android.gms.ads.LoadAdError) {
                        Log.e("AdInterstitial","onAdFailedToLoad")
                        admobAd = null
                        adLoaded=false
                        // The reload starts before the increment, so at most two retries run: the
                        // count goes 0 to 1, then 1 to 2, and a third failure stops.
                        if(admobFailCount<2){
                            loadAdmobAd(context)
                            admobFailCount++
                            Log.e("AdInterstitial",admobFailCount.toString())
                        }
                    }
                    override fun onAdLoaded(ad: com.google.android.gms.ads.interstitial.InterstitialAd) {
                        admobAd = ad
                        adLoaded=true
                        Log.e("AdInterstitial","Loaded")
                    }
                })
        }
    }

    fun loadAds(context: Context){
        loadAdmobAd(context)
        facebookAd = com.facebook.ads.InterstitialAd(context, context.getString(R.string.fb_interstitial))
        facebookAd?.loadAd()
        // This listener supplies the Facebook retry and reload behaviour; the ad object is kept in
        // facebookAd so showInterstitial can check isAdLoaded later.
        facebookAd?.loadAd(facebookAd?.buildLoadAdConfig()!!.withAdListener(object : com.facebook.ads.InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: com.facebook.ads.Ad) {}
            override fun onAdLoaded(ad: com.facebook.ads.Ad) {}
            override fun onAdClicked(ad: com.facebook.ads.Ad) {}
            override fun onError(ad: com.facebook.ads.Ad, adError: com.facebook.ads.AdError) {
                Log.e("AdInterstitial Fb","onAdFailedToLoad")
                // Retries the same Facebook ad object up to two times, using the same pattern as
                // the AdMob counter.
                if(facebookFailCount<2){
                    facebookAd?.loadAd()
                    facebookFailCount++
                    Log.e("AdInterstitial Fb",facebookFailCount.toString())
                }
            }

            // Reloads right after the ad is dismissed so that a later showInterstitial call finds
            // a fresh Facebook ad.
            override fun onInterstitialDismissed(ad: com.facebook.ads.Ad) {
                Log.e("AdInterstitial Fb","Loaded")
                facebookAd?.loadAd()
            }
            override fun onLoggingImpression(ad: com.facebook.ads.Ad) {}
        }).build())
        DraviZa.Instance().setDraviZaInterstitialListener(object : DraviZaInterstitialListener {
            override fun onInterstitialAdShownEvent(placeholderName: PlaceholderName?) {
                Log.e("AdInterstitial Con","onInterstitialAdShownEvent")
            }
            override fun onInterstitialAdClickedEvent() {
                Log.e("AdInterstitial Con","onInterstitialAdClickedEvent")
            }
            override fun onInterstitialAdClosedEvent() {
                Log.e("AdInterstitial Con","onInterstitialAdClosedEvent")
                // Starts the next mediation load as soon as one ad closes, so the DraviZa branch
                // is ready again for the next show.
                DraviZa.Instance().LoadInterstitial()
            }
            override fun onInterstitialAdFailedToShowEvent(placeholderName: PlaceholderName?) {
                Log.e("AdInterstitial Con","onInterstitialAdFailedToShowEvent")
            }
            override fun onInterstitialAdLoadedEvent() {
                Log.e("AdInterstitial Con","onInterstitialAdLoadedEvent")
            }
            override fun onInterstitialAdFailToLoadEvent() {
                Log.e("AdInterstitial Con","onInterstitialAdFailToLoadEvent")
                // The count rises before the check, so a limit of 3 gives two reload attempts:
                // counts 1 and 2 reload, and 3 stops.
                consoliFailCount++
                if(consoliFailCount<3){
                    DraviZa.Instance().LoadInterstitial()
                }
            }
        })
        // Starts the first mediation load; the listener above handles the later ones.
        DraviZa.Instance().LoadInterstitial()
    }

    /**
     * Fallback order is DraviZa first, then Facebook, then AdMob. AdMob is only reached when a
     * Facebook ad object exists but is not ready to show.
     */
    fun showInterstitial(activity: Activity){
        // If DraviZa is available its ad is shown and the other networks are not consulted at all,
        // even when they have ads loaded.
        if(DraviZa.Instance().IsInterstitialAvailable()){
            DraviZa.Instance().ShowInterstitial(activity)
        }else{
            if(facebookAd!=null){
                if(facebookAd!!.isAdLoaded && !facebookAd!!.isAdInvalidated){
                    facebookAd!!.show()
                }else{
                    if(!isAlreadyPurchased() && admobAd!=null){
                        // The callback is attached before show so that dismissal or failure clears
                        // the spent ad and starts the next load.
                        admobAd!!.fullScreenContentCallback = object : com.google.android.gms.ads.FullScreenContentCallback(){
                            override fun onAdDismissedFullScreenContent() {
                                Log.e("AdInterstitial","onAdDismissedFullScreenContent")
                                admobAd = null
                                adLoaded = false
                                if(!isAlreadyPurchased()){
                                    loadAdmobAd(activity)
                                }
                            }
                            // Drops the unusable ad and starts a new load, as a dismissal does.
                            override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                                admobAd = null
                                adLoaded = false
                                loadAdmobAd(activity)
                                super.onAdFailedToShowFullScreenContent(adError)
                            }
                        }
                        // Even when admobAd is non-null, nothing is shown unless adLoaded is true,
                        // so this call can end without showing any ad.
                        if(adLoaded){
                            admobAd!!.show(activity)
                        }
                    }
                }
            }
        }
    }
}
