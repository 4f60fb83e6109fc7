/*
 * Zoom is kept as a scale on top of the fitted image. baseMatrix holds the fitted placement,
 * zoomMatrix collects pinch scales and pan moves, and apply combines them into the image matrix.
 * onTouchEvent feeds every event to the scale detector, pans with one-finger moves while zoomed,
 * and keeps the parent from taking the drag when zoomed.
 */
package com.cynenix.mrshop.gallery;

import android.content.Context;
import android.graphics.Matrix;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Image view that zooms with two fingers (1x to 4x of the fitted image) and pans with one finger
 * while zoomed.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_ZOOM = 4f;

    private final ScaleGestureDetector scaleDetector;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    /**
     * Total scale relative to the fitted image, kept between 1 and MAX_ZOOM by onScale.
     */
    private float zoom = 1f;
    private float lastX;
    private float lastY;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The step is clamped so that zoom times the step stays between 1 and 4. At zoom 3
                // a step of 1.5 becomes 4/3, reaching 4; at zoom 1 a step of 0.8 becomes 1.
                float factor = Math.max(1f / zoom, Math.min(detector.getScaleFactor(), MAX_ZOOM / zoom));
                zoom *= factor;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
    }

    private void apply() {
        if (getScaleType() != ScaleType.MATRIX) {
            // keep the fitted position as the start of zooming
            baseMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
        // Back at full view, any pan and scale are dropped, so the image returns to its fitted
        // place.
        if (zoom <= 1f) {
            zoomMatrix.reset();
        }
        Matrix m = new Matrix(baseMatrix);
        m.postConcat(zoomMatrix);
        setImageMatrix(m);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning is skipped while a pinch is running, so the two gestures don't add up.
                if (zoom > 1f && !scaleDetector.isInProgress()) {
                    zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    apply();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, the last point is taken from the other finger, so the next
                // move does not jump.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                break;
        }
        // while zoomed the pager must not take the drag
        getParent().requestDisallowInterceptTouchEvent(zoom > 1f);
        // Consuming every event keeps the whole gesture coming to this view.
        return true;
    }
}
