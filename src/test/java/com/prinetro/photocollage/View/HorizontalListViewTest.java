/*
 * Puts a HorizontalListView with ten 200 px wide thumbnails into a 1000 px wide activity. It
 * checks that a tap in the middle of the third item reports position 2 to the item click listener.
 * The listener writes into clickedPosition, which starts at -1, so a tap that reports nothing
 * fails the check.
 */
package com.prinetro.photocollage.View;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.prinetro.photocollage.multiselect.view.HorizontalListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HorizontalListViewTest {
    /**
     * -1 is no valid position, so it marks that no click was reported.
     */
    private int clickedPosition = -1;

    @Test
    public void tapReportsTheTappedItemsPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HorizontalListView list = new HorizontalListView(activity, Robolectric.buildAttributeSet().build());
        // Thumbnails 200 px wide, as the editor's item layouts give
        list.setAdapter(new BaseAdapter() {
            public int getCount() {
                return 10;
            }

            public Object getItem(int position) {
                return position;
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView thumbnail = new ImageView(parent.getContext());
                thumbnail.setImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
                return thumbnail;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clickedPosition = position;
            }
        });
        // 1000 px wide and 200 px high, so five thumbnails fit side by side.
        activity.setContentView(list, new ViewGroup.LayoutParams(1000, 200));
        // Idling lets the list lay out its children before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        // Children are only the visible items, so position 2 is child 2 minus the first visible
        // position; with nothing scrolled, that is child 2.
        View third = list.getChildAt(2 - list.getFirstVisiblePosition());
        // Middle of the item, e.g. an item from 400 to 600 gives x 500.
        float x = (third.getLeft() + third.getRight()) / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 100, 0));
        // Down and up at one point 10 ms apart make a tap, not a scroll.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 100, 0));
        assertEquals(2, clickedPosition);
    }
}
