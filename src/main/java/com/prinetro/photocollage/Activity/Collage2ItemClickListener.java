/*
 * Responds to a tap in the list of two-photo layouts by swapping the editor's current layout for
 * the tapped one. Each tap first calls removeLayoutFragment and clears frameContainer on the
 * shared Collage_Edit_Activity. It then adds a new layout fragment into the view with id iv_frm
 * and records a matching numeric code in the activity's collageType field, which other code can
 * read after the tap.
 */
package com.prinetro.photocollage.Activity;

import android.view.View;
import android.widget.AdapterView;

import com.prinetro.photocollage.Collage.Collage_2_1;
import com.prinetro.photocollage.Collage.Collage_2_2;
import com.prinetro.photocollage.Collage.Collage_2_3;
import com.prinetro.photocollage.Collage.Collage_2_4;
import com.prinetro.photocollage.Collage.Collage_2_5;
import com.prinetro.photocollage.Collage.Collage_2_6;
import com.photoeditor.prinetro.photocollage.collage.R;

final class Collage2ItemClickListener implements AdapterView.OnItemClickListener {

  /**
   * Activity whose fragment manager, frameContainer and collageType each tap acts on; the listener
   * keeps no state of its own.
   */
  final Collage_Edit_Activity collageEditActivity;

  Collage2ItemClickListener(Collage_Edit_Activity collageEditActivity) {
    this.collageEditActivity = collageEditActivity;
  }

  @Override
  public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    this.collageEditActivity.removeLayoutFragment();
    this.collageEditActivity.frameContainer.removeAllViews();
    // Position 0 stores 2, and positions 1 to 5 store 20 plus the position, so position 3 stores
    // 23. Any other position matches no branch, so no fragment is added and collageType keeps its
    // old value, although the clearing above has already run.
    if (position == 0) {
      this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_2_1(), "Collage_2_1").commit();
      this.collageEditActivity.collageType = 2;
    } else if (position == 1) {
      this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_2_2(), "Collage_2_2").commit();
      this.collageEditActivity.collageType = 21;
    } else if (position == 2) {
      this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_2_3(), "Collage_2_3").commit();
      this.collageEditActivity.collageType = 22;
    } else if (position == 3) {
      this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_2_4(), "Collage_2_4").commit();
      this.collageEditActivity.collageType = 23;
    } else if (position == 4) {
      this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_2_5(), "Collage_2_5").commit();
      this.collageEditActivity.collageType = 24;
    } else if (position == 5) {
      this.collageEditActivity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_2_6(), "Collage_2_6").commit();
      this.collageEditActivity.collageType = 25;
    }
  }
}
