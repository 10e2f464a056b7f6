/*
 * Shows six photos from the picker's selection as one collage page, loaded through Picasso, and
 * lets the user edit, reorder, rotate and restyle them. onCreateView binds the six
 * Touch_Image_View tiles, wires click, long-click and drag listeners, and tags each tile with its
 * URI; the static imageUris list stays in tile order. Clicking a tile stores its slot key and URI
 * in Collage_Edit_Activity's static fields and starts Image_Edit_Activity, whose result comes back
 * through onActivityResult to replace that slot. Long-press dragging swaps two tiles' drawables,
 * tags and list entries. setRotationAll, setCornerRadius and setBackgroundImage act on the bound
 * views, so they only work after onCreateView.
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

public class Collage_6_14 extends Fragment implements View.OnClickListener, View.OnDragListener {
    /**
     * Static list shared by all instances of this fragment; onCreateView replaces it with
     * Image_Picker_Activity.selectedUris, and index i belongs to tile image(i+1) through every
     * edit and drop.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    public LinearLayout container;
    /**
     * Page background image behind the tiles, changed through setBackgroundImage.
     */
    ImageView background;
    public Touch_Image_View image1;
    public Touch_Image_View image2;
    public Touch_Image_View image3;
    public Touch_Image_View image4;
    public Touch_Image_View image5;
    public Touch_Image_View image6;
    private View rootView;

    /**
     * Math.abs turns a negative angle positive, so -30 and 30 both rotate each tile by 30 degrees
     * about its pivot; the int widens to float for setRotation. Each tile gets the same angle,
     * replacing any earlier rotation rather than adding to it.
     */
    public final void setRotationAll(int rotation) {
        int rotationAbs = Math.abs(rotation);
        image1.setRotation(rotationAbs);
        image2.setRotation(rotationAbs);
        image3.setRotation(rotationAbs);
        image4.setRotation(rotationAbs);
        image5.setRotation(rotationAbs);
        image6.setRotation(rotationAbs);
    }

    /**
     * Sets the resource as the drawable and the color as the view background, which shows through
     * transparent or uncovered areas.
     */
    public final void setBackgroundImage(int resId, int color) {
        background.setImageResource(resId);
        background.setBackgroundColor(color);
    }

    /**
     * Integer division runs before the cast, so px 10 yields 2.0f and anything below 4 yields
     * 0.0f; that one radius is applied to all six tiles.
     */
    public final void setCornerRadius(int px) {
        float radius = (float) (px / 4);
        image1.setCORNER_RADIUS(radius);
        image2.setCORNER_RADIUS(radius);
        image3.setCORNER_RADIUS(radius);
        image4.setCORNER_RADIUS(radius);
        image5.setCORNER_RADIUS(radius);
        image6.setCORNER_RADIUS(radius);
    }

    /**
     * Receives the result of Image_Edit_Activity launched by onClick with request code 20. Nothing
     * changes unless the result is RESULT_OK and Collage_Edit_Activity.editEnabled is true; then
     * imagePath selects the slot, e.g. "img5" replaces index 4 and image5 with imageUri. Writing
     * the tag too keeps later clicks and drags in step with the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 20:
                    if (Collage_Edit_Activity.editEnabled) {
                        if (Collage_Edit_Activity.imagePath.equals("img1")) {
                            imageUris.set(0, Collage_Edit_Activity.imageUri);
                            this.image1.setImageURI(Collage_Edit_Activity.imageUri);
                            this.image1.setTag(Collage_Edit_Activity.imageUri);
                            // Clearing the slot key after it is used prevents a later result from
                            // writing to this tile again without a new click.
                            Collage_Edit_Activity.imagePath = "";
                        }
                        else if (Collage_Edit_Activity.imagePath.equals("img2")) {
                            imageUris.set(1, Collage_Edit_Activity.imageUri);
                            this.image2.setImageURI(Collage_Edit_Activity.imageUri);
                            this.image2.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        else if (Collage_Edit_Activity.imagePath.equals("img3")) {
                            imageUris.set(2, Collage_Edit_Activity.imageUri);
                            this.image3.setImageURI(Collage_Edit_Activity.imageUri);
                            this.image3.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        else if (Collage_Edit_Activity.imagePath.equals("img4")) {
                            imageUris.set(3, Collage_Edit_Activity.imageUri);
                            this.image4.setImageURI(Collage_Edit_Activity.imageUri);
                            this.image4.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        else if (Collage_Edit_Activity.imagePath.equals("img5")) {
                            imageUris.set(4, Collage_Edit_Activity.imageUri);
                            this.image5.setImageURI(Collage_Edit_Activity.imageUri);
                            this.image5.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        else if (Collage_Edit_Activity.imagePath.equals("img6")) {
                            imageUris.set(5, Collage_Edit_Activity.imageUri);
                            this.image6.setImageURI(Collage_Edit_Activity.imageUri);
                            this.image6.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        // Turned off so the next result is ignored until the flag is set true
                        // again.
                        Collage_Edit_Activity.editEnabled = false;
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Records which tile was clicked, as a slot key plus the tile's current URI, in
     * Collage_Edit_Activity's static fields, then opens Image_Edit_Activity. Views with other ids
     * return early and launch nothing.
     */
    @Override
    public void onClick(View v) {
        Intent i;
        switch (v.getId()) {
            case R.id.iv_Image1:
                Collage_Edit_Activity.imagePath = "img1";
                Collage_Edit_Activity.imageUri = (Uri) image1.getTag();
                i = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image2:
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) image2.getTag();
                i = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image3:
                Collage_Edit_Activity.imagePath = "img3";
                Collage_Edit_Activity.imageUri = (Uri) image3.getTag();
                i = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image4:
                Collage_Edit_Activity.imagePath = "img4";
                Collage_Edit_Activity.imageUri = (Uri) image4.getTag();
                i = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image5:
                Collage_Edit_Activity.imagePath = "img5";
                Collage_Edit_Activity.imageUri = (Uri) image5.getTag();
                i = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image6:
                Collage_Edit_Activity.imagePath = "img6";
                Collage_Edit_Activity.imageUri = (Uri) image6.getTag();
                i = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            default:
                return;
        }
        // Must use the same request code that onActivityResult checks, or the edit is never
        // applied.
        startActivityForResult(i, 20);
    }

    /**
     * Inflates the page, binds and wires the six tiles, then loads each image and sets its tag.
     * imageUris needs six or more entries at this point, since indexes 0 to 5 are read
     * unconditionally.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.collage_6_14, container, false);

        // Both this fragment and the picker now refer to the same list object, so set and swap
        // calls here change the picker's list too.
        imageUris = Image_Picker_Activity.selectedUris;
        this.container = (LinearLayout) this.rootView.findViewById(R.id.fl_Container_Fragment);
        background = (ImageView) this.rootView.findViewById(R.id.iv_Background);
        this.image1 = (Touch_Image_View) this.rootView.findViewById(R.id.iv_Image1);
        // Long press makes the tile a drag source; the drag listener below makes it a drop target
        // as well.
        this.image1.setOnLongClickListener(new DragStartListener());
        this.image1.setOnClickListener(this);
        this.image1.setOnDragListener(this);
        // Outline clipping needs API 21, so earlier versions leave the tile unclipped.
        if (Build.VERSION.SDK_INT >= 21) {
            this.image1.setClipToOutline(true);
        }
        this.image2 = (Touch_Image_View) this.rootView.findViewById(R.id.iv_Image2);
        this.image2.setOnLongClickListener(new DragStartListener());
        this.image2.setOnClickListener(this);
        this.image2.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            this.image2.setClipToOutline(true);
        }
        this.image3 = (Touch_Image_View) this.rootView.findViewById(R.id.iv_Image3);
        this.image3.setOnLongClickListener(new DragStartListener());
        this.image3.setOnClickListener(this);
        this.image3.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            this.image3.setClipToOutline(true);
        }
        this.image4 = (Touch_Image_View) this.rootView.findViewById(R.id.iv_Image4);
        this.image4.setOnLongClickListener(new DragStartListener());
        this.image4.setOnClickListener(this);
        this.image4.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            this.image4.setClipToOutline(true);
        }
        this.image5 = (Touch_Image_View) this.rootView.findViewById(R.id.iv_Image5);
        this.image5.setOnLongClickListener(new DragStartListener());
        this.image5.setOnClickListener(this);
        this.image5.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            this.image5.setClipToOutline(true);
        }
        this.image6 = (Touch_Image_View) this.rootView.findViewById(R.id.iv_Image6);
        this.image6.setOnLongClickListener(new DragStartListener());
        this.image6.setOnClickListener(this);
        this.image6.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            this.image6.setClipToOutline(true);
        }

        // Treats the URI string as a file path. Images larger than 700 by 700 are scaled down to
        // fit with their aspect ratio kept, e.g. 2000x1000 becomes 700x350; smaller ones load
        // unscaled because of onlyScaleDown.
        Picasso.with(getActivity()).load(new File(imageUris.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(this.image1, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(this.image2, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(this.image3, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(3).toString())).resize(700, 700).centerInside().onlyScaleDown().into(this.image4, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(4).toString())).resize(700, 700).centerInside().onlyScaleDown().into(this.image5, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(5).toString())).resize(700, 700).centerInside().onlyScaleDown().into(this.image6, null);
        // Each tile's URI lives in its tag, which the click, result and drag handlers read instead
        // of tracking indexes.
        this.image1.setTag(imageUris.get(0));
        this.image2.setTag(imageUris.get(1));
        this.image3.setTag(imageUris.get(2));
        this.image4.setTag(imageUris.get(3));
        this.image5.setTag(imageUris.get(4));
        this.image6.setTag(imageUris.get(5));
        return this.rootView;
    }

    /**
     * Shared long-click handler; returning true marks the long press as consumed so no click
     * follows it.
     */
    final class DragStartListener implements View.OnLongClickListener {
        private DragStartListener() {
        }

        @Override
        public final boolean onLongClick(View v) {
            // ClipData holds only empty text; the source tile travels in the DragState local state
            // that onDrag unpacks.
            v.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(v), new DragState(v), 0);
            return true;
        }
    }

    /**
     * Wraps the dragged view so the drop handler can get it back from DragEvent.getLocalState.
     */
    final class DragState {
        View view;

        DragState(View v) {
            this.view = v;
        }
    }

    /**
     * Returns true for every event, since accepting the drag-start event is required for a tile to
     * get the drop. Action 3 is DragEvent.ACTION_DROP.
     */
    @Override
    public boolean onDrag(View v, DragEvent e) {
        // on drop, swap the images and URI tags of the dragged and target views
        if (e.getAction() == 3) {
            ImageView target = (ImageView) v;
            ImageView dragged = (ImageView) ((DragState) e.getLocalState()).view;
            Drawable draggedImage = dragged.getDrawable();
            dragged.setImageDrawable(target.getDrawable());
            target.setImageDrawable(draggedImage);
            Uri uriTarget = (Uri) v.getTag();
            v.setTag(dragged.getTag());
            dragged.setTag(uriTarget);
            // Tags are already exchanged, so v's tag is the dragged tile's former URI and indexOf
            // locates both list entries. For image2 (B, index 1) dropped on image6 (F, index 5),
            // [A, B, C, D, E, F] becomes [A, F, C, D, E, B], matching the tiles. A drop onto the
            // same tile swaps an index with itself and leaves everything unchanged.
            Collections.swap(imageUris, imageUris.indexOf(v.getTag()), imageUris.indexOf(dragged.getTag()));
        }
        return true;
    }

    /**
     * No extra work on resume; image loading happens in onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
