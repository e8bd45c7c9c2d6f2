/*
 * Click handler that only dismisses the delete dialog, so deleteLogoListener is never called.
 */
package app.dialog.listeners

import android.view.View
import com.dorratra.logomakerplus.dialog.DeleteLogoDialog

class DeleteLogoCancelListener(private val dialog: DeleteLogoDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
