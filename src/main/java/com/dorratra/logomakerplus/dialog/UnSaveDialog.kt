/*
 * Confirms leaving the screen. Yes dismisses the dialog and finishes the Activity passed in; no
 * only dismisses and leaves the activity running.
 */
package com.dorratra.logomakerplus.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorratra.logomakerplus.databinding.UnsaveDialogBinding

class UnSaveDialog(context : Activity) : Dialog(context) {

    /**
     * Kept so the yes handler can finish the host activity.
     */
    val activity : Activity = context
    private lateinit var binding: UnsaveDialogBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UnsaveDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(DEFAULT_VALUE))
        window?.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

        binding.apply {
            txtYes.setOnClickListener {
                // Dismiss comes first, so the dialog window is gone before its host activity
                // finishes.
                dismiss()
                activity.finish()
            }
            txtNo.setOnClickListener {
                dismiss()
            }
        }

    }
}
