/*
 * Builds a six-slot photo collage in a fragment whose layout wraps the slots in a container with
 * adjustable margins. onCreateView inflates the layout and points the static imageUris at the
 * picker's selected list. It loads the first six files into the slots and stores each Uri as that
 * slot's tag. Long-press drags between slots swap pictures, tags and list positions together. A
 * tap hands the slot name and Uri to the editor through static fields of Collage_Edit_Activity,
 * and the matching onActivityResult writes the edited Uri back into that slot. The margin,
 * background, rotation and corner methods act on views created in onCreateView and must not be
 * called before it.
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

public class Collage_6_18 extends Fragment implements View.OnClickListener, View.OnDragListener {
    /**
     * One static list for all instances. onCreateView swaps in the picker's list object, so edits
     * and drags here change that list as well. Index i belongs to slot i+1.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<Uri>();
    /**
     * A slot's tag always carries the Uri it currently displays. Taps read it, drops exchange it,
     * and edit results overwrite it.
     */
    public Touch_Image_View image1;
    public Touch_Image_View image2;
    public Touch_Image_View image3;
    public Touch_Image_View image4;
    public Touch_Image_View image5;
    public Touch_Image_View image6;
    /**
     * The only target of setContainerMargin.
     */
    LinearLayout container;
    /**
     * Backdrop view behind the slots, changed only by setBackground.
     */
    ImageView iv_Background;
    private View rootView;

    /**
     * Splits the input evenly across all four sides with integer division: 15 gives 7 on each
     * side, and 1 gives 0. The container's layout params must be FrameLayout.LayoutParams, or the
     * cast throws ClassCastException.
     */
    public final void setContainerMargin(int margin) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) container.getLayoutParams();
        layoutParams.setMargins(margin / 2, margin / 2, margin / 2, margin / 2);
        container.setLayoutParams(layoutParams);
    }

    /**
     * Applies a resource image and a background color to one view. The color appears wherever the
     * resource leaves the view uncovered or transparent.
     */
    public final void setBackground(int resourceId, int color) {

        iv_Background.setImageResource(resourceId);
        iv_Background.setBackgroundColor(color);
    }

    /**
     * Every slot gets the absolute value of the input, so -45 and 45 produce the same 45-degree
     * turn.
     */
    public final void rotateImages(int rotate) {
        int rotaate = Math.abs(rotate);
        image1.setRotation(rotaate);
        image2.setRotation(rotaate);
        image3.setRotation(rotaate);
        image4.setRotation(rotaate);
        image5.setRotation(rotaate);
        image6.setRotation(rotaate);
    }

    /**
     * Each slot receives a quarter of the input, rounded down by integer division: 20 gives 5, 9
     * gives 2, and 0 to 3 give 0.
     */
    public final void applyCornerRadius(int cRadius) {
        int pd = cRadius / 4;
        image1.setCORNER_RADIUS(pd);
        image2.setCORNER_RADIUS(pd);
        image3.setCORNER_RADIUS(pd);
        image4.setCORNER_RADIUS(pd);
        image5.setCORNER_RADIUS(pd);
        image6.setCORNER_RADIUS(pd);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 20:
                if (resultCode == Activity.RESULT_OK) {
                    // This class only ever sets editEnabled to false, so an edit lands only when
                    // another screen has turned it on.
                    if (Collage_Edit_Activity.editEnabled) {
                        if (Collage_Edit_Activity.imagePath.equals("img1")) {
                            // The list entry, displayed image and tag are updated together, so
                            // later drags and taps agree. setImageURI loads the file without the
                            // 700-pixel Picasso cap used in onCreateView.
                            imageUris.set(0, Collage_Edit_Activity.imageUri);
                            image1.setImageURI(Collage_Edit_Activity.imageUri);
                            image1.setTag(Collage_Edit_Activity.imageUri);
                            // The cleared name matches no slot, so a stray later result cannot
                            // overwrite this one.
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
                        }
                        // Cleared after every handled result, matched or not, so one edit is
                        // applied at most once.
                        Collage_Edit_Activity.editEnabled = false;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_Image1:
                Collage_Edit_Activity.imagePath = "img1";
                // Taken from the tag, so after a drag the Uri is the one now shown in this slot.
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
            case R.id.iv_Image5:
                Collage_Edit_Activity.imagePath = "img5";
                Collage_Edit_Activity.imageUri = (Uri) image5.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image6:
                Collage_Edit_Activity.imagePath = "img6";
                Collage_Edit_Activity.imageUri = (Uri) image6.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater
                                     inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.collage_6_18, container, false);
        // Points at the picker's list itself, not a copy, so both screens see the same changes.
        imageUris = Image_Picker_Activity.selectedUris;
        this.container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        iv_Background = (ImageView) rootView.findViewById(R.id.iv_Background);
        image1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        // Every slot shares this fragment as click and drop listener but gets its own drag
        // starter, so any slot can be dropped on any other.
        image1.setOnLongClickListener(new LongPressDragStarter());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // Clipping to the outline is only available from API 21, so earlier versions skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            image1.setClipToOutline(true);
        }
        image2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        image2.setOnLongClickListener(new LongPressDragStarter());
        image2.setOnClickListener(this);
        image2.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            image2.setClipToOutline(true);
        }
        image3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
        image3.setOnLongClickListener(new LongPressDragStarter());
        image3.setOnClickListener(this);
        image3.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            image3.setClipToOutline(true);
        }
        image4 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image4);
        image4.setOnLongClickListener(new LongPressDragStarter());
        image4.setOnClickListener(this);
        image4.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            image4.setClipToOutline(true);
        }
        image5 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image5);
        image5.setOnLongClickListener(new LongPressDragStarter());
        image5.setOnClickListener(this);
        image5.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            image5.setClipToOutline(true);
        }
        image6 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image6);
        image6.setOnLongClickListener(new LongPressDragStarter());
        image6.setOnClickListener(this);
        image6.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            image6.setClipToOutline(true);
        }
        // The Uri text is treated as a file path. Picasso keeps the aspect ratio and only scales
        // down to fit 700 by 700. A 2100 by 1400 picture becomes 700 by 467, and a 600 by 600 one
        // is left alone. Loading is asynchronous, and no callback is given.
        Picasso.with(getActivity())
                .load(new File(imageUris.get(0).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image1, null);
        Picasso.with(getActivity())
                .load(new File(imageUris.get(1).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image2, null);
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
        Picasso.with(getActivity())
                .load(new File(imageUris.get(5).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image6, null);
        // These tags are what onClick and onDrag read later, once user input arrives after this
        // method returns.
        image1.setTag(imageUris.get(0));
        image2.setTag(imageUris.get(1));
        image3.setTag(imageUris.get(2));
        image4.setTag(imageUris.get(3));
        image5.setTag(imageUris.get(4));
        image6.setTag(imageUris.get(5));
        return rootView;
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {
        if (event.getAction() == DragEvent.ACTION_DROP) {
            ImageView iv1 = (ImageView) view;
            // LongPressDragStarter put a DragLocalState here, naming the slot the drag began on.
            DragLocalState state = (DragLocalState) event.getLocalState();
            ImageView iv2 = (ImageView) state.view;
            // Kept aside before iv2 is overwritten, so the pictures can trade places.
            Drawable iv2Resource = iv2.getDrawable();

            iv2.setImageDrawable(iv1.getDrawable());
            iv1.setImageDrawable(iv2Resource);
            // For example, slot 2 shows B at index 1 and slot 5 shows E at index 4, and slot 2 is
            // dropped on slot 5. After these three lines, slot 5's tag is B and slot 2's is E.
            // indexOf returns 1 and 4, and the list becomes [A, E, C, D, B, ...]. A drop onto the
            // same slot yields equal indexes and changes nothing.
            Uri temp = (Uri) view.getTag();
            view.setTag(iv2.getTag());
            iv2.setTag(temp);
            // The shared list is swapped too, so its index still matches each slot.
            Collections.swap(imageUris, imageUris.indexOf(view.getTag()), imageUris.indexOf(iv2.getTag()));
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Travels as the drag's local state, giving the drop handler the source view without going
     * through ClipData.
     */
    final class DragLocalState {
        //Hold the view where the long click initiated from
        View view;

        DragLocalState(View value) {
            view = value;
        }
    }

    /**
     * Starts a system drag from the long-pressed slot. The ClipData is empty because the source
     * view travels as local state.
     */
    final class LongPressDragStarter implements View.OnLongClickListener {
        @Override
        public final boolean onLongClick(View touchedView) {
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(touchedView);

            touchedView.startDrag(
                    data,
                    shadowBuilder,
                    new DragLocalState(touchedView),
                    0);
            // Consuming the long press keeps the slot's click listener from also opening the
            // editor.
            return true;
        }
    }
}
