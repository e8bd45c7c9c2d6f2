/*
 * Scales and rotates the current sticker together on each move of a touch on its icon, then
 * notifies the view's listener on release.
 */
package com.dorratra.logomakerplus.sticker

import android.view.MotionEvent

class ZoomIconEvent : StickerIconEvent {

    override fun onActionDown(stickerView: StickerView?, event: MotionEvent?) {}

    override fun onActionMove(stickerView: StickerView?, event: MotionEvent?) {
        stickerView!!.zoomAndRotateCurrentSticker(event!!)
    }

    override fun onActionUp(stickerView: StickerView?, event: MotionEvent?) {
        stickerView!!
        if (stickerView.onStickerOperationListener != null) {
            // Fires only when a listener is set, and currentSticker must be non-null here.
            stickerView.onStickerOperationListener!!.onStickerZoomFinished(stickerView.currentSticker!!)
        }
    }
}
