/*
 * Sticker on the collage canvas, built on the shared sticker behaviour. It decodes a drawable
 * resource into the bitmap it shows and forwards the base class's delete and body touches to an
 * optional OperationListener; with no listener set, those touches do nothing.
 */
package com.prinetro.photocollage.View;

import android.content.Context;
import android.graphics.BitmapFactory;

/** A sticker on the collage canvas: a drawable the user moves, scales, rotates and deletes. */
public class Sticker_View extends Base_Sticker_View {

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(Sticker_View stickerView);

        void onTop(Sticker_View stickerView);
    }

    private OperationListener operationListener;

    public Sticker_View(Context context) {
        super(context);
    }

    public void setImageResource(int resId) {
        setBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    @Override
    void onDeleteTouched() {
        if (operationListener != null) {
            operationListener.onDeleteClick();
        }
    }

    @Override
    void onBitmapTouched() {
        if (operationListener != null) {
            // onEdit is called before onTop, so the listener can mark this sticker as the one in
            // edit before it is raised.
            operationListener.onEdit(this);
            operationListener.onTop(this);
        }
    }
}
