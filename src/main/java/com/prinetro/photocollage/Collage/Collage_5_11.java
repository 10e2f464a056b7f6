/*
 * Shows a five-photo collage as a Fragment. onCreateView loads the first five Uris of the picker's
 * shared list into five Touch_Image_View slots and tags each slot with its Uri. A tap stores the
 * slot name and Uri in static fields of Collage_Edit_Activity and opens Image_Edit_Activity with
 * request code 20. onActivityResult reads those fields back to put the edited Uri into the slot
 * and the list. A long press starts a drag, and the drop swaps drawables, tags and list entries
 * between two slots, so list position keeps matching slot position.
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

public class Collage_5_11 extends Fragment implements View.OnClickListener, View.OnDragListener {

    private View rootView;
    public LinearLayout container;
    /**
     * Set in onCreateView to the picker's selectedUris object itself, so swaps and edits here
     * change that same list. Being static, it is shared by every instance of this class.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<Uri>();
    /**
     * Each slot's tag holds the Uri of the image it shows. onClick, onActivityResult and onDrag
     * all read or write that tag.
     */
    public Touch_Image_View image1;
    public Touch_Image_View image2;
    public Touch_Image_View image3;
    public Touch_Image_View image4;
    public Touch_Image_View image5;
    /**
     * Assigned in onCreateView, so setBackdrop only works after the view has been created.
     */
    ImageView background ;
    /**
     * Carries the view a drag started from. It is handed over as the drag's local state and read
     * back in onDrag as the dropped view.
     */
    final class DragPayload {

        View view;

        DragPayload(
                final View v) {

            this.view = v;

        }

    }

    /**
     * Returning true marks the long press as handled, so the tap listener does not also fire when
     * the finger lifts.
     */
    final class LongClickDragStarter implements View.OnLongClickListener {

        @Override
        public final boolean onLongClick(
                final View v) {

            // The clip data is an empty plain-text item, because the drop reads only the local
            // state and not the clip.
            v.startDrag(
                    ClipData.newPlainText(
                            "",
                            ""),
                    new View.DragShadowBuilder(v),
                    new DragPayload(v),
                    0);

            return(true);

        }

    }

    /**
     * Sets both the image and the colour behind it on the background view. It must follow
     * onCreateView, which assigns background.
     */
    public final void setBackdrop(
            final int resource, int color) {
        background.setImageResource(resource);
        background.setBackgroundColor(color);

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled. A cancelled edit leaves the slots, the list and the
        // static edit fields, including editEnabled, as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 20:

                    // Collage_Edit_Activity.imageUri is applied only while editEnabled is set, and
                    // only to the slot that onClick recorded in imagePath.
                    if (Collage_Edit_Activity.editEnabled) {

                        if (Collage_Edit_Activity.imagePath.equals("img1")) {
                            // Writes by fixed position, with slot 1 at index 0 and so on. This
                            // holds because onDrag swaps the list entries along with the tags.
                            imageUris.set(0, Collage_Edit_Activity.imageUri);
                            image1.setImageURI( Collage_Edit_Activity.imageUri);
                            image1.setTag(imageUris.get(0));
                            // Clearing imagePath means a later result matches no branch until
                            // onClick records a slot again.
                            Collage_Edit_Activity.imagePath = "";
                        }
                        else if (Collage_Edit_Activity.imagePath.equals("img2")) {
                            imageUris.set(1, Collage_Edit_Activity.imageUri);
                            image2.setImageURI( Collage_Edit_Activity.imageUri);
                            image2.setTag(imageUris.get(1));
                            Collage_Edit_Activity.imagePath = "";
                        }

                        else if (Collage_Edit_Activity.imagePath.equals("img3")) {
                            imageUris.set(2, Collage_Edit_Activity.imageUri);
                            image3.setImageURI( Collage_Edit_Activity.imageUri);

                            image3.setTag(imageUris.get(2));
                            Collage_Edit_Activity.imagePath = "";
                        }

                        else if (Collage_Edit_Activity.imagePath.equals("img4")) {
                            imageUris.set(3, Collage_Edit_Activity.imageUri);
                            image4.setImageURI( Collage_Edit_Activity.imageUri);

                            image4.setTag(imageUris.get(3));
                            Collage_Edit_Activity.imagePath = "";
                        }
                        else if (Collage_Edit_Activity.imagePath.equals("img5")) {
                            imageUris.set(4, Collage_Edit_Activity.imageUri);
                            image5.setImageURI( Collage_Edit_Activity.imageUri);

                            image5.setTag(imageUris.get(4));
                            Collage_Edit_Activity.imagePath = "";
                        }
                    }
                    // Reset for every OK result of request 20, whether or not a slot matched, so
                    // each edit has to set it again.
                    Collage_Edit_Activity.editEnabled = false;



                    break;

            }
        }

    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Every case takes the same steps: record the slot name and its tagged Uri in
        // Collage_Edit_Activity's static fields, then open Image_Edit_Activity with request code
        // 20, the code onActivityResult checks for.
        switch (view.getId()) {

           case R.id.iv_Image1:
               Collage_Edit_Activity.imagePath = "img1";
               Collage_Edit_Activity.imageUri = (Uri) image1.getTag();
               intent = new Intent(getActivity(), Image_Edit_Activity.class);
               // Starting from the Fragment routes the result back to this Fragment's
               // onActivityResult.
               startActivityForResult(intent, 20);

                break;
            case R.id.iv_Image2:
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) image2.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);

                break;

            case R.id.iv_Image3:
                Collage_Edit_Activity.imagePath = "img3";
                Collage_Edit_Activity.imageUri = (Uri) image3.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);

                break;
            case R.id.iv_Image4:
                Collage_Edit_Activity.imagePath = "img4";
                Collage_Edit_Activity.imageUri = (Uri) image4.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);

                break;
            case R.id.iv_Image5:
                Collage_Edit_Activity.imagePath = "img5";
                Collage_Edit_Activity.imageUri = (Uri) image5.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);

                break;



        }
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {


        rootView = inflater.inflate(R.layout.collage_5_11, container, false);
        // Shares the picker's list rather than copying it. The list needs at least five entries,
        // since get(0) to get(4) below throw IndexOutOfBoundsException otherwise.
        imageUris = Image_Picker_Activity.selectedUris;
        this.container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        background = (ImageView) rootView.findViewById(R.id.iv_Background);

        image1 = (Touch_Image_View)rootView.findViewById(R.id.iv_Image1);
        // Each slot gets the same three listeners: a long press starts a drag, a tap opens the
        // editor, and the slot accepts drops.
        image1.setOnLongClickListener(new LongClickDragStarter());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // setClipToOutline exists only from API 21, so older devices skip clipping the image to
        // the view's outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            image1.setClipToOutline(true);


        image2 = (Touch_Image_View)rootView.findViewById(R.id.iv_Image2);
        image2.setOnLongClickListener(new LongClickDragStarter());
        image2.setOnClickListener(this);
        image2.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            image2.setClipToOutline(true);


        image3 = (Touch_Image_View)rootView.findViewById(R.id.iv_Image3);
        image3.setOnLongClickListener(new LongClickDragStarter());
        image3.setOnClickListener(this);
        image3.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            image3.setClipToOutline(true);

        image4 = (Touch_Image_View)rootView.findViewById(R.id.iv_Image4);
        image4.setOnLongClickListener(new LongClickDragStarter());
        image4.setOnClickListener(this);
        image4.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            image4.setClipToOutline(true);


        image5 = (Touch_Image_View)rootView.findViewById(R.id.iv_Image5);
        image5.setOnLongClickListener(new LongClickDragStarter());
        image5.setOnClickListener(this);
        image5.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            image5.setClipToOutline(true);


        // Each Uri string is used as a file path. resize with centerInside and onlyScaleDown
        // shrinks an image to fit inside 700x700 while keeping its aspect ratio: a 1400x1050 image
        // becomes 700x525, and a 500x300 image stays as it is. With a null callback, no load
        // result is observed.
        Picasso.with(getActivity()).load(new File(imageUris.get(0).toString()))
                .resize(700, 700)
                .centerInside().onlyScaleDown().into(image1, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(1).toString()))
                .resize(700, 700)
                .centerInside().onlyScaleDown().into(image2, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(2).toString()))
                .resize(700, 700)
                .centerInside().onlyScaleDown().into(image3, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(3).toString()))
                .resize(700, 700)
                .centerInside().onlyScaleDown().into(image4, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(4).toString()))
                .resize(700, 700)
                .centerInside().onlyScaleDown().into(image5, null);

        // Picasso loads asynchronously, but the tags are set at once and tie slot N to list index
        // N-1.
        image1.setTag(imageUris.get(0));
        image2.setTag(imageUris.get(1));
        image3.setTag(imageUris.get(2));
        image4.setTag(imageUris.get(3));
        image5.setTag(imageUris.get(4));

        return rootView;
    }

    /**
     * Returning true for every event, including ACTION_DRAG_STARTED, keeps each slot receiving the
     * rest of the drag so that ACTION_DROP arrives. All other actions do nothing.
     */
    @Override
    public boolean onDrag(final View v, final DragEvent e) {

        if (e.getAction() == DragEvent.ACTION_DROP) {

            /* Referenced views */

            final ImageView dropzone;
            final ImageView dropped;

            /* Cached data */

            Drawable from;

            /* Lookup */

            dropzone = (ImageView)v;
            // The local state is the DragPayload built in LongClickDragStarter, so the cast
            // matches drags started from these slots.
            dropped = (ImageView)((DragPayload)e.getLocalState()).view;

            /* Perform swap */

            from = dropped.getDrawable();

            // from keeps the dropped view's drawable before it is overwritten, so the two images
            // trade places. Dropping a slot onto itself swaps it with itself and changes nothing.
            dropped.setImageDrawable(dropzone.getDrawable());
            dropzone.setImageDrawable(from);
            // Saved before setTag overwrites it, so each Uri moves with its drawable. imageUris
            // swaps the two entries too.
            Uri fromT = (Uri)v.getTag();

            v.setTag(dropped.getTag());
            dropped.setTag(fromT);
            // Example: with the list [A,B,C,D,E], dragging slot 1 (A) onto slot 3 (C) leaves slot
            // 3 tagged A and slot 1 tagged C. indexOf gives 0 and 2, and the swap yields
            // [C,B,A,D,E], so index 0 again matches slot 1.
            Collections.swap(imageUris, imageUris.indexOf(v.getTag()), imageUris.indexOf(dropped.getTag()));

        }
        return(true);

    }
    /**
     * Only defers to Fragment.onResume, so nothing is reloaded or retagged on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }




}
