/*
 * Presents four photos from the picker's shared list in the collage_4_10 layout, with tap-to-edit
 * and drag-to-swap. onCreateView attaches the tap, long-press and drop handlers to each image
 * view, loads list entries 0 to 3, and tags each view with its Uri. Tapping writes the slot name
 * and Uri into static fields of Collage_Edit_Activity before launching Image_Edit_Activity, and
 * onActivityResult uses the same fields to replace that slot. Dragging one photo onto another
 * exchanges their drawables, tags and list entries.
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

public class Collage_4_10 extends Fragment implements View.OnClickListener, View.OnDragListener {
	private View rootView;
	/**
	 * Shared by every instance because it is static. Once onCreateView assigns
	 * Image_Picker_Activity.selectedUris to it, edits and swaps here alter that picker list
	 * itself. Positions 0 to 3 belong to image1 to image4.
	 */
	public static ArrayList<Uri> images = new ArrayList<Uri>();

	public LinearLayout container;
	ImageView background;
	public Touch_Image_View image1;
	public Touch_Image_View image2;
	public Touch_Image_View image3;
	public Touch_Image_View image4;

	/**
	 * Applies a picture resource and a color to the background view. It relies on onCreateView
	 * having assigned background.
	 */
	public final void setImageAndColor(int imgSrc, int backColor) {
		background.setImageResource(imgSrc);
		background.setBackgroundColor(backColor);
	}

	/**
	 * Nothing happens unless the result is RESULT_OK for request code 20 and editEnabled is true.
	 * The edited imageUri then replaces the slot named in imagePath, in the list, the view and the
	 * tag at once, so later handlers see one consistent Uri.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 20:
					if (Collage_Edit_Activity.editEnabled) {
						if (Collage_Edit_Activity.imagePath.equals("img1")) {
							this.images.set(0, Collage_Edit_Activity.imageUri);
							this.image1.setImageURI(Collage_Edit_Activity.imageUri);
							this.image1.setTag(Collage_Edit_Activity.imageUri);
							Collage_Edit_Activity.imagePath = "";
						} else if (Collage_Edit_Activity.imagePath.equals("img2")) {
							this.images.set(1, Collage_Edit_Activity.imageUri);
							this.image2.setImageURI(Collage_Edit_Activity.imageUri);
							this.image2.setTag(Collage_Edit_Activity.imageUri);
							Collage_Edit_Activity.imagePath = "";
						} else if (Collage_Edit_Activity.imagePath.equals("img3")) {
							this.images.set(2, Collage_Edit_Activity.imageUri);
							this.image3.setImageURI(Collage_Edit_Activity.imageUri);
							this.image3.setTag(Collage_Edit_Activity.imageUri);
							Collage_Edit_Activity.imagePath = "";
						} else if (Collage_Edit_Activity.imagePath.equals("img4")) {
							this.images.set(3, Collage_Edit_Activity.imageUri);
							this.image4.setImageURI(Collage_Edit_Activity.imageUri);
							this.image4.setTag(Collage_Edit_Activity.imageUri);
							Collage_Edit_Activity.imagePath = "";
						}
						// Cleared whether or not a slot matched, so a single edit is never applied
						// twice.
						Collage_Edit_Activity.editEnabled = false;
						break;
					} else {
						return;
					}
			}
		}
	}

	/**
	 * Stores which slot was tapped and its current Uri in the static fields, then opens the editor
	 * with request code 20 so that onActivityResult recognizes the reply.
	 */
	public void onClick(View view) {
		Intent intent;
		switch (view.getId()) {
			case R.id.iv_Image1:
				Collage_Edit_Activity.imagePath = "img1";
				Collage_Edit_Activity.imageUri = (Uri) this.image1.getTag();
				intent = new Intent(getActivity(), Image_Edit_Activity.class);
				startActivityForResult(intent, 20);
				return;
			case R.id.iv_Image2:
				Collage_Edit_Activity.imagePath = "img2";
				Collage_Edit_Activity.imageUri = (Uri) this.image2.getTag();
				intent = new Intent(getActivity(), Image_Edit_Activity.class);
				startActivityForResult(intent, 20);
				return;
			case R.id.iv_Image3:
				Collage_Edit_Activity.imagePath = "img3";
				Collage_Edit_Activity.imageUri = (Uri) this.image3.getTag();
				intent = new Intent(getActivity(), Image_Edit_Activity.class);
				startActivityForResult(intent, 20);
				return;
			case R.id.iv_Image4:
				Collage_Edit_Activity.imagePath = "img4";
				Collage_Edit_Activity.imageUri = (Uri) this.image4.getTag();
				intent = new Intent(getActivity(), Image_Edit_Activity.class);
				startActivityForResult(intent, 20);
				return;
			default:
				return;
		}
	}

	public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
		this.rootView = layoutInflater.inflate(R.layout.collage_4_10, viewGroup, false);
		// Fewer than four selected Uris would make the get calls below throw.
		this.images = Image_Picker_Activity.selectedUris;

		this.container = (LinearLayout) this.rootView.findViewById(R.id.fl_Container_Fragment);
		this.background = (ImageView) this.rootView.findViewById(R.id.iv_Background);

		this.image1 = (Touch_Image_View) this.rootView.findViewById(R.id.iv_Image1);
		this.image1.setOnLongClickListener(new LongClickDragStarter());
		this.image1.setOnClickListener(this);
		this.image1.setOnDragListener(this);
		if (Build.VERSION.SDK_INT >= 21) {
			this.image1.setClipToOutline(true);
		}

		this.image2 = (Touch_Image_View) this.rootView.findViewById(R.id.iv_Image2);
		this.image2.setOnLongClickListener(new LongClickDragStarter());
		this.image2.setOnClickListener(this);
		this.image2.setOnDragListener(this);
		if (Build.VERSION.SDK_INT >= 21) {
			this.image2.setClipToOutline(true);
		}
		this.image3 = (Touch_Image_View) this.rootView.findViewById(R.id.iv_Image3);
		this.image3.setOnLongClickListener(new LongClickDragStarter());
		this.image3.setOnClickListener(this);
		this.image3.setOnDragListener(this);
		if (Build.VERSION.SDK_INT >= 21) {
			this.image3.setClipToOutline(true);
		}

		this.image4 = (Touch_Image_View) this.rootView.findViewById(R.id.iv_Image4);
		this.image4.setOnLongClickListener(new LongClickDragStarter());
		this.image4.setOnClickListener(this);
		this.image4.setOnDragListener(this);
		if (Build.VERSION.SDK_INT >= 21) {
			this.image4.setClipToOutline(true);
		}

		// Each Uri string is treated as a file path. Picasso scales the image to fit within
		// 700x700 without changing its ratio and only ever shrinks it: 2100x1400 becomes 700x467,
		// and 600x400 is left as is.
		Picasso.with(getActivity()).load(new File(this.images.get(0).toString())).resize(700, 700).centerInside().onlyScaleDown().into(this.image1,null);
		Picasso.with(getActivity()).load(new File(this.images.get(1).toString())).resize(700, 700).centerInside().onlyScaleDown().into(this.image2,null);
		Picasso.with(getActivity()).load(new File(this.images.get(2).toString())).resize(700, 700).centerInside().onlyScaleDown().into(this.image3,null);
		Picasso.with(getActivity()).load(new File(this.images.get(3).toString())).resize(700, 700).centerInside().onlyScaleDown().into(this.image4,null);

		image1.setTag(images.get(0));
		image2.setTag(images.get(1));
		image3.setTag(images.get(2));
		image4.setTag(images.get(3));

		return rootView;
	}

	/**
	 * Every event returns true so the views keep receiving drag events, but only a drop acts. The
	 * dragged view is taken from DragData, and its drawable and tag trade places with those of the
	 * view it landed on.
	 */
	public boolean onDrag(View view, DragEvent dragEvent) {
		if (dragEvent.getAction() == DragEvent.ACTION_DROP) {
			ImageView imageView = (ImageView) view;
			ImageView imageView2 = (ImageView) ((DragData) dragEvent.getLocalState()).view;
			Drawable drawable = imageView2.getDrawable();
			imageView2.setImageDrawable(imageView.getDrawable());
			imageView.setImageDrawable(drawable);
			Uri uri = (Uri) view.getTag();
			view.setTag(imageView2.getTag());
			imageView2.setTag(uri);
			// Because the tags were already exchanged, each indexOf returns the other view's
			// former index. For [A,B,C,D], dropping image2 (B) onto image4 (D) swaps indexes 1 and
			// 3 and gives [A,D,C,B]. Dropping a view on itself leaves the list unchanged.
			Collections.swap(this.images, this.images.indexOf(view.getTag()), this.images.indexOf(imageView2.getTag()));
		}
		return true;
	}

	final class DragData {
		View view;
		DragData(View view) {
			this.view = view;
		}
	}

	final class LongClickDragStarter implements View.OnLongClickListener {
		private LongClickDragStarter() {
		}

		public final boolean onLongClick(View view) {
			// No data travels in the ClipData; the source view rides along as DragData local state
			// for onDrag.
			view.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(view), new DragData(view), 0);
			// Returning true marks the long press as handled, so no click follows it.
			return true;
		}

	}

	public void onResume() {
		super.onResume();
	}
}
