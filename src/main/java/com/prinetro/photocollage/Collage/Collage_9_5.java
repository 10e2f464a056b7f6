/*
 * Shows a nine-photo collage whose slots load images from the picker's selected list. The user can
 * swap photos by long-press dragging one slot onto another, or tap a slot to edit it. onCreateView
 * binds the nine Touch_Image_View slots, wires click, long-click and drag listeners, and loads
 * imageUris entries 0 to 8 into them while tagging each view with its Uri. Three things must stay
 * in step: the static imageUris list, each view's tag, and the static fields of
 * Collage_Edit_Activity. onDrag swaps tags and list entries together, onClick writes the slot name
 * and Uri before starting the editor, and onActivityResult reads them back to update one slot.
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

public class Collage_9_5 extends Fragment implements View.OnClickListener, View.OnDragListener {

    /**
     * Static, so every instance shares it. onCreateView replaces it with the picker's list object
     * itself, so swaps and edits here change that list too. Index n holds the Uri shown in slot
     * n+1.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    /**
     * The nine slots in layout order; they stay null until onCreateView runs, so the public
     * setters below throw NullPointerException if called before it.
     */
    Touch_Image_View image1, image2, image3, image4, image5, image6, image7, image8, image9;
    ImageView background;
    LinearLayout container;
    private View rootView;

    /**
     * Carries the dragged view as the drag's local state, which onDrag reads on drop to find the
     * source slot; local state is only delivered to views in the same activity.
     */
    final class DragData {
        View view;

        DragData(View view) {
            this.view = view;
        }
    }

    final class DragStartListener implements View.OnLongClickListener {
        private DragStartListener() {
        }

        @Override
        public final boolean onLongClick(View view) {
            // The ClipData is empty because the source view travels in DragData, and flags 0 keeps
            // the drag local to this activity. Returning true consumes the long press, so the same
            // touch does not also fire onClick.
            view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), new DragData(view), 0);
            return true;
        }
    }

    /**
     * Puts half of i on each side of the container's margins using integer division; for example i
     * = 9 gives 4 on every side, 8 in total per axis. The cast requires the container's layout
     * params to be FrameLayout.LayoutParams.
     */
    public final void setContainerMargin(int i) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.container.getLayoutParams();
        layoutParams.setMargins(i / 2, i / 2, i / 2, i / 2);
        this.container.setLayoutParams(layoutParams);
    }

    /**
     * i is a drawable resource shown as the image and i2 a color filling the view behind it.
     */
    public final void setBackgroundImageAndColor(int i, int i2) {
        this.background.setImageResource(i);
        this.background.setBackgroundColor(i2);
    }


    /**
     * Passes the same margin to every slot; how it is drawn is up to Touch_Image_View.
     */
    public final void setAllInnerMargins(int margin) {
        image1.setInnerMargin(margin);
        image2.setInnerMargin(margin);
        image3.setInnerMargin(margin);
        image4.setInnerMargin(margin);
        image5.setInnerMargin(margin);
        image6.setInnerMargin(margin);
        image7.setInnerMargin(margin);
        image8.setInnerMargin(margin);
        image9.setInnerMargin(margin);
    }

    public final void setAllRotations(int rotation) {
        // Negative inputs are made positive, so -15 and 15 both rotate every slot by 15.
        int rotationAbs = Math.abs(rotation);
        image1.setRotation(rotationAbs);
        image2.setRotation(rotationAbs);
        image3.setRotation(rotationAbs);
        image4.setRotation(rotationAbs);
        image5.setRotation(rotationAbs);
        image6.setRotation(rotationAbs);
        image7.setRotation(rotationAbs);
        image8.setRotation(rotationAbs);
        image9.setRotation(rotationAbs);
    }

    public final void setAllCornerRadii(int radii) {
        // radii / 4 is integer division done before widening to float, so 10 gives 2.0 rather than
        // 2.5, and 0 to 3 all give 0.
        float radius = radii / 4;
        image1.setCORNER_RADIUS(radius);
        image2.setCORNER_RADIUS(radius);
        image3.setCORNER_RADIUS(radius);
        image4.setCORNER_RADIUS(radius);
        image5.setCORNER_RADIUS(radius);
        image6.setCORNER_RADIUS(radius);
        image7.setCORNER_RADIUS(radius);
        image8.setCORNER_RADIUS(radius);
        image9.setCORNER_RADIUS(radius);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 20) {
                if (Collage_Edit_Activity.editEnabled) {
                    if (Collage_Edit_Activity.imagePath.equals("img1")) {
                        imageUris.set(0, Collage_Edit_Activity.imageUri);
                        image1.setImageURI(Collage_Edit_Activity.imageUri);
                        image1.setTag(Collage_Edit_Activity.imageUri);
                        // Clearing imagePath means a later result that arrives without a fresh
                        // onClick matches none of the slot names.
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
                    // Reset whether or not a slot matched, so the next result is ignored unless
                    // editEnabled is set true again.
                    Collage_Edit_Activity.editEnabled = false;
                }
            }
        }
    }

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
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, since the framework adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.collage_9_5, container, false);
        // The same list object, not a copy; it must hold at least nine entries or the get calls
        // below throw IndexOutOfBoundsException.
        imageUris = Image_Picker_Activity.selectedUris;
        this.container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        this.background = (ImageView) rootView.findViewById(R.id.iv_Background);
        image1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        // Each slot gets its own DragStartListener, while click and drag events go to this
        // fragment. The fragment tells slots apart by view id in onClick and by the view argument
        // in onDrag.
        image1.setOnLongClickListener(new DragStartListener());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // setClipToOutline exists only from API 21, so on older devices the slots are drawn
        // without clipping to their outline.
        if (Build.VERSION.SDK_INT >= 21) {
            image1.setClipToOutline(true);
        }
        image2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        image2.setOnLongClickListener(new DragStartListener());
        image2.setOnClickListener(this);
        image2.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            image2.setClipToOutline(true);
        }
        image3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
        image3.setOnLongClickListener(new DragStartListener());
        image3.setOnClickListener(this);
        image3.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            image3.setClipToOutline(true);
        }
        image4 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image4);
        image4.setOnLongClickListener(new DragStartListener());
        image4.setOnClickListener(this);
        image4.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            image4.setClipToOutline(true);
        }
        image5 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image5);
        image5.setOnLongClickListener(new DragStartListener());
        image5.setOnClickListener(this);
        image5.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            image5.setClipToOutline(true);
        }
        image6 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image6);
        image6.setOnLongClickListener(new DragStartListener());
        image6.setOnClickListener(this);
        image6.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            image6.setClipToOutline(true);
        }
        image7 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image7);
        image7.setOnLongClickListener(new DragStartListener());
        image7.setOnClickListener(this);
        image7.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            image7.setClipToOutline(true);
        }
        image8 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image8);
        image8.setOnLongClickListener(new DragStartListener());
        image8.setOnClickListener(this);
        image8.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            image8.setClipToOutline(true);
        }
        image9 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image9);
        image9.setOnLongClickListener(new DragStartListener());
        image9.setOnClickListener(this);
        image9.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            image9.setClipToOutline(true);
        }
        // Each Uri string is used as a file path. resize(700, 700) with centerInside and
        // onlyScaleDown fits the bitmap inside 700 by 700 keeping its aspect ratio and never
        // enlarges it. For example, 1400 by 1000 becomes 700 by 500, while 500 by 300 stays as it
        // is. Loading runs asynchronously and no callback is passed.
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
        // Tags are set at once, not when loading finishes, so onClick and onDrag can read a slot's
        // Uri even before its bitmap appears.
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
    public boolean onDrag(View view, DragEvent dragEvent) {
        Uri uri;
        DragData dragData;
        ImageView imageView;
        Drawable drawable;
        // On drop, swap images and tags between the dragged view and the target
        if (dragEvent.getAction() == DragEvent.ACTION_DROP) {
            // view is the target slot and the DragData local state names the source slot. Dropping
            // a slot onto itself exchanges its drawable and tag with themselves and leaves it
            // unchanged.
            imageView = (ImageView) view;
            dragData = (DragData) dragEvent.getLocalState();
            ImageView imageView2 = (ImageView) dragData.view;
            // Keeping the source drawable first lets the two setImageDrawable calls exchange the
            // images without losing one.
            drawable = imageView2.getDrawable();
            imageView2.setImageDrawable(imageView.getDrawable());
            imageView.setImageDrawable(drawable);
            // Tags are swapped along with drawables so each view's tag keeps naming the image it
            // shows; onClick reads the tag to choose what to edit. imageUris swaps the
            // two entries too.
            uri = (Uri) view.getTag();
            view.setTag(imageView2.getTag());
            imageView2.setTag(uri);
            // Runs after the tags are exchanged, so view's tag now holds the source Uri and
            // imageView2's holds the target Uri. For example, dragging slot 2 (entry 1, Uri A)
            // onto slot 5 (entry 4, Uri B) finds A at 1 and B at 4. Swapping them leaves entry 1 =
            // B and entry 4 = A, matching the new tags of slots 2 and 5.
            Collections.swap(imageUris, imageUris.indexOf(view.getTag()), imageUris.indexOf(imageView2.getTag()));
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
