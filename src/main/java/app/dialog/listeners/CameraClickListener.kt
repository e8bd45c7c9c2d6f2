/*
 * Click handler that closes the image-source dialog, then reports the camera choice to its
 * selectImageListener.
 */
package app.dialog.listeners

import android.view.View
import com.dorratra.logomakerplus.dialog.SelectImageDialog

class CameraClickListener(private val dialog: SelectImageDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        dialog.selectImageListener.onCameraClick()
    }

}
