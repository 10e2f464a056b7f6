/*
 * Shows the user's saved collages as a grid backed by the shared list CreationStore.imagePaths,
 * refilled from the save folder once storage read is allowed. Tapping a tile opens a dialog with
 * the image and two actions. One deletes the file after a confirmation dialog and updates the list
 * and grid. The other shares it through a chooser. A banner ad sits at the bottom, and the
 * on-screen back button returns to the home screen.
 */
package com.prinetro.photocollage.Activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.photoeditor.prinetro.photocollage.collage.R;

import java.io.File;

import unnamed.CreationStore;
import unnamed.MyCreationAdapter;

public class MyCreation_Activity extends AppCompatActivity {

    /**
     * The three dialog views are reassigned each time a tile is tapped, so they always point into
     * the most recently opened detail dialog.
     */
    ImageView imageView, deleteButton, shareButton , backButton;
    /**
     * Kept as a field so the delete handler and the permission callback can call
     * notifyDataSetChanged after the list changes.
     */
    private MyCreationAdapter adapter;
    GridView gridView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycreation);

        // The banner is built in code and added to its container before loading, so it can appear
        // as soon as it arrives.
        AdView adView= new AdView(this, getString(R.string.banner_fb2), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container2);

        // Add the ad view to your activity layout
        adContainer.addView(adView);


        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                String errorMessage = adError.getErrorMessage();
                new StringBuilder().append(errorMessage);

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        // Request an ad

        adView.loadAd();

        backButton = (ImageView)findViewById(R.id.back);


        gridView = (GridView) findViewById(R.id.lstList);

        // With the permission granted the list is rebuilt now. Without it the request goes out
        // under code 5 and the list keeps whatever it already held until the callback reloads it.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission( Manifest.permission.READ_EXTERNAL_STORAGE) == 0) {
                loadCreations();
            } else if (checkSelfPermission( Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
            }
        } else {
            loadCreations();
        }
        // Visibility is decided from the list as it stands now, so an empty list hides the grid.
        if (CreationStore.imagePaths.size() > 0) {
            gridView.setVisibility(View.VISIBLE);
        } else {
            gridView.setVisibility(View.GONE);
        }

        adapter = new MyCreationAdapter(this, CreationStore.imagePaths);
        gridView.setAdapter( adapter );
        gridView.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long j) {
                final Dialog detailDialog = new Dialog(MyCreation_Activity.this);
                detailDialog.requestWindowFeature(1);
                detailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                detailDialog.setContentView(R.layout.my_creation);
                imageView = detailDialog.findViewById(R.id.image);
                deleteButton = detailDialog.findViewById(R.id.delete);
                shareButton = detailDialog.findViewById(R.id.share);

                ImageView imageView = MyCreation_Activity.this.imageView;
                // The tapped position i is captured by the nested listeners below, and delete and
                // share both index the shared list with it.
                imageView.setImageURI(Uri.parse(CreationStore.imagePaths.get(i)));
                deleteButton.setOnClickListener(new OnClickListener() {
                    public void onClick(View view) {
                        final Dialog confirmDialog = new Dialog(MyCreation_Activity.this, android.R.style.Theme_Translucent);
                        confirmDialog.requestWindowFeature(1);
                        confirmDialog.setContentView(R.layout.delete_confermation_dialog);
                        confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        // A tap outside the confirmation closes it without deleting, the same as
                        // choosing no.
                        confirmDialog.setCanceledOnTouchOutside(true);
                        ((TextView) confirmDialog.findViewById(R.id.delete_yes)).setOnClickListener(new OnClickListener() {
                            public void onClick(View view) {
                                // The file is removed from disk only if it still exists, but the
                                // list entry at i is removed in every case, so a missing file
                                // still drops out of the grid.
                                File file = new File(CreationStore.imagePaths.get(i));
                                if (file.exists()) {
                                    file.delete();
                                }
                                CreationStore.imagePaths.remove(i);
                                // String.valueOf(file) yields the same path, and the scan
                                // broadcast for that path lets the media store catch up with the
                                // deletion.
                                MyCreation_Activity.this.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(String.valueOf(file)))));
                                // Refreshes the grid from the shortened list; both dialogs are
                                // then closed so the deleted image is no longer shown.
                                adapter.notifyDataSetChanged();
                                if (CreationStore.imagePaths.size() == 0) {
                                    Toast.makeText(MyCreation_Activity.this, "No Image Found..", Toast.LENGTH_LONG).show();
                                }
                                confirmDialog.dismiss();
                                detailDialog.dismiss();
                            }
                        });
                        ((TextView) confirmDialog.findViewById(R.id.delete_no)).setOnClickListener(new OnClickListener() {
                            public void onClick(View view) {
                                confirmDialog.dismiss();
                            }
                        });
                        confirmDialog.show();
                    }
                });
                MyCreation_Activity.this.shareButton.setOnClickListener(new OnClickListener() {
                    public void onClick(View view) {
                        Uri URI = Uri.parse("file://" + CreationStore.imagePaths.get(i));
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.putExtra( Intent.EXTRA_STREAM, URI);
                        sendIntent.setType("image/*");
                        sendIntent.addFlags(1);
                        sendIntent.putExtra( Intent.EXTRA_TEXT, "Photo created by : " + getPackageName());
                        startActivity( Intent.createChooser(sendIntent, "Share image File") );
                    }
                });
                detailDialog.show();
            }
        });

        // Starts a fresh home screen and closes this one, whereas the system back key below only
        // closes this screen.
        backButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent in = new Intent(MyCreation_Activity.this, Main_Activity.class);
                startActivity(in);
                MyCreation_Activity.this.finish();
            }
        });
    }


    @Override
    public void onBackPressed() {
        finish();
    }




    /**
     * Clears the list before scanning, so repeated calls do not add the same paths twice. The
     * folder is the external storage root joined with CreationStore.folderName, where saves go.
     */
    private static void loadCreations() {
        CreationStore.imagePaths.clear();
        CreationStore.scanFolder(new File(Environment.getExternalStorageDirectory(), CreationStore.folderName + "/"));
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr) {
        // Code 5 matches the request in onCreate. If granted, the list is loaded and the grid shown
        // as onCreate decides it; if refused or cancelled (empty results), the refusal is shown.
        switch (i) {
            case 5:
                if (iArr.length > 0 && iArr[0] == 0) {
                    loadCreations();
                    gridView.setVisibility(CreationStore.imagePaths.size() > 0 ? View.VISIBLE : View.GONE);
                    // Tells the adapter the list was refilled so the grid draws the newly loaded
                    // entries.
                    adapter.notifyDataSetChanged();
                    return;
                } else if (checkSelfPermission( Manifest.permission.READ_EXTERNAL_STORAGE ) != 0) {
                    Toast.makeText(this, "Storage permission denied.", Toast.LENGTH_LONG).show();
                    return;
                } else {
                    return;
                }
            default:
        }
    }

}
