/*
 * Presents a six-photo collage layout as an Android fragment, loading the picker's selected URIs
 * into six Touch_Image_View slots and keeping a list of those URIs ordered like the slots.
 * onCreateView has to run before anything else: it looks up the views, attaches long-click, click
 * and drag listeners to every slot, loads each image and tags the slot with its URI. A tap passes
 * the slot's URI and label through static fields of Collage_Edit_Activity and launches
 * Image_Edit_Activity, and onActivityResult uses the same fields to update that slot. Dragging one
 * slot onto another exchanges their images, tags and list positions, while applyCornerRadius and
 * setBackgroundImage restyle the slots and background.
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

public class Collage_6_5 extends Fragment implements View.OnClickListener, View.OnDragListener {
    /**
     * Static and shared across instances; onCreateView makes it the picker's own list object, so
     * the set and swap calls below modify that list.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    ImageView backgroundView;
    public LinearLayout containerLayout;
    public Touch_Image_View image1;
    public Touch_Image_View image2;
    public Touch_Image_View image3;
    public Touch_Image_View image4;
    public Touch_Image_View image5;
    public Touch_Image_View image6;
    private View rootView;

    /**
     * Wraps the view a drag began on, passed as drag local state so onDrag can reach it at drop
     * time.
     */
    final class DragData {
        View view;

        DragData(View view) {
            this.view = view;
        }
    }

    /**
     * Begins a drag on long press; an empty ClipData is enough because the source view is carried
     * as local state.
     */
    final class DragStartListener implements View.OnLongClickListener {
        private DragStartListener() {
        }

        @Override
        public final boolean onLongClick(View view) {
            // The shadow is built from the pressed view, and flags of 0 ask for no special drag
            // behaviour.
            view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), new DragData(view), 0);
            // Consuming the long press with true stops a click from firing afterwards.
            return true;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.collage_6_5, container, false);
        // The list must hold six or more URIs, since indices 0 through 5 are read below and get
        // throws IndexOutOfBoundsException otherwise.
        imageUris = Image_Picker_Activity.selectedUris;
        this.containerLayout = (LinearLayout) this.rootView.findViewById(R.id.fl_Container_Fragment);
        this.backgroundView = (ImageView) this.rootView.findViewById(R.id.iv_Background);
        this.image1 = (Touch_Image_View) this.rootView.findViewById(R.id.iv_Image1);
        this.image1.setOnLongClickListener(new DragStartListener());
        this.image1.setOnClickListener(this);
        this.image1.setOnDragListener(this);
        // Outline clipping needs API 21 or later, so earlier versions leave the slot unclipped.
        if (Build.VERSION.SDK_INT >= 21) {
            this.image1.setClipToOutline(true);
        }
        this.image2 = (Touch_Image_View) this.rootView.findViewById(R.id.iv_Image2);
        this.image2.setOnLongClickListener(new DragStartListener());
        this.image2.setOnClickListener(this);
        this.image2.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            this.image2.setClipToOutline(true);
        }
        this.image3 = (Touch_Image_View) this.rootView.findViewById(R.id.iv_Image3);
        this.image3.setOnLongClickListener(new DragStartListener());
        this.image3.setOnClickListener(this);
        this.image3.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            this.image3.setClipToOutline(true);
        }
        this.image4 = (Touch_Image_View) this.rootView.findViewById(R.id.iv_Image4);
        this.image4.setOnLongClickListener(new DragStartListener());
        this.image4.setOnClickListener(this);
        this.image4.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            this.image4.setClipToOutline(true);
        }
        this.image5 = (Touch_Image_View) this.rootView.findViewById(R.id.iv_Image5);
        this.image5.setOnLongClickListener(new DragStartListener());
        this.image5.setOnClickListener(this);
        this.image5.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            this.image5.setClipToOutline(true);
        }
        this.image6 = (Touch_Image_View) this.rootView.findViewById(R.id.iv_Image6);
        this.image6.setOnLongClickListener(new DragStartListener());
        this.image6.setOnClickListener(this);
        this.image6.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            this.image6.setClipToOutline(true);
        }
        // Picasso loads the URI's string as a file path in the background, scaling it down to fit
        // within 700 by 700 with aspect ratio kept and never scaling up; a 2100x1400 image ends at
        // 700x467, a 600x300 one is left alone. No callback is given.
        Picasso.with(getActivity()).load(new File(imageUris.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(this.image1, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(this.image2, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(this.image3, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(3).toString())).resize(700, 700).centerInside().onlyScaleDown().into(this.image4, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(4).toString())).resize(700, 700).centerInside().onlyScaleDown().into(this.image5, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(5).toString())).resize(700, 700).centerInside().onlyScaleDown().into(this.image6, null);
        // Each tag records which URI the slot currently shows; taps read it and drops exchange it.
        this.image1.setTag(imageUris.get(0));
        this.image2.setTag(imageUris.get(1));
        this.image3.setTag(imageUris.get(2));
        this.image4.setTag(imageUris.get(3));
        this.image5.setTag(imageUris.get(4));
        this.image6.setTag(imageUris.get(5));
        return this.rootView;
    }

    /**
     * Records the tapped slot's label and tagged URI in Collage_Edit_Activity's static fields,
     * then starts Image_Edit_Activity for request code 20 so onActivityResult can match the reply.
     * Unknown view ids return early.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_Image1:
                Collage_Edit_Activity.imagePath = "img1";
                Collage_Edit_Activity.imageUri = (Uri) this.image1.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image2:
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) this.image2.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image3:
                Collage_Edit_Activity.imagePath = "img3";
                Collage_Edit_Activity.imageUri = (Uri) this.image3.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image4:
                Collage_Edit_Activity.imagePath = "img4";
                Collage_Edit_Activity.imageUri = (Uri) this.image4.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image5:
                Collage_Edit_Activity.imagePath = "img5";
                Collage_Edit_Activity.imageUri = (Uri) this.image5.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image6:
                Collage_Edit_Activity.imagePath = "img6";
                Collage_Edit_Activity.imageUri = (Uri) this.image6.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            default:
                return;
        }
        startActivityForResult(intent, 20);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Ignores anything but RESULT_OK (-1) with request code 20, and returns early unless
     * Collage_Edit_Activity.editEnabled is true; the saved label then selects the index, view and
     * tag to update with the edited URI. A label matching no slot changes nothing, yet the flag is
     * still reset.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            switch (requestCode) {
                case 20:
                    if (!Collage_Edit_Activity.editEnabled) {
                        return;
                    }
                    if (Collage_Edit_Activity.imagePath.equals("img1")) {
                        imageUris.set(0, Collage_Edit_Activity.imageUri);
                        // The edited URI is shown with setImageURI, so it skips the 700-pixel
                        // Picasso resize.
                        this.image1.setImageURI(Collage_Edit_Activity.imageUri);
                        this.image1.setTag(Collage_Edit_Activity.imageUri);
                        // Emptying the label stops a later result from overwriting this slot
                        // again.
                        Collage_Edit_Activity.imagePath = "";
                    } else if (Collage_Edit_Activity.imagePath.equals("img2")) {
                        imageUris.set(1, Collage_Edit_Activity.imageUri);
                        this.image2.setImageURI(Collage_Edit_Activity.imageUri);
                        this.image2.setTag(Collage_Edit_Activity.imageUri);
                        Collage_Edit_Activity.imagePath = "";
                    } else if (Collage_Edit_Activity.imagePath.equals("img3")) {
                        imageUris.set(2, Collage_Edit_Activity.imageUri);
                        this.image3.setImageURI(Collage_Edit_Activity.imageUri);
                        this.image3.setTag(Collage_Edit_Activity.imageUri);
                        Collage_Edit_Activity.imagePath = "";
                    } else if (Collage_Edit_Activity.imagePath.equals("img4")) {
                        imageUris.set(3, Collage_Edit_Activity.imageUri);
                        this.image4.setImageURI(Collage_Edit_Activity.imageUri);
                        this.image4.setTag(Collage_Edit_Activity.imageUri);
                        Collage_Edit_Activity.imagePath = "";
                    } else if (Collage_Edit_Activity.imagePath.equals("img5")) {
                        imageUris.set(4, Collage_Edit_Activity.imageUri);
                        this.image5.setImageURI(Collage_Edit_Activity.imageUri);
                        this.image5.setTag(Collage_Edit_Activity.imageUri);
                        Collage_Edit_Activity.imagePath = "";
                    } else if (Collage_Edit_Activity.imagePath.equals("img6")) {
                        imageUris.set(5, Collage_Edit_Activity.imageUri);
                        this.image6.setImageURI(Collage_Edit_Activity.imageUri);
                        this.image6.setTag(Collage_Edit_Activity.imageUri);
                        Collage_Edit_Activity.imagePath = "";
                    }
                    // Cleared so another RESULT_OK is not applied until editing sets the flag once
                    // more.
                    Collage_Edit_Activity.editEnabled = false;
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Only the drop action (3, ACTION_DROP) does work; returning true for every event keeps the
     * slot registered to receive the rest of the drag.
     */
    @Override
    public boolean onDrag(View v, DragEvent event) {
        switch (event.getAction()) {
            case 3:
                ImageView targetView = (ImageView) v;
                // The dragged slot comes from the DragData local state created in
                // DragStartListener.
                ImageView sourceView = (ImageView) ((DragData) event.getLocalState()).view;
                Drawable drawable = sourceView.getDrawable();
                sourceView.setImageDrawable(targetView.getDrawable());
                targetView.setImageDrawable(drawable);
                // Swapping tags as well as drawables keeps each tag matching the image on screen.
                Uri tag = (Uri) v.getTag();
                v.setTag(sourceView.getTag());
                sourceView.setTag(tag);
                // Once tags are exchanged, v carries the source URI and sourceView the target URI,
                // and swapping their indices keeps list order aligned with the slots. Example:
                // drag slot 1 (URI A, index 0) onto slot 6 (URI F, index 5); v tag becomes A,
                // sourceView tag F, and swap(0, 5) puts F at index 0 and A at index 5. A self-drop
                // swaps an index with itself, and duplicate URIs resolve to their first index.
                Collections.swap(imageUris, imageUris.indexOf(v.getTag()), imageUris.indexOf(sourceView.getTag()));
                break;
        }
        return true;
    }

    /**
     * Integer division runs before the float cast, so a width of 7 yields 1.0 rather than 1.75;
     * the same radius goes to all six slots.
     */
    public final void applyCornerRadius(int imageWidth) {
        float CORNER_RADIUS = (float) (imageWidth / 4);
        this.image1.setCORNER_RADIUS(CORNER_RADIUS);
        this.image2.setCORNER_RADIUS(CORNER_RADIUS);
        this.image3.setCORNER_RADIUS(CORNER_RADIUS);
        this.image4.setCORNER_RADIUS(CORNER_RADIUS);
        this.image5.setCORNER_RADIUS(CORNER_RADIUS);
        this.image6.setCORNER_RADIUS(CORNER_RADIUS);
    }

    /**
     * Puts a drawable resource and a background color on one view; the color is visible where the
     * drawable is transparent or unset.
     */
    public final void setBackgroundImage(int resId, int color) {
        this.backgroundView.setImageResource(resId);
        this.backgroundView.setBackgroundColor(color);
    }
}
