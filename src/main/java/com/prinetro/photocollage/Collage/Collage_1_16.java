/*
 * Manages one photo slot of a collage: loading, tap-to-edit, and drag-and-drop exchange of images.
 * touchImageView's tag holds the Uri being shown; it is set when the view is created, replaced
 * after an edit and swapped on a drop. Editing depends on call order: onClick fills
 * Collage_Edit_Activity.imagePath and imageUri, then the editor returns to onActivityResult, which
 * checks those fields and resets the slot key and flag. setBackgroundImage works only once the
 * view exists.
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

public class Collage_1_16 extends Fragment implements View.OnClickListener, View.OnDragListener {
    ImageView backgroundView;
    public Touch_Image_View touchImageView;
    private View rootView;
    /**
     * Static list shared across instances, replaced by the picker's list in onCreateView.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    public LinearLayout containerLayout;

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Ignored unless the editor returned RESULT_OK (-1) for request code 20.
        if (i2 == -1 && i == 20) {
            if (Collage_Edit_Activity.editEnabled) {
                if (Collage_Edit_Activity.imagePath.equals("img1")) {
                    imageUris.set(0, Collage_Edit_Activity.imageUri);
                    touchImageView.setImageURI(Collage_Edit_Activity.imageUri);
                    touchImageView.setTag(Collage_Edit_Activity.imageUri);
                    Collage_Edit_Activity.imagePath = "";
                }
                // Cleared for any slot key, so the next result starts from a false flag.
                Collage_Edit_Activity.editEnabled = false;
            }
        }

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.collage_1_16, container, false);
        // Assigns the picker's list; get(0) below fails if it is empty.
        imageUris = Image_Picker_Activity.selectedUris;
        containerLayout = rootView.findViewById(R.id.fl_Container_Fragment);
        backgroundView = rootView.findViewById(R.id.iv_Background);
        touchImageView = rootView.findViewById(R.id.iv_Image1);
        touchImageView.setOnLongClickListener(new DragStarter());
        touchImageView.setOnClickListener(this);
        touchImageView.setOnDragListener(this);

        // Outline clipping is guarded because setClipToOutline needs API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            touchImageView.setClipToOutline(true);
        }

        // Loads from the Uri's path string, shrinking to fit 700x700 but never growing: 3500x2100
        // becomes 700x420, and 640x480 stays.
        Picasso.with(getActivity()).load(new File(imageUris.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(touchImageView, null);
        touchImageView.setTag(imageUris.get(0));
        return this.rootView;
    }


    /*Setters*/
    public final void setBackgroundImage(int id, int color) {
        backgroundView.setImageResource(id);
        backgroundView.setBackgroundColor(color);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.iv_Image1) {
            return;
        }
        Collage_Edit_Activity.imagePath = "img1";
        // The current Uri comes from the tag, so a swapped or edited image is the one that gets
        // edited.
        Collage_Edit_Activity.imageUri = (Uri) touchImageView.getTag();
        startActivityForResult(new Intent(getActivity(), Image_Edit_Activity.class), 20);

    }

    public void onResume() {
        super.onResume();
    }

    /**
     * At ACTION_DROP (3), drawables and tags are exchanged between the drag source and this view.
     * Returning true for all actions is needed to keep receiving events after the drag starts.
     */
    public boolean onDrag(View target, DragEvent evt) {
        if (evt.getAction() == 3) {
            ImageView dest = (ImageView) target;
            ImageView src = (ImageView) ((DragState) evt.getLocalState()).view;
            Drawable draw0 = src.getDrawable();
            Drawable draw1 = dest.getDrawable();
            src.setImageDrawable(draw1);
            dest.setImageDrawable(draw0);
            Uri tag0 = ((Uri) target.getTag());
            target.setTag(src.getTag());
            src.setTag(tag0);
        }
        return true;
    }


    //CLass inner để xử lý sự kiện kéo thả, giữ ảnh nhấn lâu mới có thể nhấc ảnh lên
    final class DragStarter implements View.OnLongClickListener {
        private DragStarter() {
        }

        public final boolean onLongClick(View view) {
            // Returns true to consume the long press. The empty clip is unused, and the source
            // travels as local state.
            view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), new DragState(view), 0);
            return true;
        }
    }

    /*Internal DragState class*/
    final class DragState {
        View view;

        DragState(View view) {
            this.view = view;
        }
    }
}
