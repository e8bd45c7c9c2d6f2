/*
 * Click handler that closes the save dialog and passes the file name with a .jpg extension to
 * saveLogoListener.
 */
package app.dialog.listeners

import android.view.View
import com.dorratra.logomakerplus.dialog.SaveImageDialog

class SaveJpgListener(
    private val dialog: SaveImageDialog,
    private val fileName: StringBuilder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
        // append changes the caller's builder itself, so the builder still holds the suffix
        // afterwards.
        dialog.saveLogoListener.onSaveLogo(fileName.append(".jpg").toString())
    }

}
