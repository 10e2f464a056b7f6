/*
 * Shows five picked photos in a five-cell collage layout and lets the user edit a cell or swap two
 * cells by dragging. onCreateView binds the static images list to the picker's selection, loads
 * entries 0..4 into cells image1..image5 and stores each URI as that cell's tag. A tap publishes
 * the cell name and URI through static fields on Collage_Edit_Activity and opens the editor.
 * onActivityResult writes the edited URI back to the same list slot, view and tag. A long press
 * starts a drag, and onDrag swaps drawables, tags and list entries, so slot i, cell i+1 and its
 * tag stay aligned.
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

public class Collage_5_2 extends Fragment implements View.OnClickListener, View.OnDragListener {

    private View rootView;
    public LinearLayout container;
    public Touch_Image_View image1;
    public Touch_Image_View image2;
    public Touch_Image_View image3;
    public Touch_Image_View image4;
    public Touch_Image_View image5;
    /**
     * Static, so every instance of this fragment shares it; onCreateView replaces it with a
     * reference to the picker's selectedUris, so sets and swaps here change that same list. Index
     * i belongs to cell image(i+1).
     */
    public static ArrayList<Uri> images = new ArrayList<Uri>();
    ImageView background;

    /**
     * Only works once onCreateView has assigned background; before that the field is null. The
     * resource image is drawn on top of the solid color.
     */
    public final void setBackgroundStyle(int imageRes, int color) {
        background.setImageResource(imageRes);
        background.setBackgroundColor(color);
    }


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed edit skips everything, leaving imagePath and imageUri as onClick
        // set them.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 20:
                    // When editEnabled is false, no cell, list slot or tag changes and imagePath
                    // keeps its value.
                    if (Collage_Edit_Activity.editEnabled == true) {
                        // imagePath holds the cell name onClick recorded, and the edited result is
                        // read from the static imageUri rather than from the returned Intent. Each
                        // branch updates the list slot, the view and the tag together, then clears
                        // imagePath.
                        if (Collage_Edit_Activity.imagePath.equals("img1")) {
                            images.set(0, Collage_Edit_Activity.imageUri);
                            // setImageURI decodes the image directly, so the 700-pixel cap Picasso
                            // applies in onCreateView does not apply to an edited cell.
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
                        } else if (Collage_Edit_Activity.imagePath.equals("img5")) {
                            images.set(4, Collage_Edit_Activity.imageUri);
                            image5.setImageURI(Collage_Edit_Activity.imageUri);
                            image5.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }

                        // Cleared whenever it was true, even when imagePath matched none of the
                        // five cell names.
                        Collage_Edit_Activity.editEnabled = false;
                    }

                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The static fields must be set before startActivityForResult, because the editor and
        // onActivityResult read them instead of Intent extras.
        switch (v.getId()) {
            case R.id.iv_Image1:
                Intent openImage1 = new Intent(getActivity(), Image_Edit_Activity.class);
                Collage_Edit_Activity.imagePath = "img1";
                Collage_Edit_Activity.imageUri = (Uri) image1.getTag();
                // Starting from the fragment routes the result to this fragment's
                // onActivityResult, which acts only on request code 20.
                startActivityForResult(openImage1, 20);
                break;
            case R.id.iv_Image2:
                Intent openImage2 = new Intent(getActivity(), Image_Edit_Activity.class);
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) image2.getTag();
                startActivityForResult(openImage2, 20);
                break;
            case R.id.iv_Image3:
                Intent openImage3 = new Intent(getActivity(), Image_Edit_Activity.class);
                Collage_Edit_Activity.imagePath = "img3";
                Collage_Edit_Activity.imageUri = (Uri) image3.getTag();
                startActivityForResult(openImage3, 20);
                break;
            case R.id.iv_Image4:
                Intent openImage4 = new Intent(getActivity(), Image_Edit_Activity.class);
                Collage_Edit_Activity.imagePath = "img4";
                Collage_Edit_Activity.imageUri = (Uri) image4.getTag();
                startActivityForResult(openImage4, 20);
                break;
            case R.id.iv_Image5:
                Intent openImage5 = new Intent(getActivity(), Image_Edit_Activity.class);
                Collage_Edit_Activity.imagePath = "img5";
                Collage_Edit_Activity.imageUri = (Uri) image5.getTag();
                startActivityForResult(openImage5, 20);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false, so container only supplies layout parameters and the caller
        // attaches the returned view.
        rootView = inflater.inflate(R.layout.collage_5_2, container, false);
        // Copies the reference, not the contents. The list must hold at least five entries or
        // images.get(4) below throws IndexOutOfBoundsException.
        images = Image_Picker_Activity.selectedUris;

        this.container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        this.background = (ImageView) rootView.findViewById(R.id.iv_Background);

        this.image1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        // Each cell is both a drag source (long press) and a drop target, so any cell can be
        // dropped on any other, including itself.
        image1.setOnLongClickListener(new LongPressDragListener());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // setClipToOutline exists only from API 21, so older devices draw the image without
        // clipping it to the view's outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image1.setClipToOutline(true);
        }

        this.image2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        image2.setOnLongClickListener(new LongPressDragListener());
        image2.setOnClickListener(this);
        image2.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image2.setClipToOutline(true);
        }

        this.image3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
        image3.setOnLongClickListener(new LongPressDragListener());
        image3.setOnClickListener(this);
        image3.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image3.setClipToOutline(true);
        }

        this.image4 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image4);
        image4.setOnLongClickListener(new LongPressDragListener());
        image4.setOnClickListener(this);
        image4.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image4.setClipToOutline(true);
        }

        this.image5 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image5);
        image5.setOnLongClickListener(new LongPressDragListener());
        image5.setOnClickListener(this);
        image5.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image5.setClipToOutline(true);
        }

        // Picasso loads asynchronously and treats the URI's string form as a file path.
        // centerInside with onlyScaleDown fits the image inside 700x700 without enlarging it:
        // 1400x1050 becomes 700x525, while 400x300 stays 400x300.
        Picasso.with(getActivity()).load(new File(images.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image1, null);
        Picasso.with(getActivity()).load(new File(images.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image2, null);
        Picasso.with(getActivity()).load(new File(images.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image3, null);
        Picasso.with(getActivity()).load(new File(images.get(3).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image4, null);
        Picasso.with(getActivity()).load(new File(images.get(4).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image5, null);

        // Tags are set at once, before the asynchronous loads finish, so onClick and onDrag see
        // the right URI even while a cell is still blank.
        image1.setTag(images.get(0));
        image2.setTag(images.get(1));
        image3.setTag(images.get(2));
        image4.setTag(images.get(3));
        image5.setTag(images.get(4));

        return rootView;
    }

    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        // Only ACTION_DROP changes state; all other drag events just return true.
        if (dragEvent.getAction() == DragEvent.ACTION_DROP) {
            // Swap the images and their URI tags between the drop target and the dragged view
            ImageView iv = (ImageView) view;
            // The local state is the DragPayload created in LongPressDragListener, whose view
            // field is the cell that was long-pressed.
            ImageView dragSourceView = (ImageView) ((DragPayload) dragEvent.getLocalState()).view;
            Drawable dragSourceDrawable = dragSourceView.getDrawable();
            dragSourceView.setImageDrawable(iv.getDrawable());
            iv.setImageDrawable(dragSourceDrawable);

            // The drawables, tags and images entries are swapped.
            // Dropping a cell onto itself leaves it unchanged.
            Uri uri1 = (Uri) view.getTag();
            view.setTag(dragSourceView.getTag());
            dragSourceView.setTag(uri1);
            // Runs after the tag swap. Example: images [A,B,C,D,E], cell 1 dragged onto cell 3;
            // view's tag is now A and the source's is C, so indexOf gives 0 and 2 and the list
            // becomes [C,B,A,D,E].
            Collections.swap(images, images.indexOf(view.getTag()), images.indexOf(dragSourceView.getTag()));
        }

        // Returning true for ACTION_DRAG_STARTED is what keeps this view receiving later events,
        // including the drop.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * One instance is created per cell; it keeps no state of its own.
     */
    final class LongPressDragListener implements View.OnLongClickListener {
        @Override
        public final boolean onLongClick(final View view) {
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
            // The clip data is empty; the dragged cell travels as local state, which only views in
            // this activity receive, and flag 0 means no special drag flags.
            view.startDrag(data, shadowBuilder, new DragPayload(view), 0);

            // Returning true consumes the long press, so releasing the finger does not also fire
            // onClick.
            return true;
        }
    }

    /**
     * Carries the source view from startDrag to onDrag via getLocalState.
     */
    final class DragPayload {
        View view;

        DragPayload(View v) {
            view = v;
        }
    }

}
