/*
 * Offers a choice of PNG or JPG when saving a logo and reports the chosen file name back through
 * SaveLogoInterface. The base name is fixed once in onCreate. Each button appends its own
 * extension, calls the listener, then dismisses, so the caller does the actual saving.
 */
package com.dorratra.logomakerplus.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorratra.logomakerplus.databinding.SaveImageDialogBinding

class SaveImageDialog(context : Activity, saveLogoInterface: SaveLogoInterface) : Dialog(context) {
    val saveLogoListener: SaveLogoInterface = saveLogoInterface

    interface SaveLogoInterface {
        fun onSaveLogo(fileName: String)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var binding: SaveImageDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SaveImageDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(DEFAULT_VALUE))
        window?.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

        // The current time serves as the base of the saved file name
        val fileName = StringBuilder()
        // The time is taken when onCreate runs, which is on first show, not at click time. Both
        // buttons share it, so a time of 123456 gives 123456.png or 123456.jpg.
        fileName.append(System.currentTimeMillis())

        binding.apply {
            txtPng.setOnClickListener {
                saveLogoListener.onSaveLogo("$fileName.png")
                dismiss()
            }
            txtJpg.setOnClickListener {
                saveLogoListener.onSaveLogo("$fileName.jpg")
                dismiss()
            }
        }
    }
}
