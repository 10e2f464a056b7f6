/*
 * Runs a six-slot photo collage. It fills six Touch_Image_View slots from the picker's selected
 * URIs, lets a long-press drag swap two slots' photos, and sends a tapped slot to
 * Image_Edit_Activity. Slot n (touchImage1 to touchImage6) is tied to index n-1 of the static
 * imageUris list and to the URI in its view tag, so drops and edit results must update all three
 * together. onClick writes the slot key and URI into static fields of Collage_Edit_Activity before
 * launching the editor with request code 20, and onActivityResult reads them back to pick the slot
 * to refresh. onCreateView must run before applyCornerRadius or applyBackground, since it assigns
 * the views they use.
 */
package com.prinetro.photocollage.Collage;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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

public class Collage_6_8 extends Fragment implements View.OnClickListener, View.OnDragListener {

    /**
     * Static, so every instance of this class shares one list; onCreateView replaces it with the
     * picker's list, and indexes 0 to 5 mirror touchImage1 to touchImage6.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    public LinearLayout container;
    ImageView background;
    public Touch_Image_View touchImage1, touchImage2,
            touchImage3, touchImage4, touchImage5,touchImage6;
    private View rootView;

    public Collage_6_8() {
    }

    /**
     * Integer division by four sets every slot's corner radius, e.g. 10 gives 2 and 0 to 3 give 0;
     * calling it before onCreateView throws, as the views are still unset.
     */
    public final void applyCornerRadius(int radius) {
        int corner = radius / 4;
        touchImage1.setCORNER_RADIUS(corner);
        touchImage2.setCORNER_RADIUS(corner);
        touchImage3.setCORNER_RADIUS(corner);
        touchImage4.setCORNER_RADIUS(corner);
        touchImage5.setCORNER_RADIUS(corner);
        touchImage6.setCORNER_RADIUS(corner);

    }

    /**
     * resolid fills the view behind the drawable, so it shows wherever the image is transparent or
     * doesn't cover the view.
     */
    public final void applyBackground(int resId, int resolid) {
        background.setImageResource(resId);
        background.setBackgroundColor(resolid);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 20:
                // The edit is applied only when the shared flag is set; imagePath, written by
                // onClick, names the slot, e.g. "img3" updates index 2 and touchImage3.
                if (Collage_Edit_Activity.editEnabled) {
                    if (Collage_Edit_Activity.imagePath.equals("img1")) {

                        // The list entry, displayed image and tag are all replaced, so later taps
                        // and drags see the edited URI.
                        imageUris.set(0, Collage_Edit_Activity.imageUri);
                        touchImage1.setImageURI(Collage_Edit_Activity.imageUri);
                        touchImage1.setTag(Collage_Edit_Activity.imageUri);
                        // Clearing the key keeps a later result from landing in this slot again.
                        Collage_Edit_Activity.imagePath = "";

                    } else if (Collage_Edit_Activity.imagePath.equals("img2")) {

                        imageUris.set(1, Collage_Edit_Activity.imageUri);
                        touchImage2.setImageURI(Collage_Edit_Activity.imageUri);
                        touchImage2.setTag(Collage_Edit_Activity.imageUri);
                        Collage_Edit_Activity.imagePath = "";
                    } else if (Collage_Edit_Activity.imagePath.equals("img3")) {

                        imageUris.set(2, Collage_Edit_Activity.imageUri);
                        touchImage3.setImageURI(Collage_Edit_Activity.imageUri);
                        touchImage3.setTag(Collage_Edit_Activity.imageUri);
                        Collage_Edit_Activity.imagePath = "";

                    } else if (Collage_Edit_Activity.imagePath.equals("img4")) {

                        imageUris.set(3, Collage_Edit_Activity.imageUri);
                        touchImage4.setImageURI(Collage_Edit_Activity.imageUri);
                        touchImage4.setTag(Collage_Edit_Activity.imageUri);
                        Collage_Edit_Activity.imagePath = "";

                    } else if (Collage_Edit_Activity.imagePath.equals("img5")) {


                        imageUris.set(4, Collage_Edit_Activity.imageUri);
                        touchImage5.setImageURI(Collage_Edit_Activity.imageUri);
                        touchImage5.setTag(Collage_Edit_Activity.imageUri);
                        Collage_Edit_Activity.imagePath = "";

                    } else if (Collage_Edit_Activity.imagePath.equals("img6")) {

                        imageUris.set(5, Collage_Edit_Activity.imageUri);
                        touchImage6.setImageURI(Collage_Edit_Activity.imageUri);
                        touchImage6.setTag(Collage_Edit_Activity.imageUri);
                        Collage_Edit_Activity.imagePath = "";

                    }
                    // Reset whether or not a key matched, so the next result applies only if the
                    // flag is set again.
                    Collage_Edit_Activity.editEnabled = false;
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        Intent i;
        // Each slot hands its key and current tagged URI over through Collage_Edit_Activity's
        // static fields, as the intent carries no extras; 20 is the request code onActivityResult
        // handles.
        switch (v.getId()) {
            case R.id.iv_Image1:
                Collage_Edit_Activity.imagePath = "img1";
                Collage_Edit_Activity.imageUri = (Uri) touchImage1.getTag();
                i = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(i, 20);
                break;
            case R.id.iv_Image2:
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) touchImage2.getTag();
                i = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(i, 20);
                break;
            case R.id.iv_Image3:
                Collage_Edit_Activity.imagePath = "img3";
                Collage_Edit_Activity.imageUri = (Uri) touchImage3.getTag();
                i = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(i, 20);
                break;
            case R.id.iv_Image4:
                Collage_Edit_Activity.imagePath = "img4";
                Collage_Edit_Activity.imageUri = (Uri) touchImage4.getTag();
                i = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(i, 20);
                break;
            case R.id.iv_Image5:
                Collage_Edit_Activity.imagePath = "img5";
                Collage_Edit_Activity.imageUri = (Uri) touchImage5.getTag();
                i = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(i, 20);
                break;
            case R.id.iv_Image6:
                Collage_Edit_Activity.imagePath = "img6";
                Collage_Edit_Activity.imageUri = (Uri) touchImage6.getTag();
                i = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(i, 20);
                break;
            default:
                break;
        }

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.collage_6_8, container, false);
        // Plain reference assignment, so this list and the picker's are one object and later set
        // and swap calls change both; it must hold at least six URIs or the get calls below throw
        // IndexOutOfBoundsException.
        imageUris = Image_Picker_Activity.selectedUris;
        this.container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        background = (ImageView) rootView.findViewById(R.id.iv_Background);

