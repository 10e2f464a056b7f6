/*
 * Responds to a tap in the list of five-photo layouts by showing the chosen layout in the collage
 * editor. The listener holds a single Collage_Edit_Activity and changes that activity's state
 * directly. On each tap it removes the current layout through removeLayoutFragment and
 * frameContainer, adds a new fragment for positions 0 to 15 into the view with id iv_frm, and
 * stores the layout's numeric code in collageType for the activity to use afterwards.
 */
package com.prinetro.photocollage.Activity;

import android.view.View;
import android.widget.AdapterView;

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
import com.photoeditor.prinetro.photocollage.collage.R;

final class Collage5ItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Shared activity reference through which the fragment manager, frameContainer and collageType
     * are reached.
     */
    final Collage_Edit_Activity collageEditActivity;

    Collage5ItemClickListener(Collage_Edit_Activity collageEditActivity) {
        this.collageEditActivity = collageEditActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The old layout is cleared before the add because add keeps existing fragments in iv_frm.
        // This runs even when no branch below matches.
        this.collageEditActivity.removeLayoutFragment();
        this.collageEditActivity.frameContainer.removeAllViews();
        // Position 0 stores 5, and positions 1 to 10 store 50 plus the position, so position 4
        // stores 54 and position 10 stores 60. Positions 11 to 15 store 500 plus the position,
        // giving 511 to 515.
        if (position == 0) {
            // Each fragment gets its class name as tag. Its commit is scheduled rather than
            // immediate, so the view appears after this method returns.
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_5_1(), "Collage_5_1").commit();
            this.collageEditActivity.collageType = 5;
        } else if (position == 1) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_5_2(), "Collage_5_2").commit();
            this.collageEditActivity.collageType = 51;
        } else if (position == 2) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_5_3(), "Collage_5_3").commit();
            this.collageEditActivity.collageType = 52;
        } else if (position == 3) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_5_4(), "Collage_5_4").commit();
            this.collageEditActivity.collageType = 53;
        } else if (position == 4) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_5_5(), "Collage_5_5").commit();
            this.collageEditActivity.collageType = 54;
        } else if (position == 5) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_5_6(), "Collage_5_6").commit();
            this.collageEditActivity.collageType = 55;
        } else if (position == 6) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_5_7(), "Collage_5_7").commit();
            this.collageEditActivity.collageType = 56;
        } else if (position == 7) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_5_8(), "Collage_5_8").commit();
            this.collageEditActivity.collageType = 57;
        } else if (position == 8) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_5_9(), "Collage_5_9").commit();
            this.collageEditActivity.collageType = 58;
        } else if (position == 9) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_5_10(), "Collage_5_10").commit();
            this.collageEditActivity.collageType = 59;
        } else if (position == 10) {
            // Code 60 here equals no code set by the other shown listeners, whose codes run 2 to
            // 25, 3 to 40 plus 311 to 313, and 4 to 50 plus 411 to 423.
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_5_11(), "Collage_5_11").commit();
            this.collageEditActivity.collageType = 60;
        } else if (position == 11) {
            // The code changes range here, from 60 to 511, following the same pattern the other
            // listeners use from position 11 on.
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_5_12(), "Collage_5_12").commit();
            this.collageEditActivity.collageType = 511;
        } else if (position == 12) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_5_13(), "Collage_5_13").commit();
            this.collageEditActivity.collageType = 512;
        } else if (position == 13) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_5_14(), "Collage_5_14").commit();
            this.collageEditActivity.collageType = 513;
        } else if (position == 14) {
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_5_15(), "Collage_5_15").commit();
            this.collageEditActivity.collageType = 514;
        } else if (position == 15) {
            // Position 15 is the last branch, so the adapter must offer exactly these sixteen
            // layouts in this order for every code to be reachable.
            this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_5_16(), "Collage_5_16").commit();
            this.collageEditActivity.collageType = 515;
        }
    }
}
