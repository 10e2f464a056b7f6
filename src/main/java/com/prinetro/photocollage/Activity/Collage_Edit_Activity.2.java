package com.prinetro.photocollage.Activity;

import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;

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
     * Static, so a single value is shared by all instances of this activity and is not reset when
     * a new instance is created.
     */
    public static int activeCollage;
    /**
     * This is the layout code that applySelectionToCollage dispatches on. For group N there are
     * three tiers. N alone maps to Collage_N_1. N*10+1 through N*10+10 map to Collage_N_2 upward.
     * N*100+11 upward map to Collage_N_12 upward. For example, 4 gives Collage_4_1, 41 gives
     * Collage_4_2 and 411 gives Collage_4_12.
     */
    int collageType;
    /**
     * Passed as the second argument of applySelection for every layout. The first argument is
     * always 0 in this class. It starts at 0 until it is assigned elsewhere.
     */
    public int selectedIndex2=0;

    // Leaves edit mode on the active sticker and text when touched.
    final class ClearEditTouchListener implements View.OnTouchListener {
        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            // Either overlay may be absent, so each is checked for null on its own. A missing
            // sticker must not stop the text from leaving edit mode.
            if (Collage_Edit_Activity.this.stickerView != null) {
                Collage_Edit_Activity.this.stickerView.setInEdit(false);
            }
            // This field is read through the class name, so it is static: one text view is shared
            // by every instance of this activity.
            if (Collage_Edit_Activity.activeTextView != null) {
                Collage_Edit_Activity.activeTextView.setInEdit(false);
            }
            // Returning false leaves the touch unconsumed, so the view's own touch handling still
            // receives the event after edit mode is cleared.
            return false;
        }
    }

    // Passes the current selection to the fragment of the active collage layout.
    static void applySelectionToCollage(Collage_Edit_Activity activity) {
        // The layout is chosen by the collageType of the given activity, not by the static
        // activeCollage. Each code selects exactly one fragment, looked up by a tag equal to its
        // class's simple name. Only the first matching branch runs, because each one returns. A
        // code that matches no branch does nothing, and that includes the default 0.
        int collageType = activity.collageType;
        // Precondition for every branch: a fragment with exactly this tag must already be in the
        // activity's fragment manager. If findFragmentByTag returns null, the call throws
        // NullPointerException. If the tag is held by a fragment of another class, the cast throws
        // ClassCastException. The tag used when the fragment is added must be the same string as
        // here.
        if (collageType == 1) {
            ((Collage_1_1) activity.getFragmentManager().findFragmentByTag("Collage_1_1")).applySelection(0, activity.selectedIndex2);
            return;
        }
        // First tier of group 1: code 11 + k maps to Collage_1_(2 + k), so 11 gives Collage_1_2
        // and 19 gives Collage_1_10.
        if (collageType == 11) {
            ((Collage_1_2) activity.getFragmentManager().findFragmentByTag("Collage_1_2")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 12) {
            ((Collage_1_3) activity.getFragmentManager().findFragmentByTag("Collage_1_3")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 13) {
            ((Collage_1_4) activity.getFragmentManager().findFragmentByTag("Collage_1_4")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 14) {
            ((Collage_1_5) activity.getFragmentManager().findFragmentByTag("Collage_1_5")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 15) {
            ((Collage_1_6) activity.getFragmentManager().findFragmentByTag("Collage_1_6")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 16) {
            ((Collage_1_7) activity.getFragmentManager().findFragmentByTag("Collage_1_7")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 17) {
            ((Collage_1_8) activity.getFragmentManager().findFragmentByTag("Collage_1_8")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 18) {
            ((Collage_1_9) activity.getFragmentManager().findFragmentByTag("Collage_1_9")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 19) {
            ((Collage_1_10) activity.getFragmentManager().findFragmentByTag("Collage_1_10")).applySelection(0, activity.selectedIndex2);
            return;
        }
        // Code 20 still belongs to the one-photo group: the ten codes 11 to 20 map to Collage_1_2
        // through Collage_1_11. The tens digit alone does not give the group, so 20 gives
        // Collage_1_11 while 21 gives Collage_2_2.
        if (collageType == 20) {
            ((Collage_1_11) activity.getFragmentManager().findFragmentByTag("Collage_1_11")).applySelection(0, activity.selectedIndex2);
            return;
        }
        // Third tier of group 1: code 111 + k maps to Collage_1_(12 + k), so 111 gives
        // Collage_1_12 and 118 gives Collage_1_19.
        if (collageType == 111) {
            ((Collage_1_12) activity.getFragmentManager().findFragmentByTag("Collage_1_12")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 112) {
            ((Collage_1_13) activity.getFragmentManager().findFragmentByTag("Collage_1_13")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 113) {
            ((Collage_1_14) activity.getFragmentManager().findFragmentByTag("Collage_1_14")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 114) {
            ((Collage_1_15) activity.getFragmentManager().findFragmentByTag("Collage_1_15")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 115) {
            ((Collage_1_16) activity.getFragmentManager().findFragmentByTag("Collage_1_16")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 116) {
            ((Collage_1_17) activity.getFragmentManager().findFragmentByTag("Collage_1_17")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 117) {
            ((Collage_1_18) activity.getFragmentManager().findFragmentByTag("Collage_1_18")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 118) {
            ((Collage_1_19) activity.getFragmentManager().findFragmentByTag("Collage_1_19")).applySelection(0, activity.selectedIndex2);
            return;
        }
        // Group 2 has only two tiers: 2 gives Collage_2_1, and 21 to 25 give Collage_2_2 to
        // Collage_2_6. No 2xx code is matched here.
        if (collageType == 2) {
            ((Collage_2_1) activity.getFragmentManager().findFragmentByTag("Collage_2_1")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 21) {
            ((Collage_2_2) activity.getFragmentManager().findFragmentByTag("Collage_2_2")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 22) {
            ((Collage_2_3) activity.getFragmentManager().findFragmentByTag("Collage_2_3")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 23) {
            ((Collage_2_4) activity.getFragmentManager().findFragmentByTag("Collage_2_4")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 24) {
            ((Collage_2_5) activity.getFragmentManager().findFragmentByTag("Collage_2_5")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 25) {
            ((Collage_2_6) activity.getFragmentManager().findFragmentByTag("Collage_2_6")).applySelection(0, activity.selectedIndex2);
            return;
        }
        // Group 3 follows the same three tiers: 3 gives Collage_3_1, 31 to 40 give Collage_3_2 to
        // Collage_3_11, and 311 to 313 give Collage_3_12 to Collage_3_14.
        if (collageType == 3) {
            ((Collage_3_1) activity.getFragmentManager().findFragmentByTag("Collage_3_1")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 31) {
            ((Collage_3_2) activity.getFragmentManager().findFragmentByTag("Collage_3_2")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 32) {
            ((Collage_3_3) activity.getFragmentManager().findFragmentByTag("Collage_3_3")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 33) {
            ((Collage_3_4) activity.getFragmentManager().findFragmentByTag("Collage_3_4")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 34) {
            ((Collage_3_5) activity.getFragmentManager().findFragmentByTag("Collage_3_5")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 35) {
            ((Collage_3_6) activity.getFragmentManager().findFragmentByTag("Collage_3_6")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 36) {
            ((Collage_3_7) activity.getFragmentManager().findFragmentByTag("Collage_3_7")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 37) {
            ((Collage_3_8) activity.getFragmentManager().findFragmentByTag("Collage_3_8")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 38) {
            ((Collage_3_9) activity.getFragmentManager().findFragmentByTag("Collage_3_9")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 39) {
            ((Collage_3_10) activity.getFragmentManager().findFragmentByTag("Collage_3_10")).applySelection(0, activity.selectedIndex2);
            return;
        }
        // 40 is the last first-tier code of group 3, not the first code of group 4: it gives
        // Collage_3_11.
        if (collageType == 40) {
            ((Collage_3_11) activity.getFragmentManager().findFragmentByTag("Collage_3_11")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 311) {
            ((Collage_3_12) activity.getFragmentManager().findFragmentByTag("Collage_3_12")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 312) {
            ((Collage_3_13) activity.getFragmentManager().findFragmentByTag("Collage_3_13")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 313) {
            ((Collage_3_14) activity.getFragmentManager().findFragmentByTag("Collage_3_14")).applySelection(0, activity.selectedIndex2);
            return;
        }
        // Group 4: 4 gives Collage_4_1, 41 to 50 give Collage_4_2 to Collage_4_11, and 411 to 423
        // give Collage_4_12 to Collage_4_24.
        if (collageType == 4) {
            ((Collage_4_1) activity.getFragmentManager().findFragmentByTag("Collage_4_1")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 41) {
            ((Collage_4_2) activity.getFragmentManager().findFragmentByTag("Collage_4_2")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 42) {
            ((Collage_4_3) activity.getFragmentManager().findFragmentByTag("Collage_4_3")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 43) {
            ((Collage_4_4) activity.getFragmentManager().findFragmentByTag("Collage_4_4")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 44) {
            ((Collage_4_5) activity.getFragmentManager().findFragmentByTag("Collage_4_5")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 45) {
            ((Collage_4_6) activity.getFragmentManager().findFragmentByTag("Collage_4_6")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 46) {
            ((Collage_4_7) activity.getFragmentManager().findFragmentByTag("Collage_4_7")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 47) {
            ((Collage_4_8) activity.getFragmentManager().findFragmentByTag("Collage_4_8")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 48) {
            ((Collage_4_9) activity.getFragmentManager().findFragmentByTag("Collage_4_9")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 49) {
            ((Collage_4_10) activity.getFragmentManager().findFragmentByTag("Collage_4_10")).applySelection(0, activity.selectedIndex2);
            return;
        }
        // 50 still belongs to group 4 and gives Collage_4_11. Group 5 starts at 5 and 51.
        if (collageType == 50) {
            ((Collage_4_11) activity.getFragmentManager().findFragmentByTag("Collage_4_11")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 411) {
            ((Collage_4_12) activity.getFragmentManager().findFragmentByTag("Collage_4_12")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 412) {
            ((Collage_4_13) activity.getFragmentManager().findFragmentByTag("Collage_4_13")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 413) {
            ((Collage_4_14) activity.getFragmentManager().findFragmentByTag("Collage_4_14")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 414) {
            ((Collage_4_15) activity.getFragmentManager().findFragmentByTag("Collage_4_15")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 415) {
            ((Collage_4_16) activity.getFragmentManager().findFragmentByTag("Collage_4_16")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 416) {
            ((Collage_4_17) activity.getFragmentManager().findFragmentByTag("Collage_4_17")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 417) {
            ((Collage_4_18) activity.getFragmentManager().findFragmentByTag("Collage_4_18")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 418) {
            ((Collage_4_19) activity.getFragmentManager().findFragmentByTag("Collage_4_19")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 419) {
            ((Collage_4_20) activity.getFragmentManager().findFragmentByTag("Collage_4_20")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 420) {
            ((Collage_4_21) activity.getFragmentManager().findFragmentByTag("Collage_4_21")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 421) {
            ((Collage_4_22) activity.getFragmentManager().findFragmentByTag("Collage_4_22")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 422) {
            ((Collage_4_23) activity.getFragmentManager().findFragmentByTag("Collage_4_23")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 423) {
            ((Collage_4_24) activity.getFragmentManager().findFragmentByTag("Collage_4_24")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 423) {
            ((Collage_4_24) activity.getFragmentManager().findFragmentByTag("Collage_4_24")).applySelection(0, activity.selectedIndex2);
            return;
        }
        // Group 5: 5 gives Collage_5_1, 51 to 60 give Collage_5_2 to Collage_5_11, and 511 to 515
        // give Collage_5_12 to Collage_5_16.
        if (collageType == 5) {
            ((Collage_5_1) activity.getFragmentManager().findFragmentByTag("Collage_5_1")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 51) {
            ((Collage_5_2) activity.getFragmentManager().findFragmentByTag("Collage_5_2")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 52) {
            ((Collage_5_3) activity.getFragmentManager().findFragmentByTag("Collage_5_3")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 53) {
            ((Collage_5_4) activity.getFragmentManager().findFragmentByTag("Collage_5_4")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 54) {
            ((Collage_5_5) activity.getFragmentManager().findFragmentByTag("Collage_5_5")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 55) {
            ((Collage_5_6) activity.getFragmentManager().findFragmentByTag("Collage_5_6")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 56) {
            ((Collage_5_7) activity.getFragmentManager().findFragmentByTag("Collage_5_7")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 57) {
            ((Collage_5_8) activity.getFragmentManager().findFragmentByTag("Collage_5_8")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 58) {
            ((Collage_5_9) activity.getFragmentManager().findFragmentByTag("Collage_5_9")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 59) {
            ((Collage_5_10) activity.getFragmentManager().findFragmentByTag("Collage_5_10")).applySelection(0, activity.selectedIndex2);
            return;
        }
        // 60 gives Collage_5_11 and is not part of group 6.
        if (collageType == 60) {
            ((Collage_5_11) activity.getFragmentManager().findFragmentByTag("Collage_5_11")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 511) {
            ((Collage_5_12) activity.getFragmentManager().findFragmentByTag("Collage_5_12")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 512) {
            ((Collage_5_13) activity.getFragmentManager().findFragmentByTag("Collage_5_13")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 513) {
            ((Collage_5_14) activity.getFragmentManager().findFragmentByTag("Collage_5_14")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 514) {
            ((Collage_5_15) activity.getFragmentManager().findFragmentByTag("Collage_5_15")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 515) {
            ((Collage_5_16) activity.getFragmentManager().findFragmentByTag("Collage_5_16")).applySelection(0, activity.selectedIndex2);
            return;
        }
        // Group 6: 6 gives Collage_6_1, 61 to 70 give Collage_6_2 to Collage_6_11, and 611 to 617
        // give Collage_6_12 to Collage_6_18.
        if (collageType == 6) {
            ((Collage_6_1) activity.getFragmentManager().findFragmentByTag("Collage_6_1")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 61) {
            ((Collage_6_2) activity.getFragmentManager().findFragmentByTag("Collage_6_2")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 62) {
            ((Collage_6_3) activity.getFragmentManager().findFragmentByTag("Collage_6_3")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 63) {
            ((Collage_6_4) activity.getFragmentManager().findFragmentByTag("Collage_6_4")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 64) {
            ((Collage_6_5) activity.getFragmentManager().findFragmentByTag("Collage_6_5")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 65) {
            ((Collage_6_6) activity.getFragmentManager().findFragmentByTag("Collage_6_6")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 66) {
            ((Collage_6_7) activity.getFragmentManager().findFragmentByTag("Collage_6_7")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 67) {
            ((Collage_6_8) activity.getFragmentManager().findFragmentByTag("Collage_6_8")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 68) {
            ((Collage_6_9) activity.getFragmentManager().findFragmentByTag("Collage_6_9")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 69) {
            ((Collage_6_10) activity.getFragmentManager().findFragmentByTag("Collage_6_10")).applySelection(0, activity.selectedIndex2);
            return;
        }
        // 70 gives Collage_6_11. Group 7 first-tier codes start at 71.
        if (collageType == 70) {
            ((Collage_6_11) activity.getFragmentManager().findFragmentByTag("Collage_6_11")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 611) {
            ((Collage_6_12) activity.getFragmentManager().findFragmentByTag("Collage_6_12")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 612) {
            ((Collage_6_13) activity.getFragmentManager().findFragmentByTag("Collage_6_13")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 613) {
            ((Collage_6_14) activity.getFragmentManager().findFragmentByTag("Collage_6_14")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 614) {
            ((Collage_6_15) activity.getFragmentManager().findFragmentByTag("Collage_6_15")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 615) {
            ((Collage_6_16) activity.getFragmentManager().findFragmentByTag("Collage_6_16")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 616) {
            ((Collage_6_17) activity.getFragmentManager().findFragmentByTag("Collage_6_17")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 617) {
            ((Collage_6_18) activity.getFragmentManager().findFragmentByTag("Collage_6_18")).applySelection(0, activity.selectedIndex2);
            return;
        }
        // Groups 7, 8 and 9 have no third tier. Each has its single-digit code plus seven
        // two-digit codes, for example 71 to 77 giving Collage_7_2 to Collage_7_8.
        if (collageType == 7) {
            ((Collage_7_1) activity.getFragmentManager().findFragmentByTag("Collage_7_1")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 71) {
            ((Collage_7_2) activity.getFragmentManager().findFragmentByTag("Collage_7_2")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 72) {
            ((Collage_7_3) activity.getFragmentManager().findFragmentByTag("Collage_7_3")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 73) {
            ((Collage_7_4) activity.getFragmentManager().findFragmentByTag("Collage_7_4")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 74) {
            ((Collage_7_5) activity.getFragmentManager().findFragmentByTag("Collage_7_5")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 75) {
            ((Collage_7_6) activity.getFragmentManager().findFragmentByTag("Collage_7_6")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 76) {
            ((Collage_7_7) activity.getFragmentManager().findFragmentByTag("Collage_7_7")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 77) {
            ((Collage_7_8) activity.getFragmentManager().findFragmentByTag("Collage_7_8")).applySelection(0, activity.selectedIndex2);
            return;
        }
        // Group 8: 8 gives Collage_8_1, and 81 to 87 give Collage_8_2 to Collage_8_8.
        if (collageType == 8) {
            ((Collage_8_1) activity.getFragmentManager().findFragmentByTag("Collage_8_1")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 81) {
            ((Collage_8_2) activity.getFragmentManager().findFragmentByTag("Collage_8_2")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 82) {
            ((Collage_8_3) activity.getFragmentManager().findFragmentByTag("Collage_8_3")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 83) {
            ((Collage_8_4) activity.getFragmentManager().findFragmentByTag("Collage_8_4")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 84) {
            ((Collage_8_5) activity.getFragmentManager().findFragmentByTag("Collage_8_5")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 85) {
            ((Collage_8_6) activity.getFragmentManager().findFragmentByTag("Collage_8_6")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 86) {
            ((Collage_8_7) activity.getFragmentManager().findFragmentByTag("Collage_8_7")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 87) {
            ((Collage_8_8) activity.getFragmentManager().findFragmentByTag("Collage_8_8")).applySelection(0, activity.selectedIndex2);
            return;
        }
        // Group 9: 9 gives Collage_9_1, and 91 to 97 give Collage_9_2 to Collage_9_8.
        if (collageType == 9) {
            ((Collage_9_1) activity.getFragmentManager().findFragmentByTag("Collage_9_1")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 91) {
            ((Collage_9_2) activity.getFragmentManager().findFragmentByTag("Collage_9_2")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 92) {
            ((Collage_9_3) activity.getFragmentManager().findFragmentByTag("Collage_9_3")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 93) {
            ((Collage_9_4) activity.getFragmentManager().findFragmentByTag("Collage_9_4")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 94) {
            ((Collage_9_5) activity.getFragmentManager().findFragmentByTag("Collage_9_5")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 95) {
            ((Collage_9_6) activity.getFragmentManager().findFragmentByTag("Collage_9_6")).applySelection(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 96) {
            ((Collage_9_7) activity.getFragmentManager().findFragmentByTag("Collage_9_7")).applySelection(0, activity.selectedIndex2);
            return;
        }
        // This is the last branch, so the method ends here whether or not the code matched. Codes
        // such as 10, 26 or 98 fall through every branch with no effect.
        if (collageType == 97) {
            ((Collage_9_8) activity.getFragmentManager().findFragmentByTag("Collage_9_8")).applySelection(0, activity.selectedIndex2);
        }
    }
}
