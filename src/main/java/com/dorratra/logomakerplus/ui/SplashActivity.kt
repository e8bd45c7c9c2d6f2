/*
 * Splash screen that starts the ad mediation SDK, preloads the interstitial and a native ad, and
 * sets up the logo data. The Start button stays hidden behind a progress bar until the
 * setupLogoData callback runs, which also sets the global Constants.isAllLogosLoad flag. Tapping
 * Start then opens IndexActivity and finishes the splash.
 */
package com.dorratra.logomakerplus.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.draviza.mediation.DraviZa
import com.dorratra.logomakerplus.R
import com.dorratra.logomakerplus.ads.InterstitialAdUpdated
import com.dorratra.logomakerplus.ads.loadNativeAdNew
import com.dorratra.logomakerplus.constant.Constants
import com.dorratra.logomakerplus.constant.beGone
import com.dorratra.logomakerplus.constant.beVisible
import com.dorratra.logomakerplus.databinding.ActivitySplashBinding
import com.dorratra.logomakerplus.firebase.Analytics
import com.dorratra.logomakerplus.helper.LoadAllLogos

class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding
    private var analytics: Analytics? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        DraviZa.Instance().initialize(false, true, this, "YOUR_DRAVIZA_APP_KEY")

        DraviZa.Instance().setDraviZaListener {
            Log.e("AdInterstitial Con", "Loaded Successfully")
        }
        InterstitialAdUpdated.getInstance().loadAds(this)
        analytics = Analytics(this)

        binding.nativeAdView.apply {
            loadNativeAdNew(
                this@SplashActivity,
                adFrameLarge,
                getString(R.string.admob_native),
                R.layout.custom_ad,
                nativeAdLayoutFb,
                R.layout.custom_ad_fb
            )
        }

        // Only this callback reveals the Start button, so the user cannot leave the splash before
        // the logos are set up.
        LoadAllLogos.setupLogoData(this) {
            Constants.isAllLogosLoad = true
            Log.e("getLogos", "" + LoadAllLogos.getAllLogos(this).size)
            binding.btnStart.beVisible()
            binding.progressBar.beGone()
        }
        initViews()
    }

    private fun initViews() {
        binding.btnStart.setOnClickListener {
            startActivity(Intent(this, IndexActivity::class.java))
            // Finishing removes the splash from the back stack, so pressing back from
            // IndexActivity does not return here.
            finish()
        }
    }


}
