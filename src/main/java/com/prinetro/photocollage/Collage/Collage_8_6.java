/*
 * Shows eight picked photos in one fixed collage layout and lets the user edit, swap and restyle
 * them. onCreateView fills slots 1 to 8 from indexes 0 to 7 of the picker's shared list, loading
 * each with Picasso and storing each slot's URI as its view tag. A tap passes the slot name and
 * URI through static fields of Collage_Edit_Activity to Image_Edit_Activity, and onActivityResult
 * writes the returned URI into the slot and into the list at that slot's fixed index. Drops trade
 * pictures, tags and list entries between two slots, which keeps slot n paired with index n-1, and
 * the public setters restyle the container or all eight slots.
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

public class Collage_8_6 extends Fragment implements View.OnClickListener, View.OnDragListener {

    /**
     * Root of the collage grid; setContainerMargin casts its layout params to FrameLayout params,
     * so its parent must be a FrameLayout.
     */
    LinearLayout containerLayout;
    /**
     * Sits behind the container; setBackgroundImage sets both its picture and its fill colour.
     */
    ImageView backgroundImage;
    /**
     * Slots 1 to 8, bound to R.id.iv_Image1 to iv_Image8; each view's tag is the URI of the
     * picture it shows now.
     */
    Touch_Image_View imageView1, imageView2, imageView3,
            imageView4, imageView5, imageView6, imageView7, imageView8;

    private View rootView;
    /**
     * Static, so every instance of this class shares it; onCreateView points it at
     * Image_Picker_Activity.selectedUris, so the set and swap calls here change that same list
     * object.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();

    // set margin of collage container
    public final void setContainerMargin(int margin) {
        // Each side gets half the given margin by integer division: 20 gives 10 on all four sides
        // and 9 gives 4.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) containerLayout.getLayoutParams();
        int inner_Margin = margin / 2;
        params.setMargins(inner_Margin, inner_Margin, inner_Margin, inner_Margin);
        // Assigning the params back is what makes the container lay out again with the new
        // margins.
        containerLayout.setLayoutParams(params);
    }

    /**
     * image is a drawable resource id and color a colour int; the colour fills the view behind the
     * picture.
     */
    public final void setBackgroundImage(int image, int color){
        backgroundImage.setImageResource(image);
        backgroundImage.setBackgroundColor(color);
    }

    /**
     * Passes the margin to every slot unchanged, unlike setContainerMargin, which halves it.
     */
    public final void setInnerMarginAll(int margin){
        imageView1.setInnerMargin(margin);
        imageView2.setInnerMargin(margin);
        imageView3.setInnerMargin(margin);
        imageView4.setInnerMargin(margin);
        imageView5.setInnerMargin(margin);
        imageView6.setInnerMargin(margin);
        imageView7.setInnerMargin(margin);
        imageView8.setInnerMargin(margin);
    }

    public final void setRotationAll(int value){
        // Negative input is mirrored, so -45 and 45 give the same rotation; Math.abs leaves
        // Integer.MIN_VALUE negative.
        value = Math.abs(value);
        imageView1.setRotation(value);
        imageView2.setRotation(value);
        imageView3.setRotation(value);
        imageView4.setRotation(value);
        imageView5.setRotation(value);
        imageView6.setRotation(value);
        imageView7.setRotation(value);
        imageView8.setRotation(value);
    }

    public final void setCornerRadiusAll(int value){
        // Integer division by 4 truncates toward zero: 12 gives 3, 7 gives 1 and -2 gives 0, and
        // every slot gets that same result.
        value = (value/4);
        imageView1.setCORNER_RADIUS(value);
        imageView2.setCORNER_RADIUS(value);
        imageView3.setCORNER_RADIUS(value);
        imageView4.setCORNER_RADIUS(value);
        imageView5.setCORNER_RADIUS(value);
        imageView6.setCORNER_RADIUS(value);
        imageView7.setCORNER_RADIUS(value);
        imageView8.setCORNER_RADIUS(value);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that are not RESULT_OK change nothing here, editEnabled included.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 20 is the request code onClick uses, so only results from an editor launched by
                // a tap here are handled.
                case 20:
                    // editEnabled, imagePath and imageUri are static fields shared with the
                    // editing screens; imagePath names the tapped slot and imageUri holds the URI
                    // to apply.
                    if (Collage_Edit_Activity.editEnabled) {
                        if (Collage_Edit_Activity.imagePath.equals("img1")) {
                            // Slot n is written at fixed index n-1, for example img3 at index 2;
                            // this matches because onCreateView pairs them that way and onDrag
                            // swaps list entries along with the tags.
                            imageUris.set(0, Collage_Edit_Activity.imageUri);
                            // The picture is loaded through the ImageView itself, not Picasso, so
                            // the 700 by 700 bound used in onCreateView does not apply here.
                            imageView1.setImageURI(Collage_Edit_Activity.imageUri);
                            imageView1.setTag(Collage_Edit_Activity.imageUri);
                            // Clearing imagePath means a later result with no new tap matches no
                            // slot.
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img2")) {
                            imageUris.set(1, Collage_Edit_Activity.imageUri);
                            imageView2.setImageURI(Collage_Edit_Activity.imageUri);
                            imageView2.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img3")) {
                            imageUris.set(2, Collage_Edit_Activity.imageUri);
                            imageView3.setImageURI(Collage_Edit_Activity.imageUri);
                            imageView3.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img4")) {
                            imageUris.set(3, Collage_Edit_Activity.imageUri);
                            imageView4.setImageURI(Collage_Edit_Activity.imageUri);
                            imageView4.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img5")) {
                            imageUris.set(4, Collage_Edit_Activity.imageUri);
                            imageView5.setImageURI(Collage_Edit_Activity.imageUri);
                            imageView5.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img6")) {
                            imageUris.set(5, Collage_Edit_Activity.imageUri);
                            imageView6.setImageURI(Collage_Edit_Activity.imageUri);
                            imageView6.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img7")) {
                            imageUris.set(6, Collage_Edit_Activity.imageUri);
                            imageView7.setImageURI(Collage_Edit_Activity.imageUri);
                            imageView7.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }else if (Collage_Edit_Activity.imagePath.equals("img8")) {
                            imageUris.set(7, Collage_Edit_Activity.imageUri);
                            imageView8.setImageURI(Collage_Edit_Activity.imageUri);
                            imageView8.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                    }
                    // Reset whether or not a slot matched, so each editing round must set it
                    // again.
                    Collage_Edit_Activity.editEnabled = false;
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Each branch records the slot name and its current URI in Collage_Edit_Activity's static
        // fields, since the Intent carries no extras; taps on any other view id do nothing.
        switch (v.getId()) {
            case R.id.iv_Image1:
                Collage_Edit_Activity.imagePath = "img1";
                Collage_Edit_Activity.imageUri = (Uri) imageView1.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                // Request code 20 routes the result to case 20 in onActivityResult.
                startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image2:
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) imageView2.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image3:
                Collage_Edit_Activity.imagePath = "img3";
                Collage_Edit_Activity.imageUri = (Uri) imageView3.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image4:
                Collage_Edit_Activity.imagePath = "img4";
                Collage_Edit_Activity.imageUri = (Uri) imageView4.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image5:
                Collage_Edit_Activity.imagePath = "img5";
                Collage_Edit_Activity.imageUri = (Uri) imageView5.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image6:
                Collage_Edit_Activity.imagePath = "img6";
                Collage_Edit_Activity.imageUri = (Uri) imageView6.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image7:
                Collage_Edit_Activity.imagePath = "img7";
                Collage_Edit_Activity.imageUri = (Uri) imageView7.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
            case R.id.iv_Image8:
                Collage_Edit_Activity.imagePath = "img8";
                Collage_Edit_Activity.imageUri = (Uri) imageView8.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment adds the returned view to container itself.
        rootView = inflater.inflate(R.layout.collage_8_6, container, false);
        // The list must already hold at least eight URIs: indexes 0 to 7 are read below, and a
        // shorter list throws IndexOutOfBoundsException.
        imageUris = Image_Picker_Activity.selectedUris;

        containerLayout = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        backgroundImage = (ImageView) rootView.findViewById(R.id.iv_Background);

        imageView1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        // Long press starts a drag, tap opens the editor, and this fragment receives drops; all
        // eight slots get the same three listeners.
        imageView1.setOnLongClickListener(new LongClickDragStarter());
        imageView1.setOnClickListener(Collage_8_6.this);
        imageView1.setOnDragListener(Collage_8_6.this);
        // setClipToOutline exists only from Lollipop on, so older devices skip it and the picture
        // is not clipped to the view's outline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            imageView1.setClipToOutline(true);
        }

        imageView2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        imageView2.setOnLongClickListener(new LongClickDragStarter());
        imageView2.setOnClickListener(Collage_8_6.this);
        imageView2.setOnDragListener(Collage_8_6.this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            imageView2.setClipToOutline(true);
        }

        imageView3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
        imageView3.setOnLongClickListener(new LongClickDragStarter());
        imageView3.setOnClickListener(Collage_8_6.this);
        imageView3.setOnDragListener(Collage_8_6.this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            imageView3.setClipToOutline(true);
        }

        imageView4 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image4);
        imageView4.setOnLongClickListener(new LongClickDragStarter());
        imageView4.setOnClickListener(Collage_8_6.this);
        imageView4.setOnDragListener(Collage_8_6.this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            imageView4.setClipToOutline(true);
        }

        imageView5 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image5);
        imageView5.setOnLongClickListener(new LongClickDragStarter());
        imageView5.setOnClickListener(Collage_8_6.this);
        imageView5.setOnDragListener(Collage_8_6.this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            imageView5.setClipToOutline(true);
        }

        imageView6 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image6);
        imageView6.setOnLongClickListener(new LongClickDragStarter());
        imageView6.setOnClickListener(Collage_8_6.this);
        imageView6.setOnDragListener(Collage_8_6.this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            imageView6.setClipToOutline(true);
        }

        imageView7 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image7);
        imageView7.setOnLongClickListener(new LongClickDragStarter());
        imageView7.setOnClickListener(Collage_8_6.this);
        imageView7.setOnDragListener(Collage_8_6.this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            imageView7.setClipToOutline(true);
        }

        imageView8 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image8);
        imageView8.setOnLongClickListener(new LongClickDragStarter());
        imageView8.setOnClickListener(Collage_8_6.this);
        imageView8.setOnDragListener(Collage_8_6.this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            imageView8.setClipToOutline(true);
        }

        // The URI's string form is used as a file path. resize with centerInside fits the picture
        // within 700 by 700 keeping its shape, and onlyScaleDown leaves smaller pictures alone:
        // 2100 by 1400 becomes 700 by about 467, while 600 by 300 stays. Loading runs in the
        // background with no callback.
        Picasso.with(getActivity()).load(new File(imageUris.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(imageView1, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(imageView2, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(imageView3, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(3).toString())).resize(700, 700).centerInside().onlyScaleDown().into(imageView4, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(4).toString())).resize(700, 700).centerInside().onlyScaleDown().into(imageView5, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(5).toString())).resize(700, 700).centerInside().onlyScaleDown().into(imageView6, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(6).toString())).resize(700, 700).centerInside().onlyScaleDown().into(imageView7, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(7).toString())).resize(700, 700).centerInside().onlyScaleDown().into(imageView8, null);

        // Tags are set at once, before the loads finish, so taps and drops work on URIs even while
        // pictures are still loading.
        imageView1.setTag(imageUris.get(0));
        imageView2.setTag(imageUris.get(1));
        imageView3.setTag(imageUris.get(2));
        imageView4.setTag(imageUris.get(3));
        imageView5.setTag(imageUris.get(4));
        imageView6.setTag(imageUris.get(5));
        imageView7.setTag(imageUris.get(6));
        imageView8.setTag(imageUris.get(7));

        return rootView;
    }

    /**
     * Carries the dragged view as the drag's local state so onDrag can tell which slot is the
     * sender.
     */
    final class DragInfo {
        View view;

        DragInfo(View view) {
            this.view = view;
        }
    }

    /**
     * One instance is made per slot, though it keeps no state of its own.
     */
    final class LongClickDragStarter implements View.OnLongClickListener {
        @Override
        public final boolean onLongClick(View v) {
            // The clip data is empty; the sender is known only through the local state, which drag
            // listeners in the same activity receive.
            ClipData dragData = ClipData.newPlainText("", "");
            View.DragShadowBuilder shadow = new View.DragShadowBuilder(v);
            DragInfo localState = new DragInfo(v);

            // Flags of 0 make a plain drag that stays within this app's window.
            v.startDrag(dragData, shadow, localState, 0);
            // Returning true consumes the long press, so the click listener does not also open the
            // editor when the finger lifts.
            return true;
        }
    }


    @Override
    public boolean onDrag(View v, DragEvent event) {
        // Only the drop is acted on; every other event, ACTION_DRAG_STARTED included, falls
        // through to return true, which keeps each slot getting events for the rest of the drag.
        if (event.getAction() == DragEvent.ACTION_DROP) {
            ImageView receiver = (ImageView) v;

            // The cast assumes the drag began in LongClickDragStarter, which is what stores a
            // DragInfo.
            ImageView sender = (ImageView) ((DragInfo)event.getLocalState()).view;
            // The sender's drawable is saved before it is overwritten; without that, both slots
            // would end up showing the receiver's picture.
            Drawable senderDraw = sender.getDrawable();

            // Drawables and tags are swapped as a pair so each slot's tag still names its image. A
            // self-drop leaves the slot unchanged, and imageUris swaps the two entries too.
            sender.setImageDrawable(receiver.getDrawable());
            receiver.setImageDrawable(senderDraw);

            // senderUri holds the receiver's tag and must be read before v takes the sender's, or
            // the receiver's URI would be lost.
            Uri senderUri = (Uri) v.getTag();
            v.setTag(sender.getTag());
            sender.setTag(senderUri);
            // The lookup runs after the tag swap. Dragging slot 2 (URI B at index 1) onto slot 5
            // (URI E at index 4) leaves v tagged B and the sender tagged E, so indexOf gives 1 and
            // 4 and the swap puts E at index 1 and B at index 4. With duplicate URIs, indexOf
            // finds the first match.
            Collections.swap(imageUris, imageUris.indexOf(v.getTag()), imageUris.indexOf(sender.getTag()));
        }
        return true;
    }

    @Override
    public void onResume() {
        // Adds nothing beyond the superclass behaviour.
        super.onResume();
    }
}
