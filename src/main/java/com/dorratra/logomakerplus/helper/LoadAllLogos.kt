package com.dorratra.logomakerplus.helper

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import com.dorratra.logomakerplus.R
import com.dorratra.logomakerplus.model.LogoCategories
import com.dorratra.logomakerplus.model.LogoModel
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

object LoadAllLogos {

    private val logoCategories: ArrayList<LogoCategories> = ArrayList()
    private val assetPaths = mutableListOf<String>()
    private val logoModels: ArrayList<LogoModel> = ArrayList()
    // Loads run one at a time, since they share the asset path and category lists.
    @OptIn(ExperimentalCoroutinesApi::class)
    private val loadDispatcher = Dispatchers.IO.limitedParallelism(1)

    @Suppress("BlockingMethodInNonBlockingContext")
    private fun assetImageToBitmap(context: Context, filePath: String): Bitmap? {
        val stream: InputStream = BufferedInputStream(context.assets.open(filePath))
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        options.inSampleSize = 1
        // Decodes at full size with 4 bytes per pixel, so large assets cost the most memory.
        return stream.use { BitmapFactory.decodeStream(it, null, options) }
    }

    private fun getAssetList(context: Context, parent: String): MutableList<String> {
        // Each call clears and refills one shared list, so a previously returned list changes on
        // the next call.
        assetPaths.clear()
        var assets: Array<String>? = null
        try {
            assets = context.assets.list(parent) //gets all entry names under parent
            if (assets != null) {
                for (child in assets) {
                    assetPaths.add(parent + File.separator + child)
                }
            }
        } catch (e: IOException) {
            // On failure the list comes back empty because the exception is only logged.
            e.printStackTrace()
        }
        return assetPaths
    }

    fun getAllLogos(activity: Activity): ArrayList<LogoModel> {
        if (logoModels.isEmpty()) {
            // Loading runs asynchronously, so the list returned here may still be empty; it is
            // filled on the main thread when the load ends.
            setupLogoData(activity) {}
        }
        return logoModels
    }

    fun getLogoCategoryList(activity: Activity): ArrayList<LogoCategories> {
        if (logoCategories.isEmpty()) {
            logoCategories.clear()

            val logoCategoryNames = activity.resources.getStringArray(R.array.LogoCategoriesNames)
            val sdkVersion = Build.VERSION.SDK_INT
            // Fewer categories are loaded on older SDK levels.
            val limit = if (sdkVersion <= Build.VERSION_CODES.N_MR1) {
                3
            } else if (sdkVersion <= Build.VERSION_CODES.O_MR1) {
                8
            } else if (sdkVersion <= Build.VERSION_CODES.P) {
                12
            }else{
                20
            }
            Log.e("limit", "${sdkVersion} --- $limit")


            var i = 0
            for (categoryName in logoCategoryNames) {
                // A limit of 3 keeps indices 0 through 2, which is three categories.
                if (i < limit) {
                    logoCategories.add(LogoCategories(i, categoryName))
                }
                i++
            }

        }
        return logoCategories
    }

    fun setupLogoData(context: Activity, onComplete: () -> Unit) {
        val loaded = ArrayList<LogoModel>()

        // Scans each category's "logos/<categoryName>" asset folder on the IO dispatcher.
        CoroutineScope(loadDispatcher).launch {
            for (logoData in getLogoCategoryList(context)) {
                for (path in getAssetList(context, "logos/${logoData.categoryName}")) {
                    try {
                        // If one image runs out of memory, that logo is left out and loading
                        // continues.
                        loaded.add(LogoModel(logoData.categoryName,assetImageToBitmap(context, path),path))
                    } catch (e: OutOfMemoryError) {
                    }
                }
            }

        }.invokeOnCompletion {
            // Runs on the main thread after the job finishes, whether it succeeded, failed or was
            // cancelled.
            CoroutineScope(Dispatchers.Main).launch {
                // A new start of the splash screen loads the logos again, so the list is replaced
                // here, on the main thread where it is read.
                logoModels.clear()
                logoModels.addAll(loaded)
                onComplete.invoke()
            }
        }

    }
}
