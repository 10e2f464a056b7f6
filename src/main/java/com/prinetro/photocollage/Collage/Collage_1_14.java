/*
 * Hosts a single-image collage fragment that loads the first selected photo, opens the editor on
 * tap, and swaps images between drag source and drop target. The image view's tag carries the Uri
 * it shows; onClick passes it to the editor and onDrag swaps it. Edit requests and results travel
 * through static fields of Collage_Edit_Activity, set in onClick and read back in
 * onActivityResult. Call setBackgroundImage only after onCreateView.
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

public class Collage_1_14 extends Fragment implements View.OnClickListener, View.OnDragListener {
    ImageView backgroundView;
    public Touch_Image_View touchImageView;
    /**
     * Shared by every instance, and repointed in onCreateView to the picker's list object itself,
     * not a copy.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    public LinearLayout containerLayout;

    private View rootView;

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Applies only a RESULT_OK (-1) reply to request 20 from onClick.
        if (i2 == -1 && i == 20) {
            if (Collage_Edit_Activity.editEnabled) {
                if (Collage_Edit_Activity.imagePath.equals("img1")) {
                    imageUris.set(0, Collage_Edit_Activity.imageUri);
                    touchImageView.setImageURI(Collage_Edit_Activity.imageUri);
                    touchImageView.setTag(Collage_Edit_Activity.imageUri);
                    // Clearing the slot key stops a later result from being applied to this slot
                    // until onClick sets it again.
                    Collage_Edit_Activity.imagePath = "";
                }
                Collage_Edit_Activity.editEnabled = false;
            }
        }

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.collage_1_14, container, false);
        // Taken before get(0) below, which throws if no photo was picked.
        imageUris = Image_Picker_Activity.selectedUris;
        containerLayout = rootView.findViewById(R.id.fl_Container_Fragment);
        backgroundView = rootView.findViewById(R.id.iv_Background);
        touchImageView = rootView.findViewById(R.id.iv_Image1);
        touchImageView.setOnLongClickListener(new DragStarter());
        touchImageView.setOnClickListener(this);
        touchImageView.setOnDragListener(this);

        // setClipToOutline was added in API 21, so the call is skipped on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            touchImageView.setClipToOutline(true);
        }

        // Scales down to fit 700x700 while keeping the aspect ratio, and never scales up:
        // 2000x1000 becomes 700x350, and 600x400 is left alone. The tag is set at once even though
        // the load finishes later.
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
     * On ACTION_DROP (3) the dragged view and this target exchange images and Uri tags; for a drop
     * on the same view, both exchanges cancel out. Returning true keeps drag events coming.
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
            // Only the DragState local state matters to onDrag; the clip content is empty.
            // Returning true stops a click from following the long press.
            view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), new DragState(view), 0);
            return true;
        }
    }

    /*Internal DragState class*/
    final class DragState {
        /**
         * Stored as a plain View and cast to ImageView only when the drop is handled.
         */
        View view;

        DragState(View view) {
            this.view = view;
        }
    }
}
