/*
 * Lists the PNG and JPG images in the app's external files directory as a three-column grid,
 * newest first, and opens a tapped one in ViewLogoActivity. saveLogoList is the one list instance
 * shared with the adapter. On every onResume, getAllFiles clears and refills it in place, then the
 * adapter is notified and the empty-state image is toggled, so the adapter must already exist from
 * onCreate. If a global edit flag is set when the screen resumes, the screen clears the flag and
 * closes instead of rescanning.
 */
package com.dorratra.logomakerplus.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dorratra.logomakerplus.R
import com.dorratra.logomakerplus.adapter.SavedLogosAdaptor
import com.dorratra.logomakerplus.ads.loadNativeAdNew
import com.dorratra.logomakerplus.app.BaseActivity
import com.dorratra.logomakerplus.constant.Constants
import com.dorratra.logomakerplus.constant.showInterstitial
import com.dorratra.logomakerplus.databinding.ActivitySavedLogosBinding
import com.dorratra.logomakerplus.firebase.Analytics
import com.dorratra.logomakerplus.model.SavedLogoModel
import java.io.File

class SavedLogosActivity : BaseActivity(), SavedLogosAdaptor.OnClickEvent {
    private var analytics: Analytics? = null
    private val event = "SavedLogoScreen"
    /**
     * Never reassigned, because the adapter keeps this same reference and would not see a new
     * list.
     */
    private var saveLogoList: ArrayList<SavedLogoModel> = ArrayList()
    private lateinit var binding: ActivitySavedLogosBinding
    private lateinit var savedLogoAdaptor: SavedLogosAdaptor

    /**
     * Returns the lowercased text after the last dot, or an empty string when there is no dot. It
     * ignores anything from the first '?' and cuts the tail at a '%' or '/'. For example,
     * "/a/Logo.PNG?x=1" gives "png", and "/dir.v2/logo" gives "v2".
     */
    private fun fileExtension(url: String): String {

        // This will contain the final result
        var fileName = url

        // These are the possibilities of what might be the last character of the actual url whereas query parameters start
        val possibleEndings =  listOf('?')

        var earliestEndingPosition = fileName.length
        for (possibleEnding in possibleEndings) {
            // Find the first occurrence of the possible ending
            val endingPosition = fileName.indexOf(possibleEnding)

            // Is the found one first?
            if (endingPosition in 0..<earliestEndingPosition) {
                // Save the current position as earliest
                earliestEndingPosition = endingPosition
            }
        }

        // Cut the parameters off
        fileName = fileName.substring(0, earliestEndingPosition)

        // Is there a dot at all?
        if (fileName.lastIndexOf(".") == -1) {
            // Return nothing
            return ""
        } else {
            // Take the part after the last dot
            fileName = fileName.substring(fileName.lastIndexOf(".") + 1)

            // Cut off an encoded character and what follows it
            if (fileName.contains(
                    "%"
                )
            ) fileName = fileName.substring(0, fileName.indexOf("%"))

            // Cut off a following path part
            if (fileName.contains(
                    "/"
                )
            ) fileName = fileName.substring(0, fileName.indexOf("/"))

            return fileName.lowercase()
        }
    }
    private fun getAllFiles() {
        saveLogoList.clear()
        // Kotlin string concatenation turns a null directory into the text "null", which is not a
        // directory, so the scan then finds nothing.
        val sourceLocation = "" + getExternalFilesDir(null)
        val file = File(sourceLocation)
        val targetLocation = "" + getExternalFilesDir(null)
        try {
            if (file.isDirectory) {
                val targetFiles = File(targetLocation).listFiles()
                // Sorting by modification time then name and reversing puts the newest file first,
                // with equal times ordered by name descending; listFiles returning null leaves the
                // list empty.
                targetFiles?.sortedWith(compareBy({ it.lastModified() }, { it.name }))?.reversed()?.forEach { targetFile ->
                    val extension = fileExtension(targetFile.path)
                    // Because fileExtension lowercases, "LOGO.JPG" is kept, while ".jpeg" files
                    // are not.
                    if (extension == "png" || extension == "jpg") {
                        saveLogoList.add(
                            SavedLogoModel(
                                targetFile.name, getExternalFilesDir(null).toString()
                                        + "/" + targetFile.name
                            )
                        )
                    }
                }
            }

        } catch (e: Exception) {
            // On failure the list keeps whatever entries were added before the exception.
            e.printStackTrace()
        }
    }

    private fun hasFilesInDirectory() {
        if (saveLogoList.size > 0) binding.imgNoFile.visibility = View.GONE else binding.imgNoFile.visibility = View.VISIBLE
    }

    private fun initializeRecyclerAndViews() {
        savedLogoAdaptor = SavedLogosAdaptor(this, saveLogoList, this)
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.recyclerSavedLogos.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerSavedLogos.adapter = savedLogoAdaptor

    }


    override fun onClickEvent(position: Int) {
        analytics?.sendEventAnalytics(event, "ViewSavedLogo")
        // position indexes the same list the adapter displays, so it matches the tapped cell.
        val logoPath = saveLogoList[position].path
        val intent = Intent(this, ViewLogoActivity::class.java)
        intent.putExtra("path", logoPath)
        startActivity(intent)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySavedLogosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        analytics = Analytics(this)

        binding.nativeAdView.apply {
            loadNativeAdNew(
                this@SavedLogosActivity,
                adFrameLarge,
                getString(R.string.admob_native),
                R.layout.custom_ad,
                nativeAdLayoutFb,
                R.layout.custom_ad_fb
            )
        }


        // The counter lives in Constants, so it counts across screens: the interstitial shows on
        // every second increment, after which the counter restarts at zero.
        Constants.adCounterMain++
        if (Constants.adCounterMain == 2) {
            showInterstitial(this)
            Constants.adCounterMain = 0
        }

        initializeRecyclerAndViews()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before finishing so it acts only once.
        if (Constants.isEditLogo) {
            Constants.isEditLogo = false
            finish()
        }else {
            getAllFiles()
            savedLogoAdaptor.notifyDataSetChanged()
            hasFilesInDirectory()
        }
    }

}
