/*
 * Fragment that shows four images in the collage_4_22 layout; each slot opens an image editor when
 * tapped, and can be long-pressed and dropped on another slot to swap the images. onCreateView
 * loads the first four URIs from Image_Picker_Activity.selectedUris and records each slot's URI as
 * the view's tag. After that, onDrag and onActivityResult change the drawables, the tags and
 * imageUris together so they keep matching. Editing relies on static fields of
 * Collage_Edit_Activity: onClick fills in the slot name and URI and then starts
 * Image_Edit_Activity with request code 20, and onActivityResult reads the slot name back on
 * return.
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

public class Collage_4_22 extends Fragment implements View.OnClickListener, View.OnDragListener {

    private View rootView;
    public LinearLayout container;
    public Touch_Image_View firstImageView, secondImageView, thirdImageView, fourthImageView;
    /**
     * onCreateView makes this the picker's list object itself, so the picker's selectedUris sees
     * every set and swap made here. It is static, so all instances of this class share it, and
     * index i belongs to slot i+1.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<Uri>();
    ImageView background;

    /**
     * Call only after onCreateView has assigned background. colorID is used directly as a colour
     * value by setBackgroundColor, for example 0xFF808080, rather than a resource ID, and the
     * image resource shows above that colour.
     */
    public final void setBackgroundImage(int imageID, int colorID) {
        background.setImageResource(imageID);
        background.setBackgroundColor(colorID);
    }

    /**
     * Returns without change unless the result is RESULT_OK, the request code is 20 and
     * Collage_Edit_Activity.editEnabled is true. The slot named by imagePath gets the new URI in
     * its list entry, its image and its tag at once, so drags and edits keep agreeing.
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
                            // Blanked after use, so no later result can reach this slot unless it
                            // is tapped again.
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

                        // Cleared even if imagePath matched no slot, so further results are
                        // ignored until editEnabled is true again; this file never sets it to
                        // true.
                        Collage_Edit_Activity.editEnabled = false;
                    }
                    break;
            }
        }
    }

    /**
     * A tap saves the slot name ("img1" to "img4") and the URI held in that slot's tag in
     * Collage_Edit_Activity's static fields, then launches Image_Edit_Activity with request code
     * 20. The slot name must be written before launch, because onActivityResult matches on it.
     */
    @Override
    public void onClick(View view) {
        Intent intentToEditImage;
        switch (view.getId()) {
            case R.id.iv_Image1:
                Collage_Edit_Activity.imagePath = "img1";
                // The tag is the source of the URI, not the list position, and onDrag keeps it
                // right by swapping tags along with images.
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
     * imageUris needs at least four entries or one of get(0) to get(3) throws
     * IndexOutOfBoundsException; extra entries are not shown. Every slot is given
     * drag-on-long-press, tap-to-edit, drop handling and, from API 21, outline clipping.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.collage_4_22, container, false);
        // Assigning the reference makes the field and the picker's list one object, leaving the
        // empty list created at class load unused.
        imageUris = Image_Picker_Activity.selectedUris;
        this.container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);

        // Background Image
        background = (ImageView) rootView.findViewById(R.id.iv_Background);

        // Touch Image Views
        firstImageView = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        firstImageView.setOnLongClickListener(new DragStartListener());
        firstImageView.setOnClickListener(this);
        firstImageView.setOnDragListener(this);
        // setClipToOutline exists only from API 21, so older devices draw the image without
        // clipping it to the view's outline.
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

        // Like the first load, each slot's load uses the URI string as a file path and shrinks the
        // image to fit in 700 by 700 at its own aspect ratio, never scaling up. For example,
        // 2100x1400 becomes 700x467 and 640x480 keeps its size. A null callback leaves load errors
        // unreported here.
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


        // The tags are set immediately, while Picasso completes its loads later. Taps and drops
        // use these tags as each slot's URI.
        firstImageView.setTag(imageUris.get(0));
        secondImageView.setTag(imageUris.get(1));
        thirdImageView.setTag(imageUris.get(2));
        fourthImageView.setTag(imageUris.get(3));

        return rootView;
    }

    /**
     * Returning true on every event lets each slot keep receiving the drag events that follow
     * ACTION_DRAG_STARTED through ACTION_DROP; nothing but the drop changes state.
     */
    @Override
    public boolean onDrag(View v, DragEvent event) {

        ImageView imageViewAlpha;
        ImageView imageViewBeta;

        if (event.getAction() == DragEvent.ACTION_DROP) {
            imageViewAlpha = (ImageView) v;
            // The source view is read from the DragData that DragStartListener supplied, so only
            // drags started by that listener are expected here.
            imageViewBeta = (ImageView) ((DragData)event.getLocalState()).view;

            // Images and tags swap as a pair, and dropping onto the source slot leaves it
            // unchanged. imageUris swaps the two entries too.
            Drawable tempImage = imageViewBeta.getDrawable();
            imageViewBeta.setImageDrawable(imageViewAlpha.getDrawable());
            imageViewAlpha.setImageDrawable(tempImage);

            Uri tempTag = (Uri) v.getTag();
            v.setTag(imageViewBeta.getTag());
            imageViewBeta.setTag(tempTag);
            // With the tags already exchanged, indexOf looks up each old URI's position and the
            // swap brings the list into slot order. Example: list [A, B, C, D], slot 4 dropped on
            // slot 1. Slot 4 gets A and slot 1 gets D, indexOf returns 3 and 0, and the list
            // becomes [D, B, C, A]. A duplicate URI resolves to its first position.
            Collections.swap(imageUris, imageUris.indexOf(v.getTag()), imageUris.indexOf(imageViewBeta.getTag()));
        }

        return true;
    }


    /**
     * Local state sent with each drag, naming the slot view the drag started on so onDrag can
     * exchange with it.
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

            // The clip carries no data; onDrag gets the source view from the local state instead.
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
     * Only forwards to the superclass; the slots are not touched here.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
