/*
 * Lays out six Touch_Image_View tiles from layout collage_6_16, loads each from the picker's
 * selected Uris and stores that Uri as the tile's tag. Three things must agree for every slot: the
 * static imageUris list, the tag and the drawable. A tap saves the slot name and Uri into
 * Collage_Edit_Activity's static fields and starts the editor with request code 20, and
 * onActivityResult puts the edited Uri back into the named slot. Long press and drop swap
 * drawable, tag and list entry between two tiles. The apply methods style all six tiles and depend
 * on onCreateView having assigned them.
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
 * This fragment listens for clicks and drags on every tile, so each tile can be edited by tapping
 * and can receive another tile by drop.
 */
public class Collage_6_16 extends Fragment implements View.OnClickListener, View.OnDragListener{
	
	private View rootView;
	public LinearLayout containerLayout;
	public Touch_Image_View image1, image2, image3, image4, image5, image6;
	/**
	 * One list shared across all instances because it is static. After onCreateView it is the very
	 * list held in Image_Picker_Activity.selectedUris, so edits and drops here change it there
	 * too. Entry i belongs to tile i+1.
	 */
	public static ArrayList<Uri> imageUris = new ArrayList<>();
	ImageView backgroundView;

	/**
	 * Negative angles are made positive first: -30 and 30 both rotate every tile by 30 degrees.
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
	 * The color shows through wherever the resource image is transparent or leaves the view
	 * uncovered.
	 */
	public final void applyBackground(int background, int color){
		backgroundView.setImageResource(background);
		backgroundView.setBackgroundColor(color);
	}

	/**
	 * Progress is divided by four with integer division: 10 becomes 2, and anything below 4
	 * becomes 0.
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
					// The edit applies only while editEnabled is true and the flag is reset below,
					// so each edit is applied at most once, to the slot named in imagePath.
					if(Collage_Edit_Activity.editEnabled) {
						if (Collage_Edit_Activity.imagePath.equals("img1")) {
							// Updating list, picture and tag together keeps later taps and drops
							// consistent with the edited image.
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
						// Reset even when no slot name matched.
						Collage_Edit_Activity.editEnabled=false;
					}
					break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		// Every case hands the slot name and the tile's tag Uri to Collage_Edit_Activity's static
		// fields before launching the editor; onActivityResult handles only request code 20, so
		// the two must stay equal.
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

		rootView = inflater.inflate(R.layout.collage_6_16, container, false);

		// Shares the picker's list rather than copying it. Indices 0 to 5 are read below, so a
		// list of fewer than six entries throws IndexOutOfBoundsException.
		imageUris = Image_Picker_Activity.selectedUris ;
		containerLayout = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
		backgroundView= (ImageView) rootView.findViewById(R.id.iv_Background);
		image1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
		image1.setOnLongClickListener(new DragStartListener());
		image1.setOnClickListener(this);
		image1.setOnDragListener(this);
		// setClipToOutline is available only from API 21, so the call is guarded.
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

		// The Uri text is treated as a file path. Picasso scales the image to fit a 700 by 700 box
		// and never scales it up, so a 2100 by 1400 photo loads at 700 by about 467, while a 600
		// by 300 one stays as it is.
		Picasso.with(getActivity()).load(new File(imageUris.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image1, null);

		Picasso.with(getActivity()).load(new File(imageUris.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image2, null);

		Picasso.with(getActivity()).load(new File(imageUris.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image3, null);

		Picasso.with(getActivity()).load(new File(imageUris.get(3).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image4, null);

		Picasso.with(getActivity()).load(new File(imageUris.get(4).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image5, null);

		Picasso.with(getActivity()).load(new File(imageUris.get(5).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image6, null);

		// Tags record each tile's Uri for onClick and onDrag; they are set immediately, not after
		// Picasso finishes loading.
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
	 * Wraps the dragged view so that onDrag can get the source tile back from the event's local
	 * state.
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
			// The clip data carries nothing; drops use only the DragState. A true result consumes
			// the long press, so it does not also trigger a click.
			v.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(v), new DragState(v), 0);
			return true;
		}
	}

	@Override
	public boolean onDrag(View v, DragEvent event) {
		final int action = event.getAction();
		// Every action returns true; answering ACTION_DRAG_STARTED this way is what lets the tile
		// receive ACTION_DROP later.
		switch (action) {
			case DragEvent.ACTION_DRAG_ENTERED:
			case DragEvent.ACTION_DRAG_EXITED:
			case DragEvent.ACTION_DRAG_ENDED:
			case DragEvent.ACTION_DRAG_STARTED:
				break;
			case DragEvent.ACTION_DROP:
				// swap images and their uri tags between drop target and drag source
				ImageView dragTarget = (ImageView)v;
				// When a tile is dropped onto itself, source and target are one view, so each swap
				// below leaves everything unchanged.
				ImageView dragSource = (ImageView)((DragState)event.getLocalState()).view;
				Drawable dragSourceItem = dragSource.getDrawable();
				dragSource.setImageDrawable(dragTarget.getDrawable());
				dragTarget.setImageDrawable(dragSourceItem);
				Uri tempTag = (Uri) v.getTag();
				v.setTag(dragSource.getTag());
				dragSource.setTag(tempTag);
				// Once the tags are swapped, indexOf locates each Uri at the index it had before.
				// Example: image2 holds B at index 1 and image5 holds E at index 4. Dropping
				// image2 onto image5 gives image5 tag B and image2 tag E, indexOf returns 1 and 4,
				// and swapping puts E at 1 and B at 4, matching the tiles. With a Uri listed
				// twice, indexOf picks its first index.
				Collections.swap(imageUris, imageUris.indexOf(v.getTag()), imageUris.indexOf(dragSource.getTag()));
				break;
			default:
				break;
		}
		return true;
	}
}
