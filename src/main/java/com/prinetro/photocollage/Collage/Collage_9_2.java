/*
 * Shows nine photos in a collage and lets the user edit one slot or swap two slots by dragging.
 * onCreateView inflates the layout, wires click, long-click and drag listeners on each
 * Touch_Image_View, loads the first nine entries of the picker's Uri list with Picasso and tags
 * each view with its Uri. A tap stores the slot key and Uri in static fields of
 * Collage_Edit_Activity, then starts Image_Edit_Activity with request code 20. onActivityResult
 * reads those statics back to update the slot. The public setters change margin, background,
 * rotation and corner radius for the whole collage and work only after onCreateView has set the
 * view fields.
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

public class Collage_9_2 extends Fragment implements View.OnClickListener, View.OnDragListener{
    /**
     * Shared across instances, and onCreateView points it at the picker's list itself, so the set
     * and swap calls here change that list too. Index i belongs to slot i+1, so index 0 is
     * touchImage1.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();

    /**
     * Layout that holds the nine slots; setContainerMargin casts its params to
     * FrameLayout.LayoutParams, so its parent in the layout must be a FrameLayout.
     */
    LinearLayout container;
    ImageView backgroundView;

    /**
     * Each slot's view tag holds the Uri it currently shows. onClick reads the tag and onDrag
     * swaps it, so the tag must stay in step with the drawable.
     */
    Touch_Image_View touchImage1;
    Touch_Image_View touchImage2;
    Touch_Image_View touchImage3;
    Touch_Image_View touchImage4;
    Touch_Image_View touchImage5;
    Touch_Image_View touchImage6;
    Touch_Image_View touchImage7;
    Touch_Image_View touchImage8;
    Touch_Image_View touchImage9;
    private View rootView;

    /**
     * Half the margin goes on each of the four sides, so the gap between container and frame comes
     * to the given value. Integer division drops odd remainders: 10 gives 5 per side, 9 gives 4.
     */
    public final void setContainerMargin(int margin) {
        FrameLayout.LayoutParams layoutParams =(FrameLayout.LayoutParams)container.getLayoutParams();
        layoutParams.setMargins(margin/2,margin/2,margin/2,margin/2);
        container.setLayoutParams(layoutParams);
    }

    /**
     * The resource is drawn as the view's image and the colour fills the area behind it, showing
     * through any transparent pixels.
     */
    public final void setBackgroundImage(int backSet, int color) {
        backgroundView.setImageResource(backSet);
        backgroundView.setBackgroundColor(color);
    }

    /**
     * The same value goes to all nine slots unchanged.
     */
    public final void setImagesInnerMargin(int margin) {
        touchImage1.setInnerMargin(margin);
        touchImage2.setInnerMargin(margin);
        touchImage3.setInnerMargin(margin);
        touchImage4.setInnerMargin(margin);
        touchImage5.setInnerMargin(margin);
        touchImage6.setInnerMargin(margin);
        touchImage7.setInnerMargin(margin);
        touchImage8.setInnerMargin(margin);
        touchImage9.setInnerMargin(margin);
    }

    /**
     * Math.abs makes -30 and 30 both turn each slot 30 degrees, so the sign of the input never
     * changes the direction.
     */
    public final void setImagesRotation(int rotation) {
        int rotate = Math.abs(rotation);
        touchImage1.setRotation(rotate);
        touchImage2.setRotation(rotate);
        touchImage3.setRotation(rotate);
        touchImage4.setRotation(rotate);
        touchImage5.setRotation(rotate);
        touchImage6.setRotation(rotate);
        touchImage7.setRotation(rotate);
        touchImage8.setRotation(rotate);
        touchImage9.setRotation(rotate);
    }

    /**
     * The input is scaled down by a quarter with integer division: 20 gives a radius of 5 and 3
     * gives 0.
     */
    public final void setImagesCornerRadius(int radius) {
        int rad = radius/4;
        touchImage1.setCORNER_RADIUS(rad);
        touchImage2.setCORNER_RADIUS(rad);
        touchImage3.setCORNER_RADIUS(rad);
        touchImage4.setCORNER_RADIUS(rad);
        touchImage5.setCORNER_RADIUS(rad);
        touchImage6.setCORNER_RADIUS(rad);
        touchImage7.setCORNER_RADIUS(rad);
        touchImage8.setCORNER_RADIUS(rad);
        touchImage9.setCORNER_RADIUS(rad);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode == Activity.RESULT_OK) {
            Touch_Image_View tiv = null;

            switch (requestCode) {
                case 20: {
                    if (Collage_Edit_Activity.editEnabled) {
                        // The key set by onClick picks the slot: "imgN" updates index N-1 and
                        // touchImageN. For example, "img4" writes index 3 and touchImage4.
                        if (Collage_Edit_Activity.imagePath.equals("img1")) {
                            imageUris.set(0, Collage_Edit_Activity.imageUri);
                            touchImage1.setImageURI(Collage_Edit_Activity.imageUri);
                            tiv = touchImage1;
                        } else if (Collage_Edit_Activity.imagePath.equals("img2")) {
                            imageUris.set(1, Collage_Edit_Activity.imageUri);
                            touchImage2.setImageURI(Collage_Edit_Activity.imageUri);
                            tiv = touchImage2;
                        } else if (Collage_Edit_Activity.imagePath.equals("img3")) {
                            imageUris.set(2, Collage_Edit_Activity.imageUri);
                            touchImage3.setImageURI(Collage_Edit_Activity.imageUri);
                            tiv = touchImage3;
                        } else if (Collage_Edit_Activity.imagePath.equals("img4")) {
                            imageUris.set(3, Collage_Edit_Activity.imageUri);
                            touchImage4.setImageURI(Collage_Edit_Activity.imageUri);
                            tiv = touchImage4;
                        } else if (Collage_Edit_Activity.imagePath.equals("img5")) {
                            imageUris.set(4, Collage_Edit_Activity.imageUri);
                            touchImage5.setImageURI(Collage_Edit_Activity.imageUri);
                            tiv = touchImage5;
                        } else if (Collage_Edit_Activity.imagePath.equals("img6")) {
                            imageUris.set(5, Collage_Edit_Activity.imageUri);
                            touchImage6.setImageURI(Collage_Edit_Activity.imageUri);
                            tiv = touchImage6;
                        } else if (Collage_Edit_Activity.imagePath.equals("img7")) {
                            imageUris.set(6, Collage_Edit_Activity.imageUri);
                            touchImage7.setImageURI(Collage_Edit_Activity.imageUri);
                            tiv = touchImage7;
                        } else if (Collage_Edit_Activity.imagePath.equals("img8")) {
                            imageUris.set(7, Collage_Edit_Activity.imageUri);
                            touchImage8.setImageURI(Collage_Edit_Activity.imageUri);
                            tiv = touchImage8;
                        } else if (Collage_Edit_Activity.imagePath.equals("img9")) {
                            imageUris.set(8, Collage_Edit_Activity.imageUri);
                            touchImage9.setImageURI(Collage_Edit_Activity.imageUri);
                            tiv = touchImage9;
                        }

                        // No matching slot: leave the tag and the selected slot untouched
                        if (tiv != null) {
                            // Refreshing the tag lets a later tap open the edited image and lets a
                            // drag swap the new Uri. Clearing imagePath keeps a repeated result
                            // from writing the same slot again.
                            tiv.setTag(Collage_Edit_Activity.imageUri);

                            Collage_Edit_Activity.imagePath = "";
                        }
                    }
                    // Reset after every OK result with this code, even when no slot key matched,
                    // so a later result does not apply a stale edit.
                    Collage_Edit_Activity.editEnabled = false;
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;

        // Views whose id is not one of the nine slot ids fall through and do nothing.
        switch (v.getId()) {
            case R.id.iv_Image1: {
                Collage_Edit_Activity.imagePath = "img1";
                Collage_Edit_Activity.imageUri = (Uri) touchImage1.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
            }

            case R.id.iv_Image2: {
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) touchImage2.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
            }

            case R.id.iv_Image3: {
                Collage_Edit_Activity.imagePath = "img3";
                Collage_Edit_Activity.imageUri = (Uri) touchImage3.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
            }

            case R.id.iv_Image4: {
                Collage_Edit_Activity.imagePath = "img4";
                Collage_Edit_Activity.imageUri = (Uri) touchImage4.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
            }

            case R.id.iv_Image5: {
                Collage_Edit_Activity.imagePath = "img5";
                Collage_Edit_Activity.imageUri = (Uri) touchImage5.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
            }


            case R.id.iv_Image6: {
                Collage_Edit_Activity.imagePath = "img6";
                Collage_Edit_Activity.imageUri = (Uri) touchImage6.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
            }

            case R.id.iv_Image7: {
                Collage_Edit_Activity.imagePath = "img7";
                Collage_Edit_Activity.imageUri = (Uri) touchImage7.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;

            }
            case R.id.iv_Image8: {
                Collage_Edit_Activity.imagePath = "img8";
                Collage_Edit_Activity.imageUri = (Uri) touchImage8.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
            }
            case R.id.iv_Image9: {
                Collage_Edit_Activity.imagePath = "img9";
                Collage_Edit_Activity.imageUri = (Uri) touchImage9.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
            }

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.collage_9_2, container, false);

        // Reference assignment, not a copy, so edits and swaps made here show up in
        // Image_Picker_Activity.selectedUris.
        imageUris = Image_Picker_Activity.selectedUris;

        this.container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        backgroundView = (ImageView) rootView.findViewById(R.id.iv_Background);

        touchImage1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        // Every slot uses the same wiring: a long press starts a drag, a tap opens the editor, and
        // drops are handled by this fragment's onDrag.
        touchImage1.setOnLongClickListener(new DragStartListener());
        touchImage1.setOnClickListener(this);
        touchImage1.setOnDragListener(this);
        // setClipToOutline exists only from API 21, so older devices skip outline clipping for the
        // slot.
        if (Build.VERSION.SDK_INT >= 21) {
            touchImage1.setClipToOutline(true);
        }

        touchImage2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        touchImage2.setOnLongClickListener(new DragStartListener());
        touchImage2.setOnClickListener(this);
        touchImage2.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            touchImage2.setClipToOutline(true);
        }

        touchImage3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
        touchImage3.setOnLongClickListener(new DragStartListener());
        touchImage3.setOnClickListener(this);
        touchImage3.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            touchImage3.setClipToOutline(true);
        }

        touchImage4 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image4);
        touchImage4.setOnLongClickListener(new DragStartListener());
        touchImage4.setOnClickListener(this);
        touchImage4.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            touchImage4.setClipToOutline(true);
        }

        touchImage5 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image5);
        touchImage5.setOnLongClickListener(new DragStartListener());
        touchImage5.setOnClickListener(this);
        touchImage5.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            touchImage5.setClipToOutline(true);
        }

        touchImage6 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image6);
        touchImage6.setOnLongClickListener(new DragStartListener());
        touchImage6.setOnClickListener(this);
        touchImage6.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            touchImage6.setClipToOutline(true);
        }

        touchImage7 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image7);
        touchImage7.setOnLongClickListener(new DragStartListener());
        touchImage7.setOnClickListener(this);
        touchImage7.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            touchImage7.setClipToOutline(true);
        }

        touchImage8 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image8);
        touchImage8.setOnLongClickListener(new DragStartListener());
        touchImage8.setOnClickListener(this);
        touchImage8.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            touchImage8.setClipToOutline(true);
        }

        touchImage9 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image9);
        touchImage9.setOnLongClickListener(new DragStartListener());
        touchImage9.setOnClickListener(this);
        touchImage9.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= 21) {
            touchImage9.setClipToOutline(true);
        }

        // Each Uri's string is used as a plain file path, so this works only when the list holds
        // file-path Uris. centerInside fits the image in a 700 by 700 box and keeps its aspect
        // ratio, while onlyScaleDown never enlarges. A 1400x700 photo loads at 700x350, and a
        // 500x300 one stays as it is.
        Picasso.with(getActivity()).load(new File(imageUris.get(0).toString())).resize(700,700).centerInside().onlyScaleDown().into(touchImage1, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(1).toString())).resize(700,700).centerInside().onlyScaleDown().into(touchImage2, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(2).toString())).resize(700,700).centerInside().onlyScaleDown().into(touchImage3, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(3).toString())).resize(700,700).centerInside().onlyScaleDown().into(touchImage4, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(4).toString())).resize(700,700).centerInside().onlyScaleDown().into(touchImage5, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(5).toString())).resize(700,700).centerInside().onlyScaleDown().into(touchImage6, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(6).toString())).resize(700,700).centerInside().onlyScaleDown().into(touchImage7, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(7).toString())).resize(700,700).centerInside().onlyScaleDown().into(touchImage8, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(8).toString())).resize(700,700).centerInside().onlyScaleDown().into(touchImage9, null);

        // Tags are set to the Uri objects from the list, so indexOf in onDrag can find each one
        // again by equality.
        touchImage1.setTag(imageUris.get(0));
        touchImage2.setTag(imageUris.get(1));
        touchImage3.setTag(imageUris.get(2));
        touchImage4.setTag(imageUris.get(3));
        touchImage5.setTag(imageUris.get(4));
        touchImage6.setTag(imageUris.get(5));
        touchImage7.setTag(imageUris.get(6));
        touchImage8.setTag(imageUris.get(7));
        touchImage9.setTag(imageUris.get(8));

        return rootView;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        if (event.getAction() == DragEvent.ACTION_DROP) {

            // v is the slot under the finger at release. The dragged slot comes from the DragData
            // local state set in DragStartListener, not from the empty ClipData.
            ImageView target = (ImageView) v;
            ImageView source = (ImageView) ((DragData) event.getLocalState()).view;
            // Each view ends up with the other's drawable, so the two images trade places on
            // screen.
            Drawable targetDrawable = source.getDrawable();
            Drawable sourceDrawable = target.getDrawable();

            source.setImageDrawable(sourceDrawable);
            target.setImageDrawable(targetDrawable);

            // Tags trade places along with the drawables, so each slot's tag still names the Uri
            // it shows. imageUris swaps the two entries too. Dropping a
            // slot on itself leaves it unchanged.
            Uri uri = (Uri) v.getTag();
            v.setTag(source.getTag());
            source.setTag(uri);
            // After the tag swap, v's tag is the source's old Uri and the source's tag is v's old
            // one. Example: dragging slot 2 (Uri B, index 1) onto slot 5 (Uri E, index 4) gives
            // tags B and E, then swap(1, 4) puts E at index 1 and B at index 4, in step with the
            // slots.
            Collections.swap(imageUris, imageUris.indexOf(v.getTag()), imageUris.indexOf(source.getTag()));
        }

        return true;
    }

    /**
     * A long press starts a system drag using a shadow of the pressed view. An empty plain-text
     * clip is passed because onDrag reads only the local state.
     */
    final class DragStartListener implements View.OnLongClickListener {
        @Override
        public final boolean onLongClick(View v) {
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
            ClipData data = ClipData.newPlainText("", "");
            // The DragData local state is what lets onDrag find the source view. Flag 0 asks for
            // no special drag options.
            v.startDrag(data, shadowBuilder, new DragData(v), 0);
            // Returning true consumes the long press, so the slot's click listener does not also
            // open the editor when the press ends.
            return true;
        }
    }

    /**
     * Wraps the view whose long press began the drag. onDrag reads its view field when the drop
     * arrives.
     */
    final class DragData {
        View view;

        DragData(View view) {
            this.view = view;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
