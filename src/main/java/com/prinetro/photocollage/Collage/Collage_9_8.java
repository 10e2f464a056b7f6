/*
 * Shows nine picked images in a collage layout and lets the user restyle, edit and rearrange them.
 * onCreateView binds nine Touch_Image_View slots to the first nine entries of the picker's shared
 * URI list, and stores each slot's Uri as its view tag. A tap writes the slot name and Uri into
 * static fields of Collage_Edit_Activity and opens Image_Edit_Activity; onActivityResult reads
 * those fields back to replace that slot. A long press starts a drag, and a drop swaps drawables,
 * tags and list entries between two slots. The style setters dereference the view fields, so they
 * must run only after onCreateView.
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

public class Collage_9_8 extends Fragment implements View.OnClickListener, View.OnDragListener {
    /**
     * Static and shared by every instance of this fragment; onCreateView points it at the picker's
     * list, so index i always belongs to slot image(i+1).
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    /**
     * Holds all nine slots; setContainerMargin changes its outer margin.
     */
    LinearLayout container;
    ImageView background;
    /**
     * Each slot keeps its current Uri as its view tag, and onClick, onDrag and onActivityResult
     * depend on that tag being a Uri.
     */
    Touch_Image_View image1;
    Touch_Image_View image2;
    Touch_Image_View image3;
    Touch_Image_View image4;
    Touch_Image_View image5;
    Touch_Image_View image6;
    Touch_Image_View image7;
    Touch_Image_View image8;
    Touch_Image_View image9;
    private View rootView;

    /**
     * Sets margin of linear layout to half the given value
     */
    public final void setContainerMargin(int margin) {
        // The cast requires the container's parent to be a FrameLayout. Integer division halves
        // the value, so 30 gives 15 on each side and 7 gives 3.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) container.getLayoutParams();
        lp.setMargins(margin / 2, margin / 2, margin / 2, margin / 2);
        container.setLayoutParams(lp);
    }

    /**
     * set background of image
     *
     * @param resId   resource id of image
     * @param bgColor background color
     */
    public final void setBackgroundImage(int resId, int bgColor) {
        // The color is drawn behind the image resource, so it shows through any transparent areas
        // of that resource.
        background.setImageResource(resId);
        background.setBackgroundColor(bgColor);
    }

    /**
     * Set Margin between images
     */
    public final void setAllInnerMargins(int innerMargin) {
        // All nine slots get the same value; the fields are null until onCreateView has run.
        image1.setInnerMargin(innerMargin);
        image2.setInnerMargin(innerMargin);
        image3.setInnerMargin(innerMargin);
        image4.setInnerMargin(innerMargin);
        image5.setInnerMargin(innerMargin);
        image6.setInnerMargin(innerMargin);
        image7.setInnerMargin(innerMargin);
        image8.setInnerMargin(innerMargin);
        image9.setInnerMargin(innerMargin);
    }

    /**
     * Set rotation of image
     */
    public final void setAllRotations(int rotation) {
        // Negative input is mirrored, so -45 and 45 both rotate every slot by 45.
        rotation = Math.abs(rotation);
        image1.setRotation(rotation);
        image2.setRotation(rotation);
        image3.setRotation(rotation);
        image4.setRotation(rotation);
        image5.setRotation(rotation);
        image6.setRotation(rotation);
        image7.setRotation(rotation);
        image8.setRotation(rotation);
        image9.setRotation(rotation);
    }

    /**
     * Set corner radius of image to a quarter of the given value
     */
    public final void setAllCornerRadii(int cornerRadius) {
        // Integer division truncates, so 10 becomes 2 and any value from 0 to 3 becomes 0.
        cornerRadius = cornerRadius / 4;
        image1.setCORNER_RADIUS(cornerRadius);
        image2.setCORNER_RADIUS(cornerRadius);
        image3.setCORNER_RADIUS(cornerRadius);
        image4.setCORNER_RADIUS(cornerRadius);
        image5.setCORNER_RADIUS(cornerRadius);
        image6.setCORNER_RADIUS(cornerRadius);
        image7.setCORNER_RADIUS(cornerRadius);
        image8.setCORNER_RADIUS(cornerRadius);
        image9.setCORNER_RADIUS(cornerRadius);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful result with request code 20, the code every onClick branch
        // uses.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 20) {
                // The slot name that onClick stored picks the target: "imgN" updates list index
                // N-1 and slot imageN. For example, "img3" sets index 2 and image3. The matched
                // branch clears imagePath. An unmatched name changes nothing, but editEnabled is
                // still reset.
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
                    } else if (Collage_Edit_Activity.imagePath.equals("img7")) {
                        imageUris.set(6, Collage_Edit_Activity.imageUri);
                        image7.setImageURI(Collage_Edit_Activity.imageUri);
                        image7.setTag(Collage_Edit_Activity.imageUri);
                        Collage_Edit_Activity.imagePath = "";
                    } else if (Collage_Edit_Activity.imagePath.equals("img8")) {
                        imageUris.set(7, Collage_Edit_Activity.imageUri);
                        image8.setImageURI(Collage_Edit_Activity.imageUri);
                        image8.setTag(Collage_Edit_Activity.imageUri);
                        Collage_Edit_Activity.imagePath = "";
                    } else if (Collage_Edit_Activity.imagePath.equals("img9")) {
                        imageUris.set(8, Collage_Edit_Activity.imageUri);
                        image9.setImageURI(Collage_Edit_Activity.imageUri);
                        image9.setTag(Collage_Edit_Activity.imageUri);
                        Collage_Edit_Activity.imagePath = "";
                    }
                    // Resetting the flag stops a later result from reapplying the same edit unless
                    // it is set to true again.
                    Collage_Edit_Activity.editEnabled = false;
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // The Intent carries no extras. The slot name and its current Uri reach the editor only
        // through Collage_Edit_Activity's static fields, so they must be written before
        // startActivityForResult.
        switch (view.getId()) {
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
            case R.id.iv_Image6:
                Collage_Edit_Activity.imagePath = "img6";
                Collage_Edit_Activity.imageUri = (Uri) image6.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image7:
                Collage_Edit_Activity.imagePath = "img7";
                Collage_Edit_Activity.imageUri = (Uri) image7.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image8:
                Collage_Edit_Activity.imagePath = "img8";
                Collage_Edit_Activity.imageUri = (Uri) image8.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image9:
                Collage_Edit_Activity.imagePath = "img9";
                Collage_Edit_Activity.imageUri = (Uri) image9.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.collage_9_8, container, false);
        // Assignment copies the reference, not the list, so later set and swap calls also reorder
        // the picker's list. The list needs at least nine entries, or the get calls below throw
        // IndexOutOfBoundsException.
        imageUris = Image_Picker_Activity.selectedUris;

        // The inflater parameter named container shadows the field, which is why this field is
        // assigned through this.
        this.container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        background = (ImageView) rootView.findViewById(R.id.iv_Background);

        // Every slot gets the same three listeners, so any slot can be tapped, dragged, or receive
        // a drop.
        image1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        image1.setOnLongClickListener(new DragStartListener());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // setClipToOutline exists only from API 21. Below that it is skipped and the image is not
        // clipped to the view's outline.
        if (Build.VERSION.SDK_INT >= 21)
            image1.setClipToOutline(true);

        image2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        image2.setOnLongClickListener(new DragStartListener());
        image2.setOnClickListener(this);
        image2.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21)
            image2.setClipToOutline(true);
        image3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
        image3.setOnLongClickListener(new DragStartListener());
        image3.setOnClickListener(this);
        image3.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21)
            image3.setClipToOutline(true);

        image4 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image4);
        image4.setOnLongClickListener(new DragStartListener());
        image4.setOnClickListener(this);
        image4.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21)
            image4.setClipToOutline(true);
        image5 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image5);
        image5.setOnLongClickListener(new DragStartListener());
        image5.setOnClickListener(this);
        image5.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21)
            image5.setClipToOutline(true);
        image6 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image6);
        image6.setOnLongClickListener(new DragStartListener());
        image6.setOnClickListener(this);
        image6.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21)
            image6.setClipToOutline(true);

        image7 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image7);
        image7.setOnLongClickListener(new DragStartListener());
        image7.setOnClickListener(this);
        image7.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21)
            image7.setClipToOutline(true);
        image8 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image8);
        image8.setOnLongClickListener(new DragStartListener());
        image8.setOnClickListener(this);
        image8.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21)
            image8.setClipToOutline(true);
        image9 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image9);
        image9.setOnLongClickListener(new DragStartListener());
        image9.setOnClickListener(this);
        image9.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21)
            image9.setClipToOutline(true);

        // The Uri string is used as a file path. resize with centerInside fits the image into
        // 700x700 while keeping its aspect ratio, so 1400x700 loads as 700x350. onlyScaleDown
        // leaves a 500x300 image at its own size. Loading is asynchronous, and the callback is
        // null.
        Picasso.with(getActivity())
                .load(new File(imageUris.get(0).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image1, null);
        Picasso.with(getActivity())
                .load(new File(imageUris.get(1).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image2, null);
        Picasso.with(getActivity())
                .load(new File(imageUris.get(2).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image3, null);
        Picasso.with(getActivity())
                .load(new File(imageUris.get(3).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image4, null);
        Picasso.with(getActivity())
                .load(new File(imageUris.get(4).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image5, null);
        Picasso.with(getActivity())
                .load(new File(imageUris.get(5).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image6, null);
        Picasso.with(getActivity())
                .load(new File(imageUris.get(6).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image7, null);
        Picasso.with(getActivity())
                .load(new File(imageUris.get(7).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image8, null);
        Picasso.with(getActivity())
                .load(new File(imageUris.get(8).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image9, null);

        // Tags are set with the same Uri objects that are in imageUris, so indexOf in onDrag can
        // find them.
        image1.setTag(imageUris.get(0));
        image2.setTag(imageUris.get(1));
        image3.setTag(imageUris.get(2));
        image4.setTag(imageUris.get(3));
        image5.setTag(imageUris.get(4));
        image6.setTag(imageUris.get(5));
        image7.setTag(imageUris.get(6));
        image8.setTag(imageUris.get(7));
        image9.setTag(imageUris.get(8));
        return rootView;
    }

    /**
     * On View Drop: swaps drawables and tags of the dragged and the target view
     */
    @Override
    public boolean onDrag(View targetView, DragEvent event) {

        // Only a drop does any work. Returning true for every action, including
        // ACTION_DRAG_STARTED, keeps each slot receiving the later events of a drag, including the
        // drop.
        if (event.getAction() == DragEvent.ACTION_DROP) {
            ImageView target = (ImageView) targetView;
            // The local state is the DragState created in onLongClick, and it identifies the
            // source slot.
            DragState state = (DragState) event.getLocalState();

            ImageView dragged = (ImageView) state.view;
            Drawable dragDrawable = dragged.getDrawable();

            // The source drawable is saved first, so the two drawables are exchanged rather than
            // overwritten.
            dragged.setImageDrawable(target.getDrawable());
            target.setImageDrawable(dragDrawable);

            // The tags are swapped too, so each slot's Uri still matches the image it now shows.
            Uri targetTag = (Uri) targetView.getTag();
            targetView.setTag(dragged.getTag());
            dragged.setTag(targetTag);
            // The tags are already swapped, so each indexOf finds the other slot's old Uri and the
            // swap makes list order follow the slots. For example, dragging slot 1 (A at index 0)
            // onto slot 4 (D at index 3) gives target tag A and dragged tag D, so indexes 0 and 3
            // are swapped and index 3 now holds A. Dropping a slot on itself swaps an index with
            // itself. If a tag is missing from the list, indexOf returns -1 and swap throws.
            Collections.swap(imageUris, imageUris.indexOf(targetView.getTag()), imageUris.indexOf(dragged.getTag()));
        }

        return true;
    }


    @Override
    public void onResume() {
        // No extra work on resume; slots keep their drawables and tags across pause and resume.
        super.onResume();
    }

    /**
     * Starts dragging the long-clicked image
     */
    final class DragStartListener implements View.OnLongClickListener {

        @Override
        public final boolean onLongClick(View view) {
            // The ClipData is empty because the source view travels in the local state, which only
            // listeners in this process can read.
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
            DragState state = new DragState(view);
            // The shadow is drawn from the pressed view itself, and flags 0 requests no special
            // drag options.
            view.startDrag(data, shadowBuilder, state, 0);
            // Returning true consumes the long press, so it does not also fire the click handler.
            return true;
        }
    }

    /**
     * Carries the source view from onLongClick to onDrag through the drag's local state.
     */
    final class DragState {

        View view;

        DragState(View inView) {
            this.view = inView;
        }
    }
}
