/*
 * Shows four picked photos in a four-slot layout. A tap sends one slot's photo to the image
 * editor, and a long press drags one slot onto another to swap their photos. onCreateView must run
 * first: it binds the views, points the static URI list at the picker's selection and loads slots
 * 1 to 4 from list entries 0 to 3. Each slot's view tag holds its current Uri, and a tap, an edit
 * result or a drop keeps the tag, the drawable and the list entry for that slot in step. Editing
 * passes state through static fields on Collage_Edit_Activity: onClick fills imagePath and
 * imageUri, and onActivityResult reads them back under request code 20.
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
 * The fragment is itself the click and drag listener for all four slots, so one onClick tells them
 * apart by view id and one onDrag by the view passed in.
 */
public class Collage_4_15 extends Fragment implements View.OnClickListener, View.OnDragListener{

    private View rootView;
    /**
     * Slots 1 to 4 of the layout; each one's tag is kept equal to the Uri of the photo it shows.
     */
    public Touch_Image_View imageView1, imageView2, imageView3, imageView4;
    /**
     * Static, so every instance of this fragment sees the same list. After onCreateView it is the
     * very list object held in Image_Picker_Activity.selectedUris, so changes made here show up
     * there too. Index 0 to 3 maps to slot 1 to 4.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    public LinearLayout containerLayout;
    /**
     * Backdrop behind the slots, changed only through setBackgroundImage.
     */
    ImageView backgroundView;

    /**
     * Sets both a drawable resource and a background colour on the backdrop, and the colour shows
     * wherever the drawable leaves the view uncovered. backgroundView is bound only in
     * onCreateView, so calling this before the view exists throws a NullPointerException.
     */
    public final void setBackgroundImage(int drawable, int color) {
        backgroundView.setImageResource(drawable);
        backgroundView.setBackgroundColor(color);
    }

