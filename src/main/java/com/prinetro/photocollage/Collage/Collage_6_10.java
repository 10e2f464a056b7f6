/*
 * Holds six photos in the collage_6_10 arrangement and supports rearranging and editing them.
 * onCreateView takes the picker's shared Uri list, loads its first six files into six views with
 * Picasso and tags each view with its Uri. Tags are the working record: a drop swaps them along
 * with the drawables, and a tap copies one into static fields of Collage_Edit_Activity before
 * opening Image_Edit_Activity. When the editor returns, onActivityResult uses those static fields
 * to write the new Uri into the list, the view and its tag. The styling methods depend on the
 * views found in onCreateView, so they must be called after it.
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

public class Collage_6_10 extends Fragment implements View.OnClickListener, View.OnDragListener {

    /**
     * This is the request code for the editor launch in onClick; onActivityResult ignores every
     * other code.
     */
    private static final int REQUEST_CODE_IMAGE_EDIT = 20;

    /**
     * onCreateView points this at Image_Picker_Activity.selectedUris itself, so writes here are
     * writes to that list. The field is static and shared across instances.
     */
    public static ArrayList<Uri> images = new ArrayList<>();
    public LinearLayout container;
    /**
     * Each tag holds the Uri the view currently shows, and the click, drag and result handlers all
     * work through it.
     */
    public Touch_Image_View image1, image2, image3, image4, image5, image6;
    ImageView background;

    private View rootView;

    /**
     * The radius is quartered with integer division: 12 becomes 3, and values below 4 become 0.
     */
    public final void applyCornerRadius(int cornerRadius) {
        image1.setCORNER_RADIUS(cornerRadius / 4);
        image2.setCORNER_RADIUS(cornerRadius / 4);
        image3.setCORNER_RADIUS(cornerRadius / 4);
        image4.setCORNER_RADIUS(cornerRadius / 4);
        image5.setCORNER_RADIUS(cornerRadius / 4);
        image6.setCORNER_RADIUS(cornerRadius / 4);
    }

    /**
     * Both values go on one view, so the color is visible through transparent parts of the
     * resource or where the resource does not fill the view.
     */
    public final void setBackgroundImage(int resId, int bgColor) {
        background.setImageResource(resId);
        background.setBackgroundColor(bgColor);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE_IMAGE_EDIT:

                // On any other result code, the list, the views and the static key and flag are
                // all left unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    // Another class must have set editEnabled; without it, the result is dropped
                    // even when it is RESULT_OK.
                    if (Collage_Edit_Activity.editEnabled) {
                        // imagePath must be non-null or equals throws NullPointerException. The
                        // key chooses the view, e.g. "img5" means image5, and the list entry
                        // replaced is the one equal to that view's current tag.
                        if (Collage_Edit_Activity.imagePath.equals("img1")) {
                            // Looking the entry up by value keeps this correct after drags, which
                            // reorder tags but not the list. If the tag is absent, indexOf gives
                            // -1 and set throws IndexOutOfBoundsException; if the Uri appears
                            // twice, only its first occurrence changes.
                            images.set(images.indexOf(image1.getTag()), Collage_Edit_Activity.imageUri);
                            image1.setImageURI(Collage_Edit_Activity.imageUri);
                            image1.setTag(Collage_Edit_Activity.imageUri);
                            // With the key cleared, a repeated result without a fresh tap matches
                            // none of the branches.
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img2")) {
                            images.set(images.indexOf(image2.getTag()), Collage_Edit_Activity.imageUri);
                            image2.setImageURI(Collage_Edit_Activity.imageUri);
                            image2.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img3")) {
                            images.set(images.indexOf(image3.getTag()), Collage_Edit_Activity.imageUri);
                            image3.setImageURI(Collage_Edit_Activity.imageUri);
                            image3.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";

                        } else if (Collage_Edit_Activity.imagePath.equals("img4")) {
                            images.set(images.indexOf(image4.getTag()), Collage_Edit_Activity.imageUri);
                            image4.setImageURI(Collage_Edit_Activity.imageUri);
                            image4.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img5")) {
                            images.set(images.indexOf(image5.getTag()), Collage_Edit_Activity.imageUri);
                            image5.setImageURI(Collage_Edit_Activity.imageUri);
                            image5.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img6")) {
                            images.set(images.indexOf(image6.getTag()), Collage_Edit_Activity.imageUri);
                            image6.setImageURI(Collage_Edit_Activity.imageUri);
                            image6.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        // Cleared even if no key matched, so each later result needs the flag set
                        // again.
                        Collage_Edit_Activity.editEnabled = false;
                    }
                }

                break;
        }
    }

    @Override
    public void onClick(View v) {

        Intent intent = null;

        switch (v.getId()) {
            case R.id.iv_Image1:
                Collage_Edit_Activity.imagePath = "img1";
                // The tag reflects any swap done by a drop, so the editor opens the image shown in
                // this view at the moment of the tap.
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

            case R.id.iv_Image4:
                Collage_Edit_Activity.imagePath = "img4";
                Collage_Edit_Activity.imageUri = (Uri) image4.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;

            case R.id.iv_Image5:
                Collage_Edit_Activity.imagePath = "img5";
                Collage_Edit_Activity.imageUri = (Uri) image5.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;

            case R.id.iv_Image6:
                Collage_Edit_Activity.imagePath = "img6";
                Collage_Edit_Activity.imageUri = (Uri) image6.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;

            // Clicks from any other view end here, so the launch below never receives a null
            // intent.
            default:
                return;
        }
        startActivityForResult(intent, REQUEST_CODE_IMAGE_EDIT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here because the fragment framework attaches the returned view
        // itself.
        rootView = inflater.inflate(R.layout.collage_6_10, container, false);

        // This shares the list rather than copying it. It needs six or more entries, or the get
        // calls below throw IndexOutOfBoundsException.
        images = Image_Picker_Activity.selectedUris;

        this.container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        background = (ImageView) rootView.findViewById(R.id.iv_Background);

        image1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        image1.setOnLongClickListener(new LongClickDragStarter());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // setClipToOutline was added in API 21, so below that the call is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image1.setClipToOutline(true);
        }

        image2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        image2.setOnLongClickListener(new LongClickDragStarter());
        image2.setOnClickListener(this);
        image2.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image2.setClipToOutline(true);
        }

        image3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
        image3.setOnLongClickListener(new LongClickDragStarter());
        image3.setOnClickListener(this);
        image3.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image3.setClipToOutline(true);
        }

        image4 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image4);
        image4.setOnLongClickListener(new LongClickDragStarter());
        image4.setOnClickListener(this);
        image4.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image4.setClipToOutline(true);
        }

        image5 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image5);
        image5.setOnLongClickListener(new LongClickDragStarter());
        image5.setOnClickListener(this);
        image5.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image5.setClipToOutline(true);
        }

        image6 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image6);
        image6.setOnLongClickListener(new LongClickDragStarter());
        image6.setOnClickListener(this);
        image6.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image6.setClipToOutline(true);
        }

        // Each Uri's text is treated as a file path. The Picasso chain shrinks the image to fit
        // inside 700 by 700, keeping its proportions without ever enlarging it: 2100 by 700
        // becomes 700 by 233, and 500 by 500 stays the same. The null callback means load errors
        // go unnoticed here.
        Picasso.with(getActivity()).load(new File(images.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image1, null);
        Picasso.with(getActivity()).load(new File(images.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image2, null);
        Picasso.with(getActivity()).load(new File(images.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image3, null);
        Picasso.with(getActivity()).load(new File(images.get(3).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image4, null);
        Picasso.with(getActivity()).load(new File(images.get(4).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image5, null);
        Picasso.with(getActivity()).load(new File(images.get(5).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image6, null);

        // Tags are set straight after the loads are queued, without waiting for them to finish, so
        // a tap before an image appears still passes its Uri.
        image1.setTag(images.get(0));
        image2.setTag(images.get(1));
        image3.setTag(images.get(2));
        image4.setTag(images.get(3));
        image5.setTag(images.get(4));
        image6.setTag(images.get(5));

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        final int action = event.getAction();
        switch (action) {
            case DragEvent.ACTION_DROP:
                ImageView targetView = (ImageView) v;
                // Only the DragState set by LongClickDragStarter passes this cast. Dropping a view
                // onto itself swaps it with itself, leaving everything as it was.
                ImageView sourceView = (ImageView) ((DragState) event.getLocalState()).view;

                //swap images
                Drawable drawable = sourceView.getDrawable();
                sourceView.setImageDrawable(targetView.getDrawable());
                targetView.setImageDrawable(drawable);

                //swap uri tags
                Uri str = (Uri) v.getTag();
                v.setTag(sourceView.getTag());
                sourceView.setTag(str);

                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Wraps the view that started the drag; it travels as startDrag's local state so the drop
     * handler can reach the source view.
     */
    private final class DragState {
        View view;

        DragState(View aView) {
            this.view = aView;
        }
    }

    private final class LongClickDragStarter implements View.OnLongClickListener {
        @Override
        public final boolean onLongClick(View v) {
            final DragState state = new DragState(v);
            // The ClipData text is empty because the source travels in the local state; flags 0
            // request a plain drag with no extra options.
            v.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(v), state, 0);
            // Consuming the long press stops the click listener from also opening the editor.
            return true;
        }
    }
}
