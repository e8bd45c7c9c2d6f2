/*
 * Click handler that closes the text dialog without passing any text on.
 */
package app.dialog.listeners

import android.view.View
import com.dorratra.logomakerplus.dialog.TextDialog

class TextDialogCancelListener(private val dialog: TextDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }


}
