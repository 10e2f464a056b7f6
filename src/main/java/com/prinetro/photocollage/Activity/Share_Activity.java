/*
 * Shows the finished collage and offers buttons that share it as an image through a send intent,
 * either aimed at one app package or routed through the system chooser. The image path comes from
 * the static Collage_Edit_Activity.outputPath. That path is used both for the Glide preview and as
 * the stream attached to every share. onCreate also starts loading a native ad. Its listener,
 * ShareAdListener, later writes into the nativeAd, adContainer and adView fields, which is why
 * those fields are package-visible. Home returns to Main_Activity, and back simply closes this
 * screen.
 */
package com.prinetro.photocollage.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAd;
import com.photoeditor.prinetro.photocollage.collage.R;

import java.io.File;

import unnamed.CreationStore;

public class Share_Activity extends AppCompatActivity {

    ImageView shareImageView, homeButton, backButton, whatsappButton, facebookButton, instagramButton, moreButton;
    /**
     * Created and loaded in onCreate; ShareAdListener reads it once the ad has loaded.
     */
    NativeAd nativeAd;
    /**
     * Assigned by ShareAdListener.onAdLoaded, not by this class, so both stay null until an ad
     * loads.
     */
    LinearLayout adContainer, adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        nativeAd = new NativeAd(this, getString(R.string.native_fb2));
        // The listener is attached before loadAd so that the load callbacks reach it.
        nativeAd.setAdListener(new ShareAdListener(this));
        nativeAd.loadAd();

        whatsappButton = (ImageView) findViewById(R.id.iv_whatsapp);
        facebookButton = (ImageView) findViewById(R.id.iv_facebook);
        instagramButton = (ImageView) findViewById(R.id.iv_instagram);
        moreButton = (ImageView) findViewById(R.id.iv_Share_More);

        shareImageView = (ImageView) findViewById(R.id.shareimageview);
        // Previews the saved collage from the path that the collage editor keeps in a static
        // field.
        Glide.with(this).load(Collage_Edit_Activity.outputPath).into(shareImageView);

        homeButton = (ImageView) findViewById(android.support.v7.appcompat.R.id.home);
        homeButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Intent intent = new Intent(Share_Activity.this, Main_Activity.class);
                intent.setFlags(268468224);
                Share_Activity.this.startActivity(intent);
                // Finishing right after starting Main_Activity removes this screen, so back does
                // not return to it.
                finish();
            }
        });

        backButton = (ImageView) findViewById(R.id.ic_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                finish();
            }
        });

        whatsappButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                try {
                    // The send intent carries a caption built from CreationStore and a file Uri.
                    // setPackage limits it to one app, so if that app is missing, startActivity
                    // throws and the catch shows a toast instead of crashing.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    StringBuilder stringBuilder = new StringBuilder();
                    String s = CreationStore.appTitle;
                    stringBuilder.append(s);
                    stringBuilder.append(" Created By : ");
                    stringBuilder.append(CreationStore.creatorName);
                    intent.putExtra("android.intent.extra.TEXT", stringBuilder.toString());
                    // Uri.fromFile builds a file-scheme Uri straight from outputPath; the same
                    // construction is repeated in each share handler.
                    intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(Collage_Edit_Activity.outputPath)));
                    intent.setPackage("com.whatsapp");
                    Share_Activity.this.startActivity(intent);
                    return;
                } catch (Exception exception) {
                    Toast.makeText(getApplicationContext(), "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        });

        facebookButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    StringBuilder stringBuilder = new StringBuilder();
                    String str = CreationStore.appTitle;
                    stringBuilder.append(str);
                    stringBuilder.append(" Created By : ");
                    stringBuilder.append(CreationStore.creatorName);
                    intent.putExtra("android.intent.extra.TEXT", stringBuilder.toString());
                    intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(Collage_Edit_Activity.outputPath)));
                    // Same flow as the WhatsApp handler, with only the target package and the
                    // toast text differing.
                    intent.setPackage("com.facebook.katana");
                    Share_Activity.this.startActivity(intent);
                    return;
                } catch (Exception exception) {
                    Toast.makeText(getApplicationContext(), "Facebook doesn't installed", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        });

        instagramButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                StringBuilder stringBuilder = new StringBuilder();
                String s = CreationStore.appTitle;
                stringBuilder.append(s);
                stringBuilder.append(" Created By : ");
                stringBuilder.append(CreationStore.creatorName);
                intent.putExtra("android.intent.extra.TEXT", stringBuilder.toString());
                intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(Collage_Edit_Activity.outputPath)));
                // Unlike the WhatsApp and Facebook handlers, only setPackage and startActivity sit
                // inside the try here. An exception thrown while building the intent is therefore
                // not caught by this handler.
                try {
                    intent.setPackage("com.instagram.android");
                    Share_Activity.this.startActivity(intent);
                    return;
                } catch (Exception exception) {
                    Toast.makeText(getApplicationContext(), "Instagram doesn't installed", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        });

        moreButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                StringBuilder stringBuilder = new StringBuilder();
                String s = CreationStore.appTitle;
                stringBuilder.append(s);
                stringBuilder.append(" Create By : ");
                stringBuilder.append(CreationStore.creatorName);
                intent.putExtra("android.intent.extra.TEXT", stringBuilder.toString());
                intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(Collage_Edit_Activity.outputPath)));
                Share_Activity.this.startActivity(Intent.createChooser(intent, "Share Image using"));
            }
        });
    }
}
