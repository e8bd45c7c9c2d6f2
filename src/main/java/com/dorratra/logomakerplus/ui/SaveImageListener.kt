/*
 * Handles the save dialog's confirmation by locking the sticker view and deleting the previous
 * file when an existing logo is being edited. It then asks the activity to save the logo under the
 * chosen name.
 */
package com.dorratra.logomakerplus.ui

import android.util.Log

import com.dorratra.logomakerplus.constant.Constants
import com.dorratra.logomakerplus.constant.deleteLogoFile
import com.dorratra.logomakerplus.databinding.ActivityCreateLogoBinding
import com.dorratra.logomakerplus.dialog.SaveImageDialog

class SaveImageListener(
    private val binding: ActivityCreateLogoBinding,
    private val activity: CreateLogoActivity
) : SaveImageDialog.SaveLogoInterface {
    override fun onSaveLogo(fileName: String) {
        if (!binding.stickerView.isLocked) binding.stickerView.isLocked = true
        // Deletes only when the editor is in edit mode and holds a non-empty path to the older
        // file.
        if((activity.isEdit) && (activity.path.isNotEmpty())){
            if(deleteLogoFile(activity, activity.path)) {
                Log.e("File","Delete File")
            }
            // Sets the shared edit flag even when the deletion returns false.
            Constants.isEditLogo = true
        }

        activity.saveLogo(fileName)
    }
}
