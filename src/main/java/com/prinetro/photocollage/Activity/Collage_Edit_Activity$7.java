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
import com.photoeditor.prinetro.photocollage.collage.R;

/**
 * Item-click listener for the layout list: each position adds one Collage_1_N fragment and records
 * a matching collageType code on the activity.
 */
final class Collage_Edit_Activity$7 implements AdapterView.OnItemClickListener {
    final Collage_Edit_Activity activity;

    Collage_Edit_Activity$7(Collage_Edit_Activity collage_Edit_Activity) {
        this.activity = collage_Edit_Activity;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int pos, long j) {
        // This runs for every position, so a position outside 0 to 18 still clears frameContainer
        // but adds no fragment and leaves collageType unchanged.
        this.activity.frameContainer.removeAllViews();
        if (pos == 0) {
            // The fragment tag is the class name. Position 0 is the only one whose code is not
            // derived from the position.
            this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_1(), "Collage_1_1").commit();
            this.activity.collageType = 1;
        } else if (pos == 1) {
            this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_2(), "Collage_1_2").commit();
            // Positions 1 to 10 give codes 10 + pos, e.g. pos 1 gives 11 and pos 10 gives 20.
            this.activity.collageType = 11;
        } else if (pos == 2) {
            this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_3(), "Collage_1_3").commit();
            this.activity.collageType = 12;
        } else if (pos == 3) {
            this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_4(), "Collage_1_4").commit();
            this.activity.collageType = 13;
        } else if (pos == 4) {
            this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_5(), "Collage_1_5").commit();
            this.activity.collageType = 14;
        } else if (pos == 5) {
            this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_6(), "Collage_1_6").commit();
            this.activity.collageType = 15;
        } else if (pos == 6) {
            this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_7(), "Collage_1_7").commit();
            this.activity.collageType = 16;
        } else if (pos == 7) {
            this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_8(), "Collage_1_8").commit();
            this.activity.collageType = 17;
        } else if (pos == 8) {
            this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_9(), "Collage_1_9").commit();
            this.activity.collageType = 18;
        } else if (pos == 9) {
            this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_10(), "Collage_1_10").commit();
            this.activity.collageType = 19;
        } else if (pos == 10) {
            this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_11(), "Collage_1_11").commit();
            this.activity.collageType = 20;
        } else if (pos == 11) {
            this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_12(), "Collage_1_12").commit();
            // From here on the code is 100 + pos, e.g. pos 11 gives 111 and pos 18 gives 118, so
            // codes 21 to 110 are never set by this listener.
            this.activity.collageType = 111;
        } else if (pos == 12) {
            this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_13(), "Collage_1_13").commit();
            this.activity.collageType = 112;
        } else if (pos == 13) {
            this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_14(), "Collage_1_14").commit();
            this.activity.collageType = 113;
        } else if (pos == 14) {
            this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_15(), "Collage_1_15").commit();
            this.activity.collageType = 114;
        } else if (pos == 15) {
            this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_16(), "Collage_1_16").commit();
            this.activity.collageType = 115;
        } else if (pos == 16) {
            this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_17(), "Collage_1_17").commit();
            this.activity.collageType = 116;
        } else if (pos == 17) {
            this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_18(), "Collage_1_18").commit();
            this.activity.collageType = 117;
        } else if (pos == 18) {
            this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_19(), "Collage_1_19").commit();
            this.activity.collageType = 118;
        }
    }
}
