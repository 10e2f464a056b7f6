/*
 * Lays out seven photo slots in a Fragment using collage_7_2, fills them from the picker's Uri
 * list and lets the user edit or rearrange them. onCreateView comes first: it binds every view,
 * points imageUris at Image_Picker_Activity.selectedUris and tags each slot with its Uri. Tapping
 * a slot puts its name and Uri into Collage_Edit_Activity's static fields before opening
 * Image_Edit_Activity, and onActivityResult uses the same fields to put the edited Uri back into
 * that slot. Dragging one slot onto another swaps their pictures, tags and list entries, and the
 * public setters let the host change margin, background, rotation and corner radius.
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
 * Because the fragment is the click and drag listener for all its slots, each callback identifies
 * the slot by view id or by the view it receives.
 */
public class Collage_7_2 extends Fragment implements View.OnClickListener, View.OnDragListener {
    /**
     * Its layout params are cast to FrameLayout.LayoutParams in setContainerMargin, which requires
     * a FrameLayout parent in collage_7_2.
     */
    LinearLayout container;

    ImageView background;
    /**
     * Slot n is first loaded from imageUris entry n-1, and its tag always holds the Uri it shows;
     * taps, edit results and drops read or rewrite that tag.
     */
    public Touch_Image_View image1;
    public Touch_Image_View image2;
    public Touch_Image_View image3;
    public Touch_Image_View image4;
    public Touch_Image_View image5;
    public Touch_Image_View image6;
    public Touch_Image_View image7;

    private View                rootView;
    /**
     * Being static, the list is not tied to one fragment instance; onCreateView swaps the empty
     * initial list for the picker's list, and each drop keeps its order in step with the slots.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<Uri>();
    /**
     * Attached to every slot as the long-press handler, starting the drag that onDrag finishes.
     */
    final class DragStartListener implements View.OnLongClickListener {
        @Override
        public final boolean onLongClick(View v) {
            // The ClipData is only a placeholder; the real payload is the DragState local state,
            // readable only by views in the same activity. Returning true consumes the long press,
            // so no click follows on release.
            ClipData data = ClipData.newPlainText("", "");
            v.startDrag(data, new View.DragShadowBuilder(v), new DragState(v), 0);
            return true;
        }
    }

    /**
     * Holds the view the drag started from, so the drop target can recover it by casting
     * getLocalState().
     */
    final class DragState {
        View view;

        DragState(View v) {
            view = v;
        }
    }

    /**
     * Half of dat, rounded down by integer division, goes to all four margins: 40 gives 20 per
     * side and 7 gives 3. Calling setLayoutParams again makes the new margins take effect in a
     * fresh layout pass.
     */
    public final void setContainerMargin(int dat) {
        ViewGroup.LayoutParams params = container.getLayoutParams();
        ((FrameLayout.LayoutParams) params).setMargins(
                (dat / 2),
                (dat / 2),
                (dat / 2),
                (dat / 2));
        container.setLayoutParams(params);
    }

    public final void setBackgroundImage(int res, int color) {
        background.setImageResource(res);
        background.setBackgroundColor(color);
    }

    /**
     * One shared angle in degrees for all seven slots; Math.abs removes the sign, so -45 and 45
     * give the same rotation.
     */
    public final void setImageRotation(int dat) {
        dat = Math.abs(dat);

        image1.setRotation(dat);
        image2.setRotation(dat);
        image3.setRotation(dat);
        image4.setRotation(dat);
        image5.setRotation(dat);
        image6.setRotation(dat);
        image7.setRotation(dat);
    }

    /**
     * Integer division by four happens before the float cast, so 18 becomes 4.0 and anything from
     * 0 to 3 becomes 0.0 for setCORNER_RADIUS.
     */
    public final void setImageCornerRadius(int dat) {
        dat = dat / 4;
        image1.setCORNER_RADIUS((float) (dat));
        image2.setCORNER_RADIUS((float) (dat));
        image3.setCORNER_RADIUS((float) (dat));
        image4.setCORNER_RADIUS((float) (dat));
        image5.setCORNER_RADIUS((float) (dat));
        image6.setCORNER_RADIUS((float) (dat));
        image7.setCORNER_RADIUS((float) (dat));
    }


