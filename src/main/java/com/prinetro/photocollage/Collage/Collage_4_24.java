/*
 * Shows a four-photo collage from the collage_4_24 layout and lets the host activity restyle it.
 * onCreateView loads the first four picked images into four touch views and tags each view with
 * its Uri. A tap on a view hands the slot name and Uri to the editor through static fields of
 * Collage_Edit_Activity and launches Image_Edit_Activity with request code 20; onActivityResult
 * reads the same statics to put the edited Uri back in place. A long press drags a view, and
 * dropping it on another view swaps their pictures, tags and positions in imageUris. Public
 * setters apply one value to the container margin, background, inner margin, rotation or corner
 * radius of all four views.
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

public class Collage_4_24 extends Fragment implements View.OnClickListener, View.OnDragListener {

    LinearLayout container;
    /**
     * Shared across instances of this class, and after onCreateView it is the very list the picker
     * filled. Index 0 to 3 corresponds to image1 to image4.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    Touch_Image_View image1;
    Touch_Image_View image2;
    Touch_Image_View image3;
    Touch_Image_View image4;
    ImageView background;
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.collage_4_24, container, false);

        // This shares the picker's list rather than copying it. At least four entries are needed,
        // or the get calls below throw IndexOutOfBoundsException.
        imageUris = Image_Picker_Activity.selectedUris;

        this.container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        background = (ImageView) rootView.findViewById(R.id.iv_Background);

        // Every image view is wired the same way: a long press begins a drag, a tap launches the
        // editor, and drops land in onDrag. From API 21, clipping to the outline confines drawing
        // to the view's outline.
        image1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        image1.setOnLongClickListener(new DragStarter());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            image1.setClipToOutline(true);
        }

        image2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        image2.setOnLongClickListener(new DragStarter());
        image2.setOnClickListener(this);
        image2.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            image2.setClipToOutline(true);
        }

        image3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
        image3.setOnLongClickListener(new DragStarter());
        image3.setOnClickListener(this);
        image3.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            image3.setClipToOutline(true);
        }

        image4 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image4);
        image4.setOnLongClickListener(new DragStarter());
        image4.setOnClickListener(this);
        image4.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            image4.setClipToOutline(true);
        }

        // Each Uri's text is treated as a file path and loaded asynchronously, scaled to fit
        // within 700 by 700 with the aspect ratio kept and never upscaled. For example, 2100x1400
        // becomes 700x467, while 600x400 is left alone.
        Picasso.with(getActivity()).load(new File(imageUris.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image1, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image2, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image3, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(3).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image4, null);

        // The tags are the record of which Uri each view shows, and they must match imageUris for
        // clicks and drops to act on the right photo.
        image1.setTag(imageUris.get(0));
        image2.setTag(imageUris.get(1));
        image3.setTag(imageUris.get(2));
        image4.setTag(imageUris.get(3));

        return rootView;
    }

    /**
     * Each side gets half of num by integer division. For example, 15 gives 7 px on all four
     * sides, 14 in total across. The container's layout params must be FrameLayout.LayoutParams,
     * or the cast throws ClassCastException.
     */
    public final void setContainerMargin(int num) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        int i = num / 2;
        params.setMargins(i, i, i, i);
        container.setLayoutParams(params);
    }

    /**
     * The resource is drawn as the view's image, and the color fills its background behind any
     * transparent or uncovered area.
     */
    public final void setBackgroundImage(int bg, int color) {
        background.setImageResource(bg);
        background.setBackgroundColor(color);
    }


    /**
     * Passes the same value unchanged to all four image views.
     */
    public final void setInnerMargin(int num) {
        image1.setInnerMargin(num);
        image2.setInnerMargin(num);
        image3.setInnerMargin(num);
        image4.setInnerMargin(num);
    }

    /**
     * The sign is dropped, so -30 and 30 both turn every view 30 degrees clockwise about its
     * pivot.
     */
    public final void setImageRotation(int num) {
        float rotation = Math.abs(num);
        image1.setRotation(rotation);
        image2.setRotation(rotation);
        image3.setRotation(rotation);
        image4.setRotation(rotation);
    }

    /**
     * Example: 10 gives 2.0 and 3 gives 0.0. All four views get the same radius.
     */
    public final void setCornerRadius(int num) {
        // integer division before conversion to float
        float radius = num / 4;
        image1.setCORNER_RADIUS(radius);
        image2.setCORNER_RADIUS(radius);
        image3.setCORNER_RADIUS(radius);
        image4.setCORNER_RADIUS(radius);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK for request code 20 is acted on. Otherwise imagePath and editEnabled keep
        // whatever values they had.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode){
                case 20 :
                    // imagePath, set by onClick, decides which index, view and tag take the edited
                    // Uri. The picture is shown through setImageURI directly, without the 700 by
                    // 700 Picasso resize.
                    if (Collage_Edit_Activity.editEnabled) {
                        if (Collage_Edit_Activity.imagePath.equals("img1")) {
                            imageUris.set(0, Collage_Edit_Activity.imageUri);
                            image1.setImageURI(Collage_Edit_Activity.imageUri);
                            image1.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }else if (Collage_Edit_Activity.imagePath.equals("img2")) {
                            imageUris.set(1, Collage_Edit_Activity.imageUri);
                            image2.setImageURI(Collage_Edit_Activity.imageUri);
                            image2.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }else if (Collage_Edit_Activity.imagePath.equals("img3")) {
                            imageUris.set(2, Collage_Edit_Activity.imageUri);
                            image3.setImageURI(Collage_Edit_Activity.imageUri);
                            image3.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }else if (Collage_Edit_Activity.imagePath.equals("img4")) {
                            imageUris.set(3, Collage_Edit_Activity.imageUri);
                            image4.setImageURI(Collage_Edit_Activity.imageUri);
                            image4.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        // Reset whether or not a slot matched, so the next result is ignored
                        // unless editEnabled is turned on again.
                        Collage_Edit_Activity.editEnabled = false;
                    }
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // No extras go with the intent; the editor works from the statics imagePath and imageUri
        // set right before launch. Because the fragment starts it, the result comes back to this
        // fragment's onActivityResult.
        Intent i;
        switch (view.getId()) {
            case R.id.iv_Image1:
                Collage_Edit_Activity.imagePath = "img1";
                Collage_Edit_Activity.imageUri = (Uri) image1.getTag();
                i = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(i, 20);
                break;
            case R.id.iv_Image2:
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) image2.getTag();
                i = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(i, 20);
                break;
            case R.id.iv_Image3:
                Collage_Edit_Activity.imagePath = "img3";
                Collage_Edit_Activity.imageUri = (Uri) image3.getTag();
                i = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(i, 20);
                break;
            case R.id.iv_Image4:
                Collage_Edit_Activity.imagePath = "img4";
                Collage_Edit_Activity.imageUri = (Uri) image4.getTag();
                i = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(i, 20);
                break;
        }
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {
        // Work happens only on ACTION_DROP. Returning true for all events, including
        // ACTION_DRAG_STARTED, is what keeps the views eligible to receive that drop.
        int action = event.getAction();
        switch (action) {
            case DragEvent.ACTION_DROP:
                // swap image and uri tag between the drop target and the dragged view
                ImageView target = (ImageView) view;
                DragData draggedData = (DragData) event.getLocalState();
                ImageView dragedImage = (ImageView) draggedData.view;
                Drawable drawable = dragedImage.getDrawable();
                dragedImage.setImageDrawable(target.getDrawable());
                target.setImageDrawable(drawable);
                Uri uri = (Uri) view.getTag();
                view.setTag(dragedImage.getTag());
                dragedImage.setTag(uri);
                // Once the tags are exchanged, each view's tag names the other's old Uri, and
                // indexOf finds the two slots to swap. Example: [A,B,C,D] with image2 (B) dropped
                // on image4 (D) leaves image4=B and image2=D, indexOf(B)=1 and indexOf(D)=3,
                // giving [A,D,C,B]. A self-drop finds one index twice and changes nothing.
                Collections.swap(imageUris, imageUris.indexOf(view.getTag()), imageUris.indexOf(dragedImage.getTag()));
                break;
        }
        return true;
    }

    /**
     * The long-pressed view is dragged, with its own picture as the shadow. The clip is empty, and
     * the view goes along as local state in a DragData for onDrag to read. Returning true consumes
     * the long press so no tap follows.
     */
    final class DragStarter implements View.OnLongClickListener {
        @Override
        public final boolean onLongClick(View view) {
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadow = new View.DragShadowBuilder(view);
            DragData dragData = new DragData(view);
            view.startDrag( data, shadow, dragData, 0 );

            return true;
        }
    }

    /**
     * Carries the drag's source view as the drag's local state.
     */
    final class DragData {
        View view;

        DragData(View view) {
            this.view = view;
        }
    }
}
