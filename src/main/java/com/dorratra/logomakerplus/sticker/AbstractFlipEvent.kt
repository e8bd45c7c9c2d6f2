/*
 * Flips the current sticker when a touch on its icon is released, while down and move events are
 * ignored.
 */
package com.dorratra.logomakerplus.sticker

import android.view.MotionEvent

abstract class AbstractFlipEvent : StickerIconEvent {

    override fun onActionDown(stickerView: StickerView?, event: MotionEvent?) {}

    override fun onActionMove(stickerView: StickerView?, event: MotionEvent?) {}

    override fun onActionUp(stickerView: StickerView?, event: MotionEvent?) {
        stickerView!!.flipCurrentSticker(flipDirection)
    }

    /**
     * Subclasses supply the value that is forwarded to flipCurrentSticker.
     */
    abstract val flipDirection: Int
}
