package com.prinetro.photocollage.Activity;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

final class Collage_Edit_Activity$9 implements AdapterView.OnItemClickListener {
    final Collage_Edit_Activity activity;
    final Dialog dialog;

    Collage_Edit_Activity$9(Collage_Edit_Activity collage_Edit_Activity, Dialog dialog) {
        this.activity = collage_Edit_Activity;
        this.dialog = dialog;
    }

    /**
     * pos indexes stickerIds directly, so the adapter must list stickers in the same order as
     * stickerIds. The dialog closes after a single pick.
     */
    public final void onItemClick(AdapterView<?> adapterView, View view, int pos, long j) {
        this.activity.addSticker((Integer) this.activity.stickerIds.get(pos));
        this.dialog.dismiss();
    }
}
