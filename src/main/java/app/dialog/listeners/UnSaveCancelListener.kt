/*
 * Click handler that dismisses the unsaved-changes dialog and leaves the current activity open.
 */
package app.dialog.listeners

import android.view.View
import com.dorratra.logomakerplus.dialog.UnSaveDialog

class UnSaveCancelListener(private val dialog: UnSaveDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
