/*
 * Fragment that shows four images in the collage_4_20 layout; a slot can be tapped to open an
 * image editor, or long-pressed and dropped on another slot to swap the two images. onCreateView
 * takes its URIs from Image_Picker_Activity.selectedUris, loads the first four into the slots and
 * stores each URI as that view's tag. From then on onDrag and onActivityResult keep three things
 * in step: the drawables, the tags and the order of imageUris. Editing passes state through static
 * fields on Collage_Edit_Activity. onClick must record the slot name and URI before it starts
 * Image_Edit_Activity with request code 20, because onActivityResult reads the slot name back to
 * decide which slot to update.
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

public class Collage_4_20 extends Fragment implements View.OnClickListener, View.OnDragListener {

    private View rootView;
    public LinearLayout container;
    public Touch_Image_View firstImageView, secondImageView, thirdImageView, fourthImageView;
    /**
     * onCreateView points this at the picker's own list object, so every set and swap here also
     * changes Image_Picker_Activity.selectedUris. Being static, it is shared by all instances of
     * this class, and entry i matches slot i+1.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<Uri>();
    ImageView background;

    /**
     * Only valid after onCreateView, since background is null until then. colorID goes straight to
     * setBackgroundColor, so it must be a colour value such as 0xFFFFFFFF rather than a colour
     * resource ID; the image resource is drawn on top of that colour.
     */
    public final void setBackgroundImage(int imageID, int colorID) {
        background.setImageResource(imageID);
        background.setBackgroundColor(colorID);
    }

    /**
     * Nothing changes unless the result is RESULT_OK, the request code is 20 and
     * Collage_Edit_Activity.editEnabled is true. The slot is picked by imagePath, and the new URI
     * replaces the list entry, the shown image and the tag together, so later drags and edits see
     * the same URI.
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
                            // Cleared after use, so a later result cannot update this slot again
                            // without a new tap.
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

                        // Reset even when imagePath named no slot, so later results are ignored
                        // until editEnabled becomes true again; nothing in this file sets it true.
                        Collage_Edit_Activity.editEnabled = false;
                    }
                    break;
            }
        }
    }

    /**
     * A tap stores the slot name ("img1" to "img4") and the slot's current URI in
     * Collage_Edit_Activity's static fields, then opens Image_Edit_Activity with request code 20.
     * Both fields must be set before startActivityForResult, because onActivityResult depends on
     * imagePath.
     */
    @Override
    public void onClick(View view) {
        Intent intentToEditImage;
        switch (view.getId()) {
            case R.id.iv_Image1:
                Collage_Edit_Activity.imagePath = "img1";
                // The URI is read from the tag rather than from imageUris by position. The tag
                // stays correct after drags because onDrag swaps tags along with the images.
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
     * imageUris must hold at least four entries here, or get(0) to get(3) throw
     * IndexOutOfBoundsException; entries after the fourth are ignored. Each slot gets a drag
     * starter, this fragment as click and drop handler, and outline clipping where supported.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.collage_4_20, container, false);
        // This is a reference assignment, so the field and the picker's list are now one object,
        // and the empty list made at class load is no longer used.
        imageUris = Image_Picker_Activity.selectedUris;
        this.container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);

        // Background Image
        background = (ImageView) rootView.findViewById(R.id.iv_Background);

        // Touch Image Views
        firstImageView = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        firstImageView.setOnLongClickListener(new DragStartListener());
        firstImageView.setOnClickListener(this);
        firstImageView.setOnDragListener(this);
        // setClipToOutline exists only from API 21, so on older devices the image is drawn without
        // being clipped to the view's outline.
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

        // Like the load above, each slot's load treats the URI string as a file path. It scales
        // the image to fit inside 700 by 700 while keeping the aspect ratio, and never enlarges
        // it: a 1400x1050 picture becomes 700x525, while a 500x300 one stays as it is. The null
        // callback means failed loads are not reported here.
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


        // Tags are set at once, while Picasso finishes loading later. onClick and onDrag rely on
        // these tags to know each slot's URI.
        firstImageView.setTag(imageUris.get(0));
        secondImageView.setTag(imageUris.get(1));
        thirdImageView.setTag(imageUris.get(2));
        fourthImageView.setTag(imageUris.get(3));

        return rootView;
    }

    /**
     * Returns true for every event, which keeps each slot receiving the drag events that follow
     * ACTION_DRAG_STARTED up to ACTION_DROP; only the drop does any work.
     */
    @Override
    public boolean onDrag(View v, DragEvent event) {

        ImageView imageViewAlpha;
        ImageView imageViewBeta;

        if (event.getAction() == DragEvent.ACTION_DROP) {
            imageViewAlpha = (ImageView) v;
            // The source view comes from the DragData that DragStartListener attaches as local
            // state, so drops are expected only from drags begun there.
            imageViewBeta = (ImageView) ((DragData)event.getLocalState()).view;

            // Drawables and tags swap together, and dropping a slot on itself changes nothing.
            // imageUris entries are swapped to match the tags.
            Drawable tempImage = imageViewBeta.getDrawable();
            imageViewBeta.setImageDrawable(imageViewAlpha.getDrawable());
            imageViewAlpha.setImageDrawable(tempImage);

            Uri tempTag = (Uri) v.getTag();
            v.setTag(imageViewBeta.getTag());
            imageViewBeta.setTag(tempTag);
            // After the tag swap, v holds the source's old URI and the source holds v's old URI,
            // so swapping their list positions keeps list order equal to slot order. Example: list
            // [A, B, C, D], slot 1 dropped on slot 3. The tags become C in slot 1 and A in slot 3,
            // indexOf gives 0 and 2, and the list becomes [C, B, A, D]. If a URI appears twice,
            // indexOf uses its first position.
            Collections.swap(imageUris, imageUris.indexOf(v.getTag()), imageUris.indexOf(imageViewBeta.getTag()));
        }

        return true;
    }


    /**
     * Local state carried with a drag; it holds the view the drag started from, so onDrag knows
     * which slot to swap with.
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

            // The clip is empty because onDrag takes the source view from the local state, not
            // from the clip data.
            ClipData dragData = ClipData.newPlainText("", "");

            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
            DragData localState = new DragData(view);

            view.startDrag(dragData, shadowBuilder, localState, 0);
            // Returning true consumes the long press, so the slot's click listener does not also
            // fire and open the editor.
            return true;
        }
    }

    /**
     * Only calls the superclass; the slots are not reloaded or changed here.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
