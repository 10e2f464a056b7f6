/*
 * Shows the first two picked photos in a two-slot collage layout and lets the user edit or
 * rearrange them. onCreateView points the static imageUris at the picker's selected list, loads
 * its first two entries into the slots and tags each slot with its Uri. A tap stores the slot name
 * and Uri in static fields of Collage_Edit_Activity and opens Image_Edit_Activity, and
 * onActivityResult reads those fields back to replace that slot. A long press starts a drag, and a
 * drop swaps pictures, tags and list entries, so imageUris.get(k) keeps matching the tag of slot
 * k+1.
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
import java.util.Collections;

public class Collage_2_5 extends Fragment implements View.OnClickListener, View.OnDragListener {
    public static int defaultSize = 100;
    /**
     * Static, so every instance shares it; after onCreateView it is the same object as
     * Image_Picker_Activity.selectedUris, so swaps and edits made here change the picker's list
     * too.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    public LinearLayout containerLayout;
    ImageView backgroundView;
    public Touch_Image_View imageView1;
    public Touch_Image_View imageView2;
    private View rootView;

    public final void setBackground(int i, int i2) {
        this.backgroundView.setImageResource(i);
        this.backgroundView.setBackgroundColor(i2);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is Activity.RESULT_OK and 20 is the request code onClick uses. The result intent is
        // never read: the new Uri comes from the static Collage_Edit_Activity.imageUri.
        if (i2 == -1 && i == 20 && Collage_Edit_Activity.editEnabled) {
            if (Collage_Edit_Activity.imagePath.equals("img1")) {
                imageUris.set(0, Collage_Edit_Activity.imageUri);
                imageView1.setImageURI(Collage_Edit_Activity.imageUri);
                imageView1.setTag(Collage_Edit_Activity.imageUri);
                Collage_Edit_Activity.imagePath = "";
            } else if (Collage_Edit_Activity.imagePath.equals("img2")) {
                imageUris.set(1, Collage_Edit_Activity.imageUri);
                imageView2.setImageURI(Collage_Edit_Activity.imageUri);
                imageView2.setTag(Collage_Edit_Activity.imageUri);
                Collage_Edit_Activity.imagePath = "";
            }
            // Cleared whether or not a slot matched, so the next result is ignored unless
            // editEnabled is set true again.
            Collage_Edit_Activity.editEnabled = false;
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_Image1:
                Collage_Edit_Activity.imagePath = "img1";
                // The tag names the picture on screen now, not the original position, so after a
                // drag swap the editor gets the image the user tapped.
                Collage_Edit_Activity.imageUri = (Uri) imageView1.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                return;
            case R.id.iv_Image2:
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) imageView2.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                return;
            default:
                return;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        this.rootView = inflater.inflate(R.layout.collage_2_5, viewGroup, false);
        // Copies the reference, not the list. The list needs at least two entries, or get(1) below
        // throws IndexOutOfBoundsException.
        Collage_2_5.imageUris = Image_Picker_Activity.selectedUris;
        containerLayout = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        backgroundView = (ImageView) rootView.findViewById(R.id.iv_Background);
        imageView1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        imageView1.setOnLongClickListener(new LongClickListener());
        imageView1.setOnClickListener(this);
        imageView1.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            imageView1.setClipToOutline(true);
        }
        imageView2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        imageView2.setOnLongClickListener(new LongClickListener());
        imageView2.setOnClickListener(this);
        imageView2.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            imageView2.setClipToOutline(true);
        }
        // Each Uri string is treated as a filesystem path. Picasso loads asynchronously and fits
        // the image inside 700x700, keeping its ratio and only ever shrinking: a 1400x1050 photo
        // becomes 700x525, while a 500x400 one stays as it is.
        Picasso.with(getActivity()).load(new File(imageUris.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(imageView1, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(imageView2, null);
        imageView1.setTag(imageUris.get(0));
        imageView2.setTag(imageUris.get(1));
        return this.rootView;
    }

    // Dropping one image onto another swaps their drawables and Uri tags
    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        if (dragEvent.getAction() == DragEvent.ACTION_DROP) {
            ImageView imageView = (ImageView) view;
            ImageView imageView2 = (ImageView) ((DragData) dragEvent.getLocalState()).view;
            Drawable drawable = imageView2.getDrawable();
            imageView2.setImageDrawable(imageView.getDrawable());
            imageView.setImageDrawable(drawable);
            // The tags and their entries in imageUris follow the swap.
            Uri uri = (Uri) view.getTag();
            view.setTag(imageView2.getTag());
            imageView2.setTag(uri);
            // Example: slots tagged A and B with list [A, B]. Dropping slot 2 onto slot 1 leaves
            // slot 1 tagged B and slot 2 tagged A; indexOf gives 1 and 0, and the list becomes [B,
            // A]. Dropping a slot on itself swaps an index with itself.
            Collections.swap(imageUris, imageUris.indexOf(view.getTag()), imageUris.indexOf(imageView2.getTag()));
        }
        // Returning true for every action, including the drag start, keeps each slot receiving
        // events so that the drop reaches it.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    final class DragData {
        View view;

        DragData(View view) {
            this.view = view;
        }
    }

    final class LongClickListener implements View.OnLongClickListener {
        private LongClickListener() {
        }

        @Override
        public final boolean onLongClick(View view) {
            // The clip data is empty text, and the dragged view travels as the DragData local
            // state. Returning true consumes the long press, so no click follows and the editor
            // stays closed.
            view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), new DragData(view), 0);
            return true;
        }
    }
}
