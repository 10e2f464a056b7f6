package com.prinetro.photocollage.Activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class Collage_Edit_Activity$20 implements View.OnClickListener {
    final Collage_Edit_Activity this$0;

    Collage_Edit_Activity$20(Collage_Edit_Activity collage_Edit_Activity) {
        this.this$0 = collage_Edit_Activity;
    }

    /**
     * Opens the keyboard on the text input (flag 2 is SHOW_FORCED) and hides both the font list
     * and the bottom bar.
     */
    @Override
    public final void onClick(View view) {
        ((InputMethodManager) this.this$0.getSystemService("input_method")).showSoftInput(this.this$0.textInput, 2);
        this.this$0.fontListLayout.setVisibility(View.GONE);
        this.this$0.bottomBar.setVisibility(View.GONE);
    }
}
