/*
 * Shows a seven-photo collage from the collage_7_6 layout, built from the picker's selected Uri
 * list and letting the user edit or rearrange the photos. onCreateView binds that list, attaches
 * click, long-click and drag handling to each slot, and loads each photo. The view tag of each
 * slot keeps the Uri it shows. A tap stores the slot key and Uri in Collage_Edit_Activity's static
 * fields and opens Image_Edit_Activity with request code 20, and onActivityResult uses those
 * fields to replace that slot. A long press begins a drag, and its drop exchanges the images, tags
 * and list entries of two slots.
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
import android.widget.FrameLayout;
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
 * One instance serves as the click handler and drop target for all seven slots. The public setters
 * reach views bound in onCreateView, so calling them earlier dereferences null fields.
 */
public class Collage_7_6 extends Fragment implements View.OnClickListener, View.OnDragListener {

    /**
     * Static, so every instance of this class sees it. onCreateView makes it refer to the picker's
     * own list, so edits and swaps here change that list directly. Entry n belongs to slot n+1, so
     * index 0 is i1.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    /**
     * The seven photo slots. The tag of each holds the Uri currently displayed, which onClick
     * passes to the editor and onDrag exchanges.
     */
    public Touch_Image_View i1, i2, i3, i4, i5, i6, i7;
    /**
     * Root container bound to fl_Container_Fragment. It is only read by setContainerMargin.
     */
    LinearLayout fl;
    ImageView background;
    private View v;



    /**
     * Half of px becomes the margin on each side, rounded down: px = 15 gives 7 all round. The
     * container must have FrameLayout.LayoutParams, or the cast throws ClassCastException.
     */
    public final void setContainerMargin(int px) {

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fl.getLayoutParams();
        params.setMargins(px / 2, px / 2, px / 2, px / 2);
        fl.setLayoutParams(params);
    }

    /**
     * Sets the drawable and a background colour under it, so transparent parts of the resource
     * show col.
     */
    public final void setBackgroundImage(int resId, int col) {
        background.setImageResource(resId);
        background.setBackgroundColor(col);
    }

    public final void rotateAllImages(int rotation) {
        // The sign is dropped before applying, so an input of -45 rotates every slot 45 degrees
        // clockwise, the same as 45.
        rotation = Math.abs(rotation);
        i1.setRotation(rotation);
        i2.setRotation(rotation);
        i3.setRotation(rotation);
        i4.setRotation(rotation);
        i5.setRotation(rotation);
        i6.setRotation(rotation);
        i7.setRotation(rotation);

    }

    /**
     * The radius passed on is px / 4 rounded down, e.g. px = 10 gives 2 and any px under 4 gives
     * 0.
     */
    public final void setAllCornerRadius(int px) {
        i1.setCORNER_RADIUS(px / 4);
        i2.setCORNER_RADIUS(px / 4);
        i3.setCORNER_RADIUS(px / 4);
        i4.setCORNER_RADIUS(px / 4);
        i5.setCORNER_RADIUS(px / 4);
        i6.setCORNER_RADIUS(px / 4);
        i7.setCORNER_RADIUS(px / 4);


    }


