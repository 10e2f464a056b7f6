/*
 * Shows seven photos in the collage_7_7 layout, one Touch_Image_View per slot, and keeps the
 * static imageUris list in step with what each slot displays. onCreateView must run before
 * anything else: it takes the picker's list, wires click, long-click and drag listeners on every
 * slot, loads each photo with Picasso and stores each slot's Uri as its view tag. A tap passes the
 * slot name and its Uri to the edit screen through static fields of Collage_Edit_Activity, and
 * onActivityResult reads those fields back to replace that slot. A long press starts a drag, and a
 * drop swaps the two photos, their tags and their list entries. The public setters let the host
 * restyle the margins, background, rotation and corner radius of all slots.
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

public class Collage_7_7 extends Fragment
        implements View.OnClickListener, View.OnDragListener {

    /**
     * Slot order of the collage: entry i is the Uri shown in image(i+1), and onActivityResult and
     * onDrag keep it matching the views. Being static, it is shared by every instance of this
     * class.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    private View rootView;
    /**
     * Each view's tag holds the Uri it currently shows; onClick reads these tags, while
     * onActivityResult and onDrag rewrite them.
     */
    public Touch_Image_View image1, image2, image3, image4, image5, image6,image7;

    LinearLayout container;
    ImageView backgroundImage;

    /**
     * Puts half the given value on each side of the container, so the two sides of an axis add up
     * to the full value; for example, 20 gives 10 on every side. The cast needs the container's
     * parent to be a FrameLayout, and container is only set once onCreateView has run.
     */
    public void setContainerMargin(int margin) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) container.getLayoutParams();
        layoutParams.setMargins(margin / 2, margin / 2, margin / 2, margin / 2);
        container.setLayoutParams(layoutParams);
    }

    /**
     * Shows the drawable resource on the background view and paints bgColor behind it, so
     * transparent parts of the image show the color.
     */
    public void setBackgroundImage(int image, int bgColor) {
        backgroundImage.setImageResource(image);
        backgroundImage.setBackgroundColor(bgColor);
    }

    /**
     * Turns every slot by the same number of degrees. The sign is dropped first, so -30 and 30
     * both give a 30 degree turn.
     */
    public void setRotationAll(int angle) {
        angle = Math.abs(angle);
        image1.setRotation(angle);
        image2.setRotation(angle);
        image3.setRotation(angle);
        image4.setRotation(angle);
        image5.setRotation(angle);
        image6.setRotation(angle);
        image7.setRotation(angle);
    }

    public void setCornerRadiusAll(int radius) {
        // Integer division by four comes before the value reaches all seven slots; for example, 10
        // becomes 2, and any value from 0 to 3 becomes 0.
        radius /= 4;
        image1.setCORNER_RADIUS(radius);
        image2.setCORNER_RADIUS(radius);
        image3.setCORNER_RADIUS(radius);
        image4.setCORNER_RADIUS(radius);
        image5.setCORNER_RADIUS(radius);
        image6.setCORNER_RADIUS(radius);
        image7.setCORNER_RADIUS(radius);
    }

    /**
     * Handles the return from the edit screen that onClick opens with request code 20. Only
     * RESULT_OK with the shared edit flag set changes anything. The slot is chosen from the
     * imagePath marker that onClick stored, and that slot's list entry, displayed image and tag
     * all take the returned Uri, so later taps and drags see the edited photo.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 20: {
                    if (Collage_Edit_Activity.editEnabled) {
                        // Clearing imagePath after a match stops a later result from landing in
                        // this slot again.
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
                        }
                        // The flag is reset whether or not a slot matched, so the next result is
                        // ignored unless the flag is set again.
                        Collage_Edit_Activity.editEnabled = false;
                    }
                }
                break;
            }
        }
    }

    /**
     * A tap records which slot it was ("img1" to "img7") and that slot's current Uri, taken from
     * its tag, in Collage_Edit_Activity's static fields. It then opens Image_Edit_Activity with
     * request code 20. onActivityResult compares these exact strings and this code, so both sides
     * must change together.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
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
        }
    }

    /**
     * Inflates the layout and prepares all seven slots. It reads indexes 0 to 6 of the picker's
     * list, so that list must hold at least seven Uris or get throws IndexOutOfBoundsException.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.collage_7_7, container, false);

        // The picker's list object is assigned by reference, not copied, so the set and swap calls
        // in this class change that same list.
        imageUris = Image_Picker_Activity.selectedUris;

        this.container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        backgroundImage = (ImageView) rootView.findViewById(R.id.iv_Background);

        // Each slot gets a long-click listener that starts a drag, and this fragment as its click
        // and drop handler. It also clips to its outline; setClipToOutline exists only from API
        // 21, hence the version check.
        image1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        image1.setOnLongClickListener(new LongClickDragStarter());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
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

        image5 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image5);
        image5.setOnLongClickListener(new LongClickDragStarter());
        image5.setOnClickListener(this);
        image5.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            image5.setClipToOutline(true);
        }

        image6 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image6);
        image6.setOnLongClickListener(new LongClickDragStarter());
        image6.setOnClickListener(this);
        image6.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            image6.setClipToOutline(true);
        }

        image7 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image7);
        image7.setOnLongClickListener(new LongClickDragStarter());
        image7.setOnClickListener(this);
        image7.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            image7.setClipToOutline(true);
        }

        // The Uri's string form is used as a file path. With resize, centerInside and
        // onlyScaleDown, images larger than 700x700 shrink to fit inside that box and keep their
        // aspect ratio, and smaller ones stay as they are; for example, 1400x1050 loads as 700x525
        // and 500x400 stays 500x400. Loading is asynchronous and no callback is given.
        Picasso.with(getActivity())
                .load(new File(imageUris.get(0).toString()))
                .resize(700, 700).centerInside().onlyScaleDown()
                .into(image1, null);

        Picasso.with(getActivity())
                .load(new File(imageUris.get(1).toString()))
                .resize(700, 700).centerInside().onlyScaleDown()
                .into(image2, null);

        Picasso.with(getActivity())
                .load(new File(imageUris.get(2).toString()))
                .resize(700, 700).centerInside().onlyScaleDown()
                .into(image3, null);

        Picasso.with(getActivity())
                .load(new File(imageUris.get(3).toString()))
                .resize(700, 700).centerInside().onlyScaleDown()
                .into(image4, null);

        Picasso.with(getActivity())
                .load(new File(imageUris.get(4).toString()))
                .resize(700, 700).centerInside().onlyScaleDown()
                .into(image5, null);

        Picasso.with(getActivity())
                .load(new File(imageUris.get(5).toString()))
                .resize(700, 700).centerInside().onlyScaleDown()
                .into(image6, null);

        Picasso.with(getActivity())
                .load(new File(imageUris.get(6).toString()))
                .resize(700, 700).centerInside().onlyScaleDown()
                .into(image7, null);

        // Tags come from the same list entries as the loaded files, so each view's tag matches the
        // photo it shows; onClick and onDrag rely on this pairing.
        image1.setTag(imageUris.get(0));
        image2.setTag(imageUris.get(1));
        image3.setTag(imageUris.get(2));
        image4.setTag(imageUris.get(3));
        image5.setTag(imageUris.get(4));
        image6.setTag(imageUris.get(5));
        image7.setTag(imageUris.get(6));

        return rootView;

    }

    /**
     * Only the drop event does any work. The target is the view under the drop, and the source
     * comes from the DragData that LongClickDragStarter passed as local state. Returning true for
     * every event, including the drag start, keeps this view receiving the later drag events.
     */
    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        if (dragEvent.getAction() == DragEvent.ACTION_DROP) {
            ImageView destView = (ImageView) view;
            DragData dragData = (DragData) dragEvent.getLocalState();
            ImageView src = (ImageView) dragData.view;

            // The displayed drawables are exchanged directly, so the images change without being
            // loaded from file again.
            Drawable temp = src.getDrawable();
            src.setImageDrawable(destView.getDrawable());
            destView.setImageDrawable(temp);

            // After the tags are exchanged, each view's tag holds the other's old Uri, so the two
            // indexOf calls find the two slots and the swap moves the list entries to match the
            // views. For example, image1 shows A at index 0 and image3 shows C at index 2.
            // Dropping image1 onto image3 tags image3 with A and image1 with C, and the swap
            // leaves C at 0 and A at 2. A view dropped on itself swaps an index with itself and
            // changes nothing.
            Uri tempURI = (Uri) view.getTag();
            view.setTag(src.getTag());
            src.setTag(tempURI);
            Collections.swap(imageUris, imageUris.indexOf(view.getTag()), imageUris.indexOf(src.getTag()));
        }
        return true;
    }

    /**
     * Long-press handler that starts the drag with an empty plain-text ClipData and a shadow of
     * the pressed view. The view travels in a DragData local state, which getLocalState returns
     * only within the same activity. Returning true consumes the long press, so no click follows
     * it.
     */
    final class LongClickDragStarter implements View.OnLongClickListener {
        @Override
        public final boolean onLongClick(View view) {
            view.startDrag(ClipData.newPlainText("",""), new View.DragShadowBuilder(view), new DragData(view), 0);
            return true;
        }
    }

    /**
     * Carries the view a drag started from, so onDrag can swap its image and tag with the drop
     * target.
     */
    final class DragData {
        View view;
        DragData(View view) {
            this.view = view;
        }
    }

    /**
     * Adds nothing beyond the base lifecycle call.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

}
