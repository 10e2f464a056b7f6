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
import com.prinetro.photocollage.View.Sticker_View;
import com.prinetro.photocollage.View.Text_View;

// Holds the seek-bar listener that changes the corner radius of the collage fragment
// currently shown, and the touch listener that clears the edit state of the sticker and
// text views.
public class Collage_Edit_Activity extends AppCompatActivity implements
        View.OnClickListener {
    /**
     * Static, so the value outlives this activity instance and is seen by every instance. The
     * touch listener reads it to clear edit mode.
     */
    public static Text_View activeTextView;
    /**
     * Starts at 100 for every instance because it is static and initialised once for the class.
     */
    public static int alphaLevel = 100;
    public static int selectedIndex;
    /**
     * Selects which collage fragment the corner-radius listener looks up. It has to be set to a
     * code the listener recognises before the seek bar moves, or the listener changes nothing.
     */
    int collageType;
    /**
     * Written by the corner-radius listener on each progress change. It holds the raw seek-bar
     * progress, not a radius.
     */
    private int currentTab;

    public static int activeCollage;
    /**
     * Static fields shared by every instance of the activity. A value set by one instance is what
     * the next one reads.
     */
    public static Bitmap backgroundBitmap, sourceBitmap;
    public static Canvas canvas;
    public static String imagePath, outputPath;

    /**
     * May be null, which is why the touch listener checks it before use.
     */
    Sticker_View stickerView;


    /**
     * Applies the seek-bar progress as a corner radius to every image slot of the collage fragment
     * picked by collageType. Each collageType code maps to exactly one fragment class and one
     * fragment tag. The codes are not contiguous: 1, 11 to 20 and 111 to 118 all belong to the
     * one-image family. A collageType that matches no branch leaves every fragment untouched.
     */
    final class CornerRadiusSeekListener implements SeekBar.OnSeekBarChangeListener {
        /**
         * Runs on every progress change, whether the user dragged the bar or code called
         * setProgress, because the third argument is never read. The radius therefore follows the
         * thumb continuously rather than being applied once when the drag ends.
         */
        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean z) {
            // The raw progress is kept in the outer field first, and every branch below reads it
            // from there, so the field always holds the last value the bar reported even after the
            // listener returns.
            currentTab = progress;

            if (collageType == 1) {
                // Precondition for this branch and every branch like it: a fragment must be
                // attached under this exact tag, and it must be an instance of the class named in
                // the cast. findFragmentByTag returns null when no fragment has the tag, and the
                // call on the next line then throws a NullPointerException. A fragment of another
                // class under the same tag throws a ClassCastException at the cast.
                Collage_1_1 collage_1_1 = (Collage_1_1) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_1");
                // One-image layouts take a quarter of the progress, computed in int arithmetic
                // before the setter sees it. For example, progress 10 gives 10 / 4 = 2, and
                // progress 0 to 3 all give 0, so the radius moves in steps of one for every four
                // progress units.
                collage_1_1.imageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 11) {
                // Codes 11 to 20 select Collage_1_2 through Collage_1_11, in order. The tag string
                // must match the class name exactly as it does here, or the lookup finds nothing.
                Collage_1_2 collage_1_2 = (Collage_1_2) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_2");
                collage_1_2.imageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 12) {
                Collage_1_3 collage_1_3 = (Collage_1_3) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_3");
                collage_1_3.imageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 13) {
                Collage_1_4 collage_1_4 = (Collage_1_4) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_4");
                collage_1_4.imageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 14) {
                Collage_1_5 collage_1_5 = (Collage_1_5) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_5");
                collage_1_5.imageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 15) {
                Collage_1_6 collage_1_6 = (Collage_1_6) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_6");
                collage_1_6.imageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 16) {
                Collage_1_7 collage_1_7 = (Collage_1_7) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_7");
                collage_1_7.imageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 17) {
                Collage_1_8 collage_1_8 = (Collage_1_8) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_8");
                collage_1_8.imageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 18) {
                Collage_1_9 collage_1_9 = (Collage_1_9) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_9");
                collage_1_9.imageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 19) {
                Collage_1_10 collage_1_10 = (Collage_1_10) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_10");
                collage_1_10.imageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 20) {
                Collage_1_11 collage_1_11 = (Collage_1_11) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_11");
                collage_1_11.imageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 111) {
                // Codes 111 to 118 select Collage_1_12 through Collage_1_19. These are the
                // one-image layouts beyond the tenth, numbered from 111 instead of continuing
                // after 20.
                Collage_1_12 collage_1_12 = (Collage_1_12) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_12");
                collage_1_12.imageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 112) {
                Collage_1_13 collage_1_13 = (Collage_1_13) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_13");
                collage_1_13.imageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 113) {
                Collage_1_14 collage_1_14 = (Collage_1_14) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_14");
                collage_1_14.imageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 114) {
                Collage_1_15 collage_1_15 = (Collage_1_15) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_15");
                collage_1_15.imageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 115) {
                Collage_1_16 collage_1_16 = (Collage_1_16) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_16");
                collage_1_16.imageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 116) {
                Collage_1_17 collage_1_17 = (Collage_1_17) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_17");
                collage_1_17.imageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 117) {
                Collage_1_18 collage_1_18 = (Collage_1_18) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_18");
                collage_1_18.imageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 118) {
                Collage_1_19 collage_1_19 = (Collage_1_19) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_19");
                collage_1_19.imageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 2) {
                // Code 2 and codes 21 to 25 select the two-image layouts Collage_2_1 through
                // Collage_2_6. Each slot gets the same value so that all corners match.
                Collage_2_1 collage_2_1 = (Collage_2_1) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_2_1");
                // The division happens in int before the float cast, so the fraction is already
                // gone. For example, progress 7 gives 7 / 4 = 1, then 1.0f, never 1.75f.
                collage_2_1.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                // Every image slot in the layout must be listed here. A slot left out keeps
                // whatever radius it had before.
                collage_2_1.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 21) {
                Collage_2_2 collage_2_2 = (Collage_2_2) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_2_2");
                collage_2_2.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_2_2.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 22) {
                Collage_2_3 collage_2_3 = (Collage_2_3) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_2_3");
                collage_2_3.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_2_3.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 23) {
                Collage_2_4 collage_2_4 = (Collage_2_4) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_2_4");
                collage_2_4.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_2_4.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 24) {
                Collage_2_5 collage_2_5 = (Collage_2_5) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_2_5");
                collage_2_5.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_2_5.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 25) {
                Collage_2_6 collage_2_6 = (Collage_2_6) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_2_6");
                collage_2_6.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_2_6.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 3) {
                // Code 3 and codes 31 to 40 select Collage_3_1 through Collage_3_11. Codes 311 to
                // 313 then continue with Collage_3_12 through Collage_3_14, and every one of these
                // sets the same quarter-progress radius on all three slots.
                Collage_3_1 collage_3_1 = (Collage_3_1) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_3_1");
                collage_3_1.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_1.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_1.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 31) {
                Collage_3_2 collage_3_2 = (Collage_3_2) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_3_2");
                collage_3_2.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_2.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_2.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 32) {
                Collage_3_3 collage_3_3 = (Collage_3_3) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_3_3");
                collage_3_3.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_3.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_3.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 33) {
                Collage_3_4 collage_3_4 = (Collage_3_4) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_3_4");
                collage_3_4.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_4.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_4.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 34) {
                Collage_3_5 collage_3_5 = (Collage_3_5) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_3_5");
                collage_3_5.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_5.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_5.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 35) {
                Collage_3_6 collage_3_6 = (Collage_3_6) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_3_6");
                collage_3_6.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_6.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_6.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 36) {
                Collage_3_7 collage_3_7 = (Collage_3_7) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_3_7");
                collage_3_7.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_7.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_7.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 37) {
                Collage_3_8 collage_3_8 = (Collage_3_8) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_3_8");
                collage_3_8.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_8.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_8.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 38) {
                Collage_3_9 collage_3_9 = (Collage_3_9) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_3_9");
                collage_3_9.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_9.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_9.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 39) {
                Collage_3_10 collage_3_10 = (Collage_3_10) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_3_10");
                collage_3_10.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_10.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_10.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 40) {
                Collage_3_11 collage_3_11 = (Collage_3_11) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_3_11");
                collage_3_11.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_11.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_11.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 311) {
                // The three-digit codes 311 and up hold the three-image layouts beyond the
                // eleventh, following the same scheme as the 111 range above.
                Collage_3_12 collage_3_12 = (Collage_3_12) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_3_12");
                collage_3_12.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_12.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_12.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 312) {
                Collage_3_13 collage_3_13 = (Collage_3_13) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_3_13");
                collage_3_13.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_13.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_13.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 313) {
                Collage_3_14 collage_3_14 = (Collage_3_14) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_3_14");
                collage_3_14.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_14.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_14.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 4) {
                // Code 4 and codes 41 to 50 select Collage_4_1 through Collage_4_11. Codes 411 to
                // 422 select Collage_4_12 through Collage_4_23, and each sets the quarter-progress
                // radius on its four slots.
                Collage_4_1 collage_4_1 = (Collage_4_1) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_1");
                collage_4_1.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_1.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_1.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_1.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 41) {
                Collage_4_2 collage_4_2 = (Collage_4_2) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_2");
                collage_4_2.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_2.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_2.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_2.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 42) {
                Collage_4_3 collage_4_3 = (Collage_4_3) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_3");
                collage_4_3.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_3.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_3.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_3.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 43) {
                Collage_4_4 collage_4_4 = (Collage_4_4) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_4");
                collage_4_4.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_4.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_4.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_4.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 44) {
                Collage_4_5 collage_4_5 = (Collage_4_5) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_5");
                collage_4_5.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_5.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_5.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_5.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 45) {
                Collage_4_6 collage_4_6 = (Collage_4_6) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_6");
                collage_4_6.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_6.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_6.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_6.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 46) {
                Collage_4_7 collage_4_7 = (Collage_4_7) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_7");
                collage_4_7.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_7.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_7.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_7.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 47) {
                Collage_4_8 collage_4_8 = (Collage_4_8) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_8");
                collage_4_8.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_8.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_8.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_8.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 48) {
                Collage_4_9 collage_4_9 = (Collage_4_9) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_9");
                collage_4_9.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_9.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_9.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_9.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 49) {
                Collage_4_10 collage_4_10 = (Collage_4_10) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_10");
                collage_4_10.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_10.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_10.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_10.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 50) {
                Collage_4_11 collage_4_11 = (Collage_4_11) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_11");
                collage_4_11.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_11.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_11.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_11.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 411) {
                // The numbering restarts at 411 for the twelfth four-image layout, so 51 here
                // would reach the five-image family instead.
                Collage_4_12 collage_4_12 = (Collage_4_12) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_12");
                collage_4_12.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_12.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_12.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_12.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 412) {
                Collage_4_13 collage_4_13 = (Collage_4_13) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_13");
                collage_4_13.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_13.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_13.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_13.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 413) {
                Collage_4_14 collage_4_14 = (Collage_4_14) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_14");
                collage_4_14.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_14.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_14.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_14.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 414) {
                Collage_4_15 collage_4_15 = (Collage_4_15) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_15");
                collage_4_15.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_15.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_15.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_15.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 415) {
                Collage_4_16 collage_4_16 = (Collage_4_16) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_16");
                collage_4_16.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_16.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_16.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_16.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 416) {
                Collage_4_17 collage_4_17 = (Collage_4_17) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_17");
                collage_4_17.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_17.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_17.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_17.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 417) {
                Collage_4_18 collage_4_18 = (Collage_4_18) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_18");
                collage_4_18.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_18.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_18.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_18.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 418) {
                Collage_4_19 collage_4_19 = (Collage_4_19) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_19");
                collage_4_19.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_19.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_19.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_19.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 419) {
                Collage_4_20 collage_4_20 = (Collage_4_20) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_20");
                collage_4_20.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_20.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_20.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_20.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 420) {
                Collage_4_21 collage_4_21 = (Collage_4_21) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_21");
                collage_4_21.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_21.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_21.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_21.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 421) {
                Collage_4_22 collage_4_22 = (Collage_4_22) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_22");
                collage_4_22.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_22.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_22.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_22.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 422) {
                Collage_4_23 collage_4_23 = (Collage_4_23) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_23");
                collage_4_23.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_23.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_23.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_23.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 423) {
                // Collage_4_24 does not expose its image views this way. It receives the unscaled
                // progress through its own method, so the value handed over is four times what the
                // earlier four-image branches pass.
                Collage_4_24 collage_4_24 = (Collage_4_24) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_24");
                collage_4_24.setImageCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 423) {
                Collage_4_24 collage_4_24 = (Collage_4_24) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_24");
                collage_4_24.setImageCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 5) {
                // Code 5 and codes 51 to 60 select Collage_5_1 through Collage_5_11. Codes 511 to
                // 514 select Collage_5_12 through Collage_5_15, and each sets the quarter-progress
                // radius on its five slots.
                Collage_5_1 collage_5_1 = (Collage_5_1) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_1");
                collage_5_1.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_1.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_1.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_1.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_1.imageView5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 51) {
                Collage_5_2 collage_5_2 = (Collage_5_2) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_2");
                collage_5_2.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_2.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_2.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_2.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_2.imageView5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 52) {
                Collage_5_3 collage_5_3 = (Collage_5_3) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_3");
                collage_5_3.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_3.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_3.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_3.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_3.imageView5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 53) {
                Collage_5_4 collage_5_4 = (Collage_5_4) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_4");
                collage_5_4.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_4.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_4.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_4.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_4.imageView5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 54) {
                Collage_5_5 collage_5_5 = (Collage_5_5) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_5");
                collage_5_5.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_5.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_5.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_5.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_5.imageView5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 55) {
                Collage_5_6 collage_5_6 = (Collage_5_6) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_6");
                collage_5_6.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_6.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_6.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_6.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_6.imageView5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 56) {
                Collage_5_7 collage_5_7 = (Collage_5_7) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_7");
                collage_5_7.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_7.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_7.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_7.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_7.imageView5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 57) {
                Collage_5_8 collage_5_8 = (Collage_5_8) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_8");
                collage_5_8.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_8.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_8.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_8.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_8.imageView5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 58) {
                Collage_5_9 collage_5_9 = (Collage_5_9) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_9");
                collage_5_9.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_9.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_9.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_9.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_9.imageView5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 59) {
                Collage_5_10 collage_5_10 = (Collage_5_10) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_10");
                collage_5_10.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_10.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_10.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_10.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_10.imageView5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 60) {
                Collage_5_11 collage_5_11 = (Collage_5_11) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_11");
                collage_5_11.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_11.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_11.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_11.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_11.imageView5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 511) {
                // The five-image layouts beyond the eleventh use the 511 range, matching the
                // three-digit scheme of the other families.
                Collage_5_12 collage_5_12 = (Collage_5_12) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_12");
                collage_5_12.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_12.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_12.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_12.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_12.imageView5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 512) {
                Collage_5_13 collage_5_13 = (Collage_5_13) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_13");
                collage_5_13.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_13.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_13.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_13.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_13.imageView5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 513) {
                Collage_5_14 collage_5_14 = (Collage_5_14) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_14");
                collage_5_14.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_14.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_14.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_14.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_14.imageView5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 514) {
                Collage_5_15 collage_5_15 = (Collage_5_15) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_15");
                collage_5_15.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_15.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_15.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_15.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_15.imageView5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 515) {
                // Code 515 selects Collage_5_16, which takes the unscaled progress through a
                // method of its own rather than through per-slot setters.
                Collage_5_16 collage_5_16 = (Collage_5_16) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_16");
                collage_5_16.setCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 6) {
                // From here on, every layout receives the unscaled progress through a method on
                // the fragment, and no division by four happens in this class. Code 6 and codes 61
                // to 70 select Collage_6_1 through Collage_6_11, and codes 611 to 617 select
                // Collage_6_12 through Collage_6_18. The method name differs between fragments, so
                // the call must match the class named in the cast.
                Collage_6_1 collage_6_1 = (Collage_6_1) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_1");
                collage_6_1.applyCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 61) {
                Collage_6_2 collage_6_2 = (Collage_6_2) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_2");
                collage_6_2.setAllCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 62) {
                Collage_6_3 collage_6_3 = (Collage_6_3) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_3");
                collage_6_3.setAllCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 63) {
                Collage_6_4 collage_6_4 = (Collage_6_4) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_4");
                collage_6_4.applyCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 64) {
                Collage_6_5 collage_6_5 = (Collage_6_5) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_5");
                collage_6_5.applyCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 65) {
                Collage_6_6 collage_6_6 = (Collage_6_6) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_6");
                collage_6_6.applyCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 66) {
                Collage_6_7 collage_6_7 = (Collage_6_7) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_7");
                collage_6_7.applyCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 67) {
                Collage_6_8 collage_6_8 = (Collage_6_8) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_8");
                collage_6_8.applyCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 68) {
                Collage_6_9 collage_6_9 = (Collage_6_9) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_9");
                collage_6_9.applyCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 69) {
                Collage_6_10 collage_6_10 = (Collage_6_10) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_10");
                collage_6_10.applyCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 70) {
                Collage_6_11 collage_6_11 = (Collage_6_11) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_11");
                collage_6_11.applyCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 611) {
                Collage_6_12 collage_6_12 = (Collage_6_12) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_12");
                collage_6_12.applyCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 612) {
                Collage_6_13 collage_6_13 = (Collage_6_13) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_13");
                collage_6_13.setCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 613) {
                Collage_6_14 collage_6_14 = (Collage_6_14) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_14");
                collage_6_14.setCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 614) {
                Collage_6_15 collage_6_15 = (Collage_6_15) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_15");
                collage_6_15.applyCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 615) {
                Collage_6_16 collage_6_16 = (Collage_6_16) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_16");
                collage_6_16.applyCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 616) {
                Collage_6_17 collage_6_17 = (Collage_6_17) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_17");
                collage_6_17.applyCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 617) {
                Collage_6_18 collage_6_18 = (Collage_6_18) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_18");
                collage_6_18.applyCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 7) {
                // Code 7 and codes 71 to 77 select Collage_7_1 through Collage_7_8, each passed
                // the unscaled progress.
                Collage_7_1 collage_7_1 = (Collage_7_1) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_7_1");
                collage_7_1.setCornerRadiusAll(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 71) {
                Collage_7_2 collage_7_2 = (Collage_7_2) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_7_2");
                collage_7_2.setCornerRadiusAll(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 72) {
                Collage_7_3 collage_7_3 = (Collage_7_3) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_7_3");
                collage_7_3.setImageCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 73) {
                Collage_7_4 collage_7_4 = (Collage_7_4) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_7_4");
                collage_7_4.setImageCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 74) {
                Collage_7_5 collage_7_5 = (Collage_7_5) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_7_5");
                collage_7_5.setCornerRadiusAll(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 75) {
                Collage_7_6 collage_7_6 = (Collage_7_6) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_7_6");
                collage_7_6.setCornerRadiusAll(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 76) {
                Collage_7_7 collage_7_7 = (Collage_7_7) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_7_7");
                collage_7_7.setCornerRadiusAll(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 77) {
                Collage_7_8 collage_7_8 = (Collage_7_8) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_7_8");
                collage_7_8.setCornerRadiusAll(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 8) {
                // Code 8 and codes 81 to 87 select Collage_8_1 through Collage_8_8, each passed
                // the unscaled progress.
                Collage_8_1 collage_8_1 = (Collage_8_1) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_8_1");
                collage_8_1
                        .setImagesCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 81) {
                Collage_8_2 collage_8_2 = (Collage_8_2) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_8_2");
                collage_8_2
                        .setImagesCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 82) {
                Collage_8_3 collage_8_3 = (Collage_8_3) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_8_3");
                collage_8_3.setCornerRadiusAll(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 83) {
                Collage_8_4 collage_8_4 = (Collage_8_4) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_8_4");
                collage_8_4.setCornerRadiusAll(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 84) {
                Collage_8_5 collage_8_5 = (Collage_8_5) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_8_5");
                collage_8_5.setCornerRadiusAll(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 85) {
                Collage_8_6 collage_8_6 = (Collage_8_6) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_8_6");
                collage_8_6.setCornerRadiusAll(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 86) {
                Collage_8_7 collage_8_7 = (Collage_8_7) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_8_7");
                collage_8_7.setAllCornerRadii(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 87) {
                Collage_8_8 collage_8_8 = (Collage_8_8) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_8_8");
                collage_8_8.setAllCornerRadii(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 9) {
                // Code 9 and codes 91 to 97 select Collage_9_1 through Collage_9_8, each passed
                // the unscaled progress. This is the last family, so any code not matched by now
                // is ignored.
                Collage_9_1 collage_9_1 = (Collage_9_1) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_9_1");
                collage_9_1.setCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 91) {
                Collage_9_2 collage_9_2 = (Collage_9_2) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_9_2");
                collage_9_2
                        .setImagesCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 92) {
                Collage_9_3 collage_9_3 = (Collage_9_3) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_9_3");
                collage_9_3.setCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 93) {
                Collage_9_4 collage_9_4 = (Collage_9_4) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_9_4");
                collage_9_4
                        .setImagesCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 94) {
                Collage_9_5 collage_9_5 = (Collage_9_5) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_9_5");
                collage_9_5.setAllCornerRadii(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 95) {
                Collage_9_6 collage_9_6 = (Collage_9_6) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_9_6");
                collage_9_6.setAllCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 96) {
                Collage_9_7 collage_9_7 = (Collage_9_7) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_9_7");
                collage_9_7.setCornerRadii(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 97) {
                Collage_9_8 collage_9_8 = (Collage_9_8) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_9_8");
                collage_9_8.setAllCornerRadii(Collage_Edit_Activity.this.currentTab);
            }
        }

        /**
         * Nothing is needed when a drag starts or stops, because onProgressChanged already applies
         * each intermediate value.
         */
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Attached as a touch listener so that touching the view takes the sticker and the active text
     * out of edit mode.
     */
    final class ClearEditTouchListener implements View.OnTouchListener {
        @Override
        public final boolean onTouch(View view, MotionEvent motionEvent) {
            // The sticker view is null until one has been assigned, so the check prevents a
            // NullPointerException on touches before then.
            if (stickerView != null) {
                stickerView.setInEdit(false);
            }
            // activeTextView is static and shared across instances of the activity. It is null
            // while no text is active, and this check covers that case.
            if (activeTextView != null) {
                activeTextView.setInEdit(false);
            }
            // Returning false leaves the event unconsumed, so the touched view still gets its
            // normal touch handling after edit mode is cleared.
            return false;
        }
    }
}
