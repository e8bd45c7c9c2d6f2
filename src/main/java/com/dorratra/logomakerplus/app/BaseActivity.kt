/*
 * Gives its subclass screens one check and one request for the camera and image-reading
 * permissions. It uses READ_MEDIA_IMAGES on API 33 (TIRAMISU) and above and READ_EXTERNAL_STORAGE
 * below.
 */
package com.dorratra.logomakerplus.app

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Base of the home, editor and saved-logos screens: the permissions the image import needs.
 */
open class BaseActivity : AppCompatActivity() {

    private val imagePermissions: Array<String>
        get() = arrayOf(
            Manifest.permission.CAMERA,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
        )

    /**
     * True only when every permission in the set is granted; a single denial makes it false.
     */
    fun checkPermission(): Boolean = imagePermissions.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermission() {
        // The answer arrives in the activity's onRequestPermissionsResult, tagged with
        // PERMISSION_REQUEST_CODE.
        ActivityCompat.requestPermissions(this, imagePermissions, PERMISSION_REQUEST_CODE)
    }

    companion object {
        const val PERMISSION_REQUEST_CODE = 100
    }
}
