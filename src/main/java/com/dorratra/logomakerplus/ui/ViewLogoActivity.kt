/*
 * Shows one saved logo image, loaded from the path in the launching intent, along with a native ad
 * and buttons for file info, share, edit and delete. onCreate stores that path in strPath, and
 * every click handler reads it from there. Glide draws the image, with the same drawable as
 * placeholder and error image. Share, edit and delete each disable their button for one second
 * after a tap, so repeated taps are ignored. Edit passes the path to CreateLogoActivity and closes
 * this screen, while delete closes it only after the file is removed.
 */
package com.dorratra.logomakerplus.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorratra.logomakerplus.R
import com.dorratra.logomakerplus.ads.loadNativeAdNew
import com.dorratra.logomakerplus.constant.Constants
import com.dorratra.logomakerplus.constant.deleteLogoFile
import com.dorratra.logomakerplus.constant.formatToDMY
import com.dorratra.logomakerplus.constant.millisToDate
import com.dorratra.logomakerplus.constant.shareLogo
import com.dorratra.logomakerplus.constant.sizeFormatter
import com.dorratra.logomakerplus.constant.showInterstitial
import com.dorratra.logomakerplus.databinding.ActivityViewLogoBinding
import com.dorratra.logomakerplus.dialog.DeleteLogoDialog
import com.dorratra.logomakerplus.dialog.FileInfoDialog
import com.dorratra.logomakerplus.model.FileInfoModel
import java.io.File

class ViewLogoActivity : AppCompatActivity() {
    /**
     * Empty until onCreate reads the "path" extra, and it stays empty when that extra is absent.
     */
    private var strPath = ""
    private lateinit var binding: ActivityViewLogoBinding
    private var options: RequestOptions? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewLogoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A builder with no detections enabled replaces any earlier VM policy with one that flags
        // nothing.
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())

        loadNativeAdNew(
            this,
            binding.nativeAdView.adFrameLarge,
            getString(R.string.admob_native),
            R.layout.custom_ad,
            binding.nativeAdView.nativeAdLayoutFb,
            R.layout.custom_ad_fb
        )
        options = RequestOptions()
            .placeholder(R.drawable.load_image)
            .error(R.drawable.load_image)
        strPath = intent.getStringExtra("path") ?: ""
        // The counter lives in Constants, so it persists across visits: the first open makes it 1
        // and shows nothing, and the second makes it 2, shows the interstitial and resets it to 0.
        Constants.adCounterViewLogo++
        if (Constants.adCounterViewLogo == 2){
            showInterstitial(this)
            Constants.adCounterViewLogo = 0
        }
        val activity = this
        binding.apply {
            imgInfo.setOnClickListener {
                val imageFile = File(strPath)
                val fileInfoModel = FileInfoModel(
                    fileName = imageFile.name,
                    filePath = imageFile.absolutePath,
                    fileSize = sizeFormatter(this@ViewLogoActivity, imageFile.length()),
                    fileDate = formatToDMY(millisToDate(imageFile.lastModified()))
                )
                FileInfoDialog(this@ViewLogoActivity, fileInfoModel).show()
            }

            imgBack.setOnClickListener { onBackPressed() }

            // options is assigned a few lines above, so the !! below cannot fail.
            Glide.with(this@ViewLogoActivity)
                .load(strPath)
                .apply(options!!)
                .into(image)

            txtShare.setOnClickListener {
                txtShare.isEnabled = false
                shareLogo(activity, strPath)
                // Click listeners run on the main thread, so myLooper() is the main looper here,
                // the same one the other buttons get from getMainLooper().
                Handler(Looper.myLooper()!!).postDelayed({
                    txtShare.isEnabled = true
                }, 1000)
            }
            txtEdit.setOnClickListener {
                txtEdit.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    txtEdit.isEnabled = true
                }, 1000)
                val iEdit = Intent(activity, CreateLogoActivity::class.java)
                iEdit.putExtra("isEdit", true)
                iEdit.putExtra("path", strPath)
                startActivity(iEdit)
                // Finishing keeps this screen off the back stack behind the editor.
                finish()
            }
            txtDelete.setOnClickListener {
                txtDelete.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    txtDelete.isEnabled = true
                }, 1000)
                DeleteLogoDialog(activity, object : DeleteLogoDialog.DeleteLogoInterface {
                    override fun onDeleteLogo() {
                        // The screen stays open if deleteLogoFile reports failure.
                        if (deleteLogoFile(activity, strPath)) {
                            activity.finish()
                        }
                    }
                }).show()
            }
        }
    }
}
