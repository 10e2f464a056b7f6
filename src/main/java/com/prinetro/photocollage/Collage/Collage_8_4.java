/*
 * Lays out eight photos in a single collage. A long-press drag swaps two photos, and a tap opens
 * one in an editor. onCreateView binds the eight Touch_Image_View cells, loads each from the
 * shared URI list and tags each view with its URI. onDrag and onActivityResult then keep each
 * cell's tag, drawable and imageUris entry matching. Taps and edit results pass the slot name and
 * URI through static fields of Collage_Edit_Activity, around a launch of Image_Edit_Activity. The
 * public styling methods touch views found in onCreateView, so they fail with a null reference if
 * called before it.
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
import android.widget.FrameLayout;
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

/**
 * Serves as its own click and drag listener for every cell. onClick switches on the view id, and
 * onDrag works on the view it is handed.
 */
public class Collage_8_4 extends Fragment implements View.OnClickListener,View.OnDragListener {

    /**
     * Its layout params are cast to FrameLayout.LayoutParams in setContainerMargin, so the layout
     * must supply params of that type.
     */
    LinearLayout container;
    ImageView background;
    /**
     * image1 through image8 pair with imageUris indexes 0 through 7 and with the slot names "img1"
     * through "img8".
     */
    Touch_Image_View image1,image2,image3,image4,image5,image6,image7,image8;
    private View rootView;

