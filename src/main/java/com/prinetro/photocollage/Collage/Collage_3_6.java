/*
 * Puts three photos from the picker's shared URI list into a collage layout, swaps photos between
 * slots on long-press drag, and opens a tapped photo in an editor. onCreateView must be called
 * before anything else here, because it binds the list, the views and their listeners. Tapping
 * stores the slot name and its URI in Collage_Edit_Activity's static fields and starts
 * Image_Edit_Activity with request code 20, and onActivityResult reads them back to update that
 * slot. Each drop swaps drawables, tags and list entries together, keeping list index i in line
 * with the tag of slot i+1.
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

public class Collage_3_6 extends Fragment implements View.OnClickListener, View.OnDragListener {

    private View rootView;

    /**
     * Shared by every instance because it is static. onCreateView sets it to the picker's
     * selectedUris object, not a copy, so changes made here reach the picker's list.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();

    //main container
    public LinearLayout container;

    //background view
    ImageView backgroundView;
    public Touch_Image_View image1,image2,image3;

    /**
     * Kept public and without arguments so the framework can re-create the fragment.
     */
    public Collage_3_6() {
    }

    //change background
    public final void setBackgroundImage(int id, int bgColor) {
        // Usable only after onCreateView, since backgroundView stays null until then. The colour
        // shows behind the image resource.
        backgroundView.setImageResource(id);
        backgroundView.setBackgroundColor(bgColor);
    }

    /**
     * Acts only on RESULT_OK for request code 20 with editEnabled true. The slot named by
     * imagePath gets the returned URI as its list entry, image and tag. imagePath and editEnabled
     * are then cleared so the same edit is not applied twice.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case 20:
                    if (Collage_Edit_Activity.editEnabled){
                        if (Collage_Edit_Activity.imagePath.equals("img1")){
                            imageUris.set(0,Collage_Edit_Activity.imageUri);
                            image1.setImageURI(Collage_Edit_Activity.imageUri);
                            image1.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        else if (Collage_Edit_Activity.imagePath.equals("img2")){
                            imageUris.set(1,Collage_Edit_Activity.imageUri);
                            image2.setImageURI(Collage_Edit_Activity.imageUri);
                            image2.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        else if (Collage_Edit_Activity.imagePath.equals("img3")){
                            imageUris.set(2,Collage_Edit_Activity.imageUri);
                            image3.setImageURI(Collage_Edit_Activity.imageUri);
                            image3.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        Collage_Edit_Activity.editEnabled = false;
                    }
                    break;
            }
        }
    }

    /**
     * onActivityResult depends on these static values surviving until the editor returns.
     */
    @Override
    public void onClick(View view) {
        Intent editImageIntent;
        switch (view.getId()){
            case R.id.iv_Image1:
                Collage_Edit_Activity.imagePath  = "img1";
                // The tag holds the URI currently shown. Drag swaps move
                // tags (and the list entries with them).
                Collage_Edit_Activity.imageUri  = (Uri)image1.getTag() ;
                editImageIntent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(editImageIntent, 20);
                break;
            case R.id.iv_Image2:
                Collage_Edit_Activity.imagePath  = "img2";
                Collage_Edit_Activity.imageUri  = (Uri)image2.getTag() ;
                editImageIntent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(editImageIntent, 20);
                break;
            case R.id.iv_Image3:
                Collage_Edit_Activity.imagePath  = "img3";
                Collage_Edit_Activity.imageUri  = (Uri)image3.getTag() ;
                editImageIntent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(editImageIntent, 20);
                break;
        }
    }

    /**
     * The picker list must hold three or more URIs, or get(0) to get(2) throw
     * IndexOutOfBoundsException.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.collage_3_6, container, false);
        imageUris = Image_Picker_Activity.selectedUris;
        this.container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        backgroundView = (ImageView) rootView.findViewById(R.id.iv_Background);

        image1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        image1.setOnLongClickListener(new LongClickDragStarter());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);

        // setClipToOutline is available only from API 21, hence the guard.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image1.setClipToOutline(true);
        }

        image2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        image2.setOnLongClickListener(new LongClickDragStarter());
        image2.setOnClickListener(this);
        image2.setOnDragListener(this);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image2.setClipToOutline(true);
        }

        image3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
        image3.setOnLongClickListener(new LongClickDragStarter());
        image3.setOnClickListener(this);
        image3.setOnDragListener(this);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image3.setClipToOutline(true);
        }

        // The URI's string form is used as a file path. centerInside with onlyScaleDown fits the
        // image within 700x700, keeping its aspect ratio and never upscaling: 1000x2000 loads as
        // 350x700, and 300x300 stays 300x300.
        Picasso.with(getActivity()).load(new File(imageUris.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image1, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image2, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image3, null);

        image1.setTag(imageUris.get(0));
        image2.setTag(imageUris.get(1));
        image3.setTag(imageUris.get(2));

        return rootView;
    }

    /**
     * Only ACTION_DROP is acted on. Returning true for all events, ACTION_DRAG_STARTED included,
     * registers this view as accepting the drag, which it must do to get the drop.
     */
    @Override
    public boolean onDrag(View targetView, DragEvent event) {
        switch(event.getAction()) {
            case DragEvent.ACTION_DROP:
                final ImageView target = (ImageView) targetView;

                // get source
                final DragPayload payload = (DragPayload) event.getLocalState();
                final ImageView source = (ImageView) payload.view;

                // swap images

                final Drawable sourceImage = source.getDrawable();
                source.setImageDrawable(target.getDrawable());
                target.setImageDrawable(sourceImage);

                // swap tag
                Uri tempUri = (Uri)targetView.getTag();
                targetView.setTag(source.getTag());
                source.setTag(tempUri);
                // With [A, B, C], dropping slot 3 (tag C) on slot 2 (tag B) leaves slot 2 tagged C
                // and slot 3 tagged B. Swapping indexOf(C)=2 with indexOf(B)=1 gives [A, C, B],
                // matching the slots again. Dropping a view on itself changes nothing.
                Collections.swap(imageUris, imageUris.indexOf(targetView.getTag()), imageUris.indexOf(source.getTag()));
                break;
        }
        return true;
    }

    // auxiliary class
    final class DragPayload {

        /**
         * The dragged view, handed to startDrag as local state so onDrag can recover it.
         */
        View view;

        DragPayload(View view) {
            this.view = view;
        }
    }

    // auxiliary class
    final class LongClickDragStarter implements View.OnLongClickListener {

        /**
         * The clip data carries nothing that onDrag reads, because the source view travels in the
         * DragPayload. Returning true consumes the long press.
         */
        @Override
        public final boolean onLongClick(View v) {

            // request drag
            v.startDrag(
                    ClipData.newPlainText("", ""),
                    new View.DragShadowBuilder(v),
                    new DragPayload(v),
                    0);

            return true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
