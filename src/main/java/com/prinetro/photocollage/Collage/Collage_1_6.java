/*
 * Shows the first selected photo in a single touch image view of the collage_1_6 layout, in front
 * of a background image that the host can change. When the view is created, the photo is loaded
 * and its uri kept as the view's tag. A tap sends the tag to Image_Edit_Activity through static
 * fields of Collage_Edit_Activity, and the edited uri comes back through the same fields in
 * onActivityResult. A long press begins a drag that carries the source view, and a drop exchanges
 * drawable and tag between source and target.
 */
package com.prinetro.photocollage.Collage;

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

public class Collage_1_6 extends Fragment implements View.OnClickListener, View.OnDragListener {

    public static ArrayList<Uri> imageUris = new ArrayList<>();
    public Touch_Image_View mainImageView;
    public LinearLayout containerLayout;
    ImageView backgroundView;
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.collage_1_6, container, false);
        // This shares the picker's list object rather than copying it, so writing into imageUris
        // later also changes Image_Picker_Activity.selectedUris. At least one uri must be
        // selected, or get(0) below throws IndexOutOfBoundsException.
        imageUris = Image_Picker_Activity.selectedUris;
        containerLayout = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);

        backgroundView = (ImageView) rootView.findViewById(R.id.iv_Background);

        mainImageView = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        mainImageView.setOnLongClickListener(new LongPressDragStarter());
        mainImageView.setOnClickListener(this);
        mainImageView.setOnDragListener(this);

        // The guard is needed because setClipToOutline was added in API 21, and earlier versions
        // would fail on the call.
        if (Build.VERSION.SDK_INT >= 21) {
            mainImageView.setClipToOutline(true);
        }
        // The photo is read as a file whose path is the uri's string. It is scaled to fit within
        // 700 by 700 with its aspect ratio kept, and it is only shrunk, never enlarged, so 2100 by
        // 700 becomes 700 by 233 while 600 by 400 is left alone.
        Picasso.with(getActivity()).load(new File(imageUris.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(mainImageView, null);
        mainImageView.setTag(imageUris.get(0));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_Image1:
                Collage_Edit_Activity.imagePath = "img1";
                Collage_Edit_Activity.imageUri = (Uri) mainImageView.getTag();
                startActivityForResult(new Intent(getActivity(), Image_Edit_Activity.class), 20);
                break;
        }
    }

    @Override
    public boolean onDrag(View dropView, DragEvent dragEvent) {
        final int action = dragEvent.getAction();
        switch (action) {
            case DragEvent.ACTION_DROP:
                // Swap the images and their uri tags between the dragged view and the drop target
                ImageView secondView = (ImageView) dropView;
                // The local state is the DragItemHolder built in LongPressDragStarter, so dragged
                // is the view that was long-pressed.
                ImageView firstView = (ImageView) ((DragItemHolder) dragEvent.getLocalState()).dragView;

                Drawable tempDrawable = firstView.getDrawable();
                firstView.setImageDrawable(secondView.getDrawable());
                secondView.setImageDrawable(tempDrawable);

                Uri fpath = (Uri) dropView.getTag();
                dropView.setTag(firstView.getTag());
                firstView.setTag(fpath);
                break;
            default:
                break;
        }

        // Answering true even to ACTION_DRAG_STARTED is what lets this view go on to receive
        // ACTION_DROP.
        return true;
    }

    final class LongPressDragStarter implements View.OnLongClickListener {
        @Override
        public final boolean onLongClick(View v) {
            // No data goes in the clip; the drop handler finds the source view through the local
            // state instead.
            ClipData dragData = ClipData.newPlainText("", "");
            View.DragShadowBuilder dragShadow = new View.DragShadowBuilder(v);

            DragItemHolder itemHolder = new DragItemHolder(v);
            v.startDrag(dragData, dragShadow, itemHolder, 0);
            return true;
        }
    }

    final class DragItemHolder {
        View dragView;

        DragItemHolder(View v) {
            dragView = v;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 equals Activity.RESULT_OK, so nothing changes when the edit screen is cancelled.
        if (resultCode == -1) {
            switch (requestCode) {
                case 20:
                    if(Collage_Edit_Activity.editEnabled) {
                        // The "img1" marker set in onClick ties the result to this image. The
                        // marker is cleared after use, and editEnabled is turned off either way.
                        if (Collage_Edit_Activity.imagePath.equals("img1")) {
                            imageUris.set(0, Collage_Edit_Activity.imageUri);
                            mainImageView.setImageURI(Collage_Edit_Activity.imageUri);
                            mainImageView.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        Collage_Edit_Activity.editEnabled = false;
                    }
                    break;
            }
        }
    }

    /**
     * Sets the background resource and, beneath it, a plain color visible where the resource is
     * transparent.
     */
    public final void applyBackground(int resourceId, int color) {
        backgroundView.setImageResource(resourceId);
        backgroundView.setBackgroundColor(color);
    }
}