    /**
     * Being static, one reference serves all instances of this fragment. onCreateView makes it the
     * same object as Image_Picker_Activity.selectedUris, so edits and swaps here show up in that
     * list. Entry i belongs to cell i+1.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();

    /**
     * Each side gets half, so a value of 30 sets 15 px on all four sides. container is null until
     * onCreateView runs.
     */
    public final void setContainerMargin(int margin){
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) container.getLayoutParams();
        lp.setMargins(margin/2,margin/2,margin/2,margin/2);
        container.setLayoutParams(lp);
    }

    /**
     * The background color sits behind the drawable and shows through any transparent or uncovered
     * area of the view.
     */
    public final void setBackgroundStyle(int backgroundResId,int backgroundColor) {
        background.setImageResource(backgroundResId);
        background.setBackgroundColor(backgroundColor);
    }

    /**
     * Applies one value to all eight cells; the effect of the margin lies inside Touch_Image_View.
     */
    public final void setInnerMargins(int marginPx) {
        image1.setInnerMargin(marginPx);
        image2.setInnerMargin(marginPx);
        image3.setInnerMargin(marginPx);
        image4.setInnerMargin(marginPx);
        image5.setInnerMargin(marginPx);
        image6.setInnerMargin(marginPx);
        image7.setInnerMargin(marginPx);
        image8.setInnerMargin(marginPx);
    }

    public final void setImageRotation(int degree) {
        // abs folds negative input onto positive, so -30 and 30 both turn every cell 30 degrees
        // clockwise, each about its own pivot.
        degree = Math.abs(degree);
        image1.setRotation(degree);
        image2.setRotation(degree);
        image3.setRotation(degree);
        image4.setRotation(degree);
        image5.setRotation(degree);
        image6.setRotation(degree);
        image7.setRotation(degree);
        image8.setRotation(degree);
    }

    public final void setCornerRadii(int cornerRadius) {
        // Integer division by four: 12 becomes 3, and inputs from 0 to 3 become 0.
        cornerRadius = cornerRadius / 4;
        image1.setCORNER_RADIUS(cornerRadius);
        image2.setCORNER_RADIUS(cornerRadius);
        image3.setCORNER_RADIUS(cornerRadius);
        image4.setCORNER_RADIUS(cornerRadius);
        image5.setCORNER_RADIUS(cornerRadius);
        image6.setCORNER_RADIUS(cornerRadius);
        image7.setCORNER_RADIUS(cornerRadius);
        image8.setCORNER_RADIUS(cornerRadius);
    }

    /**
     * Changes a cell only for RESULT_OK on request code 20 while Collage_Edit_Activity.editEnabled
     * is set. The target cell is found from the imagePath that onClick saved.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On any other result code nothing below runs, and editEnabled and imagePath keep their
        // values.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case 20:{
                    if(Collage_Edit_Activity.editEnabled){
                        if(Collage_Edit_Activity.imagePath.equals("img1")){
                            // Updating the list entry, the drawable and the tag together keeps
                            // drag swaps and later taps consistent. setImageURI does not apply the
                            // 700 by 700 limit used in onCreateView.
                            imageUris.set (0,Collage_Edit_Activity.imageUri);
                            image1.setImageURI(Collage_Edit_Activity.imageUri);
                            image1.setTag(Collage_Edit_Activity.imageUri);
                            // Emptied so that no later result can match this slot again.
                            Collage_Edit_Activity.imagePath = "";
                        }
                        else if(Collage_Edit_Activity.imagePath.equals("img2")){
                            imageUris.set (1,Collage_Edit_Activity.imageUri);
                            image2.setImageURI(Collage_Edit_Activity.imageUri);
                            image2.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        else if(Collage_Edit_Activity.imagePath.equals("img3")){
                            imageUris.set (2,Collage_Edit_Activity.imageUri);
                            image3.setImageURI(Collage_Edit_Activity.imageUri);
                            image3.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        else if(Collage_Edit_Activity.imagePath.equals("img4")){
                            imageUris.set (3,Collage_Edit_Activity.imageUri);
                            image4.setImageURI(Collage_Edit_Activity.imageUri);
                            image4.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        else if(Collage_Edit_Activity.imagePath.equals("img5")){
                            imageUris.set (4,Collage_Edit_Activity.imageUri);
                            image5.setImageURI(Collage_Edit_Activity.imageUri);
                            image5.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        else if(Collage_Edit_Activity.imagePath.equals("img6")){
                            imageUris.set (5,Collage_Edit_Activity.imageUri);
                            image6.setImageURI(Collage_Edit_Activity.imageUri);
                            image6.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        else if(Collage_Edit_Activity.imagePath.equals("img7")){
                            imageUris.set (6,Collage_Edit_Activity.imageUri);
                            image7.setImageURI(Collage_Edit_Activity.imageUri);
                            image7.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        else if(Collage_Edit_Activity.imagePath.equals("img8")){
                            imageUris.set (7,Collage_Edit_Activity.imageUri);
                            image8.setImageURI(Collage_Edit_Activity.imageUri);
                            image8.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        // Cleared whether or not a slot matched, so an enabled edit is consumed at
                        // most once.
                        Collage_Edit_Activity.editEnabled = false;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Each branch stores the slot name and the cell's current URI in Collage_Edit_Activity's
     * static fields before launching Image_Edit_Activity. The request code 20 is the one
     * onActivityResult accepts.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_Image1:{
                Collage_Edit_Activity.imagePath = "img1";
                // Reading the tag gives the photo that is in the cell now, including after drag
                // swaps.
                Collage_Edit_Activity.imageUri = (Uri)image1.getTag();
                Intent editImageIntent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(editImageIntent, 20);
                break;
            }
            case R.id.iv_Image2:{
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri)image2.getTag();
                Intent editImageIntent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(editImageIntent, 20);
                break;
            }
            case R.id.iv_Image3:{
                Collage_Edit_Activity.imagePath = "img3";
                Collage_Edit_Activity.imageUri = (Uri)image3.getTag();
                Intent editImageIntent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(editImageIntent, 20);
                break;
            }
            case R.id.iv_Image4:{
                Collage_Edit_Activity.imagePath = "img4";
                Collage_Edit_Activity.imageUri = (Uri)image4.getTag();
                Intent editImageIntent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(editImageIntent, 20);
                break;
            }
            case R.id.iv_Image5:{
                Collage_Edit_Activity.imagePath = "img5";
                Collage_Edit_Activity.imageUri = (Uri)image5.getTag();
                Intent editImageIntent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(editImageIntent, 20);
                break;
            }
            case R.id.iv_Image6:{
                Collage_Edit_Activity.imagePath = "img6";
                Collage_Edit_Activity.imageUri = (Uri)image6.getTag();
                Intent editImageIntent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(editImageIntent, 20);
                break;
            }
            case R.id.iv_Image7:{
                Collage_Edit_Activity.imagePath = "img7";
                Collage_Edit_Activity.imageUri = (Uri)image7.getTag();
                Intent editImageIntent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(editImageIntent, 20);
                break;
            }
            case R.id.iv_Image8:{
                Collage_Edit_Activity.imagePath = "img8";
                Collage_Edit_Activity.imageUri = (Uri)image8.getTag();
                Intent editImageIntent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(editImageIntent, 20);
                break;
            }
        }
    }

    /**
     * The list is bound before the views, the images are queued after the views, and the tags come
     * last. onClick, onDrag and the setters all rely on these fields.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Passing false for attachToRoot leaves attaching the view to the fragment manager.
        rootView = inflater.inflate(R.layout.collage_8_4, container, false);

        // The picker's list is shared, not copied. It needs at least eight entries, or the get
        // calls below throw IndexOutOfBoundsException.
        imageUris = Image_Picker_Activity.selectedUris;

        // this.container is required because the parameter of the same name hides the field.
        this.container = (LinearLayout)rootView.findViewById(R.id.fl_Container_Fragment);
        background = (ImageView)rootView.findViewById(R.id.iv_Background);

        image1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        // Every cell is a drag source on long press, opens the editor on tap and accepts drops.
        image1.setOnLongClickListener(new DragStarter());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // The API 21 check is needed because setClipToOutline was added in that level; older
        // devices skip outline clipping.
        if(android.os.Build.VERSION.SDK_INT>=21){
            image1.setClipToOutline(true);
        }

        image2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        image2.setOnLongClickListener(new DragStarter());
        image2.setOnClickListener(this);
        image2.setOnDragListener(this);
        if(android.os.Build.VERSION.SDK_INT>=21){
            image2.setClipToOutline(true);
        }

        image3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
        image3.setOnLongClickListener(new DragStarter());
        image3.setOnClickListener(this);
        image3.setOnDragListener(this);
        if(android.os.Build.VERSION.SDK_INT>=21){
            image3.setClipToOutline(true);
        }

        image4 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image4);
        image4.setOnLongClickListener(new DragStarter());
        image4.setOnClickListener(this);
        image4.setOnDragListener(this);
        if(android.os.Build.VERSION.SDK_INT>=21){
            image4.setClipToOutline(true);
        }

        image5 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image5);
        image5.setOnLongClickListener(new DragStarter());
        image5.setOnClickListener(this);
        image5.setOnDragListener(this);
        if(android.os.Build.VERSION.SDK_INT>=21){
            image5.setClipToOutline(true);
        }

        image6 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image6);
        image6.setOnLongClickListener(new DragStarter());
        image6.setOnClickListener(this);
        image6.setOnDragListener(this);
        if(android.os.Build.VERSION.SDK_INT>=21){
            image6.setClipToOutline(true);
        }

        image7 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image7);
        image7.setOnLongClickListener(new DragStarter());
        image7.setOnClickListener(this);
        image7.setOnDragListener(this);
        if(android.os.Build.VERSION.SDK_INT>=21){
            image7.setClipToOutline(true);
        }

        image8 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image8);
        image8.setOnLongClickListener(new DragStarter());
        image8.setOnClickListener(this);
        image8.setOnDragListener(this);
        if(android.os.Build.VERSION.SDK_INT>=21){
            image8.setClipToOutline(true);
        }

        // The URI string is read as a file path. The photo is shrunk to fit 700 by 700 with its
        // aspect ratio kept and is never scaled up: 2100 by 1400 loads as 700 by 467
        // (approximately), while 500 by 300 is unchanged. Errors go unreported because the
        // callback is null.
        Picasso.with(getActivity())
                .load(new File(imageUris.get(0).toString()))
                .resize(700,700)
                .centerInside()
                .onlyScaleDown()
                .into(image1, null);

        Picasso.with(getActivity())
                .load(new File(imageUris.get(1).toString()))
                .resize(700,700)
                .centerInside()
                .onlyScaleDown()
                .into(image2, null);

        Picasso.with(getActivity())
                .load(new File(imageUris.get(2).toString()))
                .resize(700,700)
                .centerInside()
                .onlyScaleDown()
                .into(image3, null);

        Picasso.with(getActivity())
                .load(new File(imageUris.get(3).toString()))
                .resize(700,700)
                .centerInside()
                .onlyScaleDown()
                .into(image4, null);

        Picasso.with(getActivity())
                .load(new File(imageUris.get(4).toString()))
                .resize(700,700)
                .centerInside()
                .onlyScaleDown()
                .into(image5, null);

        Picasso.with(getActivity())
                .load(new File(imageUris.get(5).toString()))
                .resize(700,700)
                .centerInside()
                .onlyScaleDown()
                .into(image6, null);

        Picasso.with(getActivity())
                .load(new File(imageUris.get(6).toString()))
                .resize(700,700)
                .centerInside()
                .onlyScaleDown()
                .into(image7, null);

        Picasso.with(getActivity())
                .load(new File(imageUris.get(7).toString()))
                .resize(700,700)
                .centerInside()
                .onlyScaleDown()
                .into(image8, null);

        // Each cell's tag holds the same URI as the imageUris entry at its index.
        image1.setTag(imageUris.get(0));
        image2.setTag(imageUris.get(1));
        image3.setTag(imageUris.get(2));
        image4.setTag(imageUris.get(3));
        image5.setTag(imageUris.get(4));
        image6.setTag(imageUris.get(5));
        image7.setTag(imageUris.get(6));
        image8.setTag(imageUris.get(7));

        return rootView;
    }


    /**
     * Always returns true, which keeps each cell listening after ACTION_DRAG_STARTED so it can get
     * ACTION_DROP. Only ACTION_DROP changes anything.
     */
    @Override
    public boolean onDrag(View v, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DROP:
                // Swap the images and their URI tags between the drop target and the dragged view
                ImageView imageView1 = (ImageView) v;
                // DragStarter stores the dragged cell in a DragSource as the local state, and it
                // is read back here.
                ImageView imageView2 = (ImageView) ((DragSource) event.getLocalState()).view;

                // A cell dropped onto itself is both views at once, so every exchange below is a
                // no-op.
                Drawable temp = imageView2.getDrawable();
                imageView2.setImageDrawable(imageView1.getDrawable());
                imageView1.setImageDrawable(temp);

                // The views' drawables and tags trade places, and the matching imageUris entries
                // are swapped too. onClick reads the tags.
                Uri uriTemp = (Uri)v.getTag();
                v.setTag(imageView2.getTag());
                imageView2.setTag(uriTemp);
                // indexOf runs on the already exchanged tags. Example: drop cell 7 (URI G, index
                // 6) on cell 3 (URI C, index 2). v now tags G and the source tags C, so swap(6, 2)
                // leaves G at index 2 and C at index 6, in line with the cells. Equal URIs give
                // the same first index and no change. A tag missing from the list yields -1, which
                // makes swap throw.
                Collections.swap(imageUris, imageUris.indexOf(v.getTag()), imageUris.indexOf(imageView2.getTag()));
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Holds the dragged cell as drag local state; Android passes that state only to views in the
     * activity that began the drag.
     */
    final class DragSource {
        View view;
        DragSource(View v) {
            this.view = v;
        }
    }

    /**
     * The dragged cell is identified by the DragSource, and onDrag ignores the ClipData.
     * DragShadowBuilder(v) draws the shadow as a copy of the pressed cell.
     */
    final class DragStarter implements View.OnLongClickListener {
        @Override
        public final boolean onLongClick(View v) {
            ClipData data = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
            // Consuming the long press with true stops the same gesture from also triggering
            // onClick and the editor.
            v.startDrag(data, shadowBuilder, new DragSource(v), 0);
            return true;
        }
    }
}
