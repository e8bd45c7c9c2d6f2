/*
 * Defines the three touch phases a sticker icon handles, and each one receives the owning view and
 * the event.
 */
package com.dorratra.logomakerplus.sticker

import android.view.MotionEvent

interface StickerIconEvent {
    fun onActionDown(stickerView: StickerView?, event: MotionEvent?)

    fun onActionMove(stickerView: StickerView?, event: MotionEvent?)

    fun onActionUp(stickerView: StickerView?, event: MotionEvent?)
}
