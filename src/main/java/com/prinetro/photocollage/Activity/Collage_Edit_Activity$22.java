package com.prinetro.photocollage.Activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class Collage_Edit_Activity$22 implements View.OnClickListener {
    final Collage_Edit_Activity this$0;

    Collage_Edit_Activity$22(Collage_Edit_Activity collage_Edit_Activity) {
        this.this$0 = collage_Edit_Activity;
    }

    /**
     * Returns to the bottom bar, closing the keyboard and the font list so only one panel is
     * visible.
     */
    @Override
    public final void onClick(View view) {
        ((InputMethodManager) this.this$0.getSystemService("input_method")).hideSoftInputFromWindow(this.this$0.textInput.getWindowToken(), 0);
        this.this$0.bottomBar.setVisibility(View.VISIBLE);
        this.this$0.fontListLayout.setVisibility(View.GONE);
    }
}
