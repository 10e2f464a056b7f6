/*
 * Lays out six picked images in a collage and handles editing and rearranging them. In
 * onCreateView images becomes the picker's selectedUris list, image1 to image6 receive entries 0
 * to 5 through Picasso, and each view is tagged with its Uri, keeping tag and list position in
 * step. Tapping a slot writes a slot key and its Uri into Collage_Edit_Activity's static fields
 * and starts Image_Edit_Activity; onActivityResult uses those fields to rewrite that slot.
 * Dragging one slot onto another swaps their images, tags and list entries. The corner and
 * background setters need the views bound by onCreateView first.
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

public class Collage_6_3 extends Fragment implements View.OnClickListener, View.OnDragListener {

	/**
	 * Once onCreateView runs, this is the same list object as
	 * Image_Picker_Activity.selectedUris, so edits written here show up there.
	 */
	public static ArrayList<Uri> images = new ArrayList<>();
	private View rootView;
	/**
	 * Each starts null and, once bound, carries its slot's current Uri as tag for onClick and
	 * onDrag.
	 */
	public Touch_Image_View image1, image2, image3, image4, image5, image6;
	/**
	 * Found by id fl_Container_Fragment in onCreateView; null until then.
	 */
	public LinearLayout containerLayout;
	ImageView backgroundView;

	/**
	 * Throws NullPointerException if called before onCreateView, since the six views are not yet
	 * bound.
	 */
	public final void setAllCornerRadius(int cornerRadius) {

		// A quarter of the input, rounded toward zero: 20 gives 5, 7 gives 1.
		cornerRadius = cornerRadius / 4;

		image1.setCORNER_RADIUS(cornerRadius);
		image2.setCORNER_RADIUS(cornerRadius);
		image3.setCORNER_RADIUS(cornerRadius);
		image4.setCORNER_RADIUS(cornerRadius);
		image5.setCORNER_RADIUS(cornerRadius);
		image6.setCORNER_RADIUS(cornerRadius);

	}

	/**
	 * backgroundView must be bound first; the drawable becomes the image content and the color
	 * fills the view behind it.
	 */
	public final void setBackgroundResourceAndColor(int drawableId, int color) {

		backgroundView.setImageResource(drawableId);
		backgroundView.setBackgroundColor(color);

	}

	/**
	 * Request code 20 is shared by all slots, and the target slot comes from
	 * Collage_Edit_Activity.imagePath.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Every slot launches the editor with code 20, so other codes are ignored here apart from
		// the super call.
		switch (requestCode) {
		case 20:
			// If the editor is cancelled, nothing is updated and editEnabled keeps whatever value
			// it had.
			if (resultCode == Activity.RESULT_OK) {
				// A RESULT_OK without editEnabled set leaves every slot unchanged.
				if (Collage_Edit_Activity.editEnabled) {
					// Each matching branch clears imagePath so the same result cannot reach a slot
					// twice. An unknown imagePath updates nothing.
					if (Collage_Edit_Activity.imagePath.equals("img1")) {
						// List, drawable and tag change together, which keeps onDrag's indexOf
						// lookups consistent with this slot.
						images.set(0, Collage_Edit_Activity.imageUri);
						image1.setImageURI(Collage_Edit_Activity.imageUri);
						image1.setTag(Collage_Edit_Activity.imageUri);
						Collage_Edit_Activity.imagePath = "";
					} else if (Collage_Edit_Activity.imagePath.equals("img2")) {
						images.set(1, Collage_Edit_Activity.imageUri);
						image2.setImageURI(Collage_Edit_Activity.imageUri);
						image2.setTag(Collage_Edit_Activity.imageUri);
						Collage_Edit_Activity.imagePath = "";
					} else if (Collage_Edit_Activity.imagePath.equals("img3")) {
						images.set(2, Collage_Edit_Activity.imageUri);
						image3.setImageURI(Collage_Edit_Activity.imageUri);
						image3.setTag(Collage_Edit_Activity.imageUri);
						Collage_Edit_Activity.imagePath = "";
					} else if (Collage_Edit_Activity.imagePath.equals("img4")) {
						images.set(3, Collage_Edit_Activity.imageUri);
						image4.setImageURI(Collage_Edit_Activity.imageUri);
						image4.setTag(Collage_Edit_Activity.imageUri);
						Collage_Edit_Activity.imagePath = "";
					} else if (Collage_Edit_Activity.imagePath.equals("img5")) {
						images.set(4, Collage_Edit_Activity.imageUri);
						image5.setImageURI(Collage_Edit_Activity.imageUri);
						image5.setTag(Collage_Edit_Activity.imageUri);
						Collage_Edit_Activity.imagePath = "";
					} else if (Collage_Edit_Activity.imagePath.equals("img6")) {
						images.set(5, Collage_Edit_Activity.imageUri);
						image6.setImageURI(Collage_Edit_Activity.imageUri);
						image6.setTag(Collage_Edit_Activity.imageUri);
						Collage_Edit_Activity.imagePath = "";
					}
					// Cleared even when imagePath matched nothing, so a stale flag cannot let a
					// later RESULT_OK rewrite a slot.
					Collage_Edit_Activity.editEnabled = false;
				}
			}
			break;
		}
	}

	/**
	 * Both the editor's input and the slot the result belongs to travel only through
	 * Collage_Edit_Activity's static fields, so both are written before the launch. Views other
	 * than the six slots are ignored.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_Image1:
			Collage_Edit_Activity.imagePath = "img1";
			// Read from the tag, which drags and edits keep equal to the slot's entry in images.
			Collage_Edit_Activity.imageUri = (Uri) image1.getTag();
			Intent intent1 = new Intent(getActivity(), Image_Edit_Activity.class);
			// Launching through the fragment sends the result back to this fragment's
			// onActivityResult.
			startActivityForResult(intent1, 20);
			break;
		case R.id.iv_Image2:
			Collage_Edit_Activity.imagePath = "img2";
			Collage_Edit_Activity.imageUri = (Uri) image2.getTag();
			Intent intent2 = new Intent(getActivity(), Image_Edit_Activity.class);
			startActivityForResult(intent2, 20);
			break;
		case R.id.iv_Image3:
			Collage_Edit_Activity.imagePath = "img3";
			Collage_Edit_Activity.imageUri = (Uri) image3.getTag();
			Intent intent3 = new Intent(getActivity(), Image_Edit_Activity.class);
			startActivityForResult(intent3, 20);
			break;
		case R.id.iv_Image4:
			Collage_Edit_Activity.imagePath = "img4";
			Collage_Edit_Activity.imageUri = (Uri) image4.getTag();
			Intent intent4 = new Intent(getActivity(), Image_Edit_Activity.class);
			startActivityForResult(intent4, 20);
			break;
		case R.id.iv_Image5:
			Collage_Edit_Activity.imagePath = "img5";
			Collage_Edit_Activity.imageUri = (Uri) image5.getTag();
			Intent intent5 = new Intent(getActivity(), Image_Edit_Activity.class);
			startActivityForResult(intent5, 20);
			break;
		case R.id.iv_Image6:
			Collage_Edit_Activity.imagePath = "img6";
			Collage_Edit_Activity.imageUri = (Uri) image6.getTag();
			Intent intent6 = new Intent(getActivity(), Image_Edit_Activity.class);
			startActivityForResult(intent6, 20);
			break;
		}
	}

	/**
	 * Image_Picker_Activity.selectedUris must hold six or more Uris, or get(5) throws.
	 */
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		rootView = inflater.inflate(R.layout.collage_6_3, container, false);

		images = Image_Picker_Activity.selectedUris;

		containerLayout = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);

		backgroundView = (ImageView) rootView.findViewById(R.id.iv_Background);

		// Image1
		image1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
		// All six slots are wired the same way: long press starts a drag, tap opens the editor,
		// drop swaps.
		image1.setOnLongClickListener(new LongClickDragStarter());
		image1.setOnClickListener(this);
		image1.setOnDragListener(this);
		// Outline clipping is guarded because setClipToOutline was added in API 21.
		if (Build.VERSION.SDK_INT >= 21) {
			image1.setClipToOutline(true);
		}
		// Image2
		image2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
		image2.setOnLongClickListener(new LongClickDragStarter());
		image2.setOnClickListener(this);
		image2.setOnDragListener(this);
		if (Build.VERSION.SDK_INT >= 21) {
			image2.setClipToOutline(true);
		}

		// Image3
		image3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
		image3.setOnLongClickListener(new LongClickDragStarter());
		image3.setOnClickListener(this);
		image3.setOnDragListener(this);
		if (Build.VERSION.SDK_INT >= 21) {
			image3.setClipToOutline(true);
		}

		// Image4
		image4 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image4);
		image4.setOnLongClickListener(new LongClickDragStarter());
		image4.setOnClickListener(this);
		image4.setOnDragListener(this);
		if (Build.VERSION.SDK_INT >= 21) {
			image4.setClipToOutline(true);
		}

		// Image5
		image5 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image5);
		image5.setOnLongClickListener(new LongClickDragStarter());
		image5.setOnClickListener(this);
		image5.setOnDragListener(this);
		if (Build.VERSION.SDK_INT >= 21) {
			image5.setClipToOutline(true);
		}

		// Image6
		image6 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image6);
		image6.setOnLongClickListener(new LongClickDragStarter());
		image6.setOnClickListener(this);
		image6.setOnDragListener(this);
		if (Build.VERSION.SDK_INT >= 21) {
			image6.setClipToOutline(true);
		}

		// The Uri string is treated as a file path. Loading is asynchronous; centerInside with
		// onlyScaleDown fits the image within 700x700 without upscaling, so 1400x700 is decoded at
		// 700x350 and 600x400 is left alone.
		Picasso.with(getActivity()).load(new File(images.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image1, null);
		Picasso.with(getActivity()).load(new File(images.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image2, null);
		Picasso.with(getActivity()).load(new File(images.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image3, null);
		Picasso.with(getActivity()).load(new File(images.get(3).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image4, null);
		Picasso.with(getActivity()).load(new File(images.get(4).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image5, null);
		Picasso.with(getActivity()).load(new File(images.get(5).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image6, null);

		// Tags are assigned right away, whether or not loading has finished, so slot i's tag
		// equals images.get(i) from the start.
		image1.setTag(images.get(0));
		image2.setTag(images.get(1));
		image3.setTag(images.get(2));
		image4.setTag(images.get(3));
		image5.setTag(images.get(4));
		image6.setTag(images.get(5));

		return rootView;
	}

	/**
	 * Stateless listener; each slot gets its own instance.
	 */
	final class LongClickDragStarter implements View.OnLongClickListener {

		@Override
		public final boolean onLongClick(View v) {
			// Empty clip text is enough because the data needed on drop is the source view, sent
			// as local state; flags 0 keeps the drag inside the app.
			v.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(v), new DragData(v), 0);
			// Consuming the long press stops a click, and so an editor launch, from following the
			// drag.
			return true;
		}

	}

	@Override
	public boolean onDrag(View targetView, DragEvent dragEvent) {
		// This swaps the drawables and tags, and their images entries. A drop onto the source
		// view changes nothing.
		if (dragEvent.getAction() == DragEvent.ACTION_DROP) {
			ImageView targetImageView = (ImageView) targetView;
			// getLocalState returns the DragData given to startDrag in onLongClick.
			ImageView sourceImageView = (ImageView) ((DragData) dragEvent.getLocalState()).view;
			// Kept in a local before the source is overwritten with the target's drawable.
			Drawable sourceImage = sourceImageView.getDrawable();
			sourceImageView.setImageDrawable(targetImageView.getDrawable());
			targetImageView.setImageDrawable(sourceImage);
			// The target's Uri is saved first so the two tags can be exchanged.
			Uri targetUri = (Uri) targetView.getTag();
			targetView.setTag(sourceImageView.getTag());
			sourceImageView.setTag(targetUri);
			// Once tags are exchanged, targetView's tag sits at the source's old index and the
			// source's tag at the target's, so swapping those indexes repeats the move in images.
			// Equal Uris give one index and no change; a tag absent from images gives -1 and swap
			// throws.
			Collections.swap(images, images.indexOf(targetView.getTag()), images.indexOf(sourceImageView.getTag()));
		}
		// Returning true for all events, including ACTION_DRAG_STARTED, is what keeps this view
		// eligible to receive ACTION_DROP.
		return true;
	}

	/**
	 * Carries the dragged view from onLongClick to onDrag through the drag's local state.
	 */
	final class DragData {

		View view;

		DragData(View _v) {
			view = _v;
		}

	}

	/**
	 * Only the superclass behavior runs.
	 */
	@Override
	public void onResume() {
		super.onResume();

	}

}
