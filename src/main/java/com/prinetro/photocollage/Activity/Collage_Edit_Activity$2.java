package com.prinetro.photocollage.Activity;

import android.view.View;
import android.widget.AdapterView;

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
import com.photoeditor.prinetro.photocollage.collage.R;

final class Collage_Edit_Activity$2 implements AdapterView.OnItemClickListener {
    final Collage_Edit_Activity this$0;

    Collage_Edit_Activity$2(Collage_Edit_Activity collage_Edit_Activity) {
        this.this$0 = collage_Edit_Activity;
    }

    /**
     * Maps list positions 0 to 17 to the layouts Collage_6_1 to Collage_6_18. Each fragment is
     * tagged with its class's simple name.
     */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Clears the container first so the new layout's views are not stacked over the old ones.
        // Any other position leaves the container empty and collageType unchanged.
        this.this$0.frameContainer.removeAllViews();
        if (i == 0) {
            // commit() is asynchronous, so the fragment's views attach after this handler returns.
            // collageType is set right away.
            this.this$0.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_1(), "Collage_6_1").commit();
            this.this$0.collageType = 6;
        } else if (i == 1) {
            this.this$0.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_2(), "Collage_6_2").commit();
            this.this$0.collageType = 61;
        } else if (i == 2) {
            this.this$0.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_3(), "Collage_6_3").commit();
            this.this$0.collageType = 62;
        } else if (i == 3) {
            this.this$0.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_4(), "Collage_6_4").commit();
            this.this$0.collageType = 63;
        } else if (i == 4) {
            this.this$0.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_5(), "Collage_6_5").commit();
            this.this$0.collageType = 64;
        } else if (i == 5) {
            this.this$0.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_6(), "Collage_6_6").commit();
            this.this$0.collageType = 65;
        } else if (i == 6) {
            this.this$0.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_7(), "Collage_6_7").commit();
            this.this$0.collageType = 66;
        } else if (i == 7) {
            this.this$0.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_8(), "Collage_6_8").commit();
            this.this$0.collageType = 67;
        } else if (i == 8) {
            this.this$0.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_9(), "Collage_6_9").commit();
            this.this$0.collageType = 68;
        } else if (i == 9) {
            this.this$0.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_10(), "Collage_6_10").commit();
            this.this$0.collageType = 69;
        } else if (i == 10) {
            this.this$0.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_11(), "Collage_6_11").commit();
            this.this$0.collageType = 70;
        } else if (i == 11) {
            this.this$0.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_12(), "Collage_6_12").commit();
            // The collageType codes are not a contiguous range. Position 0 gives 6, positions 1 to
            // 10 give 61 to 70, and positions 11 to 17 give 611 to 617. Code that reads
            // collageType must match these exact values.
            this.this$0.collageType = 611;
        } else if (i == 12) {
            this.this$0.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_13(), "Collage_6_13").commit();
            this.this$0.collageType = 612;
        } else if (i == 13) {
            this.this$0.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_14(), "Collage_6_14").commit();
            this.this$0.collageType = 613;
        } else if (i == 14) {
            this.this$0.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_15(), "Collage_6_15").commit();
            this.this$0.collageType = 614;
        } else if (i == 15) {
            this.this$0.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_16(), "Collage_6_16").commit();
            this.this$0.collageType = 615;
        } else if (i == 16) {
            this.this$0.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_17(), "Collage_6_17").commit();
            this.this$0.collageType = 616;
        } else if (i == 17) {
            this.this$0.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_18(), "Collage_6_18").commit();
            this.this$0.collageType = 617;
        }
    }
}
