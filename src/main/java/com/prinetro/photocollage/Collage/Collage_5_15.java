/*
 * Displays five selected photos in a collage layout and lets the user edit any one or swap two by
 * dragging. onCreateView loads the first five picker URIs into the views and records each URI as
 * its view's tag. onDrag and onActivityResult then keep the shown drawables, the tags and the
 * shared imageUris list in step. An edit passes the slot and URI to Image_Edit_Activity through
 * static fields of Collage_Edit_Activity, so onClick has to set them before the matching
 * onActivityResult reads them back.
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

public class Collage_5_15 extends Fragment implements View.OnClickListener, View.OnDragListener {

    /**
     * After onCreateView this is the same list object as Image_Picker_Activity.selectedUris, so
     * every swap or edit here also changes the picker's list; index i belongs to image(i+1).
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    public Touch_Image_View image1, image2, image3, image4, image5;
    ImageView background;
    public LinearLayout container;
    private View rootView;

    /**
     * Sets both layers of the backdrop: the drawable resource as its image and the color as the
     * fill behind it.
     */
    public final void setBackground(int id, int color) {
        background.setImageResource(id);
        background.setBackgroundColor(color);
    }

    /**
     * Applies an edit only for request code 20, RESULT_OK and a set editEnabled flag. The slot key
     * picks the index, e.g. "img3" writes the new URI to index 2, image3 and its tag. The key is
     * cleared and the flag reset even when no key matches, so a later return does nothing until
     * both are set again.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 20:
                    if (Collage_Edit_Activity.editEnabled) {
                        if (Collage_Edit_Activity.imagePath.equals("img1")) {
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
                        } else if (Collage_Edit_Activity.imagePath.equals("img4")) {
                            imageUris.set(3, Collage_Edit_Activity.imageUri);
                            image4.setImageURI(Collage_Edit_Activity.imageUri);
                            image4.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img5")) {
                            imageUris.set(4, Collage_Edit_Activity.imageUri);
                            image5.setImageURI(Collage_Edit_Activity.imageUri);
                            image5.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        Collage_Edit_Activity.editEnabled = false;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Opens the editor for the tapped slot. The Intent carries no extras; the slot key and the URI
     * travel in Collage_Edit_Activity's static fields instead. The URI is read from the tag, which
     * reflects earlier swaps.
     */
    @Override
    public void onClick(View v) {

        Intent intent;
        switch (v.getId()) {
            case R.id.iv_Image1:
                Collage_Edit_Activity.imagePath = "img1";
                Collage_Edit_Activity.imageUri = (Uri) image1.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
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


    /**
     * Wires all five views the same way: long press drags, tap edits, drops are accepted. The
     * picker selection must hold at least five URIs, otherwise get throws
     * IndexOutOfBoundsException.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.collage_5_15, container, false);
        imageUris = Image_Picker_Activity.selectedUris;
        this.container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        this.background = (ImageView) rootView.findViewById(R.id.iv_Background);
        this.image1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);

        image1.setOnLongClickListener(new DragStarter());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // setClipToOutline was added in API 21, so earlier versions skip clipping to the outline.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
            image1.setClipToOutline(true);

        this.image2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);

        image2.setOnLongClickListener(new DragStarter());
        image2.setOnClickListener(this);
        image2.setOnDragListener(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
            image2.setClipToOutline(true);

        this.image3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
        image3.setOnLongClickListener(new DragStarter());
        image3.setOnClickListener(this);
        image3.setOnDragListener(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
            image3.setClipToOutline(true);

        this.image4 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image4);
        image4.setOnLongClickListener(new DragStarter());
        image4.setOnClickListener(this);
        image4.setOnDragListener(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
            image4.setClipToOutline(true);

        this.image5 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image5);

        image5.setOnLongClickListener(new DragStarter());
        image5.setOnClickListener(this);
        image5.setOnDragListener(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
            image5.setClipToOutline(true);
        // Each URI's string is opened as a file path and decoded to fit within 700x700 without
        // upscaling: 1400x1050 becomes 700x525, and 500x300 stays as is. Loads run asynchronously
        // with no callback.
        Picasso.with(getActivity()).load(new File(imageUris.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image1, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image2, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image3, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(3).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image4, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(4).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image5, null);
        // Tag i must equal list entry i; onClick and onDrag depend on it.
        image1.setTag(imageUris.get(0));
        image2.setTag(imageUris.get(1));
        image3.setTag(imageUris.get(2));
        image4.setTag(imageUris.get(3));
        image5.setTag(imageUris.get(4));

        return this.rootView;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {

        // Only the drop changes anything. Returning true for every event, including
        // ACTION_DRAG_STARTED, keeps this view receiving the drag.
        if (event.getAction() == DragEvent.ACTION_DROP) {
            ImageView targetImage = (ImageView) v;
            DragHolder dragHolder = (DragHolder) event.getLocalState();
            ImageView draggedImage = (ImageView) dragHolder.view;
            Drawable temp = draggedImage.getDrawable();
            draggedImage.setImageDrawable(targetImage.getDrawable());
            targetImage.setImageDrawable(temp);

            // Swaps the tags, then swaps the two URIs in the list by their positions. Example:
            // with [A,B,C,D,E], image1 (A) dropped on image3 (C) makes the tags C and A; indexOf
            // gives 0 and 2, and the list becomes [C,B,A,D,E]. A drop onto the dragged view itself
            // finds the same index twice and leaves everything unchanged.
            Uri get1 = (Uri) v.getTag();
            v.setTag(draggedImage.getTag());
            draggedImage.setTag(get1);
            Collections.swap(imageUris, imageUris.indexOf(v.getTag()), imageUris.indexOf(draggedImage.getTag()));
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Starts a drag on long press with the view's own image as the shadow and a DragHolder as
     * local state. The clip data stays empty because onDrag uses only the local state. Returning
     * true consumes the press so no click follows.
     */
    final class DragStarter implements View.OnLongClickListener {

        @Override
        public final boolean onLongClick(View v) {

            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
            v.startDrag(data, shadowBuilder, new DragHolder(v), 0);

            return true;
        }
    }

    /**
     * Wraps the drag's source view so onDrag can swap with it.
     */
    final class DragHolder {
        View view;

        DragHolder(View v) {
            view = v;
        }
    }
}
