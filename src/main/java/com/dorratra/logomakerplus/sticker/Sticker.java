/*
 * Base of every canvas item. Subclasses supply a size and draw in their own frame, and this class
 * keeps the matrix mapping that frame onto the view, plus a flip flag and an alpha. Drawing, hit
 * testing and the corner and centre lookups all use the same matrix, so changing it moves what is
 * drawn and what is touched together.
 */
package com.dorratra.logomakerplus.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

/**
 * A movable item of the canvas: content of an intrinsic size, placed on the view by its matrix.
 */
public abstract class Sticker {

    /**
     * getMatrix hands out this object itself, so callers edit placement in place. It starts as
     * identity.
     */
    private final Matrix matrix = new Matrix();
    private boolean flippedHorizontally;
    protected int alpha = 255;

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws the content in its own frame, from (0, 0) to (getWidth(), getHeight()). */
    protected abstract void drawContent(Canvas canvas);

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (flippedHorizontally) {
            // Mirrors about the frame centre after the matrix is applied, so the sticker flips in
            // place: with width 200, x 0 draws at 200.
            canvas.scale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
        }
        drawContent(canvas);
        canvas.restore();
    }

    public Matrix getMatrix() {
        return matrix;
    }

    /** 0 (transparent) to 255 (opaque). */
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    /** Only a drawable sticker has a drawable to replace; other stickers keep their content. */
    public void setDrawable(Drawable drawable) {
    }

    public void flipHorizontally() {
        flippedHorizontally = !flippedHorizontally;
    }

    /** The corners on the view: left-top, right-top, left-bottom, right-bottom (x, y each). */
    public float[] getMappedBoundPoints() {
        float[] points = {0f, 0f, getWidth(), 0f, 0f, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    public PointF getMappedCenterPoint() {
        float[] center = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(center);
        return new PointF(center[0], center[1]);
    }

    /** Whether the view point (x, y) lies on the sticker. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // If the matrix cannot be inverted, invert returns false and leaves inverse as identity,
        // so the raw point is tested.
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
