/*
 * Renders a text string into a fixed box. setText measures the text at the default size, capped at
 * the screen width, and sets width and height from that one layout. Later changes to typeface,
 * letter spacing or alignment keep that box and call resizeText, which shrinks the text size 1 px
 * at a time until the wrapped lines fit the height. drawContent centers the current layout
 * vertically and can draw an outline pass before the fill.
 */
package com.dorratra.logomakerplus.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * A sticker showing text, laid out by a StaticLayout in a box sized to the text at a default size.
 */
public class TextSticker extends Sticker {

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float defaultTextSize;
    private final float minTextSize;
    private final int maxWidth;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    private StaticLayout layout;
    private int width;
    private int height;
    private int textColor = Color.BLACK;
    private float strokeWidth;

    public TextSticker(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        defaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32, metrics);
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 6, metrics);
        maxWidth = metrics.widthPixels;
    }

    public String getText() {
        return text;
    }

    /** Sizes the sticker to the text at the default text size, at most the screen wide. */
    public void setText(String text) {
        this.text = text;
        paint.setTextSize(defaultTextSize);
        // The width is rounded up so the widest line is not wrapped by a fraction of a pixel. A
        // longer text is capped at metrics.widthPixels and wraps instead.
        width = (int) Math.ceil(Math.min(StaticLayout.getDesiredWidth(text, paint), maxWidth));
        // Height comes from a layout at the default size and this width, so the resizeText call
        // that follows keeps the default size for the text just set.
        height = newLayout().getHeight();
        resizeText();
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        resizeText();
    }

    /** Lays the text out at the largest size, up to the default one, whose lines fit the sticker. */
    public void resizeText() {
        float size = defaultTextSize;
        paint.setTextSize(size);
        layout = newLayout();
        // Worked case: at a density where 32 sp is 64 px and 6 sp is 12 px, a typeface that pushes
        // one line onto two makes the layout taller than height. The loop then tries 63, 62 and so
        // on until the text fits again or size is no longer above 12.
        while (layout.getHeight() > height && size > minTextSize) {
            paint.setTextSize(--size);
            layout = newLayout();
        }
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        resizeText();
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setShadowLayer(float radius, float dx, float dy, int color) {
        paint.setShadowLayer(radius, dx, dy, color);
    }

    /** Letter spacing in ems. */
    public void setTextSpacing(float spacing) {
        paint.setLetterSpacing(spacing);
        resizeText();
    }

    /** Width of the outline drawn under the text. */
    public void setTextStroke(float width) {
        strokeWidth = width;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        paint.setColor(textColor);
        // setAlpha must come after setColor, which also sets the alpha from the color. The color's
        // alpha is scaled by the inherited alpha, so 200 × 128 / 255 gives 100 with integer
        // division.
        paint.setAlpha(Color.alpha(textColor) * alpha / 255);
        canvas.save();
        // Centers the block vertically: a height of 100 and a shrunken layout 80 px tall give a 10
        // px offset. The save and restore keep this translation off the caller's canvas.
        canvas.translate(0f, (height - layout.getHeight()) / 2f);
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            layout.draw(canvas);
            // Style goes back to FILL so the second pass, and any later draw, fills the glyphs.
            // Both passes use textColor.
            paint.setStyle(Paint.Style.FILL);
        }
        layout.draw(canvas);
        canvas.restore();
    }

    private StaticLayout newLayout() {
        return new StaticLayout(text, paint, width, alignment, 1f, 0f, false);
    }
}
