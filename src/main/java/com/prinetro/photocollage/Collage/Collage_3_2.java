/*
 * Lays out three picked photos as a collage, lets the user swap any two by long-pressing one and
 * dropping it on another, and opens an editor when one is tapped. The Uri each image view shows is
 * kept as its tag, which clicks, drops and returning edits read or rewrite. onClick hands the slot
 * name and Uri to the editor through static fields of Collage_Edit_Activity, and onActivityResult
 * reads them back under request code 20. onCreateView binds every view field, so it must run
 * first.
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

public class Collage_3_2 extends Fragment implements View.OnClickListener, View.OnDragListener {
    /**
     * Static and shared by all instances; onCreateView makes it the picker's own list, so set()
     * here also changes that list.
     */
    public static ArrayList<Uri> imageUris = new ArrayList();
    public LinearLayout containerLayout;
    ImageView backgroundView;
    public Touch_Image_View image1;
    public Touch_Image_View image2;
    public Touch_Image_View image3;

    private View rootView;

    /**
     * Only valid after onCreateView has bound backgroundView; before that the field is null.
     */
    public final void setBackgroundStyle(int bg_res, int color) {
        backgroundView.setImageResource(bg_res);
        backgroundView.setBackgroundColor(color);
    }

    /**
     * -1 is Activity.RESULT_OK, and 20 matches the request code onClick sends; other results are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            switch (requestCode) {
                case 20:
                    // The slot is chosen by the name onClick stored, and the list entry by value
                    // through the slot's tag. The right entry is therefore replaced even after
                    // drags have moved images without reordering the list. set() throws if the tag
                    // is no longer in the list.
                    if (Collage_Edit_Activity.editEnabled) {
                        if (Collage_Edit_Activity.imagePath.equals("img1")) {
                            imageUris.set(imageUris.indexOf(image1.getTag()), Collage_Edit_Activity.imageUri);
                            image1.setImageURI(Collage_Edit_Activity.imageUri);
                            image1.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img2")) {
                            imageUris.set(imageUris.indexOf(image2.getTag()), Collage_Edit_Activity.imageUri);
                            image2.setImageURI(Collage_Edit_Activity.imageUri);
                            image2.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img3")) {
                            imageUris.set(imageUris.indexOf(image3.getTag()), Collage_Edit_Activity.imageUri);
                            image3.setImageURI(Collage_Edit_Activity.imageUri);
                            image3.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        // Cleared even when imagePath matched no slot.
                        Collage_Edit_Activity.editEnabled = false;
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Records the tapped slot's name and current Uri in the editor's static fields, then starts
     * the editor for a result; other views start nothing.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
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
            default:
                return;
        }
        startActivityForResult(intent, 20);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The picker's list must hold at least three URIs, or get(2) below throws.
        rootView = inflater.inflate(R.layout.collage_3_2, container, false);
        imageUris = Image_Picker_Activity.selectedUris;
        containerLayout = rootView.findViewById(R.id.fl_Container_Fragment);
        backgroundView = rootView.findViewById(R.id.iv_Background);
        image1 = rootView.findViewById(R.id.iv_Image1);
        image1.setOnLongClickListener(new LongClickDragListener((byte) 0));
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // setClipToOutline is only available from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            image1.setClipToOutline(true);
        }
        image2 = rootView.findViewById(R.id.iv_Image2);
        image2.setOnLongClickListener(new LongClickDragListener((byte) 0));
        image2.setOnClickListener(this);
        image2.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            image2.setClipToOutline(true);
        }
        image3 = rootView.findViewById(R.id.iv_Image3);
        image3.setOnLongClickListener(new LongClickDragListener((byte) 0));
        image3.setOnClickListener(this);
        image3.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            image3.setClipToOutline(true);
        }
        // The Uri string is used as a file path. Picasso loads in the background and fits the
        // image inside 700 by 700, shrinking but never enlarging, so 1400 by 700 becomes 700 by
        // 350.
        Picasso.with(getActivity()).load(new File(imageUris.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image1, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image2, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image3, null);
        // Tags begin in list order, so slot N holds entry N until a drag swaps them.
        image1.setTag(imageUris.get(0));
        image2.setTag(imageUris.get(1));
        image3.setTag(imageUris.get(2));
        return rootView;
    }

    /**
     * Returning true for every event, including drag start, lets this view receive the drop. Tags
     * swap with the drawables so each still names the picture shown, while imageUris keeps its
     * order. Dropping a view on itself changes nothing.
     */
    @Override
    public boolean onDrag(View view, DragEvent event) {
        // 3 is DragEvent.ACTION_DROP: swap the images and their URIs
        if (event.getAction() == 3) {
            ImageView target = (ImageView) view;
            // LongClickDragListener stored the long-pressed view in this payload.
            ImageView source = (ImageView) ((DragPayload) event.getLocalState()).view;
            Drawable temp = source.getDrawable();
            source.setImageDrawable(target.getDrawable());
            target.setImageDrawable(temp);
            Uri tempForURIBackground = (Uri) view.getTag();
            view.setTag(source.getTag());
            source.setTag(tempForURIBackground);
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Drag local state that names the view the drag began from.
     */
    final class DragPayload {
        View view;

        DragPayload(View v) {
            this.view = v;
        }
    }

    final class LongClickDragListener implements View.OnLongClickListener {
        /**
         * Starts a drag with an empty clip and a shadow of the view; returning true consumes the
         * long press.
         */
        @Override
        public final boolean onLongClick(View view) {
            view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), new DragPayload(view), 0);
            return true;
        }

        private LongClickDragListener() {
        }

        LongClickDragListener(byte b) {
            this();
        }
    }
}
