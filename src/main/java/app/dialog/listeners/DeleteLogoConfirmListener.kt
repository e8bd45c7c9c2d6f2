/*
 * Click handler that closes the delete dialog first, then asks its deleteLogoListener to delete
 * the logo.
 */
package app.dialog.listeners

import android.view.View
import com.dorratra.logomakerplus.dialog.DeleteLogoDialog

class DeleteLogoConfirmListener(private val dialog: DeleteLogoDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        dialog.deleteLogoListener.onDeleteLogo()
    }

}
