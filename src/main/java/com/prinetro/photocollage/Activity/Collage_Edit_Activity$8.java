package com.prinetro.photocollage.Activity;

import android.app.Dialog;
import android.view.View;

/**
 * Close button for a dialog. It only dismisses the dialog and leaves the activity untouched.
 */
final class Collage_Edit_Activity$8 implements View.OnClickListener {
    final Collage_Edit_Activity activity;
    final Dialog dialog;

    Collage_Edit_Activity$8(Collage_Edit_Activity collage_Edit_Activity, Dialog dialog) {
        this.activity = collage_Edit_Activity;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
