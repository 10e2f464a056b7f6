/*
 * Shows three picked photos in one collage layout, opens an editor for a tapped photo, and swaps
 * photos between slots by long-press drag. onCreateView binds the picker's list to the three views
 * and tags each view with its Uri. onClick stores the slot marker and Uri in static fields of
 * Collage_Edit_Activity before starting the editor, and onActivityResult reads those fields back
 * to replace that slot. Drags carry the source view as DragData local state, and a drop swaps
 * drawables, tags and list entries, so imageUris index i keeps matching slot i+1's tag.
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

public class Collage_3_11 extends Fragment implements View.OnClickListener, View.OnDragListener
{
	/**
	 * Static, so every instance shares one list; onCreateView points it at the picker's own list,
	 * not a copy, so the set and swap calls here change that list as well.
	 */
	public static ArrayList<Uri> imageUris = new ArrayList<>();

	private View rootView;
	public LinearLayout container;
	public Touch_Image_View image1, image2, image3;
	ImageView background;

	@Override
	public void onClick(View v)
	{
		Intent intent;
		// Each slot case records its marker and current tag Uri; any other id returns before an
		// activity is started.
		switch(v.getId())
		{
			case R.id.iv_Image1:
				intent = new Intent(getActivity(), Image_Edit_Activity.class);
				Collage_Edit_Activity.imagePath = "img1";
				Collage_Edit_Activity.imageUri = (Uri)image1.getTag();
				break;

			case R.id.iv_Image2:
				intent = new Intent(getActivity(), Image_Edit_Activity.class);
				Collage_Edit_Activity.imagePath = "img2";
				Collage_Edit_Activity.imageUri = (Uri)image2.getTag();
				break;

			case R.id.iv_Image3:
				intent = new Intent(getActivity(), Image_Edit_Activity.class);
				Collage_Edit_Activity.imagePath = "img3";
				Collage_Edit_Activity.imageUri = (Uri)image3.getTag();
				break;

			default : return;
		}
		// Request code 20 is the one onActivityResult matches; it reads the static fields set
		// above, not the returned Intent.
		startActivityForResult(intent, 20);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.collage_3_11, container, false);

		// Precondition: the picker list holds at least three Uris, because get(0) to get(2) below
		// throw IndexOutOfBoundsException otherwise.
		imageUris = Image_Picker_Activity.selectedUris;

		this.container = (LinearLayout) rootView.findViewById(R.id.fl_Container_Fragment);
		this.background = (ImageView) rootView.findViewById(R.id.iv_Background);

		image1 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image1);
		image1.setOnLongClickListener(new LongClickListener());
		image1.setOnClickListener(this);
		image1.setOnDragListener(this);
		// setClipToOutline exists from API 21 (Lollipop), so older devices skip outline clipping.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			image1.setClipToOutline(true);

		image2 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image2);
		image2.setOnLongClickListener(new LongClickListener());
		image2.setOnClickListener(this);
		image2.setOnDragListener(this);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			image2.setClipToOutline(true);

		image3 = (Touch_Image_View) rootView.findViewById(R.id.iv_Image3);
		image3.setOnLongClickListener(new LongClickListener());
		image3.setOnClickListener(this);
		image3.setOnDragListener(this);
		if(Build.VERSION.SDK_INT >= 21)
			image3.setClipToOutline(true);

		// The Uri's string is used as a file path; centerInside with onlyScaleDown fits the image
		// inside 700x700 keeping its aspect ratio and never enlarges it, so 1400x1050 loads as
		// 700x525 while 500x400 stays as is.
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

		// The tag records which Uri a slot shows; clicks, edits and drags read it instead of the
		// drawable.
		image1.setTag(imageUris.get(0));
		image2.setTag(imageUris.get(1));
		image3.setTag(imageUris.get(2));
		
		return rootView;
	}

	/**
	 * Needs onCreateView to have run, since background is null until then.
	 */
	public final void setBackgroundStyle(int resId, int color)
	{
		background.setImageResource(resId);
		background.setBackgroundColor(color);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == Activity.RESULT_OK)
			switch(requestCode)
			{
				case 20:
					// Acts only when editEnabled is set, and resets it to false afterwards whether
					// or not a marker matched.
					if(Collage_Edit_Activity.editEnabled)
					{
						if (Collage_Edit_Activity.imagePath.equals("img1"))
						{
							// Fixed index 0 is right because onDrag keeps imageUris in slot order;
							// list, view and tag all get the edited Uri.
							imageUris.set(0, Collage_Edit_Activity.imageUri);
							image1.setImageURI(Collage_Edit_Activity.imageUri);
							image1.setTag(Collage_Edit_Activity.imageUri);
							// Clearing the marker keeps a later result from landing on this slot
							// again.
							Collage_Edit_Activity.imagePath = "";
						}
						else if (Collage_Edit_Activity.imagePath.equals("img2"))
						{
							imageUris.set(1, Collage_Edit_Activity.imageUri);
							image2.setImageURI(Collage_Edit_Activity.imageUri);
							image2.setTag(Collage_Edit_Activity.imageUri);
							Collage_Edit_Activity.imagePath = "";
						}
						else if (Collage_Edit_Activity.imagePath.equals("img3"))
						{
							imageUris.set(2, Collage_Edit_Activity.imageUri);
							image3.setImageURI(Collage_Edit_Activity.imageUri);
							image3.setTag(Collage_Edit_Activity.imageUri);
							Collage_Edit_Activity.imagePath = "";
						}

						Collage_Edit_Activity.editEnabled = false;
					}
					break;
	}	}

	@Override
	public boolean onDrag(View view, DragEvent dragEvent)
	{
		// On drop, swap the images and their URI tags between the target and the dragged view
		if(dragEvent.getAction() == DragEvent.ACTION_DROP)
		{
			// These locals shadow the fields: image1 is the drop target and image2 the dragged
			// view taken from the DragData built in onLongClick.
			ImageView image1 = (ImageView) view;
			DragData data = (DragData) dragEvent.getLocalState();

			ImageView image2 = (ImageView) data.view;

			Drawable temp = image2.getDrawable();
			image2.setImageDrawable(image1.getDrawable());
			image1.setImageDrawable(temp);

			// Swapping the tags keeps each Uri with its picture. imageUris swaps the two too.
			Uri tempTag = (Uri) view.getTag();
			view.setTag(image2.getTag());
			image2.setTag(tempTag);
			// Example: with [A,B,C], dragging slot 2 onto slot 1 tags slot 1 B and slot 2 A, so
			// indexes 1 and 0 swap, giving [B,A,C]; a drop on the dragged view itself swaps one
			// index with itself and changes nothing.
			Collections.swap(imageUris, imageUris.indexOf(view.getTag()), imageUris.indexOf(image2.getTag()));
		}
		// Returning true for every event, including ACTION_DRAG_STARTED, keeps the view receiving
		// this drag so the drop reaches it.
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	final class LongClickListener implements View.OnLongClickListener
	{
		public final boolean onLongClick(View paramView)
		{
			View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(paramView);
			// The ClipData is empty; the DragData local state hands the source view to onDrag and
			// is seen only within this activity.
			paramView.startDrag(ClipData.newPlainText("", ""), shadowBuilder, new DragData(paramView), 0);
			return true;
		}
	}

	final class DragData
	{
		View view;
		DragData(View view)
		{
			this.view = view;
	}	}



}
