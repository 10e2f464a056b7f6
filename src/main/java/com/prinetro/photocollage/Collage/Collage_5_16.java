/*
 * Lays out five chosen photos in a fragment whose views can be rounded, tapped to edit, or dragged
 * onto one another to trade places. onCreateView binds and fills the views and stores every
 * photo's URI on its view as a tag. setCornerRadius must run after onCreateView, since before it
 * the view fields are null. Tag, drawable and the static imageUris list move together in onDrag
 * and onActivityResult. The edit round trip passes slot and URI through Collage_Edit_Activity's
 * static fields, which onClick sets.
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

public class Collage_5_16 extends Fragment implements View.OnClickListener, View.OnDragListener {

    /**
     * Reassigned in onCreateView to the picker's selectedUris object itself rather than a copy, so
     * order changes made here are visible through that field too.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    /**
     * Five slots; each view's tag is the URI it shows and must match the list entry at its index.
     */
    public Touch_Image_View image1, image2, image3, image4, image5;
    ImageView background;
    public LinearLayout container;
    private View rootView;

    /**
     * Passes a quarter of the given radius to all five views using integer division: 10 gives 2,
     * and anything from 0 to 3 gives 0.
     */
    public final void setCornerRadius(int radius) {
    	radius = radius / 4;
        image1.setCORNER_RADIUS(radius);
        image2.setCORNER_RADIUS(radius);
        image3.setCORNER_RADIUS(radius);
        image4.setCORNER_RADIUS(radius);
        image5.setCORNER_RADIUS(radius);
    }

    /**
     * Puts the resource image on the background view with the color painted beneath it as the view
     * background.
     */
    public final void setBackground(int id, int color) {
        background.setImageResource(id);
        background.setBackgroundColor(color);
    }

    /**
     * Accepts only request code 20 with RESULT_OK while editEnabled is true. imagePath then names
     * the slot, e.g. "img5" stores the returned URI at index 4 and in image5's drawable and tag.
     * editEnabled goes back to false whether or not a slot matched, and a matched key is emptied.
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
     * Each slot stores its key and current tag URI in Collage_Edit_Activity before launching
     * Image_Edit_Activity with request code 20. Because the tag is read, a photo moved by dragging
     * is edited in its new slot. Taps on other ids are ignored.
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
     * Inflates collage_5_16 and hooks every view to this fragment for clicks and drops, and to a
     * fresh DragStarter for long presses. The first five entries of the picker's list are read
     * without a size check, so fewer than five throws.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.collage_5_16, container, false);
        imageUris = Image_Picker_Activity.selectedUris;
        this.container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        this.background = (ImageView) rootView.findViewById(R.id.iv_Background);
        this.image1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);

        image1.setOnLongClickListener(new DragStarter());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // Clipping to the outline needs API 21; below that, the view draws unclipped.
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
        // Picasso treats each URI string as a local file, fits it inside a 700x700 box keeping its
        // ratio and never enlarges it: 2100x700 loads as about 700x233, and 300x300 is left alone.
        // No callback is attached.
        Picasso.with(getActivity()).load(new File(imageUris.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image1, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image2, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image3, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(3).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image4, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(4).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image5, null);
        // The tags mirror the list order so later clicks and drops can find each photo's URI.
        image1.setTag(imageUris.get(0));
        image2.setTag(imageUris.get(1));
        image3.setTag(imageUris.get(2));
        image4.setTag(imageUris.get(3));
        image5.setTag(imageUris.get(4));

        return this.rootView;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {

        // Every event returns true so the view keeps taking part in the drag; work happens only on
        // ACTION_DROP.
        if (event.getAction() == DragEvent.ACTION_DROP) {
            ImageView targetImage = (ImageView) v;
            // The DragHolder from DragStarter identifies the view where the drag began.
            DragHolder dragHolder = (DragHolder) event.getLocalState();
            ImageView draggedImage = (ImageView) dragHolder.view;
            Drawable temp = draggedImage.getDrawable();
            draggedImage.setImageDrawable(targetImage.getDrawable());
            targetImage.setImageDrawable(temp);

            // The tag swap is followed by a list swap at the URIs' positions. Example: with
            // [A,B,C,D,E], image5 (E) dropped on image2 (B) leaves image2 tagged E and image5
            // tagged B; indexOf returns 4 and 1, and the list becomes [A,E,C,D,B].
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
     * On long press the view starts a drag showing a copy of itself as the shadow. The ClipData is
     * empty because the dropped view is found through the DragHolder local state. The true return
     * marks the long press handled, so onClick does not also fire.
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
     * Holds the view a drag started from, passed as local state from DragStarter to onDrag.
     */
    final class DragHolder {
        View view;

        DragHolder(View v) {
            view = v;
        }
    }
}
