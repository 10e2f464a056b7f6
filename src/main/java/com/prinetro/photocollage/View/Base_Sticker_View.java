/*
 * Draws one bitmap at a centre point with a scale and a rotation in degrees, and lets touches
 * change those three values. onDraw applies them as canvas transforms, while corner() and
 * onBitmap() repeat the same geometry by hand so the hit tests match what is drawn. ACTION_DOWN
 * chooses a mode from the handle or body that was hit, and later ACTION_MOVE events apply that
 * mode. Subclasses only decide what a delete touch and a body touch report. Until setBitmap gives
 * a bitmap, nothing is drawn and every touch is declined.
 */
package com.prinetro.photocollage.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bitmap on the collage canvas that the user moves (drag), scales and rotates (the handle at
 * its bottom right corner). In edit mode it shows a frame, the delete handle (top left) and the
 * scale/rotate handle; out of edit mode only the bitmap. The view fills its parent; a touch
 * outside the bitmap and its handles is left to the views below.
 */
public abstract class Base_Sticker_View extends View {
    /**
     * Gesture modes: chosen on ACTION_DOWN and read by every ACTION_MOVE of the same gesture.
     */
    private static final int NONE = 0, MOVE = 1, SCALE_ROTATE = 2;

    private Bitmap bitmap;
    private boolean inEdit;
    // The bitmap's centre in this view, its scale and its rotation in degrees
    private float centerX, centerY, scale = 1, rotation;
    /**
     * 14 dp in pixels, used both as the drawn radius of each handle and as the touch tolerance in
     * near(); at density 2 it is 28 px.
     */
    private final float handleRadius;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode = NONE;
    /**
     * Position of the previous handled event, which MOVE subtracts to get the drag step.
     */
    private float lastX, lastY;
    // At the start of a scale/rotate drag: the touch's distance and angle from the centre, the scale and rotation
    private float startDistance, startAngle, startScale, startRotation;

    Base_Sticker_View(Context context) {
        super(context);
        handleRadius = 14 * getResources().getDisplayMetrics().density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        deletePaint.setColor(Color.RED);
        scalePaint.setColor(Color.BLUE);
        markPaint.setColor(Color.WHITE);
        // The marks are drawn after the canvas is restored, so this 3 px width is never scaled
        // with the sticker.
        markPaint.setStrokeWidth(3);
    }

    /** The delete handle was touched. */
    abstract void onDeleteTouched();

