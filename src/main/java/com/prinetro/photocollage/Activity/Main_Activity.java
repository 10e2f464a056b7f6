/*
 * Runs the app's home screen. It loads a native ad, a banner and an interstitial from the Facebook
 * ads library, and wires four buttons. The creations button and the image picker each start their
 * activity and then show the interstitial if one is ready. After each dismissal the interstitial
 * reloads, so one ad is kept on hand. The gallery button goes through a storage permission request
 * whose answer arrives in onRequestPermissionsResult, and the menu button opens a popup handled by
 * onMenuItemClick. Back must be pressed twice within two seconds to leave, and camera permission
 * is asked for at startup.
 */
package com.prinetro.photocollage.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.prinetro.photocollage.multiselect.Image_Picker_Activity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.photoeditor.prinetro.photocollage.collage.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdManager;

/**
 * Each button gets its own anonymous click listener, and the popup menu is routed to
 * onMenuItemClick through the second interface.
 */
public class Main_Activity extends AppCompatActivity implements OnClickListener, PopupMenu.OnMenuItemClickListener {

    public static ArrayList<String> imagePaths = new ArrayList<String>();
    public static ArrayList<String> selectedPaths = new ArrayList<String>();
    public static ArrayList<String> collagePaths = new ArrayList<String>();
    private ImageView myCreationButton, menuButton, moreButton, galleryButton;
    private boolean adsEnabled = false;
    private AdManager adManager;
    private long lastTapTime = 0;
    /**
     * Set by the first back press and cleared by a task posted for 2000 ms later; while it is
     * true, the next back press leaves the screen.
     */
    boolean exitPending = false;
    int pendingCount = 0;
    private boolean permissionAsked = false;
    int retryCount = 0;
    /**
     * Matches case 100 in onRequestPermissionsResult, where the camera answer is reported.
     */
    private int cameraRequestCode=100;

    /**
     * Required by OnClickListener; no view in this class is given the activity itself as its click
     * listener, so this body has nothing to do.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Created in onCreate and shared by loadInterstitialAd and showInterstitialAd; both check for
     * null, so calls before creation do nothing.
     */
    private InterstitialAd interstitialAd;

    /**
     * Requests a new ad only when none is loaded, so repeat calls while an ad is ready do not
     * replace it. It is called once at startup and again after each dismissal.
     */
    final void loadInterstitialAd() {
        if (interstitialAd != null && !interstitialAd.isAdLoaded()) {
            interstitialAd.loadAd();
        }
    }

