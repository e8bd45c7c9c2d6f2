/*
 * Click handler whose only effect is to dismiss the file-information dialog.
 */
package app.dialog.listeners

import android.view.View
import com.dorratra.logomakerplus.dialog.FileInfoDialog

class FileInfoCloseListener(private val dialog: FileInfoDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