    /**
     * Handles the editor's result. Only RESULT_OK with request code 20 is considered, and slots
     * are updated only when Collage_Edit_Activity.editEnabled is true.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 20: {
                    {

                        if (Collage_Edit_Activity.editEnabled) {
                            // The slot key set by onClick selects the target, e.g. "img5" means
                            // list index 4 and view i5. The edited Uri is written to the list,
                            // displayed, and stored as the tag so later taps and drags use it.
                            if (Collage_Edit_Activity.imagePath.equals("img1")) {
                                Collage_7_6.imageUris.set(0, Collage_Edit_Activity.imageUri);
                                i1.setImageURI(Collage_Edit_Activity.imageUri);
                                i1.setTag(Collage_Edit_Activity.imageUri);
                            } else if (Collage_Edit_Activity.imagePath.equals("img2")) {
                                Collage_7_6.imageUris.set(1, Collage_Edit_Activity.imageUri);
                                i2.setImageURI(Collage_Edit_Activity.imageUri);
                                i2.setTag(Collage_Edit_Activity.imageUri);
                            } else if (Collage_Edit_Activity.imagePath.equals("img3")) {
                                Collage_7_6.imageUris.set(2, Collage_Edit_Activity.imageUri);
                                i3.setImageURI(Collage_Edit_Activity.imageUri);
                                i3.setTag(Collage_Edit_Activity.imageUri);
                            } else if (Collage_Edit_Activity.imagePath.equals("img4")) {
                                Collage_7_6.imageUris.set(3, Collage_Edit_Activity.imageUri);
                                i4.setImageURI(Collage_Edit_Activity.imageUri);
                                i4.setTag(Collage_Edit_Activity.imageUri);
                            } else if (Collage_Edit_Activity.imagePath.equals("img5")) {
                                Collage_7_6.imageUris.set(4, Collage_Edit_Activity.imageUri);
                                i5.setImageURI(Collage_Edit_Activity.imageUri);
                                i5.setTag(Collage_Edit_Activity.imageUri);
                            } else if (Collage_Edit_Activity.imagePath.equals("img6")) {
                                Collage_7_6.imageUris.set(5, Collage_Edit_Activity.imageUri);
                                i6.setImageURI(Collage_Edit_Activity.imageUri);
                                i6.setTag(Collage_Edit_Activity.imageUri);
                            } else if (Collage_Edit_Activity.imagePath.equals("img7")) {
                                Collage_7_6.imageUris.set(6, Collage_Edit_Activity.imageUri);
                                i7.setImageURI(Collage_Edit_Activity.imageUri);
                                i7.setTag(Collage_Edit_Activity.imageUri);
                            } else {
                                // Unknown slot: keep the pending path, only clear the flag
                                Collage_Edit_Activity.editEnabled = false;
                                break;
                            }
                            // Clearing the key after a matched slot keeps a repeated result from
                            // being applied to that slot again without a new tap.
                            Collage_Edit_Activity.imagePath = "";
                        }
                        // Resetting the flag here means each edit has to enable it again before
                        // its result takes effect.
                        Collage_Edit_Activity.editEnabled = false;
                    }

                    break;
                }
            }

        }

    }



    /**
     * Saves the tapped slot's key and tag Uri in Collage_Edit_Activity's static fields, then opens
     * Image_Edit_Activity for result with code 20, which onActivityResult matches. The tag is used
     * because it follows the image when slots are swapped by drag. Any other view id is ignored.
     */
    @Override
    public void onClick(View v) {
        Intent i;
        switch (v.getId()) {
            case R.id.iv_Image1:
                Collage_Edit_Activity.imagePath = "img1";
                Collage_Edit_Activity.imageUri = (Uri) i1.getTag();
                i = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(i, 20);
                break;
            case R.id.iv_Image2:
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) i2.getTag();
                i = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(i, 20);
                break;
            case R.id.iv_Image3:
                Collage_Edit_Activity.imagePath = "img3";
                Collage_Edit_Activity.imageUri = (Uri) i3.getTag();
                i = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(i, 20);
                break;
            case R.id.iv_Image4:
                Collage_Edit_Activity.imagePath = "img4";
                Collage_Edit_Activity.imageUri = (Uri) i4.getTag();
                i = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(i, 20);
                break;
            case R.id.iv_Image5:
                Collage_Edit_Activity.imagePath = "img5";
                Collage_Edit_Activity.imageUri = (Uri) i5.getTag();
                i = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(i, 20);
                break;
            case R.id.iv_Image6:
                Collage_Edit_Activity.imagePath = "img6";
                Collage_Edit_Activity.imageUri = (Uri) i6.getTag();
                i = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(i, 20);
                break;
            case R.id.iv_Image7:
                Collage_Edit_Activity.imagePath = "img7";
                Collage_Edit_Activity.imageUri = (Uri) i7.getTag();
                i = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(i, 20);
                break;
        }

    }

    /**
     * The picker's selectedUris must hold at least seven Uris, or get throws
     * IndexOutOfBoundsException.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.collage_7_6, container, false);

        // This copies the reference, not the list, so changes made here are seen through the
        // picker's field too. Being static, it also overrides the list of any earlier instance.
        Collage_7_6.imageUris = Image_Picker_Activity.selectedUris;

        fl = (LinearLayout) v.findViewById(R.id.fl_Container_Fragment);

        background = (ImageView) v.findViewById(R.id.iv_Background);
        // Every slot gets its own long-click listener for starting drags, plus this fragment for
        // taps and drops.
        i1 = (Touch_Image_View) v.findViewById(R.id.iv_Image1);
        i1.setOnLongClickListener(new ImageLongClickListener());
        i1.setOnClickListener(this);
        i1.setOnDragListener(this);
        // setClipToOutline is only available from API 21. Below that, images are drawn without
        // clipping to the outline.
        if (Build.VERSION.SDK_INT >= 21)
            i1.setClipToOutline(true);
        i2 = (Touch_Image_View) v.findViewById(R.id.iv_Image2);
        i2.setOnLongClickListener(new ImageLongClickListener());
        i2.setOnClickListener(this);
        i2.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21)
            i2.setClipToOutline(true);
        i3 = (Touch_Image_View) v.findViewById(R.id.iv_Image3);
        i3.setOnLongClickListener(new ImageLongClickListener());
        i3.setOnClickListener(this);
        i3.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21)
            i3.setClipToOutline(true);
        i4 = (Touch_Image_View) v.findViewById(R.id.iv_Image4);
        i4.setOnLongClickListener(new ImageLongClickListener());
        i4.setOnClickListener(this);
        i4.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21)
            i4.setClipToOutline(true);
        i5 = (Touch_Image_View) v.findViewById(R.id.iv_Image5);
        i5.setOnLongClickListener(new ImageLongClickListener());
        i5.setOnClickListener(this);
        i5.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21)
            i5.setClipToOutline(true);
        i6 = (Touch_Image_View) v.findViewById(R.id.iv_Image6);
        i6.setOnLongClickListener(new ImageLongClickListener());
        i6.setOnClickListener(this);
        i6.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21)
            i6.setClipToOutline(true);
        i7 = (Touch_Image_View) v.findViewById(R.id.iv_Image7);
        i7.setOnLongClickListener(new ImageLongClickListener());
        i7.setOnClickListener(this);
        i7.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21)
            i7.setClipToOutline(true);
        // Each Uri's string is treated as a file path. Picasso loads in the background and shrinks
        // the image to fit within 700x700, keeping proportions and never upscaling: 2100x1400
        // becomes 700x467, while 600x300 is unchanged. No callback is given, so load results are
        // not reported back.
        Picasso.with(getActivity())
                .load(new File(Collage_7_6.imageUris.get(0).toString()))
                .resize(700, 700)
                .centerInside().onlyScaleDown()
                .into(i1, null);
        Picasso.with(getActivity())
                .load(new File(Collage_7_6.imageUris.get(1).toString()))
                .resize(700, 700)
                .centerInside().onlyScaleDown()
                .into(i2, null);
        Picasso.with(getActivity())
                .load(new File(Collage_7_6.imageUris.get(2).toString()))
                .resize(700, 700)
                .centerInside().onlyScaleDown()
                .into(i3, null);
        Picasso.with(getActivity())
                .load(new File(Collage_7_6.imageUris.get(3).toString()))
                .resize(700, 700).centerInside()
                .onlyScaleDown()
                .into(i4, null);
        Picasso.with(getActivity())
                .load(new File(Collage_7_6.imageUris.get(4).toString()))
                .resize(700, 700)
                .centerInside().onlyScaleDown()
                .into(i5, null);
        Picasso.with(getActivity())
                .load(new File(Collage_7_6.imageUris.get(5).toString()))
                .resize(700, 700)
                .centerInside().onlyScaleDown()
                .into(i6, null);
        Picasso.with(getActivity())
                .load(new File(Collage_7_6.imageUris.get(6).toString()))
                .resize(700, 700)
                .centerInside().onlyScaleDown()
                .into(i7, null);

        // Each tag matches the list entry its slot was loaded from, which later taps read and
        // drops exchange.
        i1.setTag(Collage_7_6.imageUris.get(0));
        i2.setTag(Collage_7_6.imageUris.get(1));
        i3.setTag(Collage_7_6.imageUris.get(2));
        i4.setTag(Collage_7_6.imageUris.get(3));
        i5.setTag(Collage_7_6.imageUris.get(4));
        i6.setTag(Collage_7_6.imageUris.get(5));
        i7.setTag(Collage_7_6.imageUris.get(6));

        return v;
    }

    /**
     * Gets every drag event over a slot but only acts on ACTION_DROP. Then v is the target slot
     * and the local state's view is the source slot. Returning true for every event,
     * ACTION_DRAG_STARTED included, is what lets the slot receive the drop.
     */
    @Override
    public boolean onDrag(View v, DragEvent ev) {
        final int action = ev.getAction();

        if (action == DragEvent.ACTION_DROP) {
            ImageView id = (ImageView) v;
            // The local state must be a DragState, as set by ImageLongClickListener, for this cast
            // to succeed.
            ImageView is = (ImageView) ((DragState) ev.getLocalState()).view;

            // Holding the source drawable first lets both images survive: if the source shows X
            // and the target shows Y, afterwards the source shows Y and the target shows X.
            Drawable temp = is.getDrawable();
            is.setImageDrawable(id.getDrawable());
            id.setImageDrawable(temp);

            // Swapping the tags along with the drawables keeps each slot's Uri matched to what it
            // shows, and imageUris swaps the two entries too. Dropping a slot onto itself changes
            // nothing.
            Uri temp_uri = (Uri) v.getTag();
            v.setTag(is.getTag());
            is.setTag(temp_uri);
            // If slot 3 holding u3 is dropped on slot 1 holding u1, v now holds u3 and is holds
            // u1. indexOf returns 2 and 0, and the list starts [u3, u2, u1, ...]. indexOf picks
            // the first equal entry, so positions follow Uri equality.
            Collections.swap(imageUris, imageUris.indexOf(v.getTag()), imageUris.indexOf(is.getTag()));
        }

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Holds the long-pressed view as the drag's local state so the drop handler can find where the
     * drag began.
     */
    final class DragState {
        View view;

        DragState(View v) {
            view = v;
        }
    }

    /**
     * Has no fields. Each long press creates a new DragState around the view that was pressed.
     */
    final class ImageLongClickListener implements View.OnLongClickListener {


        @Override
        public final boolean onLongClick(View v) {

            // No data travels in the clip. The source slot comes from the local state, which
            // Android delivers only to views in the same activity.
            final ClipData data = ClipData.newPlainText("", "");
            // The drag shadow is a copy of the pressed slot.
            final View.DragShadowBuilder shadow = new View.DragShadowBuilder(v);
            final DragState state = new DragState(v);
            // Returning true consumes the long press, so the slot does not also fire a click.
            v.startDrag(data, shadow, state, 0);
            return true;
        }
    }
}
