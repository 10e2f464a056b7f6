package com.prinetro.photocollage.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.prinetro.photocollage.Collage.Collage_1_1;
import com.prinetro.photocollage.Collage.Collage_1_10;
import com.prinetro.photocollage.Collage.Collage_1_11;
import com.prinetro.photocollage.Collage.Collage_1_12;
import com.prinetro.photocollage.Collage.Collage_1_13;
import com.prinetro.photocollage.Collage.Collage_1_14;
import com.prinetro.photocollage.Collage.Collage_1_15;
import com.prinetro.photocollage.Collage.Collage_1_16;
import com.prinetro.photocollage.Collage.Collage_1_17;
import com.prinetro.photocollage.Collage.Collage_1_18;
import com.prinetro.photocollage.Collage.Collage_1_19;
import com.prinetro.photocollage.Collage.Collage_1_2;
import com.prinetro.photocollage.Collage.Collage_1_3;
import com.prinetro.photocollage.Collage.Collage_1_4;
import com.prinetro.photocollage.Collage.Collage_1_5;
import com.prinetro.photocollage.Collage.Collage_1_6;
import com.prinetro.photocollage.Collage.Collage_1_7;
import com.prinetro.photocollage.Collage.Collage_1_8;
import com.prinetro.photocollage.Collage.Collage_1_9;
import com.prinetro.photocollage.Collage.Collage_2_1;
import com.prinetro.photocollage.Collage.Collage_2_2;
import com.prinetro.photocollage.Collage.Collage_2_3;
import com.prinetro.photocollage.Collage.Collage_2_4;
import com.prinetro.photocollage.Collage.Collage_2_5;
import com.prinetro.photocollage.Collage.Collage_2_6;
import com.prinetro.photocollage.Collage.Collage_3_1;
import com.prinetro.photocollage.Collage.Collage_3_10;
import com.prinetro.photocollage.Collage.Collage_3_11;
import com.prinetro.photocollage.Collage.Collage_3_12;
import com.prinetro.photocollage.Collage.Collage_3_13;
import com.prinetro.photocollage.Collage.Collage_3_14;
import com.prinetro.photocollage.Collage.Collage_3_2;
import com.prinetro.photocollage.Collage.Collage_3_3;
import com.prinetro.photocollage.Collage.Collage_3_4;
import com.prinetro.photocollage.Collage.Collage_3_5;
import com.prinetro.photocollage.Collage.Collage_3_6;
import com.prinetro.photocollage.Collage.Collage_3_7;
import com.prinetro.photocollage.Collage.Collage_3_8;
import com.prinetro.photocollage.Collage.Collage_3_9;
import com.prinetro.photocollage.Collage.Collage_4_1;
import com.prinetro.photocollage.Collage.Collage_4_10;
import com.prinetro.photocollage.Collage.Collage_4_11;
import com.prinetro.photocollage.Collage.Collage_4_12;
import com.prinetro.photocollage.Collage.Collage_4_13;
import com.prinetro.photocollage.Collage.Collage_4_14;
import com.prinetro.photocollage.Collage.Collage_4_15;
import com.prinetro.photocollage.Collage.Collage_4_16;
import com.prinetro.photocollage.Collage.Collage_4_17;
import com.prinetro.photocollage.Collage.Collage_4_18;
import com.prinetro.photocollage.Collage.Collage_4_19;
import com.prinetro.photocollage.Collage.Collage_4_2;
import com.prinetro.photocollage.Collage.Collage_4_20;
import com.prinetro.photocollage.Collage.Collage_4_21;
import com.prinetro.photocollage.Collage.Collage_4_22;
import com.prinetro.photocollage.Collage.Collage_4_23;
import com.prinetro.photocollage.Collage.Collage_4_24;
import com.prinetro.photocollage.Collage.Collage_4_3;
import com.prinetro.photocollage.Collage.Collage_4_4;
import com.prinetro.photocollage.Collage.Collage_4_5;
import com.prinetro.photocollage.Collage.Collage_4_6;
import com.prinetro.photocollage.Collage.Collage_4_7;
import com.prinetro.photocollage.Collage.Collage_4_8;
import com.prinetro.photocollage.Collage.Collage_4_9;
import com.prinetro.photocollage.Collage.Collage_5_1;
import com.prinetro.photocollage.Collage.Collage_5_10;
import com.prinetro.photocollage.Collage.Collage_5_11;
import com.prinetro.photocollage.Collage.Collage_5_12;
import com.prinetro.photocollage.Collage.Collage_5_13;
import com.prinetro.photocollage.Collage.Collage_5_14;
import com.prinetro.photocollage.Collage.Collage_5_15;
import com.prinetro.photocollage.Collage.Collage_5_16;
import com.prinetro.photocollage.Collage.Collage_5_2;
import com.prinetro.photocollage.Collage.Collage_5_3;
import com.prinetro.photocollage.Collage.Collage_5_4;
import com.prinetro.photocollage.Collage.Collage_5_5;
import com.prinetro.photocollage.Collage.Collage_5_6;
import com.prinetro.photocollage.Collage.Collage_5_7;
import com.prinetro.photocollage.Collage.Collage_5_8;
import com.prinetro.photocollage.Collage.Collage_5_9;
import com.prinetro.photocollage.Collage.Collage_6_1;
import com.prinetro.photocollage.Collage.Collage_6_10;
import com.prinetro.photocollage.Collage.Collage_6_11;
import com.prinetro.photocollage.Collage.Collage_6_12;
import com.prinetro.photocollage.Collage.Collage_6_13;
import com.prinetro.photocollage.Collage.Collage_6_14;
import com.prinetro.photocollage.Collage.Collage_6_15;
import com.prinetro.photocollage.Collage.Collage_6_16;
import com.prinetro.photocollage.Collage.Collage_6_17;
import com.prinetro.photocollage.Collage.Collage_6_18;
import com.prinetro.photocollage.Collage.Collage_6_2;
import com.prinetro.photocollage.Collage.Collage_6_3;
import com.prinetro.photocollage.Collage.Collage_6_4;
import com.prinetro.photocollage.Collage.Collage_6_5;
import com.prinetro.photocollage.Collage.Collage_6_6;
import com.prinetro.photocollage.Collage.Collage_6_7;
import com.prinetro.photocollage.Collage.Collage_6_8;
import com.prinetro.photocollage.Collage.Collage_6_9;
import com.prinetro.photocollage.Collage.Collage_7_1;
import com.prinetro.photocollage.Collage.Collage_7_2;
import com.prinetro.photocollage.Collage.Collage_7_3;
import com.prinetro.photocollage.Collage.Collage_7_4;
import com.prinetro.photocollage.Collage.Collage_7_5;
import com.prinetro.photocollage.Collage.Collage_7_6;
import com.prinetro.photocollage.Collage.Collage_7_7;
import com.prinetro.photocollage.Collage.Collage_7_8;
import com.prinetro.photocollage.Collage.Collage_8_1;
import com.prinetro.photocollage.Collage.Collage_8_2;
import com.prinetro.photocollage.Collage.Collage_8_3;
import com.prinetro.photocollage.Collage.Collage_8_4;
import com.prinetro.photocollage.Collage.Collage_8_5;
import com.prinetro.photocollage.Collage.Collage_8_6;
import com.prinetro.photocollage.Collage.Collage_8_7;
import com.prinetro.photocollage.Collage.Collage_8_8;
import com.prinetro.photocollage.Collage.Collage_9_1;
import com.prinetro.photocollage.Collage.Collage_9_2;
import com.prinetro.photocollage.Collage.Collage_9_3;
import com.prinetro.photocollage.Collage.Collage_9_4;
import com.prinetro.photocollage.Collage.Collage_9_5;
import com.prinetro.photocollage.Collage.Collage_9_6;
import com.prinetro.photocollage.Collage.Collage_9_7;
import com.prinetro.photocollage.Collage.Collage_9_8;

