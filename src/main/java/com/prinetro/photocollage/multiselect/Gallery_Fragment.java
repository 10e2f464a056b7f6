/*
 * Gallery page of the picker. onCreateView loads the file paths of all device images once, newest
 * first, and shows them in a grid whose cells draw a mark on each path currently in
 * Image_Picker_Activity.selectedUris. A tap toggles that path through the activity's addImage or
 * removeImage, and the activity then calls refresh to redraw the marks.
 */
package com.prinetro.photocollage.multiselect;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.photoeditor.prinetro.photocollage.collage.R;

import java.util.ArrayList;

/**
 * The device's photos, newest first. A tap picks a photo or, if it is picked, drops it.
 */
public class Gallery_Fragment extends Fragment {

    /**
     * Paths in display order; a grid position indexes straight into this list.
     */
    ArrayList<String> imagePaths;
    GalleryAdapter galleryAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.image_picker_gallery, container, false);
        imagePaths = new ArrayList<String>();
        // Only the DATA column is requested, ordered by DATE_ADDED descending; a null cursor
        // leaves the grid empty.
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column 0 is DATA, the only column requested.
                imagePaths.add(cursor.getString(0));
            }
            cursor.close();
        }

        GridView gridView = (GridView) view.findViewById(R.id.gv_gallery);
        galleryAdapter = new GalleryAdapter();
        gridView.setAdapter(galleryAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Image_Picker_Activity picker = (Image_Picker_Activity) getActivity();
                // Built the same way as the camera's Uri, so contains and remove compare equal
                // entries.
                Uri uri = Uri.parse(imagePaths.get(position));
                if (Image_Picker_Activity.selectedUris.contains(uri)) {
                    picker.removeImage(uri);
                } else {
                    picker.addImage(uri);
                }
            }
        });
        return view;
    }

    /**
     * Redraws the marks after the selection changed.
     */
    void refresh() {
        // Null before onCreateView has run, in which case there is nothing to redraw.
        if (galleryAdapter != null) {
            galleryAdapter.notifyDataSetChanged();
        }
    }

    final class GalleryAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return imagePaths.size();
        }

        @Override
        public Object getItem(int position) {
            return imagePaths.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, since the list is only built once per view.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Rows are recycled; the Glide load below replaces whatever the reused thumbnail was
            // showing.
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_picker_gallery_item, parent, false);
            }
            String path = imagePaths.get(position);
            // centerCrop fills the square cell, and dontAnimate shows the thumbnail without a
            // crossfade.
            Glide.with(Gallery_Fragment.this).load(path).centerCrop().dontAnimate().into((ImageView) view.findViewById(R.id.iv_thumbnail));
            // Checked on every bind, so notifyDataSetChanged is enough to update the marks.
            view.findViewById(R.id.tv_selected).setVisibility(
                    Image_Picker_Activity.selectedUris.contains(Uri.parse(path)) ? View.VISIBLE : View.GONE);
            return view;
        }
    }
}
