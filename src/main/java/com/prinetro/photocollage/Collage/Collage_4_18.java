/*
 * Shows four picked photos in a collage layout. A long press on one photo lets the user drop it on
 * another to swap the two, and a tap sends a photo to the image editor. Each slot's ImageView
 * carries its photo Uri as its tag. The static photoUris list, shared with the picker, stays in
 * slot order, so image1 to image4 map to indexes 0 to 3. A tap stores the slot name and Uri in
 * static fields of Collage_Edit_Activity before the editor starts, and onActivityResult reads
 * those same fields to find which slot to replace.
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

public class Collage_4_18 extends Fragment implements View.OnClickListener, View.OnDragListener {

    public LinearLayout container;
    ImageView background;
    public Touch_Image_View image1, image2, image3, image4;
    private View rootView;
    /**
     * Static, so every instance of this fragment sees one list. onCreateView points it at the
     * picker's own list object, so the set and swap calls here also change what
     * Image_Picker_Activity.selectedUris holds.
     */
    public static ArrayList<Uri> photoUris = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching (false) because the fragment framework adds the returned view
        // to the container itself.
        rootView = inflater.inflate(R.layout.collage_4_18, container, false);
        // At least four Uris are needed, because the get(0) to get(3) calls below throw
        // IndexOutOfBoundsException on a shorter list.
        photoUris = Image_Picker_Activity.selectedUris;

        this.container = rootView.findViewById(R.id.fl_Container_Fragment);
        this.background = rootView.findViewById(R.id.iv_Background);

        image1 = rootView.findViewById(R.id.iv_Image1);
        // Every slot gets the same three listeners: a long press starts a drag, a tap opens the
        // editor, and the fragment itself receives drop events for the slot.
        image1.setOnLongClickListener(new DragStarter());
        image1.setOnClickListener((View.OnClickListener) this);
        image1.setOnDragListener((View.OnDragListener) this);
        // setClipToOutline exists only from API 21, so older devices draw the image without
        // clipping it to the view's outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image1.setClipToOutline(true);
        }

        image2 = rootView.findViewById(R.id.iv_Image2);
        image2.setOnLongClickListener(new DragStarter());
        image2.setOnClickListener(this);
        image2.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image2.setClipToOutline(true);
        }

        image3 = rootView.findViewById(R.id.iv_Image3);
        image3.setOnLongClickListener(new DragStarter());
        image3.setOnClickListener(this);
        image3.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image3.setClipToOutline(true);
        }

        image4 = rootView.findViewById(R.id.iv_Image4);
        image4.setOnLongClickListener(new DragStarter());
        image4.setOnClickListener(this);
        image4.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image4.setClipToOutline(true);
        }



        // Each Uri string is read as a plain file path. Picasso scales the image to fit inside 700
        // by 700, keeps its aspect ratio and never enlarges it. A 1400x1050 photo loads at
        // 700x525, and a 500x400 one stays as it is.
        Picasso.with(getActivity()).load(new File(photoUris.get(0).toString()))
                .resize(700, 700).centerInside().onlyScaleDown().into(image1, null);
        Picasso.with(getActivity()).load(new File(photoUris.get(1).toString()))
                .resize(700, 700).centerInside().onlyScaleDown().into(image2, null);
        Picasso.with(getActivity()).load(new File(photoUris.get(2).toString()))
                .resize(700, 700).centerInside().onlyScaleDown().into(image3, null);
        Picasso.with(getActivity()).load(new File(photoUris.get(3).toString()))
                .resize(700, 700).centerInside().onlyScaleDown().into(image4, null);


        // Tags hold each slot's current Uri. onClick reads them to know what to edit, and onDrag
        // swaps them along with the images.
        image1.setTag(photoUris.get(0));
        image2.setTag(photoUris.get(1));
        image3.setTag(photoUris.get(2));
        image4.setTag(photoUris.get(3));

        return rootView;
    }

    /**
     * Sets both a drawable from a resource id and a solid color drawn behind it, so the color
     * shows wherever the drawable is transparent.
     */
    public final void setBackgroundStyle(int res, int color) {
        background.setImageResource(res);
        background.setBackgroundColor(color);
    }

    /**
     * Applies an edit only when the result is RESULT_OK, the request code is the 20 used by
     * onClick, and Collage_Edit_Activity.editEnabled is true. Any other result leaves the collage
     * unchanged.
     */
    @Override
    public void onActivityResult(int req, int res, Intent data) {
        super.onActivityResult(req, res, data);

        if (res == Activity.RESULT_OK) {
            if (req == 20) {
                if (Collage_Edit_Activity.editEnabled) {
                    // imagePath names the slot that onClick recorded. Because photoUris stays in
                    // slot order, slot n is replaced at the fixed index n-1.
                    if (Collage_Edit_Activity.imagePath.equals("img1")) {

                        photoUris.set(0, Collage_Edit_Activity.imageUri);
                        // setImageURI loads the edited image directly, without the 700 by 700
                        // Picasso downscale used at creation.
                        image1.setImageURI(Collage_Edit_Activity.imageUri);
                        image1.setTag(Collage_Edit_Activity.imageUri);

                        // Clearing the slot name means no branch matches a later result until
                        // onClick sets the name again.
                        Collage_Edit_Activity.imagePath ="";
                    } else if (Collage_Edit_Activity.imagePath.equals("img2")) {

                        photoUris.set(1, Collage_Edit_Activity.imageUri);
                        image2.setImageURI(Collage_Edit_Activity.imageUri);
                        image2.setTag(Collage_Edit_Activity.imageUri);

                        Collage_Edit_Activity.imagePath ="";
                    } else if (Collage_Edit_Activity.imagePath.equals("img3")) {

                        photoUris.set(2, Collage_Edit_Activity.imageUri);
                        image3.setImageURI(Collage_Edit_Activity.imageUri);
                        image3.setTag(Collage_Edit_Activity.imageUri);

                        Collage_Edit_Activity.imagePath ="";
                    } else if (Collage_Edit_Activity.imagePath.equals("img4")) {

                        photoUris.set(3, Collage_Edit_Activity.imageUri);
                        image4.setImageURI(Collage_Edit_Activity.imageUri);
                        image4.setTag(Collage_Edit_Activity.imageUri);

                        Collage_Edit_Activity.imagePath ="";
                    }
                    // Reset after any branch, including when imagePath matched no slot, so one
                    // edit is applied at most once.
                    Collage_Edit_Activity.editEnabled = false;
                }
            }
        }
    }

    /**
     * Long-press handler shared by all four slots. Returning true consumes the long press, so no
     * tap or editor launch follows it.
     */
    final class DragStarter implements View.OnLongClickListener {
        @Override
        public final boolean onLongClick(View view) {
            ClipData clipData = ClipData.newPlainText("", "");
            // The ClipData is empty. The source view travels as local state inside DragData, which
            // onDrag reads on the drop, and only views of the same app see that local state.
            view.startDrag(clipData, new View.DragShadowBuilder(view), new DragData(view), 0);
            return true;
        }
    }

    /**
     * Returns true for every drag event, because a view has to accept ACTION_DRAG_STARTED this way
     * to receive the later drop.
     */
    @Override
    public boolean onDrag(View view, DragEvent event) {
        boolean handled = true;
        switch (event.getAction()) {
            case 3: // DragEvent.ACTION_DROP: swap images and tags of source and target
                ImageView target = (ImageView) view;
                ImageView source = (ImageView) ((DragData) event.getLocalState()).view;
                Drawable sourceDrawable = source.getDrawable();
                source.setImageDrawable(target.getDrawable());
                target.setImageDrawable(sourceDrawable);
                // Images, tags and the photoUris entries move together, so the tags are the
                // slot-to-Uri map.
                Uri targetTag = (Uri) view.getTag();
                view.setTag(source.getTag());
                source.setTag(targetTag);
                // Example: photoUris is [A,B,C,D] and image1 is dropped on image3. After the tag
                // swap, image3 holds A and image1 holds C. indexOf gives 0 and 2, so the list
                // becomes [C,B,A,D], which again matches slots 1 to 4. Dropping a view on itself
                // swaps an index with itself and changes nothing.
                Collections.swap(photoUris, photoUris.indexOf(view.getTag()), photoUris.indexOf(source.getTag()));
        }

        return handled;
    }

    /**
     * Carries the dragged view so the drop target can tell where the drag began.
     */
    final class DragData {
        View view;

        DragData(View view) {
            this.view = view;
        }
    }


    /**
     * Each slot stores its name and current tag Uri in Collage_Edit_Activity's static fields, then
     * opens Image_Edit_Activity with request code 20. onActivityResult later reads the same fields
     * back. A view with any other id falls through the switch and nothing starts.
     */
    @Override
    public void onClick(View view) {
        Intent intent;

        switch (view.getId()) {
            case R.id.iv_Image1:
                Collage_Edit_Activity.imagePath ="img1";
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
                Collage_Edit_Activity.imagePath ="img4";
                Collage_Edit_Activity.imageUri = (Uri) image4.getTag();

                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;

        }
    }

    /**
     * Adds nothing to the base lifecycle call.
     */
    @Override
    public void onResume() {
        super.onResume();
    }


}
