/*
 * A sticker whose content is a Drawable sized by its intrinsic width and height. The inherited
 * matrix places that frame on the view, and each draw resets the drawable's bounds to the frame
 * and applies the sticker's alpha.
 */
package com.dorratra.logomakerplus.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A sticker showing a drawable (a logo or an imported image) at its intrinsic size.
 */
public class DrawableSticker extends Sticker {

    private Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * Width and height follow the new drawable at once, while the matrix stays as it was.
     */
    @Override
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        // The colour filter set on the drawable applies as it draws.
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.setAlpha(alpha);
        drawable.draw(canvas);
    }
}
