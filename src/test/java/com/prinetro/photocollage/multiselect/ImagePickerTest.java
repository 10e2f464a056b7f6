/*
 * Runs Image_Picker_Activity against an in-memory media store of test photos. It checks the
 * gallery grid, the strip of picked photos, the nine-photo limit, Done with nothing picked, and
 * taking a photo with the camera, also when the picker is recreated. Each photo() call writes a
 * red JPEG under DCIM and inserts a row with its path and date, which the picker then queries.
 * Picks are read from the static Image_Picker_Activity.selectedUris and selectedCount. The camera
 * tests follow the FileProvider Uri in the capture intent back to a file and write the shot there
 * themselves.
 */
package com.prinetro.photocollage.multiselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.photoeditor.prinetro.photocollage.collage.R;
import com.prinetro.photocollage.Activity.Collage_Edit_Activity;
import com.prinetro.photocollage.FileProviderRoots;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {

    /** The device's media store: image rows (path, date added), answered in the order asked. */
    public static class MediaProvider extends ContentProvider {
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, so each test starts with an empty table.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, date_added INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The Uri is ignored: every query reads the one images table with the caller's
            // projection, filter and sort order, so the grid's order comes from the sortOrder the
            // picker passes.
            return db.query("images", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The new row id is appended to the Uri, in the usual content Uri form.
            return ContentUris.withAppendedId(uri, db.insert("images", null, values));
        }

        @Override
        public String getType(Uri uri) {
            // Answers nothing for type, delete and update; the tests use only query and insert.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        // The camera tests share through FileProvider, whose cached roots could still point at an
        // earlier test's storage folder.
        FileProviderRoots.forget();
        // Registered under the "media" authority that MediaStore's content Uris use, so the
        // picker's queries reach this provider.
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
    }

    /** Writes a JPEG into external storage and adds it to the media store, as a camera app does. */
    private static Uri photo(String name, long dateAdded) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name + ".jpg");
        writeJpeg(file);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        // This value decides which photo counts as newer in the gallery test.
        values.put(MediaStore.Images.Media.DATE_ADDED, dateAdded);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Returned in the form the picked list holds: the absolute path parsed as a Uri.
        return Uri.parse(file.getAbsolutePath());
    }

    private static void writeJpeg(File file) throws Exception {
        // mkdirs, because DCIM, or DCIM/PhotoCollage for a camera shot, may not exist yet in a
        // fresh sandbox.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    private static Image_Picker_Activity openPicker() {
        Image_Picker_Activity picker = Robolectric.setupActivity(Image_Picker_Activity.class);
        // Idling lets the grid load its rows before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    private static void tap(GridView grid, int position) {
        // The child at that index is passed as the clicked view, which holds only while every
        // tapped row is on screen.
        grid.performItemClick(grid.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitForImage(ImageView view) throws InterruptedException {
        // Thumbnails load off the main thread; this waits up to 100 rounds of 50 ms looper time
        // and 10 ms real time.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    @Test
    public void galleryShowsDevicePhotosNewestFirst() throws Exception {
        Uri older = photo("older", 100);
        Uri newer = photo("newer", 200);
        GridView grid = openPicker().findViewById(R.id.gv_gallery);

        assertEquals(2, grid.getCount());
        // Grid items are path strings, with the newer photo (date 200) before the older one (date
        // 100).
        assertEquals(newer.toString(), grid.getItemAtPosition(0));
        assertEquals(older.toString(), grid.getItemAtPosition(1));
        ImageView thumbnail = grid.getChildAt(0).findViewById(R.id.iv_thumbnail);
        waitForImage(thumbnail);
        assertNotNull(thumbnail.getDrawable());
    }

    @Test
    public void pickedPhotosFillTheStripInOrderAndCloseRemovesOne() throws Exception {
        Uri older = photo("older", 100);
        Uri newer = photo("newer", 200);
        Image_Picker_Activity picker = openPicker();
        GridView grid = picker.findViewById(R.id.gv_gallery);
        RecyclerView strip = picker.findViewById(R.id.rv_selected_photos);

        // Picks the older photo first: the picked list keeps tap order, not grid order.
        tap(grid, 1);
        tap(grid, 0);
        assertEquals(Arrays.asList(older, newer), Image_Picker_Activity.selectedUris);
        assertEquals(2, strip.getChildCount());
        // Row 0 (newer) shows its selected mark.
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.tv_selected).getVisibility());

        // Closing the first strip item removes the older photo, and row 1 (older) loses its mark.
        strip.getChildAt(0).findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(newer), Image_Picker_Activity.selectedUris);
        assertEquals(1, strip.getChildCount());
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.tv_selected).getVisibility());

        picker.findViewById(R.id.iv_done).performClick();
        // Done puts the number picked into selectedCount and starts the collage editor.
        assertEquals(1, Image_Picker_Activity.selectedCount);
        assertEquals(Collage_Edit_Activity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTenthPhotoIsRefused() throws Exception {
        // Ten photos dated 0 to 9, all tapped in grid order.
        for (int i = 0; i < 10; i++) {
            photo("photo" + i, i);
        }
        GridView grid = openPicker().findViewById(R.id.gv_gallery);
        for (int i = 0; i < 10; i++) {
            tap(grid, i);
        }
        // The first nine taps are kept and the tenth is refused with a toast.
        assertEquals(9, Image_Picker_Activity.selectedUris.size());
        assertEquals("You can pick up to 9 photos", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void doneWithNoPhotoIsRefused() {
        // Zeroed first, so the check below shows that Done left it at 0.
        Image_Picker_Activity.selectedCount = 0;
        openPicker().findViewById(R.id.iv_done).performClick();
        assertEquals("Please pick at least one photo", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Image_Picker_Activity.selectedCount);
    }

    @Test
    public void cameraShotJoinsTheSelection() throws Exception {
        Image_Picker_Activity picker = openPicker();
        picker.findViewById(R.id.iv_shutter).performClick();

        ShadowActivity.IntentForResult capture = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output is a content Uri of the app's FileProvider authority, not a file Uri.
        assertEquals("com.prinetro.photocollage.fileprovider", output.getAuthority());
        // The camera writes its shot to the file behind the Uri (external-path "." named "external").
        File shot = new File(Environment.getExternalStorageDirectory(), output.getPath().substring("/external/".length()));
        // The shot goes in DCIM/PhotoCollage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "DCIM/PhotoCollage"), shot.getParentFile());
        writeJpeg(shot);

        // RESULT_OK with no data intent: the picker must find the shot from the output Uri it
        // chose.
        shadowOf(picker).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList(Uri.parse(shot.getAbsolutePath())), Image_Picker_Activity.selectedUris);
    }

    @Test
    public void cameraShotJoinsTheSelectionWhenThePickerWasRecreatedMeanwhile() throws Exception {
        // A controller, unlike setupActivity, lets the test recreate the activity later.
        ActivityController<Image_Picker_Activity> picker = Robolectric.buildActivity(Image_Picker_Activity.class).setup();
        picker.get().findViewById(R.id.iv_shutter).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(picker.get()).getNextStartedActivityForResult();
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File shot = new File(Environment.getExternalStorageDirectory(), output.getPath().substring("/external/".length()));
        writeJpeg(shot);

        // Recreation replaces the activity object. The result then reaches the new instance, so
        // the shot's path has to outlive the first one.
        picker.recreate();
        shadowOf(picker.get()).callOnActivityResult(capture.requestCode, Activity.RESULT_OK, null);
        assertEquals(Arrays.asList(Uri.parse(shot.getAbsolutePath())), Image_Picker_Activity.selectedUris);
    }
}
