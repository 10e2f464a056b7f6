/*
 * Responds to a tap in the list of three-photo layouts by replacing the editor's current layout
 * with the tapped one. The listener holds only the Collage_Edit_Activity it was built with. On
 * each tap it clears the old layout through that activity, adds a fresh fragment for the chosen
 * position into the view with id iv_frm, and writes a numeric layout code to the activity's
 * collageType. The list passed in must present the fourteen layouts in the order the branches test
 * positions 0 to 13.
 */
package com.prinetro.photocollage.Activity;

import android.view.View;
import android.widget.AdapterView;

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
import com.photoeditor.prinetro.photocollage.collage.R;

final class Collage3ItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Owner of the fragment manager, frameContainer and collageType that each tap changes; it is
     * shared with the activity, so writes here are seen there.
     */
    final Collage_Edit_Activity collageEditActivity;

    Collage3ItemClickListener(Collage_Edit_Activity collageEditActivity) {
        this.collageEditActivity = collageEditActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Clearing runs before the add on every tap because FragmentTransaction.add does not
        // remove fragments already placed in iv_frm. It also runs when the position matches no
        // branch, which then leaves the area empty.
        this.collageEditActivity.removeLayoutFragment();
        this.collageEditActivity.frameContainer.removeAllViews();
        // Position 0 stores 3, and positions 1 to 10 store 30 plus the position, so position 9
        // gives 39 and position 10 gives 40. Positions 11 to 13 switch to 300 plus the position,
        // giving 311 to 313. A new layout at position 14 needs both a branch and an unused code.
        if (position == 0) {
            // Each fragment is tagged with its class name so it can be found by tag later. commit
            // only schedules the transaction, so the fragment attaches after this method returns,
            // while collageType is already set.
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_3_1(), "Collage_3_1").commit();
            this.collageEditActivity.collageType = 3;
        } else if (position == 1) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_3_2(), "Collage_3_2").commit();
            this.collageEditActivity.collageType = 31;
        } else if (position == 2) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_3_3(), "Collage_3_3").commit();
            this.collageEditActivity.collageType = 32;
        } else if (position == 3) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_3_4(), "Collage_3_4").commit();
            this.collageEditActivity.collageType = 33;
        } else if (position == 4) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_3_5(), "Collage_3_5").commit();
            this.collageEditActivity.collageType = 34;
        } else if (position == 5) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_3_6(), "Collage_3_6").commit();
            this.collageEditActivity.collageType = 35;
        } else if (position == 6) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_3_7(), "Collage_3_7").commit();
            this.collageEditActivity.collageType = 36;
        } else if (position == 7) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_3_8(), "Collage_3_8").commit();
            this.collageEditActivity.collageType = 37;
        } else if (position == 8) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_3_9(), "Collage_3_9").commit();
            this.collageEditActivity.collageType = 38;
        } else if (position == 9) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_3_10(), "Collage_3_10").commit();
            this.collageEditActivity.collageType = 39;
        } else if (position == 10) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_3_11(), "Collage_3_11").commit();
            this.collageEditActivity.collageType = 40;
        } else if (position == 11) {
            // The code jumps here from 40 to 311, so codes are not in numeric order across the
            // list.
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_3_12(), "Collage_3_12").commit();
            this.collageEditActivity.collageType = 311;
        } else if (position == 12) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_3_13(), "Collage_3_13").commit();
            this.collageEditActivity.collageType = 312;
        } else if (position == 13) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_3_14(), "Collage_3_14").commit();
            this.collageEditActivity.collageType = 313;
        }
    }
}
