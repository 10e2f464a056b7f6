package com.prinetro.photocollage.Activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class Collage_Edit_Activity$21 implements View.OnClickListener {
    final Collage_Edit_Activity this$0;

    Collage_Edit_Activity$21(Collage_Edit_Activity collage_Edit_Activity) {
        this.this$0 = collage_Edit_Activity;
    }

    /**
     * Shows the font list in place of the keyboard; the bottom bar stays hidden so the two panels
     * don't overlap.
     */
    @Override
    public final void onClick(View view) {
        this.this$0.fontListLayout.setVisibility(View.VISIBLE);
        this.this$0.bottomBar.setVisibility(View.GONE);
        ((InputMethodManager) this.this$0.getSystemService("input_method")).hideSoftInputFromWindow(this.this$0.textInput.getWindowToken(), 0);
    }
}
