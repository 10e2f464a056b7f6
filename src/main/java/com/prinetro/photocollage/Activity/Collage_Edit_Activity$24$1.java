package com.prinetro.photocollage.Activity;

import com.prinetro.photocollage.View.Text_View;

final class Collage_Edit_Activity$24$1 implements Text_View.TextOperationListener {
    final Collage_Edit_Activity$24 this$1;
    final Text_View val$textView;

    Collage_Edit_Activity$24$1(Collage_Edit_Activity$24 collage_Edit_Activity$24, Text_View text_View) {
        this.this$1 = collage_Edit_Activity$24;
        this.val$textView = text_View;
    }

    /**
     * Removes the text view from frameViews and from the canvas.
     */
    @Override
    public final void onDelete() {
        this.this$1.activity.frameViews.remove(this.val$textView);
        this.this$1.activity.canvasContainer.removeView(this.val$textView);
    }

    /**
     * activeTextView is static and must not be null. The previous text view is taken out of edit
     * mode before the new one becomes active.
     */
    @Override
    public final void onSelect(Text_View text_View) {
        Collage_Edit_Activity.activeTextView.setInEdit(false);
        Collage_Edit_Activity.activeTextView = text_View;
        text_View.setInEdit(true);
    }

    @Override
    public final void onBringToFront(Text_View text_View) {
        int indexOf = this.this$1.activity.bgViews.indexOf(text_View);
        if (indexOf == this.this$1.activity.bgViews.size()) {
            this.this$1.activity.bgViews.add(this.this$1.activity.bgViews.size(), (Text_View) this.this$1.activity.bgViews.remove(indexOf));
        }
    }
}
