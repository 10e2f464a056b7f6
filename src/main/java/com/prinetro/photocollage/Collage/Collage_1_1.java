/*
 * A fragment that shows one photo inside the collage_1_1 layout. It loads the first picked image
 * into a Touch_Image_View, sends that image to Image_Edit_Activity on a tap, and applies the
 * edited image when that activity returns. Data moves through static fields: the picked Uris come
 * from Image_Picker_Activity.selectedUris, and the image being edited is passed out and back
 * through Collage_Edit_Activity.imagePath, imageUri and editEnabled. The view's tag holds the Uri
 * currently shown, and click, drag and result handling all read or replace it.
 */
package com.prinetro.photocollage.Collage;

import android.app.Fragment;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prinetro.photocollage.Activity.Collage_Edit_Activity;
import com.prinetro.photocollage.Activity.Image_Edit_Activity;
import com.prinetro.photocollage.View.Touch_Image_View;
import com.prinetro.photocollage.multiselect.Image_Picker_Activity;
import com.photoeditor.prinetro.photocollage.collage.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class Collage_1_1 extends Fragment
        implements View.OnClickListener, View.OnDragListener {

    private View rootView;
    /**
     * Static, and replaced in onCreateView by a reference to the picker's list, so images.set in
     * onActivityResult also changes Image_Picker_Activity.selectedUris.
     */
    public static ArrayList<Uri> images = new ArrayList<Uri>();
    ImageView backgroundImage;

    public LinearLayout containerLayout;
    public Touch_Image_View imageView;

    /**
     * Call only after onCreateView, which assigns backgroundImage; before that the field is null.
     */
    public void setBackgroundImage(int imageResource, int backgroundColor) {
        this.backgroundImage.setImageResource(imageResource);
        this.backgroundImage.setBackgroundColor(backgroundColor);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than -1 returns without touching the image.
        if (resultCode == -1) {
        } else {
            return;
        }
        switch (requestCode) {
            case 20:
                if (Collage_Edit_Activity.editEnabled) {
                    // Matches the marker that onClick sets. Clearing it afterwards stops a later
                    // result from applying the same Uri again.
                    if (Collage_Edit_Activity.imagePath.equals("img1")) {
                        images.set(0, Collage_Edit_Activity.imageUri);
                        imageView.setImageURI(Collage_Edit_Activity.imageUri);
                        imageView.setTag(Collage_Edit_Activity.imageUri);
                        Collage_Edit_Activity.imagePath = "";
                    }
                    // Reset whether or not the marker matched.
                    Collage_Edit_Activity.editEnabled = false;
                }
                break;
        }
    }

    public void onClick(View view) {
        if (view.getId() != R.id.iv_Image1) {
            return;
        }
        Collage_Edit_Activity.imagePath = "img1";
        // The tag holds the Uri of the picture now shown, because onCreateView, onActivityResult
        // and onDrag each update it alongside the image.
        Collage_Edit_Activity.imageUri = (Uri) imageView.getTag();

        startActivityForResult(new Intent(getActivity(), Image_Edit_Activity.class), 20);
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.collage_1_1, container, false);
        // The list must hold at least one entry, or the unguarded get(0) below throws
        // IndexOutOfBoundsException.
        images = Image_Picker_Activity.selectedUris;
        this.containerLayout = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        this.backgroundImage = (ImageView) this.rootView.findViewById(R.id.iv_Background);
        this.imageView = (Touch_Image_View) this.rootView.findViewById(R.id.iv_Image1);
        this.imageView.setOnLongClickListener(new DragStarter());
        this.imageView.setOnClickListener(this);
        this.imageView.setOnDragListener(this);
        // setClipToOutline exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21)
            this.imageView.setClipToOutline(true);
        // The Uri's string form is treated as a file path. The decoded bitmap fits within 700 by
        // 700 and keeps its aspect ratio without ever being enlarged: a 1400 by 1000 photo becomes
        // 700 by 500, while a 500 by 300 photo stays as it is.
        Picasso.with(getActivity()).load(new File(images.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(this.imageView, null);
        this.imageView.setTag(images.get(0));
        return this.rootView;
    }

    public boolean onDrag(View view, DragEvent event) {
        // Only action code 3 changes anything. Every event returns true, so this view keeps
        // receiving the drag's later events.
        if (event.getAction() == 3) {
            ImageView imageView = (ImageView) view;
            // The local state is the DragState made by DragStarter, so it names the view where the
            // drag began. It overwrites the assignment on the line above.
            imageView = (ImageView) ((DragState) event.getLocalState()).view;
            Drawable drawable = imageView.getDrawable();
            imageView.setImageDrawable(((ImageView) view).getDrawable());
            ((ImageView) view).setImageDrawable(drawable);
            // Tags are swapped along with the drawables so that each view's Uri still matches its
            // picture.
            Uri uri = (Uri) view.getTag();
            view.setTag(imageView.getTag());
            imageView.setTag(uri);
        }
        return true;
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Long-press handler that starts a drag with an empty clip, a shadow of the pressed view and a
     * DragState as local state. Returning true consumes the long press.
     */
    final class DragStarter implements View.OnLongClickListener {
        private DragStarter() {
        }

        public final boolean onLongClick(View view) {
            view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), new DragState(view), 0);
            return true;
        }
    }

    /**
     * Carries the source view to onDrag through getLocalState.
     */
    final class DragState {
        View view;

        DragState(View view) {
            this.view = view;
        }
    }
}