    /**
     * Only a RESULT_OK reply to request 20, which each tap in onClick starts, is handled, and only
     * when Collage_Edit_Activity.editEnabled is set; imagePath, written in onClick, selects the
     * slot.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 20:
                    if (Collage_Edit_Activity.editEnabled) {
                        // img1 to img7 map to list positions 0 to 6; writing the new Uri to the
                        // list, the view and the tag keeps them consistent, and emptying imagePath
                        // prevents a repeat update.
                        if (Collage_Edit_Activity.imagePath.equals("img1")) {
                            Collage_7_2.imageUris.set(0, Collage_Edit_Activity.imageUri);
                            // The edited image is set straight from its Uri, skipping the 700 by
                            // 700 Picasso downscaling done in onCreateView.
                            image1.setImageURI(Collage_Edit_Activity.imageUri);
                            image1.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img2")) {
                            Collage_7_2.imageUris.set(1, Collage_Edit_Activity.imageUri);
                            image2.setImageURI(Collage_Edit_Activity.imageUri);
                            image2.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img3")) {
                            Collage_7_2.imageUris.set(2, Collage_Edit_Activity.imageUri);
                            image3.setImageURI(Collage_Edit_Activity.imageUri);
                            image3.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img4")) {
                            Collage_7_2.imageUris.set(3, Collage_Edit_Activity.imageUri);
                            image4.setImageURI(Collage_Edit_Activity.imageUri);
                            image4.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img5")) {
                            Collage_7_2.imageUris.set(4, Collage_Edit_Activity.imageUri);
                            image5.setImageURI(Collage_Edit_Activity.imageUri);
                            image5.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img6")) {
                            Collage_7_2.imageUris.set(5, Collage_Edit_Activity.imageUri);
                            image6.setImageURI(Collage_Edit_Activity.imageUri);
                            image6.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        } else if (Collage_Edit_Activity.imagePath.equals("img7")) {
                            Collage_7_2.imageUris.set(6, Collage_Edit_Activity.imageUri);
                            image7.setImageURI(Collage_Edit_Activity.imageUri);
                            image7.setTag(Collage_Edit_Activity.imageUri);
                            Collage_Edit_Activity.imagePath = "";
                        }
                        // Cleared whether or not a slot matched, so an edit result cannot be
                        // applied twice.
                        Collage_Edit_Activity.editEnabled = false;
                    }

                    break;
            }
        }
    }

    /**
     * The slot name and its Uri go into Collage_Edit_Activity's static fields because the intent
     * has no extras; onActivityResult later reads them. Reading the tag instead of imageUris means
     * the editor receives the picture the slot shows, even after drags have swapped slots.
     */
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_Image1:
                Collage_Edit_Activity.imagePath = "img1";
                Collage_Edit_Activity.imageUri = (Uri) image1.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;

            case R.id.iv_Image2:
                Collage_Edit_Activity.imagePath = "img2";
                Collage_Edit_Activity.imageUri = (Uri) image2.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;

            case R.id.iv_Image3:
                Collage_Edit_Activity.imagePath = "img3";
                Collage_Edit_Activity.imageUri = (Uri) image3.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;

            case R.id.iv_Image4:
                Collage_Edit_Activity.imagePath = "img4";
                Collage_Edit_Activity.imageUri = (Uri) image4.getTag();

                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;

            case R.id.iv_Image5:
                Collage_Edit_Activity.imagePath = "img5";
                Collage_Edit_Activity.imageUri = (Uri) image5.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;

            case R.id.iv_Image6:
                Collage_Edit_Activity.imagePath = "img6";
                Collage_Edit_Activity.imageUri = (Uri) image6.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;

