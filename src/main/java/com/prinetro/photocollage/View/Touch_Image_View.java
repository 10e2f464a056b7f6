/*
 * ImageView for one collage slot whose image matrix is a centre-crop fit followed by the user's
 * own scale and pan. The scale and gesture detectors write into touchMatrix, and updateImageMatrix
 * rebuilds the full matrix whenever the photo, the size or the gesture changes. The moving flag
 * decides whether a gesture goes to the detectors only or also to ImageView's click handling. The
 * corner radius feeds both the outline and a clip path in onDraw.
 */
package com.prinetro.photocollage.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * A collage slot. The photo fills the slot (centre crop) and can be scaled by pinch and moved by
 * drag inside it. A touch that does not scale or move goes on to the click and long-click
 * listeners. The tag is left to the caller (the slot's Uri).
 */
public class Touch_Image_View extends ImageView {
    // The user's scale and pan, applied after the fit to the slot
    private final Matrix touchMatrix = new Matrix();
    /**
     * Both detectors are fed every event; a pinch and a drag can act in the same gesture.
     */
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    // True from the moment the current gesture scales or moves the photo
    private boolean moving;
    /**
     * Radius in pixels, shared by the outline provider and the onDraw clip; 0 gives square
     * corners.
     */
    private float cornerRadius;
    // The rounded clip that onDraw applies, kept so drawing allocates nothing
    private final Path corners = new Path();

    public Touch_Image_View(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX makes ImageView draw with whatever setImageMatrix sets; the other scale types
        // compute their own matrix.
        setScaleType(ScaleType.MATRIX);
        // The provider reads cornerRadius each time it is asked, so the setter only needs
        // invalidateOutline to refresh it.
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                startMoving();
                // The scale is applied about the pinch focus, so the point under the fingers stays
                // in place; a factor of 1.1 enlarges by 10% around it.
                touchMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                updateImageMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startMoving();
                // onScroll reports the previous position minus the current one, so the step is
                // negated to move the photo with the finger.
                touchMatrix.postTranslate(-distanceX, -distanceY);
                updateImageMatrix();
                return true;
            }
        });
        // Long presses are left to ImageView's own handling in super.onTouchEvent.
        gestureDetector.setIsLongpressEnabled(false);
    }

    public void setCORNER_RADIUS(float radius) {
        cornerRadius = radius;
        invalidateOutline();
        invalidate();
    }

    // The same margin on every side, so the gaps between the photos grow with it
    public void setInnerMargin(int margin) {
        // The view must already have layout params of type MarginLayoutParams from its parent;
        // setLayoutParams then asks for a new layout.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        params.setMargins(margin, margin, margin, margin);
        setLayoutParams(params);
    }

    // The outline rounds the slot on screen; a software canvas (the save draws one) ignores it
    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on every draw, since both the size and the radius can change between draws.
        corners.reset();
        corners.addRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.clipPath(corners);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each gesture starts out as a possible tap.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            moving = false;
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Once the photo has scaled or moved, the events are consumed here and ImageView never
        // sees them as a click. Before that, super decides; if it declines the DOWN, which happens
        // when the view is neither clickable nor long-clickable, the rest of the gesture is not
        // delivered, so drag and pinch then never start.
        return moving || super.onTouchEvent(event);
    }

    // A gesture that scales or moves is no tap or long press: the pending ones are cancelled
    private void startMoving() {
        if (!moving) {
            moving = true;
            // A synthetic cancel sent through ImageView's handling clears its pressed state and
            // any pending click or long press; the event is recycled right after.
            MotionEvent cancel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
    }

    // A new photo starts fitted to the slot, without the previous photo's scale and pan
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The ImageView constructor sets an XML src before this class's fields exist
        if (gestureDetector != null) {
            touchMatrix.reset();
            updateImageMatrix();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        // A URI load is reset here as well, so it also starts fitted with no leftover pan.
        touchMatrix.reset();
        updateImageMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // Runs on every layout, so the fit follows the new size while the user's scale and pan in
        // touchMatrix are kept.
        updateImageMatrix();
        return changed;
    }

    private void updateImageMatrix() {
        Matrix matrix = new Matrix();
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // The larger ratio makes the photo cover the slot. A 200×100 slot with a 100×100 photo
            // gives scale max(2,1)=2, so the photo is 200×200 and is shifted by (0,−50) to centre
            // it. A missing drawable, or one with no positive intrinsic size, gets only
            // touchMatrix.
            float scale = Math.max((float) getWidth() / drawable.getIntrinsicWidth(),
                    (float) getHeight() / drawable.getIntrinsicHeight());
            matrix.setScale(scale, scale);
            matrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * scale) / 2,
                    (getHeight() - drawable.getIntrinsicHeight() * scale) / 2);
        }
        // postConcat applies the user's scale and pan after the fit, in view coordinates.
        matrix.postConcat(touchMatrix);
        setImageMatrix(matrix);
    }
}
