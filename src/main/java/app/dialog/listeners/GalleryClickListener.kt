/*
 * Click handler that closes the image-source dialog, then reports the gallery choice to its
 * selectImageListener.
 */
package app.dialog.listeners

import android.view.View
import com.dorratra.logomakerplus.dialog.SelectImageDialog

class GalleryClickListener(private val dialog: SelectImageDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        dialog.selectImageListener.onGalleryClick()
    }

}