            case R.id.iv_Image7:
                Collage_Edit_Activity.imagePath = "img7";
                Collage_Edit_Activity.imageUri = (Uri) image7.getTag();
                intent = new Intent(getActivity(), Image_Edit_Activity.class);
                startActivityForResult(intent, 20);
                break;
        }
    }

    /**
     * Binds every view field, so it has to run before any setter or callback. At least seven
     * picker entries are required, with entry i going to slot i+1.
     */
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(R.layout.collage_7_2, viewGroup, false);
        // The reference is shared, not copied, so changes made through imageUris also show up in
        // Image_Picker_Activity.selectedUris.
        imageUris = Image_Picker_Activity.selectedUris;
        // The findViewById results are cast to fixed types, so collage_7_2 must declare these ids
        // on matching view types.
        container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);

        background = (ImageView) rootView.findViewById(R.id.iv_Background);

        // Each slot gets identical listeners: long press to drag, tap to edit, and onDrag for
        // drops.
        image1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
        image1.setOnLongClickListener(new DragStartListener());
        image1.setOnClickListener(this);
        image1.setOnDragListener(this);
        // setClipToOutline is available from API 21 and limits drawing to the view's outline;
        // earlier versions do without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image1.setClipToOutline(true);
        }
        image2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
        image2.setOnLongClickListener(new DragStartListener());
        image2.setOnClickListener(this);
        image2.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image2.setClipToOutline(true);
        }
        image3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
        image3.setOnLongClickListener(new DragStartListener());
        image3.setOnClickListener(this);
        image3.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image3.setClipToOutline(true);
        }

        image4 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image4);
        image4.setOnLongClickListener(new DragStartListener());
        image4.setOnClickListener(this);
        image4.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image4.setClipToOutline(true);
        }
        image5 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image5);
        image5.setOnLongClickListener(new DragStartListener());
        image5.setOnClickListener(this);
        image5.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image5.setClipToOutline(true);
        }

        image6 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image6);
        image6.setOnLongClickListener(new DragStartListener());
        image6.setOnClickListener(this);
        image6.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image6.setClipToOutline(true);
        }

        image7 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image7);
        image7.setOnLongClickListener(new DragStartListener());
        image7.setOnClickListener(this);
        image7.setOnDragListener(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image7.setClipToOutline(true);
        }


        // The Uri's string is used as a file path, and Picasso scales the picture down to fit 700
        // by 700 with its aspect ratio kept, never enlarging it: 2100 by 1400 becomes 700 by about
        // 467, and 600 by 400 is unchanged. Loading is asynchronous and no callback is given.
        Picasso.with(getActivity())
                .load(new File(imageUris.get(0).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image1, null);
        Picasso.with(getActivity())
                .load(new File(imageUris.get(1).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image2, null);
        Picasso.with(getActivity())
                .load(new File(imageUris.get(2).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image3, null);
        Picasso.with(getActivity())
                .load(new File(imageUris.get(3).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image4, null);
        Picasso.with(getActivity())
                .load(new File(imageUris.get(4).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image5, null);
        Picasso.with(getActivity())
                .load(new File(imageUris.get(5).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image6, null);
        Picasso.with(getActivity())
                .load(new File(imageUris.get(6).toString()))
                .resize(700, 700)
                .centerInside()
                .onlyScaleDown()
                .into(image7, null);
        // Tags record each slot's current Uri for onClick and onDrag, so they are set here before
        // the user can interact.
        image1.setTag(imageUris.get(0));
        image2.setTag(imageUris.get(1));
        image3.setTag(imageUris.get(2));
        image4.setTag(imageUris.get(3));
        image5.setTag(imageUris.get(4));
        image6.setTag(imageUris.get(5));
        image7.setTag(imageUris.get(6));

        return this.rootView;
    }

    /**
     * Returns true for every action, including ACTION_DRAG_STARTED, which keeps this view
     * receiving the later ACTION_DROP. On drop, source and target swap drawables and tags, so each
     * Uri stays with its picture. imageUris swaps the two entries too, so it matches the tags. Dropping a slot
     * on itself changes nothing.
     */
    public boolean onDrag(View view, DragEvent dragEvent) {
        if (dragEvent.getAction() == DragEvent.ACTION_DROP) {
            ImageView newImage = (ImageView) view;
            // The DragState attached in DragStartListener supplies the source slot; the view given
            // to this call is where it was dropped.
            ImageView oldImage = (ImageView) ((DragState) dragEvent.getLocalState()).view;
            Drawable oldBitmap = oldImage.getDrawable();
            oldImage.setImageDrawable(newImage.getDrawable());
            newImage.setImageDrawable(oldBitmap);
            // The target's Uri is kept before its tag is overwritten, in the same way as the
            // drawables above.
            Uri oldUri = (Uri) view.getTag();
            view.setTag(oldImage.getTag());
            oldImage.setTag(oldUri);
            // After the tags are exchanged, indexOf locates each Uri's previous position. For
            // imageUris [p, q, r, ...], dropping slot 3 (r) onto slot 1 (p) tags slot 1 r and slot
            // 3 p; indexOf returns 2 and 0, and the list becomes [r, q, p, ...]. Equal Uris
            // resolve to the first matching index.
            Collections.swap(imageUris, imageUris.indexOf(view.getTag()), imageUris.indexOf(oldImage.getTag()));
        }
        return true;
    }

    /**
     * Keeps the default resume behaviour; views and images are prepared once in onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();

    }
}
