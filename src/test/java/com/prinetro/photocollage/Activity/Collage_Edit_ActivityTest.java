/*
 * Robolectric tests that drive the real picker into the real collage editor. edit(n) writes n
 * small red JPEGs, puts their paths into the picker's selection, presses Done and builds the
 * editor from the started intent, so each test begins from a fresh picker and editor. The helpers
 * find the slots of the shown layout, tap list items, send single DOWN touches and render views
 * into bitmaps. The tests assert on fragments, layout params, outlines, drawn pixels, saved files
 * and started intents.
 */
package com.prinetro.photocollage.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.photoeditor.prinetro.photocollage.collage.R;
import com.prinetro.photocollage.Collage.Collage_2_1;
import com.prinetro.photocollage.View.Sticker_View;
import com.prinetro.photocollage.View.Text_View;
import com.prinetro.photocollage.View.Touch_Image_View;
import com.prinetro.photocollage.multiselect.Image_Picker_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import unnamed.CreationStore;

/**
 * NATIVE graphics gives real bitmap drawing, JPEG encoding and decoding, and pixel reads, which
 * several assertions rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Collage_Edit_ActivityTest {
    /**
     * Every slot id a layout may use, in slot order; a layout with fewer photos has only the first
     * ones.
     */
    private static final int[] SLOT_IDS = {R.id.iv_Image1, R.id.iv_Image2, R.id.iv_Image3, R.id.iv_Image4,
            R.id.iv_Image5, R.id.iv_Image6, R.id.iv_Image7, R.id.iv_Image8, R.id.iv_Image9};
    /**
     * The Uris that the last edit() picked, in pick order.
     */
    private final List<Uri> photos = new ArrayList<>();

    @Before
    public void resetStatics() {
        // These statics outlive an activity, so they are cleared before each test to keep one
        // test's state out of the next.
        Collage_Edit_Activity.activeTextView = null;
        Collage_Edit_Activity.outputPath = null;
    }

    /** Picks n red photos written to external storage, presses Done and opens the editor the picker started. */
    private Collage_Edit_Activity edit(int n) throws Exception {
        // The picker is created first so its onCreate replaces selectedUris with a new list before
        // the photos are added.
        Image_Picker_Activity picker = Robolectric.setupActivity(Image_Picker_Activity.class);
        photos.clear();
        for (int i = 0; i < n; i++) {
            // A 16×16 red JPEG, small enough to decode fast and plainly red when checked later.
            File file = new File(Environment.getExternalStorageDirectory(), "DCIM/photo" + i + ".jpg");
            file.getParentFile().mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // The same Uri.parse-of-path form the picker stores.
            photos.add(Uri.parse(file.getAbsolutePath()));
        }
        // Added straight to the list, without addImage, so there is no cap check and no strip
        // update.
        Image_Picker_Activity.selectedUris.addAll(photos);
        picker.findViewById(R.id.iv_done).performClick();
        // The editor is built from the intent that Done started, so it runs as it would after the
        // picker.
        Collage_Edit_Activity editor = Robolectric.buildActivity(Collage_Edit_Activity.class,
                shadowOf(picker).getNextStartedActivity()).setup().get();
        // Runs work posted to the main looper during setup.
        idle();
        return editor;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The photo slots of the layout shown in iv_frm, in slot order. */
    private static List<Touch_Image_View> slots(Collage_Edit_Activity editor) {
        List<Touch_Image_View> slots = new ArrayList<>();
        for (int id : SLOT_IDS) {
            // Searched only inside iv_frm, so only the shown layout's slots are found.
            View slot = editor.findViewById(R.id.iv_frm).findViewById(id);
            if (slot != null) {
                slots.add((Touch_Image_View) slot);
            }
        }
        return slots;
    }

    private static void tap(AdapterView<?> list, int position) {
        // performItemClick with a null view fires the list's item click listener for that
        // position.
        list.performItemClick(null, position, position);
        idle();
    }

    private static void touch(View view, float x, float y) {
        // Only ACTION_DOWN is sent; the sticker views decide delete or select on the down alone.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    private static float cornerRadius(View slot) {
        Outline outline = new Outline();
        // Asks the slot's provider directly, so the radius can be read without drawing.
        slot.getOutlineProvider().getOutline(slot, outline);
        return outline.getRadius();
    }

    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws into a software bitmap so the pixels can be read back.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Picasso finishes its loads only while the clock moves, and then fades the photos in. */
    private static void waitForPhotos(Collage_Edit_Activity editor) throws InterruptedException {
        for (Touch_Image_View slot : slots(editor)) {
            // Each slot gets up to 100 rounds of 50 ms of looper time plus 10 ms of real time,
            // about five seconds of looper time, for its load to land.
            for (int i = 0; i < 100 && slot.getDrawable() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(10);
            }
        }
        // One more second of looper time lets the fade-in finish, so drawn pixels show the full
        // photo.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Opens the sticker dialog, picks the sticker at position, and returns the view it put on the canvas. */
    private static Sticker_View pickSticker(Collage_Edit_Activity editor, int position) {
        editor.findViewById(R.id.iv_Sticker).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap((AdapterView<?>) dialog.findViewById(R.id.gridStickerList), position);
        assertFalse(dialog.isShowing());
        ViewGroup canvas = editor.findViewById(R.id.FlMainFrame);
        // The newest child is the last one, which is the sticker just added.
        return (Sticker_View) canvas.getChildAt(canvas.getChildCount() - 1);
    }

    @Test
    public void doneOpensTheFirstLayoutForTheNumberOfPhotosWithThePhotosInItsSlots() throws Exception {
        Collage_Edit_Activity editor = edit(2);
        // A two-photo selection opens the layout tagged Collage_2_1.
        Fragment layout = editor.getFragmentManager().findFragmentByTag("Collage_2_1");
        assertTrue(layout instanceof Collage_2_1);
        assertSame(layout.getView(), ((ViewGroup) editor.findViewById(R.id.iv_frm)).getChildAt(0));
        waitForPhotos(editor);
        List<Touch_Image_View> slots = slots(editor);
        // The slots carry the picked Uris as tags, in pick order.
        assertEquals(photos, Arrays.asList(slots.get(0).getTag(), slots.get(1).getTag()));
        assertNotNull(slots.get(0).getDrawable());
        assertNotNull(slots.get(1).getDrawable());
    }

    @Test
    public void layoutListSwitchesToAnotherLayoutOfTheGroup() throws Exception {
        Collage_Edit_Activity editor = edit(2);
        editor.findViewById(R.id.iv_collage).performClick();
        AdapterView<?> layouts = editor.findViewById(R.id.hlv_Collage_1);
        assertEquals(View.VISIBLE, layouts.getVisibility());

        // Position 3 is expected to show Collage_2_4, which replaces the old layout rather than
        // being added beside it.
        tap(layouts, 3);
        ViewGroup frame = editor.findViewById(R.id.iv_frm);
        assertEquals(1, frame.getChildCount());
        assertSame(editor.getFragmentManager().findFragmentByTag("Collage_2_4").getView(), frame.getChildAt(0));
        assertNull(editor.getFragmentManager().findFragmentByTag("Collage_2_1"));
        // The photos move to the new layout in the same order.
        assertEquals(photos.get(0), slots(editor).get(0).getTag());
    }

    @Test
    public void textureGradientAndColourWheelSetTheBackground() throws Exception {
        Collage_Edit_Activity editor = edit(2);
        ImageView background = editor.findViewById(R.id.iv_frm).findViewById(R.id.iv_Background);

        editor.findViewById(R.id.iv_bgGradient).performClick();
        // The test expects gradient-list position 5 to show texture5 and, below, background-list
        // position 4 to show color_gradient4.
        tap((AdapterView<?>) editor.findViewById(R.id.hlv_BgGradiebt), 5);
        Bitmap texture5 = BitmapFactory.decodeResource(editor.getResources(), R.drawable.texture5);
        assertTrue(((BitmapDrawable) background.getDrawable()).getBitmap().sameAs(texture5));

        editor.findViewById(R.id.iv_bgcustom).performClick();
        tap((AdapterView<?>) editor.findViewById(R.id.hlv_Bg), 4);
        Bitmap gradient4 = BitmapFactory.decodeResource(editor.getResources(), R.drawable.color_gradient4);
        assertTrue(((BitmapDrawable) background.getDrawable()).getBitmap().sameAs(gradient4));

        editor.findViewById(R.id.iv_bgcolor).performClick();
        AlertDialog wheel = (AlertDialog) ShadowDialog.getLatestDialog();
        // The wheel's hex field (below the wheel) takes a typed colour
        ViewGroup picker = (ViewGroup) ((ViewGroup) wheel.findViewById(android.R.id.custom)).getChildAt(0);
        ((EditText) picker.getChildAt(1)).setText("#FF00FF00");
        wheel.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // A plain colour clears the image and sets a ColorDrawable background instead.
        assertNull(background.getDrawable());
        assertEquals(Color.GREEN, ((ColorDrawable) background.getBackground()).getColor());
    }

    @Test
    public void cornerRotationAndSpacingBarsChangeThePhotos() throws Exception {
        Collage_Edit_Activity editor = edit(2);
        editor.findViewById(R.id.iv_Space).performClick();
        ((SeekBar) editor.findViewById(R.id.seekbarCornor)).setProgress(40);
        ((SeekBar) editor.findViewById(R.id.seekbarRotation)).setProgress(30);
        editor.findViewById(R.id.iv_Space1).performClick();
        ((SeekBar) editor.findViewById(R.id.seekbarouter)).setProgress(20);
        ((SeekBar) editor.findViewById(R.id.seekbarIner)).setProgress(6);
        idle();

        for (Touch_Image_View slot : slots(editor)) {
            assertEquals(10, cornerRadius(slot), 0);
            assertEquals(30, slot.getRotation(), 0);
            assertEquals(6, ((ViewGroup.MarginLayoutParams) slot.getLayoutParams()).topMargin);
        }
        View container = editor.findViewById(R.id.iv_frm).findViewById(R.id.fl_Container_Fragment);
        assertEquals(10, ((ViewGroup.MarginLayoutParams) container.getLayoutParams()).leftMargin);
    }

    @Test
    public void pickedStickerLandsOnTheCanvasAndItsHandleDeletesIt() throws Exception {
        Collage_Edit_Activity editor = edit(2);
        Sticker_View sticker = pickSticker(editor, 2);
        View canvas = editor.findViewById(R.id.FlMainFrame);
        assertSame(canvas, sticker.getParent());
        Bitmap sticker3 = BitmapFactory.decodeResource(editor.getResources(), R.drawable.sticker3);
        // A new sticker is centred on its first layout at scale 1 with no rotation, so the canvas
        // centre shows the sticker's centre pixel.
        int centreX = canvas.getWidth() / 2;
        int centreY = canvas.getHeight() / 2;
        assertEquals(sticker3.getPixel(sticker3.getWidth() / 2, sticker3.getHeight() / 2), draw(canvas).getPixel(centreX, centreY));

        // The delete handle sits on the sticker's top left corner
        touch(canvas, centreX - sticker3.getWidth() / 2f, centreY - sticker3.getHeight() / 2f);
        // A delete touch detaches the sticker from the canvas.
        assertNull(sticker.getParent());
    }

    @Test
    public void touchingTheCanvasLeavesEditMode() throws Exception {
        Collage_Edit_Activity editor = edit(2);
        Sticker_View sticker = pickSticker(editor, 0);
        View canvas = editor.findViewById(R.id.FlMainFrame);
        // The canvas's edge, outside the layout's photos
        touch(canvas, 2, 2);

        // Out of edit mode the sticker has no delete handle: a touch on its corner only selects it
        Bitmap sticker1 = BitmapFactory.decodeResource(editor.getResources(), R.drawable.sticker1);
        // The same top-left corner as the delete test; with edit mode off, the inclusive onBitmap
        // test still counts it as on the bitmap.
        touch(canvas, (canvas.getWidth() - sticker1.getWidth()) / 2f, (canvas.getHeight() - sticker1.getHeight()) / 2f);
        // Still attached, because the touch only selected the sticker.
        assertSame(canvas, sticker.getParent());
    }

    @Test
    public void textDialogPutsALabelInTheChosenFontColourAndAlignmentOnTheCanvas() throws Exception {
        Collage_Edit_Activity editor = edit(2);
        editor.findViewById(R.id.iv_Text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.edittext);
        TextView preview = dialog.findViewById(R.id.txtEnteredText);
        input.setText("Hello");
        // The default font is kept so the font pick can be shown to change it.
        Typeface defaultFont = input.getTypeface();

        dialog.findViewById(R.id.iv_fontstyle).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.lyfontlist).getVisibility());
        tap((AdapterView<?>) dialog.findViewById(R.id.gvfontlist), 3);
        assertNotSame(defaultFont, input.getTypeface());
        assertSame(input.getTypeface(), preview.getTypeface());

        dialog.findViewById(R.id.iv_color).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.lycolorlist).getVisibility());
        // The palette starts with the full hues in steps of 20 degrees: 120 is green
        tap((AdapterView<?>) dialog.findViewById(R.id.gvcolorlist), 6);
        assertEquals(Color.GREEN, input.getCurrentTextColor());

        dialog.findViewById(R.id.iv_gravity).performClick();
        // One press of the alignment button is expected to give right alignment.
        assertEquals(Gravity.RIGHT, input.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        dialog.findViewById(R.id.iv_done).performClick();
        idle();
        assertFalse(dialog.isShowing());
        ViewGroup canvas = editor.findViewById(R.id.FlMainFrame);
        Text_View label = (Text_View) canvas.getChildAt(canvas.getChildCount() - 1);
        // The finished label becomes the active text view.
        assertSame(label, Collage_Edit_Activity.activeTextView);
        // The label is the text's bitmap in the chosen colour
        Bitmap drawn = draw(label);
        int[] pixels = new int[drawn.getWidth() * drawn.getHeight()];
        drawn.getPixels(pixels, 0, drawn.getWidth(), 0, 0, drawn.getWidth(), drawn.getHeight());
        // More than 20 pixels of exactly pure green show the text was drawn in the picked colour.
        assertTrue(Arrays.stream(pixels).filter(pixel -> pixel == Color.GREEN).count() > 20);
    }

    @Test
    public void saveWritesTheCanvasAsAJpegInTheCreationsFolderAndOpensShare() throws Exception {
        Collage_Edit_Activity editor = edit(2);
        waitForPhotos(editor);
        // Fixed-width timestamps compare correctly as strings, so a name taken between before and
        // after sorts between them. The name with its .jpeg suffix is at least before, which is a
        // prefix of it when the second is the same, and at most after plus .jpeg.
        SimpleDateFormat stamp = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String before = stamp.format(new Date());
        editor.findViewById(R.id.iv_save).performClick();
        String after = stamp.format(new Date());

        File saved = new File(Collage_Edit_Activity.outputPath);
        assertEquals(new File(Environment.getExternalStorageDirectory(), CreationStore.folderName), saved.getParentFile());
        String name = saved.getName();
        assertTrue(name, name.matches("\\d{8}_\\d{6}\\.jpeg"));
        assertTrue(name, name.compareTo(before) >= 0 && name.compareTo(after + ".jpeg") <= 0);
        View canvas = editor.findViewById(R.id.FlMainFrame);
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
        // The JPEG has the canvas's pixel size.
        assertEquals(canvas.getWidth(), jpeg.getWidth());
        assertEquals(canvas.getHeight(), jpeg.getHeight());
        // The first photo (red) fills the left half
        int pixel = jpeg.getPixel(jpeg.getWidth() / 4, jpeg.getHeight() / 2);
        // JPEG is lossy, so the test checks for strong red rather than an exact colour.
        assertTrue(Color.red(pixel) > 200 && Color.green(pixel) < 60);

        // The first broadcast carries the saved file's Uri.
        assertEquals(Uri.fromFile(saved), shadowOf(editor.getApplication()).getBroadcastIntents().get(0).getData());
        assertEquals(Share_Activity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSaveThatCannotBeWrittenStaysInTheEditor() throws Exception {
        Collage_Edit_Activity editor = edit(2);
        waitForPhotos(editor);
        // A plain file where the creations folder should be: no image can be written under it.
        new File(Environment.getExternalStorageDirectory(), CreationStore.folderName).createNewFile();
        editor.findViewById(R.id.iv_save).performClick();

        // outputPath is set even when writing fails, and no file is left at that path.
        assertFalse(new File(Collage_Edit_Activity.outputPath).exists());
        // A failed save does not open the share screen.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void backLeaves() throws Exception {
        Collage_Edit_Activity editor = edit(1);
        editor.findViewById(R.id.iv_Back).performClick();
        assertTrue(editor.isFinishing());
    }

    // The rules the jobs rest on

    @Test
    public void cornerBarReachesTheLastLayoutOfEachGroup() throws Exception {
        // Runs once for each group size from 1 to 9 photos, using the last layout in that group's
        // list.
        for (int n = 1; n <= 9; n++) {
            Collage_Edit_Activity editor = edit(n);
            AdapterView<?> layouts = editor.findViewById(R.id.hlv_Collage_1);
            tap(layouts, layouts.getCount() - 1);
            ((SeekBar) editor.findViewById(R.id.seekbarCornor)).setProgress(40);
            List<Touch_Image_View> slots = slots(editor);
            // The last layout of each group has exactly n slots, and each one must take the corner
            // radius.
            assertEquals(n, slots.size());
            for (Touch_Image_View slot : slots) {
                assertTrue("group " + n, cornerRadius(slot) > 0);
            }
        }
    }

    @Test
    public void anEmptyTextIsRefused() throws Exception {
        Collage_Edit_Activity editor = edit(1);
        editor.findViewById(R.id.iv_Text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_done).performClick();

        // An empty text gives the toast "text empty", keeps the dialog open and adds no label.
        assertEquals("text empty", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(Collage_Edit_Activity.activeTextView);
    }
}
