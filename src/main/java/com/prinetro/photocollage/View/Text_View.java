/*
 * Text label on the collage canvas that reuses the sticker touch handling; its bitmap is supplied
 * from outside through setBitmap. Delete and body touches go to an optional TextOperationListener
 * and are dropped when none is set.
 */
package com.prinetro.photocollage.View;

import android.content.Context;

/** A text label on the collage canvas, shown as a bitmap of the text, that behaves like a sticker. */
public class Text_View extends Base_Sticker_View {

    public interface TextOperationListener {
        void onDelete();

        void onSelect(Text_View textView);

        void onBringToFront(Text_View textView);
    }

    private TextOperationListener operationListener;

    public Text_View(Context context) {
        super(context);
    }

    public void setOperationListener(TextOperationListener operationListener) {
        this.operationListener = operationListener;
    }

    @Override
    void onDeleteTouched() {
        if (operationListener != null) {
            operationListener.onDelete();
        }
    }

    @Override
    void onBitmapTouched() {
        if (operationListener != null) {
            operationListener.onSelect(this);
            // onSelect is called before onBringToFront, in the same order as the sticker's
            // callbacks.
            operationListener.onBringToFront(this);
        }
    }
}
