/*
 * A fragment that shows five picked photos in a collage layout, lets the user swap any two by
 * long-pressing one and dropping it on another, and opens an editor when a photo is tapped. The
 * static imageUris list is the picker's own list, assigned by reference in onCreateView, so slot
 * order changes made here are visible wherever that list is read. Each slot view's tag holds its
 * current URI, and both the drop handler and the edit result handler keep tags and list entries in
 * step. Tapping writes the slot key and URI into static fields of Collage_Edit_Activity, and
 * onActivityResult reads them back to know which slot to update.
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

public class Collage_5_1 extends Fragment implements View.OnClickListener, View.OnDragListener {
    /**
     * Replaced in onCreateView by the picker's selectedUris list, so once the view exists, index i
     * holds the URI shown in slot i+1.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<Uri>();
    private View rootView;
    public LinearLayout containerLayout;
    ImageView backgroundView;
    public Touch_Image_View touchImage1;
    public Touch_Image_View touchImage2;
    public Touch_Image_View touchImage3;
    public Touch_Image_View touchImage4;
    public Touch_Image_View touchImage5;

    /**
     * Sets the background view's image from a resource id and its background color from an ARGB
     * int. backgroundView is only assigned in onCreateView, so this must be called after the view
     * is created.
     */
    public final void setImageAndBackground(int i, int i2) {
        this.backgroundView.setImageResource(i);
        this.backgroundView.setBackgroundColor(i2);
    }

    // Applies the edited image to the slot that was opened for editing
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is Activity.RESULT_OK and 20 is the request code passed by onClick. Only a successful
        // return from this fragment's editor launch, with editEnabled set, is handled.
        if (i2 == -1 && i == 20 && Collage_Edit_Activity.editEnabled) {
            // The slot key written by onClick picks which list index, view and tag get the new
            // URI. Clearing the key afterwards stops a later result from reapplying to the same
            // slot.
            if (Collage_Edit_Activity.imagePath.equals("img1")) {
                imageUris.set(0, Collage_Edit_Activity.imageUri);
                this.touchImage1.setImageURI(Collage_Edit_Activity.imageUri);
                this.touchImage1.setTag(Collage_Edit_Activity.imageUri);
                Collage_Edit_Activity.imagePath = "";
            } else if (Collage_Edit_Activity.imagePath.equals("img2")) {
                imageUris.set(1, Collage_Edit_Activity.imageUri);
                this.touchImage2.setImageURI(Collage_Edit_Activity.imageUri);
                this.touchImage2.setTag(Collage_Edit_Activity.imageUri);
                Collage_Edit_Activity.imagePath = "";
            } else if (Collage_Edit_Activity.imagePath.equals("img3")) {
                imageUris.set(2, Collage_Edit_Activity.imageUri);
                this.touchImage3.setImageURI(Collage_Edit_Activity.imageUri);
                this.touchImage3.setTag(Collage_Edit_Activity.imageUri);
                Collage_Edit_Activity.imagePath = "";
            } else if (Collage_Edit_Activity.imagePath.equals("img4")) {
                imageUris.set(3, Collage_Edit_Activity.imageUri);
                this.touchImage4.setImageURI(Collage_Edit_Activity.imageUri);
                this.touchImage4.setTag(Collage_Edit_Activity.imageUri);
                Collage_Edit_Activity.imagePath = "";
            } else if (Collage_Edit_Activity.imagePath.equals("img5")) {
                imageUris.set(4, Collage_Edit_Activity.imageUri);
                this.touchImage5.setImageURI(Collage_Edit_Activity.imageUri);
                this.touchImage5.setTag(Collage_Edit_Activity.imageUri);
                Collage_Edit_Activity.imagePath = "";
            }
            // Cleared even when no key matched, so every handled result needs editEnabled set
            // again before the next one is applied.
            Collage_Edit_Activity.editEnabled = false;
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Only the five slot views reach the editor; any other id returns without starting an
        // activity.
        switch (view.getId()) {
            case R.id.iv_Image1:
                Collage_Edit_Activity.imagePath = "img1";
                // The URI comes from the tag rather than the list, since drops swap tags together
                // with list entries and the tag reflects what the slot currently shows.
                Collage_Edit_Activity.imageUri = (Uri) this.touchImage1.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image2:
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) this.touchImage2.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image3:
                Collage_Edit_Activity.imagePath = "img3";
                Collage_Edit_Activity.imageUri = (Uri) this.touchImage3.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image4:
                Collage_Edit_Activity.imagePath = "img4";
                Collage_Edit_Activity.imageUri = (Uri) this.touchImage4.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image5:
                Collage_Edit_Activity.imagePath = "img5";
                Collage_Edit_Activity.imageUri = (Uri) this.touchImage5.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            default:
                return;
        }
        // Request code 20 is the value onActivityResult checks for.
        startActivityForResult(intent, 20);
    }   

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.collage_5_1, container, false);
        // Plain reference assignment with no copy, so the get calls below need at least five
        // entries or they throw IndexOutOfBoundsException.
        imageUris = Image_Picker_Activity.selectedUris;
        containerLayout = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        backgroundView = (ImageView) rootView.findViewById(R.id.iv_Background);
        touchImage1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        // Each slot gets its own long-press listener that starts the drag, while click and drag
        // events go to this fragment.
        touchImage1.setOnLongClickListener(new LongClickDragListener());
        touchImage1.setOnClickListener(this);
        touchImage1.setOnDragListener(this);
        // setClipToOutline exists only from API 21, hence the version check; older devices draw
        // the image without clipping to the view outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            touchImage1.setClipToOutline(true);
        }

        touchImage2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        touchImage2.setOnLongClickListener(new LongClickDragListener());
        touchImage2.setOnClickListener(this);
        touchImage2.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            touchImage2.setClipToOutline(true);
        }

        touchImage3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
        touchImage3.setOnLongClickListener(new LongClickDragListener());
        touchImage3.setOnClickListener(this);
        touchImage3.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            touchImage3.setClipToOutline(true);
        }

        touchImage4 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image4);
        touchImage4.setOnLongClickListener(new LongClickDragListener());
        touchImage4.setOnClickListener(this);
        touchImage4.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            touchImage4.setClipToOutline(true);
        }

        touchImage5 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image5);
        touchImage5.setOnLongClickListener(new LongClickDragListener());
        touchImage5.setOnClickListener(this);
        touchImage5.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            touchImage5.setClipToOutline(true);
        }

        // Each URI's string form is opened as a file path. resize with centerInside and
        // onlyScaleDown fits the image within 700 by 700, keeps its aspect ratio and never
        // enlarges it: a 1400 by 1000 photo loads at 700 by 500, while a 400 by 300 one stays as
        // it is.
        Picasso.with(getActivity()).load(new File(imageUris.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(touchImage1, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(touchImage2, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(touchImage3, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(3).toString())).resize(700, 700).centerInside().onlyScaleDown().into(touchImage4, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(4).toString())).resize(700, 700).centerInside().onlyScaleDown().into(touchImage5, null);

        // Set in the same call that queues the loads, so the tags already hold the URIs before any
        // click or drop can read them.
        touchImage1.setTag(imageUris.get(0));
        touchImage2.setTag(imageUris.get(1));
        touchImage3.setTag(imageUris.get(2));
        touchImage4.setTag(imageUris.get(3));
        touchImage5.setTag(imageUris.get(4));

        return rootView;
    }

    // On drop, swaps drawables and URI tags between the dragged view and the target
    @Override
    public boolean onDrag(View container, DragEvent event) {
        // Every other drag action falls through to return true, which keeps the view receiving
        // events for the rest of the drag, including the drop.
        if (event.getAction() == DragEvent.ACTION_DROP) {
            ImageView img2 = (ImageView) container;
            // The local state is the DragSource built by the long-press listener, which supplies
            // the view the drag started from.
            ImageView img1 = (ImageView) ((DragSource) event.getLocalState()).sourceView;
            Drawable drawable1 = img1.getDrawable();
            img1.setImageDrawable(img2.getDrawable());
            img2.setImageDrawable(drawable1);

            // Example: slot 1 tagged A at index 0 is dropped on slot 3 tagged C at index 2. After
            // the tag swap, slot 3 holds A and slot 1 holds C. indexOf gives 0 and 2, and the list
            // becomes C, B, A, so list order again matches the slots.
            Uri path1 = (Uri) container.getTag();
            container.setTag(img1.getTag());
            img1.setTag(path1);
            // indexOf finds the first equal URI. Dropping a view on itself yields the same index
            // twice, and the swap changes nothing.
            Collections.swap(imageUris, imageUris.indexOf(container.getTag()), imageUris.indexOf(img1.getTag()));
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Returning true from onLongClick consumes the press, so the tap handler does not also fire
     * after a long press.
     */
    final class LongClickDragListener implements View.OnLongClickListener {
        private LongClickDragListener() {
        }

        @Override
        public final boolean onLongClick(View v) {
            // The clip data is empty; onDrag finds the source view through the DragSource passed
            // as local state.
            v.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(v), new DragSource(v), 0);
            return true;
        }
    }

    /**
     * Holds the view a drag started from, so onDrag can swap images and tags with it.
     */
    final class DragSource {
        View sourceView;

        DragSource(View sourceView) {
            this.sourceView = sourceView;
        }
    }
}
