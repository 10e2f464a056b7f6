/*
 * Displays eight photos in one collage layout and loads them from the shared selectedUris list. It
 * lets the user restyle every slot at once, drag one slot onto another to swap their photos, or
 * tap a slot to edit its photo. Each view's tag holds its URI, and the list entry at index N-1
 * stays matched to slot N: drops swap both the tags and the list entries, and edit results write
 * back by fixed index. Editing passes data through static fields of Collage_Edit_Activity. onClick
 * sets imagePath and imageUri and launches Image_Edit_Activity with request code 20, then
 * onActivityResult reads them back, applies the new URI and clears both.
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

public class Collage_8_7 extends Fragment implements View.OnClickListener, View.OnDragListener {

    /**
     * Static, and replaced in onCreateView by the picker's list object itself, so the swaps and
     * edit writes below also change Image_Picker_Activity.selectedUris; before onCreateView runs
     * it is an empty list.
     */
    public static ArrayList<Uri> selectedUris=new ArrayList<>();
    private View rootView;
    /**
     * Slot N is paired with selectedUris index N-1 and carries that URI as its tag.
     */
    Touch_Image_View image1,image2,image3,image4,image5,image6,image7,image8;
    ImageView backgroundView;
    LinearLayout containerLayout;

    /**
     * Halves the value and applies it to all four sides: 40 gives 20 on each edge, and 41 also
     * gives 20 by integer division. The cast requires the container to sit in a FrameLayout, and
     * containerLayout is only set once onCreateView has run.
     */
    public final void setContainerMargin(int ContainerMargin){
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) containerLayout.getLayoutParams();
        int margin = ContainerMargin/2;
        params.setMargins(margin,margin,margin,margin);
        containerLayout.setLayoutParams(params);
    }
    /**
     * Both values go to the same view: the drawable resource is its image content and the color
     * fills its background behind that image.
     */
    public final void setBackgroundImage(int BackgroundImage, int BackgroundColor){
        backgroundView.setImageResource(BackgroundImage);
        backgroundView.setBackgroundColor(BackgroundColor);
    }
    /**
     * Passes the value unchanged to every slot; unlike setContainerMargin it is not halved.
     */
    public final void setAllInnerMargins(int margin){
        image1.setInnerMargin(margin);
        image2.setInnerMargin(margin);
        image3.setInnerMargin(margin);
        image4.setInnerMargin(margin);
        image5.setInnerMargin(margin);
        image6.setInnerMargin(margin);
        image7.setInnerMargin(margin);
        image8.setInnerMargin(margin);
    }
    public final void setAllRotations(int rotation){

        // Drops the sign so every slot gets the same non-negative value: -30 and 30 both become
        // 30.
        rotation = Math.abs(rotation);
        image1.setRotation(rotation);
        image2.setRotation(rotation);
        image3.setRotation(rotation);
        image4.setRotation(rotation);
        image5.setRotation(rotation);
        image6.setRotation(rotation);
        image7.setRotation(rotation);
        image8.setRotation(rotation);
    }
    public final void setAllCornerRadii(int radius){
        // Integer division by four: 10 gives 2 and 3 gives 0, so any input below 4 passes 0 to
        // every slot.
        int size = radius/4;
        image1.setCORNER_RADIUS(size);
        image2.setCORNER_RADIUS(size);
        image3.setCORNER_RADIUS(size);
        image4.setCORNER_RADIUS(size);
        image5.setCORNER_RADIUS(size);
        image6.setCORNER_RADIUS(size);
        image7.setCORNER_RADIUS(size);
        image8.setCORNER_RADIUS(size);
    }

    /**
     * Carried as the drag's local state so onDrag on the drop target can reach the view the drag
     * started from; only the view reference is held.
     */
    final class DragPayload {
        View view;
        DragPayload(View v) { view = v; }
    }
    /**
     * Each slot gets its own instance; a long press starts a drag with an empty clip, a shadow
     * drawn from the pressed view and no flags.
     */
    final class LongClickDragStarter implements View.OnLongClickListener {
        @Override
        public final boolean onLongClick(View vv) {
            vv.startDrag(ClipData.newPlainText("", ""),
                    new View.DragShadowBuilder(vv),
                    new DragPayload(vv),
                    0);
            // Returning true consumes the long press, so the same gesture does not also fire
            // onClick and open the editor.
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns leave the slot unchanged, and only request code 20, the one onClick
        // uses, is handled.
        if(resultCode == Activity.RESULT_OK) {
            switch (requestCode){
                case 20:
                    // A RESULT_OK return while this flag is false applies nothing and leaves
                    // imagePath as it was.
                    if(Collage_Edit_Activity.editEnabled) {
                        // imagePath names the slot staged in onClick; "img3", for instance, writes
                        // index 2 and updates image3. A fixed index works only because onDrag
                        // keeps the list order matched to the slots.
                        if (Collage_Edit_Activity.imagePath.equals("img1")) {
                            // The list entry, picture and tag all take the same URI, so later
                            // drags and edits of this slot use the edited photo.
                            selectedUris.set(0, Collage_Edit_Activity.imageUri);
                            image1.setImageURI(Collage_Edit_Activity.imageUri);
                            image1.setTag(Collage_Edit_Activity.imageUri);
                            // Cleared so a later result cannot target this slot again without a
                            // new tap.
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img2")) {
                            selectedUris.set(1, Collage_Edit_Activity.imageUri);
                            image2.setImageURI(Collage_Edit_Activity.imageUri);
                            image2.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img3")) {
                            selectedUris.set(2, Collage_Edit_Activity.imageUri);
                            image3.setImageURI(Collage_Edit_Activity.imageUri);
                            image3.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img4")) {
                            selectedUris.set(3, Collage_Edit_Activity.imageUri);
                            image4.setImageURI(Collage_Edit_Activity.imageUri);
                            image4.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img5")) {
                            selectedUris.set(4, Collage_Edit_Activity.imageUri);
                            image5.setImageURI(Collage_Edit_Activity.imageUri);
                            image5.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img6")) {
                            selectedUris.set(5, Collage_Edit_Activity.imageUri);
                            image6.setImageURI(Collage_Edit_Activity.imageUri);
                            image6.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img7")) {
                            selectedUris.set(6, Collage_Edit_Activity.imageUri);
                            image7.setImageURI(Collage_Edit_Activity.imageUri);
                            image7.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img8")) {
                            selectedUris.set(7, Collage_Edit_Activity.imageUri);
                            image8.setImageURI(Collage_Edit_Activity.imageUri);
                            image8.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        // Reset whether or not imagePath matched a slot, so each edit result is
                        // applied at most once.
                        Collage_Edit_Activity.editEnabled = false;
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // All eight slots share this listener; the view id picks which slot's name and URI to
        // stage.
        switch (view.getId()){
            case R.id.iv_Image1:
                // Slot name and URI travel through static fields rather than Intent extras, and
                // must be set before the activity starts because onActivityResult reads them back.
                Collage_Edit_Activity.imagePath = "img1";
                // The URI comes from the tag. Drag swaps move tags
                // between views, and the selectedUris entries with them.
                Collage_Edit_Activity.imageUri = (Uri) image1.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                // Request code 20 is the only one onActivityResult acts on.
                startActivityForResult(intent,20);
                break;
            case R.id.iv_Image2:
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) image2.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent,20);
                break;

            case R.id.iv_Image3:
                Collage_Edit_Activity.imagePath = "img3";
                Collage_Edit_Activity.imageUri = (Uri) image3.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent,20);
                break;

            case R.id.iv_Image4:
                Collage_Edit_Activity.imagePath = "img4";
                Collage_Edit_Activity.imageUri = (Uri) image4.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent,20);
                break;

            case R.id.iv_Image5:
                Collage_Edit_Activity.imagePath = "img5";
                Collage_Edit_Activity.imageUri = (Uri) image5.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent,20);
                break;

            case R.id.iv_Image6:
                Collage_Edit_Activity.imagePath = "img6";
                Collage_Edit_Activity.imageUri = (Uri) image6.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent,20);
                break;

            case R.id.iv_Image7:
                Collage_Edit_Activity.imagePath = "img7";
                Collage_Edit_Activity.imageUri = (Uri) image7.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent,20);
                break;

            case R.id.iv_Image8:
                Collage_Edit_Activity.imagePath = "img8";
                Collage_Edit_Activity.imageUri = (Uri) image8.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent,20);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the returned view is what the fragment shows.
        rootView = inflater.inflate(R.layout.collage_8_7,container,false);

        // At least eight URIs are needed; get(0) to get(7) below throw IndexOutOfBoundsException
        // otherwise.
        selectedUris = Image_Picker_Activity.selectedUris;

        containerLayout = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
        backgroundView = (ImageView)rootView.findViewById(R.id.iv_Background);

        // Every slot is wired alike: long press to drag, tap to edit, and this fragment as its
        // drop target.
        image1 = (Touch_Image_View)rootView.findViewById(R.id.iv_Image1);
        image1.setOnLongClickListener(new LongClickDragStarter());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // setClipToOutline exists only from API 21, so older devices skip it and draw without
        // outline clipping.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image1.setClipToOutline(true);
        }

        image2 = (Touch_Image_View)rootView.findViewById(R.id.iv_Image2);
        image2.setOnLongClickListener(new LongClickDragStarter());
        image2.setOnClickListener(this);
        image2.setOnDragListener(this);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image2.setClipToOutline(true);
        }

        image3 = (Touch_Image_View)rootView.findViewById(R.id.iv_Image3);
        image3.setOnLongClickListener(new LongClickDragStarter());
        image3.setOnClickListener(this);
        image3.setOnDragListener(this);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image3.setClipToOutline(true);
        }

        image4 = (Touch_Image_View)rootView.findViewById(R.id.iv_Image4);
        image4.setOnLongClickListener(new LongClickDragStarter());
        image4.setOnClickListener(this);
        image4.setOnDragListener(this);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image4.setClipToOutline(true);
        }

        image5 = (Touch_Image_View)rootView.findViewById(R.id.iv_Image5);
        image5.setOnLongClickListener(new LongClickDragStarter());
        image5.setOnClickListener(this);
        image5.setOnDragListener(this);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image5.setClipToOutline(true);
        }

        image6 = (Touch_Image_View)rootView.findViewById(R.id.iv_Image6);
        image6.setOnLongClickListener(new LongClickDragStarter());
        image6.setOnClickListener(this);
        image6.setOnDragListener(this);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image6.setClipToOutline(true);
        }

        image7 = (Touch_Image_View)rootView.findViewById(R.id.iv_Image7);
        image7.setOnLongClickListener(new LongClickDragStarter());
        image7.setOnClickListener(this);
        image7.setOnDragListener(this);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image7.setClipToOutline(true);
        }

        image8 = (Touch_Image_View)rootView.findViewById(R.id.iv_Image8);
        image8.setOnLongClickListener(new LongClickDragStarter());
        image8.setOnClickListener(this);
        image8.setOnDragListener(this);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image8.setClipToOutline(true);
        }

        // Each URI's string form is used as a file path. Picasso loads it asynchronously, scales
        // it down to fit within 700 by 700 keeping its aspect ratio and never enlarges it: a
        // 1400x1000 photo arrives as 700x500. No callback is passed.
        Picasso.with(getActivity()).load(new File(selectedUris.get(0).toString())).resize(700,700).centerInside().onlyScaleDown().into(image1, null);
        Picasso.with(getActivity()).load(new File(selectedUris.get(1).toString())).resize(700,700).centerInside().onlyScaleDown().into(image2, null);
        Picasso.with(getActivity()).load(new File(selectedUris.get(2).toString())).resize(700,700).centerInside().onlyScaleDown().into(image3, null);
        Picasso.with(getActivity()).load(new File(selectedUris.get(3).toString())).resize(700,700).centerInside().onlyScaleDown().into(image4, null);
        Picasso.with(getActivity()).load(new File(selectedUris.get(4).toString())).resize(700,700).centerInside().onlyScaleDown().into(image5, null);
        Picasso.with(getActivity()).load(new File(selectedUris.get(5).toString())).resize(700,700).centerInside().onlyScaleDown().into(image6, null);
        Picasso.with(getActivity()).load(new File(selectedUris.get(6).toString())).resize(700,700).centerInside().onlyScaleDown().into(image7, null);
        Picasso.with(getActivity()).load(new File(selectedUris.get(7).toString())).resize(700,700).centerInside().onlyScaleDown().into(image8, null);

        // Tags are set right away while the images are still loading; onClick and onDrag read
        // these tags, not the drawables, to know each slot's URI.
        image1.setTag(selectedUris.get(0));
        image2.setTag(selectedUris.get(1));
        image3.setTag(selectedUris.get(2));
        image4.setTag(selectedUris.get(3));
        image5.setTag(selectedUris.get(4));
        image6.setTag(selectedUris.get(5));
        image7.setTag(selectedUris.get(6));
        image8.setTag(selectedUris.get(7));

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        // Returning true for every event, including ACTION_DRAG_STARTED, keeps each slot receiving
        // drag events through to the drop; only ACTION_DROP changes anything.
        switch (event.getAction()) {
            case DragEvent.ACTION_DROP:

                ImageView receiver = (ImageView) v;
                // Assumes the drag was started by LongClickDragStarter; any other local state
                // fails this cast.
                View dragView = ((DragPayload) event.getLocalState()).view;
                ImageView sender = (ImageView) dragView;

                // Swap the images and their URI tags between the dragged view and the drop target
                Drawable image = sender.getDrawable();
                // Dropping a slot onto itself swaps its drawable and tag with themselves, so
                // nothing changes.
                sender.setImageDrawable(receiver.getDrawable());
                receiver.setImageDrawable(image);

                // The tags move, and so do their selectedUris entries.
                Uri tag = (Uri) v.getTag();
                v.setTag(sender.getTag());
                sender.setTag(tag);
                // Both tags are already swapped, so indexOf finds the two entries, and swapping
                // them puts each slot's URI back at index N-1. Dropping image1 on image2 leaves
                // image2 tagged with the old index-0 URI, and this swap moves that URI to index 1.
                // Both tags must be in the list, or indexOf gives -1 and swap throws; with equal
                // URIs both lookups return the same index and nothing moves.
                Collections.swap(selectedUris, selectedUris.indexOf(v.getTag()), selectedUris.indexOf(sender.getTag()));

                break;
        }
        return true;
    }
}
