/*
 * Collects the text for a text sticker, either empty or, when isEdit is true, prefilled with the
 * given text. A TextWatcher keeps a live character counter in step with the field. The close and
 * done buttons are handled by listener classes that receive this dialog, whose isEdit and
 * textTabListener are public, and done also receives the binding.
 */
package com.dorratra.logomakerplus.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog.listeners.TextDialogCancelListener
import app.dialog.listeners.TextDialogConfirmListener
import com.dorratra.logomakerplus.databinding.TextDialogBinding

class TextDialog(
    context : Activity,
    textInterface: TextTabInterface,
    val isEdit: Boolean,
    strTextData: String
) : Dialog(context) {
    val textTabListener: TextTabInterface = textInterface
    private lateinit var binding: TextDialogBinding
    private val textData = strTextData
    /**
     * Used here only in the counter text.
     */
    private val maxLength: Int = 150

    interface TextTabInterface {
        fun onAddTextSticker(strText: String)
        fun onEditTextSticker(strText: String)
    }

    /**
     * This reads binding, so it must not run before onCreate; with 12 characters typed it shows 12
     * / 150.
     */
    fun updateTextLimit() {
        binding.txtLimit.text = "${binding.edtText.text.toString().length} / $maxLength"
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TextDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(DEFAULT_VALUE))
        window?.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        if (isEdit){
            // The text is set before the watcher is added, so this prefill does not fire
            // afterTextChanged; the updateTextLimit call at the end of onCreate shows its count.
            binding.edtText.setText(textData)
        }
        binding.edtText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateTextLimit()
            }

        })
        binding.txtClose.setOnClickListener(TextDialogCancelListener(this))
        binding.txtDone.setOnClickListener(TextDialogConfirmListener(binding, this))
        updateTextLimit()
    }
}
