/*
 * Click handler that closes the unsaved-changes dialog, then finishes the dialog's activity
 * without saving anything.
 */
package app.dialog.listeners

import android.view.View
import com.dorratra.logomakerplus.dialog.UnSaveDialog

class UnSaveExitListener(private val dialog: UnSaveDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        dialog.activity.finish()
    }

}
