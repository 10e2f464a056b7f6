/*
 * Shows five photos in a collage layout and lets the user edit any one of them or swap two by
 * dragging. The images list is shared with the picker's list and fills the slots in order, and
 * each slot's tag holds the Uri it currently shows. A tap stores the slot name and its Uri in
 * static fields of Collage_Edit_Activity and opens the editor with request code 20.
 * onActivityResult then reads those same fields back to update the matching slot. A long press
 * starts a drag, and a drop swaps drawables, tags and list entries so the three stay in step.
 */
package com.prinetro.photocollage.Collage;

import android.app.Activity;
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

public class Collage_5_13 extends Fragment implements View.OnClickListener, View.OnDragListener {
    /**
     * Static, so every instance of this fragment shares it; onCreateView replaces it with the
     * picker's list, and index k belongs to slot k+1.
     */
    public static ArrayList<Uri> images = new ArrayList<>();
    /**
     * Each slot's tag holds the Uri it currently shows; taps read that tag, and drops swap it.
     */
    public Touch_Image_View image1, image2, image3, image4, image5;
    ImageView background;
    public LinearLayout container;
    private View rootView;

    /**
     * The resource is drawn over the colour, so the colour shows through any transparent parts;
     * this only works after onCreateView has set background.
     */
    public final void applyBackground(int resId,int color) {
        background.setImageResource(resId);
        background.setBackgroundColor(color);
    }
    /**
     * Handles only request code 20 with RESULT_OK; any other code or a cancelled edit leaves every
     * slot as it was.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 == Activity.RESULT_OK) {
            switch (i) {
                case 20:
                    // The editor must set editEnabled for a result to count; without it the slot
                    // keeps its old image even on RESULT_OK.
                    if (Collage_Edit_Activity.editEnabled) {
                        // If this is the image that we edited
                        if (Collage_Edit_Activity.imagePath.equals("img1")) {
                            images.set(0, Collage_Edit_Activity.imageUri);
                            image1.setImageURI(Collage_Edit_Activity.imageUri);
                            image1.setTag(Collage_Edit_Activity.imageUri);
                            // Clearing the slot name stops a later result from writing into this
                            // slot again.
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img2")) {
                            images.set(1, Collage_Edit_Activity.imageUri);
                            image2.setImageURI(Collage_Edit_Activity.imageUri);
                            image2.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img3")) {
                            images.set(2, Collage_Edit_Activity.imageUri);
                            image3.setImageURI(Collage_Edit_Activity.imageUri);
                            image3.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img4")) {
                            images.set(3, Collage_Edit_Activity.imageUri);
                            image4.setImageURI(Collage_Edit_Activity.imageUri);
                            image4.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img5")) {
                            images.set(4, Collage_Edit_Activity.imageUri);
                            image5.setImageURI(Collage_Edit_Activity.imageUri);
                            image5.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        // Reset whether or not a slot name matched, so the next edit has to enable
                        // it again.
                        Collage_Edit_Activity.editEnabled = false;
                    }
            }
        }
    }
    /**
     * Needs the picker's list to hold at least five entries, because get(0) through get(4) run
     * with no size check.
     */
    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.collage_5_13, container, false);
        // This assigns the picker's list object itself, so later set and swap calls also change
        // Image_Picker_Activity.selectedUris.
        images = Image_Picker_Activity.selectedUris;
        this.container = rootView.findViewById(R.id.fl_Container_Fragment);
        background = rootView.findViewById(R.id.iv_Background);
        image1 = rootView.findViewById(R.id.iv_Image1);
        // Each slot takes a long press (drag start), a tap (edit) and drops from other slots.
        image1.setOnLongClickListener(new DragStartListener());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // setClipToOutline exists only from API 21, so older devices skip it and draw without
        // clipping.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image1.setClipToOutline(true);
        }
        image2 = rootView.findViewById(R.id.iv_Image2);
        image2.setOnLongClickListener(new DragStartListener());
        image2.setOnClickListener(this);
        image2.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image2.setClipToOutline(true);
        }
        image3 = rootView.findViewById(R.id.iv_Image3);
        image3.setOnLongClickListener(new DragStartListener());
        image3.setOnClickListener(this);
        image3.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image3.setClipToOutline(true);
        }
        image4 = rootView.findViewById(R.id.iv_Image4);
        image4.setOnLongClickListener(new DragStartListener());
        image4.setOnClickListener(this);
        image4.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image4.setClipToOutline(true);
        }
        image5 = rootView.findViewById(R.id.iv_Image5);
        image5.setOnLongClickListener(new DragStartListener());
        image5.setOnClickListener(this);
        image5.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image5.setClipToOutline(true);
        }



        // Each Uri's string form is used as a file path; the image is fitted inside 700x700 with
        // its aspect ratio kept and is never enlarged, so 1400x1000 loads as 700x500 while 500x300
        // stays 500x300.
        Picasso.with(getActivity())
                .load(new File(images.get(0).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image1, null);

        Picasso.with(getActivity())
                .load(new File(images.get(1).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image2, null);

        Picasso.with(getActivity())
                .load(new File(images.get(2).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image3, null);

        Picasso.with(getActivity())
                .load(new File(images.get(3).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image4, null);

        Picasso.with(getActivity())
                .load(new File(images.get(4).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image5, null);



        // The tags start out matching the list order, which the drop handler depends on when it
        // looks up indices.
        image1.setTag(images.get(0));
        image2.setTag(images.get(1));
        image3.setTag(images.get(2));
        image4.setTag(images.get(3));
        image5.setTag(images.get(4));



        return rootView;
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * The slot name has to be set before the editor starts, because onActivityResult uses it to
     * choose which slot and list index to update.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_Image1: {
                Collage_Edit_Activity.imagePath = "img1";
                Collage_Edit_Activity.imageUri = (Uri) image1.getTag();
                // Request code 20 is the only code onActivityResult acts on.
                startActivityForResult(new Intent(getActivity(), Image_Edit_Activity.class), 20);
                break;
            }
            case R.id.iv_Image2: {
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) image2.getTag();
                startActivityForResult(new Intent(getActivity(), Image_Edit_Activity.class), 20);
                break;
            }
            case R.id.iv_Image3: {
                Collage_Edit_Activity.imagePath = "img3";
                Collage_Edit_Activity.imageUri = (Uri) image3.getTag();
                startActivityForResult(new Intent(getActivity(), Image_Edit_Activity.class), 20);
                break;
            }
            case R.id.iv_Image4: {
                Collage_Edit_Activity.imagePath = "img4";
                Collage_Edit_Activity.imageUri = (Uri) image4.getTag();
                startActivityForResult(new Intent(getActivity(), Image_Edit_Activity.class), 20);
                break;
            }
            case R.id.iv_Image5: {
                Collage_Edit_Activity.imagePath = "img5";
                Collage_Edit_Activity.imageUri = (Uri) image5.getTag();
                startActivityForResult(new Intent(getActivity(), Image_Edit_Activity.class), 20);
                break;
            }
        }
    }

    /**
     * Carried as the drag's local state, so the drop handler can reach the view where the drag
     * began.
     */
    final class DragData {
        View view;

        DragData(View view) {
            this.view = view;
        }
    }
    /**
     * Shared by all five slots; the view that was long-pressed becomes both the drag shadow and
     * the drag source.
     */
    final class DragStartListener implements View.OnLongClickListener {
        @Override
        public final boolean onLongClick(View v) {
            // startDrag needs a ClipData, but the real payload is the DragData passed as local
            // state, so an empty text clip is enough.
            ClipData cd = ClipData.newPlainText("", "");
            View.DragShadowBuilder dragShadow = new View.DragShadowBuilder(v);
            v.startDrag(cd, dragShadow, new Collage_5_13.DragData(v), 0);
            // Returning true consumes the long press.
            return true;
        }
    }

    /**
     * Acts only on ACTION_DROP; v is the slot under the finger and the local state names the slot
     * the drag started from.
     */
    @Override
    public boolean onDrag(View v, DragEvent event) {
        if (event.getAction() == DragEvent.ACTION_DROP) {
            ImageView target = (ImageView) v;
            DragData dragData = (DragData) event.getLocalState();
            ImageView source = (ImageView) dragData.view;
            // Drawables are swapped in place, so nothing is reloaded from disk.
            Drawable tempDrawable = source.getDrawable();
            source.setImageDrawable(target.getDrawable());
            target.setImageDrawable(tempDrawable);
            // The old target Uri is saved first so it is not lost when the target tag is
            // overwritten.
            Uri uri = (Uri) v.getTag();
            v.setTag(source.getTag());
            source.setTag(uri);
            // The shared list follows the tags so each index still matches its slot.
            Collections.swap(images, images.indexOf(v.getTag()), images.indexOf(source.getTag()));
        }
        // Returning true for every action, including ACTION_DRAG_STARTED, is what keeps each slot
        // eligible to receive the later drop.
        return true;
    }
}
