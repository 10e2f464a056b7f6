/*
 * Lays five picked photos into a collage, lets the user swap any two by long-press drag and drop,
 * and opens an editor on a tap. onCreateView loads each slot from photoUris and tags its view with
 * the matching Uri. Drops swap the drawables, the tags and the matching photoUris entries
 * together, so with distinct Uris entry i keeps holding the Uri tagged on slot i+1. onClick hands
 * the tapped slot's key and Uri to the editor through static fields on Collage_Edit_Activity.
 * onActivityResult reads those fields back to replace that slot's picture, tag and list entry by a
 * fixed index.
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

public class Collage_5_7 extends Fragment implements View.OnClickListener, View.OnDragListener {

    public LinearLayout container;
    public Touch_Image_View image1, image2, image3, image4, image5;
    /**
     * Static and shared by every instance; onCreateView points it at the picker's own list object,
     * so the swaps and sets below also reorder and change the picker's list.
     */
    public static ArrayList<Uri> photoUris = new ArrayList<>();
    private View rootView;
    ImageView background;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState1) {
        rootView = inflater.inflate(R.layout.collage_5_7, container, false);
        // At least five entries are required, or the get calls below throw
        // IndexOutOfBoundsException.
        photoUris = Image_Picker_Activity.selectedUris;
        this.container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        background = (ImageView) rootView.findViewById(R.id.iv_Background);

        image1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        image1.setOnLongClickListener(new LongClickDragListener());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // The call exists only from API 21; earlier devices keep drawing unclipped.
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

        // Each Uri string is treated as a file path. Images keep their aspect ratio and are shrunk
        // to fit 700 by 700 but never enlarged: 2000x1000 becomes 700x350, while 600x300 is left
        // as is.
        Picasso.with(getActivity()).load(new File(photoUris.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image1, null);
        Picasso.with(getActivity()).load(new File(photoUris.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image2, null);
        Picasso.with(getActivity()).load(new File(photoUris.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image3, null);
        Picasso.with(getActivity()).load(new File(photoUris.get(3).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image4, null);
        Picasso.with(getActivity()).load(new File(photoUris.get(4).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image5, null);

        // Tags pair each slot with its Uri; onDrag, onClick and onActivityResult all rely on this
        // pairing.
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
         * The source view, cast to ImageView once when the drag starts so the drop handler can
         * swap its drawable directly.
         */
        ImageView imageView;

        DragData(View v) {
            imageView = (ImageView) v;
        }
    }

    final class LongClickDragListener implements View.OnLongClickListener {
        @Override
        public final boolean onLongClick(View view) {
            // The empty ClipData carries nothing; the source view travels only in the DragData
            // local state.
            view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), new DragData(view), 0);
            // Consuming the long press keeps a click from also firing for the same touch.
            return true;
        }
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {

        // On drop, swap the images and their URI tags between the two views
        if (event.getAction() == 3) {
            ImageView imageView = (ImageView) view;
            ImageView imageView2 = ((DragData) event.getLocalState()).imageView;

            Drawable imageDrawable = imageView2.getDrawable();
            imageView2.setImageDrawable(imageView.getDrawable());
            imageView.setImageDrawable(imageDrawable);

            // Uri tags follow the drawables so a later tap edits the picture actually shown.
            // photoUris swaps the two entries too.
            Uri uriImageView = (Uri) view.getTag();
            view.setTag(imageView2.getTag());
            imageView2.setTag(uriImageView);
            // Example: image1 (U0) is dropped on image2 (U1). The tags become image2 = U0 and
            // image1 = U1, indexOf finds U0 at 0 and U1 at 1, and the list becomes U1, U0,
            // matching slots 1 and 2 again. If both tags are the same Uri, both lookups give one
            // index and the swap does nothing.
            Collections.swap(photoUris, photoUris.indexOf(view.getTag()), photoUris.indexOf(imageView2.getTag()));

        }

        // Returning true for every event, ACTION_DRAG_STARTED included, keeps each slot eligible
        // to receive the drop.
        return true;
    }
    ////*  End Drag Section    *////

    @Override
    public void onClick(View v) {
        Intent intentImageEdit =null;
        switch (v.getId()) {
            case R.id.iv_Image1:
                // These static fields are the handoff to the editor and are read back in
                // onActivityResult once it finishes.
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
                // Any other view id returns here before the null Intent can be used.
                return;
        }
        // 20 must match the case in onActivityResult, or the result is ignored.
        startActivityForResult(intentImageEdit, 20);
    }

    @Override
    public void onActivityResult(int i, int resultCode, Intent data) {
        super.onActivityResult(i, resultCode, data);
        // -1 is Activity.RESULT_OK; any other result leaves the collage untouched.
        if (resultCode == -1) {
            switch (i) {
                case 20:
                    // The edited Uri comes from the static imageUri, not from the data Intent, and
                    // is applied only while editEnabled is set.
                    if (Collage_Edit_Activity.editEnabled) {
                        if (Collage_Edit_Activity.imagePath.equals("img1")) {

                            // Index 0 is slot 1's entry because drops reorder photoUris alongside
                            // the tags; updating the tag below keeps the pair matched.
                            photoUris.set(0, Collage_Edit_Activity.imageUri);
                            // The edited file is loaded at full size here, without the Picasso
                            // downscaling used in onCreateView.
                            image1.setImageURI(Collage_Edit_Activity.imageUri);
                            image1.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";

                        } else if (Collage_Edit_Activity.imagePath.equals("img2")) {

                            photoUris.set(1, Collage_Edit_Activity.imageUri);
                            image2.setImageURI(Collage_Edit_Activity.imageUri);
                            image2.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";

                        } else if (Collage_Edit_Activity.imagePath.equals("img3")) {

                            photoUris.set(2, Collage_Edit_Activity.imageUri);
                            image3.setImageURI(Collage_Edit_Activity.imageUri);
                            image3.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";

                        } else if (Collage_Edit_Activity.imagePath.equals("img4")) {

                            photoUris.set(3, Collage_Edit_Activity.imageUri);
                            image4.setImageURI(Collage_Edit_Activity.imageUri);
                            image4.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";

                        } else if (Collage_Edit_Activity.imagePath.equals("img5")) {

                            photoUris.set(4, Collage_Edit_Activity.imageUri);
                            image5.setImageURI(Collage_Edit_Activity.imageUri);
                            image5.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";

                        }
                        // Clearing the flag stops a later RESULT_OK with code 20 from reapplying
                        // the same Uri.
                        Collage_Edit_Activity.editEnabled = false;
                    }
                // Case 20 falls through to this return; every other request code also ends here.
                default:
                    return;
            }
        }
    }

    /**
     * Valid only after onCreateView has set background. resId is drawn as the image and colorID is
     * used as a color value for the area behind it.
     */
    public final void setBackgroundImage(int resId, int colorID){
        final ImageView iv_Background;
        iv_Background = background;
        iv_Background.setImageResource(resId);
        iv_Background.setBackgroundColor(colorID);
    }
}
