package com.prinetro.photocollage.Activity;

import android.content.DialogInterface;

final class Collage_Edit_Activity$14 implements DialogInterface.OnClickListener {
    final Collage_Edit_Activity this$0;

    Collage_Edit_Activity$14(Collage_Edit_Activity collage_Edit_Activity) {
        this.this$0 = collage_Edit_Activity;
    }

    /**
     * Does nothing extra; tapping an AlertDialog button already dismisses the dialog.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
