package com.dorratra.logomakerplus.sticker

/**
 * Flip icon that mirrors the current sticker horizontally on release.
 */
class FlipHorizontallyEvent : AbstractFlipEvent() {
    // Direction value for a horizontal flip
    override val flipDirection: Int
        get() = 1
}
