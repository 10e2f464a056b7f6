/*
 * Lays out five chosen photos in one collage design and lets each be edited or moved to another
 * slot. onCreateView takes the picker's selected Uri list as the static imageUris, downscales each
 * of the first five into image1 to image5 and tags each view with its Uri. Taps hand the slot name
 * and tagged Uri to the editor through static fields of Collage_Edit_Activity, and
 * onActivityResult reads them back to update the matching list entry, view and tag. Drag and drop
 * between slots exchanges drawables, tags and list positions at once.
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

public class Collage_5_9 extends Fragment implements View.OnClickListener, View.OnDragListener {

    /**
     * A single request code for all five slots; the slot is identified afterwards by
     * Collage_Edit_Activity.imagePath.
     */
    private static final int EDIT_REQUEST = 20;

    /**
     * Static, so every instance sees the same field. After onCreateView it is the very list object
     * from the picker, so changes made here show up there. Position i pairs with view image(i+1).
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    public LinearLayout containerLayout;
    ImageView backgroundView;
    private View rootView;

    public Touch_Image_View image1;
    public Touch_Image_View image2;
    public Touch_Image_View image3;
    public Touch_Image_View image4;
    public Touch_Image_View image5;

    /**
     * Must not run before onCreateView, since backgroundView is assigned there. The color sits
     * behind the image resource and shows through its transparent parts.
     */
    public final void setBackdrop(int image, int color) {
        backgroundView.setImageResource(image);
        backgroundView.setBackgroundColor(color);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK for EDIT_REQUEST leaves the collage as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case EDIT_REQUEST:
                    // Both an OK result and editEnabled are required before a slot is replaced.
                    if (Collage_Edit_Activity.editEnabled) {
                        // Maps the name onClick stored, "imgN", to list index N-1 and view imageN.
                        // For example, "img5" updates index 4, image5 and image5's tag in one
                        // step.
                        if (Collage_Edit_Activity.imagePath.equals("img1")) {
                            imageUris.set(0, Collage_Edit_Activity.imageUri);
                            // setImageURI loads the edited file at full size, without the
                            // 700-pixel Picasso limit applied at startup.
                            image1.setImageURI(Collage_Edit_Activity.imageUri);
                            image1.setTag(Collage_Edit_Activity.imageUri);
                            // Emptying the name stops a stray later result from matching a slot.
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
                        }
                        // Cleared whether or not a branch matched, so each new edit result needs
                        // the flag raised again.
                        Collage_Edit_Activity.editEnabled = false;
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Every case follows the same order: store the slot name, store the tagged Uri, then
        // launch the editor. onActivityResult reads these static fields, so they have to be
        // written before startActivityForResult.
        switch (v.getId()) {
            case R.id.iv_Image1:
                Collage_Edit_Activity.imagePath = "img1";
                // Reads the tag because drag and drop moves URIs between views by swapping tags,
                // and the imageUris entries with them.
                Collage_Edit_Activity.imageUri = (Uri) image1.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                // Calling it on the fragment delivers the result to this fragment's
                // onActivityResult.
                startActivityForResult(intent, EDIT_REQUEST);
                break;
            case R.id.iv_Image2:
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) image2.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, EDIT_REQUEST);
                break;
            case R.id.iv_Image3:
                Collage_Edit_Activity.imagePath = "img3";
                Collage_Edit_Activity.imageUri = (Uri) image3.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, EDIT_REQUEST);
                break;
            case R.id.iv_Image4:
                Collage_Edit_Activity.imagePath = "img4";
                Collage_Edit_Activity.imageUri = (Uri) image4.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, EDIT_REQUEST);
                break;
            case R.id.iv_Image5:
                Collage_Edit_Activity.imagePath = "img5";
                Collage_Edit_Activity.imageUri = (Uri) image5.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, EDIT_REQUEST);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves adding the view to container to the framework.
        rootView = inflater.inflate(R.layout.collage_5_9, container, false);

        // Takes the picker's list by reference, not a copy. Fewer than five entries make the
        // get(0) to get(4) calls below throw IndexOutOfBoundsException.
        imageUris = Image_Picker_Activity.selectedUris;

        containerLayout = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);

        backgroundView = (ImageView) rootView.findViewById(R.id.iv_Background);

        // 1

        image1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);

        // Each slot is wired the same way: long press to drag, tap to edit, and a drop target for
        // the other slots.
        image1.setOnLongClickListener(new DragStartListener());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);

        // setClipToOutline was added in API 21; below that the image is not clipped to the view's
        // outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            image1.setClipToOutline(true);
        }

        // 2

        image2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);

        image2.setOnLongClickListener(new DragStartListener());
        image2.setOnClickListener(this);
        image2.setOnDragListener(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            image2.setClipToOutline(true);
        }

        // 3

        image3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);

        image3.setOnLongClickListener(new DragStartListener());
        image3.setOnClickListener(this);
        image3.setOnDragListener(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            image3.setClipToOutline(true);
        }

        // 4

        image4 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image4);

        image4.setOnLongClickListener(new DragStartListener());
        image4.setOnClickListener(this);
        image4.setOnDragListener(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            image4.setClipToOutline(true);
        }

        // 5

        image5 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image5);

        image5.setOnLongClickListener(new DragStartListener());
        image5.setOnClickListener(this);
        image5.setOnDragListener(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image5.setClipToOutline(true);
        }

        // load image

        Picasso.with(getActivity())
                .load(new File(imageUris.get(0).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image1, null);

        // Like the image1 load, this treats the Uri's string as a file path. resize plus
        // centerInside plus onlyScaleDown shrinks the photo to fit inside 700 by 700 with its
        // ratio kept and never scales it up. A 2100 by 1400 photo becomes 700 by 467, while a 600
        // by 300 one is left unchanged.
        Picasso.with(getActivity())
                .load(new File(imageUris.get(1).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image2, null);

        // With a null callback, the fragment gets no notice of success or failure.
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

        image1.setTag(imageUris.get(0));
        // Tags pair each view with its Uri, and they must match imageUris position for position.
        image2.setTag(imageUris.get(1));
        image3.setTag(imageUris.get(2));
        image4.setTag(imageUris.get(3));
        image5.setTag(imageUris.get(4));

        return rootView;
    }

    // On drop, swaps the images and their uri tags between the dragged view and the target view.
    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {

        // true is returned for every event; answering true to ACTION_DRAG_STARTED is what lets
        // this view receive ACTION_DROP. All other actions are ignored.
        switch (dragEvent.getAction()) {

            case DragEvent.ACTION_DROP:
                ImageView target = (ImageView) view;
                // Casts the local state to the DragState made by DragStartListener; only drags
                // started there carry that type.
                DragState state = (DragState) dragEvent.getLocalState();
                ImageView dragged = (ImageView) state.view;

                // The dragged drawable is saved first because the next line replaces it.
                Drawable draw = dragged.getDrawable();
                dragged.setImageDrawable(target.getDrawable());
                target.setImageDrawable(draw);

                // Swapping tags along with drawables keeps a tap editing the photo the view
                // actually shows. imageUris swaps the two too.
                Uri tag = (Uri) view.getTag();
                view.setTag(dragged.getTag());
                dragged.setTag(tag);
                // The tags are already swapped, so indexOf returns each Uri's former position, and
                // swapping those two positions brings the list in line with the views. For
                // example, with [A,B,C,D,E], dropping image2 (B) onto image5 (E) finds indexes 1
                // and 4 and yields [A,E,C,D,B]. Dropping a view on itself gives equal indexes, so
                // nothing moves.
                Collections.swap(imageUris, imageUris.indexOf(view.getTag()), imageUris.indexOf(dragged.getTag()));
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onResume() {
        // Adds nothing to the base behavior.
        super.onResume();
    }

    // Local state passed along with a drag, holding the view being dragged.
    final class DragState {
        /**
         * The view the long press started from, read back by onDrag at the drop.
         */
        View view;

        DragState(View view) {
            this.view = view;
        }
    }

    /**
     * Set on every slot; it only starts the drag, and onDrag performs the exchange.
     */
    final class DragStartListener implements View.OnLongClickListener {

        @Override
        public final boolean onLongClick(View v) {

            // The empty plain-text clip is a placeholder since only the local state is read. Flag
            // 0 confines the drag to this app's window.
            v.startDrag(ClipData.newPlainText("", ""),
                    new View.DragShadowBuilder(v),
                    new DragState(v), 0);
            // Consuming the long press stops the same touch from also triggering onClick.
            return true;
        }
    }
}
