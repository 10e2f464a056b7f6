/*
 * Robolectric tests drive the image editor through its buttons and check three things: the bitmap
 * in the preview, the file written on done, and the two static fields of Collage_Edit_Activity
 * that carry the photo in and out. Before each test, openFromSlot writes a 40 x 20 red PNG and
 * puts its path into imageUri with editEnabled false. open() then builds the activity and drains
 * the main looper. shown() reads back the preview's bitmap, and each test clicks one control and
 * asserts on the result.
 */
package com.prinetro.photocollage.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.photoeditor.prinetro.photocollage.collage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.CreationStore;

/**
 * The tests need real drawing, so they run in native graphics mode. In that mode eraseColor,
 * compress, decodeFile and View.draw produce actual pixels, which the grayscale and done tests
 * read back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Image_Edit_ActivityTest {
    /**
     * The Uri is kept so later tests can check with assertSame that the editor left the very same
     * instance in imageUri, not just an equal one.
     */
    private Uri photoUri;

    /** Writes a w x h photo of one colour under external storage and returns its file. */
    private static File writePhoto(String name, int w, int h, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so every pixel reads back as exactly the given colour; the quality
            // argument has no effect for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static Bitmap shown(Activity activity) {
        ImageView preview = activity.findViewById(R.id.iv_showimage);
        // The cast assumes the preview holds a BitmapDrawable; any other drawable makes the test
        // fail with a ClassCastException.
        return ((BitmapDrawable) preview.getDrawable()).getBitmap();
    }

    /** The slot that opens the editor puts the bare path of its photo in imageUri. */
    @Before
    public void openFromSlot() throws IOException {
        // Parsing an absolute path gives a Uri with no scheme, only a path.
        photoUri = Uri.parse(writePhoto("photo.png", 40, 20, Color.RED).getAbsolutePath());
        // These statics are how the editor receives and returns its photo. They are set before
        // every test so that no test depends on what an earlier one left in them.
        Collage_Edit_Activity.imageUri = photoUri;
        Collage_Edit_Activity.editEnabled = false;
    }

    private Image_Edit_Activity open() {
        // setup() takes the activity through create, start and resume and makes it visible. Idling
        // the main looper then runs whatever it posted, so assertions see the settled state.
        Image_Edit_Activity activity = Robolectric.buildActivity(Image_Edit_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void rotateTurnsThePhotoBy90Degrees() {
        Image_Edit_Activity activity = open();
        assertEquals(40, shown(activity).getWidth());
        assertEquals(20, shown(activity).getHeight());

        // One quarter turn must swap the sides, so the 40 x 20 photo comes back as 20 x 40.
        activity.findViewById(R.id.iv_Rotate).performClick();

        assertEquals(20, shown(activity).getWidth());
        assertEquals(40, shown(activity).getHeight());
    }

    @Test
    public void grayscaleEffectTurnsPureRedInto54Gray() {
        Image_Edit_Activity activity = open();
        activity.findViewById(R.id.ef1).performClick();

        View frame = activity.findViewById(R.id.MainFrame);
        // Drawing the whole frame into a fresh bitmap tests what is rendered. The effect therefore
        // counts whether it changes the bitmap itself or only how the view draws it.
        Bitmap screen = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(screen));
        // Pure red has zero green and blue, so only the red weight contributes to each grey
        // channel. The delta of 1 absorbs rounding.
        int pixel = screen.getPixel(frame.getWidth() / 2, frame.getHeight() / 2);
        // 0.213 * 255 in each channel.
        assertEquals(54, Color.red(pixel), 1);
        assertEquals(54, Color.green(pixel), 1);
        assertEquals(54, Color.blue(pixel), 1);
    }

    @Test
    public void doneSavesTheEditedPhotoAndReturnsIt() {
        Image_Edit_Activity activity = open();
        activity.findViewById(R.id.ic_done).performClick();

        // Exactly one file must appear in the creations folder, so done writes a single JPEG there
        // and nothing else.
        File[] saved = new File(Environment.getExternalStorageDirectory(), CreationStore.folderName).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpeg"));
        Bitmap jpeg = BitmapFactory.decodeFile(saved[0].getAbsolutePath());
        assertNotNull(jpeg);
        // Only the photo is kept of the frame: its 2:1 shape and its colour.
        assertEquals(jpeg.getWidth() / 2.0, jpeg.getHeight(), 1);
        // A threshold of 240 rather than 255 leaves room for JPEG compression loss.
        assertTrue(Color.red(jpeg.getPixel(jpeg.getWidth() / 2, jpeg.getHeight() / 2)) > 240);

        // The saved photo is handed back in the same bare-path form the test used on the way in.
        // editEnabled is raised and RESULT_OK set before the editor finishes.
        assertEquals(Uri.parse(saved[0].getAbsolutePath()), Collage_Edit_Activity.imageUri);
        assertTrue(Collage_Edit_Activity.editEnabled);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aDoneThatCannotBeWrittenKeepsTheEditorOpen() throws IOException {
        // A plain file where the creations folder should be: no photo can be written under it.
        new File(Environment.getExternalStorageDirectory(), CreationStore.folderName).createNewFile();
        Image_Edit_Activity activity = open();
        activity.findViewById(R.id.ic_done).performClick();

        // With a file occupying the folder's path the save fails, so the editor must stay open and
        // leave both statics exactly as openFromSlot set them.
        assertFalse(activity.isFinishing());
        assertSame(photoUri, Collage_Edit_Activity.imageUri);
        assertFalse(Collage_Edit_Activity.editEnabled);
    }

    @Test
    public void backLeavesThePhotoUnchanged() {
        Image_Edit_Activity activity = open();
        activity.findViewById(R.id.fback).performClick();

        // Back finishes with RESULT_CANCELED and touches neither static.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertSame(photoUri, Collage_Edit_Activity.imageUri);
        assertFalse(Collage_Edit_Activity.editEnabled);
    }

    @Test
    public void galleryPickReplacesThePhoto() throws IOException {
        // Storage read is granted before opening so the gallery button starts the pick at once
        // instead of first asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Image_Edit_Activity activity = open();
        activity.findViewById(R.id.iv_Gallary).performClick();

        // The pick intent is captured so that receiveResult can match it and deliver the chosen
        // Uri to the activity's onActivityResult.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Uri.fromFile gives a file-scheme Uri, unlike the bare path used at setup.
        Uri picked = Uri.fromFile(writePhoto("picked.png", 30, 60, Color.BLUE));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));

        // The picked photo is shown at the code's fixed 1200 x 1200. (Robolectric answers
        // MediaStore's getBitmap with a blank bitmap of its own, so its pixels can't be checked.)
        assertEquals(1200, shown(activity).getWidth());
        assertEquals(1200, shown(activity).getHeight());
    }
}
