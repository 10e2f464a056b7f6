package com.prinetro.photocollage.Activity;

import android.view.View;
import android.widget.TextView;

import com.photoeditor.prinetro.photocollage.collage.R;

final class Collage_Edit_Activity$23 implements View.OnClickListener {
    final Collage_Edit_Activity this$0;
    final TextView val$textView;

    Collage_Edit_Activity$23(Collage_Edit_Activity collage_Edit_Activity, TextView textView) {
        this.this$0 = collage_Edit_Activity;
        this.val$textView = textView;
    }

    // Cycles the text alignment: center -> right -> left -> center.
    @Override
    public final void onClick(View view) {
        // selectedPage stores the alignment: 0 is center, 1 is right, 2 is left. Any other value
        // leaves the alignment unchanged.
        if (this.this$0.selectedPage == 0) {
            this.this$0.selectedPage = 1;
            this.this$0.backgroundIcon.setImageDrawable(this.this$0.getResources().getDrawable(R.drawable.text_right));
            // Gravity 5 is RIGHT, 3 is LEFT and 17 is CENTER. The input field and the preview
            // always change together.
            this.this$0.textInput.setGravity(5);
            this.val$textView.setGravity(5);
        } else if (this.this$0.selectedPage == 1) {
            this.this$0.backgroundIcon.setImageDrawable(this.this$0.getResources().getDrawable(R.drawable.text_left));
            this.this$0.textInput.setGravity(3);
            this.val$textView.setGravity(3);
            this.this$0.selectedPage = 2;
        } else if (this.this$0.selectedPage == 2) {
            this.this$0.selectedPage = 0;
            this.this$0.backgroundIcon.setImageDrawable(this.this$0.getResources().getDrawable(R.drawable.text_center));
            this.this$0.textInput.setGravity(17);
            this.val$textView.setGravity(17);
        }
    }
}
