/*
 * Lays out eight picked photos as a second eight-image collage variant with the same behaviour.
 * Tapping a slot sends its key and URI through Collage_Edit_Activity's static fields to
 * Image_Edit_Activity under request code 20. When editing succeeds, onActivityResult writes the
 * edited URI back into the slot and the shared list. Long-pressing a slot starts a drag, and a
 * drop swaps drawables, tags and list entries between the two slots. The margin, background,
 * rotation and radius setters depend on views that onCreateView finds, so they are only usable
 * after the view exists.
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

public class Collage_8_2 extends Fragment implements View.OnClickListener, View.OnDragListener {
    /**
     * Shared by all instances because it is static. After onCreateView it is the same list object
     * the picker exposes, so edits and drag swaps here change the picker's list too.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    LinearLayout containerLayout;
    ImageView backgroundView;
    /**
     * Slots 1 to 8 use ids iv_Image1 to iv_Image8 and show list indexes 0 to 7. Each slot's tag
     * holds its current Uri.
     */
    public Touch_Image_View touchImage1, touchImage2, touchImage3, touchImage4, touchImage5, touchImage6, touchImage7, touchImage8;
    private View rootView;

    /**
     * Integer division gives each side half the value, for example 9 gives 4. The cast assumes the
     * container sits in a FrameLayout-style parent.
     */
    public final void setContainerMargin(int margin) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) containerLayout.getLayoutParams();
        int margin2 = margin / 2;
        params.setMargins(margin2, margin2, margin2, margin2);
        containerLayout.setLayoutParams(params);

    }

    /**
     * The drawable resource is drawn on top of the fill color.
     */
    public final void setBackgroundImage(int bg_res, int bg_color) {
        backgroundView.setImageResource(bg_res);
        backgroundView.setBackgroundColor(bg_color);
    }

	/**
	 * Negative input is mirrored, so -45 rotates every slot 45 degrees, the same as 45.
	 */
	public final void setImagesRotation(int rotation) {
		int rotation_money = Math.abs(rotation);
		touchImage1.setRotation(rotation_money);
		touchImage2.setRotation(rotation_money);
		touchImage3.setRotation(rotation_money);
		touchImage4.setRotation(rotation_money);
		touchImage5.setRotation(rotation_money);
		touchImage6.setRotation(rotation_money);
		touchImage7.setRotation(rotation_money);
		touchImage8.setRotation(rotation_money);
	}

	/**
	 * Integer division by four, so 14 becomes 3 and any value below 4 gives square corners.
	 */
	public final void setImagesCornerRadius(int cornerRadius) {
		int cornerRadius2 = cornerRadius / 4;
		touchImage1.setCORNER_RADIUS(cornerRadius2);
		touchImage2.setCORNER_RADIUS(cornerRadius2);
		touchImage3.setCORNER_RADIUS(cornerRadius2);
		touchImage4.setCORNER_RADIUS(cornerRadius2);
		touchImage5.setCORNER_RADIUS(cornerRadius2);
		touchImage6.setCORNER_RADIUS(cornerRadius2);
		touchImage7.setCORNER_RADIUS(cornerRadius2);
		touchImage8.setCORNER_RADIUS(cornerRadius2);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are applied only when the editor returned RESULT_OK for request code 20,
		// matching startActivityForResult in onClick.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 20: {
					// editEnabled must be true for the result to be used. It is reset afterwards
					// so the same edit is not applied again on a later result.
					if (Collage_Edit_Activity.editEnabled) {
						Touch_Image_View imageView;
						// Slot 1 is updated inline. The other keys only choose the view, and the
						// shared lines after the chain do the rest.
						if (Collage_Edit_Activity.imagePath.equals("img1")) {
							imageUris.set(0, Collage_Edit_Activity.imageUri);
							imageView = touchImage1;
							imageView.setImageURI(Collage_Edit_Activity.imageUri);
							touchImage1.setTag(Collage_Edit_Activity.imageUri);
							Collage_Edit_Activity.imagePath = "";
						}
						else {
							// In the unmatched case below, break leaves the switch at once, so the
							// shared update and the editEnabled reset below are skipped.
							if (Collage_Edit_Activity.imagePath.equals("img2")) {
								imageUris.set(1, Collage_Edit_Activity.imageUri);
								imageView = touchImage2;
							} else if (Collage_Edit_Activity.imagePath.equals("img3")) {
								imageUris.set(2, Collage_Edit_Activity.imageUri);
								imageView = touchImage3;
							} else if (Collage_Edit_Activity.imagePath.equals("img4")) {
								imageUris.set(3, Collage_Edit_Activity.imageUri);
								imageView = touchImage4;
							} else if (Collage_Edit_Activity.imagePath.equals("img5")) {
								imageUris.set(4, Collage_Edit_Activity.imageUri);
								imageView = touchImage5;
							} else if (Collage_Edit_Activity.imagePath.equals("img6")) {
								imageUris.set(5, Collage_Edit_Activity.imageUri);
								imageView = touchImage6;
							} else if (Collage_Edit_Activity.imagePath.equals("img7")) {
								imageUris.set(6, Collage_Edit_Activity.imageUri);
								imageView = touchImage7;
							} else if (Collage_Edit_Activity.imagePath.equals("img8")) {
								imageUris.set(7, Collage_Edit_Activity.imageUri);
								imageView = touchImage8;
							} else {
								// No matching slot: only clear the edit flag
								Collage_Edit_Activity.editEnabled = false;
								break;
							}
							// Updates the chosen slot's image and tag with the edited URI and
							// clears the slot key so it cannot match again.
							imageView.setImageURI(Collage_Edit_Activity.imageUri);
							imageView.setTag(Collage_Edit_Activity.imageUri);
							Collage_Edit_Activity.imagePath = "";
						}
						Collage_Edit_Activity.editEnabled = false;
						break;
					}
					break;
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		Intent imageEdit;
		// The key and the slot's current Uri are stored before the editor starts, because
		// onActivityResult relies on them. Any id that is not a slot returns without starting the
		// editor.
		switch (v.getId()) {
			case R.id.iv_Image1: {
				Collage_Edit_Activity.imagePath = "img1";
				Collage_Edit_Activity.imageUri = (Uri) touchImage1.getTag();
				imageEdit = new Intent(getActivity(), Image_Edit_Activity.class);
				break;
			}
			case R.id.iv_Image2: {
				Collage_Edit_Activity.imagePath = "img2";
				Collage_Edit_Activity.imageUri = (Uri) touchImage2.getTag();
				imageEdit = new Intent(getActivity(), Image_Edit_Activity.class);
				break;
			}
			case R.id.iv_Image3: {
				Collage_Edit_Activity.imagePath = "img3";
				Collage_Edit_Activity.imageUri = (Uri) touchImage3.getTag();
				imageEdit = new Intent(getActivity(), Image_Edit_Activity.class);
				break;
			}
			case R.id.iv_Image4: {
				Collage_Edit_Activity.imagePath = "img4";
				Collage_Edit_Activity.imageUri = (Uri) touchImage4.getTag();
				imageEdit = new Intent(getActivity(), Image_Edit_Activity.class);
				break;
			}
			case R.id.iv_Image5: {
				Collage_Edit_Activity.imagePath = "img5";
				Collage_Edit_Activity.imageUri = (Uri) touchImage5.getTag();
				imageEdit = new Intent(getActivity(), Image_Edit_Activity.class);
				break;
			}
			case R.id.iv_Image6: {
				Collage_Edit_Activity.imagePath = "img6";
				Collage_Edit_Activity.imageUri = (Uri) touchImage6.getTag();
				imageEdit = new Intent(getActivity(), Image_Edit_Activity.class);
				break;
			}
			case R.id.iv_Image7: {
				Collage_Edit_Activity.imagePath = "img7";
				Collage_Edit_Activity.imageUri = (Uri) touchImage7.getTag();
				imageEdit = new Intent(getActivity(), Image_Edit_Activity.class);
				break;
			}
			case R.id.iv_Image8: {
				Collage_Edit_Activity.imagePath = "img8";
				Collage_Edit_Activity.imageUri = (Uri) touchImage8.getTag();
				imageEdit = new Intent(getActivity(), Image_Edit_Activity.class);
				break;
			}
            default:
                return;
        }
        startActivityForResult(imageEdit, 20);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.collage_8_2, container, false);
		// This copies the reference. The list must hold at least eight entries, or the get calls
		// below throw IndexOutOfBoundsException.
		imageUris = Image_Picker_Activity.selectedUris;
		containerLayout = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
		backgroundView = (ImageView) rootView.findViewById(R.id.iv_Background);
		// Every slot gets a long-click drag start, a tap to open the editor and this fragment as
		// its drop listener. From API 21, each also clips drawing to its outline.
		touchImage1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
		touchImage1.setOnLongClickListener(new DragStartListener());
		touchImage1.setOnClickListener(this);
		touchImage1.setOnDragListener(this);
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
		// Each slot loads the file at its URI's string form. The image is scaled down, keeping its
		// aspect ratio, to fit within 700 by 700, while smaller images keep their size. For
		// example, 2100 by 1400 loads as 700 by 467.
		Picasso.with(getActivity()).load(new File(imageUris.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(touchImage1, null);
		Picasso.with(getActivity()).load(new File(imageUris.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(touchImage2, null);
		Picasso.with(getActivity()).load(new File(imageUris.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(touchImage3, null);
		Picasso.with(getActivity()).load(new File(imageUris.get(3).toString())).resize(700, 700).centerInside().onlyScaleDown().into(touchImage4, null);
		Picasso.with(getActivity()).load(new File(imageUris.get(4).toString())).resize(700, 700).centerInside().onlyScaleDown().into(touchImage5, null);
		Picasso.with(getActivity()).load(new File(imageUris.get(5).toString())).resize(700, 700).centerInside().onlyScaleDown().into(touchImage6, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(6).toString())).resize(700, 700).centerInside().onlyScaleDown().into(touchImage7, null);
        Picasso.with(getActivity()).load(new File(imageUris.get(7).toString())).resize(700, 700).centerInside().onlyScaleDown().into(touchImage8, null);
        // The tags are set straight away, independent of when the images finish loading.
        touchImage1.setTag(imageUris.get(0));
        touchImage2.setTag(imageUris.get(1));
        touchImage3.setTag(imageUris.get(2));
        touchImage4.setTag(imageUris.get(3));
        touchImage5.setTag(imageUris.get(4));
        touchImage6.setTag(imageUris.get(5));
        touchImage7.setTag(imageUris.get(6));
        touchImage8.setTag(imageUris.get(7));
        return rootView;
    }

    @Override
    public boolean onDrag(View v, DragEvent evt) {
        switch (evt.getAction()) {
            case DragEvent.ACTION_DROP:
                // The drop target and the view that started the drag; swap their images and URI tags.
                ImageView view = (ImageView) v;
                // getLocalState returns the DragLocalState passed to startDrag in onLongClick.
                ImageView dragView = (ImageView) ((DragLocalState) evt.getLocalState()).view;
                Drawable tmpDrawable = dragView.getDrawable();
                dragView.setImageDrawable(view.getDrawable());
                view.setImageDrawable(tmpDrawable);
                // Swaps tags between target and source. A self-drop changes nothing. imageUris
                // swaps the two entries too.
                Uri url = (Uri) v.getTag();
                v.setTag(dragView.getTag());
                dragView.setTag(url);
                // The tags are already exchanged, so indexOf finds the dragged URI at the target's
                // old position and the reverse. Swapping those two indexes keeps the list in slot
                // order. A URI missing from the list gives -1 and makes swap throw.
                Collections.swap(imageUris, imageUris.indexOf(v.getTag()), imageUris.indexOf(dragView.getTag()));
            default:
		}
		// True for every action, so each slot accepts the drag from ACTION_DRAG_STARTED on and
		// gets the drop.
		return true;
	}

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A consumed long press does not also count as a tap, so starting a drag does not open the
     * editor.
     */
    final class DragStartListener implements View.OnLongClickListener {
        @Override
        public final boolean onLongClick(View v) {
            // The clip text is left empty; the local state carries the source slot instead.
            ClipData clipData = ClipData.newPlainText("", "");
            View.DragShadowBuilder dragShadowBuilder = new View.DragShadowBuilder(v);
            DragLocalState dragLocalState = new DragLocalState(v);
            // Starts the drag
            v.startDrag(clipData, dragShadowBuilder, dragLocalState, 0);
            // Indicate that this listener consumed the event.
            return true;
        }
    }

    /**
     * Holds the slot that started the drag, so the drop handler can reach its drawable and tag.
     */
    final class DragLocalState {
        View view;
        DragLocalState(View v) {
            view = v;
        }
    }
}
