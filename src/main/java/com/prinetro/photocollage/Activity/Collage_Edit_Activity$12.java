package com.prinetro.photocollage.Activity;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

final class Collage_Edit_Activity$12 implements AdapterView.OnItemClickListener {
    final Collage_Edit_Activity this$0;
    final TextView val$textView;

    Collage_Edit_Activity$12(Collage_Edit_Activity collage_Edit_Activity, TextView textView) {
        this.this$0 = collage_Edit_Activity;
        this.val$textView = textView;
    }

    /**
     * Position i indexes fontFileNames, so the list must not be longer than that array. The input
     * field and the preview share the same typeface.
     */
    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.this$0.currentTypeface = Typeface.createFromAsset(this.this$0.getAssets(), this.this$0.fontFileNames[i]);
        this.this$0.textInput.setTypeface(this.this$0.currentTypeface);
        this.val$textView.setTypeface(this.this$0.currentTypeface);
    }
}