        touchImage1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        // Long-press starts a drag, tap opens the editor, and this fragment receives drops on the
        // slot.
        touchImage1.setOnLongClickListener(new DragStartListener());

        touchImage1.setOnClickListener(this);
        touchImage1.setOnDragListener(this);
        // setClipToOutline exists only from API 21, so older devices draw the slot without
        // clipping to its outline.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            touchImage1.setClipToOutline(true);
        }

        touchImage2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        touchImage2.setOnLongClickListener(new DragStartListener());

        touchImage2.setOnClickListener(this);
        touchImage2.setOnDragListener(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            touchImage2.setClipToOutline(true);
        }

        touchImage3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
        touchImage3.setOnLongClickListener(new DragStartListener());

        touchImage3.setOnClickListener(this);
        touchImage3.setOnDragListener(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            touchImage3.setClipToOutline(true);
        }
        touchImage4 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image4);
        touchImage4.setOnLongClickListener(new DragStartListener());

        touchImage4.setOnClickListener(this);
        touchImage4.setOnDragListener(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            touchImage4.setClipToOutline(true);
        }
        touchImage5 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image5);
        touchImage5.setOnLongClickListener(new DragStartListener());

        touchImage5.setOnClickListener(this);
        touchImage5.setOnDragListener(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            touchImage5.setClipToOutline(true);
        }
        touchImage6 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image6);
        touchImage6.setOnLongClickListener(new DragStartListener());

        touchImage6.setOnClickListener(this);
        touchImage6.setOnDragListener(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            touchImage6.setClipToOutline(true);
        }

        // Each URI's string form is opened as a file path; the image is scaled to fit inside 700
        // by 700 with its aspect kept and never enlarged, e.g. 1400x1050 becomes 700x525 while
        // 500x300 stays as is. Loading is asynchronous with no callback.
        Picasso.with(getActivity()).load(new File(imageUris.get(0).toString())).resize(700, 700)
                .centerInside().onlyScaleDown().into(touchImage1, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(1).toString())).resize(700, 700)
                .centerInside().onlyScaleDown().into(touchImage2, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(2).toString())).resize(700, 700)
                .centerInside().onlyScaleDown().into(touchImage3, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(3).toString())).resize(700, 700)
                .centerInside().onlyScaleDown().into(touchImage4, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(4).toString())).resize(700, 700)
                .centerInside().onlyScaleDown().into(touchImage5, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(5).toString())).resize(700, 700)
                .centerInside().onlyScaleDown().into(touchImage6, null);

        // Tags let onClick and onDrag find a slot's URI from the view alone.
        touchImage1.setTag(imageUris.get(0));
        touchImage2.setTag(imageUris.get(1));
        touchImage3.setTag(imageUris.get(2));
        touchImage4.setTag(imageUris.get(3));
        touchImage5.setTag(imageUris.get(4));
        touchImage6.setTag(imageUris.get(5));

        return rootView;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {

        // Returning true for every action, including ACTION_DRAG_STARTED, keeps each slot
        // receiving events for the rest of the drag so ACTION_DROP arrives; other actions do
        // nothing.
        switch (event.getAction()) {
            case DragEvent.ACTION_DROP:
                // Swap images and URI tags between the drop target and the dragged view
                ImageView newView = (ImageView) v;
                // The local state is the DragData built in DragStartListener, holding the view the
                // drag started from.
                DragData dragData = (DragData) event.getLocalState();
                ImageView oldView = (ImageView) dragData.view;

                Drawable oldImage = oldView.getDrawable();
                Drawable newImage = newView.getDrawable();

                oldView.setImageDrawable(newImage);
                newView.setImageDrawable(oldImage);

                // Tags swap the same way: a target tagged A and a source tagged B end as B and A.
                Uri oldTag = (Uri)v.getTag();
                Uri newTag = (Uri)oldView.getTag();
                v.setTag(newTag);
                oldView.setTag(oldTag);
                // Looking up the just-swapped tags then swaps the list entries: with [A, B],
                // indexOf(B) is 1 and indexOf(A) is 0, so the list becomes [B, A] and stays in
                // slot order. Dropping a view onto itself swaps an index with itself and changes
                // nothing.
                Collections.swap(imageUris, imageUris.indexOf(v.getTag()), imageUris.indexOf(oldView.getTag()));
                break;
        }
        return true;
    }

    /**
     * Carries the drag's source view as local state, which only this process can see.
     */
    final class DragData {
        View view;

        DragData(View v) {
            view = v;
        }
    }

    final class DragStartListener implements View.OnLongClickListener {
        @Override
        public final boolean onLongClick(View view) {
            // The clip data is empty because the drop handler uses only the local state, and flags
            // 0 sets no cross-app drag flag. Returning true consumes the long press, so the click
            // listener doesn't also fire.
            view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view),
                    new DragData(view), 0);
            return true;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }

}
