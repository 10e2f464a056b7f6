/*
 * Shows the first six photos from the picker's URI list in a fragment collage. Each slot can be
 * tapped to open an editor or long-pressed to drag. onCreateView points the static photoUris at
 * Image_Picker_Activity.selectedUris, loads entries 0 to 5 into the six Touch_Image_View slots and
 * stores each slot's URI as its view tag. A tap writes the slot key and tag URI into
 * Collage_Edit_Activity's static fields and starts Image_Edit_Activity with request code 20;
 * onActivityResult reads the same fields back to replace that slot. A drop swaps images, tags and
 * list entries, so slot order, tags and photoUris stay aligned.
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
 * One fragment instance is the click and drag listener for all six slots, so each handler works
 * out the slot from the view id or from the view it is given.
 */
public class Collage_6_6 extends Fragment implements View.OnClickListener, View.OnDragListener
{
    /**
     * Static, and after onCreateView it is the very same list object as
     * Image_Picker_Activity.selectedUris, so set and swap here change the picker's list as well.
     * Index i must keep matching slot i+1 after every edit and drop.
     */
    public static ArrayList<Uri> photoUris = new ArrayList<Uri>();
    private View rootView;

    /**
     * Null until onCreateView. Each slot's tag holds the URI it currently shows; onClick reads
     * that tag and onDrag swaps it.
     */
    public Touch_Image_View imageView1;
    public Touch_Image_View imageView2;
    public Touch_Image_View imageView3;
    public Touch_Image_View imageView4;
    public Touch_Image_View imageView5;
    public Touch_Image_View imageView6;

    /**
     * Root LinearLayout fl_Container_Fragment, public for callers; this class only assigns it.
     */
    public LinearLayout container;
    ImageView background;

    /**
     * Sets one corner radius on all six slots: a quarter of the given size, using integer
     * division, so 403 gives 100. Call it only after onCreateView, because the slot fields are
     * null before then.
     */
    public void applyCornerRadius(int container_size)
    {
        int cornerRadius = container_size/4;
        this.imageView1.setCORNER_RADIUS(cornerRadius);
        this.imageView2.setCORNER_RADIUS(cornerRadius);
        this.imageView3.setCORNER_RADIUS(cornerRadius);
        this.imageView4.setCORNER_RADIUS(cornerRadius);
        this.imageView5.setCORNER_RADIUS(cornerRadius);
        this.imageView6.setCORNER_RADIUS(cornerRadius);
    }



    /**
     * Sets both the image resource and the background color of the background view, which is only
     * assigned in onCreateView.
     */
    public void setBackgroundImage(int bg_Image,int bg_Color)
    {
        background.setImageResource(bg_Image);
        background.setBackgroundColor(bg_Color);
    }

