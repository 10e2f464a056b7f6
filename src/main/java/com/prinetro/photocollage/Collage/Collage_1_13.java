/*
 * Shows the first picked photo in a one-slot collage layout; a tap sends it to the image editor,
 * and a long press starts a drag that swaps images on drop. onCreateView wires the listeners and
 * keeps the photo's Uri in touchImageView's tag. onClick and onActivityResult pass that Uri and
 * the slot key through static fields of Collage_Edit_Activity. setBackgroundImage needs
 * onCreateView to have run first.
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

public class Collage_1_13 extends Fragment implements View.OnClickListener, View.OnDragListener {
    ImageView backgroundView;
    public Touch_Image_View touchImageView;
    private View rootView;
    /**
     * Static, so all instances share it. onCreateView points it at the picker's own list, so
     * set(0, ...) also changes Image_Picker_Activity.selectedUris.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    public LinearLayout containerLayout;

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is Activity.RESULT_OK and 20 matches the request code from onClick, so cancelled
        // edits are ignored.
        if (i2 == -1 && i == 20) {
            if (Collage_Edit_Activity.editEnabled) {
                if (Collage_Edit_Activity.imagePath.equals("img1")) {
                    imageUris.set(0, Collage_Edit_Activity.imageUri);
                    touchImageView.setImageURI(Collage_Edit_Activity.imageUri);
                    touchImageView.setTag(Collage_Edit_Activity.imageUri);
                    Collage_Edit_Activity.imagePath = "";
                }
                // Reset even when the slot key differs, so the flag never carries over to a later
                // result.
                Collage_Edit_Activity.editEnabled = false;
            }
        }

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.collage_1_13, container, false);
        // An empty picker list makes get(0) below throw.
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

        // The Uri string is read as a file path. centerInside with onlyScaleDown fits the image
        // within 700x700 without enlarging it, so 1400x1000 loads as 700x500 and 500x300 stays as
        // is.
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
        Collage_Edit_Activity.imageUri = (Uri) touchImageView.getTag();
        startActivityForResult(new Intent(getActivity(), Image_Edit_Activity.class), 20);

    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Action 3 is DragEvent.ACTION_DROP: source and target trade drawables and Uri tags, so each
     * tag still names the image shown. Returning true for all actions keeps the view receiving the
     * drag's events.
     */
    public boolean onDrag(View target, DragEvent evt) {
        if (evt.getAction() == 3) {
            ImageView dest = (ImageView) target;
            ImageView src = ((DragState) evt.getLocalState()).view;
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
            // The clip is empty; the drop handler finds the source only through the DragState
            // local state. Returning true consumes the long press.
            view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), new DragState(view), 0);
            return true;
        }
    }

    /*Internal DragState class*/
    final class DragState {
        ImageView view;

        DragState(View view) {
            this.view = (ImageView) view;
        }
    }
}
