/*
 * Confirm handler for the text dialog that sends non-empty input to textTabListener, either as a
 * new sticker or as an edit depending on isEdit, and closes the dialog in every case.
 */
package app.dialog.listeners

import android.view.View
import android.view.WindowManager
import com.dorratra.logomakerplus.databinding.TextDialogBinding
import com.dorratra.logomakerplus.dialog.TextDialog

class TextDialogConfirmListener(
    private val binding: TextDialogBinding,
    private val dialog: TextDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Blank input skips the listener, so confirming an empty field just closes the dialog.
        if (binding.edtText.text.toString().isNotEmpty()) {
            // Asks the window to hide the soft keyboard before the listener runs and the dialog
            // closes.
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            if (!dialog.isEdit) dialog.textTabListener.onAddTextSticker(binding.edtText.text.toString())
            else dialog.textTabListener.onEditTextSticker(binding.edtText.text.toString())
        }
        dialog.dismiss()
    }

}
