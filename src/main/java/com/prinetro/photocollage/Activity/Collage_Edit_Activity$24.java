package com.prinetro.photocollage.Activity;

import android.graphics.Bitmap;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.prinetro.photocollage.View.Text_View;

final class Collage_Edit_Activity$24 implements View.OnClickListener {
    final Collage_Edit_Activity activity;
    final TextView val$textView;

    Collage_Edit_Activity$24(Collage_Edit_Activity collage_Edit_Activity, TextView textView) {
        this.activity = collage_Edit_Activity;
        this.val$textView = textView;
    }

    /**
     * Empty text shows a short toast (duration 0) and returns before the preview changes or the
     * loading dialog is dismissed.
     */
    @Override
    public final void onClick(View view) {
        this.activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        final String text = this.activity.textInput.getText().toString();
        if (text.isEmpty()) {
            Toast.makeText(this.activity, "text empty", 0).show();
            return;
        }
        this.val$textView.setText(text);
        this.val$textView.setTypeface(this.activity.currentTypeface);
        this.val$textView.setTextColor(this.activity.selectedStickerIndex);
        // The preview is restyled with the current font, colour and center gravity (17) before it
        // is captured.
        this.val$textView.setGravity(17);
        // Render the styled text into a bitmap and add it as a movable text view.
        final ImageView imageView = new ImageView(this.activity);
        // The drawing cache must be built before getDrawingCache is read. It is disabled again
        // after the capture.
        this.val$textView.buildDrawingCache();
        imageView.setImageBitmap(this.val$textView.getDrawingCache());
        Bitmap captureView = Collage_Edit_Activity.captureView(imageView);
        // backgroundBitmap2 is static and overwritten on every tap. The new Text_View takes the
        // cropped bitmap at that moment.
        Collage_Edit_Activity.backgroundBitmap2 = captureView;
        Collage_Edit_Activity.backgroundBitmap2 = Collage_Edit_Activity.cropToContent(captureView);
        this.val$textView.setDrawingCacheEnabled(false);
        ((InputMethodManager) this.activity.getSystemService("input_method")).hideSoftInputFromWindow(this.activity.textInput.getWindowToken(), 0);
        Text_View text_View = new Text_View(this.activity);
        text_View.setBitmap(Collage_Edit_Activity.backgroundBitmap2);
        // The view is added full size (-1 is MATCH_PARENT) and centered, then tracked in
        // frameViews and started in edit mode.
        this.activity.canvasContainer.addView(text_View, new FrameLayout.LayoutParams(-1, -1, 17));
        this.activity.frameViews.add(text_View);
        text_View.setInEdit(true);
        Collage_Edit_Activity.access$1100(text_View);
        text_View.setOperationListener(new Collage_Edit_Activity$24$1(this, text_View));
        // The loading dialog is dismissed only on the non-empty path.
        this.activity.loadingDialog.dismiss();
    }
}
