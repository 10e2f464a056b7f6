/*
 * Shows three photos in the collage_3_7 layout and lets the user swap or edit them. onCreateView
 * fills the slots from the picker's URI list, loads each with Picasso and stores its Uri as the
 * view tag, which the handlers read later. A long press drags one slot onto another, swapping
 * drawables, tags and list entries. A tap saves the slot name and Uri in Collage_Edit_Activity's
 * static fields and opens Image_Edit_Activity, and onActivityResult writes the returned Uri into
 * that slot.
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

public class Collage_3_7 extends Fragment implements View.OnClickListener, View.OnDragListener {

    private View rootView;
    public LinearLayout container;
    public Touch_Image_View image1, image2, image3;

    /**
     * Static, so it is shared by every instance of this fragment. onCreateView points it at the
     * picker's own list, so set and swap calls here change that list too. Entries 0 to 2 match
     * image1 to image3.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    ImageView background;

    //===============================================================

    public final void applyBackground(int drawable, int colorCode) {
        // The colour shows through wherever the drawable is transparent.
        background.setImageResource(drawable);
        background.setBackgroundColor(colorCode);
    }
    //===============================================================

    @Override
    public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
        super.onActivityResult(_requestCode, _resultCode, _data);

        switch (_requestCode) {
            // request code used when opening Image_Edit_Activity
            case 20:
                if (_resultCode == Activity.RESULT_OK) {
                    // A result applies only while this static flag is set, and imagePath then
                    // picks which slot takes the edited Uri.
                    if (Collage_Edit_Activity.editEnabled) {

                        if (Collage_Edit_Activity.imagePath.equals("img1")) {
                            // The list entry, the image and the tag change together so later drags
                            // and taps see the edited file. setImageURI skips the 700 px Picasso
                            // scaling.
                            imageUris.set(0, Collage_Edit_Activity.imageUri);
                            image1.setImageURI(Collage_Edit_Activity.imageUri);
                            image1.setTag(Collage_Edit_Activity.imageUri);

                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img2")) {
                            imageUris.set(1, Collage_Edit_Activity.imageUri);
                            image2.setImageURI(Collage_Edit_Activity.imageUri);
                            image2.setTag(Collage_Edit_Activity.imageUri);

                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img3")) {
                            imageUris.set(2, Collage_Edit_Activity.imageUri);
                            image3.setImageURI(Collage_Edit_Activity.imageUri);
                            image3.setTag(Collage_Edit_Activity.imageUri);

                            Collage_Edit_Activity.imagePath = "";
                        }

                        // Cleared even if no slot matched, so a stale edit is never reapplied.
                        Collage_Edit_Activity.editEnabled = false;
                    }
                }
                break;

        }
    }
    //===============================================================

    @Override
    public void onClick(View v) {
        Intent intentEditImage;
        // The intent carries no extras, so the slot name and Uri reach the editor and
        // onActivityResult only through Collage_Edit_Activity's static fields.
        switch (v.getId()) {
            case R.id.iv_Image1:
                Collage_Edit_Activity.imagePath = "img1";
                // The tag, not a fixed list index, holds the Uri shown in this slot after any drag
                // swaps.
                Collage_Edit_Activity.imageUri = (Uri) image1.getTag();

                intentEditImage = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intentEditImage, 20);
                break;

            case R.id.iv_Image2:
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) image2.getTag();

                intentEditImage = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intentEditImage, 20);
                break;

            case R.id.iv_Image3:
                Collage_Edit_Activity.imagePath = "img3";
                Collage_Edit_Activity.imageUri = (Uri) image3.getTag();

                intentEditImage = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intentEditImage, 20);
                break;

        }
    }
    //===============================================================

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.collage_3_7, container, false);
        // This is the same list object as the picker's, not a copy. It needs at least three
        // entries, or the get(2) calls below throw IndexOutOfBoundsException.
        imageUris = Image_Picker_Activity.selectedUris;
        this.container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);

        background = (ImageView) rootView.findViewById(R.id.iv_Background);
        image1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        image1.setOnLongClickListener(new DragStartListener());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // setClipToOutline exists only from API 21, so older devices skip the clipping.
        if (Build.VERSION.SDK_INT >= 21)
            image1.setClipToOutline(true);
        image2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        image2.setOnLongClickListener(new DragStartListener());
        image2.setOnClickListener(this);
        image2.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21)
            image2.setClipToOutline(true);
        image3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
        image3.setOnLongClickListener(new DragStartListener());
        image3.setOnClickListener(this);
        image3.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21)
            image3.setClipToOutline(true);

        // The Uri string is used as a file path. The image is fitted inside 700 by 700, keeping
        // its aspect ratio, and is never enlarged: a 1400 by 1000 image becomes 700 by 500, and a
        // 500 by 300 image is left as is.
        Picasso.with(getActivity()).load(new File(imageUris.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image1, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image2, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image3, null);


        image1.setTag(imageUris.get(0));
        image2.setTag(imageUris.get(1));
        image3.setTag(imageUris.get(2));

        return rootView;
    }
    //===============================================================

    @Override
    public boolean onDrag(View v, DragEvent event) {
        // Returning true for every action keeps the view receiving the drag after
        // ACTION_DRAG_STARTED, so ACTION_DROP arrives. Only the drop does any work.
        switch (event.getAction()) {
            case DragEvent.ACTION_DROP:
                ImageView endView = (ImageView) v;
                ImageView startView = (ImageView) ((DragSource) event.getLocalState()).view;
                Drawable endDrwb = endView.getDrawable();
                Drawable startDrwb = startView.getDrawable();
                startView.setImageDrawable(endDrwb);
                endView.setImageDrawable(startDrwb);

                // Tags are swapped with the drawables so a later click edits the image now shown.
                // imageUris entries are swapped too, so each index matches the image in its slot.
                Uri endTag = (Uri) v.getTag();
                v.setTag(startView.getTag());
                startView.setTag(endTag);
                // The tags are already swapped, so indexOf finds each Uri at its old position and
                // the swap moves it to its new slot. With slots holding A, B and C, dragging
                // image1 onto image3 turns the list into C, B, A.
                Collections.swap(imageUris, imageUris.indexOf(v.getTag()), imageUris.indexOf(startView.getTag()));

                break;
        }
        return true;
    }

    //===============================================================

    final class DragStartListener implements View.OnLongClickListener {
        @Override
        public final boolean onLongClick(View v) {
            // The clip is empty because onDrag reads the dragged view from the DragSource local
            // state instead.
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
            DragSource dragSource = new DragSource(v);

            // Returning true consumes the long press, so the tap listener does not also fire on
            // release.
            v.startDrag(data, shadowBuilder, dragSource, 0);

            return true;
        }
    }

    final class DragSource {
        View view;

        DragSource(View v) {
            this.view = v;
        }
    }
    //===============================================================

    @Override
    public void onResume() {
        super.onResume();
    }

}
