/*
 * Lays out seven picked photos using layout collage_7_4 and supports reordering, per-photo editing
 * and collage-wide styling. onCreateView finds the seven Touch_Image_View slots, loads one
 * selected file into each with Picasso and records each slot's Uri as its tag. Long-pressing a
 * slot begins a drag that carries that view, and dropping on another slot exchanges the two
 * pictures, their tags and their positions in the shared list. A tap stores the slot key and Uri
 * in static fields of Collage_Edit_Activity and launches Image_Edit_Activity, whose result is read
 * back in onActivityResult. The public setters restyle every slot together.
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

public class Collage_7_4 extends Fragment implements View.OnClickListener, View.OnDragListener {
    /**
     * One list shared by all instances of this fragment. It is repointed to the picker's list when
     * the view is created, and then reordered by drops and overwritten by edit results.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    LinearLayout containerLayout;
    ImageView backgroundView;
    /**
     * Slots in layout order. A slot's tag is the Uri it is currently showing, which both the tap
     * and drop handlers use.
     */
    public Touch_Image_View image1, image2, image3, image4, image5, image6, image7;
    private View rootView;

    /**
     * Passed as the drag's local state so the target slot can reach the slot the drag started
     * from; this works only for views inside the same activity.
     */
    final class DragData {
        View view;

        DragData(View view) {
            this.view = view;
        }
    }

    public Collage_7_4() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework inserts the returned view into the
        // container itself.
        rootView = inflater.inflate(R.layout.collage_7_4, container, false);

        /*
            Assigning values to the variables
         */
        imageUris = Image_Picker_Activity.selectedUris;
        // The earlier assignment shares the picker's selectedUris object rather than copying it,
        // so later swaps and sets here also change the picker's list.
        containerLayout = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        backgroundView = (ImageView) rootView.findViewById(R.id.iv_Background);

        image1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        image1.setOnLongClickListener(new DragStartListener());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // setClipToOutline was added in API 21, so below that level the call is skipped and the
        // picture is not clipped to the outline.
        if (Build.VERSION.SDK_INT >= 21){
            image1.setClipToOutline(true);
        }

        image2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        image2.setOnLongClickListener(new DragStartListener());
        image2.setOnClickListener(this);
        image2.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21){
            image2.setClipToOutline(true);
        }

        image3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
        image3.setOnLongClickListener(new DragStartListener());
        image3.setOnClickListener(this);
        image3.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21){
            image3.setClipToOutline(true);
        }

        image4 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image4);
        image4.setOnLongClickListener(new DragStartListener());
        image4.setOnClickListener(this);
        image4.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21){
            image4.setClipToOutline(true);
        }

        image5 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image5);
        image5.setOnLongClickListener(new DragStartListener());
        image5.setOnClickListener(this);
        image5.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21){
            image5.setClipToOutline(true);
        }

        image6 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image6);
        image6.setOnLongClickListener(new DragStartListener());
        image6.setOnClickListener(this);
        image6.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21){
            image6.setClipToOutline(true);
        }

        image7 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image7);
        image7.setOnLongClickListener(new DragStartListener());
        image7.setOnClickListener(this);
        image7.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21){
            image7.setClipToOutline(true);
        }

        // Requires at least seven entries in imageUris, or get throws IndexOutOfBoundsException,
        // and each Uri's string is used as a file path. Picasso loads asynchronously and fits the
        // image inside 700 by 700 while keeping its shape, never enlarging: a 2100 by 1400 image
        // becomes 700 by 467 approximately, and a 600 by 400 one is left alone.
        Picasso.with(
                getActivity()).load(new File(imageUris.get(0).toString()))
                .resize(700, 700).centerInside().onlyScaleDown().into(image1, null);

        Picasso.with(
                getActivity()).load(new File(imageUris.get(1).toString()))
                .resize(700, 700).centerInside().onlyScaleDown().into(image2, null);

        Picasso.with(
                getActivity()).load(new File(imageUris.get(2).toString()))
                .resize(700, 700).centerInside().onlyScaleDown().into(image3, null);

        Picasso.with(
                getActivity()).load(new File(imageUris.get(3).toString()))
                .resize(700, 700).centerInside().onlyScaleDown().into(image4, null);

        Picasso.with(
                getActivity()).load(new File(imageUris.get(4).toString()))
                .resize(700, 700).centerInside().onlyScaleDown().into(image5, null);

        Picasso.with(
                getActivity()).load(new File(imageUris.get(5).toString()))
                .resize(700, 700).centerInside().onlyScaleDown().into(image6, null);

        Picasso.with(
                getActivity()).load(new File(imageUris.get(6).toString()))
                .resize(700, 700).centerInside().onlyScaleDown().into(image7, null);

        // Tagging uses the same indices as the loads, so slot N carries entry N-1 from the start,
        // even while its image is still loading.
        image1.setTag(imageUris.get(0));
        image2.setTag(imageUris.get(1));
        image3.setTag(imageUris.get(2));
        image4.setTag(imageUris.get(3));
        image5.setTag(imageUris.get(4));
        image6.setTag(imageUris.get(5));
        image7.setTag(imageUris.get(6));
        return rootView;
    }

    /**
     * The long-press handler that begins a drag. Its true result consumes the press, so the slot's
     * click does not also fire.
     */
    final class DragStartListener implements View.OnLongClickListener
    {
        @Override
        public final boolean onLongClick(View v) {
            // No data travels in the clip, because the drop handler gets the source view from the
            // local state.
            ClipData dragData = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
            DragData myData = new DragData(v);
            v.startDrag(dragData, shadowBuilder, myData, 0);
            return true;
        }
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        if (event.getAction() == DragEvent.ACTION_DROP){
            ImageView startView, currentView;
            currentView = (ImageView)v;
            startView = (ImageView) ((DragData) event.getLocalState()).view;

            // The two drawables are exchanged through a temporary. A slot dropped onto itself ends
            // up as it was.
            Drawable startViewBitmap = startView.getDrawable();
            startView.setImageDrawable(currentView.getDrawable());
            currentView.setImageDrawable(startViewBitmap);
            // Tags are exchanged next, and the list swap below finds both URIs by their new tags.
            // With list [A, B], dropping slot 1 (A) on slot 2 (B) leaves slot 1 tagged B, slot 2
            // tagged A and list [B, A]. When both tags are equal URIs, indexOf yields one index
            // twice and the list stays as it is.
            Uri currentViewTag = (Uri) v.getTag();
            v.setTag(startView.getTag());
            startView.setTag(currentViewTag);
            // The shared list is swapped too so slot N still pairs with index N-1.
            Collections.swap(imageUris, imageUris.indexOf(startView.getTag()), imageUris.indexOf(currentView.getTag()));
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;

        switch (v.getId()) {
            case R.id.iv_Image1:
                Collage_Edit_Activity.imagePath = "img1";
                Collage_Edit_Activity.imageUri = (Uri) image1.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image2:
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) image2.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image3:
                Collage_Edit_Activity.imagePath = "img3";
                Collage_Edit_Activity.imageUri = (Uri) image3.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image4:
                Collage_Edit_Activity.imagePath = "img4";
                Collage_Edit_Activity.imageUri = (Uri) image4.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image5:
                Collage_Edit_Activity.imagePath = "img5";
                Collage_Edit_Activity.imageUri = (Uri) image5.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image6:
                Collage_Edit_Activity.imagePath = "img6";
                Collage_Edit_Activity.imageUri = (Uri) image6.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            case R.id.iv_Image7:
                Collage_Edit_Activity.imagePath = "img7";
                Collage_Edit_Activity.imageUri = (Uri) image7.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                break;
            default:
                return;
        }
        startActivityForResult(intent, 20);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            switch (requestCode){
                case 20:
                    if (Collage_Edit_Activity.editEnabled){
                        if (Collage_Edit_Activity.imagePath.equals("img1")){
                            imageUris.set(0, Collage_Edit_Activity.imageUri);
                            // The edited image goes straight into the view rather than through
                            // Picasso, so it is not held to the 700 by 700 size used at first
                            // load.
                            image1.setImageURI(Collage_Edit_Activity.imageUri);
                            image1.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        else if (Collage_Edit_Activity.imagePath.equals("img2")){
                            imageUris.set(1, Collage_Edit_Activity.imageUri);
                            image2.setImageURI(Collage_Edit_Activity.imageUri);
                            image2.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        else if (Collage_Edit_Activity.imagePath.equals("img3")){
                            imageUris.set(2, Collage_Edit_Activity.imageUri);
                            image3.setImageURI(Collage_Edit_Activity.imageUri);
                            image3.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        else if (Collage_Edit_Activity.imagePath.equals("img4")){
                            imageUris.set(3, Collage_Edit_Activity.imageUri);
                            image4.setImageURI(Collage_Edit_Activity.imageUri);
                            image4.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        else if (Collage_Edit_Activity.imagePath.equals("img5")){
                            imageUris.set(4, Collage_Edit_Activity.imageUri);
                            image5.setImageURI(Collage_Edit_Activity.imageUri);
                            image5.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        else if (Collage_Edit_Activity.imagePath.equals("img6")){
                            imageUris.set(5, Collage_Edit_Activity.imageUri);
                            image6.setImageURI(Collage_Edit_Activity.imageUri);
                            image6.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        else if (Collage_Edit_Activity.imagePath.equals("img7")){
                            imageUris.set(6, Collage_Edit_Activity.imageUri);
                            image7.setImageURI(Collage_Edit_Activity.imageUri);
                            image7.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                    }
                    // Cleared for every OK result with request code 20, even when no key matched.
                    Collage_Edit_Activity.editEnabled = false;
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /*
        Function to set the margin of all the elements in the collage.
    */
    public final void setContainerMargin(int margin) {
        // Each side gets half the margin, using integer division: 30 gives 15 per side and 9 gives
        // 4. The cast needs the container's layout params to be FrameLayout.LayoutParams. Passing
        // the params back in is what makes the new margins take effect in layout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) containerLayout.getLayoutParams();
        params.setMargins(margin/2, margin/2, margin/2, margin/2);
        containerLayout.setLayoutParams(params);
    }

    /*
        Function to set the background image of the Picture.
    */
    public final void setBackgroundImage(int backImage, int backgroundImageColor) {
        // The drawable resource is shown as the image, and the colour is painted behind it,
        // visible where the image is transparent or does not cover the view.
        backgroundView.setImageResource(backImage);
        backgroundView.setBackgroundColor(backgroundImageColor);
    }

    /*
        Function to set the rotation of all the elements inside a collage.
    */

    public final void setImageRotation(int rotation) {
        // The sign is dropped, so -45 and 45 give the same turn. All seven slots rotate by that
        // angle about their own pivots.
        rotation = Math.abs(rotation);
        image1.setRotation(rotation);
        image2.setRotation(rotation);
        image3.setRotation(rotation);
        image4.setRotation(rotation);
        image5.setRotation(rotation);
        image6.setRotation(rotation);
        image7.setRotation(rotation);
    }

    /*
        Function to set the corner radius of all elements inside the collage.
    */
    public final void setImageCornerRadius(int cornerRadius) {
        // Integer division by four before the value reaches each slot: 20 gives 5, and values from
        // -3 to 3 give 0.
        cornerRadius = cornerRadius/4;
        image1.setCORNER_RADIUS(cornerRadius);
        image2.setCORNER_RADIUS(cornerRadius);
        image3.setCORNER_RADIUS(cornerRadius);
        image4.setCORNER_RADIUS(cornerRadius);
        image5.setCORNER_RADIUS(cornerRadius);
        image6.setCORNER_RADIUS(cornerRadius);
        image7.setCORNER_RADIUS(cornerRadius);
    }
}
