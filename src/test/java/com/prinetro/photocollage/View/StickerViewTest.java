/*
 * Puts one Sticker_View in a 1000 x 1000 frame and drives it with single touches. A drag moves the
 * sticker, its corner handle scales and rotates it, and its delete handle calls onDeleteClick on
 * the listener, which counts calls in deletes. touch() returns whether the view consumed the
 * event, which shows whether a point was on the sticker.
 */
package com.prinetro.photocollage.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.photoeditor.prinetro.photocollage.collage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {
    // sticker1 is 96 x 96; the canvas is 1000 x 1000, so the sticker starts centred at (500, 500)
    private static final int HALF = 48;
    private Sticker_View sticker;
    private int deletes;

    @Before
    public void addStickerToCanvas() {
        FrameLayout canvas = new FrameLayout(RuntimeEnvironment.getApplication());
        sticker = new Sticker_View(canvas.getContext());
        sticker.setImageResource(R.drawable.sticker1);
        sticker.setOperationListener(new Sticker_View.OperationListener() {
            public void onDeleteClick() {
                deletes++;
            }

            public void onEdit(Sticker_View stickerView) {
            }

            public void onTop(Sticker_View stickerView) {
            }
        });
        canvas.addView(sticker);
        // Measured and laid out by hand, since the frame is attached to no window.
        int exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        canvas.measure(exactly, exactly);
        canvas.layout(0, 0, 1000, 1000);
    }

    @Test
    public void dragMovesTheStickerAndTouchesOutsideItAreNotConsumed() {
        // 300 px right of centre is outside the 96 px sticker.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 800, 500));
        // Moves the sticker's centre from (500, 500) to (800, 500).
        drag(500, 500, 800, 500);
        // The old centre is now outside the sticker and the new one inside.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 500, 500));
        assertTrue(touch(MotionEvent.ACTION_DOWN, 800, 500));
    }

    @Test
    public void handleScalesAndRotatesAndDeleteHandleDeletes() {
        sticker.setInEdit(true);
        // 572 is 72 px right of centre, outside the 48 px half-width.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 500 + HALF * 1.5f, 500));
        // The scale/rotate handle sits at the bottom right corner: twice as far out doubles the size
        drag(500 + HALF, 500 + HALF, 500 + 2 * HALF, 500 + 2 * HALF);
        // After doubling, the half-width is 96, so x 572 now lands on the sticker.
        assertTrue(touch(MotionEvent.ACTION_DOWN, 500 + HALF * 1.5f, 500));
        // Half a turn brings the delete handle (top left) to the bottom right
        drag(500 + 2 * HALF, 500 + 2 * HALF, 500 - 2 * HALF, 500 - 2 * HALF);
        assertEquals(0, deletes);
        // The delete handle now sits at (596, 596), where the scale handle ended up.
        touch(MotionEvent.ACTION_DOWN, 500 + 2 * HALF, 500 + 2 * HALF);
        assertEquals(1, deletes);
    }

    private void drag(float fromX, float fromY, float toX, float toY) {
        // Only the down is asserted: it must land on the sticker or on one of its handles.
        assertTrue(touch(MotionEvent.ACTION_DOWN, fromX, fromY));
        touch(MotionEvent.ACTION_MOVE, toX, toY);
        touch(MotionEvent.ACTION_UP, toX, toY);
    }

    private boolean touch(int action, float x, float y) {
        return sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }
}
