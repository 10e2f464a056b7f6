/*
 * Shows five picked photos in a five-slot collage and lets the user swap slots by drag and drop or
 * open one slot in an image editor. onCreateView wires each slot's long-press, click and drag
 * listeners, loads the first five entries of the static imageUris list into the slots and tags
 * each slot with its Uri. A long press starts a drag carrying a DragState; on drop, onDrag swaps
 * the two slots' drawables and tags and swaps the matching imageUris entries, so list position i
 * keeps naming slot i+1. onClick puts the slot name and tag into static fields of
 * Collage_Edit_Activity and launches Image_Edit_Activity with request code 20, and
 * onActivityResult reads them back and writes the edited Uri at that slot's fixed list index.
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

/**
 * The fragment is the click and drag listener for all five slots, so onClick tells slots apart by
 * view id and onDrag by the view it is called for.
 */
public class Collage_5_5 extends Fragment implements View.OnClickListener, View.OnDragListener {

    /**
     * Static and shared by every instance; onCreateView points it at the picker's list rather than
     * copying it, so swaps and edits here change that same list, and entries 0 to 4 must exist
     * before the view is created.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    ImageView backgroundView;
    public LinearLayout containerLayout;
    /**
     * Each slot's tag holds the Uri of the image it shows, and the tag's list index equals the
     * slot number minus one.
     */
    public Touch_Image_View touchImage1, touchImage2, touchImage3, touchImage4, touchImage5;

    private View rootView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView       = inflater.inflate(R.layout.collage_5_5, container, false);

        // initialize the urls arraylist containing the selected images uris
        imageUris = Image_Picker_Activity.selectedUris;

        // initialize all the image views ----(img_1) -- (img_5)
        // (img_1)
        containerLayout   = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        backgroundView    = (ImageView) rootView.findViewById(R.id.iv_Background);
        // Each slot gets its own DragStarter for long presses, while clicks and drags go to this
        // fragment.
        touchImage1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        touchImage1.setOnLongClickListener(new DragStarter());
        touchImage1.setOnClickListener(this);
        touchImage1.setOnDragListener(this);
        // setClipToOutline exists only from API 21, so older devices draw the slots without
        // outline clipping.
        if(Build.VERSION.SDK_INT >= 21)
        touchImage1.setClipToOutline(true);


        //(img_2)
        touchImage2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        touchImage2.setOnLongClickListener(new DragStarter());
        touchImage2.setOnClickListener(this);
        touchImage2.setOnDragListener(this);
        if(Build.VERSION.SDK_INT >= 21)
        touchImage2.setClipToOutline(true);

