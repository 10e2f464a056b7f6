/*
 * Renders one selected photo inside a collage template and supports editing it and swapping it by
 * drag and drop. onCreateView loads imageUris entry 0 and tags the view with its Uri. A tap stores
 * slot key img1 and that Uri in Collage_Edit_Activity and starts the editor, and onActivityResult
 * writes the returned Uri back to the list, the view and the tag. A long press starts a drag whose
 * drop swaps content.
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

public class Collage_1_15 extends Fragment implements View.OnClickListener, View.OnDragListener {
    ImageView backgroundView;
    public Touch_Image_View touchImageView;
    private View rootView;
    /**
     * One list for all instances; after onCreateView it is the same object as
     * Image_Picker_Activity.selectedUris.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    public LinearLayout containerLayout;

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Both checks must pass: resultCode -1 (RESULT_OK) and requestCode 20, the one onClick
        // uses.
        if (i2 == -1 && i == 20) {
            if (Collage_Edit_Activity.editEnabled) {
                if (Collage_Edit_Activity.imagePath.equals("img1")) {
                    imageUris.set(0, Collage_Edit_Activity.imageUri);
                    // List, image and tag are updated together, so later taps and drags see the
                    // edited Uri.
                    touchImageView.setImageURI(Collage_Edit_Activity.imageUri);
                    touchImageView.setTag(Collage_Edit_Activity.imageUri);
                    Collage_Edit_Activity.imagePath = "";
                }
                Collage_Edit_Activity.editEnabled = false;
            }
        }

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.collage_1_15, container, false);
        // Copies the reference only, and needs at least one entry for get(0) below.
        imageUris = Image_Picker_Activity.selectedUris;
        containerLayout = rootView.findViewById(R.id.fl_Container_Fragment);
        backgroundView = rootView.findViewById(R.id.iv_Background);
        touchImageView = rootView.findViewById(R.id.iv_Image1);
        touchImageView.setOnLongClickListener(new DragStarter());
        touchImageView.setOnClickListener(this);
        touchImageView.setOnDragListener(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            touchImageView.setClipToOutline(true);
        }

        // The file path comes from the Uri's string. The image is fitted inside 700x700 with no
        // upscaling, so 1050x1400 loads as 525x700.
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
        // onActivityResult matches the editor's result to this slot through this key.
        Collage_Edit_Activity.imagePath = "img1";
        Collage_Edit_Activity.imageUri = (Uri) touchImageView.getTag();
        startActivityForResult(new Intent(getActivity(), Image_Edit_Activity.class), 20);

    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Event action 3 is ACTION_DROP; the two views swap drawables and then tags, keeping image and
     * Uri paired. True is returned for every event so this view stays a drop target.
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
            // Without DRAG_FLAG_GLOBAL the drag does not cross into other apps. onDrag reads the
            // source from the DragState, not from the empty clip.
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
