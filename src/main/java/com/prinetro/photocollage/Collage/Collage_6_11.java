/*
 * Builds a six-photo collage from the collage_6_11 layout. Each slot can be tapped to edit its
 * photo, or long-pressed and dropped on another slot to swap the two. onCreateView points the
 * shared static imageUris at the picker's selection, wires the same listeners to all six slots,
 * loads the first six images with Picasso and tags each slot with its Uri. A tap puts the slot
 * name and Uri into Collage_Edit_Activity's static fields and starts Image_Edit_Activity with
 * request code 20. onActivityResult reads those fields back to replace that slot, while a drop
 * swaps the drawables, tags and list entries so all three stay aligned.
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
 * The fragment itself is the click and drag listener for all six slots, so its handlers switch on,
 * or cast, the view they receive instead of keeping a listener per slot.
 */
public class Collage_6_11 extends Fragment implements View.OnClickListener, View.OnDragListener {

    public LinearLayout container;
    ImageView background;
    private View rootView;

    /**
     * Static, so every instance of this fragment shares one list. Index n-1 holds the Uri for slot
     * n, and the set and swap calls below keep that pairing.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();

    /**
     * Each slot's tag holds the Uri of the image it currently shows; onClick reads it, and
     * onActivityResult and onDrag rewrite it.
     */
    public Touch_Image_View image1, image2, image3, image4, image5, image6;

    /**
     * The integer division runs before the float conversion, so the radius is always whole: px 10
     * gives 2.0 and px 7 gives 1.0.
     */
    public final void applyCornerRadius(int px) {
        float radius = px / 4;
        image1.setCORNER_RADIUS(radius);
        image2.setCORNER_RADIUS(radius);
        image3.setCORNER_RADIUS(radius);
        image4.setCORNER_RADIUS(radius);
        image5.setCORNER_RADIUS(radius);
        image6.setCORNER_RADIUS(radius);
    }

    /**
     * Sets both layers of the one backdrop view; the color is drawn behind the resource image and
     * shows wherever the image does not cover.
     */
    public final void setBackgroundImage(int resId, int color) {
        background.setImageResource(resId);
        background.setBackgroundColor(color);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 == Activity.RESULT_OK) {
            switch (i) {
                case 20:
                    // The edit screen must have set editEnabled. imagePath, written by onClick as
                    // "img1" to "img6", picks the slot, and slot n updates list index n-1, the
                    // view's image and its tag together.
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
                        } else if (Collage_Edit_Activity.imagePath.equals("img6")) {
                            imageUris.set(5, Collage_Edit_Activity.imageUri);
                            image6.setImageURI(Collage_Edit_Activity.imageUri);
                            image6.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        // Both static fields are reset here, even when imagePath matched no slot,
                        // so a later result cannot reapply this edit.
                        Collage_Edit_Activity.editEnabled = false;
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_Image1:
                Collage_Edit_Activity.imagePath = "img1";
                Collage_Edit_Activity.imageUri = (Uri) image1.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image2:
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) image2.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image3:
                Collage_Edit_Activity.imagePath = "img3";
                Collage_Edit_Activity.imageUri = (Uri) image3.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image4:
                Collage_Edit_Activity.imagePath = "img4";
                Collage_Edit_Activity.imageUri = (Uri) image4.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image5:
                Collage_Edit_Activity.imagePath = "img5";
                Collage_Edit_Activity.imageUri = (Uri) image5.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image6:
                Collage_Edit_Activity.imagePath = "img6";
                Collage_Edit_Activity.imageUri = (Uri) image6.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            // Views other than the six slots start nothing.
            default:
                return;
        }
        // Request code 20 must match the case in onActivityResult, or the edited image is never
        // placed back.
        startActivityForResult(intent, 20);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(R.layout.collage_6_11, viewGroup, false);

        // Copies the reference, not the contents, so later set and swap calls change the picker's
        // own list.
        imageUris = Image_Picker_Activity.selectedUris;

        container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);

        background = (ImageView) rootView.findViewById(R.id.iv_Background);

        image1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        image1.setOnLongClickListener(new DragStartListener());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // setClipToOutline exists only from API 21, so older devices skip the clipping.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            image1.setClipToOutline(true);
        }
        image2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        image2.setOnLongClickListener(new DragStartListener());
        image2.setOnClickListener(this);
        image2.setOnDragListener(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            image2.setClipToOutline(true);
        }
        image3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
        image3.setOnLongClickListener(new DragStartListener());
        image3.setOnClickListener(this);
        image3.setOnDragListener(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            image3.setClipToOutline(true);
        }
        image4 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image4);
        image4.setOnLongClickListener(new DragStartListener());
        image4.setOnClickListener(this);
        image4.setOnDragListener(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            image4.setClipToOutline(true);
        }
        image5 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image5);
        image5.setOnLongClickListener(new DragStartListener());
        image5.setOnClickListener(this);
        image5.setOnDragListener(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            image5.setClipToOutline(true);
        }
        image6 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image6);
        image6.setOnLongClickListener(new DragStartListener());
        image6.setOnClickListener(this);
        image6.setOnDragListener(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            image6.setClipToOutline(true);
        }
        // Each Uri's string is used as a file path. The image is fit within 700 by 700 with its
        // aspect ratio kept and is never enlarged: 1400x1050 loads as 700x525, while 500x400 stays
        // as is.
        Picasso.with(getActivity()).load(new File(imageUris.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image1, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image2, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image3, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(3).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image4, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(4).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image5, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(5).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image6, null);

        // Tags are set at once, without waiting for Picasso's asynchronous load, so a tap before
        // an image appears still passes the right Uri.
        image1.setTag(imageUris.get(0));
        image2.setTag(imageUris.get(1));
        image3.setTag(imageUris.get(2));
        image4.setTag(imageUris.get(3));
        image5.setTag(imageUris.get(4));
        image6.setTag(imageUris.get(5));
        return rootView;
    }

    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        if (dragEvent.getAction() == DragEvent.ACTION_DROP) {
            // view is the slot dropped on, and the local state holds the slot where the long press
            // began. Dropping a slot onto itself swaps it with itself and changes nothing.
            ImageView imageView = (ImageView) view;
            ImageView imageView2 = (ImageView) ((DragData) dragEvent.getLocalState()).view;
            Drawable drawable = imageView2.getDrawable();
            imageView2.setImageDrawable(imageView.getDrawable());
            imageView.setImageDrawable(drawable);
            // Tags are swapped along with the drawables, so a later click edits the image now
            // shown in that slot. imageUris entries are swapped too, so they follow the slots.
            Uri uri = (Uri) view.getTag();
            view.setTag(imageView2.getTag());
            imageView2.setTag(uri);
            // After the tag swap, indexOf finds each Uri at its old position, and swapping those
            // two entries makes index n-1 match slot n's new tag again.
            Collections.swap(imageUris, imageUris.indexOf(view.getTag()), imageUris.indexOf(imageView2.getTag()));
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Local state for a drag, carrying the slot that started it so the drop handler can reach that
     * view.
     */
    final class DragData {
        View view;

        DragData(View view) {
            this.view = view;
        }
    }

    final class DragStartListener implements View.OnLongClickListener {
        private DragStartListener() {
        }

        @Override
        public final boolean onLongClick(View view) {
            // The ClipData is an empty plain-text placeholder; the real payload is the DragData
            // local state, and the shadow is drawn from the pressed view.
            view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), new DragData(view), 0);
            // Returning true consumes the long press, so it is not also handled as a tap.
            return true;
        }
    }
}