        //(img_3)
        touchImage3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
        touchImage3.setOnLongClickListener(new DragStarter());
        touchImage3.setOnClickListener(this);
        touchImage3.setOnDragListener(this);
        if(Build.VERSION.SDK_INT >= 21)
        touchImage3.setClipToOutline(true);
        //(img_4)
        touchImage4 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image4);
        touchImage4.setOnLongClickListener(new DragStarter());
        touchImage4.setOnClickListener(this);
        touchImage4.setOnDragListener(this);
        if(Build.VERSION.SDK_INT >= 21)
        touchImage4.setClipToOutline(true);

        //(img_5)
        touchImage5 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image5);
        touchImage5.setOnLongClickListener(new DragStarter());
        touchImage5.setOnClickListener(this);
        touchImage5.setOnDragListener(this);
        if(Build.VERSION.SDK_INT >= 21)
        touchImage5.setClipToOutline(true);
        //   initialize all the image views ----(img_1) -- (img_5)


        // load the selected images into the (img_1) to (img_5) respectively

        Picasso.with(getActivity()).load(new File(imageUris.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(touchImage1, null);
        // img_2
        Picasso.with(getActivity()).load(new File(imageUris.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(touchImage2, null);
        //(img_3)
        Picasso.with(getActivity()).load(new File(imageUris.get(2).toString())).resize(700,700).centerInside().onlyScaleDown().into(touchImage3, null);

        // Like the loads above, this reads the Uri's string form as a local file path and shrinks
        // the picture to fit inside 700 by 700 pixels only when it is larger; with no callback a
        // failed load is not reported, and the load completes asynchronously.
        Picasso.with(getActivity()).load(new File(imageUris.get(3).toString())).resize(700, 700).centerInside().onlyScaleDown().into(touchImage4, null);

        Picasso.with(getActivity()).load(new File(imageUris.get(4).toString())).resize(700,700).centerInside().onlyScaleDown().into(touchImage5, null);

        //    load the selected images into the (img_1) to (img_5) respectively


        // set the tag of the (img_1) to (img_5) with the selected images uris respectively

        touchImage1.setTag(imageUris.get(0));
        // Tags are set at once, before the loads finish, and start out matching list positions 0
        // to 4.
        touchImage2.setTag(imageUris.get(1));
        touchImage3.setTag(imageUris.get(2));
        touchImage4.setTag(imageUris.get(3));
        touchImage5.setTag(imageUris.get(4));

        //set the tag of the (img_1) to (img_5) with the selected images uris ends here

        return rootView;
    }
    /**
     * Only calls the superclass; slot contents are not refreshed here.
     */
    @Override
    public void onResume() {
        super.onResume();

    }



    //apply background -----starts here
    public final void applyBackground(int path, int color) {
        // path is a drawable resource id; the colour goes on the view's background, so it shows
        // wherever the image resource is transparent or does not cover the view.
        backgroundView.setImageResource(path);
        backgroundView.setBackgroundColor(color);
    }
    //apply background ends here

    // starts dragging the long-pressed image view
    final class DragStarter implements View.OnLongClickListener {
        /**
         * Returning true consumes the long press, so the slot's click listener does not also fire
         * for it.
         */
        public final boolean onLongClick(View view) {
            // The clip data is empty because onDrag reads only the local state, which carries the
            // source view within this app; flags 0 keeps the drag inside this window.
            view.startDrag(ClipData.newPlainText("",""), new View.DragShadowBuilder(view), new DragState(view), 0);
            return true;
        }
    }

    // holds the view that a drag started from
    final class DragState {
        /**
         * The view the drag began on, read back in onDrag as the swap source.
         */
        View view;

        DragState(View view1) {
            super();
            this.view = view1;
        }
    }



    /**
     * Returning true for every event, ACTION_DRAG_STARTED included, keeps each slot registered for
     * the rest of the drag so it can receive ACTION_DROP.
     */
    @Override
    public boolean onDrag(View view, DragEvent dv) {
        // on drop, swap the images and uri tags of the source and target views
        if (dv.getAction() == DragEvent.ACTION_DROP) {
            ImageView at = (ImageView) view;
            // The cast expects every drag reaching these slots to have been started by
            // DragStarter.
            ImageView av = (ImageView) ((DragState) dv.getLocalState()).view;
            // The source drawable is saved before it is overwritten so the two slots exchange
            // images.
            Drawable ad = av.getDrawable();

            av.setImageDrawable(at.getDrawable());
            at.setImageDrawable(ad);


            // The tags are swapped, and so are their imageUris entries.
            Uri atag = (Uri) view.getTag();
            view.setTag(av.getTag());
            av.setTag(atag);
            // Example: with the list [A,B,C,D,E], dragging slot 1 onto slot 3 leaves slot 3 tagged
            // A and slot 1 tagged C; indexOf gives 0 and 2, and the swap yields [C,B,A,D,E], in
            // slot order again. Dropping a slot on itself swaps one index with itself and changes
            // nothing; with duplicate Uris indexOf finds the first copy, so the swapped positions
            // may not be the two slots involved.
            Collections.swap(imageUris, imageUris.indexOf(view.getTag()), imageUris.indexOf(av.getTag()));

        }
        return true;
    }

    @Override
    public void onClick(View v) {
        Intent i;

        // imagePath and imageUri are static fields of Collage_Edit_Activity, so they must be set
        // before the editor starts; onActivityResult reads them again when the result returns.
        switch (v.getId()){
            case R.id.iv_Image1:

                Collage_Edit_Activity.imagePath = "img1";
                Collage_Edit_Activity.imageUri = (Uri) touchImage1.getTag();

                i = new Intent(getActivity(), Image_Edit_Activity.class);
                // Request code 20 is the only one onActivityResult handles.
                startActivityForResult(i, 20);

                break;

            case R.id.iv_Image2:

                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) touchImage2.getTag();

                i = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(i, 20);

                break;
            case R.id.iv_Image3:

                Collage_Edit_Activity.imagePath = "img3";
                Collage_Edit_Activity.imageUri = (Uri) touchImage3.getTag();

                i = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(i, 20);

                break;
            case R.id.iv_Image4:

                Collage_Edit_Activity.imagePath = "img4";
                Collage_Edit_Activity.imageUri = (Uri) touchImage4.getTag();

                i = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(i, 20);

                break;
            case R.id.iv_Image5:

                Collage_Edit_Activity.imagePath = "img5";
                Collage_Edit_Activity.imageUri = (Uri) touchImage5.getTag();

                i = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(i, 20);

                break;

        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the slots, the list and the static fields
        // unchanged, imagePath included.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 20:
                    // The result is applied only while the static editEnabled flag is true; it is
                    // cleared at the end, so a later result with no fresh edit is ignored.
                    if (Collage_Edit_Activity.editEnabled) {
                        // imagePath selects the slot named in onClick; a name that matches no slot
                        // changes nothing, though editEnabled is still cleared.
                        if (Collage_Edit_Activity.imagePath.equals("img1")) {

                            // The fixed index 0 is correct only because onDrag keeps list position
                            // 0 holding slot 1's Uri after every swap.
                            imageUris.set(0, Collage_Edit_Activity.imageUri);
                            // setImageURI loads the edited image directly, without the 700 by 700
                            // Picasso scaling used at creation.
                            touchImage1.setImageURI(Collage_Edit_Activity.imageUri);
                            touchImage1.setTag(Collage_Edit_Activity.imageUri);
                            // Clearing imagePath means a repeated result without a fresh click
                            // matches no slot.
                            Collage_Edit_Activity.imagePath = "";


                        }
                        else if (Collage_Edit_Activity.imagePath.equals("img2")) {
                            imageUris.set(1, Collage_Edit_Activity.imageUri);
                            touchImage2.setImageURI(Collage_Edit_Activity.imageUri);
                            touchImage2.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";

                        }

                        else if (Collage_Edit_Activity.imagePath.equals("img3")) {
                            imageUris.set(2, Collage_Edit_Activity.imageUri);
                            touchImage3.setImageURI(Collage_Edit_Activity.imageUri);
                            touchImage3.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";

                        }
                        else if (Collage_Edit_Activity.imagePath.equals("img4")) {
                            imageUris.set(3, Collage_Edit_Activity.imageUri);
                            touchImage4.setImageURI(Collage_Edit_Activity.imageUri);
                            touchImage4.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";

                        }
                        else if (Collage_Edit_Activity.imagePath.equals("img5")) {
                            imageUris.set(4, Collage_Edit_Activity.imageUri);
                            touchImage5.setImageURI(Collage_Edit_Activity.imageUri);
                            touchImage5.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";

                        }

                        Collage_Edit_Activity.editEnabled = false;
                    }
                    break;
            }
        }
    }


}
