/*
 * Lays out the first two selected photos in a two-slot collage, loading each into a slot and
 * tagging the slot with its Uri. Tapping a slot hands that Uri and a slot name to
 * Image_Edit_Activity through static fields of Collage_Edit_Activity, and onActivityResult writes
 * the edited Uri back into the same slot and list index. Long-pressing a slot drags it, and
 * dropping it on the other slot exchanges drawables, tags and the two entries of the shared static
 * imageUris list.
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
import java.util.Collections;

public class Collage_2_6 extends Fragment implements View.OnClickListener, View.OnDragListener {
    public static int defaultSize = 100;
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    public LinearLayout containerLayout;
    ImageView backgroundView;
    public Touch_Image_View imageView1;
    public Touch_Image_View imageView2;
    private View rootView;

    /**
     * Puts resource i on the background view and fills it with colour i2. backgroundView is bound
     * only in onCreateView, so calling this earlier dereferences null.
     */
    public final void setBackground(int i, int i2) {
        this.backgroundView.setImageResource(i);
        this.backgroundView.setBackgroundColor(i2);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Runs only for an OK result (-1) on request code 20 while editEnabled is set. setImageURI
        // shows the edited picture without Picasso's 700-pixel bound used in onCreateView.
        if (i2 == -1 && i == 20 && Collage_Edit_Activity.editEnabled) {
            if (Collage_Edit_Activity.imagePath.equals("img1")) {
                imageUris.set(0, Collage_Edit_Activity.imageUri);
                imageView1.setImageURI(Collage_Edit_Activity.imageUri);
                imageView1.setTag(Collage_Edit_Activity.imageUri);
                // With imagePath emptied, a later result that arrives without a fresh tap matches
                // neither branch.
                Collage_Edit_Activity.imagePath = "";
            } else if (Collage_Edit_Activity.imagePath.equals("img2")) {
                imageUris.set(1, Collage_Edit_Activity.imageUri);
                imageView2.setImageURI(Collage_Edit_Activity.imageUri);
                imageView2.setTag(Collage_Edit_Activity.imageUri);
                Collage_Edit_Activity.imagePath = "";
            }
            Collage_Edit_Activity.editEnabled = false;
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_Image1:
                Collage_Edit_Activity.imagePath = "img1";
                // The slot's current tag is what the editor receives, so after a drag swap it
                // opens the picture now shown in that slot.
                Collage_Edit_Activity.imageUri = (Uri) imageView1.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                return;
            case R.id.iv_Image2:
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) imageView2.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                return;
            default:
                return;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        this.rootView = inflater.inflate(R.layout.collage_2_6, viewGroup, false);
        // From here on this class and the picker share one list. It must hold at least two Uris,
        // or the get(1) calls below throw.
        Collage_2_6.imageUris = Image_Picker_Activity.selectedUris;
        containerLayout = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        backgroundView = (ImageView) rootView.findViewById(R.id.iv_Background);
        imageView1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        imageView1.setOnLongClickListener(new LongClickListener());
        imageView1.setOnClickListener(this);
        imageView1.setOnDragListener(this);
        // setClipToOutline was added in API 21, so older devices skip it and draw the picture
        // unclipped.
        if (Build.VERSION.SDK_INT >= 21) {
            imageView1.setClipToOutline(true);
        }
        imageView2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        imageView2.setOnLongClickListener(new LongClickListener());
        imageView2.setOnClickListener(this);
        imageView2.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            imageView2.setClipToOutline(true);
        }
        // new File(uri.toString()) expects a plain path string. The 700x700 centerInside resize
        // with onlyScaleDown turns a 2100x1400 photo into 700x467 and leaves smaller images
        // untouched.
        Picasso.with(getActivity()).load(new File(imageUris.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(imageView1, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(imageView2, null);
        imageView1.setTag(imageUris.get(0));
        imageView2.setTag(imageUris.get(1));
        return this.rootView;
    }

    // Dropping one image onto another swaps their drawables and Uri tags
    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        if (dragEvent.getAction() == DragEvent.ACTION_DROP) {
            ImageView imageView = (ImageView) view;
            // The local state is the DragData that onLongClick created, so this cast assumes every
            // drag reaching a slot was started by a LongClickListener.
            ImageView imageView2 = (ImageView) ((DragData) dragEvent.getLocalState()).view;
            Drawable drawable = imageView2.getDrawable();
            imageView2.setImageDrawable(imageView.getDrawable());
            imageView.setImageDrawable(drawable);
            // The tags are exchanged, and so are their entries in imageUris.
            Uri uri = (Uri) view.getTag();
            view.setTag(imageView2.getTag());
            imageView2.setTag(uri);
            // After the tag exchange, indexOf finds each Uri at its old position, and swapping
            // those two indices keeps imageUris.get(k) equal to the tag of slot k+1.
            Collections.swap(imageUris, imageUris.indexOf(view.getTag()), imageUris.indexOf(imageView2.getTag()));
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Wraps the dragged view so that onDrag can find the source slot through the drag's local
     * state.
     */
    final class DragData {
        View view;

        DragData(View view) {
            this.view = view;
        }
    }

    final class LongClickListener implements View.OnLongClickListener {
        private LongClickListener() {
        }

        @Override
        public final boolean onLongClick(View view) {
            // Empty clip text carries nothing; the drop handler reads the source from the
            // DragData. The true return stops the long press from also firing onClick.
            view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), new DragData(view), 0);
            return true;
        }
    }
}
