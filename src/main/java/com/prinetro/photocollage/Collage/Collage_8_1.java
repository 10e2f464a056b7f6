/*
 * Shows eight picked photos in a collage layout: tapping a slot opens the image editor for that
 * photo, and long-pressing a slot starts a drag that swaps it with the slot it is dropped on.
 * onCreateView takes the picker's URI list, loads its first eight entries into the eight
 * Touch_Image_View slots and tags each slot with its URI. onClick stores the slot key and URI in
 * Collage_Edit_Activity's static fields and starts Image_Edit_Activity with request code 20.
 * onActivityResult reads those same statics to put the edited URI into the slot and the list. The
 * margin, background, rotation and corner setters use views found in onCreateView, so they must
 * run after it.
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

public class Collage_8_1 extends Fragment implements View.OnClickListener, View.OnDragListener {
    /**
     * Static, so it is shared by every instance of this fragment. onCreateView points it at the
     * picker's list, so later set and swap calls change that same list object. Index 0 to 7 lines
     * up with slots 1 to 8.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    LinearLayout containerLayout;
    ImageView backgroundView;
    /**
     * Slot N is found by id iv_ImageN and shows imageUris entry N-1. Its tag holds that entry's
     * Uri, which onClick and onDrag read back.
     */
    public Touch_Image_View touchImage1, touchImage2, touchImage3, touchImage4, touchImage5, touchImage6, touchImage7, touchImage8;
    private View rootView;

    /**
     * Half the given value goes on each of the four sides, using integer division, so 15 gives 7
     * pixels per side. The container's layout params must be FrameLayout.LayoutParams, or the cast
     * throws ClassCastException.
     */
    public final void setContainerMargin(int margin) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) containerLayout.getLayoutParams();
        int margin2 = margin / 2;
        params.setMargins(margin2, margin2, margin2, margin2);
        containerLayout.setLayoutParams(params);
    }

    /**
     * The resource image is drawn over the solid background color, so the color shows through any
     * transparent parts.
     */
    public final void setBackgroundImage(int bg_res, int bg_color) {
        backgroundView.setImageResource(bg_res);
        backgroundView.setBackgroundColor(bg_color);
    }

    /**
     * The sign is dropped, so -30 and 30 both tilt every slot by 30 degrees clockwise. The same
     * angle goes to all eight slots.
     */
    public final void setImagesRotation(int rotation) {
        int rotation_money = Math.abs(rotation);
        touchImage1.setRotation(rotation_money);
        touchImage2.setRotation(rotation_money);
        touchImage3.setRotation(rotation_money);
        touchImage4.setRotation(rotation_money);
        touchImage5.setRotation(rotation_money);
        touchImage6.setRotation(rotation_money);
        touchImage7.setRotation(rotation_money);
        touchImage8.setRotation(rotation_money);
    }

    /**
     * The slider value is divided by four with integer division, so 10 gives a radius of 2 and
     * values 0 to 3 give 0.
     */
    public final void setImagesCornerRadius(int cornerRadius) {
        int cornerRadius2 = cornerRadius / 4;
        touchImage1.setCORNER_RADIUS(cornerRadius2);
        touchImage2.setCORNER_RADIUS(cornerRadius2);
        touchImage3.setCORNER_RADIUS(cornerRadius2);
        touchImage4.setCORNER_RADIUS(cornerRadius2);
        touchImage5.setCORNER_RADIUS(cornerRadius2);
        touchImage6.setCORNER_RADIUS(cornerRadius2);
        touchImage7.setCORNER_RADIUS(cornerRadius2);
        touchImage8.setCORNER_RADIUS(cornerRadius2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor returns RESULT_CANCELED and leaves the slot as it was. Only request
        // code 20, the code used by onClick, is handled.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode != 20) {
                return;
            }
            // When editEnabled is false, the result is ignored. Resetting it at the end stops a
            // later result from applying the same edit twice.
            if (Collage_Edit_Activity.editEnabled) {
                Touch_Image_View imageView;
                // The img1 case does its own update inline; the other keys pick a view and share
                // the update after the chain.
                if (Collage_Edit_Activity.imagePath.equals("img1")) {
                    imageUris.set(0, Collage_Edit_Activity.imageUri);
                    imageView = touchImage1;
                    imageView.setImageURI(Collage_Edit_Activity.imageUri);
                    touchImage1.setTag(Collage_Edit_Activity.imageUri);
                    Collage_Edit_Activity.imagePath = "";
                } else {
                    if (Collage_Edit_Activity.imagePath.equals("img2")) {
                        imageUris.set(1, Collage_Edit_Activity.imageUri);
                        imageView = touchImage2;
                    } else if (Collage_Edit_Activity.imagePath.equals("img3")) {
                        imageUris.set(2, Collage_Edit_Activity.imageUri);
                        imageView = touchImage3;
                    } else if (Collage_Edit_Activity.imagePath.equals("img4")) {
                        imageUris.set(3, Collage_Edit_Activity.imageUri);
                        imageView = touchImage4;
                    } else if (Collage_Edit_Activity.imagePath.equals("img5")) {
                        imageUris.set(4, Collage_Edit_Activity.imageUri);
                        imageView = touchImage5;
                    } else if (Collage_Edit_Activity.imagePath.equals("img6")) {
                        imageUris.set(5, Collage_Edit_Activity.imageUri);
                        imageView = touchImage6;
                    } else if (Collage_Edit_Activity.imagePath.equals("img7")) {
                        imageUris.set(6, Collage_Edit_Activity.imageUri);
                        imageView = touchImage7;
                    } else if (Collage_Edit_Activity.imagePath.equals("img8")) {
                        imageUris.set(7, Collage_Edit_Activity.imageUri);
                        imageView = touchImage8;
                    } else {
                        // No matching slot: only clear the edit flag
                        Collage_Edit_Activity.editEnabled = false;
                        return;
                    }
                    // The list entry is already replaced above. Here the view shows the edited
                    // image and takes the new tag, so a later tap or drag sees the new URI.
                    // imagePath is then cleared.
                    imageView.setImageURI(Collage_Edit_Activity.imageUri);
                    imageView.setTag(Collage_Edit_Activity.imageUri);
                    Collage_Edit_Activity.imagePath = "";
                }
                Collage_Edit_Activity.editEnabled = false;
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent imageEdit;
        // Each slot id writes its key and current tag into the editor's static fields before the
        // editor starts, because onActivityResult reads them back to find the slot. Clicks from
        // other views return without starting anything.
        switch (v.getId()) {
            case R.id.iv_Image1:
                Collage_Edit_Activity.imagePath = "img1";
                Collage_Edit_Activity.imageUri = (Uri) touchImage1.getTag();
                imageEdit = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image2:
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) touchImage2.getTag();
                imageEdit = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image3:
                Collage_Edit_Activity.imagePath = "img3";
                Collage_Edit_Activity.imageUri = (Uri) touchImage3.getTag();
                imageEdit = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image4:
                Collage_Edit_Activity.imagePath = "img4";
                Collage_Edit_Activity.imageUri = (Uri) touchImage4.getTag();
                imageEdit = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image5:
                Collage_Edit_Activity.imagePath = "img5";
                Collage_Edit_Activity.imageUri = (Uri) touchImage5.getTag();
                imageEdit = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image6:
                Collage_Edit_Activity.imagePath = "img6";
                Collage_Edit_Activity.imageUri = (Uri) touchImage6.getTag();
                imageEdit = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image7:
                Collage_Edit_Activity.imagePath = "img7";
                Collage_Edit_Activity.imageUri = (Uri) touchImage7.getTag();
                imageEdit = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image8:
                Collage_Edit_Activity.imagePath = "img8";
                Collage_Edit_Activity.imageUri = (Uri) touchImage8.getTag();
                imageEdit = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            default:
                return;
        }
        startActivityForResult(imageEdit, 20);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container; the framework adds the
        // returned view itself.
        rootView = inflater.inflate(R.layout.collage_8_1, container, false);

        // This copies the reference, not the contents. The picker's list must hold at least eight
        // URIs, or the get calls below throw IndexOutOfBoundsException.
        imageUris = Image_Picker_Activity.selectedUris;

        containerLayout = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        backgroundView = (ImageView) rootView.findViewById(R.id.iv_Background);

        // Every slot gets the same three listeners. A long press starts a drag, a tap opens the
        // editor, and this fragment receives drops on the slot.
        touchImage1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        touchImage1.setOnLongClickListener(new DragStartListener());
        touchImage1.setOnClickListener(this);
        touchImage1.setOnDragListener(this);
        // setClipToOutline exists from API 21. It makes the view draw only inside its outline
        // shape.
        if (Build.VERSION.SDK_INT >= 21) {
            touchImage1.setClipToOutline(true);
        }
        touchImage2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        touchImage2.setOnLongClickListener(new DragStartListener());
        touchImage2.setOnClickListener(this);
        touchImage2.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            touchImage2.setClipToOutline(true);
        }

        touchImage3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
        touchImage3.setOnLongClickListener(new DragStartListener());
        touchImage3.setOnClickListener(this);
        touchImage3.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            touchImage3.setClipToOutline(true);
        }

        touchImage4 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image4);
        touchImage4.setOnLongClickListener(new DragStartListener());
        touchImage4.setOnClickListener(this);
        touchImage4.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            touchImage4.setClipToOutline(true);
        }

        touchImage5 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image5);
        touchImage5.setOnLongClickListener(new DragStartListener());
        touchImage5.setOnClickListener(this);
        touchImage5.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            touchImage5.setClipToOutline(true);
        }

        touchImage6 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image6);
        touchImage6.setOnLongClickListener(new DragStartListener());
        touchImage6.setOnClickListener(this);
        touchImage6.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            touchImage6.setClipToOutline(true);
        }

        touchImage7 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image7);
        touchImage7.setOnLongClickListener(new DragStartListener());
        touchImage7.setOnClickListener(this);
        touchImage7.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            touchImage7.setClipToOutline(true);
        }

        touchImage8 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image8);
        touchImage8.setOnLongClickListener(new DragStartListener());
        touchImage8.setOnClickListener(this);
        touchImage8.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            touchImage8.setClipToOutline(true);
        }

		// The URI's string form is used as a file path. centerInside with onlyScaleDown fits large
		// images within 700 by 700 and keeps their aspect ratio, so a 1400 by 1050 photo loads at
		// 700 by 525. A 500 by 300 photo stays as it is. No callback is passed.
		Picasso.with(getActivity())
				.load(new File(imageUris.get(0).toString()))
				.resize(700, 700).centerInside().onlyScaleDown()
				.into(touchImage1, null);

		Picasso.with(getActivity())
				.load(new File(imageUris.get(1).toString()))
				.resize(700, 700).centerInside().onlyScaleDown()
				.into(touchImage2, null);

		Picasso.with(getActivity())
				.load(new File(imageUris.get(2).toString()))
				.resize(700, 700).centerInside().onlyScaleDown()
				.into(touchImage3, null);
		Picasso.with(getActivity())
				.load(new File(imageUris.get(3).toString()))
				.resize(700, 700).centerInside().onlyScaleDown()
				.into(touchImage4, null);
		Picasso.with(getActivity())
				.load(new File(imageUris.get(4).toString()))
				.resize(700, 700).centerInside().onlyScaleDown()
				.into(touchImage5, null);
		Picasso.with(getActivity())
				.load(new File(imageUris.get(5).toString()))
				.resize(700, 700).centerInside().onlyScaleDown()
				.into(touchImage6, null);
		Picasso.with(getActivity())
				.load(new File(imageUris.get(6).toString()))
				.resize(700, 700).centerInside().onlyScaleDown()
				.into(touchImage7, null);

		Picasso.with(getActivity())
				.load(new File(imageUris.get(7).toString()))
				.resize(700, 700).centerInside().onlyScaleDown()
				.into(touchImage8, null);

		// The tags are set right away, while the Picasso loads finish later. A tap before an image
		// appears still sends the correct URI.
		touchImage1.setTag(imageUris.get(0));
        touchImage2.setTag(imageUris.get(1));
        touchImage3.setTag(imageUris.get(2));
        touchImage4.setTag(imageUris.get(3));
        touchImage5.setTag(imageUris.get(4));
        touchImage6.setTag(imageUris.get(5));
        touchImage7.setTag(imageUris.get(6));
        touchImage8.setTag(imageUris.get(7));
        return rootView;
    }

    @Override
    public boolean onDrag(View v, DragEvent evt) {

        // Only ACTION_DROP does any work. All other drag actions fall through to return true.
        switch (evt.getAction()) {
            case DragEvent.ACTION_DROP:
                // The drop target and the view that started the drag.
                ImageView view = (ImageView) v;
                // The local state is the DragLocalState built in onLongClick, so any drag that
                // reaches these slots must come from DragStartListener.
                ImageView dragView = (ImageView) ((DragLocalState) evt.getLocalState()).view;

                // Swap the images and their URI tags.
                Drawable tmpDrawable = dragView.getDrawable();
                dragView.setImageDrawable(view.getDrawable());
                view.setImageDrawable(tmpDrawable);

                // v is the same object as view. Dropping a slot on itself leaves it unchanged.
                // imageUris swaps the two entries too.
                Uri url = (Uri) v.getTag();
                v.setTag(dragView.getTag());
                dragView.setTag(url);
                // After the tag swap, v holds the dragged URI B and dragView holds the target's
                // URI A. Swapping at indexOf(B) and indexOf(A) moves the list entries the same
                // way. Both URIs must be in imageUris, or indexOf returns -1 and swap throws. With
                // repeated URIs, indexOf finds the first match.
                Collections.swap(imageUris, imageUris.indexOf(v.getTag()), imageUris.indexOf(dragView.getTag()));

                break;
            default:
        }

        // Returning true on ACTION_DRAG_STARTED is what keeps the slot receiving the rest of the
        // drag events, including the drop.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Attached to every slot as its long-click listener.
     */
    final class DragStartListener implements View.OnLongClickListener {
        @Override
        public final boolean onLongClick(View v) {
            // The clip data is empty because the dropped slot is found through the local state.
            ClipData clipData = ClipData.newPlainText("", "");
            View.DragShadowBuilder dragShadowBuilder = new View.DragShadowBuilder(v);
            DragLocalState dragLocalState = new DragLocalState(v);

            // Starts the drag
            v.startDrag(clipData  // the object containing the clip data
                    , dragShadowBuilder  // the drag shadow builder
                    , dragLocalState  // local object carrying the dragged view
                    , 0           // no flags
            );

            // Indicate that this listener consumed the event.
            return true;
        }
    }

    /**
     * Carries the slot that started the drag to onDrag through DragEvent.getLocalState.
     */
    final class DragLocalState {
        View view;
        DragLocalState(View v) {
            view = v;
        }
    }
}
