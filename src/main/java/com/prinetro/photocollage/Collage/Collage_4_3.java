/*
 * Shows a four-photo collage from the collage_4_3 layout, filling four touch views with the first
 * four images chosen in the picker. Tapping a view sends its slot name and Uri to the editor
 * through static fields of Collage_Edit_Activity and starts Image_Edit_Activity with request code
 * 20. onActivityResult uses those same statics to write the edited Uri back to the matching slot.
 * Long-pressing a view starts a drag, and dropping it on another view exchanges their pictures,
 * tags and list positions. imageUris and the view tags always move together, so list index i
 * describes image i+1.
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
import java.util.Collections;

public class Collage_4_3 extends Fragment implements View.OnClickListener, View.OnDragListener {

    public LinearLayout container;
    /**
     * Common to all instances of this class. onCreateView makes it the picker's own list, so every
     * change here is visible to whoever holds that list.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    public Touch_Image_View image1;
    public Touch_Image_View image2;
    public Touch_Image_View image3;
    public Touch_Image_View image4;
    ImageView background;
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.collage_4_3, container, false);

        // No copy is made. Fewer than four Uris in the list would make the get(3) calls below
        // throw IndexOutOfBoundsException.
        imageUris = Image_Picker_Activity.selectedUris;

        this.container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        background = (ImageView) rootView.findViewById(R.id.iv_Background);

        // The four views share one setup: a long press starts a drag, a tap opens the editor, and
        // this fragment receives drops. On API 21 or later, clipping to the outline keeps each
        // picture within the view's outline.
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

        // The Uri string is used as a file path. Picasso loads it off the main thread and scales
        // it to fit inside 700 by 700 with the aspect ratio kept and no enlarging, so 1000x2000
        // becomes 350x700 and 300x300 is unchanged.
        Picasso.with(getActivity()).load(new File(imageUris.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image1, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image2, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image3, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(3).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image4, null);

        // Each tag names the Uri its view shows. Clicks read these tags and drops exchange them,
        // in step with imageUris.
        image1.setTag(imageUris.get(0));
        image2.setTag(imageUris.get(1));
        image3.setTag(imageUris.get(2));
        image4.setTag(imageUris.get(3));

        return rootView;
    }

    /**
     * bg is shown as the image, while color paints the background and appears wherever that image
     * leaves space or is transparent.
     */
    public final void setBackgroundImage(int bg, int color) {
        background.setImageResource(bg);
        background.setBackgroundColor(color);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only RESULT_OK with request code 20. A cancelled edit changes neither the slot
        // nor the static flags.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode){
                case 20 :
                    // The slot name recorded by onClick picks the index, view and tag to update.
                    // The edited image is shown with setImageURI, bypassing the startup resize.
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
                        // Turned off whether or not imagePath matched a slot, so a further result
                        // is ignored until editEnabled is true again.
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
        // The intent carries nothing; the editor reads imagePath and imageUri, which are set just
        // before the launch. The result returns to this fragment because the fragment itself
        // started the activity.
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
        // ACTION_DROP is the only event acted on. Answering true to every event,
        // ACTION_DRAG_STARTED included, lets these views go on receiving events up to the drop.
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
                // With the tags swapped, the target carries the dragged Uri and the source carries
                // the target's, so the two indexOf calls give the slots to exchange. Example:
                // [A,B,C,D] with image4 (D) dropped on image1 (A) gives image1=D and image4=A,
                // indexOf(D)=3 and indexOf(A)=0, and the list becomes [D,B,C,A].
                Collections.swap(imageUris, imageUris.indexOf(view.getTag()), imageUris.indexOf(dragedImage.getTag()));
                break;
        }
        return true;
    }

    /**
     * Drags the long-pressed view with itself as the shadow image. The ClipData is empty; the view
     * rides along in DragData as local state for onDrag. Returning true marks the long press as
     * handled, so no click is delivered after it.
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
     * Wraps the view where a drag began, and is handed to startDrag as local state.
     */
    final class DragData {
        View view;

        DragData(View view) {
            this.view = view;
        }
    }
}
