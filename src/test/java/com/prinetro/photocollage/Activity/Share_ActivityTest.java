/*
 * Checks the share screen that opens after a collage is saved. A JPEG is written where the editor
 * saves collages and its path goes into Collage_Edit_Activity.outputPath. Each test then builds
 * Share_Activity and clicks one of its buttons. Started intents are read back through the
 * activity's shadow, so the tests check what would be launched, not that the target runs. The
 * preview, the three app buttons, the chooser, home and back are each covered.
 */
package com.prinetro.photocollage.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import com.photoeditor.prinetro.photocollage.collage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import unnamed.CreationStore;

@RunWith(RobolectricTestRunner.class)
public class Share_ActivityTest {
    /**
     * Order matters: index i here lines up with index i of the package and name arrays in the
     * tests below.
     */
    private static final int[] APP_BUTTONS = {R.id.iv_whatsapp, R.id.iv_facebook, R.id.iv_instagram};
    private File saved;

    /** A collage saved as the editor saves it, which then opens this screen. */
    @Before
    public void saveACollage() throws Exception {
        // The file goes in CreationStore.folderName under the sandbox's external storage folder,
        // which each test gets afresh.
        saved = new File(Environment.getExternalStorageDirectory(), CreationStore.folderName + "/20240102_030405.jpeg");
        saved.getParentFile().mkdirs();
        // 60 x 40 gives the 3:2 shape that the preview test checks for.
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(saved)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // Share_Activity reads this static field when it is created, so it must be set before
        // open().
        Collage_Edit_Activity.outputPath = saved.getAbsolutePath();
    }

    private static Share_Activity open() {
        return Robolectric.buildActivity(Share_Activity.class).setup().get();
    }

    @Test
    public void previewShowsTheSavedJpeg() throws Exception {
        ImageView preview = open().findViewById(R.id.shareimageview);
        // The preview loads off the main thread. This waits up to 100 rounds of 50 ms of looper
        // time plus 10 ms of real time, and stops as soon as a drawable appears.
        for (int i = 0; i < 100 && preview.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        Drawable shown = preview.getDrawable();
        // 60 / 40 = 1.5; comparing the ratio with a 0.05 tolerance checks the shape, not the exact
        // size, so a scaled drawable still passes.
        assertEquals(3 / 2.0, shown.getIntrinsicWidth() / (double) shown.getIntrinsicHeight(), 0.05);
    }

    @Test
    public void whatsAppFacebookAndInstagramGetTheImage() {
        Share_Activity share = open();
        String[] packages = {"com.whatsapp", "com.facebook.katana", "com.instagram.android"};
        for (int i = 0; i < APP_BUTTONS.length; i++) {
            share.findViewById(APP_BUTTONS[i]).performClick();
            // getNextStartedActivity pops the intent, so each click's intent is read before the
            // next click.
            Intent sent = shadowOf(share).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(packages[i], sent.getPackage());
            // The image is shared as a file Uri of the saved JPEG.
            assertEquals(Uri.fromFile(saved), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    @Test
    public void aMissingAppIsNamed() {
        // With activity checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, as on a device without that app; a toast naming the app is
        // expected each time.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Share_Activity share = open();
        String[] names = {"WhatsApp", "Facebook", "Instagram"};
        for (int i = 0; i < APP_BUTTONS.length; i++) {
            share.findViewById(APP_BUTTONS[i]).performClick();
            assertEquals(names[i] + " doesn't installed", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void moreOpensAChooserForTheImage() {
        Share_Activity share = open();
        share.findViewById(R.id.iv_Share_More).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent itself is carried inside the chooser's EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void homeReturnsToTheHomeScreen() {
        Share_Activity share = open();
        share.findViewById(R.id.home).performClick();
        Intent home = shadowOf(share).getNextStartedActivity();
        assertEquals(Main_Activity.class.getName(), home.getComponent().getClassName());
        // Exact match: no flag other than these two may be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(share.isFinishing());
    }

    @Test
    public void backFinishes() {
        Share_Activity share = open();
        share.findViewById(R.id.ic_back).performClick();
        assertTrue(share.isFinishing());
    }
}
