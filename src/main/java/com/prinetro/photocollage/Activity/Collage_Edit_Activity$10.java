package com.prinetro.photocollage.Activity;

import com.prinetro.photocollage.View.Sticker_View;

final class Collage_Edit_Activity$10 implements Sticker_View.StickerOperationListener {
    final Collage_Edit_Activity this$0;
    final Sticker_View val$stickerView;

    Collage_Edit_Activity$10(Collage_Edit_Activity collage_Edit_Activity, Sticker_View sticker_View) {
        this.this$0 = collage_Edit_Activity;
        this.val$stickerView = sticker_View;
    }

    /**
     * Removes the sticker from both the tracking list and the canvas, so neither keeps a reference
     * to it.
     */
    @Override
    public final void onDelete() {
        this.this$0.bgViews.remove(this.val$stickerView);
        this.this$0.canvasContainer.removeView(this.val$stickerView);
    }

    /**
     * Clears the edit state on the previous sticker before switching, so only one sticker is in
     * edit mode. The stickerView field must not be null.
     */
    @Override
    public final void onSelect(Sticker_View sticker_View) {
        this.this$0.stickerView.setInEdit(false);
        this.this$0.stickerView = sticker_View;
        this.this$0.stickerView.setInEdit(true);
    }

    @Override
    public final void onBringToFront(Sticker_View sticker_View) {
        int indexOf = this.this$0.bgViews.indexOf(sticker_View);
        if (indexOf == this.this$0.bgViews.size()) {
            this.this$0.bgViews.add(this.this$0.bgViews.size(), (Sticker_View) this.this$0.bgViews.remove(indexOf));
        }
    }
}
