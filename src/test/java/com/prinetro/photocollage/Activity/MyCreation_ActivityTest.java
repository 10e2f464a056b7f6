/*
 * Robolectric tests for MyCreation_Activity, which lists the image files saved in the creations
 * folder on external storage. Each file shows in a grid, and a tapped image, a row icon or a row
 * menu can share or delete it. setUp resets FileProviderRoots and clears the static
 * CreationStore.imagePaths list, so paths from one test cannot leak into the next. save writes
 * real JPEG files into the folder before the activity starts. start grants storage access to the
 * application before building the activity, so the list is filled during setup. Tests that skip
 * start check the permission request path instead.
 */
package com.prinetro.photocollage.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.photoeditor.prinetro.photocollage.collage.R;
import com.prinetro.photocollage.FileProviderRoots;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.CreationStore;

@RunWith(RobolectricTestRunner.class)
public class MyCreation_ActivityTest {
    /**
     * The creations folder the activity reads. It is built from CreationStore.folderName under the
     * external storage directory.
     */
    private File folder;

    @Before
    public void setUp() throws Exception {
        FileProviderRoots.forget();
        folder = new File(Environment.getExternalStorageDirectory(), CreationStore.folderName);
        // imagePaths is static, so without this clear it would keep paths added in earlier tests.
        CreationStore.imagePaths.clear();
    }

    private File save(String name) throws Exception {
        // The folder is created only when a file is saved. aMissingFolderListsNothing saves
        // nothing and so sees no folder.
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8x8 bitmap compressed as JPEG at quality 90 gives a small but decodable image
            // file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private MyCreation_Activity start() {
        // The grant must come before setup(), because the activity checks for access while it is
        // being created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(MyCreation_Activity.class).setup().get();
    }

    private static GridView grid(MyCreation_Activity activity) {
        return activity.findViewById(R.id.lstList);
    }

    @Test
    public void listsTheImagesOfTheCreationsFolder() throws Exception {
        save("20260101_120000.jpeg");
        save("20260102_120000.jpeg");
        // A non-image file in the same folder, which the activity must not list: 3 files give 2
        // entries.
        new File(folder, "notes.txt").createNewFile();

        GridView grid = grid(start());
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(2, grid.getAdapter().getCount());
        // The test expects this file's absolute path at index 0 of the shared path list.
        assertEquals(new File(folder, "20260101_120000.jpeg").getAbsolutePath(), CreationStore.imagePaths.get(0));
    }

    @Test
    public void aMissingFolderListsNothing() {
        GridView grid = grid(start());
        // With no folder, the grid is hidden rather than shown empty.
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(0, grid.getAdapter().getCount());
    }

    @Test
    public void withoutStorageAccessItAsksAndListsOnceGranted() throws Exception {
        save("a.jpeg");
        save("b.jpeg");
        // No grant here, so setup asks for storage under code 5 and the grid starts empty.
        MyCreation_Activity activity = Robolectric.buildActivity(MyCreation_Activity.class).setup().get();
        assertEquals(5, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(0, grid(activity).getAdapter().getCount());

        activity.onRequestPermissionsResult(5, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{0});
        // Running the main looper lets the work posted after the grant finish. A child count of 2
        // shows that the rows were actually laid out.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = grid(activity);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(2, grid.getChildCount());
    }

    @Test
    public void aRefusedOrCancelledRequestIsReportedAndNotAskedForAgain() {
        MyCreation_Activity activity = Robolectric.buildActivity(MyCreation_Activity.class).setup().get();
        // Takes the pending permission intent off the queue, so the null check below means nothing
        // new was started.
        shadowOf(activity).getNextStartedActivityForResult();
        activity.onRequestPermissionsResult(5, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{-1});
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
        assertEquals("Storage permission denied.", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // Empty arrays model a cancelled request, which must also be reported as a denial.
        activity.onRequestPermissionsResult(5, new String[0], new int[0]);
        assertEquals("Storage permission denied.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTappedImageOpensAndIsDeletedOnlyAfterConfirmation() throws Exception {
        File first = save("a.jpeg");
        save("b.jpeg");
        MyCreation_Activity activity = start();
        GridView grid = grid(activity);
        // Clicking position 0 opens the detail dialog for the first image.
        grid.performItemClick(null, 0, 0);
        Dialog detail = ShadowDialog.getLatestDialog();
        assertTrue(detail.isShowing());

        detail.findViewById(R.id.delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Answering "no" must leave the file on disk.
        confirm.findViewById(R.id.delete_no).performClick();
        assertTrue(first.exists());

        detail.findViewById(R.id.delete).performClick();
        // Answering "yes" deletes the file. The grid drops from 2 entries to 1 and the detail
        // dialog closes.
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_yes).performClick();
        assertFalse(first.exists());
        assertEquals(1, grid.getAdapter().getCount());
        assertFalse(detail.isShowing());
    }

    @Test
    public void aTappedImageIsSharedAsAFile() throws Exception {
        File file = save("a.jpeg");
        MyCreation_Activity activity = start();
        grid(activity).performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.share).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse("file://" + file.getAbsolutePath()), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aRowOpensFullScreenToShareThroughTheFileProviderAndToDelete() throws Exception {
        File file = save("a.jpeg");
        MyCreation_Activity activity = start();
        ListAdapter adapter = grid(activity).getAdapter();
        // getView builds a row directly, so its icon and menu can be clicked without waiting for
        // grid layout.
        View row = adapter.getView(0, null, grid(activity));

        row.findViewById(R.id.imgIcon).performClick();
        Dialog full = ShadowDialog.getLatestDialog();
        full.findViewById(R.id.imgShare).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.prinetro.photocollage.fileprovider", stream.getAuthority());

        row.findViewById(R.id.imgIcon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.imgDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_yes).performClick();
        assertFalse(file.exists());
        assertEquals(0, adapter.getCount());
    }

    @Test
    public void theRowMenuSharesAndDeletes() throws Exception {
        File file = save("a.jpeg");
        MyCreation_Activity activity = start();
        GridView grid = grid(activity);
        View row = grid.getAdapter().getView(0, null, grid);

        row.findViewById(R.id.overflow).performClick();
        // Position 1 of the row menu shares the image and position 0 deletes it.
        // theRowMenuSharesAndDeletes relies on this order.
        clickMenuItem(1);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.prinetro.photocollage.fileprovider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        row.findViewById(R.id.overflow).performClick();
        clickMenuItem(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_yes).performClick();
        assertFalse(file.exists());
        assertEquals(0, grid.getAdapter().getCount());
    }

    /** Taps the item at this position of the open popup menu. */
    private static void clickMenuItem(int position) {
        // Idling first lets the popup finish showing, so its content view is a populated ListView.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        list.performItemClick(null, position, position);
        // Idling after the click runs the work the menu posts, such as opening the confirmation
        // dialog or starting the chooser.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
