/*
 * Shows a nine-slot photo collage as a fragment and keeps the static list photoUris in step with
 * what each slot displays. onCreateView takes the picked URIs, loads the first nine into the slots
 * with Picasso, and tags each slot with its URI. Every later action reads those tags. A tap stores
 * the slot key and its URI in static fields of Collage_Edit_Activity and launches
 * Image_Edit_Activity, and onActivityResult reads the same fields back to replace that slot. A
 * long press starts a drag, and dropping on another slot swaps the two pictures, their tags and
 * their list positions, while public setters restyle all slots at once.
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

public class Collage_9_7 extends Fragment implements View.OnClickListener, View.OnDragListener {
    /**
     * Static, so all instances share it. onCreateView replaces it with the picker's list
     * reference, so index i holds the URI shown in slot i+1, and edits and swaps here change that
     * same list object.
     */
    public static ArrayList<Uri> photoUris = new ArrayList<>();
    LinearLayout containerLayout;
    ImageView backgroundView;
    Touch_Image_View image1;
    Touch_Image_View image2;
    Touch_Image_View image3;
    Touch_Image_View image4;
    Touch_Image_View image5;
    Touch_Image_View image6;
    Touch_Image_View image7;
    Touch_Image_View image8;
    Touch_Image_View image9;
    private View rootView;

    /**
     * Applies half the given value to each of the four sides, so 20 gives 10 per side and an odd 5
     * gives 2 through integer division. The cast needs the container's parent to supply
     * FrameLayout params, and the method can only run after onCreateView has set containerLayout.
     */
    public void setContainerMargin(int margin) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.containerLayout.getLayoutParams();
        params.setMargins(margin / 2, margin / 2, margin / 2, margin / 2);
        // Setting the params back is what makes the view lay out again with the changed margins.
        this.containerLayout.setLayoutParams(params);
    }

    /**
     * Sets both an image resource and a background color on the same view, so transparent parts of
     * the image show the color.
     */
    public void setBackgroundImage(int resId, int backgroundColor) {
        this.backgroundView.setImageResource(resId);
        this.backgroundView.setBackgroundColor(backgroundColor);
    }

    /**
     * Passes the same value unchanged to each of the nine slots; how it is drawn is decided inside
     * Touch_Image_View.
     */
    public void setInnerMargins(int margins) {
        this.image1.setInnerMargin(margins);
        this.image2.setInnerMargin(margins);
        this.image3.setInnerMargin(margins);
        this.image4.setInnerMargin(margins);
        this.image5.setInnerMargin(margins);
        this.image6.setInnerMargin(margins);
        this.image7.setInnerMargin(margins);
        this.image8.setInnerMargin(margins);
        this.image9.setInnerMargin(margins);
    }

    public void setImageRotation(int angle) {
        // Taking the absolute value means -15 and 15 both rotate every slot by 15 degrees, each
        // slot turning as a whole view around its own pivot.
        angle = Math.abs(angle);
        this.image1.setRotation((float) angle);
        this.image2.setRotation((float) angle);
        this.image3.setRotation((float) angle);
        this.image4.setRotation((float) angle);
        this.image5.setRotation((float) angle);
        this.image6.setRotation((float) angle);
        this.image7.setRotation((float) angle);
        this.image8.setRotation((float) angle);
        this.image9.setRotation((float) angle);
    }

    public void setCornerRadii(int cornerRadius) {
        // The value is quartered with integer division before use, so 40 becomes 10 and anything
        // below 4 becomes 0.
        cornerRadius /= 4;
        this.image1.setCORNER_RADIUS((float) cornerRadius);
        this.image2.setCORNER_RADIUS((float) cornerRadius);
        this.image3.setCORNER_RADIUS((float) cornerRadius);
        this.image4.setCORNER_RADIUS((float) cornerRadius);
        this.image5.setCORNER_RADIUS((float) cornerRadius);
        this.image6.setCORNER_RADIUS((float) cornerRadius);
        this.image7.setCORNER_RADIUS((float) cornerRadius);
        this.image8.setCORNER_RADIUS((float) cornerRadius);
        this.image9.setCORNER_RADIUS((float) cornerRadius);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled edit leaves every slot and the list as they were.
        if(resultCode == -1) {
            switch (requestCode) {
                // 20 is the request code onClick uses for every slot, so the slot is told apart by
                // the static imagePath key, not by the code.
                case 20:
                    // The result is applied only when editEnabled is true; this class only ever
                    // clears the flag, so another part of the edit flow has to set it.
                    if(Collage_Edit_Activity.editEnabled) {
                        // Each branch maps one key to one slot. For example, "img3" writes index 2
                        // of photoUris, shows the new URI in image3 and retags it so later taps
                        // and drags use the edited image. Clearing imagePath keeps a stale key
                        // from matching a later result.
                        if(Collage_Edit_Activity.imagePath.equals("img1")) {
                            photoUris.set(0, Collage_Edit_Activity.imageUri);
                            // Unlike onCreateView, this shows the URI directly, without Picasso's
                            // 700-pixel downscale.
                            this.image1.setImageURI(Collage_Edit_Activity.imageUri);
                            this.image1.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if(Collage_Edit_Activity.imagePath.equals("img2")) {
                            photoUris.set(1, Collage_Edit_Activity.imageUri);
                            this.image2.setImageURI(Collage_Edit_Activity.imageUri);
                            this.image2.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if(Collage_Edit_Activity.imagePath.equals("img3")) {
                            photoUris.set(2, Collage_Edit_Activity.imageUri);
                            this.image3.setImageURI(Collage_Edit_Activity.imageUri);
                            this.image3.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if(Collage_Edit_Activity.imagePath.equals("img4")) {
                            photoUris.set(3, Collage_Edit_Activity.imageUri);
                            this.image4.setImageURI(Collage_Edit_Activity.imageUri);
                            this.image4.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if(Collage_Edit_Activity.imagePath.equals("img5")) {
                            photoUris.set(4, Collage_Edit_Activity.imageUri);
                            this.image5.setImageURI(Collage_Edit_Activity.imageUri);
                            this.image5.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if(Collage_Edit_Activity.imagePath.equals("img6")) {
                            photoUris.set(5, Collage_Edit_Activity.imageUri);
                            this.image6.setImageURI(Collage_Edit_Activity.imageUri);
                            this.image6.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if(Collage_Edit_Activity.imagePath.equals("img7")) {
                            photoUris.set(6, Collage_Edit_Activity.imageUri);
                            this.image7.setImageURI(Collage_Edit_Activity.imageUri);
                            this.image7.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if(Collage_Edit_Activity.imagePath.equals("img8")) {
                            photoUris.set(7, Collage_Edit_Activity.imageUri);
                            this.image8.setImageURI(Collage_Edit_Activity.imageUri);
                            this.image8.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if(Collage_Edit_Activity.imagePath.equals("img9")) {
                            photoUris.set(8, Collage_Edit_Activity.imageUri);
                            this.image9.setImageURI(Collage_Edit_Activity.imageUri);
                            this.image9.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        // Cleared even when no key matched, so a leftover flag cannot apply a
                        // later result.
                        Collage_Edit_Activity.editEnabled = false;
                    }
            }
        }

    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Every case records the tapped slot's key and the URI it currently shows in static fields
        // before launching the editor; onActivityResult depends on both being set before the
        // result arrives.
        switch(view.getId()) {
            case R.id.iv_Image1:
                Collage_Edit_Activity.imagePath = "img1";
                // The tag is the slot's current URI, set in onCreateView and updated by edits and
                // drops, so the editor gets what is on screen rather than the original pick.
                Collage_Edit_Activity.imageUri = (Uri)this.image1.getTag();
                intent = new Intent(this.getActivity(), Image_Edit_Activity.class);
                // Started from the fragment, so the result comes back to this fragment's
                // onActivityResult with request code 20.
                this.startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image2:
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri)this.image2.getTag();
                intent = new Intent(this.getActivity(), Image_Edit_Activity.class);
                this.startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image3:
                Collage_Edit_Activity.imagePath = "img3";
                Collage_Edit_Activity.imageUri = (Uri)this.image3.getTag();
                intent = new Intent(this.getActivity(), Image_Edit_Activity.class);
                this.startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image4:
                Collage_Edit_Activity.imagePath = "img4";
                Collage_Edit_Activity.imageUri = (Uri)this.image4.getTag();
                intent = new Intent(this.getActivity(), Image_Edit_Activity.class);
                this.startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image5:
                Collage_Edit_Activity.imagePath = "img5";
                Collage_Edit_Activity.imageUri = (Uri)this.image5.getTag();
                intent = new Intent(this.getActivity(), Image_Edit_Activity.class);
                this.startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image6:
                Collage_Edit_Activity.imagePath = "img6";
                Collage_Edit_Activity.imageUri = (Uri)this.image6.getTag();
                intent = new Intent(this.getActivity(), Image_Edit_Activity.class);
                this.startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image7:
                Collage_Edit_Activity.imagePath = "img7";
                Collage_Edit_Activity.imageUri = (Uri)this.image7.getTag();
                intent = new Intent(this.getActivity(), Image_Edit_Activity.class);
                this.startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image8:
                Collage_Edit_Activity.imagePath = "img8";
                Collage_Edit_Activity.imageUri = (Uri)this.image8.getTag();
                intent = new Intent(this.getActivity(), Image_Edit_Activity.class);
                this.startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image9:
                Collage_Edit_Activity.imagePath = "img9";
                Collage_Edit_Activity.imageUri = (Uri)this.image9.getTag();
                intent = new Intent(this.getActivity(), Image_Edit_Activity.class);
                this.startActivityForResult(intent, 20);
        }

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment framework adds the returned view to
        // container itself.
        this.rootView = inflater.inflate(R.layout.collage_9_7, container, false);
        // Takes the picker's list by reference, not as a copy. It needs at least nine entries, or
        // the get calls below throw IndexOutOfBoundsException.
        photoUris = Image_Picker_Activity.selectedUris;
        this.containerLayout = (LinearLayout)this.rootView.findViewById(R.id.fl_Container_Fragment);
        this.backgroundView = (ImageView)this.rootView.findViewById(R.id.iv_Background);
        this.image1 = (Touch_Image_View)this.rootView.findViewById(R.id.iv_Image1);
        // Each slot gets a DragStarter for long press and this fragment for taps and drops, so any
        // slot can be both the source and the target of a drag.
        this.image1.setOnLongClickListener(new Collage_9_7.DragStarter());
        this.image1.setOnClickListener(this);
        this.image1.setOnDragListener(this);
        // setClipToOutline exists only from API 21, so older devices skip the clipping.
        if(Build.VERSION.SDK_INT >= 21) {
            this.image1.setClipToOutline(true);
        }

        this.image2 = (Touch_Image_View)this.rootView.findViewById(R.id.iv_Image2);
        this.image2.setOnLongClickListener(new Collage_9_7.DragStarter());
        this.image2.setOnClickListener(this);
        this.image2.setOnDragListener(this);
        if(Build.VERSION.SDK_INT >= 21) {
            this.image2.setClipToOutline(true);
        }

        this.image3 = (Touch_Image_View)this.rootView.findViewById(R.id.iv_Image3);
        this.image3.setOnLongClickListener(new Collage_9_7.DragStarter());
        this.image3.setOnClickListener(this);
        this.image3.setOnDragListener(this);
        if(Build.VERSION.SDK_INT >= 21) {
            this.image3.setClipToOutline(true);
        }

        this.image4 = (Touch_Image_View)this.rootView.findViewById(R.id.iv_Image4);
        this.image4.setOnLongClickListener(new Collage_9_7.DragStarter());
        this.image4.setOnClickListener(this);
        this.image4.setOnDragListener(this);
        if(Build.VERSION.SDK_INT >= 21) {
            this.image4.setClipToOutline(true);
        }

        this.image5 = (Touch_Image_View)this.rootView.findViewById(R.id.iv_Image5);
        this.image5.setOnLongClickListener(new Collage_9_7.DragStarter());
        this.image5.setOnClickListener(this);
        this.image5.setOnDragListener(this);
        if(Build.VERSION.SDK_INT >= 21) {
            this.image5.setClipToOutline(true);
        }

        this.image6 = (Touch_Image_View)this.rootView.findViewById(R.id.iv_Image6);
        this.image6.setOnLongClickListener(new Collage_9_7.DragStarter());
        this.image6.setOnClickListener(this);
        this.image6.setOnDragListener(this);
        if(Build.VERSION.SDK_INT >= 21) {
            this.image6.setClipToOutline(true);
        }

        this.image7 = (Touch_Image_View)this.rootView.findViewById(R.id.iv_Image7);
        this.image7.setOnLongClickListener(new Collage_9_7.DragStarter());
        this.image7.setOnClickListener(this);
        this.image7.setOnDragListener(this);
        if(Build.VERSION.SDK_INT >= 21) {
            this.image7.setClipToOutline(true);
        }

        this.image8 = (Touch_Image_View)this.rootView.findViewById(R.id.iv_Image8);
        this.image8.setOnLongClickListener(new Collage_9_7.DragStarter());
        this.image8.setOnClickListener(this);
        this.image8.setOnDragListener(this);
        if(Build.VERSION.SDK_INT >= 21) {
            this.image8.setClipToOutline(true);
        }

        this.image9 = (Touch_Image_View)this.rootView.findViewById(R.id.iv_Image9);
        this.image9.setOnLongClickListener(new Collage_9_7.DragStarter());
        this.image9.setOnClickListener(this);
        this.image9.setOnDragListener(this);
        if(Build.VERSION.SDK_INT >= 21) {
            this.image9.setClipToOutline(true);
        }

        // Each entry's string form is opened as a plain file path. Picasso fits it inside 700 by
        // 700, keeps the aspect ratio and only shrinks. A 2800 by 1400 photo arrives at 700 by
        // 350, while a 500 by 300 one stays as is. Loading is asynchronous, with no callback.
        Picasso.with(this.getActivity()).load(new File(photoUris.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(this.image1, null);
        Picasso.with(this.getActivity()).load(new File(photoUris.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(this.image2, null);
        Picasso.with(this.getActivity()).load(new File(photoUris.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(this.image3, null);
        Picasso.with(this.getActivity()).load(new File(photoUris.get(3).toString())).resize(700,700).centerInside().onlyScaleDown().into(this.image4, null);
        Picasso.with(this.getActivity()).load(new File(photoUris.get(4).toString())).resize(700,700).centerInside().onlyScaleDown().into(this.image5, null);
        Picasso.with(this.getActivity()).load(new File(photoUris.get(5).toString())).resize(700,700).centerInside().onlyScaleDown().into(this.image6, null);
        Picasso.with(this.getActivity()).load(new File(photoUris.get(6).toString())).resize(700,700).centerInside().onlyScaleDown().into(this.image7, null);
        Picasso.with(this.getActivity()).load(new File(photoUris.get(7).toString())).resize(700,700).centerInside().onlyScaleDown().into(this.image8, null);
        Picasso.with(this.getActivity()).load(new File(photoUris.get(8).toString())).resize(700,700).centerInside().onlyScaleDown().into(this.image9, null);
        // Tags are set at once rather than after loading, so taps and drags find the URI even
        // before the picture appears.
        this.image1.setTag(photoUris.get(0));
        this.image2.setTag(photoUris.get(1));
        this.image3.setTag(photoUris.get(2));
        this.image4.setTag(photoUris.get(3));
        this.image5.setTag(photoUris.get(4));
        this.image6.setTag(photoUris.get(5));
        this.image7.setTag(photoUris.get(6));
        this.image8.setTag(photoUris.get(7));
        this.image9.setTag(photoUris.get(8));
        return this.rootView;
    }

    /**
     * Returns true for every event, which keeps each slot receiving events after the drag starts
     * so the drop reaches it; every action other than the drop is ignored.
     */
    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        // On drop (action 3), swap drawables and URI tags between the dragged view and the target
        if(dragEvent.getAction() == 3) {
            ImageView imageView = (ImageView) view;
            // The local state is the DragSource that DragStarter passed to startDrag, carrying the
            // slot the drag began on.
            ImageView imageView2 = (ImageView)((Collage_9_7.DragSource)dragEvent.getLocalState()).view;
            // The source drawable is held aside first because the next line overwrites it.
            Drawable imageDrawable = imageView2.getDrawable();
            imageView2.setImageDrawable(imageView.getDrawable());
            imageView.setImageDrawable(imageDrawable);
            Uri tag = (Uri) view.getTag();
            view.setTag(imageView2.getTag());
            imageView2.setTag(tag);
            // Runs after the tags are exchanged, so it moves the list entries to match. Dragging
            // slot 1 (U1 at index 0) onto slot 3 (U3 at index 2) leaves slot 3 tagged U1 and slot
            // 1 tagged U3. indexOf then gives 0 and 2, and the swap puts U3 at 0 and U1 at 2.
            // Dropping a slot on itself swaps an index with itself and changes nothing.
            Collections.swap(photoUris, photoUris.indexOf(view.getTag()), photoUris.indexOf(imageView2.getTag()));
        }

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Wraps the view a drag starts from, so onDrag can read it back from the event's local state.
     */
    final class DragSource {
        View view;

        DragSource(View view) {
            this.view = view;
        }
    }

    /**
     * Long-press handler that turns the held slot into a drag source.
     */
    final class DragStarter implements View.OnLongClickListener {
        DragStarter() {
        }

        @Override
        public final boolean onLongClick(View view) {
            // The clip data is empty, because the drop handler reads only the local state.
            ClipData data = ClipData.newPlainText("", "");
            Collage_9_7.DragSource dragSource = new Collage_9_7.DragSource(view);
            // The shadow is drawn from the pressed view, and with flags 0 the drag is not global.
            view.startDrag(data, new View.DragShadowBuilder(view), dragSource, 0);
            // Returning true consumes the long press, so the tap listener does not also launch the
            // editor.
            return true;
        }
    }
}
