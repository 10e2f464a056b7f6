package com.prinetro.photocollage.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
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
import com.prinetro.photocollage.View.Text_View;

/**
 * Editing screen for one collage layout. The layout is hosted as a fragment that is found by a tag
 * equal to its class's simple name, and collageType picks which of those fragments the
 * inner-margin seek bar drives.
 */
public class Collage_Edit_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Numeric code of the layout on screen. The default 0 matches no branch in
     * InnerMarginListener, so the seek bar changes nothing until a code is assigned. For layout
     * N_k (N images, variant k) the codes follow one rule: k = 1 gives N, k from 2 to 11 gives
     * N*10 + (k - 1), and k from 12 up gives N*100 + (k - 1). For example, Collage_3_1 is 3,
     * Collage_3_2 is 31, Collage_3_11 is 40 and Collage_3_12 is 311.
     */
    int collageType;

    // Applies the seek bar's progress as inner margin to the images of the shown collage layout.
    final class InnerMarginListener implements SeekBar.OnSeekBarChangeListener {

        /**
         * Runs on every progress step. That includes dragging and progress set from code, because
         * fromUser is not checked. The same progress value goes unchanged to every image of the
         * layout, so all gaps stay equal. The fragment is looked up again on each call rather than
         * cached, so another layout is picked up as soon as collageType changes.
         */
        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress,
                boolean fromUser) {
            // Every branch needs the fragment for the current code to be attached under the exact
            // tag string used here. Otherwise findFragmentByTag returns null, and the field or
            // method access that follows throws NullPointerException. If a fragment of another
            // class sits under that tag, the cast throws ClassCastException. A code with no branch
            // leaves all margins unchanged. In the one-image group the codes run 1, 11 to 20, then
            // 111 to 118. So 20 is Collage_1_11, not a two-image layout, and likewise 40, 50, 60
            // and 70 belong to the 3-, 4-, 5- and 6-image groups. The single image's field name
            // differs by class (imageView, image1, mainImageView, touchImageView), and each branch
            // must use the name its class declares.
            if (collageType == 1) {
                ((Collage_1_1) getFragmentManager().findFragmentByTag("Collage_1_1")).imageView
                        .setInnerMargin(progress);
            } else if (collageType == 11) {
                ((Collage_1_2) getFragmentManager().findFragmentByTag("Collage_1_2")).image1
                        .setInnerMargin(progress);
            } else if (collageType == 12) {
                ((Collage_1_3) getFragmentManager().findFragmentByTag("Collage_1_3")).image1
                        .setInnerMargin(progress);
            } else if (collageType == 13) {
                ((Collage_1_4) getFragmentManager().findFragmentByTag("Collage_1_4")).image1
                        .setInnerMargin(progress);
            } else if (collageType == 14) {
                ((Collage_1_5) getFragmentManager().findFragmentByTag("Collage_1_5")).mainImageView
                        .setInnerMargin(progress);
            } else if (collageType == 15) {
                ((Collage_1_6) getFragmentManager().findFragmentByTag("Collage_1_6")).mainImageView
                        .setInnerMargin(progress);
            } else if (collageType == 16) {
                ((Collage_1_7) getFragmentManager().findFragmentByTag("Collage_1_7")).mainImageView
                        .setInnerMargin(progress);
            } else if (collageType == 17) {
                ((Collage_1_8) getFragmentManager().findFragmentByTag("Collage_1_8")).mainImageView
                        .setInnerMargin(progress);
            } else if (collageType == 18) {
                ((Collage_1_9) getFragmentManager().findFragmentByTag("Collage_1_9")).mainImageView
                        .setInnerMargin(progress);
            } else if (collageType == 19) {
                ((Collage_1_10) getFragmentManager().findFragmentByTag("Collage_1_10")).imageView
                        .setInnerMargin(progress);
            } else if (collageType == 20) {
                ((Collage_1_11) getFragmentManager().findFragmentByTag("Collage_1_11")).imageView
                        .setInnerMargin(progress);
            } else if (collageType == 111) {
                ((Collage_1_12) getFragmentManager().findFragmentByTag("Collage_1_12")).imageView
                        .setInnerMargin(progress);
            } else if (collageType == 112) {
                ((Collage_1_13) getFragmentManager().findFragmentByTag("Collage_1_13")).touchImageView
                        .setInnerMargin(progress);
            } else if (collageType == 113) {
                ((Collage_1_14) getFragmentManager().findFragmentByTag("Collage_1_14")).touchImageView
                        .setInnerMargin(progress);
            } else if (collageType == 114) {
                ((Collage_1_15) getFragmentManager().findFragmentByTag("Collage_1_15")).touchImageView
                        .setInnerMargin(progress);
            } else if (collageType == 115) {
                ((Collage_1_16) getFragmentManager().findFragmentByTag("Collage_1_16")).touchImageView
                        .setInnerMargin(progress);
            } else if (collageType == 116) {
                ((Collage_1_17) getFragmentManager().findFragmentByTag("Collage_1_17")).touchImageView
                        .setInnerMargin(progress);
            } else if (collageType == 117) {
                ((Collage_1_18) getFragmentManager().findFragmentByTag("Collage_1_18")).image1
                        .setInnerMargin(progress);
            } else if (collageType == 118) {
                ((Collage_1_19) getFragmentManager().findFragmentByTag("Collage_1_19")).image1
                        .setInnerMargin(progress);
            } else if (collageType == 2) {
                // Two-image layouts use codes 2 and 21 to 25. Both views get the margin. A view
                // left out here would keep its previous margin and make the gaps uneven.
                Collage_2_1 collage_2_1 = (Collage_2_1) getFragmentManager()
                        .findFragmentByTag("Collage_2_1");
                collage_2_1.firstImageView.setInnerMargin(progress);
                collage_2_1.secondImageView.setInnerMargin(progress);
            } else if (collageType == 21) {
                Collage_2_2 collage_2_2 = (Collage_2_2) getFragmentManager()
                        .findFragmentByTag("Collage_2_2");
                collage_2_2.firstImageView.setInnerMargin(progress);
                collage_2_2.secondImageView.setInnerMargin(progress);
            } else if (collageType == 22) {
                Collage_2_3 collage_2_3 = (Collage_2_3) getFragmentManager()
                        .findFragmentByTag("Collage_2_3");
                collage_2_3.firstImageView.setInnerMargin(progress);
                collage_2_3.secondImageView.setInnerMargin(progress);
            } else if (collageType == 23) {
                Collage_2_4 collage_2_4 = (Collage_2_4) getFragmentManager()
                        .findFragmentByTag("Collage_2_4");
                collage_2_4.firstImageView.setInnerMargin(progress);
                collage_2_4.secondImageView.setInnerMargin(progress);
            } else if (collageType == 24) {
                Collage_2_5 collage_2_5 = (Collage_2_5) getFragmentManager()
                        .findFragmentByTag("Collage_2_5");
                collage_2_5.firstImageView.setInnerMargin(progress);
                collage_2_5.secondImageView.setInnerMargin(progress);
            } else if (collageType == 25) {
                Collage_2_6 collage_2_6 = (Collage_2_6) getFragmentManager()
                        .findFragmentByTag("Collage_2_6");
                collage_2_6.firstImageView.setInnerMargin(progress);
                collage_2_6.secondImageView.setInnerMargin(progress);
            } else if (collageType == 3) {
                // Three-image layouts use 3, 31 to 40, then 311 to 313. Each of image1 to image3
                // gets the same margin.
                Collage_3_1 collage_3_1 = (Collage_3_1) getFragmentManager()
                        .findFragmentByTag("Collage_3_1");
                collage_3_1.image1.setInnerMargin(progress);
                collage_3_1.image2.setInnerMargin(progress);
                collage_3_1.image3.setInnerMargin(progress);
            } else if (collageType == 31) {
                Collage_3_2 collage_3_2 = (Collage_3_2) getFragmentManager()
                        .findFragmentByTag("Collage_3_2");
                collage_3_2.image1.setInnerMargin(progress);
                collage_3_2.image2.setInnerMargin(progress);
                collage_3_2.image3.setInnerMargin(progress);
            } else if (collageType == 32) {
                Collage_3_3 collage_3_3 = (Collage_3_3) getFragmentManager()
                        .findFragmentByTag("Collage_3_3");
                collage_3_3.image1.setInnerMargin(progress);
                collage_3_3.image2.setInnerMargin(progress);
                collage_3_3.image3.setInnerMargin(progress);
            } else if (collageType == 33) {
                Collage_3_4 collage_3_4 = (Collage_3_4) getFragmentManager()
                        .findFragmentByTag("Collage_3_4");
                collage_3_4.image1.setInnerMargin(progress);
                collage_3_4.image2.setInnerMargin(progress);
                collage_3_4.image3.setInnerMargin(progress);
            } else if (collageType == 34) {
                Collage_3_5 collage_3_5 = (Collage_3_5) getFragmentManager()
                        .findFragmentByTag("Collage_3_5");
                collage_3_5.image1.setInnerMargin(progress);
                collage_3_5.image2.setInnerMargin(progress);
                collage_3_5.image3.setInnerMargin(progress);
            } else if (collageType == 35) {
                Collage_3_6 collage_3_6 = (Collage_3_6) getFragmentManager()
                        .findFragmentByTag("Collage_3_6");
                collage_3_6.image1.setInnerMargin(progress);
                collage_3_6.image2.setInnerMargin(progress);
                collage_3_6.image3.setInnerMargin(progress);
            } else if (collageType == 36) {
                Collage_3_7 collage_3_7 = (Collage_3_7) getFragmentManager()
                        .findFragmentByTag("Collage_3_7");
                collage_3_7.image1.setInnerMargin(progress);
                collage_3_7.image2.setInnerMargin(progress);
                collage_3_7.image3.setInnerMargin(progress);
            } else if (collageType == 37) {
                Collage_3_8 collage_3_8 = (Collage_3_8) getFragmentManager()
                        .findFragmentByTag("Collage_3_8");
                collage_3_8.image1.setInnerMargin(progress);
                collage_3_8.image2.setInnerMargin(progress);
                collage_3_8.image3.setInnerMargin(progress);
            } else if (collageType == 38) {
                Collage_3_9 collage_3_9 = (Collage_3_9) getFragmentManager()
                        .findFragmentByTag("Collage_3_9");
                collage_3_9.image1.setInnerMargin(progress);
                collage_3_9.image2.setInnerMargin(progress);
                collage_3_9.image3.setInnerMargin(progress);
            } else if (collageType == 39) {
                // Collage_3_10 is 3*10 + (10 - 1) = 39.
                Collage_3_10 collage_3_10 = (Collage_3_10) getFragmentManager()
                        .findFragmentByTag("Collage_3_10");
                collage_3_10.image1.setInnerMargin(progress);
                collage_3_10.image2.setInnerMargin(progress);
                collage_3_10.image3.setInnerMargin(progress);
            } else if (collageType == 40) {
                // 40 is the last two-digit code in this group (3*10 + 10 for Collage_3_11). The
                // next variant jumps to 311.
                Collage_3_11 collage_3_11 = (Collage_3_11) getFragmentManager()
                        .findFragmentByTag("Collage_3_11");
                collage_3_11.image1.setInnerMargin(progress);
                collage_3_11.image2.setInnerMargin(progress);
                collage_3_11.image3.setInnerMargin(progress);
            } else if (collageType == 311) {
                // This is the first three-digit code: Collage_3_12 is 3*100 + (12 - 1) = 311.
                Collage_3_12 collage_3_12 = (Collage_3_12) getFragmentManager()
                        .findFragmentByTag("Collage_3_12");
                collage_3_12.image1.setInnerMargin(progress);
                collage_3_12.image2.setInnerMargin(progress);
                collage_3_12.image3.setInnerMargin(progress);
            } else if (collageType == 312) {
                Collage_3_13 collage_3_13 = (Collage_3_13) getFragmentManager()
                        .findFragmentByTag("Collage_3_13");
                collage_3_13.image1.setInnerMargin(progress);
                collage_3_13.image2.setInnerMargin(progress);
                collage_3_13.image3.setInnerMargin(progress);
            } else if (collageType == 313) {
                Collage_3_14 collage_3_14 = (Collage_3_14) getFragmentManager()
                        .findFragmentByTag("Collage_3_14");
                collage_3_14.image1.setInnerMargin(progress);
                collage_3_14.image2.setInnerMargin(progress);
                collage_3_14.image3.setInnerMargin(progress);
            } else if (collageType == 4) {
                // Four-image layouts use 4, 41 to 50, then 411 to 423. Most store their views as
                // image1 to image4, but some use other field names, so the list must come from the
                // class each branch casts to.
                Collage_4_1 collage_4_1 = (Collage_4_1) getFragmentManager()
                        .findFragmentByTag("Collage_4_1");
                collage_4_1.image1.setInnerMargin(progress);
                collage_4_1.image2.setInnerMargin(progress);
                collage_4_1.image3.setInnerMargin(progress);
                collage_4_1.image4.setInnerMargin(progress);
            } else if (collageType == 41) {
                Collage_4_2 collage_4_2 = (Collage_4_2) getFragmentManager()
                        .findFragmentByTag("Collage_4_2");
                collage_4_2.image1.setInnerMargin(progress);
                collage_4_2.image2.setInnerMargin(progress);
                collage_4_2.image3.setInnerMargin(progress);
                collage_4_2.image4.setInnerMargin(progress);
            } else if (collageType == 42) {
                Collage_4_3 collage_4_3 = (Collage_4_3) getFragmentManager()
                        .findFragmentByTag("Collage_4_3");
                collage_4_3.image1.setInnerMargin(progress);
                collage_4_3.image2.setInnerMargin(progress);
                collage_4_3.image3.setInnerMargin(progress);
                collage_4_3.image4.setInnerMargin(progress);
            } else if (collageType == 43) {
                Collage_4_4 collage_4_4 = (Collage_4_4) getFragmentManager()
                        .findFragmentByTag("Collage_4_4");
                collage_4_4.image1.setInnerMargin(progress);
                collage_4_4.image2.setInnerMargin(progress);
                collage_4_4.image3.setInnerMargin(progress);
                collage_4_4.image4.setInnerMargin(progress);
            } else if (collageType == 44) {
                Collage_4_5 collage_4_5 = (Collage_4_5) getFragmentManager()
                        .findFragmentByTag("Collage_4_5");
                collage_4_5.image1.setInnerMargin(progress);
                collage_4_5.image2.setInnerMargin(progress);
                collage_4_5.image3.setInnerMargin(progress);
                collage_4_5.image4.setInnerMargin(progress);
            } else if (collageType == 45) {
                Collage_4_6 collage_4_6 = (Collage_4_6) getFragmentManager()
                        .findFragmentByTag("Collage_4_6");
                collage_4_6.image1.setInnerMargin(progress);
                collage_4_6.image2.setInnerMargin(progress);
                collage_4_6.image3.setInnerMargin(progress);
                collage_4_6.image4.setInnerMargin(progress);
            } else if (collageType == 46) {
                Collage_4_7 collage_4_7 = (Collage_4_7) getFragmentManager()
                        .findFragmentByTag("Collage_4_7");
                collage_4_7.image1.setInnerMargin(progress);
                collage_4_7.image2.setInnerMargin(progress);
                collage_4_7.image3.setInnerMargin(progress);
                collage_4_7.image4.setInnerMargin(progress);
            } else if (collageType == 47) {
                Collage_4_8 collage_4_8 = (Collage_4_8) getFragmentManager()
                        .findFragmentByTag("Collage_4_8");
                collage_4_8.image1.setInnerMargin(progress);
                collage_4_8.image2.setInnerMargin(progress);
                collage_4_8.image3.setInnerMargin(progress);
                collage_4_8.image4.setInnerMargin(progress);
            } else if (collageType == 48) {
                Collage_4_9 collage_4_9 = (Collage_4_9) getFragmentManager()
                        .findFragmentByTag("Collage_4_9");
                collage_4_9.image1.setInnerMargin(progress);
                collage_4_9.image2.setInnerMargin(progress);
                collage_4_9.image3.setInnerMargin(progress);
                collage_4_9.image4.setInnerMargin(progress);
            } else if (collageType == 49) {
                Collage_4_10 collage_4_10 = (Collage_4_10) getFragmentManager()
                        .findFragmentByTag("Collage_4_10");
                collage_4_10.image1.setInnerMargin(progress);
                collage_4_10.image2.setInnerMargin(progress);
                collage_4_10.image3.setInnerMargin(progress);
                collage_4_10.image4.setInnerMargin(progress);
            } else if (collageType == 50) {
                // Collage_4_11 is 4*10 + 10 = 50, the end of the two-digit run.
                Collage_4_11 collage_4_11 = (Collage_4_11) getFragmentManager()
                        .findFragmentByTag("Collage_4_11");
                collage_4_11.image1.setInnerMargin(progress);
                collage_4_11.image2.setInnerMargin(progress);
                collage_4_11.image3.setInnerMargin(progress);
                collage_4_11.image4.setInnerMargin(progress);
            } else if (collageType == 411) {
                // Collage_4_12 is 4*100 + 11 = 411.
                Collage_4_12 collage_4_12 = (Collage_4_12) getFragmentManager()
                        .findFragmentByTag("Collage_4_12");
                collage_4_12.image1.setInnerMargin(progress);
                collage_4_12.image2.setInnerMargin(progress);
                collage_4_12.image3.setInnerMargin(progress);
                collage_4_12.image4.setInnerMargin(progress);
            } else if (collageType == 412) {
                Collage_4_13 collage_4_13 = (Collage_4_13) getFragmentManager()
                        .findFragmentByTag("Collage_4_13");
                collage_4_13.image1.setInnerMargin(progress);
                collage_4_13.image2.setInnerMargin(progress);
                collage_4_13.image3.setInnerMargin(progress);
                collage_4_13.image4.setInnerMargin(progress);
            } else if (collageType == 413) {
                Collage_4_14 collage_4_14 = (Collage_4_14) getFragmentManager()
                        .findFragmentByTag("Collage_4_14");
                collage_4_14.image1.setInnerMargin(progress);
                collage_4_14.image2.setInnerMargin(progress);
                collage_4_14.image3.setInnerMargin(progress);
                collage_4_14.image4.setInnerMargin(progress);
            } else if (collageType == 414) {
                // Collage_4_15 to Collage_4_17 name their views imageView1 to imageView4, not
                // image1 to image4.
                Collage_4_15 collage_4_15 = (Collage_4_15) getFragmentManager()
                        .findFragmentByTag("Collage_4_15");
                collage_4_15.imageView1.setInnerMargin(progress);
                collage_4_15.imageView2.setInnerMargin(progress);
                collage_4_15.imageView3.setInnerMargin(progress);
                collage_4_15.imageView4.setInnerMargin(progress);
            } else if (collageType == 415) {
                Collage_4_16 collage_4_16 = (Collage_4_16) getFragmentManager()
                        .findFragmentByTag("Collage_4_16");
                collage_4_16.imageView1.setInnerMargin(progress);
                collage_4_16.imageView2.setInnerMargin(progress);
                collage_4_16.imageView3.setInnerMargin(progress);
                collage_4_16.imageView4.setInnerMargin(progress);
            } else if (collageType == 416) {
                Collage_4_17 collage_4_17 = (Collage_4_17) getFragmentManager()
                        .findFragmentByTag("Collage_4_17");
                collage_4_17.imageView1.setInnerMargin(progress);
                collage_4_17.imageView2.setInnerMargin(progress);
                collage_4_17.imageView3.setInnerMargin(progress);
                collage_4_17.imageView4.setInnerMargin(progress);
            } else if (collageType == 417) {
                Collage_4_18 collage_4_18 = (Collage_4_18) getFragmentManager()
                        .findFragmentByTag("Collage_4_18");
                collage_4_18.image1.setInnerMargin(progress);
                collage_4_18.image2.setInnerMargin(progress);
                collage_4_18.image3.setInnerMargin(progress);
                collage_4_18.image4.setInnerMargin(progress);
            } else if (collageType == 418) {
                Collage_4_19 collage_4_19 = (Collage_4_19) getFragmentManager()
                        .findFragmentByTag("Collage_4_19");
                collage_4_19.image1.setInnerMargin(progress);
                collage_4_19.image2.setInnerMargin(progress);
                collage_4_19.image3.setInnerMargin(progress);
                collage_4_19.image4.setInnerMargin(progress);
            } else if (collageType == 419) {
                // Collage_4_20 to Collage_4_22 use firstImageView to fourthImageView, the same
                // naming as the two-image layouts.
                Collage_4_20 collage_4_20 = (Collage_4_20) getFragmentManager()
                        .findFragmentByTag("Collage_4_20");
                collage_4_20.firstImageView.setInnerMargin(progress);
                collage_4_20.secondImageView.setInnerMargin(progress);
                collage_4_20.thirdImageView.setInnerMargin(progress);
                collage_4_20.fourthImageView.setInnerMargin(progress);
            } else if (collageType == 420) {
                Collage_4_21 collage_4_21 = (Collage_4_21) getFragmentManager()
                        .findFragmentByTag("Collage_4_21");
                collage_4_21.firstImageView.setInnerMargin(progress);
                collage_4_21.secondImageView.setInnerMargin(progress);
                collage_4_21.thirdImageView.setInnerMargin(progress);
                collage_4_21.fourthImageView.setInnerMargin(progress);
            } else if (collageType == 421) {
                Collage_4_22 collage_4_22 = (Collage_4_22) getFragmentManager()
                        .findFragmentByTag("Collage_4_22");
                collage_4_22.firstImageView.setInnerMargin(progress);
                collage_4_22.secondImageView.setInnerMargin(progress);
                collage_4_22.thirdImageView.setInnerMargin(progress);
                collage_4_22.fourthImageView.setInnerMargin(progress);
            } else if (collageType == 422) {
                Collage_4_23 collage_4_23 = (Collage_4_23) getFragmentManager()
                        .findFragmentByTag("Collage_4_23");
                collage_4_23.image1.setInnerMargin(progress);
                collage_4_23.image2.setInnerMargin(progress);
                collage_4_23.image3.setInnerMargin(progress);
                collage_4_23.image4.setInnerMargin(progress);
            }
            else if (collageType == 423) {
                // Collage_4_24 (code 423) takes the margin through a method on the fragment itself
                // instead of per-view calls. Setting each image is left to that class.
                Collage_4_24 collage_4_24 = (Collage_4_24) getFragmentManager()
                        .findFragmentByTag("Collage_4_24");
                collage_4_24.setInnerMargin(progress);
            }
            else if (collageType == 423) {
                Collage_4_24 collage_4_24 = (Collage_4_24) getFragmentManager()
                        .findFragmentByTag("Collage_4_24");
                collage_4_24.setInnerMargin(progress);
            }
            else if (collageType == 5) {
                // Five-image layouts use 5, 51 to 60, then 511 to 515. Collage_5_1, 5_4, 5_5 and
                // 5_10 expose touchImage1 to touchImage5; the others use image1 to image5.
                Collage_5_1 collage_5_1 = (Collage_5_1) getFragmentManager()
                        .findFragmentByTag("Collage_5_1");
                collage_5_1.touchImage1.setInnerMargin(progress);
                collage_5_1.touchImage2.setInnerMargin(progress);
                collage_5_1.touchImage3.setInnerMargin(progress);
                collage_5_1.touchImage4.setInnerMargin(progress);
                collage_5_1.touchImage5.setInnerMargin(progress);
            } else if (collageType == 51) {
                Collage_5_2 collage_5_2 = (Collage_5_2) getFragmentManager()
                        .findFragmentByTag("Collage_5_2");
                collage_5_2.image1.setInnerMargin(progress);
                collage_5_2.image2.setInnerMargin(progress);
                collage_5_2.image3.setInnerMargin(progress);
                collage_5_2.image4.setInnerMargin(progress);
                collage_5_2.image5.setInnerMargin(progress);
            } else if (collageType == 52) {
                Collage_5_3 collage_5_3 = (Collage_5_3) getFragmentManager()
                        .findFragmentByTag("Collage_5_3");
                collage_5_3.image1.setInnerMargin(progress);
                collage_5_3.image2.setInnerMargin(progress);
                collage_5_3.image3.setInnerMargin(progress);
                collage_5_3.image4.setInnerMargin(progress);
                collage_5_3.image5.setInnerMargin(progress);
            } else if (collageType == 53) {
                Collage_5_4 collage_5_4 = (Collage_5_4) getFragmentManager()
                        .findFragmentByTag("Collage_5_4");
                collage_5_4.touchImage1.setInnerMargin(progress);
                collage_5_4.touchImage2.setInnerMargin(progress);
                collage_5_4.touchImage3.setInnerMargin(progress);
                collage_5_4.touchImage4.setInnerMargin(progress);
                collage_5_4.touchImage5.setInnerMargin(progress);
            } else if (collageType == 54) {
                Collage_5_5 collage_5_5 = (Collage_5_5) getFragmentManager()
                        .findFragmentByTag("Collage_5_5");
                collage_5_5.touchImage1.setInnerMargin(progress);
                collage_5_5.touchImage2.setInnerMargin(progress);
                collage_5_5.touchImage3.setInnerMargin(progress);
                collage_5_5.touchImage4.setInnerMargin(progress);
                collage_5_5.touchImage5.setInnerMargin(progress);
            } else if (collageType == 55) {
                Collage_5_6 collage_5_6 = (Collage_5_6) getFragmentManager()
                        .findFragmentByTag("Collage_5_6");
                collage_5_6.image1.setInnerMargin(progress);
                collage_5_6.image2.setInnerMargin(progress);
                collage_5_6.image3.setInnerMargin(progress);
                collage_5_6.image4.setInnerMargin(progress);
                collage_5_6.image5.setInnerMargin(progress);
            } else if (collageType == 56) {
                Collage_5_7 collage_5_7 = (Collage_5_7) getFragmentManager()
                        .findFragmentByTag("Collage_5_7");
                collage_5_7.image1.setInnerMargin(progress);
                collage_5_7.image2.setInnerMargin(progress);
                collage_5_7.image3.setInnerMargin(progress);
                collage_5_7.image4.setInnerMargin(progress);
                collage_5_7.image5.setInnerMargin(progress);
            } else if (collageType == 57) {
                Collage_5_8 collage_5_8 = (Collage_5_8) getFragmentManager()
                        .findFragmentByTag("Collage_5_8");
                collage_5_8.image1.setInnerMargin(progress);
                collage_5_8.image2.setInnerMargin(progress);
                collage_5_8.image3.setInnerMargin(progress);
                collage_5_8.image4.setInnerMargin(progress);
                collage_5_8.image5.setInnerMargin(progress);
            } else if (collageType == 58) {
                Collage_5_9 collage_5_9 = (Collage_5_9) getFragmentManager()
                        .findFragmentByTag("Collage_5_9");
                collage_5_9.image1.setInnerMargin(progress);
                collage_5_9.image2.setInnerMargin(progress);
                collage_5_9.image3.setInnerMargin(progress);
                collage_5_9.image4.setInnerMargin(progress);
                collage_5_9.image5.setInnerMargin(progress);
            } else if (collageType == 59) {
                Collage_5_10 collage_5_10 = (Collage_5_10) getFragmentManager()
                        .findFragmentByTag("Collage_5_10");
                collage_5_10.touchImage1.setInnerMargin(progress);
                collage_5_10.touchImage2.setInnerMargin(progress);
                collage_5_10.touchImage3.setInnerMargin(progress);
                collage_5_10.touchImage4.setInnerMargin(progress);
                collage_5_10.touchImage5.setInnerMargin(progress);
            } else if (collageType == 60) {
                // Collage_5_11 is 5*10 + 10 = 60.
                Collage_5_11 collage_5_11 = (Collage_5_11) getFragmentManager()
                        .findFragmentByTag("Collage_5_11");
                collage_5_11.image1.setInnerMargin(progress);
                collage_5_11.image2.setInnerMargin(progress);
                collage_5_11.image3.setInnerMargin(progress);
                collage_5_11.image4.setInnerMargin(progress);
                collage_5_11.image5.setInnerMargin(progress);
            } else if (collageType == 511) {
                // Collage_5_12 is 5*100 + 11 = 511.
                Collage_5_12 collage_5_12 = (Collage_5_12) getFragmentManager()
                        .findFragmentByTag("Collage_5_12");
                collage_5_12.image1.setInnerMargin(progress);
                collage_5_12.image2.setInnerMargin(progress);
                collage_5_12.image3.setInnerMargin(progress);
                collage_5_12.image4.setInnerMargin(progress);
                collage_5_12.image5.setInnerMargin(progress);
            } else if (collageType == 512) {
                Collage_5_13 collage_5_13 = (Collage_5_13) getFragmentManager()
                        .findFragmentByTag("Collage_5_13");
                collage_5_13.image1.setInnerMargin(progress);
                collage_5_13.image2.setInnerMargin(progress);
                collage_5_13.image3.setInnerMargin(progress);
                collage_5_13.image4.setInnerMargin(progress);
                collage_5_13.image5.setInnerMargin(progress);
            } else if (collageType == 513) {
                Collage_5_14 collage_5_14 = (Collage_5_14) getFragmentManager()
                        .findFragmentByTag("Collage_5_14");
                collage_5_14.image1.setInnerMargin(progress);
                collage_5_14.image2.setInnerMargin(progress);
                collage_5_14.image3.setInnerMargin(progress);
                collage_5_14.image4.setInnerMargin(progress);
                collage_5_14.image5.setInnerMargin(progress);
            } else if (collageType == 514) {
                Collage_5_15 collage_5_15 = (Collage_5_15) getFragmentManager()
                        .findFragmentByTag("Collage_5_15");
                collage_5_15.image1.setInnerMargin(progress);
                collage_5_15.image2.setInnerMargin(progress);
                collage_5_15.image3.setInnerMargin(progress);
                collage_5_15.image4.setInnerMargin(progress);
                collage_5_15.image5.setInnerMargin(progress);
            } else if (collageType == 515) {
                Collage_5_16 collage_5_16 = (Collage_5_16) getFragmentManager()
                        .findFragmentByTag("Collage_5_16");
                collage_5_16.image1.setInnerMargin(progress);
                collage_5_16.image2.setInnerMargin(progress);
                collage_5_16.image3.setInnerMargin(progress);
                collage_5_16.image4.setInnerMargin(progress);
                collage_5_16.image5.setInnerMargin(progress);
            } else if (collageType == 6) {
                // Six-image layouts use 6, 61 to 70, then 611 to 617. All six views must be
                // listed, because any view missed keeps its old margin.
                Collage_6_1 collage_6_1 = (Collage_6_1) getFragmentManager()
                        .findFragmentByTag("Collage_6_1");
                collage_6_1.image1.setInnerMargin(progress);
                collage_6_1.image2.setInnerMargin(progress);
                collage_6_1.image3.setInnerMargin(progress);
                collage_6_1.image4.setInnerMargin(progress);
                collage_6_1.image5.setInnerMargin(progress);
                collage_6_1.image6.setInnerMargin(progress);
            } else if (collageType == 61) {
                Collage_6_2 collage_6_2 = (Collage_6_2) getFragmentManager()
                        .findFragmentByTag("Collage_6_2");
                collage_6_2.image1.setInnerMargin(progress);
                collage_6_2.image2.setInnerMargin(progress);
                collage_6_2.image3.setInnerMargin(progress);
                collage_6_2.image4.setInnerMargin(progress);
                collage_6_2.image5.setInnerMargin(progress);
                collage_6_2.image6.setInnerMargin(progress);
            } else if (collageType == 62) {
                Collage_6_3 collage_6_3 = (Collage_6_3) getFragmentManager()
                        .findFragmentByTag("Collage_6_3");
                collage_6_3.image1.setInnerMargin(progress);
                collage_6_3.image2.setInnerMargin(progress);
                collage_6_3.image3.setInnerMargin(progress);
                collage_6_3.image4.setInnerMargin(progress);
                collage_6_3.image5.setInnerMargin(progress);
                collage_6_3.image6.setInnerMargin(progress);
            } else if (collageType == 63) {
                Collage_6_4 collage_6_4 = (Collage_6_4) getFragmentManager()
                        .findFragmentByTag("Collage_6_4");
                collage_6_4.image1.setInnerMargin(progress);
                collage_6_4.image2.setInnerMargin(progress);
                collage_6_4.image3.setInnerMargin(progress);
                collage_6_4.image4.setInnerMargin(progress);
                collage_6_4.image5.setInnerMargin(progress);
                collage_6_4.image6.setInnerMargin(progress);
            } else if (collageType == 64) {
                Collage_6_5 collage_6_5 = (Collage_6_5) getFragmentManager()
                        .findFragmentByTag("Collage_6_5");
                collage_6_5.image1.setInnerMargin(progress);
                collage_6_5.image2.setInnerMargin(progress);
                collage_6_5.image3.setInnerMargin(progress);
                collage_6_5.image4.setInnerMargin(progress);
                collage_6_5.image5.setInnerMargin(progress);
                collage_6_5.image6.setInnerMargin(progress);
            } else if (collageType == 65) {
                // Collage_6_6 and Collage_6_7 use imageView1 to imageView6.
                Collage_6_6 collage_6_6 = (Collage_6_6) getFragmentManager()
                        .findFragmentByTag("Collage_6_6");
                collage_6_6.imageView1.setInnerMargin(progress);
                collage_6_6.imageView2.setInnerMargin(progress);
                collage_6_6.imageView3.setInnerMargin(progress);
                collage_6_6.imageView4.setInnerMargin(progress);
                collage_6_6.imageView5.setInnerMargin(progress);
                collage_6_6.imageView6.setInnerMargin(progress);
            } else if (collageType == 66) {
                Collage_6_7 collage_6_7 = (Collage_6_7) getFragmentManager()
                        .findFragmentByTag("Collage_6_7");
                collage_6_7.imageView1.setInnerMargin(progress);
                collage_6_7.imageView2.setInnerMargin(progress);
                collage_6_7.imageView3.setInnerMargin(progress);
                collage_6_7.imageView4.setInnerMargin(progress);
                collage_6_7.imageView5.setInnerMargin(progress);
                collage_6_7.imageView6.setInnerMargin(progress);
            } else if (collageType == 67) {
                // Collage_6_8 and Collage_6_9 use touchImage1 to touchImage6.
                Collage_6_8 collage_6_8 = (Collage_6_8) getFragmentManager()
                        .findFragmentByTag("Collage_6_8");
                collage_6_8.touchImage1.setInnerMargin(progress);
                collage_6_8.touchImage2.setInnerMargin(progress);
                collage_6_8.touchImage3.setInnerMargin(progress);
                collage_6_8.touchImage4.setInnerMargin(progress);
                collage_6_8.touchImage5.setInnerMargin(progress);
                collage_6_8.touchImage6.setInnerMargin(progress);
            } else if (collageType == 68) {
                Collage_6_9 collage_6_9 = (Collage_6_9) getFragmentManager()
                        .findFragmentByTag("Collage_6_9");
                collage_6_9.touchImage1.setInnerMargin(progress);
                collage_6_9.touchImage2.setInnerMargin(progress);
                collage_6_9.touchImage3.setInnerMargin(progress);
                collage_6_9.touchImage4.setInnerMargin(progress);
                collage_6_9.touchImage5.setInnerMargin(progress);
                collage_6_9.touchImage6.setInnerMargin(progress);
            } else if (collageType == 69) {
                Collage_6_10 collage_6_10 = (Collage_6_10) getFragmentManager()
                        .findFragmentByTag("Collage_6_10");
                collage_6_10.image1.setInnerMargin(progress);
                collage_6_10.image2.setInnerMargin(progress);
                collage_6_10.image3.setInnerMargin(progress);
                collage_6_10.image4.setInnerMargin(progress);
                collage_6_10.image5.setInnerMargin(progress);
                collage_6_10.image6.setInnerMargin(progress);
            } else if (collageType == 70) {
                // Collage_6_11 is 6*10 + 10 = 70.
                Collage_6_11 collage_6_11 = (Collage_6_11) getFragmentManager()
                        .findFragmentByTag("Collage_6_11");
                collage_6_11.image1.setInnerMargin(progress);
                collage_6_11.image2.setInnerMargin(progress);
                collage_6_11.image3.setInnerMargin(progress);
                collage_6_11.image4.setInnerMargin(progress);
                collage_6_11.image5.setInnerMargin(progress);
                collage_6_11.image6.setInnerMargin(progress);
            } else if (collageType == 611) {
                // Collage_6_12 is 6*100 + 11 = 611.
                Collage_6_12 collage_6_12 = (Collage_6_12) getFragmentManager()
                        .findFragmentByTag("Collage_6_12");
                collage_6_12.image1.setInnerMargin(progress);
                collage_6_12.image2.setInnerMargin(progress);
                collage_6_12.image3.setInnerMargin(progress);
                collage_6_12.image4.setInnerMargin(progress);
                collage_6_12.image5.setInnerMargin(progress);
                collage_6_12.image6.setInnerMargin(progress);
            } else if (collageType == 612) {
                Collage_6_13 collage_6_13 = (Collage_6_13) getFragmentManager()
                        .findFragmentByTag("Collage_6_13");
                collage_6_13.image1.setInnerMargin(progress);
                collage_6_13.image2.setInnerMargin(progress);
                collage_6_13.image3.setInnerMargin(progress);
                collage_6_13.image4.setInnerMargin(progress);
                collage_6_13.image5.setInnerMargin(progress);
                collage_6_13.image6.setInnerMargin(progress);
            } else if (collageType == 613) {
                Collage_6_14 collage_6_14 = (Collage_6_14) getFragmentManager()
                        .findFragmentByTag("Collage_6_14");
                collage_6_14.image1.setInnerMargin(progress);
                collage_6_14.image2.setInnerMargin(progress);
                collage_6_14.image3.setInnerMargin(progress);
                collage_6_14.image4.setInnerMargin(progress);
                collage_6_14.image5.setInnerMargin(progress);
                collage_6_14.image6.setInnerMargin(progress);
            } else if (collageType == 614) {
                Collage_6_15 collage_6_15 = (Collage_6_15) getFragmentManager()
                        .findFragmentByTag("Collage_6_15");
                collage_6_15.image1.setInnerMargin(progress);
                collage_6_15.image2.setInnerMargin(progress);
                collage_6_15.image3.setInnerMargin(progress);
                collage_6_15.image4.setInnerMargin(progress);
                collage_6_15.image5.setInnerMargin(progress);
                collage_6_15.image6.setInnerMargin(progress);
            } else if (collageType == 615) {
                Collage_6_16 collage_6_16 = (Collage_6_16) getFragmentManager()
                        .findFragmentByTag("Collage_6_16");
                collage_6_16.image1.setInnerMargin(progress);
                collage_6_16.image2.setInnerMargin(progress);
                collage_6_16.image3.setInnerMargin(progress);
                collage_6_16.image4.setInnerMargin(progress);
                collage_6_16.image5.setInnerMargin(progress);
                collage_6_16.image6.setInnerMargin(progress);
            } else if (collageType == 616) {
                Collage_6_17 collage_6_17 = (Collage_6_17) getFragmentManager()
                        .findFragmentByTag("Collage_6_17");
                collage_6_17.image1.setInnerMargin(progress);
                collage_6_17.image2.setInnerMargin(progress);
                collage_6_17.image3.setInnerMargin(progress);
                collage_6_17.image4.setInnerMargin(progress);
                collage_6_17.image5.setInnerMargin(progress);
                collage_6_17.image6.setInnerMargin(progress);
            } else if (collageType == 617) {
                // Collage_6_18 is 6*100 + 17 = 617, the highest code in this listener.
                Collage_6_18 collage_6_18 = (Collage_6_18) getFragmentManager()
                        .findFragmentByTag("Collage_6_18");
                collage_6_18.image1.setInnerMargin(progress);
                collage_6_18.image2.setInnerMargin(progress);
                collage_6_18.image3.setInnerMargin(progress);
                collage_6_18.image4.setInnerMargin(progress);
                collage_6_18.image5.setInnerMargin(progress);
                collage_6_18.image6.setInnerMargin(progress);
            } else if (collageType == 7) {
                // Seven-image layouts use only 7 and 71 to 77. Collage_7_8 is 7*10 + 7 = 77, and
                // this group has no three-digit code.
                Collage_7_1 collage_7_1 = (Collage_7_1) getFragmentManager()
                        .findFragmentByTag("Collage_7_1");
                collage_7_1.image1.setInnerMargin(progress);
                collage_7_1.image2.setInnerMargin(progress);
                collage_7_1.image3.setInnerMargin(progress);
                collage_7_1.image4.setInnerMargin(progress);
                collage_7_1.image5.setInnerMargin(progress);
                collage_7_1.image6.setInnerMargin(progress);
                collage_7_1.image7.setInnerMargin(progress);
            } else if (collageType == 71) {
                Collage_7_2 collage_7_2 = (Collage_7_2) getFragmentManager()
                        .findFragmentByTag("Collage_7_2");
                collage_7_2.image1.setInnerMargin(progress);
                collage_7_2.image2.setInnerMargin(progress);
                collage_7_2.image3.setInnerMargin(progress);
                collage_7_2.image4.setInnerMargin(progress);
                collage_7_2.image5.setInnerMargin(progress);
                collage_7_2.image6.setInnerMargin(progress);
                collage_7_2.image7.setInnerMargin(progress);
            } else if (collageType == 72) {
                Collage_7_3 collage_7_3 = (Collage_7_3) getFragmentManager()
                        .findFragmentByTag("Collage_7_3");
                collage_7_3.image1.setInnerMargin(progress);
                collage_7_3.image2.setInnerMargin(progress);
                collage_7_3.image3.setInnerMargin(progress);
                collage_7_3.image4.setInnerMargin(progress);
                collage_7_3.image5.setInnerMargin(progress);
                collage_7_3.image6.setInnerMargin(progress);
                collage_7_3.image7.setInnerMargin(progress);
            } else if (collageType == 73) {
                Collage_7_4 collage_7_4 = (Collage_7_4) getFragmentManager()
                        .findFragmentByTag("Collage_7_4");
                collage_7_4.image1.setInnerMargin(progress);
                collage_7_4.image2.setInnerMargin(progress);
                collage_7_4.image3.setInnerMargin(progress);
                collage_7_4.image4.setInnerMargin(progress);
                collage_7_4.image5.setInnerMargin(progress);
                collage_7_4.image6.setInnerMargin(progress);
                collage_7_4.image7.setInnerMargin(progress);
            } else if (collageType == 74) {
                Collage_7_5 collage_7_5 = (Collage_7_5) getFragmentManager()
                        .findFragmentByTag("Collage_7_5");
                collage_7_5.image1.setInnerMargin(progress);
                collage_7_5.image2.setInnerMargin(progress);
                collage_7_5.image3.setInnerMargin(progress);
                collage_7_5.image4.setInnerMargin(progress);
                collage_7_5.image5.setInnerMargin(progress);
                collage_7_5.image6.setInnerMargin(progress);
                collage_7_5.image7.setInnerMargin(progress);
            } else if (collageType == 75) {
                Collage_7_6 collage_7_6 = (Collage_7_6) getFragmentManager()
                        .findFragmentByTag("Collage_7_6");
                collage_7_6.image1.setInnerMargin(progress);
                collage_7_6.image2.setInnerMargin(progress);
                collage_7_6.image3.setInnerMargin(progress);
                collage_7_6.image4.setInnerMargin(progress);
                collage_7_6.image5.setInnerMargin(progress);
                collage_7_6.image6.setInnerMargin(progress);
                collage_7_6.image7.setInnerMargin(progress);
            } else if (collageType == 76) {
                Collage_7_7 collage_7_7 = (Collage_7_7) getFragmentManager()
                        .findFragmentByTag("Collage_7_7");
                collage_7_7.image1.setInnerMargin(progress);
                collage_7_7.image2.setInnerMargin(progress);
                collage_7_7.image3.setInnerMargin(progress);
                collage_7_7.image4.setInnerMargin(progress);
                collage_7_7.image5.setInnerMargin(progress);
                collage_7_7.image6.setInnerMargin(progress);
                collage_7_7.image7.setInnerMargin(progress);
            } else if (collageType == 77) {
                Collage_7_8 collage_7_8 = (Collage_7_8) getFragmentManager()
                        .findFragmentByTag("Collage_7_8");
                collage_7_8.image1.setInnerMargin(progress);
                collage_7_8.image2.setInnerMargin(progress);
                collage_7_8.image3.setInnerMargin(progress);
                collage_7_8.image4.setInnerMargin(progress);
                collage_7_8.image5.setInnerMargin(progress);
                collage_7_8.image6.setInnerMargin(progress);
                collage_7_8.image7.setInnerMargin(progress);
            } else if (collageType == 8) {
                // Eight-image layouts use 8 and 81 to 87. Collage_8_1 and Collage_8_2 list
                // touchImage1 to touchImage8 here. From Collage_8_3 (82) on, and for every
                // nine-image layout (9, 91 to 97), the fragment applies the margin through its own
                // method. Those method names differ between classes (setAllInnerMargins,
                // setInnerMarginAll, setInnerMargins, setImagesInnerMargin), so each call must
                // match the class it casts to.
                Collage_8_1 collage_8_1 = (Collage_8_1) getFragmentManager()
                        .findFragmentByTag("Collage_8_1");
                collage_8_1.touchImage1.setInnerMargin(progress);
                collage_8_1.touchImage2.setInnerMargin(progress);
                collage_8_1.touchImage3.setInnerMargin(progress);
                collage_8_1.touchImage4.setInnerMargin(progress);
                collage_8_1.touchImage5.setInnerMargin(progress);
                collage_8_1.touchImage6.setInnerMargin(progress);
                collage_8_1.touchImage7.setInnerMargin(progress);
                collage_8_1.touchImage8.setInnerMargin(progress);
            } else if (collageType == 81) {
                // Collage_8_2 is 8*10 + 1 = 81.
                Collage_8_2 collage_8_2 = (Collage_8_2) getFragmentManager()
                        .findFragmentByTag("Collage_8_2");
                collage_8_2.touchImage1.setInnerMargin(progress);
                collage_8_2.touchImage2.setInnerMargin(progress);
                collage_8_2.touchImage3.setInnerMargin(progress);
                collage_8_2.touchImage4.setInnerMargin(progress);
                collage_8_2.touchImage5.setInnerMargin(progress);
                collage_8_2.touchImage6.setInnerMargin(progress);
                collage_8_2.touchImage7.setInnerMargin(progress);
                collage_8_2.touchImage8.setInnerMargin(progress);
            } else if (collageType == 82) {
                ((Collage_8_3) getFragmentManager()
                        .findFragmentByTag("Collage_8_3")).setAllInnerMargins(progress);
            } else if (collageType == 83) {
                ((Collage_8_4) getFragmentManager()
                        .findFragmentByTag("Collage_8_4")).setAllInnerMargins(progress);
            } else if (collageType == 84) {
                ((Collage_8_5) getFragmentManager()
                        .findFragmentByTag("Collage_8_5")).setInnerMarginAll(progress);
            } else if (collageType == 85) {
                ((Collage_8_6) getFragmentManager()
                        .findFragmentByTag("Collage_8_6")).setInnerMarginAll(progress);
            } else if (collageType == 86) {
                ((Collage_8_7) getFragmentManager()
                        .findFragmentByTag("Collage_8_7")).setAllInnerMargins(progress);
            } else if (collageType == 87) {
                ((Collage_8_8) getFragmentManager()
                        .findFragmentByTag("Collage_8_8")).setAllInnerMargins(progress);
            } else if (collageType == 9) {
                ((Collage_9_1) getFragmentManager()
                        .findFragmentByTag("Collage_9_1")).setInnerMargins(progress);
            } else if (collageType == 91) {
                ((Collage_9_2) getFragmentManager()
                        .findFragmentByTag("Collage_9_2")).setImagesInnerMargin(progress);
            } else if (collageType == 92) {
                ((Collage_9_3) getFragmentManager()
                        .findFragmentByTag("Collage_9_3")).setInnerMargins(progress);
            } else if (collageType == 93) {
                ((Collage_9_4) getFragmentManager()
                        .findFragmentByTag("Collage_9_4")).setImagesInnerMargin(progress);
            } else if (collageType == 94) {
                ((Collage_9_5) getFragmentManager()
                        .findFragmentByTag("Collage_9_5")).setAllInnerMargins(progress);
            } else if (collageType == 95) {
                ((Collage_9_6) getFragmentManager()
                        .findFragmentByTag("Collage_9_6")).setAllInnerMargins(progress);
            } else if (collageType == 96) {
                ((Collage_9_7) getFragmentManager()
                        .findFragmentByTag("Collage_9_7")).setInnerMargins(progress);
            } else if (collageType == 97) {
                ((Collage_9_8) getFragmentManager()
                        .findFragmentByTag("Collage_9_8")).setAllInnerMargins(progress);
            }
        }

        /**
         * Left empty because the margin is applied on every progress change, so there is no
         * separate start step.
         */
        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        /**
         * Nothing is done on release, because the last onProgressChanged call has already applied
         * the final margin.
         */
        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Static, so one value is shared by every instance of this activity and can be read or written
     * from other classes without a reference to it.
     */
    public static int selectedIndex;
    /**
     * A static reference to a view stays reachable after the activity is destroyed, until it is
     * reassigned or set to null.
     */
    public static Text_View activeTextView;
    /**
     * Starts as true and is shared across instances like the other static fields.
     */
    public static boolean editEnabled = true;
    /**
     * Starts at 100. Being static, a value set once stays in place for later instances in the same
     * process unless it is reset.
     */
    public static int alphaLevel = 100;
    public static Uri imageUri;
    public static String outputPath;
    /**
     * Static like the fields above, so a bitmap kept here stays referenced, with its pixel memory,
     * until it is replaced or set to null.
     */
    public static Bitmap sourceBitmap;
    public static Bitmap backgroundBitmap;
    /**
     * Static canvas shared across instances; it stays referenced until reassigned or set to null.
     */
    public static Canvas canvas;
}
