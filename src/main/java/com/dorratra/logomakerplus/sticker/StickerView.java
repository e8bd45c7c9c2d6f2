/*
 * Holds the editor's stickers in a list drawn back to front and turns touches into changes of
 * their matrices. A touch down picks an icon of the current sticker or the topmost sticker under
 * the finger, and snapshots its matrix, centre, distance and angle. Each move rebuilds the matrix
 * from that snapshot, by translation for a drag or through the icon's event otherwise. Touch up
 * reports a drag end, click or double tap.
 */
package com.dorratra.logomakerplus.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

import com.dorratra.logomakerplus.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The editor's canvas: draws its stickers in order, lets the user pick one by touch and move it,
 * and shows the current sticker's corner icons, whose events delete, zoom, flip and rotate it.
 */
public class StickerView extends View {

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);
    }

    /** A round icon at one corner of the current sticker (an index into its mapped bound points). */
    private static final class Icon {
        final Drawable drawable;
        final StickerIconEvent event;
        /**
         * Index 0 to 3 into getMappedBoundPoints. Corner 3 reads points[6] and points[7], the
         * right-bottom corner.
         */
        final int corner;

        Icon(Drawable drawable, StickerIconEvent event, int corner) {
            this.drawable = drawable;
            this.event = event;
            this.corner = corner;
        }
    }

    /**
     * Draw order is list order, so the last sticker is on top. findSticker walks the list
     * backwards so the top one wins a touch.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    private final List<Icon> icons;
    /**
     * 16 dp in pixels. At density 2 that is 32 px, giving 64-px icons and a 32-px hit circle.
     */
    private final float iconRadius = 16 * getResources().getDisplayMetrics().density;
    private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private Sticker currentSticker;
    private Icon currentIcon;
    private boolean locked;
    private OnStickerOperationListener onStickerOperationListener;

    // State of the gesture, taken on touch down.
    private final Matrix downMatrix = new Matrix();
    /**
     * Centre of the current sticker on the view at down. It is the pivot for rotate and zoom and
     * the origin of distance and rotation.
     */
    private PointF midPoint = new PointF();
    private float downX, downY, oldDistance, oldRotation;
    private Sticker lastClickedSticker;
    private long lastClickTime;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Close goes at left-top, flip at right-top, rotate at left-bottom and scale at
        // right-bottom. findIcon takes the first match in this order, so when circles overlap on a
        // tiny sticker, close wins.
        icons = Arrays.asList(
                new Icon(ContextCompat.getDrawable(context, R.drawable.sticker_ic_close), new DeleteIconEvent(), 0),
                new Icon(ContextCompat.getDrawable(context, R.drawable.sticker_ic_flip), new FlipHorizontallyEvent(), 1),
                new Icon(ContextCompat.getDrawable(context, R.drawable.sticker_ic_rotate), new RotateIconEvent(), 2),
                new Icon(ContextCompat.getDrawable(context, R.drawable.sticker_ic_scale), new ZoomIconEvent(), 3));
    }

    /** Adds the sticker centred in the view, scaled down if it is larger, and makes it current. */
    public void addSticker(Sticker sticker) {
        // Takes the smaller of the two fit ratios, capped at 1. A 2000x1000 sticker in a 1000x800
        // view gets 0.5 and is moved to (0, 150). A smaller sticker keeps its size.
        float scale = Math.min(1f, Math.min((float) getWidth() / sticker.getWidth(),
                (float) getHeight() / sticker.getHeight()));
        Matrix matrix = sticker.getMatrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f,
                (getHeight() - sticker.getHeight() * scale) / 2f);
        stickers.add(sticker);
        currentSticker = sticker;
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
        invalidate();
    }

    /** Puts the sticker in the current one's place, centred where the current one was centred. */
    public void replace(Sticker sticker) {
        // Needs a current sticker that is in the list. The new sticker shifts in its own frame by
        // half the size difference, so the centres match: replacing 200x100 with 100x100 shifts by
        // (50, 0). It keeps the old index, so layering stays.
        Matrix matrix = sticker.getMatrix();
        matrix.set(currentSticker.getMatrix());
        matrix.preTranslate((currentSticker.getWidth() - sticker.getWidth()) / 2f,
                (currentSticker.getHeight() - sticker.getHeight()) / 2f);
        stickers.set(stickers.indexOf(currentSticker), sticker);
        currentSticker = sticker;
        invalidate();
    }

    public void removeCurrentSticker() {
        if (currentSticker == null) return;
        Sticker sticker = currentSticker;
        stickers.remove(sticker);
        currentSticker = null;
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerDeleted(sticker);
        }
        invalidate();
    }

    public void removeAllStickers() {
        stickers.clear();
        currentSticker = null;
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public boolean isNoneSticker() {
        return stickers.isEmpty();
    }

    public boolean isLocked() {
        return locked;
    }

    /** A locked view shows no icons and leaves touches to its parent. */
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        onStickerOperationListener = listener;
    }

    /** Mirrors the current sticker; direction 1 is horizontal, the only one there is. */
    public void flipCurrentSticker(int direction) {
        if (currentSticker == null || direction != 1) return;
        currentSticker.flipHorizontally();
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerFlipped(currentSticker);
        }
        invalidate();
    }

    /** Turns the current sticker about its centre by the angle the touch has swept since down. */
    public void rotateCurrentSticker(MotionEvent event) {
        Matrix matrix = currentSticker.getMatrix();
        // Starting from the down snapshot makes the angle the total swept since down, so errors
        // don't add up. A finger moved from 0° to 90° turns the sticker 90° clockwise.
        matrix.set(downMatrix);
        matrix.postRotate(rotation(event) - oldRotation, midPoint.x, midPoint.y);
        invalidate();
    }

    /** Scales the current sticker by the touch's distance from its centre and turns it as well. */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        float scale = distance(event) / oldDistance;
        Matrix matrix = currentSticker.getMatrix();
        matrix.set(downMatrix);
        matrix.postScale(scale, scale, midPoint.x, midPoint.y);
        matrix.postRotate(rotation(event) - oldRotation, midPoint.x, midPoint.y);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (locked || currentSticker == null) return;
        float[] points = currentSticker.getMappedBoundPoints();
        for (Icon icon : icons) {
            float x = points[icon.corner * 2];
            float y = points[icon.corner * 2 + 1];
            icon.drawable.setBounds((int) (x - iconRadius), (int) (y - iconRadius),
                    (int) (x + iconRadius), (int) (y + iconRadius));
            icon.drawable.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Icons are tested first, so a touch on an icon that sticks out past the sticker
                // still hits it, and the current sticker is kept.
                currentIcon = findIcon(downX, downY);
                if (currentIcon == null) currentSticker = findSticker(downX, downY);
                invalidate();
                // A down on empty space clears the current sticker. Returning false then means the
                // rest of this gesture is not delivered here.
                if (currentSticker == null) return false;
                // Snapshot used by every move until the next down. Moves rebuild from it rather
                // than adding to the live matrix.
                downMatrix.set(currentSticker.getMatrix());
                midPoint = currentSticker.getMappedCenterPoint();
                oldDistance = distance(event);
                oldRotation = rotation(event);
                if (currentIcon != null) {
                    currentIcon.event.onActionDown(this, event);
                } else if (onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerTouchedDown(currentSticker);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentIcon != null) {
                    currentIcon.event.onActionMove(this, event);
                } else {
                    Matrix matrix = currentSticker.getMatrix();
                    matrix.set(downMatrix);
                    matrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (currentIcon != null) {
                    currentIcon.event.onActionUp(this, event);
                    currentIcon = null;
                } else if (onStickerOperationListener != null) {
                    onStickerUp(event);
                }
                break;
        }
        return true;
    }

    /** A release near the down point is a click, a second one soon on the same sticker a double tap. */
    private void onStickerUp(MotionEvent event) {
        // With touchSlop 8, a release 6 px right and 6 px down is 8.49 away and counts as a drag
        // end.
        if (Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
            onStickerOperationListener.onStickerDragFinished(currentSticker);
            return;
        }
        onStickerOperationListener.onStickerClicked(currentSticker);
        // Both taps also fire onStickerClicked. Resetting lastClickedSticker after a double tap
        // makes a third quick tap start a new pair.
        if (currentSticker == lastClickedSticker
                && event.getEventTime() - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
            lastClickedSticker = null;
            onStickerOperationListener.onStickerDoubleTapped(currentSticker);
        } else {
            lastClickedSticker = currentSticker;
            lastClickTime = event.getEventTime();
        }
    }

    private Icon findIcon(float x, float y) {
        if (currentSticker == null) return null;
        float[] points = currentSticker.getMappedBoundPoints();
        for (Icon icon : icons) {
            if (Math.hypot(x - points[icon.corner * 2], y - points[icon.corner * 2 + 1]) <= iconRadius) {
                return icon;
            }
        }
        return null;
    }

    /** The topmost sticker under the point, or null. */
    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) return stickers.get(i);
        }
        return null;
    }

    private float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX() - midPoint.x, event.getY() - midPoint.y);
    }

    private float rotation(MotionEvent event) {
        // Returns degrees from -180 to 180. View y grows downward, so the sign matches
        // postRotate's clockwise direction. A 360 jump across the boundary looks the same.
        return (float) Math.toDegrees(Math.atan2(event.getY() - midPoint.y, event.getX() - midPoint.x));
    }
}
