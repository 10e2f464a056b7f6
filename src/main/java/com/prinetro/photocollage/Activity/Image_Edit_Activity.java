/*
 * Provides a single-image editing screen: it shows a picture loaded from the path in
 * Collage_Edit_Activity.imageUri and lets the user replace it from the gallery, rotate, mirror,
 * blur and color-filter it. Gallery picks and rotations replace workingBitmap, blur draws a
 * blurred copy of workingBitmap into the preview, and flips and filters change only how
 * previewImage draws. A set of boolean flags tracks whether the blur seek bar or the effect strip
 * is showing, and opening one hides the other. On confirmation it renders the frame to a JPEG in
 * external storage, hands the path back through static fields of both activities and finishes with
 * RESULT_OK.
 */
package com.prinetro.photocollage.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.photoeditor.prinetro.photocollage.collage.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.ImageFilters;
import unnamed.CreationStore;

public class Image_Edit_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Last capture of the frame with its transparent border trimmed, set on confirm and kept in a
     * static so other code can reach it after this activity finishes.
     */
    public  static  Bitmap croppedBitmap;
    /**
     * Absolute path of the most recently written JPEG, shared statically for the same reason.
     */
    public static String savedImagePath;

    private String savedPath;
    public Uri imageUri;

    /**
     * True while the blur seek bar is hidden, so the next blur tap shows it; every other toolbar
     * action sets it back to true as it hides the seek bar.
     */
    public boolean blurActive = true;
    public boolean panelsDismissed = true;

    private int rotationDegrees = 0;
    /**
     * True while the effect strip is hidden; the effect button flips it to false when it shows the
     * strip.
     */
    public boolean effectPanelOpen = true;
    /**
     * True while the preview is unmirrored; the flip case toggles it together with the view's Y
     * rotation.
     */
    private boolean flipped = true;

    private Bitmap originalBitmap;
    /**
     * Bitmap that rotation and blur work from; gallery picks reset it to originalBitmap, and each
     * rotation replaces it with a new rotated copy.
     */
    private Bitmap workingBitmap;
    /**
     * Starts at 2 but is overwritten by the seek bar's progress on the first change.
     */
    private float blurRadius = 2;

    private ImageView backButton,doneButton, galleryButton,blurButton, rotateButton, flipButton,previewImage,effectButton;
    private FrameLayout mainFrame;
    private SeekBar blurSeekBar;

    private ImageView effectOriginalButton, effect1Button, effect2Button, effect3Button, effect4Button, effect5Button, effect6Button,
            effect7Button,effect8Button,effect9Button,effect10Button,effect11Button;
    private HorizontalScrollView effectScroll;

    //facebook ad
    private InterstitialAd interstitialAd;
    /**
     * Counts toolbar actions; when it reaches 5 an interstitial is shown (if one has loaded) and
     * it goes back to 0, so roughly every fifth counted action may show an ad.
     */
    private int adcount = 0;

    /**
     * Crops src to the smallest rectangle holding every pixel with nonzero alpha, or returns null
     * when none has any. It scans every pixel and widens the bounds from inverted starting values
     * (left = width, right = -1, and the same for top and bottom). For example, in a 4x3 bitmap
     * whose only opaque pixels are at (1,1) and (2,1), the bounds become left 1, right 2, top 1,
     * bottom 1, giving a 2x1 crop at (1,1).
     */
    private static Bitmap trimTransparentBorder(Bitmap src) {
        int y;
        int x;
        int right = -1;
        int left = src.getWidth();
        int bottom = -1;
        int top = src.getHeight();
        for (y = 0; y < src.getHeight(); y++) {
            for (x = 0; x < src.getWidth(); x++) {
                // Shifting the ARGB int right by 24 and masking with 255 leaves the alpha byte.
                if (((src.getPixel(x, y) >> 24) & 255) > 0) {
                    if (x < left) {
                        left = x;
                    }
                    if (x > right) {
                        right = x;
                    }
                    if (y < top) {
                        top = y;
                    }
                    if (y > bottom) {
                        bottom = y;
                    }
                }
            }
        }
        // Bounds still inverted means no pixel passed the alpha test, e.g. a fully transparent
        // capture.
        if (right < left || bottom < top) {
            return null;
        }
        // The +1 turns inclusive edge indices into a width and height.
        return Bitmap.createBitmap(src, left, top, (right - left) + 1, (bottom - top) + 1);
    }

    /**
     * Opens the system picker for external images with request code 2, which onActivityResult
     * matches, and counts the action toward the ad threshold.
     */
    private void pickImage() {
        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
        adcount++;
        if (adcount == 5) {
            showInterstitial();
            adcount = 0;
        }
    }

    //facebook ad
    final void loadInterstitial() {
        // Loads only when no ad is already loaded, so calling this again after a dismissal does
        // not reload a pending ad.
        if (interstitialAd != null && !interstitialAd.isAdLoaded()) {
            interstitialAd.loadAd();
        }
    }

    private void showInterstitial() {
        // Showing is skipped silently if nothing has loaded yet, though the caller still resets
        // its counter.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // -1 is RESULT_OK, so a cancelled pick leaves the current image untouched.
        if (resultCode == -1) {
            switch (requestCode) {
                case 2:
                    imageUri = imageReturnedIntent.getData();
                    try {
                        originalBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Forces the picked image to 1200x1200 without keeping its aspect ratio, and
                    // the false flag turns off bilinear filtering. Resetting workingBitmap here
                    // discards earlier rotations, but a mirror applied to previewImage stays on
                    // the view.
                    originalBitmap = Bitmap.createScaledBitmap(originalBitmap, 1200, 1200, false);
                    workingBitmap = originalBitmap;
                    previewImage.setImageBitmap(workingBitmap);
                    return;
                default:
                    return;
            }
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Hides both panels and closes without saving or setting a result.
            case R.id.fback:
                blurActive = true;
                blurSeekBar.setVisibility(View.GONE);
                effectScroll.setVisibility(View.GONE);
                effectPanelOpen = true;
                panelsDismissed = true;
                finish();
                return;

            case R.id.ic_done:
                blurActive = true;
                blurSeekBar.setVisibility(View.GONE);
                effectScroll.setVisibility(View.GONE);
                effectPanelOpen = true;
                panelsDismissed = true;
                // Renders the frame's whole view hierarchy into an ARGB bitmap of the frame's
                // current size, so the capture shows what the frame displays, not workingBitmap
                // alone.
                View frame = mainFrame;
                Bitmap bitmap = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                frame.draw(canvas);
                // Trimming removes transparent margins around the image inside the frame before it
                // is saved.
                croppedBitmap = trimTransparentBorder(bitmap);

                Bitmap cropBitmap = croppedBitmap;

                File directory = Environment.getExternalStorageDirectory();
                File folder = new File(directory.getAbsolutePath() + "/" + CreationStore.folderName);
                folder.mkdirs();

                // The timestamp is formatted to the second, so two saves within the same second
                // produce the same name.
                @SuppressLint("SimpleDateFormat") String format = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                StringBuilder nameBuilder = new StringBuilder();
                nameBuilder.append(format);
                nameBuilder.append(".jpeg");
                String name = nameBuilder.toString();
                File file = new File(folder, name);
                file.renameTo(file);
                String separator = "/";

                StringBuilder pathBuilder = new StringBuilder();
                pathBuilder.append(directory.getAbsolutePath());
                pathBuilder.append(separator);
                pathBuilder.append(CreationStore.folderName);
                pathBuilder.append(separator);
                pathBuilder.append(name);
                // Rebuilt as the same folder and name as file, as a plain path string rather than
                // a URI.
                savedPath = pathBuilder.toString();
                savedImagePath = savedPath;
                try {
                    // JPEG at quality 100 has no alpha channel. If writing fails the method
                    // returns here, leaving the activity open and the shared path fields already
                    // updated.
                    FileOutputStream out = new FileOutputStream(file);
                    cropBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                showInterstitial();

                // Uri.parse on a plain path keeps the path as the URI's string form, which is what
                // onCreate later turns back into a file path with String.valueOf.
                Collage_Edit_Activity.editEnabled = true;
                Collage_Edit_Activity.imageUri = Uri.parse(savedPath);

                setResult(-1);
                finish();
                return;

            case  R.id.iv_effact:
                // Toggles the effect strip: opening it hides the blur seek bar, closing it hides
                // both panels, and both branches count toward the ad threshold.
                if(effectPanelOpen){
                    effectPanelOpen = false;
                    blurActive = true;
                    panelsDismissed = true;

                    blurSeekBar.setVisibility(View.GONE);
                    effectScroll.setVisibility(View.VISIBLE);

                    adcount += 1;
                    if (adcount == 5) {
                        showInterstitial();
                        adcount = 0;
                    }
                }else {
                    blurSeekBar.setVisibility(View.GONE);
                    effectScroll.setVisibility(View.GONE);
                    blurActive = true;
                    effectPanelOpen = true;
                    panelsDismissed = true;

                    adcount += 1;
                    if (adcount == 5) {
                        showInterstitial();
                        adcount = 0;
                    }
                }
                return;

            case R.id.iv_Gallary:
                blurActive = true;
                blurSeekBar.setVisibility(View.GONE);
                effectScroll.setVisibility(View.GONE);
                effectPanelOpen = true;
                panelsDismissed = true;
                // Before API 23 storage permission is granted at install, so the picker opens
                // directly; later versions check at runtime, where 0 is PERMISSION_GRANTED.
                if (Build.VERSION.SDK_INT < 23) {
                    pickImage();
                } else if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    pickImage();
                } else if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0) {
                    // Request code 1 identifies this permission request; the picker is not opened
                    // in this branch.
                    requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                }
                return;

            case R.id.iv_Blur:
                // Shows the seek bar when it is hidden and hides it otherwise; the effect strip is
                // hidden in both cases.
                if (blurActive == true) {
                    blurSeekBar.setVisibility(View.VISIBLE);
                    effectScroll.setVisibility(View.GONE);
                    effectPanelOpen = true;
                    panelsDismissed = true;
                    blurActive = false;

                    adcount += 1;
                    if (adcount == 5) {
                        showInterstitial();
                        adcount = 0;
                    }
                } else {
                    blurActive = true;
                    blurSeekBar.setVisibility(View.GONE);
                    effectScroll.setVisibility(View.GONE);
                    effectPanelOpen = true;
                    panelsDismissed = true;

                    adcount += 1;
                    if (adcount == 5) {
                        showInterstitial();
                        adcount = 0;
                    }
                }
                return;

            case R.id.iv_Rotate:
                // Every tap rotates by a fixed 90 degrees clockwise from the current
                // workingBitmap, so four taps return to the starting orientation. The width and
                // height swap on each tap.
                rotationDegrees = 90;
                Bitmap source = workingBitmap;
                float degrees = (float) rotationDegrees;
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                // The true flag filters the rotated pixels; the new bitmap becomes the base for
                // later rotations and blurs.
                workingBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
                previewImage.setImageBitmap(workingBitmap);
                blurSeekBar.setVisibility(View.GONE);
                effectScroll.setVisibility(View.GONE);
                blurActive = true;
                panelsDismissed = true;
                effectPanelOpen = true;

                adcount += 1;
                if (adcount == 5) {
                    showInterstitial();
                    adcount = 0;
                }
                return;

            case R.id.iv_Flip:
                blurSeekBar.setVisibility(View.GONE);
                effectScroll.setVisibility(View.GONE);
                blurActive = true;
                effectPanelOpen = true;
                panelsDismissed = true;
                // Mirrors the view rather than the bitmap by turning it 180 degrees about its Y
                // axis; 360 brings it back to unmirrored.
                if (flipped) {
                    previewImage.setRotationY(180.0f);
                    flipped = false;

                    adcount += 1;
                    if (adcount == 5) {
                        showInterstitial();
                        adcount = 0;
                    }
                } else {
                    previewImage.setRotationY(360.0f);
                    flipped = true;

                    adcount += 1;
                    if (adcount == 5) {
                        showInterstitial();
                        adcount = 0;
                    }
                }
                return;

            // Each filter case applies the matching color filter to previewImage itself, so
            // filters never change workingBitmap and one replaces the previous.
            case R.id.ef_original:
                ImageFilters.resetFilter(previewImage);
                return;

            case R.id.ef1:
                ImageFilters.applyGrayscale(previewImage);
                return;

            case R.id.ef2:
                ImageFilters.applyCoolGray(previewImage);
                return;

            case R.id.ef3:
                ImageFilters.applyFade(previewImage);
                return;

            case R.id.ef4:
                ImageFilters.applyOverexpose(previewImage);
                return;

            case R.id.ef5:
                ImageFilters.applyBoost(previewImage);
                return;

            case R.id.ef6:
                ImageFilters.applyGrayBright(previewImage);
                return;

            case R.id.ef7:
                ImageFilters.applyWarm(previewImage);
                return;

            case R.id.ef8:
                ImageFilters.applyBright(previewImage);
                return;

            case R.id.ef9:
                ImageFilters.applySoften(previewImage);
                return;

            case R.id.ef10:
                ImageFilters.applyVintage(previewImage);
                return;

            case R.id.ef11:
                ImageFilters.applyGrayWarm(previewImage);
                return;

            default:
                return;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_edit);

        //facebook banner ads
        AdView adView = new AdView(this, getString(R.string.banner_fb5), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container5);
        adContainer.addView(adView);
        adView.setAdListener(new BannerListener(this));
        adView.loadAd();

        //facebook interstitial ads
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_fb4));
        interstitialAd.setAdListener(new InterstitialListener(this));
        loadInterstitial();

        //img filter
        previewImage =  findViewById(R.id.iv_showimage);
        // The initial image is read as a file path from the string form of the collage screen's
        // imageUri, the same form the done case writes.
        originalBitmap = BitmapFactory.decodeFile(String.valueOf(Collage_Edit_Activity.imageUri));
        workingBitmap = originalBitmap;

        previewImage.setImageBitmap(workingBitmap);
        effectButton = (ImageView)findViewById(R.id.iv_effact);
        effectButton.setOnClickListener(this);
        effectScroll = (HorizontalScrollView)findViewById(R.id.HL_Effact);

        backButton = (ImageView)findViewById(R.id.fback);
        backButton.setOnClickListener(this);

        doneButton = (ImageView)findViewById(R.id.ic_done);
        doneButton.setOnClickListener(this);

        galleryButton = (ImageView)findViewById(R.id.iv_Gallary);
        galleryButton.setOnClickListener(this);

        mainFrame =  findViewById(R.id.MainFrame);

        blurButton = (ImageView)findViewById(R.id.iv_Blur);
        blurButton.setOnClickListener(this);

        rotateButton = (ImageView)findViewById(R.id.iv_Rotate);
        rotateButton.setOnClickListener(this);

        flipButton = (ImageView)findViewById(R.id.iv_Flip);
        flipButton.setOnClickListener(this);

        blurSeekBar = (SeekBar)findViewById(R.id.blurseekBar);
        blurSeekBar.setOnSeekBarChangeListener(new BlurSeekListener());

        effectOriginalButton = (ImageView)findViewById(R.id.ef_original);
        effectOriginalButton.setOnClickListener(this);
        effect1Button = (ImageView)findViewById(R.id.ef1);
        effect1Button.setOnClickListener(this);
        effect2Button = (ImageView)findViewById(R.id.ef2);
        effect2Button.setOnClickListener(this);
        effect3Button = (ImageView)findViewById(R.id.ef3);
        effect3Button.setOnClickListener(this);
        effect4Button = (ImageView)findViewById(R.id.ef4);
        effect4Button.setOnClickListener(this);
        effect5Button = (ImageView)findViewById(R.id.ef5);
        effect5Button.setOnClickListener(this);
        effect6Button = (ImageView)findViewById(R.id.ef6);
        effect6Button.setOnClickListener(this);
        effect7Button = (ImageView)findViewById(R.id.ef7);
        effect7Button.setOnClickListener(this);
        effect8Button = (ImageView)findViewById(R.id.ef8);
        effect8Button.setOnClickListener(this);
        effect9Button = (ImageView)findViewById(R.id.ef9);
        effect9Button.setOnClickListener(this);
        effect10Button = (ImageView)findViewById(R.id.ef10);
        effect10Button.setOnClickListener(this);
        effect11Button = (ImageView)findViewById(R.id.ef11);
        effect11Button.setOnClickListener(this);

        // Each thumbnail gets the same filter as the preview action it triggers, so every button
        // previews its effect.
        ImageFilters.resetFilter(effectOriginalButton);
        ImageFilters.applyGrayscale(effect1Button);
        ImageFilters.applyCoolGray(effect2Button);
        ImageFilters.applyFade(effect3Button);
        ImageFilters.applyOverexpose(effect4Button);
        ImageFilters.applyBoost(effect5Button);
        ImageFilters.applyGrayBright(effect6Button);
        ImageFilters.applyWarm(effect7Button);
        ImageFilters.applyBright(effect8Button);
        ImageFilters.applySoften(effect9Button);
        ImageFilters.applyVintage(effect10Button);
        ImageFilters.applyGrayWarm(effect11Button);

        // The effect strip starts hidden, matching effectPanelOpen starting as true.
        effectScroll.setVisibility(View.GONE);
    }

    /**
     * Inner class so it can read workingBitmap and write blurRadius and the preview on the
     * enclosing activity.
     */
    final class BlurSeekListener implements SeekBar.OnSeekBarChangeListener {
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        public final void onStopTrackingTouch(SeekBar seekBar) {
        }

        /**
         * Uses the raw progress as the radius and always blurs workingBitmap, not the preview's
         * current content, so blur effects do not stack. The blurred result is shown but not
         * stored, so a later rotation starts from the unblurred image.
         */
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            blurRadius = (float)progress;
            ImageView imageView = previewImage;
            imageView.setImageBitmap(applyBlurEffect(workingBitmap, blurRadius));
        }

        // RenderScript blur only accepts radii in (0, 25]
        private Bitmap applyBlurEffect(Bitmap source, float radius) {
            float clamped;

            // Progress 0 becomes 0.1, the smallest blur; progress 40, for example, is capped to
            // 25.
            if (radius <= 0.0f) {
                clamped = 0.1f;
            } else {
                clamped = radius <= 25.0f ? radius : 25.0f;
            }
            // The output bitmap has the source size and ARGB_8888 layout, which matches the U8_4
            // element the blur script is created with.
            Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            // A RenderScript context is created for each call and destroyed after the result has
            // been copied back.
            RenderScript renderScript = RenderScript.create(Image_Edit_Activity.this);
            Allocation input = Allocation.createFromBitmap(renderScript, source);
            Allocation output = Allocation.createFromBitmap(renderScript, result);
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            blur.setInput(input);
            blur.setRadius(clamped);
            blur.forEach(output);
            output.copyTo(result);
            renderScript.destroy();
            return result;
        }
    }

    /**
     * Receives banner ad callbacks; none of them changes the activity's state.
     */
    static final class BannerListener implements AdListener {
        final Image_Edit_Activity activity;

        BannerListener(Image_Edit_Activity image_Edit_Activity) {
            this.activity = image_Edit_Activity;
        }

        public final void onError(Ad ad, AdError adError) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(adError.getErrorMessage());
        }

        public final void onAdLoaded(Ad ad) {
        }

        public final void onAdClicked(Ad ad) {
        }

        public final void onLoggingImpression(Ad ad) {
        }
    }

    /**
     * Receives interstitial callbacks; only the dismissal callback acts.
     */
    static final class InterstitialListener implements InterstitialAdListener {
        final Image_Edit_Activity activity;

        InterstitialListener(Image_Edit_Activity image_Edit_Activity) {
            this.activity = image_Edit_Activity;
        }

        public final void onError(Ad ad, AdError adError) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(adError.getErrorMessage());
        }

        public final void onAdLoaded(Ad ad) {
        }

        public final void onAdClicked(Ad ad) {
        }

        public final void onLoggingImpression(Ad ad) {
        }

        public final void onInterstitialDisplayed(Ad ad) {
        }

        /**
         * Starts loading the next interstitial once the current one closes, so a later counter hit
         * or save can show an ad.
         */
        public final void onInterstitialDismissed(Ad ad) {
            this.activity.loadInterstitial();
        }
    }
}
