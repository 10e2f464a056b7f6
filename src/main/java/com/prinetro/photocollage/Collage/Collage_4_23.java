/*
 * Shows a four-photo collage from the collage_4_23 layout, loading the first four picked images
 * into four touch views. A tap on a view opens it in the editor, and a long press starts a drag
 * that can be dropped on another view to swap the two photos. The static imageUris list is the
 * picker's own list, and each view's tag holds the Uri it currently shows; drops and edits keep
 * the list order and the tags in step. A tap writes the slot name and Uri into static fields of
 * Collage_Edit_Activity and starts Image_Edit_Activity with request code 20. onActivityResult then
 * reads those same statics back to replace that slot.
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

public class Collage_4_23 extends Fragment implements View.OnClickListener, View.OnDragListener {

    public LinearLayout container;
    /**
     * Shared by every instance of this class, with index i matching slot i+1 (0 is image1, 3 is
     * image4). onCreateView points it at the picker's selection list, so swaps and edit
     * replacements here change that same list.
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
        rootView = inflater.inflate(R.layout.collage_4_23, container, false);

        // This is a reference assignment, not a copy. The list must hold at least four Uris, or
        // the get(3) calls below throw IndexOutOfBoundsException.
        imageUris = Image_Picker_Activity.selectedUris;

        this.container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        background = (ImageView) rootView.findViewById(R.id.iv_Background);

        // Each of the four views gets the same wiring: a long press starts a drag, a tap opens the
        // editor, and this fragment handles drops onto it. On API 21 and above, clipping to the
        // outline keeps the drawn image inside the view's outline shape.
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

        // Each Uri's string form is used as a file path. Picasso decodes it asynchronously and
        // fits it inside 700 by 700 while keeping the aspect ratio, and never enlarges it: a
        // 1400x1000 photo becomes 700x500, and a 500x300 one stays as is.
        Picasso.with(getActivity()).load(new File(imageUris.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image1, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image2, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image3, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(3).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image4, null);

        // Tags record which Uri each view shows. onClick reads them and onDrag swaps them, so they
        // must stay aligned with imageUris.
        image1.setTag(imageUris.get(0));
        image2.setTag(imageUris.get(1));
        image3.setTag(imageUris.get(2));
        image4.setTag(imageUris.get(3));

        return rootView;
    }

    /**
     * bg is a drawable resource drawn as the image. color fills the view's background, which shows
     * wherever the drawable is transparent or does not cover the view.
     */
    public final void setBackgroundImage(int bg, int color) {
        background.setImageResource(bg);
        background.setBackgroundColor(color);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results with request code 20 are handled. A cancelled edit leaves the
        // slot, imagePath and editEnabled unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode){
                case 20 :
                    // The slot name that onClick wrote selects which index, view and tag receive
                    // the edited Uri. The new image is set directly with setImageURI, without the
                    // Picasso resize used at startup.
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
                        // This is cleared even when imagePath named no slot, so later results are
                        // ignored until editEnabled is set true again.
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
        // The editor gets no extras; it learns which image to work on from the static imagePath
        // and imageUri set just before launch. Starting it from the fragment delivers the result
        // to this fragment's onActivityResult, where imagePath routes it back to the right slot.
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
        // Only ACTION_DROP does any work. Returning true for every event, including
        // ACTION_DRAG_STARTED, keeps these views registered so they receive the later drop.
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
                // After the tag swap, view holds the dragged Uri and the dragged view holds the
                // target's, so their indexes are the two slots to exchange. Example: list
                // [A,B,C,D], image1 (A) dropped on image3 (C); tags become image3=A and image1=C,
                // indexOf(A)=0 and indexOf(C)=2, and the list becomes [C,B,A,D]. Dropping a view
                // on itself gives equal indexes and no change.
                Collections.swap(imageUris, imageUris.indexOf(view.getTag()), imageUris.indexOf(dragedImage.getTag()));
                break;
        }
        return true;
    }

    /**
     * Starts a drag of the long-pressed view, using its own picture as the shadow. The ClipData
     * carries no data; the source view travels as local state in DragData, which onDrag reads
     * back. Returning true consumes the long press, so the tap handler does not also fire.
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
     * Holds the view a drag started from, and is passed as that drag's local state.
     */
    final class DragData {
        View view;

        DragData(View view) {
            this.view = view;
        }
    }
}
