/*
 * Presents a five-cell collage of the user's picked photos with the collage_5_3 layout, supporting
 * tap-to-edit and drag-to-swap between cells. When the view is created, the static images list is
 * pointed at the picker's selectedUris and its first five URIs fill image1..image5, each cell also
 * holding its URI as a tag. Tapping a cell writes its name and URI into static fields of
 * Collage_Edit_Activity before opening the editor, and onActivityResult uses those fields to
 * replace the matching list slot, view and tag. Dragging one cell onto another swaps drawables,
 * tags and list entries.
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

public class Collage_5_3 extends Fragment implements View.OnClickListener, View.OnDragListener {

    private View rootView;
    public LinearLayout container;
    public Touch_Image_View image1;
    public Touch_Image_View image2;
    public Touch_Image_View image3;
    public Touch_Image_View image4;
    public Touch_Image_View image5;
    /**
     * One list for all instances of this class. After onCreateView it is the same object as the
     * picker's selectedUris, so edits and swaps made here change the picker's list too; slot i
     * maps to cell image(i+1).
     */
    public static ArrayList<Uri> images = new ArrayList<Uri>();
    ImageView background;

    /**
     * Depends on onCreateView having run, since background is null until then; the color fills
     * behind the resource image.
     */
    public final void setBackgroundStyle(int imageRes, int color) {
        background.setImageResource(imageRes);
        background.setBackgroundColor(color);
    }


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK is ignored, leaving the static imagePath and imageUri as
        // onClick set them.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 20:
                    // With editEnabled false nothing is updated and imagePath is not cleared.
                    if (Collage_Edit_Activity.editEnabled == true) {
                        // Picks the cell by the name stored in onClick and takes the new URI from
                        // the static imageUri, not from data. Slot, view and tag change together
                        // so later taps and drags see the edited image.
                        if (Collage_Edit_Activity.imagePath.equals("img1")) {
                            images.set(0, Collage_Edit_Activity.imageUri);
                            // This path skips Picasso, so the edited image is decoded at full size
                            // rather than capped at 700 pixels.
                            image1.setImageURI(Collage_Edit_Activity.imageUri);
                            image1.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img2")) {
                            images.set(1, Collage_Edit_Activity.imageUri);
                            image2.setImageURI(Collage_Edit_Activity.imageUri);
                            image2.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img3")) {
                            images.set(2, Collage_Edit_Activity.imageUri);
                            image3.setImageURI(Collage_Edit_Activity.imageUri);
                            image3.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img4")) {
                            images.set(3, Collage_Edit_Activity.imageUri);
                            image4.setImageURI(Collage_Edit_Activity.imageUri);
                            image4.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img5")) {
                            images.set(4, Collage_Edit_Activity.imageUri);
                            image5.setImageURI(Collage_Edit_Activity.imageUri);
                            image5.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }

                        // Reset whenever it was true, even if no cell name matched.
                        Collage_Edit_Activity.editEnabled = false;
                    }

                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every branch sets the static fields first; the editor and onActivityResult depend on
        // them, since no extras are put on the Intent.
        switch (v.getId()) {
            case R.id.iv_Image1:
                Intent openImage1 = new Intent(getActivity(), Image_Edit_Activity.class);
                Collage_Edit_Activity.imagePath = "img1";
                Collage_Edit_Activity.imageUri = (Uri) image1.getTag();
                // Launched from the fragment, so the result returns to this fragment's
                // onActivityResult, which checks for code 20.
                startActivityForResult(openImage1, 20);
                break;
            case R.id.iv_Image2:
                Intent openImage2 = new Intent(getActivity(), Image_Edit_Activity.class);
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) image2.getTag();
                startActivityForResult(openImage2, 20);
                break;
            case R.id.iv_Image3:
                Intent openImage3 = new Intent(getActivity(), Image_Edit_Activity.class);
                Collage_Edit_Activity.imagePath = "img3";
                Collage_Edit_Activity.imageUri = (Uri) image3.getTag();
                startActivityForResult(openImage3, 20);
                break;
            case R.id.iv_Image4:
                Intent openImage4 = new Intent(getActivity(), Image_Edit_Activity.class);
                Collage_Edit_Activity.imagePath = "img4";
                Collage_Edit_Activity.imageUri = (Uri) image4.getTag();
                startActivityForResult(openImage4, 20);
                break;
            case R.id.iv_Image5:
                Intent openImage5 = new Intent(getActivity(), Image_Edit_Activity.class);
                Collage_Edit_Activity.imagePath = "img5";
                Collage_Edit_Activity.imageUri = (Uri) image5.getTag();
                startActivityForResult(openImage5, 20);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Not attached here; container only provides layout parameters for the inflated root.
        rootView = inflater.inflate(R.layout.collage_5_3, container, false);
        // The reference is copied, not the contents. Fewer than five entries makes images.get(4)
        // below throw IndexOutOfBoundsException.
        images = Image_Picker_Activity.selectedUris;

        this.container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        this.background = (ImageView) rootView.findViewById(R.id.iv_Background);

        this.image1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        // Every cell gets its own long-press listener and also listens for drops, letting any cell
        // be swapped with any other.
        image1.setOnLongClickListener(new LongPressDragListener());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // API 21 and later only; below that the image is drawn without outline clipping.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image1.setClipToOutline(true);
        }

        this.image2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        image2.setOnLongClickListener(new LongPressDragListener());
        image2.setOnClickListener(this);
        image2.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image2.setClipToOutline(true);
        }

        this.image3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
        image3.setOnLongClickListener(new LongPressDragListener());
        image3.setOnClickListener(this);
        image3.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image3.setClipToOutline(true);
        }

        this.image4 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image4);
        image4.setOnLongClickListener(new LongPressDragListener());
        image4.setOnClickListener(this);
        image4.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image4.setClipToOutline(true);
        }

        this.image5 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image5);
        image5.setOnLongClickListener(new LongPressDragListener());
        image5.setOnClickListener(this);
        image5.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image5.setClipToOutline(true);
        }

        // Loads run asynchronously, with the URI string used as a file path. Images are fitted
        // within 700x700 and only shrunk: 2100x1400 becomes 700x467, and 500x500 is left as is.
        Picasso.with(getActivity()).load(new File(images.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image1, null);
        Picasso.with(getActivity()).load(new File(images.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image2, null);
        Picasso.with(getActivity()).load(new File(images.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image3, null);
        Picasso.with(getActivity()).load(new File(images.get(3).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image4, null);
        Picasso.with(getActivity()).load(new File(images.get(4).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image5, null);

        // The tags are assigned before the loads finish, so taps and drops find the correct URI
        // even on a cell that is not yet drawn.
        image1.setTag(images.get(0));
        image2.setTag(images.get(1));
        image3.setTag(images.get(2));
        image4.setTag(images.get(3));
        image5.setTag(images.get(4));

        return rootView;
    }

    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        // Drag events other than a drop leave everything unchanged and still return true.
        if (dragEvent.getAction() == DragEvent.ACTION_DROP) {
            // Swap the images and their URI tags between the drop target and the dragged view
            ImageView iv = (ImageView) view;
            // getLocalState returns the DragPayload built in LongPressDragListener, pointing at
            // the long-pressed cell.
            ImageView dragSourceView = (ImageView) ((DragPayload) dragEvent.getLocalState()).view;
            Drawable dragSourceDrawable = dragSourceView.getDrawable();
            dragSourceView.setImageDrawable(iv.getDrawable());
            iv.setImageDrawable(dragSourceDrawable);

            // Drawables, tags and images entries move. A drop onto the source
            // cell changes nothing.
            Uri uri1 = (Uri) view.getTag();
            view.setTag(dragSourceView.getTag());
            dragSourceView.setTag(uri1);
            // Uses the already swapped tags. For [A,B,C,D,E] with cell 2 dropped onto cell 5,
            // view's tag is B and the source's is E; indexOf returns 1 and 4, giving [A,E,C,D,B].
            Collections.swap(images, images.indexOf(view.getTag()), images.indexOf(dragSourceView.getTag()));
        }

        // Answering true to ACTION_DRAG_STARTED registers this cell for the rest of the drag,
        // including ACTION_DROP.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stateless; a new instance is attached to each cell.
     */
    final class LongPressDragListener implements View.OnLongClickListener {
        @Override
        public final boolean onLongClick(final View view) {
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
            // An empty plain-text clip is passed; the source view rides in the local state, which
            // only this activity's views see. Flag 0 requests no special drag behaviour.
            view.startDrag(data, shadowBuilder, new DragPayload(view), 0);

            // Consuming the long press stops the release from also triggering onClick and opening
            // the editor.
            return true;
        }
    }

    /**
     * Holds the dragged view between startDrag and onDrag.
     */
    final class DragPayload {
        View view;

        DragPayload(View v) {
            view = v;
        }
    }

}
