/*
 * Camera page of the picker. The shutter makes a timestamped file in the configured folder on
 * external storage, passes the system camera a FileProvider URI for it, and keeps the file path
 * across recreation through the instance state. A successful result hands the path to
 * Image_Picker_Activity.addImage, in the same Uri.parse-of-path form the gallery uses.
 * setSelectionConfig must be called before the view is created.
 */
package com.prinetro.photocollage.multiselect;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.photoeditor.prinetro.photocollage.collage.R;

import java.io.File;

import unnamed.PickerConfig;

/**
 * The camera page. The shutter hands the shot to the system camera, which writes a new JPEG into
 * the picker's folder; a taken photo joins the selection.
 */
public class Cwac_Camera_Fragment extends Fragment {

    /**
     * Request code that matches the capture result in onActivityResult.
     */
    private static final int REQUEST_CAPTURE = 1;
    private static final String KEY_PHOTO_FILE = "photo_file";
    /**
     * Static, so every instance shares the last config given; onCreateView reads the icon,
     * background and folder resources from it.
     */
    private static PickerConfig selectionConfig;
    /**
     * The file the pending capture writes to, kept in the instance state so the result can still
     * find it after the fragment is recreated while the camera runs.
     */
    File photoFile;

    public static void setSelectionConfig(PickerConfig pickerConfig) {
        selectionConfig = pickerConfig;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString(KEY_PHOTO_FILE);
            if (path != null) {
                photoFile = new File(path);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString(KEY_PHOTO_FILE, photoFile.getAbsolutePath());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.image_picker_camera_fragment, container, false);
        ImageView shutter = (ImageView) view.findViewById(R.id.iv_shutter);
        shutter.setImageResource(selectionConfig.cameraIconRes);
        shutter.setBackgroundResource(selectionConfig.backgroundRes);
        shutter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The folder name comes from a string resource in the config; mkdirs creates it
                // when missing.
                File directory = new File(Environment.getExternalStorageDirectory(), getString(selectionConfig.defaultDirectoryRes));
                directory.mkdirs();
                // Millisecond timestamps give each shot its own name.
                photoFile = new File(directory, "IMG_" + System.currentTimeMillis() + ".jpg");
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(getActivity(), "com.prinetro.photocollage.fileprovider", photoFile));
                // Lets the camera write the file behind the content URI.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, REQUEST_CAPTURE);
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture is added; the Uri is parsed from the absolute path so it
        // matches how gallery picks are stored.
        if (requestCode == REQUEST_CAPTURE && resultCode == Activity.RESULT_OK) {
            ((Image_Picker_Activity) getActivity()).addImage(Uri.parse(photoFile.getAbsolutePath()));
        }
    }
}
