/*
 * Removes the current sticker when a touch on its icon lifts, while down and move events do
 * nothing.
 */
package com.dorratra.logomakerplus.sticker

import android.view.MotionEvent

class DeleteIconEvent : StickerIconEvent {

    override fun onActionDown(stickerView: StickerView?, event: MotionEvent?) {}

    override fun onActionMove(stickerView: StickerView?, event: MotionEvent?) {}

    override fun onActionUp(stickerView: StickerView?, event: MotionEvent?) {
        // A null view is skipped here instead of being dereferenced.
        if (stickerView != null) {
            stickerView.removeCurrentSticker()
        }
    }
}