    /**
     * Held in a field because the load callback reads its texts and registers views against this
     * same instance.
     */
    NativeAd nativeAd;
    LinearLayout nativeAdView,nativeAdContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);



        // The placement id comes from a string resource; nothing is shown until onAdLoaded fills
        // the container.
        nativeAd = new NativeAd(Main_Activity.this, getString(R.string.native_fb1));

        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                String errorMessage = error.getErrorMessage();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The container is looked up only on a successful load, so after an error the area
                // stays empty.
                nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container1);

                LayoutInflater inflater = LayoutInflater.from(Main_Activity.this);
                // Add the Ad view into the ad container.
                nativeAdView = (LinearLayout) inflater.inflate(R.layout.fb_native_ad, nativeAdContainer, false);
                nativeAdContainer.addView(nativeAdView);

                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(Main_Activity.this, nativeAd, true);
                // This lookup runs after the ad layout was added, so an ad_choices_container
                // inside that layout can be reached from the activity. Index 0 puts the AdChoices
                // view ahead of anything the container already holds.
                adChoicesContainer.addView(adChoicesView, 0);

                MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
                AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
                TextView sponsoredLabel = nativeAdView.findViewById(R.id.sponsored_label);
                TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // Only the title and the call-to-action button are registered as clickable, so
                // taps on the body or social text do not open the ad.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

                // Links the inflated layout, media view and icon to this ad, so the library can
                // fill the media and icon and track clicks on the listed views.
                nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }
        });

        // The listener is attached before this call because the request completes asynchronously
        // and reports through it.
        nativeAd.loadAd();

        // The banner is built in code and added to its container before loading, so it can appear
        // as soon as it arrives.
        AdView adView = new AdView(this, getString(R.string.banner_fb1), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container1);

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

        adView.loadAd();


        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_fb1));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloads right after the user closes the ad, so the next showInterstitialAd call
                // can find one ready.
                loadInterstitialAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                String errorMessage = adError.getErrorMessage();
                new StringBuilder().append(errorMessage);
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Load the interstitial ad
        loadInterstitialAd();


        adManager = AdManager.getInstance(this);

        myCreationButton = (ImageView) findViewById(R.id.btn_mycreation);
        myCreationButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The creations screen is started first, and the interstitial, if loaded, then
                // appears over it; with no ad ready, only the navigation happens.
                startActivity(new Intent(getApplicationContext(),
                        MyCreation_Activity.class));

                showInterstitialAd();

            }
        });
        moreButton = (ImageView) findViewById(R.id.btn_more);
        moreButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // getActiveNetworkInfo returns null with no active network, which the null check
                // below treats as offline.
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm.getActiveNetworkInfo();
                boolean isConnected = info != null && info.isConnectedOrConnecting();
                if (isConnected) {
                    // Builds a market search for the publisher name held in resources; this opens
                    // only when a network is present, otherwise the toast below is shown.
                    String url = "market://search?q=pub:" + getResources().getString(R.string.account_name);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else {
                    Toast.makeText(Main_Activity.this, "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        galleryButton = (ImageView) findViewById(R.id.btn_gallery);
        galleryButton.setOnClickListener(new OnClickListener() {

            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // From API 23 storage access is a runtime permission. If it is granted, the picker
                // opens directly; if not, the request uses code 1, and case 1 of
                // onRequestPermissionsResult opens the picker once it is allowed. Below 23 the
                // picker opens at once.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == 0) {
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == 0) {
                                startImagePicker();
                            } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
                                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                            }
                        } else {
                            startImagePicker();
                        }
                    } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    }
                } else {
                    startImagePicker();
                }
            }
        });

        menuButton = (ImageView) findViewById(R.id.menu);
        menuButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // The popup is anchored to the tapped menu icon, and its item taps go to
                // onMenuItemClick.
                PopupMenu menu = new PopupMenu(Main_Activity.this, v);
                menu.setOnMenuItemClickListener(Main_Activity.this);
                menu.inflate(R.menu.menu_mainactivity);
                menu.show();
            }
        });
        // Asked on every creation of this screen while not yet granted; the answer only produces a
        // toast under code 100.
        if (checkSelfPermission(Manifest.permission.CAMERA) != 0) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, cameraRequestCode);
        }
    }

    /**
     * A first press shows a toast and arms exitPending for 2000 ms. For example, presses at 0 ms
     * and 1500 ms leave the screen, while presses at 0 ms and 2500 ms just show the toast again.
     */
    @Override
    public void onBackPressed() {

        if (exitPending) {
            super.onBackPressed();
            return;
        }

        exitPending = true;
        Toast.makeText(this, "Please Press BACK again to exit", Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                exitPending = false;
            }
        }, 2000);
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Returns true for the four handled items and false for any other id, so unhandled items are
     * left to the menu. Sharing below API 23 needs no runtime permission. From 23 on it shares
     * only while storage read is granted; otherwise it asks for it with code 5 and returns without
     * sharing.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.more:
                String url = "market://search?q=pub:" + getResources().getString(R.string.account_name);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            case R.id.rate:
                // Opens the store web page for this app's own package name, so the link follows
                // whatever package the build uses.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                startActivity(i);
                return true;
            case R.id.privacypolicy:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://collage-app.example/privacy")));
                return true;
            case R.id.share:
                if (Build.VERSION.SDK_INT < 23) {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    // The shared text is the store link for this package, with an hl=en parameter
                    // appended.
                    String shareBody = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() + "&hl=en";
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(sharingIntent, "Share using"));
                    return true;
                } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == 0) {
                    Intent sharingIntent2 = new Intent(Intent.ACTION_SEND);
                    sharingIntent2.setType("text/plain");
                    String shareBody2 = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() + "&hl=en";
                    sharingIntent2.putExtra(Intent.EXTRA_TEXT, shareBody2);
                    startActivity(Intent.createChooser(sharingIntent2, "Share using"));
                    return true;
                } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == 0) {
                    return true;
                } else {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Request code 0 tags the picker launch; onActivityResult only passes results to super. The
     * interstitial is shown right after launching, over the picker, when one is loaded.
     */
    final void startImagePicker() {
        this.startActivityForResult(
                new Intent(this, Image_Picker_Activity.class), 0
        );
        showInterstitialAd();
    }

    /**
     * Silently does nothing when no ad is loaded, so callers can invoke it after any navigation
     * without checking first.
     */
    public final void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }



    /**
     * Code 1 comes from the gallery button. If granted, the picker opens; if refused or cancelled
     * (empty results), a short message reports it. Code 100 comes from the camera request in
     * onCreate and only reports the outcome.
     */
    @TargetApi(23)
    @SuppressLint({"WrongConstant"})
    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr) {
        // Only the first result is read because each request here asks for a single permission.
        // Codes other than 1 and 100, such as 5 from the share item, match no case and fall
        // through with no action.
        switch (i) {
            case 1:

                if (iArr.length > 0 && iArr[0] == 0) {
                    startImagePicker();
                } else {
                    Toast.makeText(this, "Storage permission denied.", Toast.LENGTH_LONG).show();
                    return;
                }
                return;

            case 100:
                if (iArr.length > 0 && iArr[0] == 0) {

                    Toast.makeText(this, "Camera permission granted.", Toast.LENGTH_LONG).show();
                    return;
                } else {

                    Toast.makeText(this, "Camera permission denied.", Toast.LENGTH_LONG).show();

                    return;
                }
        }

    }
}