    /** The bitmap was touched: it becomes the one in edit and goes on top. */
    abstract void onBitmapTouched();

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Placed at the centre once; later size changes keep where the user put it
        if (oldw == 0 && oldh == 0) {
            centerX = w / 2f;
            centerY = h / 2f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        // Translate, then rotate, then scale, so a bitmap point is scaled first, then turned, then
        // moved to the centre; corner() computes the same order by hand, which keeps the handles
        // on the drawn corners.
        canvas.save();
        canvas.translate(centerX, centerY);
        canvas.rotate(rotation);
        canvas.scale(scale, scale);
        // Offsetting by half the size puts the bitmap's middle on the transformed origin, which is
        // centreX/centreY.
        canvas.drawBitmap(bitmap, -bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f, null);
        if (inEdit) {
            // The width is divided by the scale so the frame stays 2 px on screen after
            // canvas.scale: at scale 4 the stroke is 0.5 bitmap units, which shows as 2 px.
            framePaint.setStrokeWidth(2 / scale);
            canvas.drawRect(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f,
                    bitmap.getWidth() / 2f, bitmap.getHeight() / 2f, framePaint);
        }
        // Restored before the handles are drawn, so they are placed in plain view coordinates and
        // keep a fixed size whatever the scale or rotation.
        canvas.restore();
        if (inEdit) {
            // The delete handle sits on the top-left corner as shown and carries a cross whose
            // arms reach r from its centre.
            PointF delete = corner(-1, -1);
            float r = handleRadius / 2;
            canvas.drawCircle(delete.x, delete.y, handleRadius, deletePaint);
            canvas.drawLine(delete.x - r, delete.y - r, delete.x + r, delete.y + r, markPaint);
            canvas.drawLine(delete.x - r, delete.y + r, delete.x + r, delete.y - r, markPaint);
            PointF scaleHandle = corner(1, 1);
            canvas.drawCircle(scaleHandle.x, scaleHandle.y, handleRadius, scalePaint);
            canvas.drawLine(scaleHandle.x - r, scaleHandle.y - r, scaleHandle.x + r, scaleHandle.y + r, markPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Only DOWN and MOVE are handled; UP and CANCEL just fall through to update lastX/lastY
        // and return true.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on ACTION_DOWN means this view gets no more events of the
                // gesture, so the touch reaches the views below.
                if (bitmap == null) {
                    return false;
                }
                // The delete handle is tested first, then the scale handle, then the body, so a
                // handle that overlaps the bitmap's corner wins. Handles are only hit in edit
                // mode.
                if (inEdit && near(corner(-1, -1), x, y)) {
                    // NONE keeps the MOVEs after a delete touch from changing anything.
                    mode = NONE;
                    onDeleteTouched();
                } else if (inEdit && near(corner(1, 1), x, y)) {
                    mode = SCALE_ROTATE;
                    // The start geometry is remembered so each MOVE is computed from the gesture's
                    // start rather than summed step by step.
                    startDistance = (float) Math.hypot(x - centerX, y - centerY);
                    startAngle = angle(x, y);
                    startScale = scale;
                    startRotation = rotation;
                } else if (onBitmap(x, y)) {
                    mode = MOVE;
                    onBitmapTouched();
                } else {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MOVE) {
                    // lastX/lastY are also set on ACTION_DOWN, so the first MOVE measures from the
                    // down point.
                    centerX += x - lastX;
                    centerY += y - lastY;
                } else if (mode == SCALE_ROTATE && startDistance > 0) {
                    // The scale follows the ratio of distances and the rotation follows the change
                    // of angle. For example, a start at 100 px with scale 1 and a finger now at
                    // 150 px gives scale 1.5; a start angle of 0° and a current angle of 90° adds
                    // 90° to the start rotation.
                    scale = startScale * (float) Math.hypot(x - centerX, y - centerY) / startDistance;
                    rotation = startRotation + angle(x, y) - startAngle;
                }
                // Runs for every MOVE, even in mode NONE.
                invalidate();
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    // A corner of the bitmap as shown (signs -1 or 1 for left/right and top/bottom)
    private PointF corner(int signX, int signY) {
        // Half extents are scaled, then rotated by the rotation matrix, then offset by the centre.
        // For a 100×60 bitmap at scale 2 with centre (200,200): at 0° corner(1,1) is (300,260); at
        // 90° dx=100 and dy=60 turn into (−60,100), giving (140,300).
        float dx = signX * bitmap.getWidth() * scale / 2;
        float dy = signY * bitmap.getHeight() * scale / 2;
        double radians = Math.toRadians(rotation);
        return new PointF(centerX + (float) (dx * Math.cos(radians) - dy * Math.sin(radians)),
                centerY + (float) (dx * Math.sin(radians) + dy * Math.cos(radians)));
    }

    private boolean near(PointF handle, float x, float y) {
        // Inclusive, so a touch exactly handleRadius away still counts.
        return Math.hypot(x - handle.x, y - handle.y) <= handleRadius;
    }

    // Whether the point lies on the bitmap: turned back into the bitmap's unrotated, unscaled frame
    private boolean onBitmap(float x, float y) {
        // Undoes the transform: rotate by −rotation, then divide by the scale. At scale 2 a touch
        // 100 px right of the centre with no rotation maps to u=50, which is inside a 100-wide
        // bitmap only on its edge.
        double radians = Math.toRadians(-rotation);
        double dx = x - centerX;
        double dy = y - centerY;
        double u = (dx * Math.cos(radians) - dy * Math.sin(radians)) / scale;
        double v = (dx * Math.sin(radians) + dy * Math.cos(radians)) / scale;
        return Math.abs(u) <= bitmap.getWidth() / 2f && Math.abs(v) <= bitmap.getHeight() / 2f;
    }

    private float angle(float x, float y) {
        // atan2 gives −180..180 degrees, measured clockwise on screen because y grows downward,
        // which matches canvas.rotate. Crossing the left side changes the difference by 360°,
        // which draws the same.
        return (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
    }
}
