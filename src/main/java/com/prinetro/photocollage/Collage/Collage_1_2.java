/*
 * Shows one picked photo in a collage layout and lets the user edit or drag it. onCreateView loads
 * the first URI of the picker's list into the image view and tags the view with that URI. A tap
 * passes "img1" and the tagged URI to the image editor through static fields of
 * Collage_Edit_Activity. onActivityResult reads those fields back to replace the image, its tag
 * and list slot 0. A long press starts a drag, and a drop swaps drawables and tags.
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

public class Collage_1_2 extends Fragment implements View.OnClickListener, View.OnDragListener {

    public Touch_Image_View image1;
    /**
     * Static and shared by all instances; onCreateView points it at the picker's own list, so
     * writing slot 0 here changes that list too.
     */
    public static ArrayList<Uri> images = new ArrayList<>();
    public LinearLayout container;
    ImageView background;
    private View rootView;

    public Collage_1_2() {
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.collage_1_2, container, false);
        // The picker list must hold at least one URI by now, or get(0) below throws.
        images = Image_Picker_Activity.selectedUris;

        this.container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        this.background = (ImageView) rootView.findViewById(R.id.iv_Background);
        this.image1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);

        this.image1.setOnLongClickListener(new LongClickDragStarter());
        this.image1.setOnClickListener(this);
        this.image1.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21)
            image1.setClipToOutline(true);

        // The URI string is used as a file path; the image is fitted within 700x700 keeping its
        // aspect ratio and never enlarged, e.g. 1400x1000 becomes 700x500 while 400x300 stays as
        // is.
        Picasso.with(getActivity())
                .load(new File(images.get(0).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image1, null);
        // The tag records which URI the view shows, for onClick and for the drag swap.
        image1.setTag(images.get(0));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void setBackdrop(int res, int color) {
        background.setImageResource(res);
        background.setBackgroundColor(color);
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        // Returning true for every action, including ACTION_DRAG_STARTED, keeps the drag coming to
        // this view so the drop arrives.
        if (event.getAction() == DragEvent.ACTION_DROP) {
            // Swap the images and their URI tags between the dragged view and the drop target
            ImageView dropTarget = (ImageView) v;
            // Local state is the DragState built in onLongClick; dropping a view on itself changes
            // nothing.
            ImageView draggingView = (ImageView) ((DragState) event.getLocalState()).view;

            Drawable d1 = draggingView.getDrawable();
            Drawable d2 = dropTarget.getDrawable();
            draggingView.setImageDrawable(d2);
            dropTarget.setImageDrawable(d1);

            // The temporary keeps the target's URI so each view ends with the other's; the images
            // list is not reordered.
            Uri d3 = (Uri) v.getTag();
            v.setTag(draggingView.getTag());
            draggingView.setTag(d3);

        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 20) {
                // The flag is cleared even when the slot name does not match, so later results are
                // ignored until it is set true again.
                if (Collage_Edit_Activity.editEnabled) {
                    if (Collage_Edit_Activity.imagePath.equals("img1")) {
                        // setImageURI decodes the edited image directly, without the 700x700 limit
                        // used at start.
                        images.set(0, Collage_Edit_Activity.imageUri);
                        this.image1.setImageURI(Collage_Edit_Activity.imageUri);
                        image1.setTag(Collage_Edit_Activity.imageUri);
                        Collage_Edit_Activity.imagePath = "";
                    }
                    Collage_Edit_Activity.editEnabled = false;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_Image1: {
                // Static fields carry the slot name and URI to the editor; onActivityResult checks
                // for this same "img1" and request code 20.
                Collage_Edit_Activity.imagePath = "img1";
                Collage_Edit_Activity.imageUri = (Uri) image1.getTag();
                startActivityForResult(new Intent(getActivity(), Image_Edit_Activity.class), 20);
                break;
            }
        }
    }

    final class DragState {
        View view;

        DragState(View v) {
            this.view = v;
        }
    }

    final class LongClickDragStarter implements View.OnLongClickListener {
        private LongClickDragStarter() {
        }

        @Override
        public final boolean onLongClick(View view) {
            // Returning true consumes the long press so the click listener does not also fire.
            view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), new DragState(view), 0);
            return true;
        }
    }
}
