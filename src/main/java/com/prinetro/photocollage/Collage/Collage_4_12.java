/*
 * Shows a four-photo collage from the collage_4_12 layout by loading the first four URIs of the
 * picker's shared selection into four touch image views. Each view can be tapped to edit it, or
 * long-pressed and dragged onto another view to swap the two. Tapping stores the slot key and its
 * URI in static fields of Collage_Edit_Activity and starts Image_Edit_Activity with request code
 * 20, and onActivityResult reads the same fields back to put the edited URI in that slot. Each
 * view's tag holds its current URI and the static images list follows slot order, so clicks, drops
 * and edit results update tag, drawable and list entry together. onCreateView must run first,
 * because it finds the views that every other method uses.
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

public class Collage_4_12 extends Fragment implements View.OnClickListener, View.OnDragListener {

    private View rootView;

    public LinearLayout containerLayout;

    /**
     * Found in onCreateView, so calling setBackgroundImage before then hits a null view.
     */
    ImageView backgroundView;

    /**
     * The tags on these views carry each slot's current Uri, which onClick, onDrag and
     * onActivityResult read and rewrite.
     */
    public Touch_Image_View image1, image2, image3, image4;

    /**
     * Sets both a drawable resource and a background colour, so the colour shows wherever the
     * resource is transparent or does not fill the view.
     */
    public final void setBackgroundImage(int id, int color) {
        backgroundView.setImageResource(id);
        backgroundView.setBackgroundColor(color);
    }

    /**
     * onCreateView replaces this with a reference to Image_Picker_Activity.selectedUris rather
     * than a copy, so sets and swaps here change the picker's list too. Because it is static, it
     * is also shared by every instance of this class.
     */
    public static ArrayList<Uri> images = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled edit leaves the slot as it was.
        if (resultCode == -1) {
            switch (requestCode) {
                case 20:
                    // editEnabled gates the update, and it is cleared below so that a later result
                    // does not apply the same imageUri again.
                    if (Collage_Edit_Activity.editEnabled) {
                        // imagePath holds the slot key set by onClick, and each branch updates the
                        // list index, the picture and the tag together; for example "img3" writes
                        // index 2 and image3.
                        if (Collage_Edit_Activity.imagePath.equals("img1")) {
                            images.set(0, Collage_Edit_Activity.imageUri);
                            // setImageURI shows the edited file directly, without the 700-pixel
                            // Picasso limit used when the view was first filled.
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
                        Collage_Edit_Activity.editEnabled = false;
                    }
                    break;

            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Each case passes the slot key and the view's current Uri to the edit screen through
        // static fields on Collage_Edit_Activity, since the intent carries no extras. Request code
        // 20 is the value onActivityResult matches.
        switch (v.getId()) {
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

            default:
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.collage_4_12, container, false);

        // At least four entries are needed, because indices 0 to 3 are read below; a shorter list
        // throws IndexOutOfBoundsException.
        images = Image_Picker_Activity.selectedUris;
        containerLayout = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        backgroundView = (ImageView) rootView.findViewById(R.id.iv_Background);

        image1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        // A long press starts a drag, a tap opens the editor, and the drag listener lets this view
        // take a drop from any of the four slots.
        image1.setOnLongClickListener(new LongClickDragStarter());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // setClipToOutline exists only from API 21, so older devices skip clipping the picture to
        // the view's outline.
        if (Build.VERSION.SDK_INT >= 21) {
            image1.setClipToOutline(true);
        }

        image2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        image2.setOnLongClickListener(new LongClickDragStarter());
        image2.setOnClickListener(this);
        image2.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            image2.setClipToOutline(true);
        }

        image3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
        image3.setOnLongClickListener(new LongClickDragStarter());
        image3.setOnClickListener(this);
        image3.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            image3.setClipToOutline(true);
        }

        image4 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image4);
        image4.setOnLongClickListener(new LongClickDragStarter());
        image4.setOnClickListener(this);
        image4.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            image4.setClipToOutline(true);
        }

        // Each URI string is treated as a file path. The image is scaled to fit inside 700x700
        // keeping its aspect ratio, and onlyScaleDown leaves smaller images at their own size; for
        // example 1400x1050 becomes 700x525, while 500x400 stays as it is.
        Picasso.with(getActivity()).load(new File(images.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image1, null);
        Picasso.with(getActivity()).load(new File(images.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image2, null);
        Picasso.with(getActivity()).load(new File(images.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image3, null);
        Picasso.with(getActivity()).load(new File(images.get(3).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image4, null);

        // Picasso loads asynchronously, so these tags are already set when a click or drop happens
        // before decoding ends.
        image1.setTag(images.get(0));
        image2.setTag(images.get(1));
        image3.setTag(images.get(2));
        image4.setTag(images.get(3));


        return rootView;
    }

    @Override
    public boolean onDrag(View v, DragEvent dragEvent) {
        final int action = dragEvent.getAction();

        // Only ACTION_DROP changes anything; every other action just reaches the return below.
        switch (action) {
            case DragEvent.ACTION_DRAG_LOCATION:  // 2
                break;


            case DragEvent.ACTION_DRAG_STARTED:  // 1
                break;

            case DragEvent.ACTION_DROP: { // 3

                // v is the view under the drop, and the local state holds the long-pressed view,
                // which can be v itself.
                ImageView targetView = (ImageView) v;
                DragState state = (DragState) dragEvent.getLocalState();
                ImageView sourceView = (ImageView) state.view;

                // swap the images
                // (1) keep a reference to the drag source's image
                final Drawable targetImage = sourceView.getDrawable();
                // (2) give the drag source the drop target's image
                sourceView.setImageDrawable(targetView.getDrawable());
                // (3) give the drop target the former drag source image
                targetView.setImageDrawable(targetImage);

                // The tags are swapped after the drawables so that each view's Uri still matches
                // the picture it now shows.
                Uri targetImageUri = (Uri) v.getTag();
                v.setTag(sourceView.getTag());
                sourceView.setTag(targetImageUri);
                // After the tag swap, v's tag is the source's old Uri and sourceView's tag is the
                // target's old Uri, and swapping their list positions makes the list follow. For
                // example, with A at index 0 in image1 and C at index 2 in image3, dragging image1
                // onto image3 swaps indices 0 and 2, giving C, B, A. A view dropped on itself
                // swaps one index with itself.
                Collections.swap(images, images.indexOf(v.getTag()), images.indexOf(sourceView.getTag()));


                break;
            }
            default:
                break;
        }

        // Returning true for ACTION_DRAG_STARTED is what makes Android keep sending this view
        // later drag events, including the drop.
        return true; // return true, needed by ACTION_DROP
    }


    // drag drop helpers

    // represents the state of the Drag&Drop operation
// -- in this case the source View
    final class DragState {
        /**
         * Set to the long-pressed view and read back in onDrag through getLocalState, which only
         * views in the same activity receive.
         */
        View view;

        DragState(View v) {
            view = v;
        }
    }

    // to start a Drag&Drop operation we have to call
// -- host view .startDrag()
// -- provide a drag shadow
// -- provide the state of the DnD operation
// -- and further details (else) aka flags
    final class LongClickDragStarter implements View.OnLongClickListener {
        @Override
        public final boolean onLongClick(View v) {

            // The clip data is empty because the swap works only from the local DragState, not
            // from any dropped content.
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
            // Flags 0 keep the drag inside this app's window.
            v.startDrag(
                    data,           //  data to be dragged
                    shadowBuilder,  //  drag shadow
                    new DragState(v),//  local data about the drag and drop operation
                    0               //  flags
            );
            // Returning true consumes the long press, so the click listener does not also open the
            // editor when the finger lifts.
            return true;  // indicate that we handled the long click
        }
    }
    @Override
    public void onResume() {
        // Nothing is refreshed here, so each slot keeps what onCreateView, onDrag or
        // onActivityResult last set.
        super.onResume();
    }


}
