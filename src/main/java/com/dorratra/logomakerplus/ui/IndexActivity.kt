/*
 * Serves as the home screen: it inflates its layout, loads a native ad, shows an interstitial and
 * routes taps on four controls. The controls lead to logo creation, the saved logos list, a rate
 * dialog or a premium event. Each tap first logs an analytics event tagged with this screen's
 * name. Pressing back shows the rate dialog with its flag set to true, and the default back
 * handling is not called.
 */
package com.dorratra.logomakerplus.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.dorratra.logomakerplus.R
import com.dorratra.logomakerplus.ads.loadNativeAdNew
import com.dorratra.logomakerplus.app.BaseActivity
import com.dorratra.logomakerplus.constant.showInterstitial
import com.dorratra.logomakerplus.databinding.ActivityIndexBinding
import com.dorratra.logomakerplus.dialog.RateUsDialog
import com.dorratra.logomakerplus.firebase.Analytics

class IndexActivity : BaseActivity() ,View.OnClickListener{
    private lateinit var binding: ActivityIndexBinding
    /**
     * Screen name passed as the first analytics argument with every tap on this screen.
     */
    private val event:String = "IndexScreen"
    /**
     * Stays null until onCreate runs, and the safe calls below skip logging while it is null.
     */
    private var analytics:Analytics? = null

    private fun initListeners() {
        binding.createLogo.setOnClickListener(this)
        binding.savedLogo.setOnClickListener(this)
        binding.imgLike.setOnClickListener(this)
        binding.imgPremium.setOnClickListener(this)
    }

    override fun onBackPressed() {
        RateUsDialog(this@IndexActivity,true).show()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // Premium only logs an event and opens no screen.
            R.id.imgPremium->{
                analytics?.sendEventAnalytics(event,"Premium")
            }
            R.id.imgLike->{
                analytics?.sendEventAnalytics(event,"RateUs")
                // The rate dialog opened from the like icon gets false, while the one opened by
                // the back press gets true.
                RateUsDialog(this,false).show()
            }
            R.id.createLogo->{
                analytics?.sendEventAnalytics(event,"CreateLogo")
                val intent = Intent(this,CreateLogoActivity::class.java)
                // Opens the editor with the isEdit extra set to false, so a new logo is started.
                intent.putExtra("isEdit",false)
                startActivity(intent)
            }
            R.id.savedLogo->{
                analytics?.sendEventAnalytics(event,"SaveLogo")
                startActivity(Intent(this,SavedLogosActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIndexBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created before the listeners are attached, so any tap handled afterwards finds a
        // non-null analytics instance.
        analytics = Analytics(this)
        binding.nativeAdView.apply {
            // Passes both the large ad frame and the fallback layout, each with its own custom ad
            // layout resource.
            loadNativeAdNew(this@IndexActivity,adFrameLarge,getString(R.string.admob_native), R.layout.custom_ad,nativeAdLayoutFb,R.layout.custom_ad_fb)
        }
        showInterstitial(this)
        initListeners()
    }
}
