package com.prinetro.photocollage.Activity;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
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

public class Collage_Edit_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so one value is shared by every instance of this activity and outlives any one of
     * them while the process runs.
     */
    public static int activeCollage;
    /**
     * Starts at 100 and, being static, keeps the last value set until the process ends, even after
     * this activity is closed.
     */
    public static int alphaLevel = 100;
    /**
     * Static like the other paths here, so a value set by one instance can still be seen by the
     * next.
     */
    public static String imagePath;
    public static String outputPath;
    /**
     * Holds a layout code in the pattern decoded in onProgressChanged. It is an instance field, so
     * unlike the static fields above it starts again at 0 in a new instance.
     */
    int collageType;

    // Takes the edit state away from the sticker and the text view when the layout is touched
    final class ClearEditTouchListener implements View.OnTouchListener {
        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            // stickerView can be null here, and the check keeps that case from throwing.
            if (Collage_Edit_Activity.this.stickerView != null) {
                Collage_Edit_Activity.this.stickerView.setInEdit(false);
            }

            // activeTextView is static, so it is read from the class and not from this instance.
            // It may still point to a view from another instance of this activity.
            if (Collage_Edit_Activity.activeTextView != null) {
                Collage_Edit_Activity.activeTextView.setInEdit(false);
            }
            // Returning false leaves the event unconsumed, so the touched view's own handling and
            // other listeners still get it.
            return false;
        }
    }

    // Applies the seek bar value as margin to the container of the shown collage fragment
    final class CollageMarginSeekListener implements SeekBar.OnSeekBarChangeListener {
        /**
         * This is called on every step of the seek bar, so each call looks up the fragment anew.
         * No fragment reference is kept between calls.
         */
        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Layouts from Collage_4_24 and Collage_6_18 on, and all of groups 7, 8 and 9, hand
            // the raw progress to setContainerMargin. No halving is done for them in this method.
            FrameLayout.LayoutParams layoutParams;
            // The codes follow one pattern: layout n of group g is g when n is 1, 10g + n - 1 for
            // n from 2 to 11, and 100g + n - 1 from n = 12 on. So Collage_1_2 is 11, Collage_3_11
            // is 40, Collage_1_12 is 111 and Collage_4_24 is 423. A new layout must take the next
            // code of this pattern and get its own branch, or the seek bar does nothing for it.
            if (Collage_Edit_Activity.this.collageType == 1) {
                // The tag has to match the tag the fragment was added under. If no fragment has
                // that tag, findFragmentByTag returns null, and reading container on the next line
                // throws a NullPointerException.
                Collage_1_1 collage_1_1 = (Collage_1_1) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_1");
                // The cast holds only while the container sits in a FrameLayout. Under any other
                // parent its params are a different class and this throws a ClassCastException.
                layoutParams = (FrameLayout.LayoutParams) collage_1_1.container.getLayoutParams();
                // Each side gets half the progress, by integer division, so progress 7 gives 3 on
                // every side and progress 0 or 1 removes the margin. The gap between two
                // containers that touch is then about the full progress value.
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                // setMargins only changes the params object; setLayoutParams has to be called
                // again so the container requests a new layout and the margin shows on screen.
                collage_1_1.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 11) {
                // Code 11 is the second layout of group 1, not layout 11. Layout 11 of group 1 has
                // code 20.
                Collage_1_2 collage_1_2 = (Collage_1_2) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_2");
                layoutParams = (FrameLayout.LayoutParams) collage_1_2.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_2.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 12) {
                Collage_1_3 collage_1_3 = (Collage_1_3) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_3");
                layoutParams = (FrameLayout.LayoutParams) collage_1_3.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_3.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 13) {
                Collage_1_4 collage_1_4 = (Collage_1_4) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_4");
                layoutParams = (FrameLayout.LayoutParams) collage_1_4.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_4.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 14) {
                Collage_1_5 collage_1_5 = (Collage_1_5) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_5");
                layoutParams = (FrameLayout.LayoutParams) collage_1_5.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_5.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 15) {
                Collage_1_6 collage_1_6 = (Collage_1_6) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_6");
                layoutParams = (FrameLayout.LayoutParams) collage_1_6.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_6.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 16) {
                Collage_1_7 collage_1_7 = (Collage_1_7) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_7");
                layoutParams = (FrameLayout.LayoutParams) collage_1_7.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_7.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 17) {
                Collage_1_8 collage_1_8 = (Collage_1_8) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_8");
                layoutParams = (FrameLayout.LayoutParams) collage_1_8.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_8.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 18) {
                Collage_1_9 collage_1_9 = (Collage_1_9) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_9");
                layoutParams = (FrameLayout.LayoutParams) collage_1_9.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_9.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 19) {
                Collage_1_10 collage_1_10 = (Collage_1_10) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_10");
                layoutParams = (FrameLayout.LayoutParams) collage_1_10.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_10.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 20) {
                Collage_1_11 collage_1_11 = (Collage_1_11) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_11");
                layoutParams = (FrameLayout.LayoutParams) collage_1_11.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_11.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 111) {
                // After code 20 the codes for group 1 go on at 111, so Collage_1_12 is 111 and not
                // 21. Code 21 belongs to Collage_2_2.
                Collage_1_12 collage_1_12 = (Collage_1_12) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_12");
                layoutParams = (FrameLayout.LayoutParams) collage_1_12.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_12.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 112) {
                Collage_1_13 collage_1_13 = (Collage_1_13) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_13");
                layoutParams = (FrameLayout.LayoutParams) collage_1_13.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_13.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 113) {
                Collage_1_14 collage_1_14 = (Collage_1_14) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_14");
                layoutParams = (FrameLayout.LayoutParams) collage_1_14.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_14.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 114) {
                Collage_1_15 collage_1_15 = (Collage_1_15) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_15");
                layoutParams = (FrameLayout.LayoutParams) collage_1_15.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_15.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 115) {
                Collage_1_16 collage_1_16 = (Collage_1_16) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_16");
                layoutParams = (FrameLayout.LayoutParams) collage_1_16.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_16.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 116) {
                Collage_1_17 collage_1_17 = (Collage_1_17) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_17");
                layoutParams = (FrameLayout.LayoutParams) collage_1_17.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_17.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 117) {
                Collage_1_18 collage_1_18 = (Collage_1_18) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_18");
                layoutParams = (FrameLayout.LayoutParams) collage_1_18.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_18.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 118) {
                Collage_1_19 collage_1_19 = (Collage_1_19) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_19");
                layoutParams = (FrameLayout.LayoutParams) collage_1_19.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_19.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 2) {
                // Group 2 has six layouts, so it uses code 2 and codes 21 to 25 only.
                Collage_2_1 collage_2_1 = (Collage_2_1) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_2_1");
                layoutParams = (FrameLayout.LayoutParams) collage_2_1.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_2_1.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 21) {
                Collage_2_2 collage_2_2 = (Collage_2_2) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_2_2");
                layoutParams = (FrameLayout.LayoutParams) collage_2_2.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_2_2.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 22) {
                Collage_2_3 collage_2_3 = (Collage_2_3) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_2_3");
                layoutParams = (FrameLayout.LayoutParams) collage_2_3.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_2_3.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 23) {
                Collage_2_4 collage_2_4 = (Collage_2_4) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_2_4");
                layoutParams = (FrameLayout.LayoutParams) collage_2_4.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_2_4.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 24) {
                Collage_2_5 collage_2_5 = (Collage_2_5) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_2_5");
                layoutParams = (FrameLayout.LayoutParams) collage_2_5.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_2_5.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 25) {
                Collage_2_6 collage_2_6 = (Collage_2_6) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_2_6");
                layoutParams = (FrameLayout.LayoutParams) collage_2_6.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_2_6.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 3) {
                Collage_3_1 collage_3_1 = (Collage_3_1) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_3_1");
                layoutParams = (FrameLayout.LayoutParams) collage_3_1.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_3_1.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 31) {
                Collage_3_2 collage_3_2 = (Collage_3_2) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_3_2");
                layoutParams = (FrameLayout.LayoutParams) collage_3_2.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_3_2.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 32) {
                Collage_3_3 collage_3_3 = (Collage_3_3) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_3_3");
                layoutParams = (FrameLayout.LayoutParams) collage_3_3.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_3_3.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 33) {
                Collage_3_4 collage_3_4 = (Collage_3_4) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_3_4");
                layoutParams = (FrameLayout.LayoutParams) collage_3_4.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_3_4.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 34) {
                Collage_3_5 collage_3_5 = (Collage_3_5) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_3_5");
                layoutParams = (FrameLayout.LayoutParams) collage_3_5.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_3_5.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 35) {
                Collage_3_6 collage_3_6 = (Collage_3_6) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_3_6");
                layoutParams = (FrameLayout.LayoutParams) collage_3_6.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_3_6.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 36) {
                Collage_3_7 collage_3_7 = (Collage_3_7) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_3_7");
                layoutParams = (FrameLayout.LayoutParams) collage_3_7.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_3_7.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 37) {
                Collage_3_8 collage_3_8 = (Collage_3_8) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_3_8");
                layoutParams = (FrameLayout.LayoutParams) collage_3_8.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_3_8.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 38) {
                Collage_3_9 collage_3_9 = (Collage_3_9) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_3_9");
                layoutParams = (FrameLayout.LayoutParams) collage_3_9.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_3_9.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 39) {
                Collage_3_10 collage_3_10 = (Collage_3_10) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_3_10");
                layoutParams = (FrameLayout.LayoutParams) collage_3_10.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_3_10.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 40) {
                Collage_3_11 collage_3_11 = (Collage_3_11) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_3_11");
                layoutParams = (FrameLayout.LayoutParams) collage_3_11.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_3_11.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 311) {
                // As in group 1, the twelfth layout of group 3 goes from 40 up to 311.
                Collage_3_12 collage_3_12 = (Collage_3_12) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_3_12");
                layoutParams = (FrameLayout.LayoutParams) collage_3_12.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_3_12.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 312) {
                Collage_3_13 collage_3_13 = (Collage_3_13) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_3_13");
                layoutParams = (FrameLayout.LayoutParams) collage_3_13.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_3_13.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 313) {
                Collage_3_14 collage_3_14 = (Collage_3_14) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_3_14");
                layoutParams = (FrameLayout.LayoutParams) collage_3_14.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_3_14.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 4) {
                Collage_4_1 collage_4_1 = (Collage_4_1) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_1");
                layoutParams = (FrameLayout.LayoutParams) collage_4_1.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_1.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 41) {
                Collage_4_2 collage_4_2 = (Collage_4_2) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_2");
                layoutParams = (FrameLayout.LayoutParams) collage_4_2.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_2.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 42) {
                Collage_4_3 collage_4_3 = (Collage_4_3) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_3");
                layoutParams = (FrameLayout.LayoutParams) collage_4_3.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_3.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 43) {
                Collage_4_4 collage_4_4 = (Collage_4_4) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_4");
                layoutParams = (FrameLayout.LayoutParams) collage_4_4.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_4.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 44) {
                Collage_4_5 collage_4_5 = (Collage_4_5) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_5");
                layoutParams = (FrameLayout.LayoutParams) collage_4_5.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_5.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 45) {
                Collage_4_6 collage_4_6 = (Collage_4_6) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_6");
                layoutParams = (FrameLayout.LayoutParams) collage_4_6.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_6.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 46) {
                Collage_4_7 collage_4_7 = (Collage_4_7) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_7");
                layoutParams = (FrameLayout.LayoutParams) collage_4_7.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_7.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 47) {
                Collage_4_8 collage_4_8 = (Collage_4_8) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_8");
                layoutParams = (FrameLayout.LayoutParams) collage_4_8.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_8.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 48) {
                Collage_4_9 collage_4_9 = (Collage_4_9) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_9");
                layoutParams = (FrameLayout.LayoutParams) collage_4_9.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_9.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 49) {
                Collage_4_10 collage_4_10 = (Collage_4_10) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_10");
                layoutParams = (FrameLayout.LayoutParams) collage_4_10.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_10.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 50) {
                Collage_4_11 collage_4_11 = (Collage_4_11) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_11");
                layoutParams = (FrameLayout.LayoutParams) collage_4_11.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_11.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 411) {
                // Group 4 goes on through the three-digit codes up to 423 for its twenty-fourth
                // layout.
                Collage_4_12 collage_4_12 = (Collage_4_12) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_12");
                layoutParams = (FrameLayout.LayoutParams) collage_4_12.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_12.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 412) {
                Collage_4_13 collage_4_13 = (Collage_4_13) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_13");
                layoutParams = (FrameLayout.LayoutParams) collage_4_13.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_13.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 413) {
                Collage_4_14 collage_4_14 = (Collage_4_14) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_14");
                layoutParams = (FrameLayout.LayoutParams) collage_4_14.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_14.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 414) {
                Collage_4_15 collage_4_15 = (Collage_4_15) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_15");
                layoutParams = (FrameLayout.LayoutParams) collage_4_15.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_15.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 415) {
                Collage_4_16 collage_4_16 = (Collage_4_16) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_16");
                layoutParams = (FrameLayout.LayoutParams) collage_4_16.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_16.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 416) {
                Collage_4_17 collage_4_17 = (Collage_4_17) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_17");
                layoutParams = (FrameLayout.LayoutParams) collage_4_17.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_17.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 417) {
                Collage_4_18 collage_4_18 = (Collage_4_18) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_18");
                layoutParams = (FrameLayout.LayoutParams) collage_4_18.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_18.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 418) {
                Collage_4_19 collage_4_19 = (Collage_4_19) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_19");
                layoutParams = (FrameLayout.LayoutParams) collage_4_19.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_19.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 419) {
                Collage_4_20 collage_4_20 = (Collage_4_20) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_20");
                layoutParams = (FrameLayout.LayoutParams) collage_4_20.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_20.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 420) {
                Collage_4_21 collage_4_21 = (Collage_4_21) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_21");
                layoutParams = (FrameLayout.LayoutParams) collage_4_21.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_21.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 421) {
                Collage_4_22 collage_4_22 = (Collage_4_22) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_22");
                layoutParams = (FrameLayout.LayoutParams) collage_4_22.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_22.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 422) {
                Collage_4_23 collage_4_23 = (Collage_4_23) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_23");
                layoutParams = (FrameLayout.LayoutParams) collage_4_23.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_23.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 423) {
                ((Collage_4_24) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_24")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 423) {
                ((Collage_4_24) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_24")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 5) {
                // Group 5 starts at code 5, then runs 51 to 60 and then 511 to 515.
                Collage_5_1 collage_5_1 = (Collage_5_1) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_1");
                layoutParams = (FrameLayout.LayoutParams) collage_5_1.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_1.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 51) {
                Collage_5_2 collage_5_2 = (Collage_5_2) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_2");
                layoutParams = (FrameLayout.LayoutParams) collage_5_2.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_2.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 52) {
                Collage_5_3 collage_5_3 = (Collage_5_3) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_3");
                layoutParams = (FrameLayout.LayoutParams) collage_5_3.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_3.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 53) {
                Collage_5_4 collage_5_4 = (Collage_5_4) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_4");
                layoutParams = (FrameLayout.LayoutParams) collage_5_4.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_4.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 54) {
                Collage_5_5 collage_5_5 = (Collage_5_5) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_5");
                layoutParams = (FrameLayout.LayoutParams) collage_5_5.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_5.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 55) {
                Collage_5_6 collage_5_6 = (Collage_5_6) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_6");
                layoutParams = (FrameLayout.LayoutParams) collage_5_6.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_6.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 56) {
                Collage_5_7 collage_5_7 = (Collage_5_7) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_7");
                layoutParams = (FrameLayout.LayoutParams) collage_5_7.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_7.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 57) {
                Collage_5_8 collage_5_8 = (Collage_5_8) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_8");
                layoutParams = (FrameLayout.LayoutParams) collage_5_8.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_8.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 58) {
                Collage_5_9 collage_5_9 = (Collage_5_9) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_9");
                layoutParams = (FrameLayout.LayoutParams) collage_5_9.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_9.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 59) {
                Collage_5_10 collage_5_10 = (Collage_5_10) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_10");
                layoutParams = (FrameLayout.LayoutParams) collage_5_10.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_10.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 60) {
                Collage_5_11 collage_5_11 = (Collage_5_11) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_11");
                layoutParams = (FrameLayout.LayoutParams) collage_5_11.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_11.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 511) {
                Collage_5_12 collage_5_12 = (Collage_5_12) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_12");
                layoutParams = (FrameLayout.LayoutParams) collage_5_12.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_12.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 512) {
                Collage_5_13 collage_5_13 = (Collage_5_13) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_13");
                layoutParams = (FrameLayout.LayoutParams) collage_5_13.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_13.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 513) {
                Collage_5_14 collage_5_14 = (Collage_5_14) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_14");
                layoutParams = (FrameLayout.LayoutParams) collage_5_14.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_14.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 514) {
                Collage_5_15 collage_5_15 = (Collage_5_15) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_15");
                layoutParams = (FrameLayout.LayoutParams) collage_5_15.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_15.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 515) {
                Collage_5_16 collage_5_16 = (Collage_5_16) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_16");
                layoutParams = (FrameLayout.LayoutParams) collage_5_16.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_16.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 6) {
                // Group 6 starts at code 6, then runs 61 to 70 and then 611 to 617. The last of
                // these is passed on through setContainerMargin.
                Collage_6_1 collage_6_1 = (Collage_6_1) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_1");
                layoutParams = (FrameLayout.LayoutParams) collage_6_1.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_1.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 61) {
                Collage_6_2 collage_6_2 = (Collage_6_2) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_2");
                layoutParams = (FrameLayout.LayoutParams) collage_6_2.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_2.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 62) {
                Collage_6_3 collage_6_3 = (Collage_6_3) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_3");
                layoutParams = (FrameLayout.LayoutParams) collage_6_3.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_3.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 63) {
                Collage_6_4 collage_6_4 = (Collage_6_4) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_4");
                layoutParams = (FrameLayout.LayoutParams) collage_6_4.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_4.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 64) {
                Collage_6_5 collage_6_5 = (Collage_6_5) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_5");
                layoutParams = (FrameLayout.LayoutParams) collage_6_5.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_5.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 65) {
                Collage_6_6 collage_6_6 = (Collage_6_6) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_6");
                layoutParams = (FrameLayout.LayoutParams) collage_6_6.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_6.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 66) {
                Collage_6_7 collage_6_7 = (Collage_6_7) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_7");
                layoutParams = (FrameLayout.LayoutParams) collage_6_7.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_7.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 67) {
                Collage_6_8 collage_6_8 = (Collage_6_8) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_8");
                layoutParams = (FrameLayout.LayoutParams) collage_6_8.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_8.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 68) {
                Collage_6_9 collage_6_9 = (Collage_6_9) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_9");
                layoutParams = (FrameLayout.LayoutParams) collage_6_9.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_9.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 69) {
                Collage_6_10 collage_6_10 = (Collage_6_10) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_10");
                layoutParams = (FrameLayout.LayoutParams) collage_6_10.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_10.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 70) {
                Collage_6_11 collage_6_11 = (Collage_6_11) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_11");
                layoutParams = (FrameLayout.LayoutParams) collage_6_11.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_11.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 611) {
                Collage_6_12 collage_6_12 = (Collage_6_12) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_12");
                layoutParams = (FrameLayout.LayoutParams) collage_6_12.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_12.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 612) {
                Collage_6_13 collage_6_13 = (Collage_6_13) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_13");
                layoutParams = (FrameLayout.LayoutParams) collage_6_13.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_13.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 613) {
                Collage_6_14 collage_6_14 = (Collage_6_14) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_14");
                layoutParams = (FrameLayout.LayoutParams) collage_6_14.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_14.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 614) {
                Collage_6_15 collage_6_15 = (Collage_6_15) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_15");
                layoutParams = (FrameLayout.LayoutParams) collage_6_15.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_15.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 615) {
                Collage_6_16 collage_6_16 = (Collage_6_16) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_16");
                layoutParams = (FrameLayout.LayoutParams) collage_6_16.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_16.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 616) {
                Collage_6_17 collage_6_17 = (Collage_6_17) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_17");
                layoutParams = (FrameLayout.LayoutParams) collage_6_17.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_17.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 617) {
                ((Collage_6_18) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_18")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 7) {
                ((Collage_7_1) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_7_1")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 71) {
                ((Collage_7_2) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_7_2")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 72) {
                ((Collage_7_3) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_7_3")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 73) {
                ((Collage_7_4) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_7_4")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 74) {
                ((Collage_7_5) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_7_5")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 75) {
                ((Collage_7_6) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_7_6")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 76) {
                ((Collage_7_7) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_7_7")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 77) {
                ((Collage_7_8) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_7_8")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 8) {
                ((Collage_8_1) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_8_1")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 81) {
                ((Collage_8_2) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_8_2")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 82) {
                ((Collage_8_3) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_8_3")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 83) {
                ((Collage_8_4) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_8_4")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 84) {
                ((Collage_8_5) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_8_5")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 85) {
                ((Collage_8_6) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_8_6")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 86) {
                ((Collage_8_7) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_8_7")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 87) {
                ((Collage_8_8) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_8_8")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 9) {
                ((Collage_9_1) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_9_1")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 91) {
                ((Collage_9_2) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_9_2")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 92) {
                ((Collage_9_3) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_9_3")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 93) {
                ((Collage_9_4) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_9_4")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 94) {
                ((Collage_9_5) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_9_5")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 95) {
                ((Collage_9_6) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_9_6")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 96) {
                ((Collage_9_7) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_9_7")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 97) {
                ((Collage_9_8) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_9_8")).setContainerMargin(progress);
            }
        }

        /**
         * Nothing needs to happen when a drag starts, since the margin is applied in
         * onProgressChanged.
         */
        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        /**
         * Left empty, as the margin has already been applied on the last progress change.
         */
        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

}
