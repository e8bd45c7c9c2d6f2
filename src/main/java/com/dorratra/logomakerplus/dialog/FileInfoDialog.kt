/*
 * Shows a read-only card with a file's name, path, size and date, taken from the FileInfoModel
 * given at construction. The four strings go into the text views as they are, with no formatting
 * here, and the cross icon is the only control; it just dismisses.
 */
package com.dorratra.logomakerplus.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorratra.logomakerplus.databinding.InfoDialogBinding
import com.dorratra.logomakerplus.model.FileInfoModel

class FileInfoDialog(context : Activity, private val fileModel: FileInfoModel) : Dialog(context) {

    private lateinit var binding: InfoDialogBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InfoDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        // A zero-alpha color makes the window background transparent, leaving only the layout's
        // own drawing.
        window?.setBackgroundDrawable(ColorDrawable(DEFAULT_VALUE))
        window?.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

        binding.apply {
            txtFileName.text = fileModel.fileName
            txtFilePath.text = fileModel.filePath
            txtFileSize.text = fileModel.fileSize
            txtFileDate.text = fileModel.fileDate

            imgCross.setOnClickListener {
                dismiss()
            }
        }

    }
}
