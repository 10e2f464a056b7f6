/*
 * Turns a tap on a list or grid item into a background change on the collage layout currently
 * being edited. The click position is resolved to an entry of the activity's gradientItems list,
 * and that entry's sortIndex is written to the static Collage_Edit_Activity.activeCollage before
 * anything else runs. The activity's integer collageType then picks one fragment class and its tag
 * string, and the fragment is fetched from the activity's fragment manager and cast to that class.
 * Each layout class exposes its own setter name, but every branch passes the same two arguments,
 * the new activeCollage and 0. The activity supplies the item list, the current layout code and
 * the fragment lookup, so the listener depends on all three being in step when a click arrives.
 */
package com.prinetro.photocollage.Activity;

import android.view.View;
import android.widget.AdapterView;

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
 * Implements the platform AdapterView.OnItemClickListener, so the adapter view calls onItemClick
 * on the main thread once per tap. It keeps no state of its own besides the activity reference;
 * everything it reads comes from the activity at click time. Because of this, a change of layout
 * between two taps is picked up on the second tap without rebuilding the listener.
 */
final class ItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Set once in the constructor and never reassigned. It is the only route to gradientItems,
     * collageType and the fragment manager, so every click depends on it. The listener holds this
     * reference for as long as the adapter view keeps the listener registered.
     */
    final Collage_Edit_Activity activity;

    /**
     * Package-private, so only code in the same package can build one. The activity passed here is
     * not checked for null; a null value is stored as given and only fails with a
     * NullPointerException at the first click, when its fields are read.
     */
    ItemClickListener(Collage_Edit_Activity activity) {
        this.activity = activity;
    }

    // Applies the chosen item to the fragment of the collage layout currently shown.
    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // position is the adapter index of the tapped item and is used directly as an index into
        // gradientItems. The two must line up index for index. Otherwise the wrong entry is read,
        // or get throws IndexOutOfBoundsException when position is past the end of the list. The
        // value passed on is the entry's sortIndex, not the position itself. For example, a tap at
        // position 2 on an entry whose sortIndex is 7 sets activeCollage to 7, and that 7 is what
        // the fragment receives. The assignment comes first and goes into a static field, so the
        // choice outlives this call even if no branch below matches.
        Collage_Edit_Activity.activeCollage = this.activity.gradientItems.get(position).sortIndex;
        if (this.activity.collageType == 1) {
            ((Collage_1_1) this.activity.getFragmentManager().findFragmentByTag("Collage_1_1")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 11) {
            ((Collage_1_2) this.activity.getFragmentManager().findFragmentByTag("Collage_1_2")).setBackdrop(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 12) {
            ((Collage_1_3) this.activity.getFragmentManager().findFragmentByTag("Collage_1_3")).setBackdrop(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 13) {
            ((Collage_1_4) this.activity.getFragmentManager().findFragmentByTag("Collage_1_4")).setBackdrop(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 14) {
            ((Collage_1_5) this.activity.getFragmentManager().findFragmentByTag("Collage_1_5")).applyBackground(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 15) {
            ((Collage_1_6) this.activity.getFragmentManager().findFragmentByTag("Collage_1_6")).applyBackground(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 16) {
            ((Collage_1_7) this.activity.getFragmentManager().findFragmentByTag("Collage_1_7")).applyBackground(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 17) {
            ((Collage_1_8) this.activity.getFragmentManager().findFragmentByTag("Collage_1_8")).applyBackground(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 18) {
            ((Collage_1_9) this.activity.getFragmentManager().findFragmentByTag("Collage_1_9")).applyBackground(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 19) {
            ((Collage_1_10) this.activity.getFragmentManager().findFragmentByTag("Collage_1_10")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 20) {
            ((Collage_1_11) this.activity.getFragmentManager().findFragmentByTag("Collage_1_11")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 111) {
            ((Collage_1_12) this.activity.getFragmentManager().findFragmentByTag("Collage_1_12")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 112) {
            ((Collage_1_13) this.activity.getFragmentManager().findFragmentByTag("Collage_1_13")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 113) {
            ((Collage_1_14) this.activity.getFragmentManager().findFragmentByTag("Collage_1_14")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 114) {
            ((Collage_1_15) this.activity.getFragmentManager().findFragmentByTag("Collage_1_15")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 115) {
            ((Collage_1_16) this.activity.getFragmentManager().findFragmentByTag("Collage_1_16")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 116) {
            ((Collage_1_17) this.activity.getFragmentManager().findFragmentByTag("Collage_1_17")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 117) {
            ((Collage_1_18) this.activity.getFragmentManager().findFragmentByTag("Collage_1_18")).setBackdrop(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 118) {
            ((Collage_1_19) this.activity.getFragmentManager().findFragmentByTag("Collage_1_19")).setBackdrop(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 2) {
            ((Collage_2_1) this.activity.getFragmentManager().findFragmentByTag("Collage_2_1")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 21) {
            ((Collage_2_2) this.activity.getFragmentManager().findFragmentByTag("Collage_2_2")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 22) {
            ((Collage_2_3) this.activity.getFragmentManager().findFragmentByTag("Collage_2_3")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 23) {
            ((Collage_2_4) this.activity.getFragmentManager().findFragmentByTag("Collage_2_4")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 24) {
            ((Collage_2_5) this.activity.getFragmentManager().findFragmentByTag("Collage_2_5")).setBackground(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 25) {
            ((Collage_2_6) this.activity.getFragmentManager().findFragmentByTag("Collage_2_6")).setBackground(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 3) {
            ((Collage_3_1) this.activity.getFragmentManager().findFragmentByTag("Collage_3_1")).setBackground(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 31) {
            ((Collage_3_2) this.activity.getFragmentManager().findFragmentByTag("Collage_3_2")).setBackgroundStyle(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 32) {
            ((Collage_3_3) this.activity.getFragmentManager().findFragmentByTag("Collage_3_3")).setBackgroundStyle(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 33) {
            ((Collage_3_4) this.activity.getFragmentManager().findFragmentByTag("Collage_3_4")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 34) {
            ((Collage_3_5) this.activity.getFragmentManager().findFragmentByTag("Collage_3_5")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 35) {
            ((Collage_3_6) this.activity.getFragmentManager().findFragmentByTag("Collage_3_6")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 36) {
            ((Collage_3_7) this.activity.getFragmentManager().findFragmentByTag("Collage_3_7")).applyBackground(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 37) {
            ((Collage_3_8) this.activity.getFragmentManager().findFragmentByTag("Collage_3_8")).applyBackground(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 38) {
            ((Collage_3_9) this.activity.getFragmentManager().findFragmentByTag("Collage_3_9")).applyBackground(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 39) {
            ((Collage_3_10) this.activity.getFragmentManager().findFragmentByTag("Collage_3_10")).setBackground(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 40) {
            ((Collage_3_11) this.activity.getFragmentManager().findFragmentByTag("Collage_3_11")).setBackgroundStyle(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 311) {
            ((Collage_3_12) this.activity.getFragmentManager().findFragmentByTag("Collage_3_12")).setBackgroundStyle(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 312) {
            ((Collage_3_13) this.activity.getFragmentManager().findFragmentByTag("Collage_3_13")).setBackgroundStyle(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 313) {
            ((Collage_3_14) this.activity.getFragmentManager().findFragmentByTag("Collage_3_14")).setBackgroundStyle(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 4) {
            ((Collage_4_1) this.activity.getFragmentManager().findFragmentByTag("Collage_4_1")).setImageAndColor(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 41) {
            ((Collage_4_2) this.activity.getFragmentManager().findFragmentByTag("Collage_4_2")).setBackgroundStyle(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 42) {
            ((Collage_4_3) this.activity.getFragmentManager().findFragmentByTag("Collage_4_3")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 43) {
            ((Collage_4_4) this.activity.getFragmentManager().findFragmentByTag("Collage_4_4")).setBackground(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 44) {
            ((Collage_4_5) this.activity.getFragmentManager().findFragmentByTag("Collage_4_5")).setBackground(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 45) {
            ((Collage_4_6) this.activity.getFragmentManager().findFragmentByTag("Collage_4_6")).setBackground(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 46) {
            ((Collage_4_7) this.activity.getFragmentManager().findFragmentByTag("Collage_4_7")).setBackgroundImageAndColor(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 47) {
            ((Collage_4_8) this.activity.getFragmentManager().findFragmentByTag("Collage_4_8")).setBackgroundImageAndColor(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 48) {
            ((Collage_4_9) this.activity.getFragmentManager().findFragmentByTag("Collage_4_9")).setBackgroundImageAndColor(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 49) {
            ((Collage_4_10) this.activity.getFragmentManager().findFragmentByTag("Collage_4_10")).setImageAndColor(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 50) {
            ((Collage_4_11) this.activity.getFragmentManager().findFragmentByTag("Collage_4_11")).setImageAndColor(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 411) {
            ((Collage_4_12) this.activity.getFragmentManager().findFragmentByTag("Collage_4_12")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 412) {
            ((Collage_4_13) this.activity.getFragmentManager().findFragmentByTag("Collage_4_13")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 413) {
            ((Collage_4_14) this.activity.getFragmentManager().findFragmentByTag("Collage_4_14")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 414) {
            ((Collage_4_15) this.activity.getFragmentManager().findFragmentByTag("Collage_4_15")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 415) {
            ((Collage_4_16) this.activity.getFragmentManager().findFragmentByTag("Collage_4_16")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 416) {
            ((Collage_4_17) this.activity.getFragmentManager().findFragmentByTag("Collage_4_17")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 417) {
            ((Collage_4_18) this.activity.getFragmentManager().findFragmentByTag("Collage_4_18")).setBackgroundStyle(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 418) {
            ((Collage_4_19) this.activity.getFragmentManager().findFragmentByTag("Collage_4_19")).setBackgroundStyle(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 419) {
            ((Collage_4_20) this.activity.getFragmentManager().findFragmentByTag("Collage_4_20")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 420) {
            ((Collage_4_21) this.activity.getFragmentManager().findFragmentByTag("Collage_4_21")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 421) {
            ((Collage_4_22) this.activity.getFragmentManager().findFragmentByTag("Collage_4_22")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 422) {
            ((Collage_4_23) this.activity.getFragmentManager().findFragmentByTag("Collage_4_23")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 423) {
            ((Collage_4_24) this.activity.getFragmentManager().findFragmentByTag("Collage_4_24")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 423) {
            ((Collage_4_24) this.activity.getFragmentManager().findFragmentByTag("Collage_4_24")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 5) {
            ((Collage_5_1) this.activity.getFragmentManager().findFragmentByTag("Collage_5_1")).setImageAndBackground(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 51) {
            ((Collage_5_2) this.activity.getFragmentManager().findFragmentByTag("Collage_5_2")).setBackgroundStyle(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 52) {
            ((Collage_5_3) this.activity.getFragmentManager().findFragmentByTag("Collage_5_3")).setBackgroundStyle(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 53) {
            ((Collage_5_4) this.activity.getFragmentManager().findFragmentByTag("Collage_5_4")).applyBackground(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 54) {
            ((Collage_5_5) this.activity.getFragmentManager().findFragmentByTag("Collage_5_5")).applyBackground(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 55) {
            ((Collage_5_6) this.activity.getFragmentManager().findFragmentByTag("Collage_5_6")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 56) {
            ((Collage_5_7) this.activity.getFragmentManager().findFragmentByTag("Collage_5_7")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 57) {
            ((Collage_5_8) this.activity.getFragmentManager().findFragmentByTag("Collage_5_8")).setBackdrop(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 58) {
            ((Collage_5_9) this.activity.getFragmentManager().findFragmentByTag("Collage_5_9")).setBackdrop(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 59) {
            ((Collage_5_10) this.activity.getFragmentManager().findFragmentByTag("Collage_5_10")).setImageAndBackground(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 60) {
            ((Collage_5_11) this.activity.getFragmentManager().findFragmentByTag("Collage_5_11")).setBackdrop(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 511) {
            ((Collage_5_12) this.activity.getFragmentManager().findFragmentByTag("Collage_5_12")).setBackdrop(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 512) {
            ((Collage_5_13) this.activity.getFragmentManager().findFragmentByTag("Collage_5_13")).applyBackground(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 513) {
            ((Collage_5_14) this.activity.getFragmentManager().findFragmentByTag("Collage_5_14")).applyBackground(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 514) {
            ((Collage_5_15) this.activity.getFragmentManager().findFragmentByTag("Collage_5_15")).setBackground(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 515) {
            ((Collage_5_16) this.activity.getFragmentManager().findFragmentByTag("Collage_5_16")).setBackground(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 6) {
            ((Collage_6_1) this.activity.getFragmentManager().findFragmentByTag("Collage_6_1")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 61) {
            ((Collage_6_2) this.activity.getFragmentManager().findFragmentByTag("Collage_6_2")).setBackgroundResourceAndColor(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 62) {
            ((Collage_6_3) this.activity.getFragmentManager().findFragmentByTag("Collage_6_3")).setBackgroundResourceAndColor(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 63) {
            ((Collage_6_4) this.activity.getFragmentManager().findFragmentByTag("Collage_6_4")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 64) {
            ((Collage_6_5) this.activity.getFragmentManager().findFragmentByTag("Collage_6_5")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 65) {
            ((Collage_6_6) this.activity.getFragmentManager().findFragmentByTag("Collage_6_6")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 66) {
            ((Collage_6_7) this.activity.getFragmentManager().findFragmentByTag("Collage_6_7")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 67) {
            ((Collage_6_8) this.activity.getFragmentManager().findFragmentByTag("Collage_6_8")).applyBackground(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 68) {
            ((Collage_6_9) this.activity.getFragmentManager().findFragmentByTag("Collage_6_9")).applyBackground(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 69) {
            ((Collage_6_10) this.activity.getFragmentManager().findFragmentByTag("Collage_6_10")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 70) {
            ((Collage_6_11) this.activity.getFragmentManager().findFragmentByTag("Collage_6_11")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 611) {
            ((Collage_6_12) this.activity.getFragmentManager().findFragmentByTag("Collage_6_12")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 612) {
            ((Collage_6_13) this.activity.getFragmentManager().findFragmentByTag("Collage_6_13")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 613) {
            ((Collage_6_14) this.activity.getFragmentManager().findFragmentByTag("Collage_6_14")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 614) {
            ((Collage_6_15) this.activity.getFragmentManager().findFragmentByTag("Collage_6_15")).applyBackground(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 615) {
            ((Collage_6_16) this.activity.getFragmentManager().findFragmentByTag("Collage_6_16")).applyBackground(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 616) {
            ((Collage_6_17) this.activity.getFragmentManager().findFragmentByTag("Collage_6_17")).setBackground(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 617) {
            ((Collage_6_18) this.activity.getFragmentManager().findFragmentByTag("Collage_6_18")).setBackground(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 7) {
            ((Collage_7_1) this.activity.getFragmentManager().findFragmentByTag("Collage_7_1")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 71) {
            ((Collage_7_2) this.activity.getFragmentManager().findFragmentByTag("Collage_7_2")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 72) {
            ((Collage_7_3) this.activity.getFragmentManager().findFragmentByTag("Collage_7_3")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 73) {
            ((Collage_7_4) this.activity.getFragmentManager().findFragmentByTag("Collage_7_4")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 74) {
            ((Collage_7_5) this.activity.getFragmentManager().findFragmentByTag("Collage_7_5")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 75) {
            ((Collage_7_6) this.activity.getFragmentManager().findFragmentByTag("Collage_7_6")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 76) {
            ((Collage_7_7) this.activity.getFragmentManager().findFragmentByTag("Collage_7_7")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 77) {
            ((Collage_7_8) this.activity.getFragmentManager().findFragmentByTag("Collage_7_8")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 8) {
            ((Collage_8_1) this.activity.getFragmentManager().findFragmentByTag("Collage_8_1")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 81) {
            ((Collage_8_2) this.activity.getFragmentManager().findFragmentByTag("Collage_8_2")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 82) {
            ((Collage_8_3) this.activity.getFragmentManager().findFragmentByTag("Collage_8_3")).setBackgroundStyle(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 83) {
            ((Collage_8_4) this.activity.getFragmentManager().findFragmentByTag("Collage_8_4")).setBackgroundStyle(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 84) {
            ((Collage_8_5) this.activity.getFragmentManager().findFragmentByTag("Collage_8_5")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 85) {
            ((Collage_8_6) this.activity.getFragmentManager().findFragmentByTag("Collage_8_6")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 86) {
            ((Collage_8_7) this.activity.getFragmentManager().findFragmentByTag("Collage_8_7")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 87) {
            ((Collage_8_8) this.activity.getFragmentManager().findFragmentByTag("Collage_8_8")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 9) {
            ((Collage_9_1) this.activity.getFragmentManager().findFragmentByTag("Collage_9_1")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 91) {
            ((Collage_9_2) this.activity.getFragmentManager().findFragmentByTag("Collage_9_2")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 92) {
            ((Collage_9_3) this.activity.getFragmentManager().findFragmentByTag("Collage_9_3")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 93) {
            ((Collage_9_4) this.activity.getFragmentManager().findFragmentByTag("Collage_9_4")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 94) {
            ((Collage_9_5) this.activity.getFragmentManager().findFragmentByTag("Collage_9_5")).setBackgroundImageAndColor(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 95) {
            ((Collage_9_6) this.activity.getFragmentManager().findFragmentByTag("Collage_9_6")).setBackgroundImageAndColor(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 96) {
            ((Collage_9_7) this.activity.getFragmentManager().findFragmentByTag("Collage_9_7")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        } else if (this.activity.collageType == 97) {
            ((Collage_9_8) this.activity.getFragmentManager().findFragmentByTag("Collage_9_8")).setBackgroundImage(Collage_Edit_Activity.activeCollage, 0);
        }
    }
}