    /**
     * Applies an edit coming back from Image_Edit_Activity. Only request code 20 with RESULT_OK
     * and editEnabled set has any effect. imagePath then picks the slot ("img1" is index 0 through
     * "img6" index 5), and that list index, the slot image and its tag all take
     * Collage_Edit_Activity.imageUri.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode)
        {
            case 20:
            {
                if(resultCode == Activity.RESULT_OK)
                {
                    if(Collage_Edit_Activity.editEnabled)
                    {
                        if(Collage_Edit_Activity.imagePath.equals("img1"))
                        {
                            // The list, the image and the tag are updated together so later taps
                            // and drops see the edited URI. Clearing imagePath keeps a later
                            // result from matching this slot again.
                            photoUris.set(0, Collage_Edit_Activity.imageUri);
                            imageView1.setImageURI(Collage_Edit_Activity.imageUri);
                            imageView1.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        else if(Collage_Edit_Activity.imagePath.equals("img2"))
                        {
                            photoUris.set(1, Collage_Edit_Activity.imageUri);
                            imageView2.setImageURI(Collage_Edit_Activity.imageUri);
                            imageView2.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        else if(Collage_Edit_Activity.imagePath.equals("img3"))
                        {
                            photoUris.set(2, Collage_Edit_Activity.imageUri);
                            imageView3.setImageURI(Collage_Edit_Activity.imageUri);
                            imageView3.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        else if(Collage_Edit_Activity.imagePath.equals("img4"))
                        {
                            photoUris.set(3, Collage_Edit_Activity.imageUri);
                            imageView4.setImageURI(Collage_Edit_Activity.imageUri);
                            imageView4.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        else if(Collage_Edit_Activity.imagePath.equals("img5"))
                        {
                            photoUris.set(4, Collage_Edit_Activity.imageUri);
                            imageView5.setImageURI(Collage_Edit_Activity.imageUri);
                            imageView5.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        else if(Collage_Edit_Activity.imagePath.equals("img6"))
                        {
                            photoUris.set(5, Collage_Edit_Activity.imageUri);
                            imageView6.setImageURI(Collage_Edit_Activity.imageUri);
                            imageView6.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }

                        // Cleared whether or not a slot key matched, so another result is applied
                        // only once editEnabled is set true again.
                        Collage_Edit_Activity.editEnabled = false;
                    }
                }
            }
        }
    }

    /**
     * Maps the tapped slot to its key, "img1" to "img6", and passes its current tag URI through
     * Collage_Edit_Activity's static fields rather than the intent. It then starts
     * Image_Edit_Activity with request code 20, the code onActivityResult checks. Reading the tag
     * instead of a fixed list index means a slot moved by a drag opens the photo it shows now.
     */
    @Override
    public void onClick(View v)
    {
        Intent intent;

        switch (v.getId())
        {
            case R.id.iv_Image1:
            {
                Collage_Edit_Activity.imagePath = "img1";
                Collage_Edit_Activity.imageUri = (Uri) imageView1.getTag();
                intent = new Intent(getActivity(),Image_Edit_Activity.class);
                startActivityForResult(intent,20);
            }
            break;

            case R.id.iv_Image2:
            {
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) imageView2.getTag();
                intent = new Intent(getActivity(),Image_Edit_Activity.class);
                startActivityForResult(intent,20);
            }
            break;

            case R.id.iv_Image3:
            {
                Collage_Edit_Activity.imagePath = "img3";
                Collage_Edit_Activity.imageUri = (Uri) imageView3.getTag();
                intent = new Intent(getActivity(),Image_Edit_Activity.class);
                startActivityForResult(intent,20);
            }
            break;

            case R.id.iv_Image4:
            {
                Collage_Edit_Activity.imagePath = "img4";
                Collage_Edit_Activity.imageUri = (Uri) imageView4.getTag();
                intent = new Intent(getActivity(),Image_Edit_Activity.class);
                startActivityForResult(intent,20);
            }
            break;

            case R.id.iv_Image5:
            {
                Collage_Edit_Activity.imagePath = "img5";
                Collage_Edit_Activity.imageUri = (Uri) imageView5.getTag();
                intent = new Intent(getActivity(),Image_Edit_Activity.class);
                startActivityForResult(intent,20);
            }
            break;

            case R.id.iv_Image6:
            {
                Collage_Edit_Activity.imagePath = "img6";
                Collage_Edit_Activity.imageUri = (Uri) imageView6.getTag();
                intent = new Intent(getActivity(),Image_Edit_Activity.class);
                startActivityForResult(intent,20);
            }
            break;
        }
    }

    /**
     * Inflates collage_6_6, wires every slot and loads the photos. selectedUris must hold at least
     * six entries, since get(0) to get(5) throw IndexOutOfBoundsException on a shorter list;
     * entries past the sixth are not shown.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        rootView=inflater.inflate(R.layout.collage_6_6, container, false);

        // A reference assignment, not a copy, so both static fields now name one list.
        photoUris = Image_Picker_Activity.selectedUris;

        this.container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);

        background = (ImageView)rootView.findViewById(R.id.iv_Background);

        imageView1 = (Touch_Image_View)rootView.findViewById(R.id.iv_Image1);
        // Each slot gets its own DragStartListener for long presses. This fragment handles taps on
        // the slot and drops that land on it.
        imageView1.setOnLongClickListener(new DragStartListener());
        imageView1.setOnClickListener(this);
        imageView1.setOnDragListener(this);
        // setClipToOutline exists only from API 21 (Lollipop), so older devices do not clip the
        // image to the view outline.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            imageView1.setClipToOutline(true);
        }

        imageView2 = (Touch_Image_View)rootView.findViewById(R.id.iv_Image2);
        imageView2.setOnLongClickListener(new DragStartListener());
        imageView2.setOnClickListener(this);
        imageView2.setOnDragListener(this);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            imageView2.setClipToOutline(true);
        }

        imageView3 = (Touch_Image_View)rootView.findViewById(R.id.iv_Image3);
        imageView3.setOnLongClickListener(new DragStartListener());
        imageView3.setOnClickListener(this);
        imageView3.setOnDragListener(this);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            imageView3.setClipToOutline(true);
        }

        imageView4 = (Touch_Image_View)rootView.findViewById(R.id.iv_Image4);
        imageView4.setOnLongClickListener(new DragStartListener());
        imageView4.setOnClickListener(this);
        imageView4.setOnDragListener(this);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            imageView4.setClipToOutline(true);
        }

        imageView5 = (Touch_Image_View)rootView.findViewById(R.id.iv_Image5);
        imageView5.setOnLongClickListener(new DragStartListener());
        imageView5.setOnClickListener(this);
        imageView5.setOnDragListener(this);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            imageView5.setClipToOutline(true);
        }

        imageView6 = (Touch_Image_View)rootView.findViewById(R.id.iv_Image6);
        imageView6.setOnLongClickListener(new DragStartListener());
        imageView6.setOnClickListener(this);
        imageView6.setOnDragListener(this);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            imageView6.setClipToOutline(true);
        }

        // Picasso is given the URI's string form as a file path. resize with centerInside fits the
        // image within 700x700 keeping its aspect ratio, and onlyScaleDown never enlarges:
        // 1400x1050 becomes 700x525 while 500x300 stays as is. With a null callback, load failures
        // are not reported here.
        Picasso.with(getActivity())
                .load(new File(photoUris.get(0).toString()))
                .resize(700,700)
                .centerInside()
                .onlyScaleDown()
                .into(imageView1, null);


        Picasso.with(getActivity())
                .load(new File(photoUris.get(1).toString()))
                .resize(700,700)
                .centerInside()
                .onlyScaleDown()
                .into(imageView2, null);


        Picasso.with(getActivity())
                .load(new File(photoUris.get(2).toString()))
                .resize(700,700)
                .centerInside()
                .onlyScaleDown()
                .into(imageView3, null);


        Picasso.with(getActivity())
                .load(new File(photoUris.get(3).toString()))
                .resize(700,700)
                .centerInside()
                .onlyScaleDown()
                .into(imageView4, null);


        Picasso.with(getActivity())
                .load(new File(photoUris.get(4).toString()))
                .resize(700,700)
                .centerInside()
                .onlyScaleDown()
                .into(imageView5, null);


        Picasso.with(getActivity())
                .load(new File(photoUris.get(5).toString()))
                .resize(700,700)
                .centerInside()
                .onlyScaleDown()
                .into(imageView6, null);


        // Tags start equal to the list entries, so slot i+1 carries index i; onClick,
        // onActivityResult and onDrag all depend on that pairing.
        imageView1.setTag(photoUris.get(0));
        imageView2.setTag(photoUris.get(1));
        imageView3.setTag(photoUris.get(2));
        imageView4.setTag(photoUris.get(3));
        imageView5.setTag(photoUris.get(4));
        imageView6.setTag(photoUris.get(5));

        return rootView;
    }

    /**
     * Returning true for every event, including ACTION_DRAG_STARTED, keeps each slot receiving the
     * drag up to the drop; only ACTION_DROP changes anything. The target is the view this listener
     * is attached to, and the source comes from the DragState set in DragStartListener.
     */
    @Override
    public boolean onDrag(final View view, final DragEvent dragEvent) {

        // React to something being dropped.
        if (dragEvent.getAction() == DragEvent.ACTION_DROP) {

            // The drop zone's ImageView.
            ImageView dropZoneImageView = (ImageView) view;

            // The dragged and dropped ImageView.
            ImageView draggedAndDroppedView = (ImageView) ((DragState) dragEvent.getLocalState()).view;

            // Save the dragged view's Drawable.
            Drawable dropZoneDrawable = draggedAndDroppedView.getDrawable();

            // Give the drop zone's Drawable to the dragged and dropped view.
            draggedAndDroppedView.setImageDrawable(dropZoneImageView.getDrawable());

            // Give the saved Drawable to the drop zone.
            dropZoneImageView.setImageDrawable(dropZoneDrawable);

            // Tags are swapped after the drawables so each slot's tag names the photo it now
            // shows.
            Uri temp1 = (Uri) view.getTag();
            Object temp2 = draggedAndDroppedView.getTag();

            view.setTag(temp2);
            // After the tag swap, indexOf finds each URI's old list position, and swapping those
            // two positions mirrors the slots. With [A,B,C,...], dragging slot 1 (A) onto slot 3
            // (C) leaves slot 3 tagged A and slot 1 tagged C; indexOf(A)=0 and indexOf(C)=2, so
            // the list becomes [C,B,A,...]. Dropping a slot on itself swaps an index with itself
            // and changes nothing.
            draggedAndDroppedView.setTag(temp1);

            // Keep the shared list in the same order as the slots.
            Collections.swap(photoUris, photoUris.indexOf(view.getTag()), photoUris.indexOf(draggedAndDroppedView.getTag()));
        }

        return true;
    }

    /**
     * Adds nothing beyond the base onResume.
     */
    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * Local state for a drag, carrying the source view so onDrag can tell which slot was dragged
     * without reading the ClipData.
     */
    final class DragState {

        View view;

        DragState(View view) {
            this.view = view;
        }
    }

    // Creates a new drag event when a drag is requested.
    private final class DragStartListener implements View.OnLongClickListener {

        /**
         * Starts a system drag with an empty plain-text ClipData, a shadow drawn from the pressed
         * slot and a DragState naming that slot. Returning true consumes the long press, so
         * releasing the finger does not also fire onClick.
         */
        @Override
        public final boolean onLongClick(View view) {
            // Create a new ClipData.
            ClipData data = ClipData.newPlainText("", "");
            // Instantiates the drag shadow builder.
            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
            // Starts the drag
            view.startDrag(data          // the data to be dragged
                    , shadowBuilder      // the drag shadow builder
                    , new DragState(view)  // the view being dragged
                    , 0                  // flags
            );
            return true;
        }

    }
}
