/*
 * Shows nine picked images in a fixed collage layout and lets the user restyle, edit and rearrange
 * them. onCreateView adopts the picker's shared Uri list, loads entries 0 to 8 into the nine
 * Touch_Image_View slots through Picasso and tags each slot with its Uri, so the list needs at
 * least nine entries or get throws. A tap stores the slot name and Uri in static fields of
 * Collage_Edit_Activity and opens the image editor; onActivityResult reads those fields back to
 * replace that slot's image and list entry. A long press starts a drag, and a drop swaps images,
 * tags and list positions between two slots.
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

public class Collage_9_1 extends Fragment implements View.OnClickListener, View.OnDragListener {

    /**
     * Static, so it is shared by every instance and outlives the fragment; onCreateView points it
     * at the picker's list, after which index i holds the Uri shown in slot i+1.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();

    private View rootView;

    /**
     * Each slot's view tag holds the Uri it currently shows; click, drop and edit handling all
     * read the Uri from the tag rather than from a fixed index.
     */
    Touch_Image_View image1, image2, image3, image4, image5, image6, image7, image8, image9;

    ImageView backgroundImage;
    LinearLayout containerLayout;

    /**
     * Splits the value evenly over the four sides with integer division, so 30 gives 15 on each
     * side and 31 also gives 15. The cast requires the container's parent to be a FrameLayout, and
     * containerLayout is null until onCreateView has run.
     */
    public void setContainerMargin(int value) {
        FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) containerLayout
                .getLayoutParams());
        layoutParams.setMargins(value / 2, value / 2, value / 2, value / 2);
        containerLayout.setLayoutParams(layoutParams);
    }

    /**
     * The first argument is used as a drawable resource id and the second as a color int; the
     * resource image is drawn over the background color.
     */
    public void setBackgroundImage(int mode, int mode1) {
        backgroundImage.setImageResource(mode);
        backgroundImage.setBackgroundColor(mode1);
    }

    /**
     * Passes the same value unchanged to each of the nine slots.
     */
    public void setAllInnerMargins(int value) {
        image1.setInnerMargin(value);
        image2.setInnerMargin(value);
        image3.setInnerMargin(value);
        image4.setInnerMargin(value);
        image5.setInnerMargin(value);
        image6.setInnerMargin(value);
        image7.setInnerMargin(value);
        image8.setInnerMargin(value);
        image9.setInnerMargin(value);
    }

    /**
     * Negative input is mirrored, so -15 and 15 both tilt every slot 15 degrees clockwise in View
     * rotation terms.
     */
    public void setAllRotations(int value) {
        value = Math.abs(value);
        image1.setRotation(value);
        image2.setRotation(value);
        image3.setRotation(value);
        image4.setRotation(value);
        image5.setRotation(value);
        image6.setRotation(value);
        image7.setRotation(value);
        image8.setRotation(value);
        image9.setRotation(value);
    }

    /**
     * Quarters the value with integer division before applying it, so 10 becomes 2 and any value
     * from 0 to 3 becomes 0.
     */
    public void setAllCornerRadii(int value) {
        value /= 4;
        image1.setCORNER_RADIUS(value);
        image2.setCORNER_RADIUS(value);
        image3.setCORNER_RADIUS(value);
        image4.setCORNER_RADIUS(value);
        image5.setCORNER_RADIUS(value);
        image6.setCORNER_RADIUS(value);
        image7.setCORNER_RADIUS(value);
        image8.setCORNER_RADIUS(value);
        image9.setCORNER_RADIUS(value);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful result for request code 20, the code onClick uses, and only
        // while editEnabled is set; imagePath picks the slot by the name onClick stored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 20) {
                if (Collage_Edit_Activity.editEnabled) {
                    if (Collage_Edit_Activity.imagePath.equals("img1")) {
                        // The list index is the slot number minus one; set replaces in place, so
                        // the list keeps its size and slot order.
                        imageUris.set(0, Collage_Edit_Activity.imageUri);
                        // The edited image is loaded with setImageURI directly, without the 700 by
                        // 700 Picasso downscale used at creation.
                        image1.setImageURI(Collage_Edit_Activity.imageUri);
                        image1.setTag(Collage_Edit_Activity.imageUri);
                        // Clearing the name keeps a later result from being routed to this slot
                        // again.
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
                    // Reset even when no slot name matched, so a stale flag never applies a later
                    // result.
                    Collage_Edit_Activity.editEnabled = false;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Each case records which slot is being edited and the Uri it currently shows, which may
        // differ from its original one after a drag swap, then opens the editor with request code
        // 20.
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
            case R.id.iv_Image7:
                Collage_Edit_Activity.imagePath = "img7";
                Collage_Edit_Activity.imageUri = (Uri) image7.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image8:
                Collage_Edit_Activity.imagePath = "img8";
                Collage_Edit_Activity.imageUri = (Uri) image8.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image9:
                Collage_Edit_Activity.imagePath = "img9";
                Collage_Edit_Activity.imageUri = (Uri) image9.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.collage_9_1, container, false);
        // Plain reference assignment, so imageUris and the picker's list are the same object and
        // the set and swap calls below also reorder the picker's list.
        imageUris = Image_Picker_Activity.selectedUris;
        containerLayout = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        backgroundImage = (ImageView) rootView.findViewById(R.id.iv_Background);
        image1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        // Every slot gets the same three handlers: long press starts a drag, click opens the
        // editor, and the drag listener accepts drops. Each DragStartListener is a fresh object
        // holding no state.
        image1.setOnLongClickListener(new DragStartListener());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // View.setClipToOutline exists only from API 21, so older devices skip it and drawing is
        // not clipped to the view's outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            image1.setClipToOutline(true);
        image2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        image2.setOnLongClickListener(new DragStartListener());
        image2.setOnClickListener(this);
        image2.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            image2.setClipToOutline(true);
        image3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
        image3.setOnLongClickListener(new DragStartListener());
        image3.setOnClickListener(this);
        image3.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            image3.setClipToOutline(true);
        image4 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image4);
        image4.setOnLongClickListener(new DragStartListener());
        image4.setOnClickListener(this);
        image4.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            image4.setClipToOutline(true);
        image5 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image5);
        image5.setOnLongClickListener(new DragStartListener());
        image5.setOnClickListener(this);
        image5.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            image5.setClipToOutline(true);
        image6 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image6);
        image6.setOnLongClickListener(new DragStartListener());
        image6.setOnClickListener(this);
        image6.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            image6.setClipToOutline(true);
        image7 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image7);
        image7.setOnLongClickListener(new DragStartListener());
        image7.setOnClickListener(this);
        image7.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            image7.setClipToOutline(true);
        image8 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image8);
        image8.setOnLongClickListener(new DragStartListener());
        image8.setOnClickListener(this);
        image8.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            image8.setClipToOutline(true);
        image9 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image9);
        image9.setOnLongClickListener(new DragStartListener());
        image9.setOnClickListener(this);
        image9.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            image9.setClipToOutline(true);

        // The Uri's string form is used as a file path, so entries must be plain paths.
        // centerInside with resize(700, 700) fits the image inside 700 by 700 keeping its aspect
        // ratio, and onlyScaleDown leaves smaller images alone: 1400 by 1050 becomes 700 by 525,
        // while 500 by 400 stays as is. No callback is passed.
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
        Picasso.with(getActivity())
                .load(new File(imageUris.get(6).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image7, null);
        Picasso.with(getActivity())
                .load(new File(imageUris.get(7).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image8, null);
        Picasso.with(getActivity())
                .load(new File(imageUris.get(8).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image9, null);

        // Tags are set after the load requests are queued; click, drop and edit handling read the
        // Uri from these tags.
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
    public boolean onDrag(View receiverView, DragEvent dragEvent) {
        // Only a drop changes anything; every other drag event just falls through to return true.
        if (dragEvent.getAction() == DragEvent.ACTION_DROP) {
            ImageView receiverImageView, senderImageView;
            Drawable receiverDrawable, senderDrawable;

            receiverImageView = (ImageView) receiverView;
            // The local state is the DragLocalState built in DragStartListener, so this cast holds
            // for drags started by a long press on a slot here.
            senderImageView = (ImageView) ((DragLocalState) dragEvent.getLocalState()).view;

            receiverDrawable = receiverImageView.getDrawable();
            senderDrawable = senderImageView.getDrawable();

            // The two drawables already on screen are exchanged, so nothing is reloaded from disk.
            senderImageView.setImageDrawable(receiverDrawable);
            receiverImageView.setImageDrawable(senderDrawable);

            // senderTag holds the receiver's old Uri before its tag is overwritten, making this a
            // three-step swap. Traced: receiver slot 2 holds U2 and sender slot 5 holds U5; after
            // the tag swap indexOf(U5) is 4 and indexOf(U2) is 1, and swapping those list
            // positions gives list[1]=U5 and list[4]=U2. Dropping a slot on itself swaps an index
            // with itself. If the same Uri sits in two slots, indexOf finds only its first
            // position.
            Uri senderTag = (Uri) receiverView.getTag();
            receiverView.setTag(senderImageView.getTag());
            senderImageView.setTag(senderTag);

            // Keep the list in slot order so an edit replaces the entry of the slot it came from.
            Collections.swap(imageUris, imageUris.indexOf(receiverView.getTag()), imageUris.indexOf(senderImageView.getTag()));
        }

        // Returning true for ACTION_DRAG_STARTED is what lets a view keep receiving the rest of
        // the drag's events, including the drop.
        return true;
    }

    /**
     * Only defers to the superclass; nothing is reloaded on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Carries the dragged view from the long press to onDrag, which uses it as the sender of the
     * swap.
     */
    final class DragLocalState {
        View view;

        DragLocalState(View view) {
            this.view = view;
        }
    }

    final class DragStartListener implements View.OnLongClickListener {
        @Override
        public final boolean onLongClick(View view) {
            // The ClipData is empty plain text because the sender travels in the local state
            // instead; the shadow is drawn from the pressed view, and no flags are set.
            view.startDrag(ClipData.newPlainText("", ""),
                    new View.DragShadowBuilder(view),
                    new DragLocalState(view),
                    0
            );
            // Returning true consumes the long press, so the click handler does not also open the
            // editor.
            return true;
        }
    }
}
