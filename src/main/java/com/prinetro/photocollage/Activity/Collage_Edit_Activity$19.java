package com.prinetro.photocollage.Activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

final class Collage_Edit_Activity$19 implements AdapterView.OnItemClickListener {
    final Collage_Edit_Activity this$0;
    final TextView val$textView;

    Collage_Edit_Activity$19(Collage_Edit_Activity collage_Edit_Activity, TextView textView) {
        this.this$0 = collage_Edit_Activity;
        this.val$textView = textView;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The clicked item is a colour int. It is kept in selectedStickerIndex and applied to both
        // the input field and the preview text.
        this.this$0.selectedStickerIndex = ((Integer) adapterView.getItemAtPosition(i)).intValue();
        this.this$0.textInput.setTextColor(this.this$0.selectedStickerIndex);
        this.val$textView.setTextColor(this.this$0.selectedStickerIndex);
    }
}
