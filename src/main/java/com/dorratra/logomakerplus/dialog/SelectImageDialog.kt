/*
 * Lets the user pick the image source, gallery or camera, and forwards the choice to the caller's
 * SelectImageInterface. Each option calls its one callback and then dismisses, so the dialog keeps
 * no state beyond the listener and the view binding.
 */
package com.dorratra.logomakerplus.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorratra.logomakerplus.databinding.SelectImageDialogBinding

class SelectImageDialog(context : Activity, selectImageInterface: SelectImageInterface) : Dialog(context) {
    val selectImageListener : SelectImageInterface = selectImageInterface
    private lateinit var binding: SelectImageDialogBinding

    /**
     * onGalleryClick and onCameraClick each run on a tap of their option, before dismiss, while
     * the dialog is still showing.
     */
    interface SelectImageInterface{
        fun onGalleryClick()
        fun onCameraClick()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SelectImageDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(DEFAULT_VALUE))
        // WRAP_CONTENT on both axes sizes the window to the layout rather than to the screen
        // width.
        window?.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

        binding.apply {
            txtGallery.setOnClickListener {
                selectImageListener.onGalleryClick()
                dismiss()
            }
            txtCamera.setOnClickListener {
                selectImageListener.onCameraClick()
                dismiss()
            }
        }
    }
}
