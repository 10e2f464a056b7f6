/*
 * Fragment that places four images in the collage_4_21 layout; a tap on a slot opens it in an
 * image editor, and a long-press drag onto another slot swaps the two images. onCreateView fills
 * the slots from the first four URIs in Image_Picker_Activity.selectedUris and keeps each slot's
 * URI in its view tag. onDrag and onActivityResult then keep the drawables, the tags and the order
 * of imageUris matching. The edit round trip uses static fields on Collage_Edit_Activity: onClick
 * writes the slot name and URI before starting Image_Edit_Activity with request code 20, and
 * onActivityResult uses that slot name when the editor returns.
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

public class Collage_4_21 extends Fragment implements View.OnClickListener, View.OnDragListener {

    private View rootView;
    public LinearLayout container;
    public Touch_Image_View firstImageView, secondImageView, thirdImageView, fourthImageView;
    /**
     * After onCreateView this is the same list object as Image_Picker_Activity.selectedUris, so
     * changes here show up there too. The field is static and shared by every instance of this
     * class; position i belongs to slot i+1.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<Uri>();
    ImageView background;

    /**
     * background is assigned in onCreateView, so calling this earlier fails. setBackgroundColor
     * takes colorID as an ARGB colour value, for example 0xFF000000, not as a resource ID; the
     * image resource is painted over it.
     */
    public final void setBackgroundImage(int imageID, int colorID) {
        background.setImageResource(imageID);
        background.setBackgroundColor(colorID);
    }

    /**
     * Acts only on RESULT_OK with request code 20 while Collage_Edit_Activity.editEnabled is true.
     * imagePath selects the slot, whose list entry, displayed image and tag all take the new URI,
     * so drags and later edits stay consistent with it.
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
                            firstImageView.setImageURI(Collage_Edit_Activity.imageUri);
                            firstImageView.setTag(Collage_Edit_Activity.imageUri);
                            // Emptied once used, so another result cannot reach this slot unless
                            // the user taps it again.
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img2")) {
                            imageUris.set(1, Collage_Edit_Activity.imageUri);
                            secondImageView.setImageURI(Collage_Edit_Activity.imageUri);
                            secondImageView.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img3")) {
                            imageUris.set(2, Collage_Edit_Activity.imageUri);
                            thirdImageView.setImageURI(Collage_Edit_Activity.imageUri);
                            thirdImageView.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img4")) {
                            imageUris.set(3, Collage_Edit_Activity.imageUri);
                            fourthImageView.setImageURI(Collage_Edit_Activity.imageUri);
                            fourthImageView.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }

                        // Set false whether or not a slot matched, so later results do nothing
                        // until editEnabled is turned on again; this file never turns it on.
                        Collage_Edit_Activity.editEnabled = false;
                    }
                    break;
            }
        }
    }

    /**
     * A tap writes the slot name ("img1" to "img4") and the URI from that slot's tag into
     * Collage_Edit_Activity's static fields, then starts Image_Edit_Activity with request code 20.
     * This must happen first, since the result handler reads imagePath to find the slot.
     */
    @Override
    public void onClick(View view) {
        Intent intentToEditImage;
        switch (view.getId()) {
            case R.id.iv_Image1:
                Collage_Edit_Activity.imagePath = "img1";
                // The tag is used instead of a list position, and it stays accurate after drags
                // because onDrag moves tags together with images.
                Collage_Edit_Activity.imageUri = (Uri) firstImageView.getTag();
                intentToEditImage = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intentToEditImage, 20);
                break;
            case R.id.iv_Image2:
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) secondImageView.getTag();
                intentToEditImage = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intentToEditImage, 20);
                break;
            case R.id.iv_Image3:
                Collage_Edit_Activity.imagePath = "img3";
                Collage_Edit_Activity.imageUri = (Uri) thirdImageView.getTag();
                intentToEditImage = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intentToEditImage, 20);
                break;
            case R.id.iv_Image4:
                Collage_Edit_Activity.imagePath = "img4";
                Collage_Edit_Activity.imageUri = (Uri) fourthImageView.getTag();
                intentToEditImage = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intentToEditImage, 20);
                break;
        }
    }

    /**
     * Needs imageUris to hold at least four URIs; fewer make get(3) or an earlier get throw
     * IndexOutOfBoundsException, and any beyond four go unused. Each slot is set up for long-press
     * dragging, tap editing, drop handling and, on newer systems, outline clipping.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.collage_4_21, container, false);
        // Plain reference assignment: from here on the field and the picker's list are one object,
        // and the initial empty list is no longer used.
        imageUris = Image_Picker_Activity.selectedUris;
        this.container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);

        // Background Image
        background = (ImageView) rootView.findViewById(R.id.iv_Background);

        // Touch Image Views
        firstImageView = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        firstImageView.setOnLongClickListener(new DragStartListener());
        firstImageView.setOnClickListener(this);
        firstImageView.setOnDragListener(this);
        // setClipToOutline is available only from API 21; below that the slots draw without being
        // clipped to their outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            firstImageView.setClipToOutline(true);
        }
        secondImageView = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        secondImageView.setOnLongClickListener(new DragStartListener());
        secondImageView.setOnClickListener(this);
        secondImageView.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            secondImageView.setClipToOutline(true);
        }
        thirdImageView = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
        thirdImageView.setOnLongClickListener(new DragStartListener());
        thirdImageView.setOnClickListener(this);
        thirdImageView.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            thirdImageView.setClipToOutline(true);
        }
        fourthImageView = (Touch_Image_View) rootView.findViewById(R.id.iv_Image4);
        fourthImageView.setOnLongClickListener(new DragStartListener());
        fourthImageView.setOnClickListener(this);
        fourthImageView.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fourthImageView.setClipToOutline(true);
        }



        // set Selected Images into ImageViews
        Picasso.with(getActivity())
                .load(new File(imageUris.get(0).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(firstImageView, null);

        // Like the first load, each load opens the URI string as a file path and scales the image
        // down to fit within 700 by 700, keeping its proportions and never enlarging. For example,
        // 1050x1400 becomes 525x700 and 300x500 is left alone. With a null callback, load errors
        // go unreported here.
        Picasso.with(getActivity())
                .load(new File(imageUris.get(1).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(secondImageView, null);

        Picasso.with(getActivity())
                .load(new File(imageUris.get(2).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(thirdImageView, null);

        Picasso.with(getActivity())
                .load(new File(imageUris.get(3).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(fourthImageView, null);


        // Tags are assigned right away, even though the Picasso loads complete later. Taps and
        // drops read each slot's URI from them.
        firstImageView.setTag(imageUris.get(0));
        secondImageView.setTag(imageUris.get(1));
        thirdImageView.setTag(imageUris.get(2));
        fourthImageView.setTag(imageUris.get(3));

        return rootView;
    }

    /**
     * Answering true to every event keeps each slot receiving the drag events that follow
     * ACTION_DRAG_STARTED until ACTION_DROP; the drop is the only event acted on.
     */
    @Override
    public boolean onDrag(View v, DragEvent event) {

        ImageView imageViewAlpha;
        ImageView imageViewBeta;

        if (event.getAction() == DragEvent.ACTION_DROP) {
            imageViewAlpha = (ImageView) v;
            // The source view is taken from the DragData that DragStartListener attached, so drops
            // are handled only for drags begun by that listener.
            imageViewBeta = (ImageView) ((DragData)event.getLocalState()).view;

            // Image and tag swap together, and a drop onto the source slot leaves it as it was.
            // imageUris is reordered to match the slots.
            Drawable tempImage = imageViewBeta.getDrawable();
            imageViewBeta.setImageDrawable(imageViewAlpha.getDrawable());
            imageViewAlpha.setImageDrawable(tempImage);

            Uri tempTag = (Uri) v.getTag();
            v.setTag(imageViewBeta.getTag());
            imageViewBeta.setTag(tempTag);
            // Once the tags are swapped, indexOf finds each old URI's list position, and swapping
            // those two positions mirrors the slot swap. Example: list [A, B, C, D], slot 2
            // dropped on slot 4. The tags become D in slot 2 and B in slot 4, indexOf returns 3
            // and 1, and the list becomes [A, D, C, B]. With a repeated URI, indexOf uses its
            // first position.
            Collections.swap(imageUris, imageUris.indexOf(v.getTag()), imageUris.indexOf(imageViewBeta.getTag()));
        }

        return true;
    }


    /**
     * Drag local state holding the view the drag began on, which onDrag swaps with the drop
     * target.
     */
    final class DragData {

        View view;
        DragData(View view) {
            this.view = view;
        }
    }

    final class DragStartListener implements View.OnLongClickListener {

        @Override
        public final boolean onLongClick(View view) {

            // The clip is left empty because the source view travels in the local state, not in
            // the clip data.
            ClipData dragData = ClipData.newPlainText("", "");

            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
            DragData localState = new DragData(view);

            view.startDrag(dragData, shadowBuilder, localState, 0);
            // Consuming the long press with true stops the slot's click from also firing and
            // opening the editor.
            return true;
        }
    }

    /**
     * Just delegates to the superclass; no slot is refreshed here.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
