/*
 * Lays four picked photos into the collage_4_9 layout and lets the user edit or reorder them.
 * onCreateView ties the four image slots to entries 0 to 3 of the picker's URI list, loading each
 * image and storing its URI as the slot's tag, and the list, tags and images are kept in agreement
 * from then on. A tap saves the slot key and URI into static fields of Collage_Edit_Activity and
 * opens Image_Edit_Activity with request code 20; onActivityResult later reads those fields to
 * replace that slot's URI. A long press drags a slot, and dropping it on another swaps their
 * drawables, tags and list positions.
 */
package com.prinetro.photocollage.Collage;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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

public class Collage_4_9 extends Fragment implements View.OnClickListener, View.OnDragListener {

    ImageView background;
    public Touch_Image_View image1, image2, image3, image4;
    public LinearLayout container;
    private View rootView;


    /**
     * Static and shared by every instance; once onCreateView replaces this empty list, index 0 to
     * 3 correspond to image1 to image4.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();


    /**
     * Applies a drawable resource and a background color to the background view, which only exists
     * after onCreateView has run.
     */
    public final void setBackgroundImageAndColor(int image, int color) {
        background.setImageResource(image);
        background.setBackgroundColor(color);
    }


    /**
     * Reacts only to RESULT_OK for request code 20 while Collage_Edit_Activity.editEnabled is set;
     * the imagePath key stored by onClick selects the list index and view to update with imageUri.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case 20:

                    if (Collage_Edit_Activity.editEnabled){

                        // List, image and tag change together so drags and later taps see the
                        // edited URI; clearing imagePath keeps a later result from matching this
                        // slot.
                        if (Collage_Edit_Activity.imagePath.equals("img1")){
                            imageUris.set(0, Collage_Edit_Activity.imageUri);
                            // Loads the edited image directly from the URI, without the 700x700
                            // downscale used in onCreateView.
                            image1.setImageURI(Collage_Edit_Activity.imageUri);
                            image1.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }

                        else if (Collage_Edit_Activity.imagePath.equals("img2")){
                            imageUris.set(1, Collage_Edit_Activity.imageUri);
                            image2.setImageURI(Collage_Edit_Activity.imageUri);
                            image2.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }

                        else if (Collage_Edit_Activity.imagePath.equals("img3")){
                            imageUris.set(2, Collage_Edit_Activity.imageUri);
                            image3.setImageURI(Collage_Edit_Activity.imageUri);
                            image3.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }

                        else if (Collage_Edit_Activity.imagePath.equals("img4")){
                            imageUris.set(3, Collage_Edit_Activity.imageUri);
                            image4.setImageURI(Collage_Edit_Activity.imageUri);
                            image4.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }

                        // Cleared even if no slot key matched, so each edit result is consumed
                        // once.
                        Collage_Edit_Activity.editEnabled = false;
                    }

                    break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.collage_4_9, container, false);

        // Holds the picker's own list rather than a copy, so set and swap calls in this class
        // change Image_Picker_Activity.selectedUris too; at least four URIs are needed or the get
        // calls below throw.
        imageUris = Image_Picker_Activity.selectedUris;

        this.container = rootView.findViewById(R.id.fl_Container_Fragment);
        background = rootView.findViewById(R.id.iv_Background);
        image1 = rootView.findViewById(R.id.iv_Image1);
        // All four slots are wired alike: long press drags, tap edits, and drops onto the slot
        // come to onDrag.
        image1.setOnLongClickListener(new DragStartListener());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // setClipToOutline was added in API 21, so earlier versions skip it and show the image
        // without outline clipping.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
            image1.setClipToOutline(true);
        }

        image2 = rootView.findViewById(R.id.iv_Image2);
        image2.setOnLongClickListener(new DragStartListener());
        image2.setOnClickListener(this);
        image2.setOnDragListener(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
            image2.setClipToOutline(true);
        }

        image3 = rootView.findViewById(R.id.iv_Image3);
        image3.setOnLongClickListener(new DragStartListener());
        image3.setOnClickListener(this);
        image3.setOnDragListener(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
            image3.setClipToOutline(true);
        }

        image4 = rootView.findViewById(R.id.iv_Image4);
        image4.setOnLongClickListener(new DragStartListener());
        image4.setOnClickListener(this);
        image4.setOnDragListener(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
            image4.setClipToOutline(true);
        }

        // The URI string is treated as a file path; the image is reduced to fit inside 700x700
        // keeping its proportions, never enlarged, and loaded without a callback.
        Picasso.with(getActivity()).load(new File(imageUris.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image1, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image2, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image3, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(3).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image4, null);

        // Tags do not wait for Picasso's background load, so a tap on a still empty slot still
        // carries its URI.
        image1.setTag(imageUris.get(0));
        image2.setTag(imageUris.get(1));
        image3.setTag(imageUris.get(2));
        image4.setTag(imageUris.get(3));

        return rootView;
    }

    /**
     * With no Intent extras, the slot key and current URI travel through Collage_Edit_Activity's
     * static fields; starting from the fragment brings the result back to onActivityResult here.
     */
    @Override
    public void onClick(View view)
    {
        Intent mIntent;
        switch (view.getId())
        {
            case R.id.iv_Image1:

                Collage_Edit_Activity.imagePath = "img1";
                Collage_Edit_Activity.imageUri = (Uri) image1.getTag();
                mIntent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(mIntent, 20);

                break;
            case R.id.iv_Image2:

                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) image2.getTag();
                mIntent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(mIntent, 20);

                break;

            case R.id.iv_Image3:

                Collage_Edit_Activity.imagePath = "img3";
                Collage_Edit_Activity.imageUri = (Uri) image3.getTag();
                mIntent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(mIntent, 20);

                break;

            case R.id.iv_Image4:

                Collage_Edit_Activity.imagePath = "img4";
                Collage_Edit_Activity.imageUri = (Uri) image4.getTag();
                mIntent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(mIntent, 20);

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Answers true to every event, which is what keeps this view in the drag after
     * ACTION_DRAG_STARTED so it gets the drop; only ACTION_DROP acts.
     */
    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        int action = dragEvent.getAction();
        switch (action) {
            case DragEvent.ACTION_DROP:

                // swap the images and their tags between the dragged view and the drop target
                ImageView destination = (ImageView) view;
                // Gets the dragged view from the DragData local state; the clip data is empty.
                ImageView source = (ImageView) ((DragData) dragEvent.getLocalState()).view;

                // Saves the source drawable before it is overwritten, so the images swap without
                // reading from disk.
                Drawable dummy = source.getDrawable();

                source.setImageDrawable(destination.getDrawable());
                destination.setImageDrawable(dummy);

                // Swapping tags first lets the list swap just below locate both URIs by value.
                // Example: list [A, B, C, D], slot 4 (D) dropped on slot 1 (A); the target now
                // tags D at index 3 and the source tags A at index 0, so the list becomes [D, B,
                // C, A]. Dropping a slot on itself gives equal indexes and no change.
                Uri uri = (Uri) view.getTag();
                view.setTag(source.getTag());
                source.setTag(uri);
                // Keep the shared list in step with the slots now shown.
                Collections.swap(imageUris, imageUris.indexOf(view.getTag()), imageUris.indexOf(source.getTag()));

                break;
        }
        return true;
    }

    /**
     * On long press begins a drag with an empty plain-text clip, a shadow built from the pressed
     * view and a DragData holding it; returning true consumes the long press.
     */
    final class DragStartListener implements View.OnLongClickListener {
        public final boolean onLongClick(View view) {
            view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), new DragData(view), 0);
            return true;
        }

        private DragStartListener() {
        }
    }

    /**
     * Passes the dragged view to onDrag as the drag's local state.
     */
    final class DragData {
        View view;

        DragData(View view) {
            this.view = view;
        }
    }
}
