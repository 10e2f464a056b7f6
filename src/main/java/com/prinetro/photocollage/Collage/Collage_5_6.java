/*
 * Shows five picked photos in a collage layout, lets the user swap any two by long-press drag and
 * drop, and opens an editor when one is tapped. onCreateView binds the five Touch_Image_View
 * slots, loads each one from photoUris and tags every view with its Uri. Drops move the tags along
 * with the pictures, so a slot's tag names the picture it currently shows. onClick passes the
 * tapped slot's key and Uri through static fields on Collage_Edit_Activity, and onActivityResult
 * reads those fields back to put the edited picture into that slot and into photoUris. Drags swap
 * drawables and tags but leave the order of photoUris unchanged.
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

public class Collage_5_6 extends Fragment implements View.OnClickListener, View.OnDragListener {

    public LinearLayout container;
    public Touch_Image_View image1, image2, image3, image4, image5;
    /**
     * Static, so every instance of this fragment shares one list; onCreateView replaces it with
     * the picker's own list object, so later set calls also change the picker's list.
     */
    public static ArrayList<Uri> photoUris = new ArrayList<>();
    private View rootView;
    ImageView background;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState1) {
        rootView = inflater.inflate(R.layout.collage_5_6, container, false);
        // The list needs at least five entries, or the get calls below throw
        // IndexOutOfBoundsException.
        photoUris = Image_Picker_Activity.selectedUris;
        this.container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        background = (ImageView) rootView.findViewById(R.id.iv_Background);

        image1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        image1.setOnLongClickListener(new LongClickDragListener());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // setClipToOutline exists only from API 21, so older devices skip it and draw the content
        // unclipped.
        if (Build.VERSION.SDK_INT >= 21) {
            image1.setClipToOutline(true);
        }

        image2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        image2.setOnLongClickListener(new LongClickDragListener());
        image2.setOnClickListener(this);
        image2.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            image2.setClipToOutline(true);
        }

        image3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
        image3.setOnLongClickListener(new LongClickDragListener());
        image3.setOnClickListener(this);
        image3.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            image3.setClipToOutline(true);
        }

        image4 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image4);
        image4.setOnLongClickListener(new LongClickDragListener());
        image4.setOnClickListener(this);
        image4.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            image4.setClipToOutline(true);
        }

        image5 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image5);
        image5.setOnLongClickListener(new LongClickDragListener());
        image5.setOnClickListener(this);
        image5.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            image5.setClipToOutline(true);
        }

        // Each Uri string is opened as a plain file path. With centerInside, the image keeps its
        // aspect ratio inside a 700 by 700 box, and onlyScaleDown leaves smaller images as they
        // are: a 1400x1050 photo loads as 700x525, while a 500x400 photo stays 500x400.
        Picasso.with(getActivity()).load(new File(photoUris.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image1, null);
        Picasso.with(getActivity()).load(new File(photoUris.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image2, null);
        Picasso.with(getActivity()).load(new File(photoUris.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image3, null);
        Picasso.with(getActivity()).load(new File(photoUris.get(3).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image4, null);
        Picasso.with(getActivity()).load(new File(photoUris.get(4).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image5, null);

        // The tag, not the drawable, is what onClick and onActivityResult use to learn which Uri a
        // slot holds.
        image1.setTag(photoUris.get(0));
        image2.setTag(photoUris.get(1));
        image3.setTag(photoUris.get(2));
        image4.setTag(photoUris.get(3));
        image5.setTag(photoUris.get(4));

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    ////*  Drag Section    *////
    final class DragData {
        /**
         * The view the drag started from, handed to the drop target through the drag's local
         * state.
         */
        View view;

        DragData(View v) {
            this.view = v;
        }
    }

    final class LongClickDragListener implements View.OnLongClickListener {
        @Override
        public final boolean onLongClick(View view) {
            // The ClipData is an empty placeholder; onDrag gets the source view only from the
            // DragData local state, which comes back through getLocalState on each drag event.
            view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), new DragData(view), 0);
            // Returning true consumes the long press, so no click is fired for the same touch.
            return true;
        }
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {

        // On drop, swap the images and their URI tags between the two views
        if (event.getAction() == 3) {
            ImageView imageView = (ImageView) view;
            ImageView imageView2 = (ImageView) ((DragData) event.getLocalState()).view;

            Drawable imageDrawable = imageView2.getDrawable();
            imageView2.setImageDrawable(imageView.getDrawable());
            imageView.setImageDrawable(imageDrawable);

            // Example: dragging image1 (tag U0) onto image2 (tag U1) leaves image2 tagged U0 and
            // image1 tagged U1, while photoUris still reads U0, U1.
            Uri uriImageView = (Uri) view.getTag();
            view.setTag(imageView2.getTag());
            imageView2.setTag(uriImageView);

        }

        // Returns true for every event, including ACTION_DRAG_STARTED, which keeps each slot
        // registered to receive the later drop.
        return true;
    }
    ////*  End Drag Section    *////

    @Override
    public void onClick(View v) {
        Intent intentImageEdit =null;
        switch (v.getId()) {
            case R.id.iv_Image1:
                // imagePath records which slot was tapped and imageUri the picture it holds. Both
                // are static and are read again in onActivityResult after the editor returns.
                Collage_Edit_Activity.imagePath = "img1";
                Collage_Edit_Activity.imageUri = (Uri) image1.getTag();
                intentImageEdit = new Intent(getActivity(), Image_Edit_Activity.class);
                break;

            case R.id.iv_Image2:
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) image2.getTag();
                intentImageEdit = new Intent(getActivity(), Image_Edit_Activity.class);
                break;

            case R.id.iv_Image3:
                Collage_Edit_Activity.imagePath = "img3";
                Collage_Edit_Activity.imageUri = (Uri) image3.getTag();
                intentImageEdit = new Intent(getActivity(), Image_Edit_Activity.class);
                break;

            case R.id.iv_Image4:
                Collage_Edit_Activity.imagePath = "img4";
                Collage_Edit_Activity.imageUri = (Uri) image4.getTag();
                intentImageEdit = new Intent(getActivity(), Image_Edit_Activity.class);
                break;

            case R.id.iv_Image5:
                Collage_Edit_Activity.imagePath = "img5";
                Collage_Edit_Activity.imageUri = (Uri) image5.getTag();
                intentImageEdit = new Intent(getActivity(), Image_Edit_Activity.class);
                break;

            default:
                // Any other view leaves intentImageEdit null, so the method returns before
                // starting anything.
                return;
        }
        // Request code 20 is the only code onActivityResult acts on.
        startActivityForResult(intentImageEdit, 20);
    }

    @Override
    public void onActivityResult(int i, int resultCode, Intent data) {
        super.onActivityResult(i, resultCode, data);
        // -1 is Activity.RESULT_OK, so canceled results leave every slot unchanged.
        if (resultCode == -1) {
            switch (i) {
                case 20:
                    // The new picture's Uri is read from the static imageUri rather than from the
                    // data Intent, and only while editEnabled is set.
                    if (Collage_Edit_Activity.editEnabled) {
                        if (Collage_Edit_Activity.imagePath.equals("img1")) {

                            // The slot's current tag is looked up in photoUris, so the entry
                            // replaced is the one holding this picture even after drags. Example:
                            // after image1 and image2 are swapped, image2 carries U0, so editing
                            // image2 replaces index 0. The tag's Uri must still be in the list for
                            // indexOf to find it.
                            photoUris.set(photoUris.indexOf(image1.getTag()), Collage_Edit_Activity.imageUri);
                            // setImageURI loads the edited file directly, without the 700-pixel
                            // downscaling used in onCreateView.
                            image1.setImageURI(Collage_Edit_Activity.imageUri);
                            image1.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";

                        } else if (Collage_Edit_Activity.imagePath.equals("img2")) {

                            photoUris.set(photoUris.indexOf(image2.getTag()), Collage_Edit_Activity.imageUri);
                            image2.setImageURI(Collage_Edit_Activity.imageUri);
                            image2.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";

                        } else if (Collage_Edit_Activity.imagePath.equals("img3")) {

                            photoUris.set(photoUris.indexOf(image3.getTag()), Collage_Edit_Activity.imageUri);
                            image3.setImageURI(Collage_Edit_Activity.imageUri);
                            image3.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";

                        } else if (Collage_Edit_Activity.imagePath.equals("img4")) {

                            photoUris.set(photoUris.indexOf(image4.getTag()), Collage_Edit_Activity.imageUri);
                            image4.setImageURI(Collage_Edit_Activity.imageUri);
                            image4.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";

                        } else if (Collage_Edit_Activity.imagePath.equals("img5")) {

                            photoUris.set(photoUris.indexOf(image5.getTag()), Collage_Edit_Activity.imageUri);
                            image5.setImageURI(Collage_Edit_Activity.imageUri);
                            image5.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";

                        }
                        // Resetting the flag means a later RESULT_OK with code 20 changes nothing
                        // until a new edit sets it again.
                        Collage_Edit_Activity.editEnabled = false;
                    }
                // Case 20 falls through to here, so every request code ends by returning.
                default:
                    return;
            }
        }
    }

    /**
     * Must be called after onCreateView has bound background. resId is a drawable resource shown
     * as the image, while colorID is passed as a color value that fills the view behind it.
     */
    public final void setBackgroundImage(int resId, int colorID){
        final ImageView iv_Background;
        iv_Background = background;
        iv_Background.setImageResource(resId);
        iv_Background.setBackgroundColor(colorID);
    }
}
