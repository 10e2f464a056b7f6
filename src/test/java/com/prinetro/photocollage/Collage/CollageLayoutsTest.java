/*
 * Drives every collage layout fragment against nine solid-colour photos. It checks that each slot
 * shows the right photo, hands its photo to the photo editor and takes the edit back, zooms on a
 * pinch, and swaps with another slot on drag and drop. Photos go in through the static
 * Image_Picker_Activity.selectedUris list, and edits come back through static fields of
 * Collage_Edit_Activity, so pickPhotos resets these before each test. A slot's photo is identified
 * by its ImageView tag, which holds the photo's Uri, and by the centre pixel of its bitmap. Layout
 * classes are found by name, so a new Collage_g_m class is tested without being listed.
 */
package com.prinetro.photocollage.Collage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.DragEvent;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.photoeditor.prinetro.photocollage.collage.R;
import com.prinetro.photocollage.Activity.Collage_Edit_Activity;
import com.prinetro.photocollage.Activity.Image_Edit_Activity;
import com.prinetro.photocollage.multiselect.Image_Picker_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Naming an instrumented package gives this class a sandbox of its own, so the views it makes get
// the custom shadow and not a shadow class cached by earlier tests.
@Config(shadows = CollageLayoutsTest.DragRecorder.class, instrumentedPackages = "com.prinetro.photocollage.Collage")
public class CollageLayoutsTest {
    /**
     * Slot i (1-based) is SLOTS[i - 1], in every layout.
     */
    private static final int[] SLOTS = {R.id.iv_Image1, R.id.iv_Image2, R.id.iv_Image3, R.id.iv_Image4,
            R.id.iv_Image5, R.id.iv_Image6, R.id.iv_Image7, R.id.iv_Image8, R.id.iv_Image9};
    /**
     * One distinct colour per picked photo, so the centre pixel of a slot tells which photo it
     * shows.
     */
    private static final int[] COLOURS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN,
            Color.MAGENTA, Color.WHITE, Color.GRAY, Color.BLACK};

    /** Keeps the local state that a drag starts with (Robolectric has no window to drag in). */
    @Implements(View.class)
    public static class DragRecorder extends ShadowView {
        /**
         * Static, since the test cannot reach the shadow instance; pickPhotos resets it so a drop
         * never sees an earlier test's state.
         */
        static Object localState;

        @Implementation
        protected boolean startDragAndDrop(ClipData data, View.DragShadowBuilder shadow, Object state, int flags) {
            // The drop events built later carry this state back, as the platform would deliver it
            // to the drop target.
            localState = state;
            return true;
        }
    }

    private final List<Uri> picked = new ArrayList<>();

    @Before
    public void pickPhotos() throws IOException {
        // Nine photos, one per slot of the largest layouts.
        for (int i = 0; i < 9; i++) {
            picked.add(photo("photo" + i + ".png", COLOURS[i]));
        }
        // Clears the edit hand-off fields so no test sees a path, Uri or enabled flag left by
        // another.
        Collage_Edit_Activity.imagePath = "";
        Collage_Edit_Activity.imageUri = null;
        Collage_Edit_Activity.editEnabled = false;
        DragRecorder.localState = null;
    }

    private static Uri photo(String name, int colour) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A bare path parsed as a Uri, with no scheme; slot tags are later compared against these
        // exact objects.
        return Uri.parse(file.getAbsolutePath());
    }

    /** Every layout class, Collage_1_1 to Collage_9_8. */
    private static List<Class<?>> layouts() {
        List<Class<?>> layouts = new ArrayList<>();
        for (int group = 1; group <= 9; group++) {
            // Open-ended: the first missing Collage_g_m ends that group, so numbering within a
            // group must have no gaps.
            for (int m = 1; ; m++) {
                try {
                    layouts.add(Class.forName(CollageLayoutsTest.class.getPackage().getName() + ".Collage_" + group + "_" + m));
                } catch (ClassNotFoundException e) {
                    break;
                }
            }
        }
        return layouts;
    }

    private static int slotCount(Class<?> layout) {
        // The digit after "Collage_" is the slot count, e.g. Collage_4_7 gives '4' - '0' = 4; only
        // one digit is read, so groups stop at 9.
        return layout.getSimpleName().charAt("Collage_".length()) - '0';
    }

    /** Shows a layout with the 9 photos in a plain activity once they are loaded. */
    private Fragment show(Class<?> layout) throws Exception {
        // A fresh list each time: a layout writes edits into the list it was given.
        Image_Picker_Activity.selectedUris = new ArrayList<>(picked);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // newInstance needs a public no-argument constructor on every layout.
        Fragment fragment = (Fragment) layout.newInstance();
        // commitNow runs the transaction at once, so the fragment's view exists when loaded()
        // looks up its slots.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment, layout.getSimpleName()).commitNow();
        return loaded(fragment, slotCount(layout));
    }

    private static ImageView slot(Fragment fragment, int i) {
        return fragment.getView().findViewById(SLOTS[i - 1]);
    }

    /** Returns the fragment once Picasso has put a photo in each of its n slots. */
    private static Fragment loaded(Fragment fragment, int n) throws InterruptedException {
        for (int i = 1; i <= n; i++) {
            // Slots are waited for in turn, each for up to 100 rounds of 50 ms looper time and 10
            // ms real time; a slot still empty after that fails in the caller's assertions, not
            // here.
            for (int tries = 0; tries < 100 && slot(fragment, i).getDrawable() == null; tries++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(10);
            }
        }
        return fragment;
    }

    private static int colour(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // The centre pixel is read, so scaling or cropping at the edges does not change the
        // colour.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void everyLayoutShowsThePickedPhotosInPickOrder() throws Exception {
        List<Class<?>> layouts = layouts();
        // 121 classes in all; the count catches any layout the name search failed to find.
        assertEquals(121, layouts.size());
        for (Class<?> layout : layouts) {
            Fragment fragment = show(layout);
            for (int i = 1; i <= slotCount(layout); i++) {
                String where = layout.getSimpleName() + " slot " + i;
                // Slot i holds the i-th picked photo, both by tag and by colour.
                assertEquals(where, picked.get(i - 1), slot(fragment, i).getTag());
                assertEquals(where, COLOURS[i - 1], colour(slot(fragment, i)));
            }
        }
    }

    /** Opens the editor as the picker's Done does, with the first n photos, and returns its layout. */
    private Fragment openEditor(int n) throws Exception {
        // The sublist is copied, so the editor gets a list of its own.
        Image_Picker_Activity.selectedUris = new ArrayList<>(picked.subList(0, n));
        // The editor chooses its layout from the count: openEditor expects Collage_n_1.
        Image_Picker_Activity.selectedCount = n;
        Collage_Edit_Activity editor = Robolectric.buildActivity(Collage_Edit_Activity.class).setup().get();
        // The fragment is added through the main looper, so the looper is idled before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return loaded(editor.getFragmentManager().findFragmentByTag("Collage_" + n + "_1"), n);
    }

    @Test
    public void tappedPhotoOpensThePhotoEditorAndTheEditedPhotoComesBackIntoThatSlot() throws Exception {
        Fragment collage = openEditor(2);
        Activity editor = collage.getActivity();
        ImageView first = slot(collage, 1), second = slot(collage, 2);
        Drawable firstPhoto = first.getDrawable();
        Object firstUri = first.getTag();

        second.performClick();
        ShadowActivity.IntentForResult open = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Image_Edit_Activity.class.getName(), open.intent.getComponent().getClassName());
        // 20 is the request code the layouts use for the photo editor; the other tests feed
        // results back under the same code.
        assertEquals(20, open.requestCode);
        // Built from the started intent, so the photo editor gets the extras the layout sent.
        Activity photoEditor = Robolectric.buildActivity(Image_Edit_Activity.class, open.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Applies effect ef1 and then Done.
        photoEditor.findViewById(R.id.ef1).performClick();
        photoEditor.findViewById(R.id.ic_done).performClick();
        // Hands the photo editor's own result code and intent to the collage editor, as an
        // activity result would arrive.
        shadowOf(editor).receiveResult(open.intent, shadowOf(photoEditor).getResultCode(), shadowOf(photoEditor).getResultIntent());

        // The green photo comes back grey (0.715 * 255 in each channel), as the saved file.
        assertEquals(Collage_Edit_Activity.imageUri, second.getTag());
        int grey = colour(second);
        for (int channel : new int[] {Color.red(grey), Color.green(grey), Color.blue(grey)}) {
            assertEquals(182, channel, 3);
        }
        // assertSame: the untouched slot keeps the very same drawable and Uri objects, not just
        // equal ones.
        assertSame(firstPhoto, first.getDrawable());
        assertSame(firstUri, first.getTag());
    }

    @Test
    public void pinchZoomsThePhotoInsideItsSlotWithoutOpeningTheEditor() throws Exception {
        Fragment collage = openEditor(2);
        ImageView first = slot(collage, 1);
        float before = scale(first);

        // First finger down at x 100, where pinch() also puts finger 0.
        first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 0, 0));
        // Pointer index 1 is packed into the action bits to mark the second finger as the one
        // going down.
        pinch(first, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 300);
        // The fingers are 200 apart at the start, then 300, then 600; the expected factor of 2
        // equals the ratio of the last two spans.
        pinch(first, MotionEvent.ACTION_MOVE, 20, 400);
        pinch(first, MotionEvent.ACTION_MOVE, 30, 700);
        pinch(first, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40, 700);
        first.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 100, 0, 0));
        // Idling runs anything the touch handling posted, such as a delayed click, before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2 * before, scale(first), 0.01);
        // No activity was started, so the pinch did not count as a tap.
        assertNull(shadowOf(collage.getActivity()).getNextStartedActivityForResult());
    }

    private static float scale(ImageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Two fingers on a line: the first at x 100, the second at x right. */
    private static void pinch(View view, int action, long time, float right) {
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        fingers[1].id = 1;
        at[0].x = 100;
        at[1].x = right;
        // Both fingers go in one event; y is 0 for both.
        view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, 2, fingers, at, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
    }

    @Test
    public void everySlotOfEveryLayoutTakesBackOnlyItsOwnEdit() throws Exception {
        // One dark-grey file serves as the edited photo for every slot.
        Uri edited = photo("edited.png", Color.DKGRAY);
        for (Class<?> layout : layouts()) {
            Fragment fragment = show(layout);
            int n = slotCount(layout);
            for (int k = 1; k <= n; k++) {
                String where = layout.getSimpleName() + " slot " + k;
                // Tags are read again before each slot, so the expected array already holds the
                // earlier edits.
                Object[] before = tags(fragment, n);
                slot(fragment, k).performClick();
                // A click records which slot is being edited ("img" plus the slot number) and that
                // slot's current Uri in static fields of Collage_Edit_Activity.
                assertEquals(where, "img" + k, Collage_Edit_Activity.imagePath);
                assertSame(where, before[k - 1], Collage_Edit_Activity.imageUri);
                assertEquals(where, 20, shadowOf(fragment.getActivity()).getNextStartedActivityForResult().requestCode);

                // Sets the fields the photo editor leaves behind, then hands the fragment an OK
                // result directly, with no data intent.
                Collage_Edit_Activity.imageUri = edited;
                Collage_Edit_Activity.editEnabled = true;
                fragment.onActivityResult(20, Activity.RESULT_OK, null);
                before[k - 1] = edited;
                // Only slot k's tag changes; every other slot keeps its Uri.
                assertArrayEquals(where, before, tags(fragment, n));
                assertEquals(where, Color.DKGRAY, colour(slot(fragment, k)));
            }
        }
    }

    private static Object[] tags(Fragment fragment, int n) {
        Object[] tags = new Object[n];
        for (int i = 1; i <= n; i++) {
            tags[i - 1] = slot(fragment, i).getTag();
        }
        return tags;
    }

    /** Drags each slot onto the next, then edits it: the photo it now shows, and only that, is replaced in the picked list. */
    @Test
    public void anEditAfterASwapReplacesThePhotoTheSlotShowsInThePickedList() throws Exception {
        // A distinct file for each slot, so each edit adds a new Uri to the picked set.
        List<Uri> edited = new ArrayList<>();
        for (int k = 1; k <= 9; k++) {
            edited.add(photo("edited" + k + ".png", Color.DKGRAY));
        }
        for (Class<?> layout : layouts()) {
            Fragment fragment = show(layout);
            int n = slotCount(layout);
            // A one-slot layout has nothing to swap with, so it is skipped. k % n + 1 is the next
            // slot, e.g. with n = 3, slot 3 drops onto slot 1.
            for (int k = 1; n > 1 && k <= n; k++) {
                String where = layout.getSimpleName() + " slot " + k;
                ImageView from = slot(fragment, k);
                from.performLongClick();
                // The drop carries the local state that the long press recorded.
                slot(fragment, k % n + 1).dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP)
                        .setLocalState(DragRecorder.localState).build());
                // from's tag is read after the drop, so it is the photo this slot now shows. The
                // lists are compared as sets, so only which photos are picked counts, not their
                // order.
                Set<Object> expected = new HashSet<Object>(Image_Picker_Activity.selectedUris);
                expected.remove(from.getTag());
                expected.add(edited.get(k - 1));

                from.performClick();
                Collage_Edit_Activity.imageUri = edited.get(k - 1);
                Collage_Edit_Activity.editEnabled = true;
                fragment.onActivityResult(20, Activity.RESULT_OK, null);
                assertEquals(where, expected, new HashSet<Object>(Image_Picker_Activity.selectedUris));
                assertEquals(where, edited.get(k - 1), from.getTag());
            }
        }
    }

    /** Long-presses each slot and drops it on the next one (the last on the first): the two swap. */
    @Test
    public void aPhotoDraggedOntoAnotherSlotSwapsPhotosAndTagsWithIt() throws Exception {
        for (Class<?> layout : layouts()) {
            Fragment fragment = show(layout);
            int n = slotCount(layout);
            for (int k = 1; n > 1 && k <= n; k++) {
                String where = layout.getSimpleName() + " slot " + k;
                ImageView from = slot(fragment, k), to = slot(fragment, k % n + 1);
                Drawable fromPhoto = from.getDrawable(), toPhoto = to.getDrawable();
                Object fromUri = from.getTag(), toUri = to.getTag();

                // The long press must report itself handled.
                assertTrue(where, from.performLongClick());
                to.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP)
                        .setLocalState(DragRecorder.localState).build());

                // Each swap starts from the arrangement the earlier swaps left, so every check
                // uses drawables and tags read just before it.
                assertSame(where, toPhoto, from.getDrawable());
                assertSame(where, fromPhoto, to.getDrawable());
                assertSame(where, toUri, from.getTag());
                assertSame(where, fromUri, to.getTag());
            }
        }
    }
}
