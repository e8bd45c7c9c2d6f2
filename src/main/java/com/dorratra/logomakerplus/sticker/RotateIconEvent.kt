/*
 * Rotates the current sticker on each move of a touch on its icon, and notifies the view's
 * listener when the touch lifts.
 */
package com.dorratra.logomakerplus.sticker

import android.view.MotionEvent

class RotateIconEvent : StickerIconEvent {

    override fun onActionDown(stickerView: StickerView?, event: MotionEvent?) {}

    override fun onActionMove(stickerView: StickerView?, event: MotionEvent?) {
        stickerView!!.rotateCurrentSticker(event!!)
    }

    override fun onActionUp(stickerView: StickerView?, event: MotionEvent?) {
        stickerView!!
        if (stickerView.onStickerOperationListener != null) {
            // Reports through the zoom-finished callback, and currentSticker must be non-null at
            // this point.
            stickerView.onStickerOperationListener?.onStickerZoomFinished(stickerView.currentSticker!!)
        }
    }
}
