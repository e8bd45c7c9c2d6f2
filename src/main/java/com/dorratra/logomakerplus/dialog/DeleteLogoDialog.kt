/*
 * Asks the user to confirm a logo deletion in a centered, transparent window sized to its content.
 * Yes calls the caller's DeleteLogoInterface and then closes; no only closes, so the deletion
 * itself happens in the caller's onDeleteLogo.
 */
package com.dorratra.logomakerplus.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorratra.logomakerplus.databinding.DeleteLogoDialogBinding

class DeleteLogoDialog(
    val context : Activity,
    deleteLogoInterface: DeleteLogoInterface,

) : Dialog(context) {
    val deleteLogoListener : DeleteLogoInterface = deleteLogoInterface
    private lateinit var binding: DeleteLogoDialogBinding

    /**
     * The caller implements this; onDeleteLogo runs on each tap of yes, before dismiss.
     */
    interface DeleteLogoInterface{
        fun onDeleteLogo()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeleteLogoDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        // Color 0 has zero alpha, so the window draws no background of its own and only the layout
        // shows.
        window?.setBackgroundDrawable(ColorDrawable(DEFAULT_VALUE))
        window?.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

        binding.apply {
            txtYes.setOnClickListener {
                deleteLogoListener.onDeleteLogo()
                dismiss()
            }
            txtNo.setOnClickListener {
                dismiss()
            }
        }
    }
}
