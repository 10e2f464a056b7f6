/*
 * Shows nine photos in a collage layout, lets the user restyle them, open any one for editing, and
 * drag one onto another to swap them. onCreateView links the view fields to the shared static list
 * imageUris and loads each entry into a Touch_Image_View, so it must run before any setter here.
 * Each view's tag holds the Uri it shows, and the click, result and drag handlers read the tag to
 * keep views and list aligned. Editing runs through static fields on Collage_Edit_Activity:
 * onClick writes a slot name and Uri there, and onActivityResult reads them back to update that
 * slot.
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

public class Collage_9_3 extends Fragment implements View.OnClickListener, View.OnDragListener {
    /**
     * Ordered Uris, index 0 for imageView1 through index 8 for imageView9; onCreateView points
     * this at the picker's list, so swaps and edits here change that same list object.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    /**
     * Inner layout holding the nine image views; setContainerMargin sizes the gap around it.
     */
    LinearLayout container;
    /**
     * View behind the collage that setBackgroundImage fills with a resource and a colour.
     */
    ImageView background;
    Touch_Image_View imageView1, imageView2, imageView3, imageView4, imageView5, imageView6,
            imageView7, imageView8, imageView9;
    private View rootView;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * set Margin of collage
     **/
    public final void setContainerMargin(int margin) {
        // The cast assumes the container sits in a FrameLayout; any other parent's params would
        // throw ClassCastException here.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        // The margin is split evenly, so 20 gives 10 on every side; with integer division an odd
        // value such as 15 also gives 7.
        params.setMargins(margin / 2, margin / 2, margin / 2, margin / 2);
        container.setLayoutParams(params);
    }

    /**
     * set Background drawable
     **/
    public final void setBackgroundImage(int drawable, int color) {
        // The resource is drawn as the image and the colour fills the view behind it, so both can
        // show at once.
        background.setImageResource(drawable);
        background.setBackgroundColor(color);
    }

    /**
     * set Margin between images
     **/
    public final void setInnerMargins(int margin) {
        // The same value goes to all nine views so their gaps stay uniform.
        imageView1.setInnerMargin(margin);
        imageView2.setInnerMargin(margin);
        imageView3.setInnerMargin(margin);
        imageView4.setInnerMargin(margin);
        imageView5.setInnerMargin(margin);
        imageView6.setInnerMargin(margin);
        imageView7.setInnerMargin(margin);
        imageView8.setInnerMargin(margin);
        imageView9.setInnerMargin(margin);
    }

    /**
     * Set the image rotation in the collage
     **/
    public final void setImageRotation(int rotation) {
        // Negative input is mirrored, so -15 and 15 both turn every image 15 degrees clockwise.
        rotation = Math.abs(rotation);
        imageView1.setRotation(rotation);
        imageView2.setRotation(rotation);
        imageView3.setRotation(rotation);
        imageView4.setRotation(rotation);
        imageView5.setRotation(rotation);
        imageView6.setRotation(rotation);
        imageView7.setRotation(rotation);
        imageView8.setRotation(rotation);
        imageView9.setRotation(rotation);
    }

    /**
     * set Corners of images
     **/
    public final void setCornerRadius(int cornerRadius) {
        // Integer division by 4, so 10 gives 2 and any input below 4 gives 0.
        int radius = cornerRadius / 4;
        imageView1.setCORNER_RADIUS(radius);
        imageView2.setCORNER_RADIUS(radius);
        imageView3.setCORNER_RADIUS(radius);
        imageView4.setCORNER_RADIUS(radius);
        imageView5.setCORNER_RADIUS(radius);
        imageView6.setCORNER_RADIUS(radius);
        imageView7.setCORNER_RADIUS(radius);
        imageView8.setCORNER_RADIUS(radius);
        imageView9.setCORNER_RADIUS(radius);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled edit leaves the slot unchanged.
        if (resultCode == -1) {
            // Request 20 is the code onClick uses, and editEnabled is a shared flag read from
            // Collage_Edit_Activity; both must hold before the shared imageUri is trusted as the
            // edited result.
            if (requestCode == 20 && Collage_Edit_Activity.editEnabled) {
                // imagePath names the slot onClick opened, and maps back to list index N-1. Each
                // branch updates the list, the view and its tag together so later drags and clicks
                // see the new Uri, then clears imagePath so a later result cannot reuse it.
                if (Collage_Edit_Activity.imagePath.equals("img1")) {
                    imageUris.set(0, Collage_Edit_Activity.imageUri);
                    imageView1.setImageURI(Collage_Edit_Activity.imageUri);
                    imageView1.setTag(Collage_Edit_Activity.imageUri);
                    Collage_Edit_Activity.imagePath = "";
                } else if (Collage_Edit_Activity.imagePath.equals("img2")) {
                    imageUris.set(1, Collage_Edit_Activity.imageUri);
                    imageView2.setImageURI(Collage_Edit_Activity.imageUri);
                    imageView2.setTag(Collage_Edit_Activity.imageUri);
                    Collage_Edit_Activity.imagePath = "";
                } else if (Collage_Edit_Activity.imagePath.equals("img3")) {
                    imageUris.set(2, Collage_Edit_Activity.imageUri);
                    imageView3.setImageURI(Collage_Edit_Activity.imageUri);
                    imageView3.setTag(Collage_Edit_Activity.imageUri);
                    Collage_Edit_Activity.imagePath = "";
                } else if (Collage_Edit_Activity.imagePath.equals("img4")) {
                    imageUris.set(3, Collage_Edit_Activity.imageUri);
                    imageView4.setImageURI(Collage_Edit_Activity.imageUri);
                    imageView4.setTag(Collage_Edit_Activity.imageUri);
                    Collage_Edit_Activity.imagePath = "";
                } else if (Collage_Edit_Activity.imagePath.equals("img5")) {
                    imageUris.set(4, Collage_Edit_Activity.imageUri);
                    imageView5.setImageURI(Collage_Edit_Activity.imageUri);
                    imageView5.setTag(Collage_Edit_Activity.imageUri);
                    Collage_Edit_Activity.imagePath = "";
                } else if (Collage_Edit_Activity.imagePath.equals("img6")) {
                    imageUris.set(5, Collage_Edit_Activity.imageUri);
                    imageView6.setImageURI(Collage_Edit_Activity.imageUri);
                    imageView6.setTag(Collage_Edit_Activity.imageUri);
                    Collage_Edit_Activity.imagePath = "";
                } else if (Collage_Edit_Activity.imagePath.equals("img7")) {
                    imageUris.set(6, Collage_Edit_Activity.imageUri);
                    imageView7.setImageURI(Collage_Edit_Activity.imageUri);
                    imageView7.setTag(Collage_Edit_Activity.imageUri);
                    Collage_Edit_Activity.imagePath = "";
                } else if (Collage_Edit_Activity.imagePath.equals("img8")) {
                    imageUris.set(7, Collage_Edit_Activity.imageUri);
                    imageView8.setImageURI(Collage_Edit_Activity.imageUri);
                    imageView8.setTag(Collage_Edit_Activity.imageUri);
                    Collage_Edit_Activity.imagePath = "";
                } else if (Collage_Edit_Activity.imagePath.equals("img9")) {
                    imageUris.set(8, Collage_Edit_Activity.imageUri);
                    imageView9.setImageURI(Collage_Edit_Activity.imageUri);
                    imageView9.setTag(Collage_Edit_Activity.imageUri);
                    Collage_Edit_Activity.imagePath = "";
                }
                // Reset whether or not a slot matched, so a later result with request 20 is
                // ignored until editEnabled is set again.
                Collage_Edit_Activity.editEnabled = false;
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Every case follows one pattern: record the slot name and its current Uri in the shared
        // fields, then open the editor with request 20, which onActivityResult later matches.
        switch (v.getId()) {
            case R.id.iv_Image1:
                Collage_Edit_Activity.imagePath = "img1";
                // The tag, not imageUris, supplies the Uri, so the editor gets whatever onDrag or
                // an earlier edit last put in this view.
                Collage_Edit_Activity.imageUri = (Uri) imageView1.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image2:
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) imageView2.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image3:
                Collage_Edit_Activity.imagePath = "img3";
                Collage_Edit_Activity.imageUri = (Uri) imageView3.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image4:
                Collage_Edit_Activity.imagePath = "img4";
                Collage_Edit_Activity.imageUri = (Uri) imageView4.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image5:
                Collage_Edit_Activity.imagePath = "img5";
                Collage_Edit_Activity.imageUri = (Uri) imageView5.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image6:
                Collage_Edit_Activity.imagePath = "img6";
                Collage_Edit_Activity.imageUri = (Uri) imageView6.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image7:
                Collage_Edit_Activity.imagePath = "img7";
                Collage_Edit_Activity.imageUri = (Uri) imageView7.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image8:
                Collage_Edit_Activity.imagePath = "img8";
                Collage_Edit_Activity.imageUri = (Uri) imageView8.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image9:
                Collage_Edit_Activity.imagePath = "img9";
                Collage_Edit_Activity.imageUri = (Uri) imageView9.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.collage_9_3, container, false);
        // Plain reference assignment: later swaps and edits change
        // Image_Picker_Activity.selectedUris too. The get(0) to get(8) calls below need at least
        // nine entries, or they throw IndexOutOfBoundsException.
        imageUris = Image_Picker_Activity.selectedUris;
        this.container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        background = (ImageView) rootView.findViewById(R.id.iv_Background);
        imageView1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        // Each view gets a long click to start a drag, a click to open the editor, and a drag
        // listener so it can act as a drop target; all nine repeat this setup.
        imageView1.setOnLongClickListener(new DragStarter());
        imageView1.setOnClickListener(this);
        imageView1.setOnDragListener(this);
        // setClipToOutline exists only from API 21, so older devices skip it and draw without
        // outline clipping.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageView1.setClipToOutline(true);
        }

        imageView2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        imageView2.setOnLongClickListener(new DragStarter());
        imageView2.setOnClickListener(this);
        imageView2.setOnDragListener(this);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageView2.setClipToOutline(true);
        }

        imageView3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
        imageView3.setOnLongClickListener(new DragStarter());
        imageView3.setOnClickListener(this);
        imageView3.setOnDragListener(this);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageView3.setClipToOutline(true);
        }

        imageView4 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image4);
        imageView4.setOnLongClickListener(new DragStarter());
        imageView4.setOnClickListener(this);
        imageView4.setOnDragListener(this);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageView4.setClipToOutline(true);
        }

        imageView5 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image5);
        imageView5.setOnLongClickListener(new DragStarter());
        imageView5.setOnClickListener(this);
        imageView5.setOnDragListener(this);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageView5.setClipToOutline(true);
        }

        imageView6 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image6);
        imageView6.setOnLongClickListener(new DragStarter());
        imageView6.setOnClickListener(this);
        imageView6.setOnDragListener(this);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageView6.setClipToOutline(true);
        }

        imageView7 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image7);
        imageView7.setOnLongClickListener(new DragStarter());
        imageView7.setOnClickListener(this);
        imageView7.setOnDragListener(this);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageView7.setClipToOutline(true);
        }

        imageView8 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image8);
        imageView8.setOnLongClickListener(new DragStarter());
        imageView8.setOnClickListener(this);
        imageView8.setOnDragListener(this);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageView8.setClipToOutline(true);
        }

        imageView9 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image9);
        imageView9.setOnLongClickListener(new DragStarter());
        imageView9.setOnClickListener(this);
        imageView9.setOnDragListener(this);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageView9.setClipToOutline(true);
        }
        // The Uri string is used as a file path. centerInside with onlyScaleDown fits the image
        // within 700x700 while keeping its aspect ratio and never enlarges it, so a 1400x1050
        // photo loads as 700x525 and a 500x300 one stays 500x300.
        Picasso.with(getActivity())
                .load(new File(imageUris.get(0).toString()))
                .resize(700, 700).centerInside().onlyScaleDown()
                .into(imageView1, null);
        Picasso.with(getActivity())
                .load(new File(imageUris.get(1).toString()))
                .resize(700, 700).centerInside().onlyScaleDown()
                .into(imageView2, null);
        Picasso.with(getActivity())
                .load(new File(imageUris.get(2).toString()))
                .resize(700, 700).centerInside().onlyScaleDown()
                .into(imageView3, null);
        Picasso.with(getActivity())
                .load(new File(imageUris.get(3).toString()))
                .resize(700, 700).centerInside().onlyScaleDown()
                .into(imageView4, null);
        Picasso.with(getActivity())
                .load(new File(imageUris.get(4).toString()))
                .resize(700, 700).centerInside().onlyScaleDown()
                .into(imageView5, null);
        Picasso.with(getActivity())
                .load(new File(imageUris.get(5).toString()))
                .resize(700, 700).centerInside().onlyScaleDown()
                .into(imageView6, null);
        Picasso.with(getActivity())
                .load(new File(imageUris.get(6).toString()))
                .resize(700, 700).centerInside().onlyScaleDown()
                .into(imageView7, null);
        Picasso.with(getActivity())
                .load(new File(imageUris.get(7).toString()))
                .resize(700, 700).centerInside().onlyScaleDown()
                .into(imageView8, null);
        Picasso.with(getActivity())
                .load(new File(imageUris.get(8).toString()))
                .resize(700, 700).centerInside().onlyScaleDown()
                .into(imageView9, null);
        // Tags are set to the same Uri objects as the list entries, which lets onDrag find the
        // positions by indexOf.
        imageView1.setTag(imageUris.get(0));
        imageView2.setTag(imageUris.get(1));
        imageView3.setTag(imageUris.get(2));
        imageView4.setTag(imageUris.get(3));
        imageView5.setTag(imageUris.get(4));
        imageView6.setTag(imageUris.get(5));
        imageView7.setTag(imageUris.get(6));
        imageView8.setTag(imageUris.get(7));
        imageView9.setTag(imageUris.get(8));
        return rootView;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        // swap drawables and tags between the dragged view and the drop target
        if (event.getAction() == DragEvent.ACTION_DROP) {
            ImageView target = (ImageView) v;
            // The dragged view comes from the local state DragStarter attached, not from the clip
            // data.
            ImageView source = (ImageView)
                    ((DragState) event.getLocalState()).view;
            Drawable targetDrawable = target.getDrawable();
            Drawable sourceDrawable = source.getDrawable();
            // Only the drawables move, so each image keeps its current scaling and moves without
            // being reloaded.
            source.setImageDrawable(targetDrawable);
            target.setImageDrawable(sourceDrawable);
            Uri targetTag = (Uri) v.getTag();
            Object sourceTag = source.getTag();
            // Tags are swapped before the list so the indexOf calls below see the new tags.
            v.setTag(sourceTag);
            source.setTag(targetTag);
            // After the tag swap, v holds the source's old Uri and source holds the target's, so
            // the two indices are the original slots. Example: dragging slot 1 (index 0, Uri A)
            // onto slot 4 (index 3, Uri D) gives indexOf(A)=0 and indexOf(D)=3, and swapping puts
            // D at 0 and A at 3, matching the views. A drop onto the same view gives equal indices
            // and changes nothing.
            Collections.swap(imageUris, imageUris.indexOf(v.getTag()), imageUris.indexOf(source.getTag()));
        }
        return true;
    }

    /**
     * Carries the view that began a drag to the drop target through DragEvent.getLocalState.
     */
    final class DragState {
        View view;
        DragState(View view) {
            this.view = view;
        }
    }

    /**
     * Long-click listener that starts a drag of the pressed image view; each view gets its own
     * instance.
     */
    final class DragStarter
            implements View.OnLongClickListener {
        private DragStarter() {
        }

        @Override
        public final boolean onLongClick(View v) {
            // The shadow is drawn from the view itself and the view travels in a DragState, which
            // onDrag casts back on drop; flags 0 asks for no extra drag behaviour.
            v.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(v),
                    new DragState(v), 0);
            // Consuming the long click stops onClick from also firing and opening the editor.
            return true;
        }
    }

}
