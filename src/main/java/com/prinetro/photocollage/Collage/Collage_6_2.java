/*
 * Shows six images from the picker's shared Uri list in a collage and lets the user edit or
 * rearrange them. onCreateView points images at Image_Picker_Activity.selectedUris, loads entries
 * 0 to 5 into image1 to image6, and tags each view with its Uri, so slot i's tag and images.get(i)
 * start equal. A tap stores the slot key and Uri in Collage_Edit_Activity's static fields and
 * opens Image_Edit_Activity; onActivityResult reads those fields back to update one slot. A long
 * press starts a drag whose drop swaps two slots' drawables, tags and list entries. The public
 * setters need the views bound by onCreateView.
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

public class Collage_6_2 extends Fragment implements View.OnClickListener, View.OnDragListener {

	/**
	 * After onCreateView this refers to the same list as Image_Picker_Activity.selectedUris, so
	 * images.set in onActivityResult also changes that list.
	 */
	public static ArrayList<Uri> images = new ArrayList<>();
	private View rootView;
	/**
	 * Null until onCreateView runs; each then holds its slot's current Uri as its tag, which
	 * onClick and onDrag read back.
	 */
	public Touch_Image_View image1, image2, image3, image4, image5, image6;
	/**
	 * Set in onCreateView from the fl_Container_Fragment view; null before that.
	 */
	public LinearLayout containerLayout;
	ImageView backgroundView;

	/**
	 * Applies one radius to all six slots; calling it before onCreateView throws
	 * NullPointerException because the image fields are still null.
	 */
	public final void setAllCornerRadius(int cornerRadius) {

		// Integer division by 4 truncates: 10 gives 2, 3 gives 0.
		cornerRadius = cornerRadius / 4;

		image1.setCORNER_RADIUS(cornerRadius);
		image2.setCORNER_RADIUS(cornerRadius);
		image3.setCORNER_RADIUS(cornerRadius);
		image4.setCORNER_RADIUS(cornerRadius);
		image5.setCORNER_RADIUS(cornerRadius);
		image6.setCORNER_RADIUS(cornerRadius);

	}

	/**
	 * The drawable becomes the background view's image and the color fills the view behind it,
	 * showing where the drawable is transparent or does not cover the view.
	 */
	public final void setBackgroundResourceAndColor(int drawableId, int color) {

		backgroundView.setImageResource(drawableId);
		backgroundView.setBackgroundColor(color);

	}

	/**
	 * All six slots use request code 20. Collage_Edit_Activity.imagePath, set in onClick, tells which
	 * slot the result belongs to.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Only request code 20, used by every onClick branch, is handled; other codes get only the
		// superclass call.
		switch (requestCode) {
		case 20:
			// A cancelled editor returns a code other than RESULT_OK, so no slot changes and both
			// static fields stay as onClick left them.
			if (resultCode == Activity.RESULT_OK) {
				// Nothing changes unless the editor set editEnabled, even when the result is RESULT_OK.
				if (Collage_Edit_Activity.editEnabled) {
					// imagePath is cleared after a match so a later result cannot reapply it to the
					// same slot. A imagePath matching no slot changes nothing.
					if (Collage_Edit_Activity.imagePath.equals("img1")) {
						// List entry, drawn image and tag are updated together so onDrag's indexOf
						// lookups still find this slot's Uri.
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
					// This is reset whether or not imagePath matched, so each edit is applied at most
					// once.
					Collage_Edit_Activity.editEnabled = false;
				}
			}
			break;
		}

	}

	/**
	 * The slot key and Uri go into Collage_Edit_Activity's static fields before the editor starts,
	 * because the result comes back through those fields, not through the Intent. Ids other than
	 * the six slots do nothing.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_Image1:
			Collage_Edit_Activity.imagePath = "img1";
			// The tag is the slot's current Uri, which can differ from its first one after a drag
			// or an earlier edit.
			Collage_Edit_Activity.imageUri = (Uri) image1.getTag();
			Intent intent1 = new Intent(getActivity(), Image_Edit_Activity.class);
			// Starting from the fragment routes the result to this fragment's onActivityResult.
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
	 * Needs at least six entries in Image_Picker_Activity.selectedUris, because get(5) throws
	 * otherwise.
	 */
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Passing false inflates with the container's layout parameters without adding the view;
		// the fragment manager attaches the returned view.
		rootView = inflater.inflate(R.layout.collage_6_2, container, false);

		images = Image_Picker_Activity.selectedUris;

		containerLayout = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);

		backgroundView = (ImageView) rootView.findViewById(R.id.iv_Background);

		// Image1
		image1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
		image1.setOnLongClickListener(new LongClickDragStarter());
		image1.setOnClickListener(this);
		image1.setOnDragListener(this);
		// setClipToOutline exists only from API 21, so older devices skip it and draw unclipped.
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

		// Each Uri's string form is used as a file path. Picasso loads asynchronously and, with
		// centerInside and onlyScaleDown, shrinks an image to fit 700x700 keeping its aspect ratio
		// but never enlarges it: 1400x1000 becomes 700x500, while 500x300 stays 500x300.
		Picasso.with(getActivity()).load(new File(images.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image1, null);
		Picasso.with(getActivity()).load(new File(images.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image2, null);
		Picasso.with(getActivity()).load(new File(images.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image3, null);
		Picasso.with(getActivity()).load(new File(images.get(3).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image4, null);
		Picasso.with(getActivity()).load(new File(images.get(4).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image5, null);
		Picasso.with(getActivity()).load(new File(images.get(5).toString())).resize(700, 700).centerInside().onlyScaleDown().into(image6, null);

		// Tags are set at once, not after loading finishes, so a tap or drag before the image
		// appears still sees the right Uri.
		image1.setTag(images.get(0));
		image2.setTag(images.get(1));
		image3.setTag(images.get(2));
		image4.setTag(images.get(3));
		image5.setTag(images.get(4));
		image6.setTag(images.get(5));

		return rootView;
	}

	/**
	 * Keeps no state; each slot gets its own instance.
	 */
	final class LongClickDragStarter implements View.OnLongClickListener {

		@Override
		public final boolean onLongClick(View v) {
			// The clip data is empty text; the dragged view travels as local state in DragData,
			// which onDrag reads back to find the source. Flags 0 keeps the drag inside this app.
			v.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(v), new DragData(v), 0);
			// Returning true consumes the long press, so no click, and no editor launch, follows
			// it.
			return true;
		}

	}

	@Override
	public boolean onDrag(View targetView, DragEvent dragEvent) {
		// The drawables and tags of the two views are swapped, and so are their images entries.
		// Dropping a view on itself leaves it unchanged.
		if (dragEvent.getAction() == DragEvent.ACTION_DROP) {
			ImageView targetImageView = (ImageView) targetView;
			ImageView sourceImageView = (ImageView) ((DragData) dragEvent.getLocalState()).view;
			// The source drawable is held before being overwritten so it can be given to the
			// target next.
			Drawable sourceImage = sourceImageView.getDrawable();
			sourceImageView.setImageDrawable(targetImageView.getDrawable());
			targetImageView.setImageDrawable(sourceImage);
			// Same hold-then-assign pattern for the tags.
			Uri targetUri = (Uri) targetView.getTag();
			targetView.setTag(sourceImageView.getTag());
			sourceImageView.setTag(targetUri);
			// After the tag swap the target's tag is the source's old Uri, found at the source's
			// index, and the reverse, so swapping those indexes mirrors the move in the list.
			// Equal Uris give one index and nothing moves; a tag missing from images gives -1 and
			// swap throws.
			Collections.swap(images, images.indexOf(targetView.getTag()), images.indexOf(sourceImageView.getTag()));
		}
		// True is returned for every event, including ACTION_DRAG_STARTED; returning false there
		// would stop this view from receiving the later drop.
		return true;
	}

	/**
	 * Local-state holder passed to startDrag, letting the drop handler recover the view where the
	 * drag began.
	 */
	final class DragData {

		View view;

		DragData(View _v) {
			view = _v;
		}

	}

	/**
	 * Adds nothing to the superclass behavior.
	 */
	@Override
	public void onResume() {
		super.onResume();

	}

}