/**
 * Editing screen for a collage. Much of its state is held in static fields, so the values are
 * shared by every instance of this activity and outlive any one instance for as long as the
 * process runs.
 */
public class Collage_Edit_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so a path set by one instance is still visible after the activity is recreated, and
     * any other code can overwrite it.
     */
    public static String imagePath, outputPath;

    /**
     * Starts at 100. Because it is static, a value left by an earlier editing session carries over
     * to the next one in the same process, unless something resets it.
     */
    public static int alphaLevel = 100;

    public static int selectedIndex, activeCollage;

    /**
     * Starts as true and is static, so a change made by one instance is shared by every instance.
     */
    public static boolean editEnabled = true;

    /**
     * Chooses which layout fragment the rotation slider acts on. The codes follow a fixed scheme
     * for layout k of the n-image group. The first layout uses n. Layouts 2 to 11 use n*10 +
     * (k-1). Layouts 12 and up use n*100 + (k-1). For example, Collage_4_13 maps to 400 + 12 =
     * 412, and Collage_3_11 maps to 30 + 10 = 40. Every code must stay unique across all groups,
     * because the first matching branch in onProgressChanged wins.
     */
    int collageType;

    /**
     * Static bitmaps are held by the class rather than the activity, so they stay referenced until
     * they are replaced or set to null.
     */
    public static Bitmap backgroundBitmap, sourceBitmap;

    /**
     * Static, so it is shared by all instances like the bitmaps above.
     */
    public static Canvas canvas;

    /**
     * When attached to a view, any touch on that view takes the sticker and the active text out of
     * edit mode. It does this before the touch goes on to other handlers.
     */
    final class ClearEditTouchListener implements View.OnTouchListener {

        @Override
        public final boolean onTouch(View view, MotionEvent motionEvent) {
            // Either view can be unset at the time of the touch, so each one is checked on its
            // own. A missing sticker does not stop the text view from leaving edit mode.
            if (stickerView != null) {
                stickerView.setInEdit(false);
            }
            if (activeTextView != null) {
                activeTextView.setInEdit(false);
            }
            // Returns false so the touch is not consumed. The view's own handling, and listeners
            // further up, still receive the event after edit mode is cleared.
            return false;
        }
    }

    /**
     * Applies the slider position as a rotation to every image slot of the layout chosen by
     * collageType.
     */
    final class RotationSeekListener implements SeekBar.OnSeekBarChangeListener {

        /**
         * The boolean fromUser flag (z) is ignored. The rotation is therefore applied for
         * programmatic setProgress calls as well as for drags. If collageType matches no branch,
         * the call does nothing. Branches are tested in order, so a code must appear only once for
         * its layout to be reached reliably.
         */
        @Override
        public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            // These locals are assigned only by the branches further down that use them. Most
            // other branches declare their own local inside the branch, and the effect is the same
            // either way.
            Collage_1_1 collage_1_1;
            Collage_1_2 collage_1_2;
            Collage_1_3 collage_1_3;
            Collage_1_4 collage_1_4;
            Collage_1_5 collage_1_5;
            Collage_1_6 collage_1_6;
            Collage_1_7 collage_1_7;
            Collage_1_8 collage_1_8;
            Collage_1_9 collage_1_9;
            Collage_1_10 collage_1_10;
            Collage_1_11 collage_1_11;
            Collage_1_13 collage_1_13;
            Collage_1_14 collage_1_14;
            Collage_1_15 collage_1_15;
            Collage_1_16 collage_1_16;
            Collage_1_17 collage_1_17;
            Collage_1_18 collage_1_18;
            Collage_1_19 collage_1_19;
            Collage_1_12 collage_1_12;
            Collage_5_11 collage_5_11;
            Collage_5_12 collage_5_12;
            Collage_5_13 collage_5_13;
            Collage_5_14 collage_5_14;
            Collage_5_15 collage_5_15;
            Collage_5_16 collage_5_16;
            Collage_6_10 collage_6_10;
            Collage_6_11 collage_6_11;
            Collage_6_12 collage_6_12;
            Collage_6_13 collage_6_13;
            // Code 1 is the first one-image layout. Each lookup relies on the fragment having been
            // added under a tag equal to its class name, and on collageType matching the fragment
            // that is actually shown. Otherwise the cast below fails.
            if (collageType == 1) {
                // Uses the platform FragmentManager, not the support one. The fragment must have
                // been added through the same manager, or the tag will not be found.
                collage_1_1 = (Collage_1_1) getFragmentManager().findFragmentByTag("Collage_1_1");
                // View.setRotation takes degrees, clockwise, around the view's pivot. Math.abs
                // folds a negative progress onto the positive angle, so a progress of -30 and one
                // of 30 both give 30 degrees.
                collage_1_1.imageView.setRotation((float) Math.abs(i));
            } else if (collageType == 11) {
                // Code 11 is layout 2 of the one-image group (1*10 + 1). Codes 11 to 20 cover
                // Collage_1_2 to Collage_1_11.
                collage_1_2 = (Collage_1_2) getFragmentManager().findFragmentByTag("Collage_1_2");
                collage_1_2.image1.setRotation((float) Math.abs(i));
            } else if (collageType == 12) {
                collage_1_3 = (Collage_1_3) getFragmentManager().findFragmentByTag("Collage_1_3");
                collage_1_3.image1.setRotation((float) Math.abs(i));
            } else if (collageType == 13) {
                collage_1_4 = (Collage_1_4) getFragmentManager().findFragmentByTag("Collage_1_4");
                collage_1_4.image1.setRotation((float) Math.abs(i));
            } else if (collageType == 14) {
                collage_1_5 = (Collage_1_5) getFragmentManager().findFragmentByTag("Collage_1_5");
                // From this layout on, the image field is named mainImageView. The field name
                // differs from layout to layout and has to match each fragment class exactly.
                collage_1_5.mainImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 15) {
                collage_1_6 = (Collage_1_6) getFragmentManager().findFragmentByTag("Collage_1_6");
                collage_1_6.mainImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 16) {
                collage_1_7 = (Collage_1_7) getFragmentManager().findFragmentByTag("Collage_1_7");
                collage_1_7.mainImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 17) {
                collage_1_8 = (Collage_1_8) getFragmentManager().findFragmentByTag("Collage_1_8");
                collage_1_8.mainImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 18) {
                collage_1_9 = (Collage_1_9) getFragmentManager().findFragmentByTag("Collage_1_9");
                collage_1_9.mainImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 19) {
                collage_1_10 = (Collage_1_10) getFragmentManager().findFragmentByTag("Collage_1_10");
                // Code 19 maps to Collage_1_10, because layout k in this range uses 10 + (k-1).
                collage_1_10.imageView.setRotation((float) Math.abs(i));
            } else if (collageType == 20) {
                collage_1_11 = (Collage_1_11) getFragmentManager().findFragmentByTag("Collage_1_11");
                // Code 20 is the highest two-digit code in the one-image group. It does not clash
                // with the two-image group, whose codes start at 21.
                collage_1_11.imageView.setRotation((float) Math.abs(i));
            } else if (collageType == 111) {
                // Layout 12 and above switch to three-digit codes: Collage_1_12 is 100 + 11 = 111.
                collage_1_12 = (Collage_1_12) getFragmentManager().findFragmentByTag("Collage_1_12");
                collage_1_12.imageView.setRotation((float) Math.abs(i));
            } else if (collageType == 112) {
                collage_1_13 = (Collage_1_13) getFragmentManager().findFragmentByTag("Collage_1_13");
                // These layouts expose the image as touchImageView. Only the view's own rotation
                // is set here, so any scaling or panning already applied to it stays as it is.
                collage_1_13.touchImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 113) {
                collage_1_14 = (Collage_1_14) getFragmentManager().findFragmentByTag("Collage_1_14");
                collage_1_14.touchImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 114) {
                collage_1_15 = (Collage_1_15) getFragmentManager().findFragmentByTag("Collage_1_15");
                collage_1_15.touchImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 115) {
                collage_1_16 = (Collage_1_16) getFragmentManager().findFragmentByTag("Collage_1_16");
                collage_1_16.touchImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 116) {
                collage_1_17 = (Collage_1_17) getFragmentManager().findFragmentByTag("Collage_1_17");
                collage_1_17.touchImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 117) {
                collage_1_18 = (Collage_1_18) getFragmentManager().findFragmentByTag("Collage_1_18");
                collage_1_18.image1.setRotation((float) Math.abs(i));
            } else if (collageType == 118) {
                collage_1_19 = (Collage_1_19) getFragmentManager().findFragmentByTag("Collage_1_19");
                collage_1_19.image1.setRotation((float) Math.abs(i));
            } else if (collageType == 2) {
                // The two-image layouts set the same angle on both views, so both slots always
                // show the same rotation after a change.
                Collage_2_1 collage_2_1 = (Collage_2_1) getFragmentManager().findFragmentByTag("Collage_2_1");
                collage_2_1.firstImageView.setRotation((float) Math.abs(i));
                collage_2_1.secondImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 21) {
                Collage_2_2 collage_2_2 = (Collage_2_2) getFragmentManager().findFragmentByTag("Collage_2_2");
                collage_2_2.firstImageView.setRotation((float) Math.abs(i));
                collage_2_2.secondImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 22) {
                Collage_2_3 collage_2_3 = (Collage_2_3) getFragmentManager().findFragmentByTag("Collage_2_3");
                collage_2_3.firstImageView.setRotation((float) Math.abs(i));
                collage_2_3.secondImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 23) {
                Collage_2_4 collage_2_4 = (Collage_2_4) getFragmentManager().findFragmentByTag("Collage_2_4");
                collage_2_4.firstImageView.setRotation((float) Math.abs(i));
                collage_2_4.secondImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 24) {
                Collage_2_5 collage_2_5 = (Collage_2_5) getFragmentManager().findFragmentByTag("Collage_2_5");
                collage_2_5.firstImageView.setRotation((float) Math.abs(i));
                collage_2_5.secondImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 25) {
                Collage_2_6 collage_2_6 = (Collage_2_6) getFragmentManager().findFragmentByTag("Collage_2_6");
                collage_2_6.firstImageView.setRotation((float) Math.abs(i));
                collage_2_6.secondImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 3) {
                // In the three-image layouts, each of image1 to image3 gets the identical angle,
                // in the order they are named.
                Collage_3_1 collage_3_1 = (Collage_3_1) getFragmentManager().findFragmentByTag("Collage_3_1");
                collage_3_1.image1.setRotation((float) Math.abs(i));
                collage_3_1.image2.setRotation((float) Math.abs(i));
                collage_3_1.image3.setRotation((float) Math.abs(i));
            } else if (collageType == 31) {
                Collage_3_2 collage_3_2 = (Collage_3_2) getFragmentManager().findFragmentByTag("Collage_3_2");
                collage_3_2.image1.setRotation((float) Math.abs(i));
                collage_3_2.image2.setRotation((float) Math.abs(i));
                collage_3_2.image3.setRotation((float) Math.abs(i));
            } else if (collageType == 32) {
                Collage_3_3 collage_3_3 = (Collage_3_3) getFragmentManager().findFragmentByTag("Collage_3_3");
                collage_3_3.image1.setRotation((float) Math.abs(i));
                collage_3_3.image2.setRotation((float) Math.abs(i));
                collage_3_3.image3.setRotation((float) Math.abs(i));
            } else if (collageType == 33) {
                Collage_3_4 collage_3_4 = (Collage_3_4) getFragmentManager().findFragmentByTag("Collage_3_4");
                collage_3_4.image1.setRotation((float) Math.abs(i));
                collage_3_4.image2.setRotation((float) Math.abs(i));
                collage_3_4.image3.setRotation((float) Math.abs(i));
            } else if (collageType == 34) {
                Collage_3_5 collage_3_5 = (Collage_3_5) getFragmentManager().findFragmentByTag("Collage_3_5");
                collage_3_5.image1.setRotation((float) Math.abs(i));
                collage_3_5.image2.setRotation((float) Math.abs(i));
                collage_3_5.image3.setRotation((float) Math.abs(i));
            } else if (collageType == 35) {
                Collage_3_6 collage_3_6 = (Collage_3_6) getFragmentManager().findFragmentByTag("Collage_3_6");
                collage_3_6.image1.setRotation((float) Math.abs(i));
                collage_3_6.image2.setRotation((float) Math.abs(i));
                collage_3_6.image3.setRotation((float) Math.abs(i));
            } else if (collageType == 36) {
                Collage_3_7 collage_3_7 = (Collage_3_7) getFragmentManager().findFragmentByTag("Collage_3_7");
                collage_3_7.image1.setRotation((float) Math.abs(i));
                collage_3_7.image2.setRotation((float) Math.abs(i));
                collage_3_7.image3.setRotation((float) Math.abs(i));
            } else if (collageType == 37) {
                Collage_3_8 collage_3_8 = (Collage_3_8) getFragmentManager().findFragmentByTag("Collage_3_8");
                collage_3_8.image1.setRotation((float) Math.abs(i));
                collage_3_8.image2.setRotation((float) Math.abs(i));
                collage_3_8.image3.setRotation((float) Math.abs(i));
            } else if (collageType == 38) {
                Collage_3_9 collage_3_9 = (Collage_3_9) getFragmentManager().findFragmentByTag("Collage_3_9");
                collage_3_9.image1.setRotation((float) Math.abs(i));
                collage_3_9.image2.setRotation((float) Math.abs(i));
                collage_3_9.image3.setRotation((float) Math.abs(i));
            } else if (collageType == 39) {
                // Code 39 is Collage_3_10 (30 + 9). Code 40 below is Collage_3_11 (30 + 10), and
                // code 311 starts the three-digit range.
                Collage_3_10 collage_3_10 = (Collage_3_10) getFragmentManager().findFragmentByTag("Collage_3_10");
                collage_3_10.image1.setRotation((float) Math.abs(i));
                collage_3_10.image2.setRotation((float) Math.abs(i));
                collage_3_10.image3.setRotation((float) Math.abs(i));
            } else if (collageType == 40) {
                Collage_3_11 collage_3_11 = (Collage_3_11) getFragmentManager().findFragmentByTag("Collage_3_11");
                collage_3_11.image1.setRotation((float) Math.abs(i));
                collage_3_11.image2.setRotation((float) Math.abs(i));
                collage_3_11.image3.setRotation((float) Math.abs(i));
            } else if (collageType == 311) {
                // Collage_3_12 is 300 + 11 = 311. The three-image group ends at 313
                // (Collage_3_14).
                Collage_3_12 collage_3_12 = (Collage_3_12) getFragmentManager().findFragmentByTag("Collage_3_12");
                collage_3_12.image1.setRotation((float) Math.abs(i));
                collage_3_12.image2.setRotation((float) Math.abs(i));
                collage_3_12.image3.setRotation((float) Math.abs(i));
            } else if (collageType == 312) {
                Collage_3_13 collage_3_13 = (Collage_3_13) getFragmentManager().findFragmentByTag("Collage_3_13");
                collage_3_13.image1.setRotation((float) Math.abs(i));
                collage_3_13.image2.setRotation((float) Math.abs(i));
                collage_3_13.image3.setRotation((float) Math.abs(i));
            } else if (collageType == 313) {
                Collage_3_14 collage_3_14 = (Collage_3_14) getFragmentManager().findFragmentByTag("Collage_3_14");
                collage_3_14.image1.setRotation((float) Math.abs(i));
                collage_3_14.image2.setRotation((float) Math.abs(i));
                collage_3_14.image3.setRotation((float) Math.abs(i));
            } else if (collageType == 4) {
                // The four-image layouts rotate all four slots to the same angle.
                Collage_4_1 collage_4_1 = (Collage_4_1) getFragmentManager().findFragmentByTag("Collage_4_1");
                collage_4_1.image1.setRotation((float) Math.abs(i));
                collage_4_1.image2.setRotation((float) Math.abs(i));
                collage_4_1.image3.setRotation((float) Math.abs(i));
                collage_4_1.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 41) {
                Collage_4_2 collage_4_2 = (Collage_4_2) getFragmentManager().findFragmentByTag("Collage_4_2");
                collage_4_2.image1.setRotation((float) Math.abs(i));
                collage_4_2.image2.setRotation((float) Math.abs(i));
                collage_4_2.image3.setRotation((float) Math.abs(i));
                collage_4_2.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 42) {
                Collage_4_3 collage_4_3 = (Collage_4_3) getFragmentManager().findFragmentByTag("Collage_4_3");
                collage_4_3.image1.setRotation((float) Math.abs(i));
                collage_4_3.image2.setRotation((float) Math.abs(i));
                collage_4_3.image3.setRotation((float) Math.abs(i));
                collage_4_3.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 43) {
                Collage_4_4 collage_4_4 = (Collage_4_4) getFragmentManager().findFragmentByTag("Collage_4_4");
                collage_4_4.image1.setRotation((float) Math.abs(i));
                collage_4_4.image2.setRotation((float) Math.abs(i));
                collage_4_4.image3.setRotation((float) Math.abs(i));
                collage_4_4.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 44) {
                Collage_4_5 collage_4_5 = (Collage_4_5) getFragmentManager().findFragmentByTag("Collage_4_5");
                collage_4_5.image1.setRotation((float) Math.abs(i));
                collage_4_5.image2.setRotation((float) Math.abs(i));
                collage_4_5.image3.setRotation((float) Math.abs(i));
                collage_4_5.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 45) {
                Collage_4_6 collage_4_6 = (Collage_4_6) getFragmentManager().findFragmentByTag("Collage_4_6");
                collage_4_6.image1.setRotation((float) Math.abs(i));
                collage_4_6.image2.setRotation((float) Math.abs(i));
                collage_4_6.image3.setRotation((float) Math.abs(i));
                collage_4_6.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 46) {
                Collage_4_7 collage_4_7 = (Collage_4_7) getFragmentManager().findFragmentByTag("Collage_4_7");
                collage_4_7.image1.setRotation((float) Math.abs(i));
                collage_4_7.image2.setRotation((float) Math.abs(i));
                collage_4_7.image3.setRotation((float) Math.abs(i));
                collage_4_7.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 47) {
                Collage_4_8 collage_4_8 = (Collage_4_8) getFragmentManager().findFragmentByTag("Collage_4_8");
                collage_4_8.image1.setRotation((float) Math.abs(i));
                collage_4_8.image2.setRotation((float) Math.abs(i));
                collage_4_8.image3.setRotation((float) Math.abs(i));
                collage_4_8.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 48) {
                Collage_4_9 collage_4_9 = (Collage_4_9) getFragmentManager().findFragmentByTag("Collage_4_9");
                collage_4_9.image1.setRotation((float) Math.abs(i));
                collage_4_9.image2.setRotation((float) Math.abs(i));
                collage_4_9.image3.setRotation((float) Math.abs(i));
                collage_4_9.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 49) {
                Collage_4_10 collage_4_10 = (Collage_4_10) getFragmentManager().findFragmentByTag("Collage_4_10");
                collage_4_10.image1.setRotation((float) Math.abs(i));
                collage_4_10.image2.setRotation((float) Math.abs(i));
                collage_4_10.image3.setRotation((float) Math.abs(i));
                collage_4_10.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 50) {
                Collage_4_11 collage_4_11 = (Collage_4_11) getFragmentManager().findFragmentByTag("Collage_4_11");
                collage_4_11.image1.setRotation((float) Math.abs(i));
                collage_4_11.image2.setRotation((float) Math.abs(i));
                collage_4_11.image3.setRotation((float) Math.abs(i));
                collage_4_11.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 411) {
                // Collage_4_12 is 400 + 11 = 411. The three-digit range of this group runs up to
                // 423 for Collage_4_24.
                Collage_4_12 collage_4_12 = (Collage_4_12) getFragmentManager().findFragmentByTag("Collage_4_12");
                collage_4_12.image1.setRotation((float) Math.abs(i));
                collage_4_12.image2.setRotation((float) Math.abs(i));
                collage_4_12.image3.setRotation((float) Math.abs(i));
                collage_4_12.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 412) {
                Collage_4_13 collage_4_13 = (Collage_4_13) getFragmentManager().findFragmentByTag("Collage_4_13");
                collage_4_13.image1.setRotation((float) Math.abs(i));
                collage_4_13.image2.setRotation((float) Math.abs(i));
                collage_4_13.image3.setRotation((float) Math.abs(i));
                collage_4_13.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 413) {
                Collage_4_14 collage_4_14 = (Collage_4_14) getFragmentManager().findFragmentByTag("Collage_4_14");
                collage_4_14.image1.setRotation((float) Math.abs(i));
                collage_4_14.image2.setRotation((float) Math.abs(i));
                collage_4_14.image3.setRotation((float) Math.abs(i));
                collage_4_14.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 414) {
                Collage_4_15 collage_4_15 = (Collage_4_15) getFragmentManager().findFragmentByTag("Collage_4_15");
                // This layout names its slots imageView1 to imageView4 rather than image1 to
                // image4.
                collage_4_15.imageView1.setRotation((float) Math.abs(i));
                collage_4_15.imageView2.setRotation((float) Math.abs(i));
                collage_4_15.imageView3.setRotation((float) Math.abs(i));
                collage_4_15.imageView4.setRotation((float) Math.abs(i));
            } else if (collageType == 415) {
                Collage_4_16 collage_4_16 = (Collage_4_16) getFragmentManager().findFragmentByTag("Collage_4_16");
                collage_4_16.imageView1.setRotation((float) Math.abs(i));
                collage_4_16.imageView2.setRotation((float) Math.abs(i));
                collage_4_16.imageView3.setRotation((float) Math.abs(i));
                collage_4_16.imageView4.setRotation((float) Math.abs(i));
            } else if (collageType == 416) {
                Collage_4_17 collage_4_17 = (Collage_4_17) getFragmentManager().findFragmentByTag("Collage_4_17");
                collage_4_17.imageView1.setRotation((float) Math.abs(i));
                collage_4_17.imageView2.setRotation((float) Math.abs(i));
                collage_4_17.imageView3.setRotation((float) Math.abs(i));
                collage_4_17.imageView4.setRotation((float) Math.abs(i));
            } else if (collageType == 417) {
                Collage_4_18 collage_4_18 = (Collage_4_18) getFragmentManager().findFragmentByTag("Collage_4_18");
                collage_4_18.image1.setRotation((float) Math.abs(i));
                collage_4_18.image2.setRotation((float) Math.abs(i));
                collage_4_18.image3.setRotation((float) Math.abs(i));
                collage_4_18.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 418) {
                Collage_4_19 collage_4_19 = (Collage_4_19) getFragmentManager().findFragmentByTag("Collage_4_19");
                collage_4_19.image1.setRotation((float) Math.abs(i));
                collage_4_19.image2.setRotation((float) Math.abs(i));
                collage_4_19.image3.setRotation((float) Math.abs(i));
                collage_4_19.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 419) {
                Collage_4_20 collage_4_20 = (Collage_4_20) getFragmentManager().findFragmentByTag("Collage_4_20");
                // Here the slots are named firstImageView to fourthImageView. Renaming a field in
                // one of these fragment classes means changing the matching branch here as well.
                collage_4_20.firstImageView.setRotation((float) Math.abs(i));
                collage_4_20.secondImageView.setRotation((float) Math.abs(i));
                collage_4_20.thirdImageView.setRotation((float) Math.abs(i));
                collage_4_20.fourthImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 420) {
                Collage_4_21 collage_4_21 = (Collage_4_21) getFragmentManager().findFragmentByTag("Collage_4_21");
                collage_4_21.firstImageView.setRotation((float) Math.abs(i));
                collage_4_21.secondImageView.setRotation((float) Math.abs(i));
                collage_4_21.thirdImageView.setRotation((float) Math.abs(i));
                collage_4_21.fourthImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 421) {
                Collage_4_22 collage_4_22 = (Collage_4_22) getFragmentManager().findFragmentByTag("Collage_4_22");
                collage_4_22.firstImageView.setRotation((float) Math.abs(i));
                collage_4_22.secondImageView.setRotation((float) Math.abs(i));
                collage_4_22.thirdImageView.setRotation((float) Math.abs(i));
                collage_4_22.fourthImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 422) {
                Collage_4_23 collage_4_23 = (Collage_4_23) getFragmentManager().findFragmentByTag("Collage_4_23");
                collage_4_23.image1.setRotation((float) Math.abs(i));
                collage_4_23.image2.setRotation((float) Math.abs(i));
                collage_4_23.image3.setRotation((float) Math.abs(i));
                collage_4_23.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 423) {
                // Collage_4_24 receives the raw progress through its own method. Math.abs is not
                // applied, unlike in the branches that set each view directly.
                Collage_4_24 collage_4_24 = (Collage_4_24) getFragmentManager().findFragmentByTag("Collage_4_24");
                collage_4_24.setImageRotation(i);
            } else if (collageType == 423) {
                Collage_4_24 collage_4_24 = (Collage_4_24) getFragmentManager().findFragmentByTag("Collage_4_24");
                collage_4_24.setImageRotation(i);
            } else if (collageType == 5) {
                // Five-image layouts. Collage_5_1 names its slots touchImage1 to touchImage5,
                // while others in the group use image1 to image5.
                Collage_5_1 collage_5_1 = (Collage_5_1) getFragmentManager().findFragmentByTag("Collage_5_1");
                collage_5_1.touchImage1.setRotation((float) Math.abs(i));
                collage_5_1.touchImage2.setRotation((float) Math.abs(i));
                collage_5_1.touchImage3.setRotation((float) Math.abs(i));
                collage_5_1.touchImage4.setRotation((float) Math.abs(i));
                collage_5_1.touchImage5.setRotation((float) Math.abs(i));
            } else if (collageType == 51) {
                Collage_5_2 collage_5_2 = (Collage_5_2) getFragmentManager().findFragmentByTag("Collage_5_2");
                collage_5_2.image1.setRotation((float) Math.abs(i));
                collage_5_2.image2.setRotation((float) Math.abs(i));
                collage_5_2.image3.setRotation((float) Math.abs(i));
                collage_5_2.image4.setRotation((float) Math.abs(i));
                collage_5_2.image5.setRotation((float) Math.abs(i));
            } else if (collageType == 52) {
                Collage_5_3 collage_5_3 = (Collage_5_3) getFragmentManager().findFragmentByTag("Collage_5_3");
                collage_5_3.image1.setRotation((float) Math.abs(i));
                collage_5_3.image2.setRotation((float) Math.abs(i));
                collage_5_3.image3.setRotation((float) Math.abs(i));
                collage_5_3.image4.setRotation((float) Math.abs(i));
                collage_5_3.image5.setRotation((float) Math.abs(i));
            } else if (collageType == 53) {
                Collage_5_4 collage_5_4 = (Collage_5_4) getFragmentManager().findFragmentByTag("Collage_5_4");
                collage_5_4.touchImage1.setRotation((float) Math.abs(i));
                collage_5_4.touchImage2.setRotation((float) Math.abs(i));
                collage_5_4.touchImage3.setRotation((float) Math.abs(i));
                collage_5_4.touchImage4.setRotation((float) Math.abs(i));
                collage_5_4.touchImage5.setRotation((float) Math.abs(i));
            } else if (collageType == 54) {
                Collage_5_5 collage_5_5 = (Collage_5_5) getFragmentManager().findFragmentByTag("Collage_5_5");
                collage_5_5.touchImage1.setRotation((float) Math.abs(i));
                collage_5_5.touchImage2.setRotation((float) Math.abs(i));
                collage_5_5.touchImage3.setRotation((float) Math.abs(i));
                collage_5_5.touchImage4.setRotation((float) Math.abs(i));
                collage_5_5.touchImage5.setRotation((float) Math.abs(i));
            } else if (collageType == 55) {
                Collage_5_6 collage_5_6 = (Collage_5_6) getFragmentManager().findFragmentByTag("Collage_5_6");
                collage_5_6.image1.setRotation((float) Math.abs(i));
                collage_5_6.image2.setRotation((float) Math.abs(i));
                collage_5_6.image3.setRotation((float) Math.abs(i));
                collage_5_6.image4.setRotation((float) Math.abs(i));
                collage_5_6.image5.setRotation((float) Math.abs(i));
            } else if (collageType == 56) {
                Collage_5_7 collage_5_7 = (Collage_5_7) getFragmentManager().findFragmentByTag("Collage_5_7");
                collage_5_7.image1.setRotation((float) Math.abs(i));
                collage_5_7.image2.setRotation((float) Math.abs(i));
                collage_5_7.image3.setRotation((float) Math.abs(i));
                collage_5_7.image4.setRotation((float) Math.abs(i));
                collage_5_7.image5.setRotation((float) Math.abs(i));
            } else if (collageType == 57) {
                Collage_5_8 collage_5_8 = (Collage_5_8) getFragmentManager().findFragmentByTag("Collage_5_8");
                collage_5_8.image1.setRotation((float) Math.abs(i));
                collage_5_8.image2.setRotation((float) Math.abs(i));
                collage_5_8.image3.setRotation((float) Math.abs(i));
                collage_5_8.image4.setRotation((float) Math.abs(i));
                collage_5_8.image5.setRotation((float) Math.abs(i));
            } else if (collageType == 58) {
                Collage_5_9 collage_5_9 = (Collage_5_9) getFragmentManager().findFragmentByTag("Collage_5_9");
                collage_5_9.image1.setRotation((float) Math.abs(i));
                collage_5_9.image2.setRotation((float) Math.abs(i));
                collage_5_9.image3.setRotation((float) Math.abs(i));
                collage_5_9.image4.setRotation((float) Math.abs(i));
                collage_5_9.image5.setRotation((float) Math.abs(i));
            } else if (collageType == 59) {
                // Code 59 is Collage_5_10 (50 + 9). Code 60 below is Collage_5_11 (50 + 10), the
                // last two-digit code of the group.
                Collage_5_10 collage_5_10 = (Collage_5_10) getFragmentManager().findFragmentByTag("Collage_5_10");
                collage_5_10.touchImage1.setRotation((float) Math.abs(i));
                collage_5_10.touchImage2.setRotation((float) Math.abs(i));
                collage_5_10.touchImage3.setRotation((float) Math.abs(i));
                collage_5_10.touchImage4.setRotation((float) Math.abs(i));
                collage_5_10.touchImage5.setRotation((float) Math.abs(i));
            } else if (collageType == 60) {
                // This branch assigns to a local declared at the top of the method instead of
                // declaring one inside the branch. The behaviour is the same.
                collage_5_11 = (Collage_5_11) getFragmentManager().findFragmentByTag("Collage_5_11");
                collage_5_11.image1.setRotation((float) Math.abs(i));
                collage_5_11.image2.setRotation((float) Math.abs(i));
                collage_5_11.image3.setRotation((float) Math.abs(i));
                collage_5_11.image4.setRotation((float) Math.abs(i));
                collage_5_11.image5.setRotation((float) Math.abs(i));
            } else if (collageType == 511) {
                // Collage_5_12 is 500 + 11 = 511. The group ends at 515 for Collage_5_16.
                collage_5_12 = (Collage_5_12) getFragmentManager().findFragmentByTag("Collage_5_12");
                collage_5_12.image1.setRotation((float) Math.abs(i));
                collage_5_12.image2.setRotation((float) Math.abs(i));
                collage_5_12.image3.setRotation((float) Math.abs(i));
                collage_5_12.image4.setRotation((float) Math.abs(i));
                collage_5_12.image5.setRotation((float) Math.abs(i));
            } else if (collageType == 512) {
                collage_5_13 = (Collage_5_13) getFragmentManager().findFragmentByTag("Collage_5_13");
                collage_5_13.image1.setRotation((float) Math.abs(i));
                collage_5_13.image2.setRotation((float) Math.abs(i));
                collage_5_13.image3.setRotation((float) Math.abs(i));
                collage_5_13.image4.setRotation((float) Math.abs(i));
                collage_5_13.image5.setRotation((float) Math.abs(i));
            } else if (collageType == 513) {
                collage_5_14 = (Collage_5_14) getFragmentManager().findFragmentByTag("Collage_5_14");
                collage_5_14.image1.setRotation((float) Math.abs(i));
                collage_5_14.image2.setRotation((float) Math.abs(i));
                collage_5_14.image3.setRotation((float) Math.abs(i));
                collage_5_14.image4.setRotation((float) Math.abs(i));
                collage_5_14.image5.setRotation((float) Math.abs(i));
            } else if (collageType == 514) {
                collage_5_15 = (Collage_5_15) getFragmentManager().findFragmentByTag("Collage_5_15");
                collage_5_15.image1.setRotation((float) Math.abs(i));
                collage_5_15.image2.setRotation((float) Math.abs(i));
                collage_5_15.image3.setRotation((float) Math.abs(i));
                collage_5_15.image4.setRotation((float) Math.abs(i));
                collage_5_15.image5.setRotation((float) Math.abs(i));
            } else if (collageType == 515) {
                collage_5_16 = (Collage_5_16) getFragmentManager().findFragmentByTag("Collage_5_16");
                collage_5_16.image1.setRotation((float) Math.abs(i));
                collage_5_16.image2.setRotation((float) Math.abs(i));
                collage_5_16.image3.setRotation((float) Math.abs(i));
                collage_5_16.image4.setRotation((float) Math.abs(i));
                collage_5_16.image5.setRotation((float) Math.abs(i));
            } else if (collageType == 6) {
                // Six-image layouts apply one angle to all six slots.
                Collage_6_1 collage_6_1 = (Collage_6_1) getFragmentManager().findFragmentByTag("Collage_6_1");
                collage_6_1.image1.setRotation((float) Math.abs(i));
                collage_6_1.image2.setRotation((float) Math.abs(i));
                collage_6_1.image3.setRotation((float) Math.abs(i));
                collage_6_1.image4.setRotation((float) Math.abs(i));
                collage_6_1.image5.setRotation((float) Math.abs(i));
                collage_6_1.image6.setRotation((float) Math.abs(i));
            } else if (collageType == 61) {
                Collage_6_2 collage_6_2 = (Collage_6_2) getFragmentManager().findFragmentByTag("Collage_6_2");
                collage_6_2.image1.setRotation((float) Math.abs(i));
                collage_6_2.image2.setRotation((float) Math.abs(i));
                collage_6_2.image3.setRotation((float) Math.abs(i));
                collage_6_2.image4.setRotation((float) Math.abs(i));
                collage_6_2.image5.setRotation((float) Math.abs(i));
                collage_6_2.image6.setRotation((float) Math.abs(i));
            } else if (collageType == 62) {
                Collage_6_3 collage_6_3 = (Collage_6_3) getFragmentManager().findFragmentByTag("Collage_6_3");
                collage_6_3.image1.setRotation((float) Math.abs(i));
                collage_6_3.image2.setRotation((float) Math.abs(i));
                collage_6_3.image3.setRotation((float) Math.abs(i));
                collage_6_3.image4.setRotation((float) Math.abs(i));
                collage_6_3.image5.setRotation((float) Math.abs(i));
                collage_6_3.image6.setRotation((float) Math.abs(i));
            } else if (collageType == 63) {
                Collage_6_4 collage_6_4 = (Collage_6_4) getFragmentManager().findFragmentByTag("Collage_6_4");
                collage_6_4.image1.setRotation((float) Math.abs(i));
                collage_6_4.image2.setRotation((float) Math.abs(i));
                collage_6_4.image3.setRotation((float) Math.abs(i));
                collage_6_4.image4.setRotation((float) Math.abs(i));
                collage_6_4.image5.setRotation((float) Math.abs(i));
                collage_6_4.image6.setRotation((float) Math.abs(i));
            } else if (collageType == 64) {
                Collage_6_5 collage_6_5 = (Collage_6_5) getFragmentManager().findFragmentByTag("Collage_6_5");
                collage_6_5.image1.setRotation((float) Math.abs(i));
                collage_6_5.image2.setRotation((float) Math.abs(i));
                collage_6_5.image3.setRotation((float) Math.abs(i));
                collage_6_5.image4.setRotation((float) Math.abs(i));
                collage_6_5.image5.setRotation((float) Math.abs(i));
                collage_6_5.image6.setRotation((float) Math.abs(i));
            } else if (collageType == 65) {
                Collage_6_6 collage_6_6 = (Collage_6_6) getFragmentManager().findFragmentByTag("Collage_6_6");
                // This layout uses the imageView1 to imageView6 naming.
                collage_6_6.imageView1.setRotation((float) Math.abs(i));
                collage_6_6.imageView2.setRotation((float) Math.abs(i));
                collage_6_6.imageView3.setRotation((float) Math.abs(i));
                collage_6_6.imageView4.setRotation((float) Math.abs(i));
                collage_6_6.imageView5.setRotation((float) Math.abs(i));
                collage_6_6.imageView6.setRotation((float) Math.abs(i));
            } else if (collageType == 66) {
                Collage_6_7 collage_6_7 = (Collage_6_7) getFragmentManager().findFragmentByTag("Collage_6_7");
                collage_6_7.imageView1.setRotation((float) Math.abs(i));
                collage_6_7.imageView2.setRotation((float) Math.abs(i));
                collage_6_7.imageView3.setRotation((float) Math.abs(i));
                collage_6_7.imageView4.setRotation((float) Math.abs(i));
                collage_6_7.imageView5.setRotation((float) Math.abs(i));
                collage_6_7.imageView6.setRotation((float) Math.abs(i));
            } else if (collageType == 67) {
                Collage_6_8 collage_6_8 = (Collage_6_8) getFragmentManager().findFragmentByTag("Collage_6_8");
                collage_6_8.touchImage1.setRotation((float) Math.abs(i));
                collage_6_8.touchImage2.setRotation((float) Math.abs(i));
                collage_6_8.touchImage3.setRotation((float) Math.abs(i));
                collage_6_8.touchImage4.setRotation((float) Math.abs(i));
                collage_6_8.touchImage5.setRotation((float) Math.abs(i));
                collage_6_8.touchImage6.setRotation((float) Math.abs(i));
            } else if (collageType == 68) {
                Collage_6_9 collage_6_9 = (Collage_6_9) getFragmentManager().findFragmentByTag("Collage_6_9");
                collage_6_9.touchImage1.setRotation((float) Math.abs(i));
                collage_6_9.touchImage2.setRotation((float) Math.abs(i));
                collage_6_9.touchImage3.setRotation((float) Math.abs(i));
                collage_6_9.touchImage4.setRotation((float) Math.abs(i));
                collage_6_9.touchImage5.setRotation((float) Math.abs(i));
                collage_6_9.touchImage6.setRotation((float) Math.abs(i));
            } else if (collageType == 69) {
                collage_6_10 = (Collage_6_10) getFragmentManager().findFragmentByTag("Collage_6_10");
                collage_6_10.image1.setRotation((float) Math.abs(i));
                collage_6_10.image2.setRotation((float) Math.abs(i));
                collage_6_10.image3.setRotation((float) Math.abs(i));
                collage_6_10.image4.setRotation((float) Math.abs(i));
                collage_6_10.image5.setRotation((float) Math.abs(i));
                collage_6_10.image6.setRotation((float) Math.abs(i));
            } else if (collageType == 70) {
                collage_6_11 = (Collage_6_11) getFragmentManager().findFragmentByTag("Collage_6_11");
                collage_6_11.image1.setRotation((float) Math.abs(i));
                collage_6_11.image2.setRotation((float) Math.abs(i));
                collage_6_11.image3.setRotation((float) Math.abs(i));
                collage_6_11.image4.setRotation((float) Math.abs(i));
                collage_6_11.image5.setRotation((float) Math.abs(i));
                collage_6_11.image6.setRotation((float) Math.abs(i));
            } else if (collageType == 611) {
                // Collage_6_12 is 600 + 11 = 611.
                collage_6_12 = (Collage_6_12) getFragmentManager().findFragmentByTag("Collage_6_12");
                collage_6_12.image1.setRotation((float) Math.abs(i));
                collage_6_12.image2.setRotation((float) Math.abs(i));
                collage_6_12.image3.setRotation((float) Math.abs(i));
                collage_6_12.image4.setRotation((float) Math.abs(i));
                collage_6_12.image5.setRotation((float) Math.abs(i));
                collage_6_12.image6.setRotation((float) Math.abs(i));
            } else if (collageType == 612) {
                collage_6_13 = (Collage_6_13) getFragmentManager().findFragmentByTag("Collage_6_13");
                collage_6_13.image1.setRotation((float) Math.abs(i));
                collage_6_13.image2.setRotation((float) Math.abs(i));
                collage_6_13.image3.setRotation((float) Math.abs(i));
                collage_6_13.image4.setRotation((float) Math.abs(i));
                collage_6_13.image5.setRotation((float) Math.abs(i));
                collage_6_13.image6.setRotation((float) Math.abs(i));
            } else if (collageType == 613) {
                // From Collage_6_14 on, the six-image layouts take the raw progress through a
                // method on the fragment. The method name varies by layout (setRotationAll,
                // applyRotation, rotateImages) and has to match each class.
                Collage_6_14 collage_6_14 = (Collage_6_14) getFragmentManager().findFragmentByTag("Collage_6_14");
                collage_6_14.setRotationAll(i);
            } else if (collageType == 614) {
                Collage_6_15 collage_6_15 = (Collage_6_15) getFragmentManager().findFragmentByTag("Collage_6_15");
                collage_6_15.applyRotation(i);
            } else if (collageType == 615) {
                Collage_6_16 collage_6_16 = (Collage_6_16) getFragmentManager().findFragmentByTag("Collage_6_16");
                collage_6_16.applyRotation(i);
            } else if (collageType == 616) {
                Collage_6_17 collage_6_17 = (Collage_6_17) getFragmentManager().findFragmentByTag("Collage_6_17");
                collage_6_17.rotateImages(i);
            } else if (collageType == 617) {
                Collage_6_18 collage_6_18 = (Collage_6_18) getFragmentManager().findFragmentByTag("Collage_6_18");
                collage_6_18.rotateImages(i);
            } else if (collageType == 7) {
                // Every seven-image layout delegates to the fragment with the raw, un-abs'd
                // progress. Codes run from 7 for Collage_7_1 and then 71 to 77 for Collage_7_2 to
                // Collage_7_8.
                Collage_7_1 collage_7_1 = (Collage_7_1) getFragmentManager().findFragmentByTag("Collage_7_1");
                collage_7_1.setImageRotation(i);
            } else if (collageType == 71) {
                Collage_7_2 collage_7_2 = (Collage_7_2) getFragmentManager().findFragmentByTag("Collage_7_2");
                collage_7_2.setImageRotation(i);
            } else if (collageType == 72) {
                Collage_7_3 collage_7_3 = (Collage_7_3) getFragmentManager().findFragmentByTag("Collage_7_3");
                collage_7_3.setImageRotation(i);
            } else if (collageType == 73) {
                Collage_7_4 collage_7_4 = (Collage_7_4) getFragmentManager().findFragmentByTag("Collage_7_4");
                collage_7_4.setImageRotation(i);
            } else if (collageType == 74) {
                Collage_7_5 collage_7_5 = (Collage_7_5) getFragmentManager().findFragmentByTag("Collage_7_5");
                collage_7_5.setImageRotation(i);
            } else if (collageType == 75) {
                Collage_7_6 collage_7_6 = (Collage_7_6) getFragmentManager().findFragmentByTag("Collage_7_6");
                collage_7_6.setImageRotation(i);
            } else if (collageType == 76) {
                Collage_7_7 collage_7_7 = (Collage_7_7) getFragmentManager().findFragmentByTag("Collage_7_7");
                // Collage_7_7 and Collage_7_8 use setRotationAll, while the earlier seven-image
                // layouts use setImageRotation.
                collage_7_7.setRotationAll(i);
            } else if (collageType == 77) {
                Collage_7_8 collage_7_8 = (Collage_7_8) getFragmentManager().findFragmentByTag("Collage_7_8");
                collage_7_8.setRotationAll(i);
            } else if (collageType == 8) {
                // Eight-image layouts are coded 8 and 81 to 87. All of them delegate the raw
                // progress, under three different method names within the group.
                Collage_8_1 collage_8_1 = (Collage_8_1) getFragmentManager().findFragmentByTag("Collage_8_1");
                collage_8_1.setImagesRotation(i);
            } else if (collageType == 81) {
                Collage_8_2 collage_8_2 = (Collage_8_2) getFragmentManager().findFragmentByTag("Collage_8_2");
                collage_8_2.setImagesRotation(i);
            } else if (collageType == 82) {
                Collage_8_3 collage_8_3 = (Collage_8_3) getFragmentManager().findFragmentByTag("Collage_8_3");
                collage_8_3.setRotationAll(i);
            } else if (collageType == 83) {
                Collage_8_4 collage_8_4 = (Collage_8_4) getFragmentManager().findFragmentByTag("Collage_8_4");
                collage_8_4.setRotationAll(i);
            } else if (collageType == 84) {
                Collage_8_5 collage_8_5 = (Collage_8_5) getFragmentManager().findFragmentByTag("Collage_8_5");
                collage_8_5.setRotationAll(i);
            } else if (collageType == 85) {
                Collage_8_6 collage_8_6 = (Collage_8_6) getFragmentManager().findFragmentByTag("Collage_8_6");
                collage_8_6.setRotationAll(i);
            } else if (collageType == 86) {
                Collage_8_7 collage_8_7 = (Collage_8_7) getFragmentManager().findFragmentByTag("Collage_8_7");
                // Collage_8_7 and Collage_8_8 use setAllRotations, a different name from
                // setRotationAll used just above.
                collage_8_7.setAllRotations(i);
            } else if (collageType == 87) {
                Collage_8_8 collage_8_8 = (Collage_8_8) getFragmentManager().findFragmentByTag("Collage_8_8");
                collage_8_8.setAllRotations(i);
            } else if (collageType == 9) {
                // Nine-image layouts are coded 9 and 91 to 97. Each delegates the raw progress
                // through whichever method its class exposes.
                Collage_9_1 collage_9_1 = (Collage_9_1) getFragmentManager().findFragmentByTag("Collage_9_1");
                collage_9_1.setImagesRotation(i);
            } else if (collageType == 91) {
                Collage_9_2 collage_9_2 = (Collage_9_2) getFragmentManager().findFragmentByTag("Collage_9_2");
                collage_9_2.setImagesRotation(i);
            } else if (collageType == 92) {
                Collage_9_3 collage_9_3 = (Collage_9_3) getFragmentManager().findFragmentByTag("Collage_9_3");
                // Collage_9_3 uses setImageRotation, unlike setImagesRotation on its neighbours.
                collage_9_3.setImageRotation(i);
            } else if (collageType == 93) {
                Collage_9_4 collage_9_4 = (Collage_9_4) getFragmentManager().findFragmentByTag("Collage_9_4");
                collage_9_4.setImagesRotation(i);
            } else if (collageType == 94) {
                Collage_9_5 collage_9_5 = (Collage_9_5) getFragmentManager().findFragmentByTag("Collage_9_5");
                collage_9_5.setAllRotations(i);
            } else if (collageType == 95) {
                Collage_9_6 collage_9_6 = (Collage_9_6) getFragmentManager().findFragmentByTag("Collage_9_6");
                collage_9_6.setAllRotations(i);
            } else if (collageType == 96) {
                Collage_9_7 collage_9_7 = (Collage_9_7) getFragmentManager().findFragmentByTag("Collage_9_7");
                collage_9_7.setImageRotation(i);
            } else if (collageType == 97) {
                // Code 97 is the last code handled. Any larger code, or one not listed, leaves
                // every view unchanged.
                Collage_9_8 collage_9_8 = (Collage_9_8) getFragmentManager().findFragmentByTag("Collage_9_8");
                collage_9_8.setAllRotations(i);
            }
        }

        /**
         * Nothing happens when a drag starts or ends, because the rotation is applied live on
         * every progress change above.
         */
        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

}
