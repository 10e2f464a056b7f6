/*
 * Shows nine pictures as a collage and lets the user restyle, edit and rearrange them.
 * onCreateView takes the picker's shared Uri list, loads its first nine entries into the nine
 * cells and stores each Uri as its cell's tag, so the list, the tags and the shown images stay in
 * the same order. A tap records the cell and its Uri in static fields of Collage_Edit_Activity and
 * starts the editor. onActivityResult reads those fields back to put the edited Uri into the right
 * cell. A long press starts a drag, and a drop swaps images, tags and list entries between two
 * cells. The public setters use views found in onCreateView, so they must run after it.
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

public class Collage_9_6 extends Fragment implements View.OnClickListener, View.OnDragListener {
    LinearLayout container;
    ImageView background;
    Touch_Image_View image1;
    Touch_Image_View image2;
    Touch_Image_View image3;
    Touch_Image_View image4;
    Touch_Image_View image5;
    Touch_Image_View image6;
    Touch_Image_View image7;
    Touch_Image_View image8;
    Touch_Image_View image9;
    /**
     * Shared by every instance and replaced in onCreateView by the picker's list object itself, so
     * swaps and edits made here also show in Image_Picker_Activity.selectedUris. Index k holds the
     * Uri of image k+1.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<Uri>();
    private View rootView;

    /**
     * Puts half the given value on each side of the container; for example 20 gives 10 on all four
     * sides. The cast requires the container to sit in a FrameLayout, and setLayoutParams makes
     * the new margins take effect in the next layout pass.
     */
    public final void setContainerMargin(int i) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.container.getLayoutParams();
        layoutParams.setMargins(i / 2, i / 2, i / 2, i / 2);
        this.container.setLayoutParams(layoutParams);
    }

    /**
     * Sets both the drawable resource and the color filled behind it, so any transparent part of
     * the resource shows the color.
     */
    public final void setBackgroundImageAndColor(int i, int i2) {
        this.background.setImageResource(i);
        this.background.setBackgroundColor(i2);
    }

    /**
     * Passes the same inner margin to all nine cells; Touch_Image_View decides how it is applied.
     */
    public final void setAllInnerMargins(int i) {
        this.image1.setInnerMargin(i);
        this.image2.setInnerMargin(i);
        this.image3.setInnerMargin(i);
        this.image4.setInnerMargin(i);
        this.image5.setInnerMargin(i);
        this.image6.setInnerMargin(i);
        this.image7.setInnerMargin(i);
        this.image8.setInnerMargin(i);
        this.image9.setInnerMargin(i);
    }

    public final void setAllRotations(int i) {
        // Negative input is made positive, so -15 and 15 both turn every cell 15 degrees clockwise
        // around its centre.
        i = Math.abs(i);
        this.image1.setRotation((float) i);
        this.image2.setRotation((float) i);
        this.image3.setRotation((float) i);
        this.image4.setRotation((float) i);
        this.image5.setRotation((float) i);
        this.image6.setRotation((float) i);
        this.image7.setRotation((float) i);
        this.image8.setRotation((float) i);
        this.image9.setRotation((float) i);
    }

    public final void setAllCornerRadius(int i) {
        // Integer division quarters the value and drops the remainder; for example 10 gives a
        // radius of 2 and 3 gives 0.
        i /= 4;
        this.image1.setCORNER_RADIUS((float) i);
        this.image2.setCORNER_RADIUS((float) i);
        this.image3.setCORNER_RADIUS((float) i);
        this.image4.setCORNER_RADIUS((float) i);
        this.image5.setCORNER_RADIUS((float) i);
        this.image6.setCORNER_RADIUS((float) i);
        this.image7.setCORNER_RADIUS((float) i);
        this.image8.setCORNER_RADIUS((float) i);
        this.image9.setCORNER_RADIUS((float) i);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 == -1) {
            if (i == 20 && Collage_Edit_Activity.editEnabled) {
                // The view whose image was replaced by the editor, if any
                Touch_Image_View edited = null;
                if (Collage_Edit_Activity.imagePath.equals("img1")) {
                    imageUris.set(0, Collage_Edit_Activity.imageUri);
                    this.image1.setImageURI(Collage_Edit_Activity.imageUri);
                    edited = this.image1;
                } else if (Collage_Edit_Activity.imagePath.equals("img2")) {
                    imageUris.set(1, Collage_Edit_Activity.imageUri);
                    this.image2.setImageURI(Collage_Edit_Activity.imageUri);
                    edited = this.image2;
                } else if (Collage_Edit_Activity.imagePath.equals("img3")) {
                    imageUris.set(2, Collage_Edit_Activity.imageUri);
                    this.image3.setImageURI(Collage_Edit_Activity.imageUri);
                    edited = this.image3;
                } else if (Collage_Edit_Activity.imagePath.equals("img4")) {
                    imageUris.set(3, Collage_Edit_Activity.imageUri);
                    this.image4.setImageURI(Collage_Edit_Activity.imageUri);
                    edited = this.image4;
                } else if (Collage_Edit_Activity.imagePath.equals("img5")) {
                    imageUris.set(4, Collage_Edit_Activity.imageUri);
                    this.image5.setImageURI(Collage_Edit_Activity.imageUri);
                    edited = this.image5;
                } else if (Collage_Edit_Activity.imagePath.equals("img6")) {
                    imageUris.set(5, Collage_Edit_Activity.imageUri);
                    this.image6.setImageURI(Collage_Edit_Activity.imageUri);
                    edited = this.image6;
                } else if (Collage_Edit_Activity.imagePath.equals("img7")) {
                    imageUris.set(6, Collage_Edit_Activity.imageUri);
                    this.image7.setImageURI(Collage_Edit_Activity.imageUri);
                    edited = this.image7;
                } else if (Collage_Edit_Activity.imagePath.equals("img8")) {
                    imageUris.set(7, Collage_Edit_Activity.imageUri);
                    this.image8.setImageURI(Collage_Edit_Activity.imageUri);
                    edited = this.image8;
                } else if (Collage_Edit_Activity.imagePath.equals("img9")) {
                    imageUris.set(8, Collage_Edit_Activity.imageUri);
                    this.image9.setImageURI(Collage_Edit_Activity.imageUri);
                    edited = this.image9;
                }
                // imagePath is cleared only when it matched a cell; an unknown value is left as it
                // was.
                if (edited != null) {
                    edited.setTag(Collage_Edit_Activity.imageUri);
                    Collage_Edit_Activity.imagePath = "";
                }
                // The flag is reset whether or not a cell matched, so later results are ignored
                // until it is set to true again.
                Collage_Edit_Activity.editEnabled = false;
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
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
            case R.id.iv_Image7:
                Collage_Edit_Activity.imagePath = "img7";
                Collage_Edit_Activity.imageUri = (Uri) this.image7.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image8:
                Collage_Edit_Activity.imagePath = "img8";
                Collage_Edit_Activity.imageUri = (Uri) this.image8.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image9:
                Collage_Edit_Activity.imagePath = "img9";
                Collage_Edit_Activity.imageUri = (Uri) this.image9.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            default:
                return;
        }
        // Request code 20 is the one onActivityResult checks for.
        startActivityForResult(intent, 20);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.collage_9_6, viewGroup, false);
        this.rootView = view;
        // Reference assignment: from here on both names point to the same list.
        imageUris = Image_Picker_Activity.selectedUris;
        this.container = (LinearLayout) this.rootView.findViewById(R.id.fl_Container_Fragment);
        this.background = (ImageView) this.rootView.findViewById(R.id.iv_Background);
        this.image1 = (Touch_Image_View) this.rootView.findViewById(R.id.iv_Image1);
        // Each cell gets its own long-press starter for dragging, and this fragment as click
        // handler for editing and as drag listener for swapping.
        this.image1.setOnLongClickListener(new LongClickStarter());
        this.image1.setOnClickListener(this);
        this.image1.setOnDragListener(this);
        // setClipToOutline exists only from API 21, so older devices skip it; with it, drawing is
        // clipped to the view's outline.
        if (Build.VERSION.SDK_INT >= 21) {
            this.image1.setClipToOutline(true);
        }
        this.image2 = (Touch_Image_View) this.rootView.findViewById(R.id.iv_Image2);
        this.image2.setOnLongClickListener(new LongClickStarter());
        this.image2.setOnClickListener(this);
        this.image2.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            this.image2.setClipToOutline(true);
        }
        this.image3 = (Touch_Image_View) this.rootView.findViewById(R.id.iv_Image3);
        this.image3.setOnLongClickListener(new LongClickStarter());
        this.image3.setOnClickListener(this);
        this.image3.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            this.image3.setClipToOutline(true);
        }
        this.image4 = (Touch_Image_View) this.rootView.findViewById(R.id.iv_Image4);
        this.image4.setOnLongClickListener(new LongClickStarter());
        this.image4.setOnClickListener(this);
        this.image4.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            this.image4.setClipToOutline(true);
        }
        this.image5 = (Touch_Image_View) this.rootView.findViewById(R.id.iv_Image5);
        this.image5.setOnLongClickListener(new LongClickStarter());
        this.image5.setOnClickListener(this);
        this.image5.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            this.image5.setClipToOutline(true);
        }
        this.image6 = (Touch_Image_View) this.rootView.findViewById(R.id.iv_Image6);
        this.image6.setOnLongClickListener(new LongClickStarter());
        this.image6.setOnClickListener(this);
        this.image6.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            this.image6.setClipToOutline(true);
        }
        this.image7 = (Touch_Image_View) this.rootView.findViewById(R.id.iv_Image7);
        this.image7.setOnLongClickListener(new LongClickStarter());
        this.image7.setOnClickListener(this);
        this.image7.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            this.image7.setClipToOutline(true);
        }
        this.image8 = (Touch_Image_View) this.rootView.findViewById(R.id.iv_Image8);
        this.image8.setOnLongClickListener(new LongClickStarter());
        this.image8.setOnClickListener(this);
        this.image8.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            this.image8.setClipToOutline(true);
        }
        this.image9 = (Touch_Image_View) this.rootView.findViewById(R.id.iv_Image9);
        this.image9.setOnLongClickListener(new LongClickStarter());
        this.image9.setOnClickListener(this);
        this.image9.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            this.image9.setClipToOutline(true);
        }
        // Each Uri's string form is read as a file path. Picasso shrinks the bitmap to fit inside
        // 700 by 700 while keeping its aspect ratio and never enlarges it, so 1400x700 loads as
        // 700x350 while 500x300 stays as it is. Loading is asynchronous, and the null callback
        // means its outcome is not reported.
        Picasso.with(getActivity()).load(new File(imageUris.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(this.image1, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(this.image2, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(this.image3, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(3).toString())).resize(700, 700).centerInside().onlyScaleDown().into(this.image4, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(4).toString())).resize(700, 700).centerInside().onlyScaleDown().into(this.image5, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(5).toString())).resize(700, 700).centerInside().onlyScaleDown().into(this.image6, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(6).toString())).resize(700, 700).centerInside().onlyScaleDown().into(this.image7, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(7).toString())).resize(700, 700).centerInside().onlyScaleDown().into(this.image8, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(8).toString())).resize(700, 700).centerInside().onlyScaleDown().into(this.image9, null);
        // The tags hold the Uris that onClick, onActivityResult and onDrag read, in the same order
        // as the list.
        this.image1.setTag(imageUris.get(0));
        this.image2.setTag(imageUris.get(1));
        this.image3.setTag(imageUris.get(2));
        this.image4.setTag(imageUris.get(3));
        this.image5.setTag(imageUris.get(4));
        this.image6.setTag(imageUris.get(5));
        this.image7.setTag(imageUris.get(6));
        this.image8.setTag(imageUris.get(7));
        this.image9.setTag(imageUris.get(8));
        return this.rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        // Action 3 is DragEvent.ACTION_DROP, the only event that does work here. view is the cell
        // dropped on, and the local state carries the cell the drag began from.
        if (dragEvent.getAction() == 3) {
            ImageView imageView = (ImageView) view;
            ImageView imageView2 = (ImageView) ((DragHolder) dragEvent.getLocalState()).view;
            // The source's drawable is saved first because it is overwritten before the target
            // receives it.
            Drawable drawable = imageView2.getDrawable();
            imageView2.setImageDrawable(imageView.getDrawable());
            imageView.setImageDrawable(drawable);
            // Tags are swapped the same way, so each cell's tag keeps naming the picture it now
            // shows.
            Uri tag = (Uri) view.getTag();
            view.setTag(imageView2.getTag());
            imageView2.setTag(tag);
            // After the tag swap, the target holds the source's Uri, which sits at the source's
            // index, and the source holds the target's, so swapping those two entries keeps the
            // list in cell order; dragging cell 2 onto cell 5 swaps entries 1 and 4. Dropping a
            // cell on itself gives equal indices and changes nothing.
            Collections.swap(imageUris, imageUris.indexOf(view.getTag()), imageUris.indexOf(imageView2.getTag()));
        }
        return true;
    }

    /**
     * Starts a drag of the pressed cell with an empty clip, a shadow drawn from the view and a
     * DragHolder naming the view as local state, which onDrag reads on drop. Returning true
     * consumes the long press, so no click follows it and the editor does not open.
     */
    final class LongClickStarter implements View.OnLongClickListener {
        private LongClickStarter() {
        }

        @Override
        public final boolean onLongClick(View view) {
            view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), new DragHolder(view), 0);
            return true;
        }
    }

    /**
     * Carries the drag source view from onLongClick to onDrag as the drag's local state.
     */
    final class DragHolder {
        View view;

        DragHolder(View view) {
            this.view = view;
        }
    }
}
