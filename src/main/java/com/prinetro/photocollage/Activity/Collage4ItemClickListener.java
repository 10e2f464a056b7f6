/*
 * Responds to a tap in the list of four-photo layouts by swapping the editor's current layout for
 * the tapped one. The listener is bound to one Collage_Edit_Activity and works only through that
 * activity's members. Each tap calls removeLayoutFragment, empties frameContainer, and then adds a
 * fragment for the tapped position into the view with id iv_frm. It records the layout's numeric
 * code in collageType, the state the activity keeps for which layout is shown. Twenty-four
 * positions, 0 to 23, are handled, so the adapter must list the layouts in that same order.
 */
package com.prinetro.photocollage.Activity;

import android.view.View;
import android.widget.AdapterView;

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
import com.photoeditor.prinetro.photocollage.collage.R;

final class Collage4ItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Activity that supplies the fragment manager and receives every state change; the listener
     * adds no fields beyond this reference.
     */
    final Collage_Edit_Activity collageEditActivity;

    Collage4ItemClickListener(Collage_Edit_Activity collageEditActivity) {
        this.collageEditActivity = collageEditActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Clearing comes first because the transaction below uses add, which leaves fragments
        // already in iv_frm in place. Without these two calls, the old layout would stay alongside
        // the new one.
        this.collageEditActivity.removeLayoutFragment();
        // frameContainer is emptied of its child views before any branch is chosen, so even an
        // unmatched position clears it.
        this.collageEditActivity.frameContainer.removeAllViews();
        // Codes follow two ranges. Position 0 stores 4, and positions 1 to 10 store 40 plus the
        // position, so position 7 stores 47 and position 10 stores 50. Positions 11 to 23 store
        // 400 plus the position, so position 11 stores 411 and position 23 stores 423. Any other
        // position adds nothing and keeps the previous code.
        if (position == 0) {
            // The tag matches the fragment's class name. commit schedules the transaction rather
            // than running it here, so the fragment is attached after onItemClick returns, while
            // collageType below is written immediately.
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_4_1(), "Collage_4_1").commit();
            this.collageEditActivity.collageType = 4;
        } else if (position == 1) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_4_2(), "Collage_4_2").commit();
            this.collageEditActivity.collageType = 41;
        } else if (position == 2) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_4_3(), "Collage_4_3").commit();
            this.collageEditActivity.collageType = 42;
        } else if (position == 3) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_4_4(), "Collage_4_4").commit();
            this.collageEditActivity.collageType = 43;
        } else if (position == 4) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_4_5(), "Collage_4_5").commit();
            this.collageEditActivity.collageType = 44;
        } else if (position == 5) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_4_6(), "Collage_4_6").commit();
            this.collageEditActivity.collageType = 45;
        } else if (position == 6) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_4_7(), "Collage_4_7").commit();
            this.collageEditActivity.collageType = 46;
        } else if (position == 7) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_4_8(), "Collage_4_8").commit();
            this.collageEditActivity.collageType = 47;
        } else if (position == 8) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_4_9(), "Collage_4_9").commit();
            this.collageEditActivity.collageType = 48;
        } else if (position == 9) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_4_10(), "Collage_4_10").commit();
            this.collageEditActivity.collageType = 49;
        } else if (position == 10) {
            // Position 10 stores 50, the largest code in the 40-plus range. It shares that range
            // with none of the codes of the other listeners, which start at 2, 3 and 5.
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_4_11(), "Collage_4_11").commit();
            this.collageEditActivity.collageType = 50;
        } else if (position == 11) {
            // From position 11 onward the code switches to 400 plus the position, so 50 is
            // followed by 411, not 51.
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_4_12(), "Collage_4_12").commit();
            this.collageEditActivity.collageType = 411;
        } else if (position == 12) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_4_13(), "Collage_4_13").commit();
            this.collageEditActivity.collageType = 412;
        } else if (position == 13) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_4_14(), "Collage_4_14").commit();
            this.collageEditActivity.collageType = 413;
        } else if (position == 14) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_4_15(), "Collage_4_15").commit();
            this.collageEditActivity.collageType = 414;
        } else if (position == 15) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_4_16(), "Collage_4_16").commit();
            this.collageEditActivity.collageType = 415;
        } else if (position == 16) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_4_17(), "Collage_4_17").commit();
            this.collageEditActivity.collageType = 416;
        } else if (position == 17) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_4_18(), "Collage_4_18").commit();
            this.collageEditActivity.collageType = 417;
        } else if (position == 18) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_4_19(), "Collage_4_19").commit();
            this.collageEditActivity.collageType = 418;
        } else if (position == 19) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_4_20(), "Collage_4_20").commit();
            this.collageEditActivity.collageType = 419;
        } else if (position == 20) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_4_21(), "Collage_4_21").commit();
            this.collageEditActivity.collageType = 420;
        } else if (position == 21) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_4_22(), "Collage_4_22").commit();
            this.collageEditActivity.collageType = 421;
        } else if (position == 22) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_4_23(), "Collage_4_23").commit();
            this.collageEditActivity.collageType = 422;
        } else if (position == 23) {
            // The last position handled is 23. Adding a twenty-fifth layout needs a new branch
            // here and a code such as 424 that no other branch uses.
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_4_24(), "Collage_4_24").commit();
            this.collageEditActivity.collageType = 423;
        }
    }
}
