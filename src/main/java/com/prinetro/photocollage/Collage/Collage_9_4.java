/*
 * Shows a nine-cell photo collage, lets the user tap a cell to edit it in another activity, and
 * lets them long-press and drag one cell onto another to swap them. Cells are filled in
 * onCreateView from the picker's list of URIs, and each cell's tag always names the URI it
 * currently shows. The edit round trip runs through static fields on Collage_Edit_Activity:
 * onClick records the cell and its URI, then onActivityResult reads them back and writes the
 * edited URI into the list, the view and the tag. The styling setters copy one value to all nine
 * cells, so they can only be called after onCreateView has assigned the fields.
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

public class Collage_9_4 extends Fragment implements View.OnClickListener, View.OnDragListener {
    /**
     * Static, so every instance shares it. Index i holds the URI for cell i+1 (indexes 0 to 8),
     * and onActivityResult and onDrag keep it in step with the cell tags.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    LinearLayout container;
    ImageView background;
    /**
     * Each cell's tag holds the Uri it shows; onClick reads it and onDrag swaps it.
     */
    Touch_Image_View image1, image2, image3, image4, image5, image6, image7;
    Touch_Image_View image8, image9;
    private View rootView;

    /**
     * Halves the value and applies it to all four sides, so 30 gives 15 px on each side. The cast
     * assumes the container's layout parameters are FrameLayout ones, otherwise it throws
     * ClassCastException.
     */
    public final void setContainerMargin(int margin) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        margin = margin / 2;
        params.setMargins(margin, margin, margin, margin);
        container.setLayoutParams(params);
    }

    /**
     * Sets both the image resource and the color behind it, and the color shows wherever the image
     * is transparent or does not cover the view.
     */
    public final void setBackgroundImage(int res, int color) {
        background.setImageResource(res);
        background.setBackgroundColor(color);
    }

    /**
     * Passes the same size unchanged to every cell; what the inner margin does is decided by
     * Touch_Image_View.
     */
    public final void setImagesInnerMargin(int size) {
        image1.setInnerMargin(size);
        image2.setInnerMargin(size);
        image3.setInnerMargin(size);
        image4.setInnerMargin(size);
        image5.setInnerMargin(size);
        image6.setInnerMargin(size);
        image7.setInnerMargin(size);
        image8.setInnerMargin(size);
        image9.setInnerMargin(size);
    }

    /**
     * Makes the value positive first, so -15 and 15 both turn every cell 15 degrees clockwise,
     * because View.setRotation takes degrees.
     */
    public final void setImagesRotation(int size) {
        size = Math.abs(size);
        image1.setRotation(size);
        image2.setRotation(size);
        image3.setRotation(size);
        image4.setRotation(size);
        image5.setRotation(size);
        image6.setRotation(size);
        image7.setRotation(size);
        image8.setRotation(size);
        image9.setRotation(size);
    }

    /**
     * Uses integer division by four, so 10 becomes 2 and anything from 0 to 3 becomes 0, before
     * passing it to each cell.
     */
    public final void setImagesCornerRadius(int size) {
        size = size / 4;
        image1.setCORNER_RADIUS(size);
        image2.setCORNER_RADIUS(size);
        image3.setCORNER_RADIUS(size);
        image4.setCORNER_RADIUS(size);
        image5.setCORNER_RADIUS(size);
        image6.setCORNER_RADIUS(size);
        image7.setCORNER_RADIUS(size);
        image8.setCORNER_RADIUS(size);
        image9.setCORNER_RADIUS(size);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 20 does anything; a cancelled result or another code
        // leaves the list and the cells unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case 20:
                    // Acts only while Collage_Edit_Activity.editEnabled is true, and resets it to
                    // false at the end so a later result does not apply the same edit again.
                    if (Collage_Edit_Activity.editEnabled) {
                        // imagePath holds the cell key written by onClick, from "img1" to "img9".
                        // The matching list slot (cell number minus one), image and tag all get
                        // the new URI, and the key is cleared. If no key matches, nothing changes
                        // except the flag reset below.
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
                        Collage_Edit_Activity.editEnabled = false;
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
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
            case R.id.iv_Image7:
                Collage_Edit_Activity.imagePath = "img7";
                Collage_Edit_Activity.imageUri = (Uri) image7.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image8:
                Collage_Edit_Activity.imagePath = "img8";
                Collage_Edit_Activity.imageUri = (Uri) image8.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image9:
                Collage_Edit_Activity.imagePath = "img9";
                Collage_Edit_Activity.imageUri = (Uri) image9.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            default:
                return;
        }
        // Code 20 must match the case handled in onActivityResult.
        startActivityForResult(intent, 20);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned view itself.
        rootView = inflater.inflate(R.layout.collage_9_4, container, false);

        // Copies the reference, not the list, so swaps and edits here also change the picker's
        // list. It needs at least nine entries, or get(8) below throws IndexOutOfBoundsException.
        imageUris = Image_Picker_Activity.selectedUris;

        // Uses the class name because the parameter also called container hides the field.
        Collage_9_4.this.container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);

        background = (ImageView) rootView.findViewById(R.id.iv_Background);

        // Each cell gets a long-press drag starter, a tap handler and a drop listener.
        // setClipToOutline exists only from API 21, so older devices skip it.
        image1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        image1.setOnLongClickListener(new DragStarter());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image1.setClipToOutline(true);
        }

        image2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        image2.setOnLongClickListener(new DragStarter());
        image2.setOnClickListener(this);
        image2.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image2.setClipToOutline(true);
        }

        image3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
        image3.setOnLongClickListener(new DragStarter());
        image3.setOnClickListener(this);
        image3.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image3.setClipToOutline(true);
        }

        image4 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image4);
        image4.setOnLongClickListener(new DragStarter());
        image4.setOnClickListener(this);
        image4.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image4.setClipToOutline(true);
        }

        image5 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image5);
        image5.setOnLongClickListener(new DragStarter());
        image5.setOnClickListener(this);
        image5.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image5.setClipToOutline(true);
        }

        image6 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image6);
        image6.setOnLongClickListener(new DragStarter());
        image6.setOnClickListener(this);
        image6.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image6.setClipToOutline(true);
        }

        image7 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image7);
        image7.setOnLongClickListener(new DragStarter());
        image7.setOnClickListener(this);
        image7.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image7.setClipToOutline(true);
        }

        image8 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image8);
        image8.setOnLongClickListener(new DragStarter());
        image8.setOnClickListener(this);
        image8.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image8.setClipToOutline(true);
        }

        image9 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image9);
        image9.setOnLongClickListener(new DragStarter());
        image9.setOnClickListener(this);
        image9.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image9.setClipToOutline(true);
        }



        // Each URI's string is treated as a file path. Picasso decodes the file so it fits within
        // 700 by 700 while keeping its aspect ratio, never enlarges a smaller image, and loads in
        // the background with no callback.
        Picasso.with(getActivity()).load(new File(imageUris.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image1, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image2, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image3, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(3).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image4, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(4).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image5, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(5).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image6, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(6).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image7, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(7).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image8, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(8).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image9, null);

        // The tags are set right away, whether or not loading has finished, so clicks and drags
        // work with the URI even before the image appears.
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

    @Override
    public boolean onDrag(View view, DragEvent dragevent) {
        if (dragevent.getAction() == DragEvent.ACTION_DROP) {
            ImageView new_image = (ImageView) view;
            ImageView old_image = (ImageView) ((DragState) dragevent.getLocalState()).view;

            Drawable temp;
            // Swaps through temp so neither drawable is lost; dropping a cell onto itself leaves
            // it unchanged.
            temp = old_image.getDrawable();
            old_image.setImageDrawable(new_image.getDrawable());
            new_image.setImageDrawable(temp);

            // The tags are swapped the same way, so each cell's tag keeps matching its picture.
            Uri uriTemp = (Uri) view.getTag();
            view.setTag(old_image.getTag());
            old_image.setTag(uriTemp);
            // Runs after the tag swap. Dragging cell 2 (U2) onto cell 5 (U5) leaves cell 5 tagged
            // U2 and cell 2 tagged U5. indexOf then gives 1 and 4, and swapping them puts U5 at
            // index 1 and U2 at index 4, in line with the cells. indexOf finds the first equal
            // entry, so with duplicate URIs the first copy moves.
            Collections.swap(imageUris, imageUris.indexOf(view.getTag()), imageUris.indexOf(old_image.getTag()));
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Holds the dragged view as the drag's local state, which onDrag reads to find the source
     * cell.
     */
    final class DragState {
        View view;

        DragState(View v) {
            view = v;
        }
    }

    final class DragStarter implements View.OnLongClickListener {
        @Override
        public final boolean onLongClick(View view) {
            // The clip data is empty text, because the swap relies only on the local state; the
            // shadow is drawn from the view itself, and 0 passes no drag flags.
            view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), new DragState(view), 0);
            return true;
        }
    }
}
