/*
 * Shows a six-tile collage from layout collage_6_15, filling each Touch_Image_View from the
 * picker's selected Uris and keeping each Uri as that view's tag. The static imageUris list, the
 * tags and the drawables are kept in step. A tap records the slot name and Uri in static fields of
 * Collage_Edit_Activity and opens the editor with request code 20, and onActivityResult writes the
 * edited Uri back into that slot. A long press starts a drag, and a drop swaps drawable, tag and
 * list entry between two tiles. The apply methods restyle all six tiles and need onCreateView to
 * have run first.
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
 * Each tile uses this fragment as its click and drag listener, so every tile is both a tap target
 * for editing and a drop target.
 */
public class Collage_6_15 extends Fragment implements View.OnClickListener, View.OnDragListener{
	
	private View rootView;
	public LinearLayout containerLayout;
	public Touch_Image_View image1, image2, image3, image4, image5, image6;
	/**
	 * Static, so it is shared by every instance. onCreateView points it at
	 * Image_Picker_Activity.selectedUris, so set and swap here change that same list. Index i
	 * holds the Uri shown in tile i+1.
	 */
	public static ArrayList<Uri> imageUris = new ArrayList<>();
	ImageView backgroundView;

	/**
	 * Takes the absolute value, so -15 and 15 both turn each tile by 15 degrees.
	 */
	public final void applyRotation(int rotation){
		rotation = Math.abs(rotation);
		image1.setRotation(rotation);
		image2.setRotation(rotation);
		image3.setRotation(rotation);
		image4.setRotation(rotation);
		image5.setRotation(rotation);
		image6.setRotation(rotation);
	}

	/**
	 * The color fills the view wherever the resource image is transparent or does not reach.
	 */
	public final void applyBackground(int background, int color){
		backgroundView.setImageResource(background);
		backgroundView.setBackgroundColor(color);
	}

