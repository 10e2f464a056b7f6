/*
 * Presents four picked photos in the collage_4_6 layout with drag-to-swap and tap-to-edit.
 * onCreateView binds the views to the picker list's first four Uris via Picasso and uses each
 * view's tag to remember its Uri. A drop exchanges the two views' drawables and tags and the
 * matching list entries, so the list order tracks the layout. A tap stores the slot key and Uri
 * statically on Collage_Edit_Activity before opening the editor. onActivityResult then uses that
 * key to put the edited Uri back into the same slot.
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

public class Collage_4_6 extends Fragment implements View.OnClickListener, View.OnDragListener {

    ImageView background;
    private View rootView;
    public LinearLayout container;
    /**
     * Static and shared across instances. onCreateView replaces it with the picker's list itself,
     * so the swaps and sets below modify that list.
     */
    public static ArrayList<Uri> images = new ArrayList<>();
    /**
     * Each view's tag is the Uri of its photo, kept in step by onClick, onDrag and
     * onActivityResult.
     */
    public Touch_Image_View image1, image2, image3, image4;

    /**
     * Must follow onCreateView, which is where background gets bound.
     */
    public final void setBackground(int imageid, int backgroundcolor) {
        background.setImageResource(imageid);
        background.setBackgroundColor(backgroundcolor);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Updates a slot only for request 20 and RESULT_OK, and only if
     * Collage_Edit_Activity.editEnabled is true; this class never sets it. A non-OK result returns
     * before imagePath is cleared.
     */
    @Override
    public void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        if (result != Activity.RESULT_OK) {
            return;
        }
        switch (request) {
            case 20:
                if (Collage_Edit_Activity.editEnabled) {
                    // "img1" through "img4" select list index 0 through 3 and image1 through
                    // image4, so all three places get the same Uri.
                    if (Collage_Edit_Activity.imagePath.equals("img1")) {
                        images.set(0, Collage_Edit_Activity.imageUri);
                        // Unlike onCreateView, this skips Picasso and its 700-pixel bound.
                        image1.setImageURI(Collage_Edit_Activity.imageUri);
                        image1.setTag(Collage_Edit_Activity.imageUri);
                        Collage_Edit_Activity.imagePath = "";
                    } else if (Collage_Edit_Activity.imagePath.equals("img2")) {
                        images.set(1, Collage_Edit_Activity.imageUri);
                        image2.setImageURI(Collage_Edit_Activity.imageUri);
                        image2.setTag(Collage_Edit_Activity.imageUri);
                        Collage_Edit_Activity.imagePath = "";
                    } else if (Collage_Edit_Activity.imagePath.equals("img3")) {
                        images.set(2, Collage_Edit_Activity.imageUri);
                        image3.setImageURI(Collage_Edit_Activity.imageUri);
                        image3.setTag(Collage_Edit_Activity.imageUri);
                        Collage_Edit_Activity.imagePath = "";
                    } else if (Collage_Edit_Activity.imagePath.equals("img4")) {
                        images.set(3, Collage_Edit_Activity.imageUri);
                        image4.setImageURI(Collage_Edit_Activity.imageUri);
                        image4.setTag(Collage_Edit_Activity.imageUri);
                        Collage_Edit_Activity.imagePath = "";
                    }
                    // Cleared regardless of which key matched, so a stale flag cannot reapply a
                    // later result.
                    Collage_Edit_Activity.editEnabled = false;
                } else {
                    return;
                }
        }
    }

    /**
     * Fewer than four Uris in the picker list makes get(3) or an earlier get throw
     * IndexOutOfBoundsException.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(R.layout.collage_4_6, viewGroup, false);
        // The same list object, not a copy, is now reachable through both names.
        images = Image_Picker_Activity.selectedUris;
        container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        background = (ImageView) rootView.findViewById(R.id.iv_Background);

        //Image 1
        image1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        image1.setOnLongClickListener(new LongClickListener());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // Available from API 21 only, so older devices leave the views unclipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image1.setClipToOutline(true);
        }

        //Image 2
        image2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        image2.setOnLongClickListener(new LongClickListener());
        image2.setOnClickListener(this);
        image2.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image2.setClipToOutline(true);
        }

        //Image 3
        image3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
        image3.setOnLongClickListener(new LongClickListener());
        image3.setOnClickListener(this);
        image3.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image3.setClipToOutline(true);
        }

        //Image 4
        image4 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image4);
        image4.setOnLongClickListener(new LongClickListener());
        image4.setOnClickListener(this);
        image4.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image4.setClipToOutline(true);
        }

        // The Uri's string is opened as a file. Images larger than 700 by 700 shrink
        // proportionally to fit, and smaller ones are not enlarged: 900x1800 becomes 350x700, and
        // 300x300 is unchanged.
        Picasso.with(getActivity()).load(new File(images.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image1, null);
        Picasso.with(getActivity()).load(new File(images.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image2, null);
        Picasso.with(getActivity()).load(new File(images.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image3, null);
        Picasso.with(getActivity()).load(new File(images.get(3).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image4, null);

        image1.setTag(images.get(0));
        image2.setTag(images.get(1));
        image3.setTag(images.get(2));
        image4.setTag(images.get(3));

        return rootView;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        // Answering true to every event keeps the views receiving the drag, and only ACTION_DROP
        // acts on it.
        switch (event.getAction()) {
            case DragEvent.ACTION_DROP:

                final ImageView dropTarget = (ImageView) v;
                // Read from the DragState that onLongClick passed to startDrag.
                final ImageView draggedImageView = (ImageView) ((DragState) event.getLocalState()).view;

                // Swap the drawables and the Uri tags of the two views
                final Drawable dropTargetDrawable = dropTarget.getDrawable();
                final Drawable draggedImageViewDrawable = draggedImageView.getDrawable();
                // Both drawables are read first, and the target's tag is saved before it is
                // overwritten, so neither side is lost. Dropping a view on itself leaves it
                // unchanged. The images list swaps the two entries too.
                draggedImageView.setImageDrawable(dropTargetDrawable);
                dropTarget.setImageDrawable(draggedImageViewDrawable);
                Uri imageuri = (Uri) (v.getTag());
                v.setTag(draggedImageView.getTag());
                draggedImageView.setTag(imageuri);
                // Example: images [A, B, C, D], drag image2 (B) onto image1 (A). Then image1 is
                // tagged B and image2 A, indexOf returns 1 and 0, and the list becomes [B, A, C,
                // D]. indexOf uses the first equal match, so both Uris must be in the list.
                Collections.swap(images, images.indexOf(v.getTag()), images.indexOf(draggedImageView.getTag()));
                break;
        }

        return true;
    }

    /**
     * Wraps the drag's source view as the drag's local state.
     */
    final class DragState {
        View view;

        DragState(View v) {
            view = v;
        }
    }

    final class LongClickListener implements View.OnLongClickListener {

        @Override
        public final boolean onLongClick(View v) {

            // No data goes in the ClipData, since onDrag takes the source from DragState. The
            // shadow mirrors the pressed view.
            v.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(v), new DragState(v), 0);
            // Consuming the long press keeps onClick from also running.
            return true;
        }
    }

    /**
     * Puts the slot key and the view's tag Uri into Collage_Edit_Activity's static fields and
     * starts Image_Edit_Activity. Unknown ids return with nothing started.
     */
    @Override
    public void onClick(View v) {
        Intent clickIntent;
        switch (v.getId()) {
            case R.id.iv_Image1:
                Collage_Edit_Activity.imagePath = "img1";
                Collage_Edit_Activity.imageUri = (Uri) image1.getTag();
                clickIntent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;

            case R.id.iv_Image2:
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) image2.getTag();
                clickIntent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;

            case R.id.iv_Image3:
                Collage_Edit_Activity.imagePath = "img3";
                Collage_Edit_Activity.imageUri = (Uri) image3.getTag();
                clickIntent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;

            case R.id.iv_Image4:
                Collage_Edit_Activity.imagePath = "img4";
                Collage_Edit_Activity.imageUri = (Uri) image4.getTag();
                clickIntent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;

            default:
                return;
        }

        // onActivityResult responds only to this code, 20.
        startActivityForResult(clickIntent, 20);
    }
}
