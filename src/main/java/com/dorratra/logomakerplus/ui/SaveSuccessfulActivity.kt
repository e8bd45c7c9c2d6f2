/*
 * Shows a just-saved logo whose file path arrives in the "saveLogoPath" intent extra, and offers
 * back, general share and WhatsApp share buttons for that same path. onCreate inflates the view,
 * shows an interstitial and a native ad, then reads the path and loads it into the image with
 * Glide. The click handlers read strPath only when tapped, so they see the value set later in
 * onCreate.
 */
package com.dorratra.logomakerplus.ui

import android.os.Bundle
import android.os.StrictMode
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorratra.logomakerplus.R
import com.dorratra.logomakerplus.ads.loadNativeAdNew
import com.dorratra.logomakerplus.constant.shareLogo
import com.dorratra.logomakerplus.constant.shareOnWhatsApp
import com.dorratra.logomakerplus.constant.showInterstitial
import com.dorratra.logomakerplus.databinding.ActivitySaveSuccessfulBinding

class SaveSuccessfulActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySaveSuccessfulBinding
    private var options: RequestOptions? = null
    /**
     * Empty until onCreate reads the extra; a missing extra leaves it as an empty string rather
     * than null.
     */
    private var strPath: String = ""

    private fun initListeners() {
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.imgShare.setOnClickListener {
            shareLogo(this, strPath)
        }
        binding.imgShareWhatsapp.setOnClickListener {
            shareOnWhatsApp(this, strPath)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySaveSuccessfulBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showInterstitial(this)

        binding.nativeAdView.apply {
            loadNativeAdNew(
                this@SaveSuccessfulActivity,
                adFrameLarge,
                getString(R.string.admob_native),
                R.layout.custom_ad,
                nativeAdLayoutFb,
                R.layout.custom_ad_fb
            )
        }


        val builder = StrictMode.VmPolicy.Builder()
        // A VM policy built with no detections replaces any VM-wide StrictMode checks set earlier
        // in the process.
        StrictMode.setVmPolicy(builder.build())
        initListeners()
        options = RequestOptions().placeholder(R.drawable.load_image).error(R.drawable.load_image)
        strPath = intent.getStringExtra("saveLogoPath") ?: ""

        Glide.with(this).load(strPath).apply(options!!).into(binding.image)
    }
}