	/**
	 * Integer division by four: a progress of 50 gives radius 12, and 0 to 3 give 0.
	 */
	public final void applyCornerRadius(int radiusProgress){
		int radius=radiusProgress/4;
		image1.setCORNER_RADIUS(radius);
		image2.setCORNER_RADIUS(radius);
		image3.setCORNER_RADIUS(radius);
		image4.setCORNER_RADIUS(radius);
		image5.setCORNER_RADIUS(radius);
		image6.setCORNER_RADIUS(radius);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 20:
					// editEnabled is a one-shot flag cleared below, so a result without a fresh
					// edit changes nothing; imagePath names the slot that onClick recorded.
					if(Collage_Edit_Activity.editEnabled) {
						if (Collage_Edit_Activity.imagePath.equals("img1")) {
							// List, image and tag all change, so a later tap or drop sees the
							// edited Uri.
							imageUris.set(0, Collage_Edit_Activity.imageUri);
							image1.setImageURI(Collage_Edit_Activity.imageUri);
							image1.setTag(Collage_Edit_Activity.imageUri);
							Collage_Edit_Activity.imagePath="";
						} else if (Collage_Edit_Activity.imagePath.equals("img2")) {
							imageUris.set(1, Collage_Edit_Activity.imageUri);
							image2.setImageURI(Collage_Edit_Activity.imageUri);
							image2.setTag(Collage_Edit_Activity.imageUri);
							Collage_Edit_Activity.imagePath="";
						} else if (Collage_Edit_Activity.imagePath.equals("img3")) {
							imageUris.set(2, Collage_Edit_Activity.imageUri);
							image3.setImageURI(Collage_Edit_Activity.imageUri);
							image3.setTag(Collage_Edit_Activity.imageUri);
							Collage_Edit_Activity.imagePath="";
						} else if (Collage_Edit_Activity.imagePath.equals("img4")) {
							imageUris.set(3, Collage_Edit_Activity.imageUri);
							image4.setImageURI(Collage_Edit_Activity.imageUri);
							image4.setTag(Collage_Edit_Activity.imageUri);
							Collage_Edit_Activity.imagePath="";
						} else if (Collage_Edit_Activity.imagePath.equals("img5")) {
							imageUris.set(4, Collage_Edit_Activity.imageUri);
							image5.setImageURI(Collage_Edit_Activity.imageUri);
							image5.setTag(Collage_Edit_Activity.imageUri);
							Collage_Edit_Activity.imagePath="";
						}else if (Collage_Edit_Activity.imagePath.equals("img6")) {
							imageUris.set(5, Collage_Edit_Activity.imageUri);
							image6.setImageURI(Collage_Edit_Activity.imageUri);
							image6.setTag(Collage_Edit_Activity.imageUri);
							Collage_Edit_Activity.imagePath="";
						}
						// Cleared even when imagePath matched no slot.
						Collage_Edit_Activity.editEnabled=false;
					}
					break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		// Each case stores the slot name and the tile's current Uri in Collage_Edit_Activity's
		// static fields for onActivityResult to read back; request code 20 must match the case
		// there.
		switch (v.getId()) {
			case R.id.iv_Image1:
				Collage_Edit_Activity.imagePath = "img1";
				Collage_Edit_Activity.imageUri=(Uri)image1.getTag();
				intent = new Intent(getActivity(), Image_Edit_Activity.class);
				startActivityForResult(intent, 20);
				break;
			case R.id.iv_Image2:
				Collage_Edit_Activity.imagePath = "img2";
				Collage_Edit_Activity.imageUri=(Uri)image2.getTag();
				intent = new Intent(getActivity(), Image_Edit_Activity.class);
				startActivityForResult(intent, 20);
				break;
			case R.id.iv_Image3:
				Collage_Edit_Activity.imagePath = "img3";
				Collage_Edit_Activity.imageUri=(Uri)image3.getTag();
				intent = new Intent(getActivity(), Image_Edit_Activity.class);
				startActivityForResult(intent, 20);
				break;
			case R.id.iv_Image4:
				Collage_Edit_Activity.imagePath = "img4";
				Collage_Edit_Activity.imageUri =(Uri)image4.getTag();
				intent = new Intent(getActivity(), Image_Edit_Activity.class);
				startActivityForResult(intent, 20);
				break;
			case R.id.iv_Image5:
				Collage_Edit_Activity.imagePath = "img5";
				Collage_Edit_Activity.imageUri = (Uri)image5.getTag();
				intent = new Intent(getActivity(),Image_Edit_Activity.class);
				startActivityForResult(intent, 20);
				break;
			case R.id.iv_Image6:
				Collage_Edit_Activity.imagePath = "img6";
				Collage_Edit_Activity.imageUri=(Uri)image6.getTag();
				intent = new Intent(getActivity(), Image_Edit_Activity.class);
				startActivityForResult(intent, 20);
				break;
		}
	}
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.collage_6_15, container, false);
		// A reference, not a copy. The code below reads indices 0 to 5, so fewer than six entries
		// make get throw IndexOutOfBoundsException.
		imageUris = Image_Picker_Activity.selectedUris ;

		containerLayout = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
		backgroundView= (ImageView) rootView.findViewById(R.id.iv_Background);
		image1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
		image1.setOnLongClickListener(new DragStartListener());
		image1.setOnClickListener(this);
		image1.setOnDragListener(this);
		// Outline clipping exists only from API 21, so older devices skip it.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			image1.setClipToOutline(true);
		}
		image2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
		image2.setOnLongClickListener(new DragStartListener());
		image2.setOnClickListener(this);
		image2.setOnDragListener(this);
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			image2.setClipToOutline(true);
		}
		image3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
		image3.setOnLongClickListener(new DragStartListener());
		image3.setOnClickListener(this);
		image3.setOnDragListener(this);
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			image3.setClipToOutline(true);
		}
		image4 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image4);
		image4.setOnLongClickListener(new DragStartListener());
		image4.setOnClickListener(this);
		image4.setOnDragListener(this);
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			image4.setClipToOutline(true);
		}
		image5 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image5);
		image5.setOnLongClickListener(new DragStartListener());
		image5.setOnClickListener(this);
		image5.setOnDragListener(this);
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			image5.setClipToOutline(true);
		}
		image6 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image6);
		image6.setOnLongClickListener(new DragStartListener());
		image6.setOnClickListener(this);
		image6.setOnDragListener(this);
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			image6.setClipToOutline(true);
		}

		// The Uri string is read as a file path. Picasso fits the image inside 700 by 700 without
		// enlarging it, so a 1400 by 700 photo loads at 700 by 350 and a 500 by 400 one loads
		// unchanged.
		Picasso.with(getActivity()).load(new File(imageUris.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image1, null);

		Picasso.with(getActivity()).load(new File(imageUris.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image2, null);

		Picasso.with(getActivity()).load(new File(imageUris.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image3, null);

		Picasso.with(getActivity()).load(new File(imageUris.get(3).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image4, null);

		Picasso.with(getActivity()).load(new File(imageUris.get(4).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image5, null);

		Picasso.with(getActivity()).load(new File(imageUris.get(5).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image6, null);

		// Tags carry each tile's Uri for onClick and onDrag and are set at once, while Picasso
		// loads in the background.
		image1.setTag(imageUris.get(0));
		image2.setTag(imageUris.get(1));
		image3.setTag(imageUris.get(2));
		image4.setTag(imageUris.get(3));
		image5.setTag(imageUris.get(4));
		image6.setTag(imageUris.get(5));


		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Holds the view that started a drag, passed as local state so the drop handler can find the
	 * source tile.
	 */
	final class DragState {
		View view;

		DragState(View v) {
			view = v;
		}
	}


	final class DragStartListener implements View.OnLongClickListener {
		@Override
		public final boolean onLongClick(View v) {
			// The ClipData is an empty placeholder, since drops read only the DragState; returning
			// true consumes the long press so no click follows.
			v.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(v), new DragState(v), 0);
			return true;
		}
	}

	@Override
	public boolean onDrag(View v, DragEvent event) {
		final int action = event.getAction();
		// Returning true for every action, ACTION_DRAG_STARTED included, keeps each tile receiving
		// the later ACTION_DROP.
		switch (action) {
			case DragEvent.ACTION_DRAG_ENTERED:
			case DragEvent.ACTION_DRAG_EXITED:
			case DragEvent.ACTION_DRAG_ENDED:
			case DragEvent.ACTION_DRAG_STARTED:
				break;
			case DragEvent.ACTION_DROP:
				// swap images and their uri tags between drop target and drag source
				ImageView dragTarget = (ImageView)v;
				// Dropping a tile on itself makes source and target the same view, and every swap
				// below then does nothing.
				ImageView dragSource = (ImageView)((DragState)event.getLocalState()).view;
				Drawable dragSourceItem = dragSource.getDrawable();
				dragSource.setImageDrawable(dragTarget.getDrawable());
				dragTarget.setImageDrawable(dragSourceItem);
				Uri tempTag = (Uri) v.getTag();
				v.setTag(dragSource.getTag());
				dragSource.setTag(tempTag);
				// After the tag swap, indexOf finds each Uri at its old index. Example: image1
				// holds A at index 0 and image3 holds C at index 2. Dropping image1 on image3 tags
				// image3 with A and image1 with C, indexOf gives 0 and 2, and the list becomes C
				// at 0 and A at 2, matching the tiles again. A Uri present twice resolves to its
				// first index.
				Collections.swap(imageUris, imageUris.indexOf(v.getTag()), imageUris.indexOf(dragSource.getTag()));
				break;
			default:
				break;
		}
		return true;
	}
}
