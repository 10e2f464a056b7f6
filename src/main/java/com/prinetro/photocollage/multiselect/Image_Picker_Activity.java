/*
 * Host of the photo picker. It keeps the selection in the static selectedUris list, which the
 * gallery and camera pages and the editor read directly. addImage and removeImage change that list
 * and then selectionChanged pushes it to the strip adapter and every Gallery_Fragment. done
 * records the count and starts Collage_Edit_Activity, which reads the same static list.
 */
package com.prinetro.photocollage.multiselect;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.prinetro.photocollage.Activity.Collage_Edit_Activity;
import com.photoeditor.prinetro.photocollage.collage.R;

import java.util.ArrayList;

import unnamed.ImagePickerPagerAdapter;
import unnamed.PickerConfig;
import unnamed.SelectedImageAdapter;
import unnamed.SpaceItemDecoration;

/**
 * Photo picker: a Gallery and a Camera page, the strip of picked photos and Done. The picked
 * photos are kept in selectedUris in pick order, each as Uri.parse of an absolute path.
 */
public class Image_Picker_Activity extends AppCompatActivity {

    /**
     * Public and static, so it is shared with the pages, which check membership, and with the
     * editor started by done.
     */
    public static ArrayList<Uri> selectedUris = new ArrayList<Uri>();
    /**
     * Set only by done, just before the editor starts.
     */
    public static int selectedCount;
    /**
     * One config for the whole process; its maxCount caps the selection here and sizes the strip
     * adapter.
     */
    private static PickerConfig selectionConfig = new PickerConfig();

    SelectedImageAdapter selectedImageAdapter;

    public static PickerConfig getSelectionConfig() {
        return selectionConfig;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_picker_activity);
        // A new list for each visit: the editor's fragments keep the one they were given.
        selectedUris = new ArrayList<Uri>();

        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new ImagePickerPagerAdapter(this, getSupportFragmentManager()));

        RecyclerView selectedList = (RecyclerView) findViewById(R.id.rv_selected_photos);
        selectedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        selectedList.addItemDecoration(new SpaceItemDecoration(8));
        // The strip adapter receives the cap alongside the list it shows.
        selectedImageAdapter = new SelectedImageAdapter(this, selectionConfig.maxCount);
        selectedList.setAdapter(selectedImageAdapter);
        selectedImageAdapter.setItems(selectedUris);

        findViewById(R.id.iv_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });
    }

    /**
     * With 1 to maxCount photos picked, opens the collage editor for them; with none, refuses.
     */
    void done() {
        if (selectedUris.isEmpty()) {
            Toast.makeText(this, "Please pick at least one photo", Toast.LENGTH_SHORT).show();
            return;
        }
        // Recorded before the editor starts, so the editor sees the final count.
        selectedCount = selectedUris.size();
        startActivity(new Intent(this, Collage_Edit_Activity.class));
    }

    /**
     * Adds a photo at the end of the selection, unless maxCount photos are already picked.
     */
    public void addImage(Uri uri) {
        // Refuses once the list has reached the cap: with maxCount 9 and nine photos picked, a
        // tenth is turned away with a toast.
        if (selectedUris.size() >= selectionConfig.maxCount) {
            Toast.makeText(this, "You can pick up to " + selectionConfig.maxCount + " photos", Toast.LENGTH_SHORT).show();
            return;
        }
        // No duplicate check is made here; the gallery only calls this for a Uri that is not
        // already picked.
        selectedUris.add(uri);
        selectionChanged();
    }

    public void removeImage(Uri uri) {
        // Removes the first equal Uri; a Uri that is not in the list changes nothing but still
        // refreshes the views.
        selectedUris.remove(uri);
        selectionChanged();
    }

    /**
     * Shows the selection in the strip and the gallery's marks.
     */
    private void selectionChanged() {
        selectedImageAdapter.setItems(selectedUris);
        // Only fragments currently added to the manager are visited, and only gallery pages have
        // marks to redraw.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Gallery_Fragment) {
                ((Gallery_Fragment) fragment).refresh();
            }
        }
    }
}