    /**
     * Writes an edited photo back into the slot that was tapped. Only request code 20 with
     * RESULT_OK and Collage_Edit_Activity.editEnabled true has any effect. imagePath then picks
     * the slot, and that slot's list entry, displayed image and tag all take
     * Collage_Edit_Activity.imageUri.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 20:
                if (resultCode == Activity.RESULT_OK) {
                    if (Collage_Edit_Activity.editEnabled) {
                        // imagePath is cleared inside each matched branch so a later result cannot
                        // reapply to the same slot. If it matches none of img1 to img4, no slot
                        // changes, but editEnabled is still reset below.
                        if (Collage_Edit_Activity.imagePath.equals("img1")) {
                            imageUris.set(0,Collage_Edit_Activity.imageUri);
                            // setImageURI loads the edited image without the 700 by 700 downscale
                            // used in onCreateView.
                            imageView1.setImageURI(Collage_Edit_Activity.imageUri);
                            imageView1.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img2")) {
                            imageUris.set(1,Collage_Edit_Activity.imageUri);
                            imageView2.setImageURI(Collage_Edit_Activity.imageUri);
                            imageView2.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }else if (Collage_Edit_Activity.imagePath.equals("img3")) {
                            imageUris.set(2,Collage_Edit_Activity.imageUri);
                            imageView3.setImageURI(Collage_Edit_Activity.imageUri);
                            imageView3.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }else if (Collage_Edit_Activity.imagePath.equals("img4")) {
                            imageUris.set(3,Collage_Edit_Activity.imageUri);
                            imageView4.setImageURI(Collage_Edit_Activity.imageUri);
                            imageView4.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        // This reset is reached only when editEnabled was true. Otherwise
                        // imagePath keeps its value until the next tap overwrites it.
                        Collage_Edit_Activity.editEnabled = false;
                    }
                }
                break;
        }
    }

    /**
     * Each case records which slot was tapped and its current Uri in the static fields of
     * Collage_Edit_Activity, then opens Image_Edit_Activity with request code 20, which
     * onActivityResult matches. A long press that starts a drag does not also land here, because
     * DragStartListener consumes it.
     */
    @Override
    public void onClick(View v) {
        Intent i;
        switch (v.getId()) {
            case R.id.iv_Image1:
                Collage_Edit_Activity.imagePath = "img1";
                // The tag is read rather than imageUris because after a drop the tag follows the
                // photo, so it names what the user actually sees in this slot.
                Collage_Edit_Activity.imageUri = (Uri) imageView1.getTag();
                i = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(i,20);
                break;

            case R.id.iv_Image2:
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) imageView2.getTag();
                i = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(i,20);
                break;

            case R.id.iv_Image3:
                Collage_Edit_Activity.imagePath = "img3";
                Collage_Edit_Activity.imageUri = (Uri) imageView3.getTag();
                i = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(i,20);
                break;

            case R.id.iv_Image4:
                Collage_Edit_Activity.imagePath = "img4";
                Collage_Edit_Activity.imageUri = (Uri) imageView4.getTag();
                i = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(i,20);
                break;

        }
    }

    /**
     * Inflates the layout and wires the four slots. imageUris must hold at least four entries
     * here, or get(3) throws IndexOutOfBoundsException.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.collage_4_15, container, false);
        // Reference assignment, not a copy: from here on the fragment and the picker share one
        // list.
        imageUris = Image_Picker_Activity.selectedUris;


        containerLayout = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        backgroundView = (ImageView) rootView.findViewById(R.id.iv_Background);

        imageView1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        imageView1.setOnLongClickListener(new DragStartListener());
        imageView1.setOnClickListener(this);
        imageView1.setOnDragListener(this);
        // setClipToOutline exists only from API 21, so on older devices the image is not clipped
        // to the view's outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            imageView1.setClipToOutline(true);

        imageView2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        imageView2.setOnLongClickListener(new DragStartListener());
        imageView2.setOnClickListener(this);
        imageView2.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            imageView2.setClipToOutline(true);

        imageView3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
        imageView3.setOnLongClickListener(new DragStartListener());
        imageView3.setOnClickListener(this);
        imageView3.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            imageView3.setClipToOutline(true);

        imageView4 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image4);
        imageView4.setOnLongClickListener(new DragStartListener());
        imageView4.setOnClickListener(this);
        imageView4.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            imageView4.setClipToOutline(true);

        // Each entry's string form is used as a file path. resize(700, 700) with centerInside and
        // onlyScaleDown fits the photo within 700 by 700, keeping its aspect ratio, and never
        // enlarges it: 1400 by 1050 becomes 700 by 525, while 500 by 400 stays as is. Loading runs
        // asynchronously, and the null callback means no completion is reported.
        Picasso.with(getActivity()).load(new File(imageUris.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(imageView1, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(imageView2, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(imageView3, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(3).toString())).resize(700, 700).centerInside().onlyScaleDown().into(imageView4, null);

        // Tags are set right after the load requests, so they hold the Uri even before the image
        // arrives.
        imageView1.setTag(imageUris.get(0));
        imageView2.setTag(imageUris.get(1));
        imageView3.setTag(imageUris.get(2));
        imageView4.setTag(imageUris.get(3));

        return rootView;
    }

    /**
     * Returning true for every event, ACTION_DRAG_STARTED included, keeps each slot receiving
     * events for the rest of the drag, so it can get ACTION_DROP. Only the drop does any work.
     * view is the slot under the finger, and the local state holds the slot the drag began from.
     */
    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        if (dragEvent.getAction() == DragEvent.ACTION_DROP) {
            ImageView imageView11 = (ImageView) view;
            DragPayload payload = (DragPayload) dragEvent.getLocalState();
            ImageView imageView22 = (ImageView) payload.view;

            // Swaps the two displayed drawables through a temporary, so nothing is reloaded.
            // Dropping a slot onto itself gives each view back its own drawable.
            Drawable drawable1 = imageView22.getDrawable();
            imageView22.setImageDrawable(imageView11.getDrawable());
            imageView11.setImageDrawable(drawable1);

            // The tags are swapped the same way so each one still matches the photo now shown.
            Uri u = (Uri) view.getTag();
            view.setTag(imageView22.getTag());
            imageView22.setTag(u);
            // After the tag swap, view holds the dragged photo's Uri and imageView22 holds the
            // target's, so the two indexOf calls find the old list positions of those two photos
            // and the swap exchanges them. Example: with the list A,B,C,D, dragging slot 1 onto
            // slot 3 turns the tags into C,B,A,D. Then indexOf(A) is 0 and indexOf(C) is 2, so the
            // list becomes C,B,A,D.
            Collections.swap(imageUris, imageUris.indexOf(view.getTag()), imageUris.indexOf(imageView22.getTag()));

        }

        return true;
    }

    /**
     * Utility class to hold local view state data during drag &
     * drop operations.
     */
    final class DragPayload {
        /**
         * The slot whose long press started the drag; onDrag reads it back through
         * DragEvent.getLocalState.
         */
        View view;

        DragPayload(View view) {
            this.view = view;
        }
    }

    /**
     * Listener that starts a drag operation on long press, carrying
     * the pressed view as local state so a drop can swap images.
     */
    final class DragStartListener implements View.OnLongClickListener {

        /**
         * The clip data is an empty plain-text item because the drop reads only the local state.
         * The shadow is drawn from the pressed view, and flags 0 requests no global drag.
         * Returning true consumes the long press so the slot's click listener does not also fire.
         */
        @Override
        public final boolean onLongClick(View view) {
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadow = new View.DragShadowBuilder(view);
            DragPayload local = new DragPayload(view);
            view.startDrag(data, shadow, local, 0);
            return true;
        }
    }

    /**
     * Adds nothing beyond the default; slot contents change only in onCreateView, after an edit
     * result or on a drop.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
