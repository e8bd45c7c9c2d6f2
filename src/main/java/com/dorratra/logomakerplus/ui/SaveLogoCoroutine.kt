/*
 * Runs the activity's save task on its sticker view and stores the returned string in the shared
 * reference for the caller to read.
 */
package com.dorratra.logomakerplus.ui

import kotlin.jvm.internal.Ref

class SaveLogoCoroutine(
    private val ref: Ref.ObjectRef<String>,
    private val activity: CreateLogoActivity,
    private val fileName: String ) {

    operator fun invoke() {
        ref.element = activity.executeSaveLogoTask(activity.binding.stickerView,fileName)
    }
}
