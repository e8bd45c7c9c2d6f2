/*
 * Click handler that closes the rating dialog and, when isExit is set, also leaves the app.
 */
package app.dialog.listeners

import android.view.View
import com.dorratra.logomakerplus.dialog.RateUsDialog

class RateUsCloseListener(private val dialog: RateUsDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        // finishAffinity finishes this activity and those below it in the task that share its
        // affinity.
        if (dialog.isExit) dialog.activity.finishAffinity()
    }

}
