/*
 * Puts a Touch_Image_View with a 100 x 100 bitmap in a 400 x 400 slot. It checks that
 * setInnerMargin sets all four margins, and that a one-finger drag shifts the image matrix without
 * counting as a click. It also checks that a later, separate tap does click. Clicks are counted in
 * clicks through the listener set in showSlot.
 */
package com.prinetro.photocollage.View;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchImageViewTest {
    private Touch_Image_View slot;
    private int clicks;

    @Before
    public void showSlot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout container = new LinearLayout(activity);
        // Null attributes, as when the view is built in code.
        slot = new Touch_Image_View(activity, null);
        slot.setImageBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        slot.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                clicks++;
            }
        });
        container.addView(slot, new LinearLayout.LayoutParams(400, 400));
        activity.setContentView(container);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void innerMarginSetsEveryMargin() {
        // The margin is read back from the LinearLayout.LayoutParams the view was added with.
        slot.setInnerMargin(20);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) slot.getLayoutParams();
        assertEquals(20, params.leftMargin);
        assertEquals(20, params.topMargin);
        assertEquals(20, params.rightMargin);
        assertEquals(20, params.bottomMargin);
    }

    @Test
    public void dragMovesThePhotoWithoutClickingAndALaterTapClicks() {
        touch(MotionEvent.ACTION_DOWN, 0, 100, 100);
        // Moving the finger from x 100 to 250 is expected to shift the image by 150.
        touch(MotionEvent.ACTION_MOVE, 50, 250, 100);
        touch(MotionEvent.ACTION_UP, 100, 250, 100);
        // Idling runs anything the touch handling posted, so a click queued by the drag would show
        // up in clicks.
        shadowOf(Looper.getMainLooper()).idle();
        float[] values = new float[9];
        slot.getImageMatrix().getValues(values);
        assertEquals(150, values[Matrix.MTRANS_X], 0.01);
        assertEquals(0, clicks);

        // Starts at 1000 ms, well after the drag, so this is a separate gesture: down and up 50 ms
        // apart at one point.
        touch(MotionEvent.ACTION_DOWN, 1000, 100, 100);
        touch(MotionEvent.ACTION_UP, 1050, 100, 100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, clicks);
    }

    private void touch(int action, long time, float x, float y) {
        slot.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0));
    }
}
