/*
 * Shows two picked photos in a fragment and lets the user swap them by long-press drag or replace
 * one through the image editor. onCreateView loads the first two entries of the shared imageUris
 * list into the slots with Picasso and tags each slot with its Uri. A tap stores the slot name and
 * Uri in static fields of Collage_Edit_Activity and starts Image_Edit_Activity with request code
 * 20, and onActivityResult reads them back to update one slot. A drop swaps drawables and tags,
 * then swaps the two list entries found by the new tags, which keeps indexes 0 and 1 matched to
 * the slots.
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

public class Collage_2_4 extends Fragment implements View.OnClickListener, View.OnDragListener {

    /**
     * Each slot's tag holds the Uri it currently shows, and onClick and onDrag read it from there.
     */
    public Touch_Image_View firstImageView, secondImageView;
    public LinearLayout containerLayout;
    public static int initialValue = 100;
    /**
     * onCreateView replaces this with the picker's list reference, so set() and swap() here change
     * that list.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    ImageView backgroundView;

    final class DragData {
        View view;

        DragData(View v) {
            view = v;
        }
    }

    /**
     * Drags the long-pressed slot with an empty clip and a shadow of the view. DragData carries
     * the view to onDrag as local state.
     */
    final class LongClickDragStarter implements View.OnLongClickListener {
        private LongClickDragStarter() {
        }

        @Override
        public final boolean onLongClick(View view) {
            view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), new DragData(view), 0);
            // Consuming the long press keeps the same touch from also firing onClick.
            return true;
        }

    }

    private View rootView;

    /**
     * The second argument is handed to setBackgroundColor, so it acts as a color value, not a
     * resource id.
     */
    public final void setBackgroundImage(int sourceId, int previousSourceId) {
        backgroundView.setImageResource(sourceId);
        backgroundView.setBackgroundColor(previousSourceId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 20:
                // Applies only when editEnabled is set. Clearing it and imagePath afterwards means
                // a repeated result changes nothing until a new edit sets them.
                if (Collage_Edit_Activity.editEnabled) {
                    if (Collage_Edit_Activity.imagePath.equals("img1")) {
                        // A fixed index fits here because onDrag moves the list entries whenever
                        // the slots exchange images.
                        imageUris.set(0, Collage_Edit_Activity.imageUri);
                        firstImageView.setImageURI(Collage_Edit_Activity.imageUri);
                        firstImageView.setTag(Collage_Edit_Activity.imageUri);
                        Collage_Edit_Activity.imagePath = "";
                    } else if (Collage_Edit_Activity.imagePath.equals("img2")) {
                        imageUris.set(1, Collage_Edit_Activity.imageUri);
                        secondImageView.setImageURI(Collage_Edit_Activity.imageUri);
                        secondImageView.setTag(Collage_Edit_Activity.imageUri);
                        Collage_Edit_Activity.imagePath = "";
                    }
                    Collage_Edit_Activity.editEnabled = false;
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_Image1:
                Collage_Edit_Activity.imagePath = "img1";
                // The editor gets the tag Uri, which after a drop is the photo now shown in this
                // slot.
                Collage_Edit_Activity.imageUri = (Uri) firstImageView.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image2:
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) secondImageView.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.collage_2_4, container, false);
        // imageUris must hold at least two entries, or get(1) below throws
        // IndexOutOfBoundsException.
        imageUris = Image_Picker_Activity.selectedUris;
        containerLayout = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        backgroundView = (ImageView) rootView.findViewById(R.id.iv_Background);
        firstImageView = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        firstImageView.setOnLongClickListener(new LongClickDragStarter());
        firstImageView.setOnClickListener(this);
        firstImageView.setOnDragListener(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            firstImageView.setClipToOutline(true);
        }
        secondImageView = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        secondImageView.setOnLongClickListener(new LongClickDragStarter());
        secondImageView.setOnClickListener(this);
        secondImageView.setOnDragListener(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            secondImageView.setClipToOutline(true);
        }

        // The Uri string is used as a file path. centerInside with onlyScaleDown fits the image
        // inside 700x700 keeping its aspect ratio and never enlarges it, so 1400x700 becomes
        // 700x350.
        Picasso.with(getActivity())
                .load(new File(imageUris.get(0).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(firstImageView, null);


        Picasso.with(getActivity())
                .load(new File(imageUris.get(1).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(secondImageView, null);
        // onDrag finds list positions through these tags, so each must equal an entry of
        // imageUris.
        firstImageView.setTag(imageUris.get(0));
        secondImageView.setTag(imageUris.get(1));

        return rootView;
    }

    // Swaps image and tag between the dragged view and the view it was dropped on.
    @Override
    public boolean onDrag(View v, DragEvent event) {
        if (event.getAction() == DragEvent.ACTION_DROP) {
            // v is the slot dropped on and target is the dragged one. The local firstImageView
            // hides the field of that name.
            ImageView firstImageView = (ImageView) v;
            ImageView target = (ImageView) ((DragData) event.getLocalState()).view;
            Drawable temp = target.getDrawable();
            target.setImageDrawable(firstImageView.getDrawable());
            firstImageView.setImageDrawable(temp);

            // The drawables and tags swap, and so do their entries in imageUris.
            Uri urii = (Uri) v.getTag();
            v.setTag(target.getTag());
            target.setTag(urii);
            // Example: with [A, B], dragging slot one onto slot two makes v's tag A and target's
            // tag B, so indexOf gives 0 and 1 and the list becomes [B, A]. A self-drop or equal
            // Uris yield one index twice, so nothing moves. A tag absent from the list gives -1
            // and swap throws.
            Collections.swap(imageUris, imageUris.indexOf(v.getTag()), imageUris.indexOf(target.getTag()));
        }

        // Returning true for every action, including ACTION_DRAG_STARTED, keeps both slots
        // receiving the drag so the drop reaches them.
        return true;
    }
}
