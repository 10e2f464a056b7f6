package com.prinetro.photocollage.Activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import com.prinetro.photocollage.View.Sticker_View;
import com.prinetro.photocollage.View.Text_View;
import com.prinetro.photocollage.multiselect.view.HorizontalListView;
import com.facebook.ads.InterstitialAd;
import java.util.ArrayList;
import unnamed.BackgroundAdapter;
import unnamed.GradientAdapter;
import unnamed.GradientItem;
import unnamed.StickerAdapter;
import com.prinetro.photocollage.Collage.Collage_1_1;
import com.prinetro.photocollage.Collage.Collage_1_10;
import com.prinetro.photocollage.Collage.Collage_1_11;
import com.prinetro.photocollage.Collage.Collage_1_12;
import com.prinetro.photocollage.Collage.Collage_1_13;
import com.prinetro.photocollage.Collage.Collage_1_14;
import com.prinetro.photocollage.Collage.Collage_1_15;
import com.prinetro.photocollage.Collage.Collage_1_16;
import com.prinetro.photocollage.Collage.Collage_1_17;
import com.prinetro.photocollage.Collage.Collage_1_18;
import com.prinetro.photocollage.Collage.Collage_1_19;
import com.prinetro.photocollage.Collage.Collage_1_2;
import com.prinetro.photocollage.Collage.Collage_1_3;
import com.prinetro.photocollage.Collage.Collage_1_4;
import com.prinetro.photocollage.Collage.Collage_1_5;
import com.prinetro.photocollage.Collage.Collage_1_6;
import com.prinetro.photocollage.Collage.Collage_1_7;
import com.prinetro.photocollage.Collage.Collage_1_8;
import com.prinetro.photocollage.Collage.Collage_1_9;
import com.prinetro.photocollage.Collage.Collage_2_1;
import com.prinetro.photocollage.Collage.Collage_2_2;
import com.prinetro.photocollage.Collage.Collage_2_3;
import com.prinetro.photocollage.Collage.Collage_2_4;
import com.prinetro.photocollage.Collage.Collage_2_5;
import com.prinetro.photocollage.Collage.Collage_2_6;
import com.prinetro.photocollage.Collage.Collage_3_1;
import com.prinetro.photocollage.Collage.Collage_3_10;
import com.prinetro.photocollage.Collage.Collage_3_11;
import com.prinetro.photocollage.Collage.Collage_3_12;
import com.prinetro.photocollage.Collage.Collage_3_13;
import com.prinetro.photocollage.Collage.Collage_3_14;
import com.prinetro.photocollage.Collage.Collage_3_2;
import com.prinetro.photocollage.Collage.Collage_3_3;
import com.prinetro.photocollage.Collage.Collage_3_4;
import com.prinetro.photocollage.Collage.Collage_3_5;
import com.prinetro.photocollage.Collage.Collage_3_6;
import com.prinetro.photocollage.Collage.Collage_3_7;
import com.prinetro.photocollage.Collage.Collage_3_8;
import com.prinetro.photocollage.Collage.Collage_3_9;
import com.prinetro.photocollage.Collage.Collage_4_1;
import com.prinetro.photocollage.Collage.Collage_4_10;
import com.prinetro.photocollage.Collage.Collage_4_11;
import com.prinetro.photocollage.Collage.Collage_4_12;
import com.prinetro.photocollage.Collage.Collage_4_13;
import com.prinetro.photocollage.Collage.Collage_4_14;
import com.prinetro.photocollage.Collage.Collage_4_15;
import com.prinetro.photocollage.Collage.Collage_4_16;
import com.prinetro.photocollage.Collage.Collage_4_17;
import com.prinetro.photocollage.Collage.Collage_4_18;
import com.prinetro.photocollage.Collage.Collage_4_19;
import com.prinetro.photocollage.Collage.Collage_4_2;
import com.prinetro.photocollage.Collage.Collage_4_20;
import com.prinetro.photocollage.Collage.Collage_4_21;
import com.prinetro.photocollage.Collage.Collage_4_22;
import com.prinetro.photocollage.Collage.Collage_4_23;
import com.prinetro.photocollage.Collage.Collage_4_24;
import com.prinetro.photocollage.Collage.Collage_4_3;
import com.prinetro.photocollage.Collage.Collage_4_4;
import com.prinetro.photocollage.Collage.Collage_4_5;
import com.prinetro.photocollage.Collage.Collage_4_6;
import com.prinetro.photocollage.Collage.Collage_4_7;
import com.prinetro.photocollage.Collage.Collage_4_8;
import com.prinetro.photocollage.Collage.Collage_4_9;
import com.prinetro.photocollage.Collage.Collage_5_1;
import com.prinetro.photocollage.Collage.Collage_5_10;
import com.prinetro.photocollage.Collage.Collage_5_11;
import com.prinetro.photocollage.Collage.Collage_5_12;
import com.prinetro.photocollage.Collage.Collage_5_13;
import com.prinetro.photocollage.Collage.Collage_5_14;
import com.prinetro.photocollage.Collage.Collage_5_15;
import com.prinetro.photocollage.Collage.Collage_5_16;
import com.prinetro.photocollage.Collage.Collage_5_2;
import com.prinetro.photocollage.Collage.Collage_5_3;
import com.prinetro.photocollage.Collage.Collage_5_4;
import com.prinetro.photocollage.Collage.Collage_5_5;
import com.prinetro.photocollage.Collage.Collage_5_6;
import com.prinetro.photocollage.Collage.Collage_5_7;
import com.prinetro.photocollage.Collage.Collage_5_8;
import com.prinetro.photocollage.Collage.Collage_5_9;
import com.prinetro.photocollage.Collage.Collage_6_1;
import com.prinetro.photocollage.Collage.Collage_6_10;
import com.prinetro.photocollage.Collage.Collage_6_11;
import com.prinetro.photocollage.Collage.Collage_6_12;
import com.prinetro.photocollage.Collage.Collage_6_13;
import com.prinetro.photocollage.Collage.Collage_6_14;
import com.prinetro.photocollage.Collage.Collage_6_15;
import com.prinetro.photocollage.Collage.Collage_6_16;
import com.prinetro.photocollage.Collage.Collage_6_17;
import com.prinetro.photocollage.Collage.Collage_6_18;
import com.prinetro.photocollage.Collage.Collage_6_2;
import com.prinetro.photocollage.Collage.Collage_6_3;
import com.prinetro.photocollage.Collage.Collage_6_4;
import com.prinetro.photocollage.Collage.Collage_6_5;
import com.prinetro.photocollage.Collage.Collage_6_6;
import com.prinetro.photocollage.Collage.Collage_6_7;
import com.prinetro.photocollage.Collage.Collage_6_8;
import com.prinetro.photocollage.Collage.Collage_6_9;
import com.prinetro.photocollage.Collage.Collage_7_1;
import com.prinetro.photocollage.Collage.Collage_7_2;
import com.prinetro.photocollage.Collage.Collage_7_3;
import com.prinetro.photocollage.Collage.Collage_7_4;
import com.prinetro.photocollage.Collage.Collage_7_5;
import com.prinetro.photocollage.Collage.Collage_7_6;
import com.prinetro.photocollage.Collage.Collage_7_7;
import com.prinetro.photocollage.Collage.Collage_7_8;
import com.prinetro.photocollage.Collage.Collage_8_1;
import com.prinetro.photocollage.Collage.Collage_8_2;
import com.prinetro.photocollage.Collage.Collage_8_3;
import com.prinetro.photocollage.Collage.Collage_8_4;
import com.prinetro.photocollage.Collage.Collage_8_5;
import com.prinetro.photocollage.Collage.Collage_8_6;
import com.prinetro.photocollage.Collage.Collage_8_7;
import com.prinetro.photocollage.Collage.Collage_8_8;
import com.prinetro.photocollage.Collage.Collage_9_1;
import com.prinetro.photocollage.Collage.Collage_9_2;
import com.prinetro.photocollage.Collage.Collage_9_3;
import com.prinetro.photocollage.Collage.Collage_9_4;
import com.prinetro.photocollage.Collage.Collage_9_5;
import com.prinetro.photocollage.Collage.Collage_9_6;
import com.prinetro.photocollage.Collage.Collage_9_7;
import com.prinetro.photocollage.Collage.Collage_9_8;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;
import android.widget.Toast;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.photoeditor.prinetro.photocollage.collage.R;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import unnamed.FontStyleAdapter;
import unnamed.CreationStore;
import unnamed.ColorDialogBuilder;
import android.os.Bundle;
import com.prinetro.photocollage.multiselect.Image_Picker_Activity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import unnamed.ColorSelectionListener;
import android.content.Context;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import java.util.List;

/**
 * Editing screen for a collage. This activity is the click listener for every toolbar button. The
 * buttons open and close panels under the header, add stickers and text labels to canvasContainer,
 * and save the container as a JPEG.
 *
 * Editor screen for one collage. onCreate picks the collage fragment and its thumbnail list once,
 * from Image_Picker_Activity.selectedCount. The rest of the screen works through the click, touch
 * and seek bar listeners wired up there.
 */
public class Collage_Edit_Activity extends AppCompatActivity implements View.OnClickListener{

    private InterstitialAd interstitialAd;
    private int pendingIndex = -1;



    public static int activeCollage;

    public static int alphaLevel = 100;

    /**
     * These static fields outlive the activity instance. backgroundBitmap keeps the last saved
     * rendering until the next save replaces it.
     */
    public static Bitmap backgroundBitmap;
    public static Bitmap backgroundBitmap2;

    public static Canvas canvas;

    public static boolean editEnabled = true;

    public static String imagePath;

    public static Uri imageUri;

    public static String lastImagePath;

    public static String outputPath;

    public static Bitmap sourceBitmap;
    private HorizontalListView bgColorList;
    private HorizontalListView bgGradientList;
    private HorizontalListView collageList;
    public boolean collageOpen = true;
    private GridView colorGrid;
    GridView colorGridView;
    public boolean colorOpen = true;
    private LinearLayout colorPanel;
    public boolean customOpen = true;
    private int currentTab;
    GridView fontListGrid;
    private ImageView frameLayerView;
    private HorizontalListView frameList;
    private ImageView lockIcon;
    public boolean snapToGrid = true;
    public boolean showRulers = true;
    public boolean showBorders = true;
    private ImageView collageButton;
    private ImageView bgColorButton;
    private ImageView bgGradientButton;
    private ImageView bgCustomButton;
    private ImageView alignLeftIcon;
    private ImageView alignCenterIcon;
    private ImageView alignRightIcon;
    private ImageView boldIcon;
    private ImageView italicIcon;

    public static Text_View activeTextView;



    private ImageView highlightBackButton;

    InputMethodManager inputMethodManager;
    private LinearLayout space1Layout;
    private LinearLayout spaceLayout;
    Dialog loadingDialog;
    LinearLayout bottomLayout,headerLayout;
    private GradientAdapter gridAdapter;
    private BackgroundAdapter collageAdapter;
    private StickerAdapter colorAdapter;
    LinearLayout bottomBar;
    ImageView doneButton;
    FrameLayout canvasContainer;
    Sticker_View stickerView;
    ArrayList<View> textViewList;
    ArrayList<View> stickerViewList;
    private SeekBar textSizeSeekBar;
    private SeekBar textAlphaSeekBar;
    private SeekBar shadowSeekBar;
    private SeekBar spacingSeekBar;
    Typeface currentTypeface;
    EditText textInput;
    /**
     * Texture backgrounds; position 0 is the none entry.
     */
    ArrayList<GradientItem> gradientItems;
    /**
     * Colour gradient backgrounds, built the same way as gradientItems.
     */
    ArrayList<GradientItem> collageItems;
    String[] fontFileNames = {"font1.ttf", "font2.ttf", "font3.ttf", "font4.ttf", "font5.ttf", "font6.ttf", "font7.ttf", "font8.ttf", "font9.ttf", "font10.ttf", "font11.ttf", "font12.ttf", "font13.ttf", "font14.ttf", "font15.ttf", "font16.TTF", "font17.ttf", "font20.ttf", "font21.ttf", "font22.ttf", "font23.ttf", "font24.ttf", "font25.ttf", "font26.ttf", "font27.ttf", "font28.ttf", "font29.ttf", "font32.ttf", "font49.ttf", "font50.ttf"};
    public boolean gradientOpen = true;
    /**
     * Passed as the second argument of the background setter for every layout. The first argument
     * is always 0 in applySelectionToCollage. It starts at 0 until it is assigned elsewhere.
     */
    public int selectedIndex2;
    /**
     * Drawable ids of the layout thumbnails for the current collage type. A tapped position in
     * collageList is an index into this list.
     */
    ArrayList<Integer> colorList;
    public static int selectedIndex;

    int selectedStickerIndex = -1;
    /**
     * Created with the field, unlike the other lists, which onCreate assigns. onCreate fills it
     * with sticker1 to sticker80, so index 0 is sticker1 and index 79 is sticker80.
     */
    ArrayList<Integer> stickerIds = new ArrayList<>();

    int selectedPage = 0;

    /**
     * This is the layout code that applySelectionToCollage dispatches on. For group N there are
     * three tiers. N alone maps to Collage_N_1. N*10+1 through N*10+10 map to Collage_N_2 upward.
     * N*100+11 upward map to Collage_N_12 upward. For example, 4 gives Collage_4_1, 41 gives
     * Collage_4_2 and 411 gives Collage_4_12.
     */
    int collageType;
    static int strokeWidth = 80;

    ImageView backgroundIcon;
    private LinearLayout headerLayoutSrc;
    ImageView fontStyleButton;
    ImageView colorButton;
    ImageView captureImage;

    public static int position = 0;
    public static String path;
    public static Bitmap mother = null;
    /**
     * Each panel flag below is true while its panel is closed. A button flips its own flag and
     * sets the others back to true. That keeps at most one panel open, and the next tap on a
     * different button opens that panel instead of closing it.
     */
    public boolean bgColor = true;
    public boolean sticker = true;
    public boolean Space1 = true;
    public boolean Space = true;
    public boolean bgcustom = true;
    LinearLayout fontListLayout;
    ImageView backIcon;
    /**
     * -1 is 0xFFFFFFFF, opaque white, the starting color of the canvas color picker.
     */
    private int bgc = -1;
    FrameLayout frameContainer;
    private HorizontalListView bgList;
    private SeekBar cornerSeekBar;
    private SeekBar rotationSeekBar;
    private SeekBar outerSeekBar;
    private SeekBar innerSeekBar;
    private HorizontalListView listView;

    private void showInterstitialAd() {
        // The ad is shown only once loading has finished. Otherwise the call does nothing.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }


    // Builds the colour picker palette
    private static ArrayList buildColorPalette() {
        ArrayList<Integer> palette = new ArrayList<Integer>();

        // Fully saturated hues
        for (int hue = 0; hue <= 360; hue += 20) {
            palette.add(toHsvColor(hue, 1f, 1f));
        }

        // Adjust pastel levels
        for (int hue = 0; hue <= 360; hue += 20) {
            palette.add(toHsvColor(hue, 0.25f, 1f));
            palette.add(toHsvColor(hue, 0.50f, 1f));
            palette.add(toHsvColor(hue, 0.75f, 1f));
        }

        // Adjust intensity levels
        for (int hue = 0; hue <= 360; hue += 20) {
            palette.add(toHsvColor(hue, 1f, 0.50f));
            palette.add(toHsvColor(hue, 1f, 0.75f));
        }

        // Add grayscale
        for (float value = 0f; value <= 1f; value += 0.10f) {
            palette.add(toHsvColor(0f, 0f, value));
        }

        return palette;
    }
    /**
     * Alpha is fixed at 255, so every palette colour is fully opaque.
     */
    private static int toHsvColor(float hue, float saturation, float value) {
        int alpha = 255;
        float[] hsv = { hue, saturation, value };
        return Color.HSVToColor(alpha, hsv);
    }

    // Renders the view into a new bitmap, measuring and laying it out first if it has no size yet
    public static Bitmap captureView(View view) {

        // A view with no measured height has not been laid out yet, so it is measured and laid out
        // at the origin before drawing. createBitmap throws if the resulting width or height is
        // zero.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(-2, -2);
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            sourceBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(sourceBitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        } else {
            int width = view.getWidth();
            int height = view.getHeight();
            sourceBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(sourceBitmap);
            // Re-laying out at the view's current bounds keeps its position in the parent
            // unchanged.
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        view.draw(canvas);
        return sourceBitmap;
    }

    // Makes the given text view the only one in edit mode
    static void selectTextView(Text_View textView) {
        Text_View previous = Collage_Edit_Activity.activeTextView;
        if (previous != null) {
            previous.setInEdit(false);
        }
        Collage_Edit_Activity.activeTextView = textView;
        textView.setInEdit(true);
    }

    final void loadInterstitialAd() {
        // A load is requested only when no ad is loaded yet, so repeated calls do not restart a
        // finished load.
        if (this.interstitialAd != null && !this.interstitialAd.isAdLoaded()) {
            this.interstitialAd.loadAd();
        }
    }

    // Adds a new sticker to the collage and makes it the one being edited
    static void addSticker(final Collage_Edit_Activity activity, int resId) {
        final Sticker_View view = new Sticker_View(activity);
        view.setImageResource(resId);
        view.setOperationListener(new Sticker_View.OperationListener() {
            @Override
            public void onDeleteClick() {
                // Both the list and the container must drop the view, or the list keeps a
                // reference to a view that is no longer shown.
                activity.stickerViewList.remove(view);
                activity.canvasContainer.removeView(view);
            }

            @Override
            public void onEdit(Sticker_View editedView) {
                if (activity.stickerView != null) {
                    activity.stickerView.setInEdit(false);
                }
                activity.stickerView = editedView;
                activity.stickerView.setInEdit(true);
            }

            @Override
            public void onTop(Sticker_View topView) {
                // A sticker that is already last in the list needs no move.
                int position = activity.stickerViewList.indexOf(topView);
                if (position == activity.stickerViewList.size() - 1) {
                    return;
                }
                View moved = activity.stickerViewList.remove(position);
                // Inserting at size() appends, so the sticker becomes the last entry in the list.
                activity.stickerViewList.add(activity.stickerViewList.size(), moved);
            }
        });
        activity.canvasContainer.addView(view, new RelativeLayout.LayoutParams(-1, -1));
        activity.stickerViewList.add(view);
        Sticker_View current = activity.stickerView;
        if (current != null) {
            current.setInEdit(false);
        }
        activity.stickerView = view;
        view.setInEdit(true);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels
    public static Bitmap cropToContent(Bitmap b) {
        int left = b.getWidth();
        int top = b.getHeight();
        int right = -1;
        int bottom = -1;

        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                // The shift on a signed int copies the sign bit, so the mask is needed to keep
                // alpha in 0..255.
                int alpha = (b.getPixel(x, y) >> 24) & 0xFF;
                if (alpha > 0) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                }
            }
        }

        if (right < left || bottom < top) {
            return null; // fully transparent
        }

        // Bounds are inclusive. For example, opaque columns 3 through 7 give a width of 7 - 3 + 1
        // = 5.
        int width = right - left + 1;
        int height = bottom - top + 1;
        return Bitmap.createBitmap(b, left, top, width, height);
    }

    // Passes the current selection to the fragment of the active collage layout.
    static void applySelectionToCollage(Collage_Edit_Activity activity) {
        // The layout is chosen by the collageType of the given activity, not by the static
        // activeCollage. Each code selects exactly one fragment, looked up by a tag equal to its
        // class's simple name. Only the first matching branch runs, because each one returns. A
        // code that matches no branch does nothing, and that includes the default 0.
        int collageType = activity.collageType;
        // Precondition for every branch: a fragment with exactly this tag must already be in the
        // activity's fragment manager. If findFragmentByTag returns null, the call throws
        // NullPointerException. If the tag is held by a fragment of another class, the cast throws
        // ClassCastException. The tag used when the fragment is added must be the same string as
        // here.
        if (collageType == 1) {
            ((Collage_1_1) activity.getFragmentManager().findFragmentByTag("Collage_1_1")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        // First tier of group 1: code 11 + k maps to Collage_1_(2 + k), so 11 gives Collage_1_2
        // and 19 gives Collage_1_10.
        if (collageType == 11) {
            ((Collage_1_2) activity.getFragmentManager().findFragmentByTag("Collage_1_2")).setBackdrop(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 12) {
            ((Collage_1_3) activity.getFragmentManager().findFragmentByTag("Collage_1_3")).setBackdrop(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 13) {
            ((Collage_1_4) activity.getFragmentManager().findFragmentByTag("Collage_1_4")).setBackdrop(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 14) {
            ((Collage_1_5) activity.getFragmentManager().findFragmentByTag("Collage_1_5")).applyBackground(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 15) {
            ((Collage_1_6) activity.getFragmentManager().findFragmentByTag("Collage_1_6")).applyBackground(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 16) {
            ((Collage_1_7) activity.getFragmentManager().findFragmentByTag("Collage_1_7")).applyBackground(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 17) {
            ((Collage_1_8) activity.getFragmentManager().findFragmentByTag("Collage_1_8")).applyBackground(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 18) {
            ((Collage_1_9) activity.getFragmentManager().findFragmentByTag("Collage_1_9")).applyBackground(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 19) {
            ((Collage_1_10) activity.getFragmentManager().findFragmentByTag("Collage_1_10")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        // Code 20 still belongs to the one-photo group: the ten codes 11 to 20 map to Collage_1_2
        // through Collage_1_11. The tens digit alone does not give the group, so 20 gives
        // Collage_1_11 while 21 gives Collage_2_2.
        if (collageType == 20) {
            ((Collage_1_11) activity.getFragmentManager().findFragmentByTag("Collage_1_11")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        // Third tier of group 1: code 111 + k maps to Collage_1_(12 + k), so 111 gives
        // Collage_1_12 and 118 gives Collage_1_19.
        if (collageType == 111) {
            ((Collage_1_12) activity.getFragmentManager().findFragmentByTag("Collage_1_12")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 112) {
            ((Collage_1_13) activity.getFragmentManager().findFragmentByTag("Collage_1_13")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 113) {
            ((Collage_1_14) activity.getFragmentManager().findFragmentByTag("Collage_1_14")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 114) {
            ((Collage_1_15) activity.getFragmentManager().findFragmentByTag("Collage_1_15")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 115) {
            ((Collage_1_16) activity.getFragmentManager().findFragmentByTag("Collage_1_16")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 116) {
            ((Collage_1_17) activity.getFragmentManager().findFragmentByTag("Collage_1_17")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 117) {
            ((Collage_1_18) activity.getFragmentManager().findFragmentByTag("Collage_1_18")).setBackdrop(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 118) {
            ((Collage_1_19) activity.getFragmentManager().findFragmentByTag("Collage_1_19")).setBackdrop(0, activity.selectedIndex2);
            return;
        }
        // Group 2 has only two tiers: 2 gives Collage_2_1, and 21 to 25 give Collage_2_2 to
        // Collage_2_6. No 2xx code is matched here.
        if (collageType == 2) {
            ((Collage_2_1) activity.getFragmentManager().findFragmentByTag("Collage_2_1")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 21) {
            ((Collage_2_2) activity.getFragmentManager().findFragmentByTag("Collage_2_2")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 22) {
            ((Collage_2_3) activity.getFragmentManager().findFragmentByTag("Collage_2_3")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 23) {
            ((Collage_2_4) activity.getFragmentManager().findFragmentByTag("Collage_2_4")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 24) {
            ((Collage_2_5) activity.getFragmentManager().findFragmentByTag("Collage_2_5")).setBackground(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 25) {
            ((Collage_2_6) activity.getFragmentManager().findFragmentByTag("Collage_2_6")).setBackground(0, activity.selectedIndex2);
            return;
        }
        // Group 3 follows the same three tiers: 3 gives Collage_3_1, 31 to 40 give Collage_3_2 to
        // Collage_3_11, and 311 to 313 give Collage_3_12 to Collage_3_14.
        if (collageType == 3) {
            ((Collage_3_1) activity.getFragmentManager().findFragmentByTag("Collage_3_1")).setBackground(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 31) {
            ((Collage_3_2) activity.getFragmentManager().findFragmentByTag("Collage_3_2")).setBackgroundStyle(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 32) {
            ((Collage_3_3) activity.getFragmentManager().findFragmentByTag("Collage_3_3")).setBackgroundStyle(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 33) {
            ((Collage_3_4) activity.getFragmentManager().findFragmentByTag("Collage_3_4")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 34) {
            ((Collage_3_5) activity.getFragmentManager().findFragmentByTag("Collage_3_5")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 35) {
            ((Collage_3_6) activity.getFragmentManager().findFragmentByTag("Collage_3_6")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 36) {
            ((Collage_3_7) activity.getFragmentManager().findFragmentByTag("Collage_3_7")).applyBackground(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 37) {
            ((Collage_3_8) activity.getFragmentManager().findFragmentByTag("Collage_3_8")).applyBackground(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 38) {
            ((Collage_3_9) activity.getFragmentManager().findFragmentByTag("Collage_3_9")).applyBackground(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 39) {
            ((Collage_3_10) activity.getFragmentManager().findFragmentByTag("Collage_3_10")).setBackground(0, activity.selectedIndex2);
            return;
        }
        // 40 is the last first-tier code of group 3, not the first code of group 4: it gives
        // Collage_3_11.
        if (collageType == 40) {
            ((Collage_3_11) activity.getFragmentManager().findFragmentByTag("Collage_3_11")).setBackgroundStyle(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 311) {
            ((Collage_3_12) activity.getFragmentManager().findFragmentByTag("Collage_3_12")).setBackgroundStyle(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 312) {
            ((Collage_3_13) activity.getFragmentManager().findFragmentByTag("Collage_3_13")).setBackgroundStyle(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 313) {
            ((Collage_3_14) activity.getFragmentManager().findFragmentByTag("Collage_3_14")).setBackgroundStyle(0, activity.selectedIndex2);
            return;
        }
        // Group 4: 4 gives Collage_4_1, 41 to 50 give Collage_4_2 to Collage_4_11, and 411 to 423
        // give Collage_4_12 to Collage_4_24.
        if (collageType == 4) {
            ((Collage_4_1) activity.getFragmentManager().findFragmentByTag("Collage_4_1")).setImageAndColor(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 41) {
            ((Collage_4_2) activity.getFragmentManager().findFragmentByTag("Collage_4_2")).setBackgroundStyle(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 42) {
            ((Collage_4_3) activity.getFragmentManager().findFragmentByTag("Collage_4_3")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 43) {
            ((Collage_4_4) activity.getFragmentManager().findFragmentByTag("Collage_4_4")).setBackground(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 44) {
            ((Collage_4_5) activity.getFragmentManager().findFragmentByTag("Collage_4_5")).setBackground(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 45) {
            ((Collage_4_6) activity.getFragmentManager().findFragmentByTag("Collage_4_6")).setBackground(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 46) {
            ((Collage_4_7) activity.getFragmentManager().findFragmentByTag("Collage_4_7")).setBackgroundImageAndColor(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 47) {
            ((Collage_4_8) activity.getFragmentManager().findFragmentByTag("Collage_4_8")).setBackgroundImageAndColor(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 48) {
            ((Collage_4_9) activity.getFragmentManager().findFragmentByTag("Collage_4_9")).setBackgroundImageAndColor(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 49) {
            ((Collage_4_10) activity.getFragmentManager().findFragmentByTag("Collage_4_10")).setImageAndColor(0, activity.selectedIndex2);
            return;
        }
        // 50 still belongs to group 4 and gives Collage_4_11. Group 5 starts at 5 and 51.
        if (collageType == 50) {
            ((Collage_4_11) activity.getFragmentManager().findFragmentByTag("Collage_4_11")).setImageAndColor(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 411) {
            ((Collage_4_12) activity.getFragmentManager().findFragmentByTag("Collage_4_12")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 412) {
            ((Collage_4_13) activity.getFragmentManager().findFragmentByTag("Collage_4_13")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 413) {
            ((Collage_4_14) activity.getFragmentManager().findFragmentByTag("Collage_4_14")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 414) {
            ((Collage_4_15) activity.getFragmentManager().findFragmentByTag("Collage_4_15")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 415) {
            ((Collage_4_16) activity.getFragmentManager().findFragmentByTag("Collage_4_16")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 416) {
            ((Collage_4_17) activity.getFragmentManager().findFragmentByTag("Collage_4_17")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 417) {
            ((Collage_4_18) activity.getFragmentManager().findFragmentByTag("Collage_4_18")).setBackgroundStyle(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 418) {
            ((Collage_4_19) activity.getFragmentManager().findFragmentByTag("Collage_4_19")).setBackgroundStyle(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 419) {
            ((Collage_4_20) activity.getFragmentManager().findFragmentByTag("Collage_4_20")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 420) {
            ((Collage_4_21) activity.getFragmentManager().findFragmentByTag("Collage_4_21")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 421) {
            ((Collage_4_22) activity.getFragmentManager().findFragmentByTag("Collage_4_22")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 422) {
            ((Collage_4_23) activity.getFragmentManager().findFragmentByTag("Collage_4_23")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 423) {
            ((Collage_4_24) activity.getFragmentManager().findFragmentByTag("Collage_4_24")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 423) {
            ((Collage_4_24) activity.getFragmentManager().findFragmentByTag("Collage_4_24")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        // Group 5: 5 gives Collage_5_1, 51 to 60 give Collage_5_2 to Collage_5_11, and 511 to 515
        // give Collage_5_12 to Collage_5_16.
        if (collageType == 5) {
            ((Collage_5_1) activity.getFragmentManager().findFragmentByTag("Collage_5_1")).setImageAndBackground(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 51) {
            ((Collage_5_2) activity.getFragmentManager().findFragmentByTag("Collage_5_2")).setBackgroundStyle(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 52) {
            ((Collage_5_3) activity.getFragmentManager().findFragmentByTag("Collage_5_3")).setBackgroundStyle(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 53) {
            ((Collage_5_4) activity.getFragmentManager().findFragmentByTag("Collage_5_4")).applyBackground(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 54) {
            ((Collage_5_5) activity.getFragmentManager().findFragmentByTag("Collage_5_5")).applyBackground(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 55) {
            ((Collage_5_6) activity.getFragmentManager().findFragmentByTag("Collage_5_6")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 56) {
            ((Collage_5_7) activity.getFragmentManager().findFragmentByTag("Collage_5_7")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 57) {
            ((Collage_5_8) activity.getFragmentManager().findFragmentByTag("Collage_5_8")).setBackdrop(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 58) {
            ((Collage_5_9) activity.getFragmentManager().findFragmentByTag("Collage_5_9")).setBackdrop(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 59) {
            ((Collage_5_10) activity.getFragmentManager().findFragmentByTag("Collage_5_10")).setImageAndBackground(0, activity.selectedIndex2);
            return;
        }
        // 60 gives Collage_5_11 and is not part of group 6.
        if (collageType == 60) {
            ((Collage_5_11) activity.getFragmentManager().findFragmentByTag("Collage_5_11")).setBackdrop(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 511) {
            ((Collage_5_12) activity.getFragmentManager().findFragmentByTag("Collage_5_12")).setBackdrop(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 512) {
            ((Collage_5_13) activity.getFragmentManager().findFragmentByTag("Collage_5_13")).applyBackground(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 513) {
            ((Collage_5_14) activity.getFragmentManager().findFragmentByTag("Collage_5_14")).applyBackground(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 514) {
            ((Collage_5_15) activity.getFragmentManager().findFragmentByTag("Collage_5_15")).setBackground(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 515) {
            ((Collage_5_16) activity.getFragmentManager().findFragmentByTag("Collage_5_16")).setBackground(0, activity.selectedIndex2);
            return;
        }
        // Group 6: 6 gives Collage_6_1, 61 to 70 give Collage_6_2 to Collage_6_11, and 611 to 617
        // give Collage_6_12 to Collage_6_18.
        if (collageType == 6) {
            ((Collage_6_1) activity.getFragmentManager().findFragmentByTag("Collage_6_1")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 61) {
            ((Collage_6_2) activity.getFragmentManager().findFragmentByTag("Collage_6_2")).setBackgroundResourceAndColor(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 62) {
            ((Collage_6_3) activity.getFragmentManager().findFragmentByTag("Collage_6_3")).setBackgroundResourceAndColor(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 63) {
            ((Collage_6_4) activity.getFragmentManager().findFragmentByTag("Collage_6_4")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 64) {
            ((Collage_6_5) activity.getFragmentManager().findFragmentByTag("Collage_6_5")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 65) {
            ((Collage_6_6) activity.getFragmentManager().findFragmentByTag("Collage_6_6")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 66) {
            ((Collage_6_7) activity.getFragmentManager().findFragmentByTag("Collage_6_7")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 67) {
            ((Collage_6_8) activity.getFragmentManager().findFragmentByTag("Collage_6_8")).applyBackground(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 68) {
            ((Collage_6_9) activity.getFragmentManager().findFragmentByTag("Collage_6_9")).applyBackground(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 69) {
            ((Collage_6_10) activity.getFragmentManager().findFragmentByTag("Collage_6_10")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        // 70 gives Collage_6_11. Group 7 first-tier codes start at 71.
        if (collageType == 70) {
            ((Collage_6_11) activity.getFragmentManager().findFragmentByTag("Collage_6_11")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 611) {
            ((Collage_6_12) activity.getFragmentManager().findFragmentByTag("Collage_6_12")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 612) {
            ((Collage_6_13) activity.getFragmentManager().findFragmentByTag("Collage_6_13")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 613) {
            ((Collage_6_14) activity.getFragmentManager().findFragmentByTag("Collage_6_14")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 614) {
            ((Collage_6_15) activity.getFragmentManager().findFragmentByTag("Collage_6_15")).applyBackground(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 615) {
            ((Collage_6_16) activity.getFragmentManager().findFragmentByTag("Collage_6_16")).applyBackground(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 616) {
            ((Collage_6_17) activity.getFragmentManager().findFragmentByTag("Collage_6_17")).setBackground(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 617) {
            ((Collage_6_18) activity.getFragmentManager().findFragmentByTag("Collage_6_18")).setBackground(0, activity.selectedIndex2);
            return;
        }
        // Groups 7, 8 and 9 have no third tier. Each has its single-digit code plus seven
        // two-digit codes, for example 71 to 77 giving Collage_7_2 to Collage_7_8.
        if (collageType == 7) {
            ((Collage_7_1) activity.getFragmentManager().findFragmentByTag("Collage_7_1")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 71) {
            ((Collage_7_2) activity.getFragmentManager().findFragmentByTag("Collage_7_2")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 72) {
            ((Collage_7_3) activity.getFragmentManager().findFragmentByTag("Collage_7_3")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 73) {
            ((Collage_7_4) activity.getFragmentManager().findFragmentByTag("Collage_7_4")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 74) {
            ((Collage_7_5) activity.getFragmentManager().findFragmentByTag("Collage_7_5")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 75) {
            ((Collage_7_6) activity.getFragmentManager().findFragmentByTag("Collage_7_6")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 76) {
            ((Collage_7_7) activity.getFragmentManager().findFragmentByTag("Collage_7_7")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 77) {
            ((Collage_7_8) activity.getFragmentManager().findFragmentByTag("Collage_7_8")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        // Group 8: 8 gives Collage_8_1, and 81 to 87 give Collage_8_2 to Collage_8_8.
        if (collageType == 8) {
            ((Collage_8_1) activity.getFragmentManager().findFragmentByTag("Collage_8_1")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 81) {
            ((Collage_8_2) activity.getFragmentManager().findFragmentByTag("Collage_8_2")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 82) {
            ((Collage_8_3) activity.getFragmentManager().findFragmentByTag("Collage_8_3")).setBackgroundStyle(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 83) {
            ((Collage_8_4) activity.getFragmentManager().findFragmentByTag("Collage_8_4")).setBackgroundStyle(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 84) {
            ((Collage_8_5) activity.getFragmentManager().findFragmentByTag("Collage_8_5")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 85) {
            ((Collage_8_6) activity.getFragmentManager().findFragmentByTag("Collage_8_6")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 86) {
            ((Collage_8_7) activity.getFragmentManager().findFragmentByTag("Collage_8_7")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 87) {
            ((Collage_8_8) activity.getFragmentManager().findFragmentByTag("Collage_8_8")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        // Group 9: 9 gives Collage_9_1, and 91 to 97 give Collage_9_2 to Collage_9_8.
        if (collageType == 9) {
            ((Collage_9_1) activity.getFragmentManager().findFragmentByTag("Collage_9_1")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 91) {
            ((Collage_9_2) activity.getFragmentManager().findFragmentByTag("Collage_9_2")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 92) {
            ((Collage_9_3) activity.getFragmentManager().findFragmentByTag("Collage_9_3")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 93) {
            ((Collage_9_4) activity.getFragmentManager().findFragmentByTag("Collage_9_4")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 94) {
            ((Collage_9_5) activity.getFragmentManager().findFragmentByTag("Collage_9_5")).setBackgroundImageAndColor(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 95) {
            ((Collage_9_6) activity.getFragmentManager().findFragmentByTag("Collage_9_6")).setBackgroundImageAndColor(0, activity.selectedIndex2);
            return;
        }
        if (collageType == 96) {
            ((Collage_9_7) activity.getFragmentManager().findFragmentByTag("Collage_9_7")).setBackgroundImage(0, activity.selectedIndex2);
            return;
        }
        // This is the last branch, so the method ends here whether or not the code matched. Codes
        // such as 10, 26 or 98 fall through every branch with no effect.
        if (collageType == 97) {
            ((Collage_9_8) activity.getFragmentManager().findFragmentByTag("Collage_9_8")).setBackgroundImage(0, activity.selectedIndex2);
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_save:
                // Takes the sticker and text label out of edit mode before rendering, so they are
                // drawn in their non-edit state. Only the most recently added sticker and label
                // are reachable through these fields.
                if(stickerView != null)
                    stickerView.setInEdit(false);
                if(activeTextView != null)
                    activeTextView.setInEdit(false);
                bgList.setVisibility(View.GONE);
                bgGradientList.setVisibility(View.GONE);
                spaceLayout.setVisibility(View.GONE);
                space1Layout.setVisibility(View.GONE);
                collageList.setVisibility(View.GONE);
                frameList.setVisibility(View.GONE);
                colorPanel.setVisibility(View.GONE);
                bgcustom = true;
                gradientOpen = true;
                Space = true;
                bgColor = true;
                collageOpen = true;
                sticker = true;
                Space1 = true;
                canvasContainer.setDrawingCacheEnabled(true);
                // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 1080 container needs about 4.7
                // MB. createBitmap throws if the container has not been laid out yet and its width
                // or height is 0.
                Bitmap bitmap = Bitmap.createBitmap(canvasContainer.getWidth(), canvasContainer.getHeight(), Bitmap.Config.ARGB_8888);
                // Drawing onto a fresh canvas captures the container's background and every child
                // view added to it, including stickers and text labels.
                canvasContainer.draw(new Canvas(bitmap));
                backgroundBitmap = bitmap;
                Bitmap bitmap2 = backgroundBitmap;
                OutputStream fOut = null;
                File sdCard = Environment.getExternalStorageDirectory();
                File dir = new File(sdCard.getAbsolutePath() + "/" + CreationStore.folderName);
                dir.mkdirs();
                // The name has one-second resolution. Two saves within the same second get the
                // same name, and the second write replaces the first file.
                String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpeg";
                final File file = new File(dir, fileName);
                File from = file;
                file.renameTo(from);
                // Both paths are set before the write is attempted, so they hold the new name even
                // when writing fails below.
                outputPath = path = sdCard.getAbsolutePath() + "/" + CreationStore.folderName + "/" + fileName;
                try {
                    fOut = new FileOutputStream(file);
                    // JPEG stores no alpha channel, so transparent areas of the container do not
                    // stay transparent in the file. Quality 100 is the least compression.
                    bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    // The media scan is requested only after a successful write, so gallery apps
                    // can list the new image.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                } catch (Exception e) {
                    // On failure the stack trace is printed and the toast and the share screen
                    // below are skipped.
                    e.printStackTrace();
                    return;
                }
                Toast.makeText(getApplicationContext(), "Image Save", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, Share_Activity.class);
                startActivity(intent);
                showInterstitialAd();
                break;
            case R.id.iv_Sticker:
                final Dialog dialog1 = new android.app.Dialog(this, android.R.style.Theme_Translucent);
                // 1 is Window.FEATURE_NO_TITLE. The -1 sizes below are MATCH_PARENT and
                // ColorDrawable(0) is fully transparent, so the picker covers the whole screen
                // over a see-through background.
                dialog1.requestWindowFeature(1);
                dialog1.setContentView(R.layout.sticker_dialog);
                dialog1.getWindow().setLayout(-1, -1);
                dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog1.setCanceledOnTouchOutside(true);
                ImageView img = dialog1.findViewById(R.id.back_dialog);
                img.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        dialog1.dismiss();
                    }
                });
                colorAdapter = new StickerAdapter(getApplicationContext(), stickerIds);
                GridView gv = dialog1.findViewById(R.id.gridStickerList);
                gv.setAdapter(colorAdapter);
                gv.setOnItemClickListener(new StickerPickListener(this, dialog1));
                dialog1.show();
                // every fifth opening of the sticker picker
                selectedIndex++;
                if (selectedIndex == 5) {
                    showInterstitialAd();
                    selectedIndex = 0;
                }
                // Toggles the sticker panel. Both branches keep the header visible and hide every
                // other panel.
                if (sticker) {
                    sticker = false;
                    colorPanel.setVisibility(View.VISIBLE);
                    bgColor = true;
                    Space1 = true;
                    bgcustom = true;
                    gradientOpen = true;
                    Space = true;
                    collageOpen = true;
                    headerLayout.setVisibility(View.VISIBLE);
                    frameList.setVisibility(View.GONE);
                    space1Layout.setVisibility(View.GONE);
                    collageList.setVisibility(View.GONE);
                    spaceLayout.setVisibility(View.GONE);
                    bgGradientList.setVisibility(View.GONE);
                    bgList.setVisibility(View.GONE);
                } else {
                    sticker = true;
                    colorPanel.setVisibility(View.GONE);
                    bgColor = true;
                    Space1 = true;
                    bgcustom = true;
                    gradientOpen = true;
                    Space = true;
                    headerLayout.setVisibility(View.VISIBLE);
                    collageOpen = true;
                    frameList.setVisibility(View.GONE);
                    space1Layout.setVisibility(View.GONE);
                    collageList.setVisibility(View.GONE);
                    spaceLayout.setVisibility(View.GONE);
                    bgGradientList.setVisibility(View.GONE);
                    bgList.setVisibility(View.GONE);
                }
                return;
            case R.id.HlBack:
                break;
            case R.id.iv_Back:
                finish();
                return;
            case R.id.iv_Text:
                loadingDialog = new Dialog(this);
                loadingDialog.requestWindowFeature(1);
                loadingDialog.setContentView(R.layout.activity_add_text);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // "input_method" is Context.INPUT_METHOD_SERVICE. 2 is SHOW_FORCED, so the
                // keyboard opens together with the text dialog.
                inputMethodManager = (InputMethodManager) getSystemService("input_method");
                inputMethodManager.toggleSoftInput(2, 0);
                textInput = loadingDialog.findViewById(R.id.edittext);
                textInput.requestFocus();
                final TextView textView = loadingDialog.findViewById(R.id.txtEnteredText);
                fontListLayout = loadingDialog.findViewById(R.id.lyfontlist);
                fontListLayout.setVisibility(View.GONE);
                colorGrid = loadingDialog.findViewById(R.id.gvfontlist);
                colorGrid.setAdapter(new FontStyleAdapter(this, fontFileNames));
                colorGrid.setOnItemClickListener(new FontPickListener(this, textView));
                bottomBar = loadingDialog.findViewById(R.id.lycolorlist);
                bottomBar.setVisibility(View.GONE);
                colorGridView = loadingDialog.findViewById(R.id.gvcolorlist);
                final ArrayList<Integer> palette = buildColorPalette();
                colorGridView.setAdapter(new TextColorAdapter(this, this, palette, palette));
                colorGridView.setOnItemClickListener(new TextColorPickListener(this, textView));
                backIcon = loadingDialog.findViewById(R.id.iv_keyboard);
                // The keyboard icon hides both the font and color panels. The font and color
                // buttons each show their own panel and hide the other, so at most one of the two
                // is visible.
                backIcon.setOnClickListener(new KeyboardClickListener(this));
                fontStyleButton = loadingDialog.findViewById(R.id.iv_fontstyle);
                fontStyleButton.setOnClickListener(new FontPanelClickListener(this));
                colorButton = loadingDialog.findViewById(R.id.iv_color);
                colorButton.setOnClickListener(new ColorPanelClickListener(this));
                backgroundIcon = loadingDialog.findViewById(R.id.iv_gravity);
                backgroundIcon.setOnClickListener(new AlignmentClickListener(this, textView));
                doneButton = loadingDialog.findViewById(R.id.iv_done);
                // The drawing cache has to be enabled before getDrawingCache is called in the done
                // handler below.
                textView.setDrawingCacheEnabled(true);
                doneButton.setOnClickListener(new TextDoneListener(this, textView));

                loadingDialog.show();
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                Window window = loadingDialog.getWindow();
                layoutParams.copyFrom(window.getAttributes());
                // -1 is MATCH_PARENT, so the text dialog fills the screen. These attributes are
                // applied after show().
                layoutParams.width = -1;
                layoutParams.height = -1;
                window.setAttributes(layoutParams);
                bgColor = true;
                Space1 = true;
                bgcustom = true;
                gradientOpen = true;
                Space = true;
                collageOpen = true;
                sticker = true;
                frameList.setVisibility(View.GONE);
                space1Layout.setVisibility(View.GONE);
                collageList.setVisibility(View.GONE);
                spaceLayout.setVisibility(View.GONE);
                bgGradientList.setVisibility(View.GONE);
                headerLayout.setVisibility(View.VISIBLE);
                bgList.setVisibility(View.GONE);
                colorPanel.setVisibility(View.GONE);
                return;
            case R.id.iv_collage:
                if (collageOpen) {
                    collageOpen = false;
                    bgcustom = true;
                    gradientOpen = true;
                    Space = true;
                    bgColor = true;
                    sticker = true;
                    Space1 = true;
                    headerLayout.setVisibility(View.VISIBLE);
                    collageList.setVisibility(View.VISIBLE);
                    spaceLayout.setVisibility(View.GONE);
                    space1Layout.setVisibility(View.GONE);
                    bgGradientList.setVisibility(View.GONE);
                    bgList.setVisibility(View.GONE);
                    frameList.setVisibility(View.GONE);
                    colorPanel.setVisibility(View.GONE);
                } else {
                    collageOpen = true;
                    bgcustom = true;
                    gradientOpen = true;
                    sticker = true;
                    Space = true;
                    Space1 = true;
                    bgColor = true;
                    headerLayout.setVisibility(View.VISIBLE);
                    collageList.setVisibility(View.GONE);
                    spaceLayout.setVisibility(View.GONE);
                    space1Layout.setVisibility(View.GONE);
                    bgGradientList.setVisibility(View.GONE);
                    bgList.setVisibility(View.GONE);
                    frameList.setVisibility(View.GONE);
                    colorPanel.setVisibility(View.GONE);
                }
                return;
            case R.id.iv_bgGradient:
                if (gradientOpen) {
                    gradientOpen = false;
                    bgcustom = true;
                    Space = true;
                    collageOpen = true;
                    bgColor = true;
                    Space1 = true;
                    sticker = true;
                    headerLayout.setVisibility(View.VISIBLE);
                    bgGradientList.setVisibility(View.VISIBLE);
                    bgList.setVisibility(View.GONE);
                    collageList.setVisibility(View.GONE);
                    spaceLayout.setVisibility(View.GONE);
                    frameList.setVisibility(View.GONE);
                    space1Layout.setVisibility(View.GONE);
                    colorPanel.setVisibility(View.GONE);
                    // A new adapter and click listener are set each time this panel opens.
                    gridAdapter = new GradientAdapter(this, gradientItems);
                    bgGradientList.setAdapter(gridAdapter);
                    bgGradientList.setOnItemClickListener(new ItemClickListener(this));
                } else {
                    gradientOpen = true;
                    bgcustom = true;
                    Space = true;
                    collageOpen = true;
                    Space1 = true;
                    sticker = true;
                    bgColor = true;
                    // Closing this panel also hides the header, while every other button leaves
                    // the header visible.
                    headerLayout.setVisibility(View.GONE);
                    bgGradientList.setVisibility(View.GONE);
                    bgList.setVisibility(View.GONE);
                    collageList.setVisibility(View.GONE);
                    space1Layout.setVisibility(View.GONE);
                    frameList.setVisibility(View.GONE);
                    spaceLayout.setVisibility(View.GONE);
                    colorPanel.setVisibility(View.GONE);
                }
                return;
            case R.id.iv_bgcustom:
                if (bgcustom) {
                    bgcustom = false;
                    gradientOpen = true;
                    Space = true;
                    sticker = true;
                    bgColor = true;
                    collageOpen = true;
                    Space1 = true;
                    headerLayout.setVisibility(View.VISIBLE);
                    bgList.setVisibility(View.VISIBLE);
                    collageList.setVisibility(View.GONE);
                    bgGradientList.setVisibility(View.GONE);
                    spaceLayout.setVisibility(View.GONE);
                    frameList.setVisibility(View.GONE);
                    space1Layout.setVisibility(View.GONE);
                    colorPanel.setVisibility(View.GONE);
                    // Same as the gradient panel, but filled from collageItems.
                    gridAdapter = new GradientAdapter(this, collageItems);
                    bgList.setAdapter(gridAdapter);
                    bgList.setOnItemClickListener(new CollageItemClickListener(this));
                } else {
                    bgcustom = true;
                    gradientOpen = true;
                    Space = true;
                    collageOpen = true;
                    bgColor = true;
                    Space1 = true;
                    sticker = true;
                    headerLayout.setVisibility(View.VISIBLE);
                    bgList.setVisibility(View.GONE);
                    collageList.setVisibility(View.GONE);
                    bgGradientList.setVisibility(View.GONE);
                    spaceLayout.setVisibility(View.GONE);
                    frameList.setVisibility(View.GONE);
                    space1Layout.setVisibility(View.GONE);
                    colorPanel.setVisibility(View.GONE);
                }
                return;
            case R.id.iv_bgcolor:
                ColorDialogBuilder builder = ColorDialogBuilder.with(this).initialColor(bgc).wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12);
                OnColorChangedListener colorChangedListener = new OnColorChangedListener() {
                    public void onColorChanged(int selectedColor) {
                        canvasContainer.setBackgroundColor(selectedColor);
                    }
                };
                builder.pickerView.addOnColorChangedListener(colorChangedListener);
                ColorDialogBuilder dialogBuilder = builder.setPositiveButton("ok", new ColorPickerClickListener() {
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        // Stores the confirmed color so the picker opens at it next time. The
                        // cancel handler leaves bgc as it was.
                        bgc = selectedColor;
                        canvasContainer.setBackgroundColor(selectedColor);
                        new BackgroundColorListener(Collage_Edit_Activity.this).onColorSelected(selectedColor, allColors);
                    }
                }).setNegativeButton("cancel", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                // The color edit field is turned on here and given the primary color before the
                // dialog is built.
                dialogBuilder.colorEditVisible = true;
                int editTextColor = getResources().getColor(R.color.colorPrimary);
                dialogBuilder.pickerView.setColorEditTextColor(editTextColor);
                dialogBuilder.build().show();
                bgList.setVisibility(View.GONE);
                bgGradientList.setVisibility(View.GONE);
                spaceLayout.setVisibility(View.GONE);
                space1Layout.setVisibility(View.GONE);
                collageList.setVisibility(View.GONE);
                bgcustom = true;
                gradientOpen = true;
                Space = true;
                bgColor = true;
                collageOpen = true;
                sticker = true;
                headerLayout.setVisibility(View.VISIBLE);
                frameList.setVisibility(View.GONE);
                colorPanel.setVisibility(View.GONE);
                Space1 = true;
                return;
            case R.id.iv_Space1:

                if (Space1) {
                    Space1 = false;
                    bgcustom = true;
                    gradientOpen = true;
                    Space = true;
                    collageOpen = true;
                    bgColor = true;
                    headerLayout.setVisibility(View.VISIBLE);
                    space1Layout.setVisibility(View.VISIBLE);
                    collageList.setVisibility(View.GONE);
                    spaceLayout.setVisibility(View.GONE);
                    bgGradientList.setVisibility(View.GONE);
                    frameList.setVisibility(View.GONE);
                    bgList.setVisibility(View.GONE);
                    colorPanel.setVisibility(View.GONE);
                } else {
                    Space1 = true;
                    bgcustom = true;
                    gradientOpen = true;
                    sticker = true;
                    Space = true;
                    collageOpen = true;
                    bgColor = true;
                    headerLayout.setVisibility(View.VISIBLE);
                    space1Layout.setVisibility(View.GONE);
                    collageList.setVisibility(View.GONE);
                    spaceLayout.setVisibility(View.GONE);
                    frameList.setVisibility(View.GONE);
                    bgGradientList.setVisibility(View.GONE);
                    bgList.setVisibility(View.GONE);
                    colorPanel.setVisibility(View.GONE);
                }
                return;
            case R.id.iv_Space:

                if (Space) {
                    Space = false;
                    bgcustom = true;
                    gradientOpen = true;
                    collageOpen = true;
                    bgColor = true;
                    Space1 = true;
                    sticker = true;
                    headerLayout.setVisibility(View.VISIBLE);
                    spaceLayout.setVisibility(View.VISIBLE);
                    collageList.setVisibility(View.GONE);
                    space1Layout.setVisibility(View.GONE);
                    bgGradientList.setVisibility(View.GONE);
                    bgList.setVisibility(View.GONE);
                    frameList.setVisibility(View.GONE);
                    colorPanel.setVisibility(View.GONE);
                } else {
                    Space = true;
                    bgcustom = true;
                    gradientOpen = true;
                    collageOpen = true;
                    Space1 = true;
                    bgColor = true;
                    sticker = true;
                    headerLayout.setVisibility(View.VISIBLE);
                    spaceLayout.setVisibility(View.GONE);
                    space1Layout.setVisibility(View.GONE);
                    collageList.setVisibility(View.GONE);
                    bgGradientList.setVisibility(View.GONE);
                    bgList.setVisibility(View.GONE);
                    frameList.setVisibility(View.GONE);
                    colorPanel.setVisibility(View.GONE);
                }
                return;
            default:
                return;
        }
        // Only the save and HlBack cases break out of the switch and reach this line. Every other
        // case returns, so those buttons leave the bottom layout as it was.
        bottomLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_collage_edit);

        // Banner Ad
        AdView adView = new AdView(this, getString(R.string.banner_fb4), AdSize.BANNER_HEIGHT_50);
        // The banner is created in code and added here, so this container must exist in
        // activity_collage_edit.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container4);
        adContainer.addView(adView);

        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {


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
        // Request an ad
        adView.loadAd();

        // Load an interstitial ad.
        // Load FaceBook interstitial Ad
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_fb3));
        // The listener is attached before loadInterstitialAd is called, so it is in place for the
        // first load.
        interstitialAd.setAdListener(new InterstitialReloadListener(this));

        loadInterstitialAd();
        headerLayout = (LinearLayout) findViewById(R.id.ll_Header);
        // Bound to iv_save; this activity's onClick handles the tap.
        lockIcon = (ImageView) findViewById(R.id.iv_save);
        lockIcon.setOnClickListener(this);

        // Bound to iv_Back, whatever the field name says.
        alignLeftIcon = (ImageView) findViewById(R.id.iv_Back);
        alignLeftIcon.setOnClickListener(this);
        // Touches that reach the main frame itself go to ClearEditTouchListener, which takes any
        // sticker or text out of edit mode.
        canvasContainer = (FrameLayout) findViewById(R.id.FlMainFrame);
        /*Clear edit mode if anything is in edit mode when clicked on bg*/
        canvasContainer.setOnTouchListener(new ClearEditTouchListener());
        collageButton = (ImageView) findViewById(R.id.iv_collage);
        collageButton.setOnClickListener(this);
        // The fragment transactions below add the chosen collage into this same container id, so
        // the collage is drawn inside this frame.
        frameContainer = (FrameLayout) findViewById(R.id.iv_frm);
        bgColorButton = (ImageView) findViewById(R.id.iv_bgcolor);
        bgColorButton.setOnClickListener(this);
        bgCustomButton = (ImageView) findViewById(R.id.iv_bgcustom);
        bgCustomButton.setOnClickListener(this);
        bgList = (HorizontalListView) findViewById(R.id.hlv_Bg);
        bgGradientButton = (ImageView) findViewById(R.id.iv_bgGradient);
        bgGradientButton.setOnClickListener(this);
        bgGradientList = (HorizontalListView) findViewById(R.id.hlv_BgGradiebt);
        alignCenterIcon = (ImageView) findViewById(R.id.iv_Space);
        alignCenterIcon.setOnClickListener(this);
        cornerSeekBar = (SeekBar) findViewById(R.id.seekbarCornor);
        rotationSeekBar = (SeekBar) findViewById(R.id.seekbarRotation);
        spaceLayout = (LinearLayout) findViewById(R.id.llspace);
        alignRightIcon = (ImageView) findViewById(R.id.iv_Space1);
        alignRightIcon.setOnClickListener(this);
        outerSeekBar = (SeekBar) findViewById(R.id.seekbarouter);
        innerSeekBar = (SeekBar) findViewById(R.id.seekbarIner);
        space1Layout = (LinearLayout) findViewById(R.id.llspace1);
        collageList = (HorizontalListView) findViewById(R.id.hlv_Collage_1);
        frameList = (HorizontalListView) findViewById(R.id.hlv_Frame);
        frameLayerView = (ImageView) findViewById(R.id.Iv_FrameLayer);
        // Bound to iv_Text.
        italicIcon = (ImageView) findViewById(R.id.iv_Text);
        italicIcon.setOnClickListener(this);
        // Bound to iv_Sticker.
        boldIcon = (ImageView) findViewById(R.id.iv_Sticker);
        boldIcon.setOnClickListener(this);
        // Bound to HLSticker, and the next two fields to the sticker containers, whatever their
        // names say.
        fontListGrid = (GridView) findViewById(R.id.HLSticker);
        colorPanel = (LinearLayout) findViewById(R.id.llMainSticker);
        bottomLayout = (LinearLayout) findViewById(R.id.llHLSticker);
        highlightBackButton = (ImageView) findViewById(R.id.HlBack);
        highlightBackButton.setOnClickListener(this);
        /*Initializing Seek Bar Listeners and setting Change listener*/
        cornerSeekBar.setOnSeekBarChangeListener(new CornerRadiusSeekListener());
        // Every seek bar listener is set only after all views are found, so a handler never meets
        // an unbound field from this list.
        rotationSeekBar.setOnSeekBarChangeListener(new RotationSeekListener());
        outerSeekBar.setOnSeekBarChangeListener(new CollageMarginSeekListener());
        innerSeekBar.setOnSeekBarChangeListener(new InnerMarginListener());
        // Created empty before any handler can add to them.
        stickerViewList = new ArrayList<>();
        textViewList = new ArrayList<>();
        /*Initializing Collage List based on Collage Type Selected*/
        if (Image_Picker_Activity.selectedCount == 1) {
            // commit() is asynchronous. The fragment is attached only when the fragment manager
            // runs the transaction, so it is not yet in iv_frm when onCreate returns. The tag
            // names it within the fragment manager. Only one branch of this chain runs, so at most
            // one collage fragment is added here. If selectedCount is outside 1 to 9, none is
            // added, collageType stays 0, and colorList and collageAdapter stay null.
            getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_1(), "Collage_1_1")
                    .commit();
            collageType = 1;
            colorList = new ArrayList<>();
            // Nineteen thumbnails: positions 0 to 18 are shape1 to shape19.
            colorList.add(R.drawable.single_image_shape1_thumb);
            colorList.add(R.drawable.single_image_shape2_thumb);
            colorList.add(R.drawable.single_image_shape3_thumb);
            colorList.add(R.drawable.single_image_shape4_thumb);
            colorList.add(R.drawable.single_image_shape5_thumb);
            colorList.add(R.drawable.single_image_shape6_thumb);
            colorList.add(R.drawable.single_image_shape7_thumb);
            colorList.add(R.drawable.single_image_shape8_thumb);
            colorList.add(R.drawable.single_image_shape9_thumb);
            colorList.add(R.drawable.single_image_shape10_thumb);
            colorList.add(R.drawable.single_image_shape11_thumb);
            colorList.add(R.drawable.single_image_shape12_thumb);
            colorList.add(R.drawable.single_image_shape13_thumb);
            colorList.add(R.drawable.single_image_shape14_thumb);
            colorList.add(R.drawable.single_image_shape15_thumb);
            colorList.add(R.drawable.single_image_shape16_thumb);
            colorList.add(R.drawable.single_image_shape17_thumb);
            colorList.add(R.drawable.single_image_shape18_thumb);
            colorList.add(R.drawable.single_image_shape19_thumb);
            collageAdapter = new BackgroundAdapter(this, colorList);
            collageList.setAdapter(collageAdapter);
            collageList.setOnItemClickListener(new Collage1ItemClickListener(this));

        } else if (Image_Picker_Activity.selectedCount == 2) {
            getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_2_1(), "Collage_2_1").commit();
            collageType = 2;
            colorList = new ArrayList<>();
            // Six thumbnails: positions 0 to 5 are collage_2_1 to collage_2_6.
            colorList.add(R.drawable.collage_2_1);
            colorList.add(R.drawable.collage_2_2);
            colorList.add(R.drawable.collage_2_3);
            colorList.add(R.drawable.collage_2_4);
            colorList.add(R.drawable.collage_2_5);
            colorList.add(R.drawable.collage_2_6);
            collageAdapter = new BackgroundAdapter(this, colorList);
            collageList.setAdapter(collageAdapter);
            collageList.setOnItemClickListener(new Collage2ItemClickListener(this));
        } else if (Image_Picker_Activity.selectedCount == 3) {
            getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_3_1(), "Collage_3_1").commit();
            collageType = 3;
            colorList = new ArrayList<>();
            // Fourteen thumbnails: positions 0 to 13 are collage_3_1 to collage_3_14.
            colorList.add(R.drawable.collage_3_1);
            colorList.add(R.drawable.collage_3_2);
            colorList.add(R.drawable.collage_3_3);
            colorList.add(R.drawable.collage_3_4);
            colorList.add(R.drawable.collage_3_5);
            colorList.add(R.drawable.collage_3_6);
            colorList.add(R.drawable.collage_3_7);
            colorList.add(R.drawable.collage_3_8);
            colorList.add(R.drawable.collage_3_9);
            colorList.add(R.drawable.collage_3_10);
            colorList.add(R.drawable.collage_3_11);
            colorList.add(R.drawable.collage_3_12);
            colorList.add(R.drawable.collage_3_13);
            colorList.add(R.drawable.collage_3_14);
            collageAdapter = new BackgroundAdapter(this, colorList);
            collageList.setAdapter(collageAdapter);
            collageList.setOnItemClickListener(new Collage3ItemClickListener(this));
        } else if (Image_Picker_Activity.selectedCount == 4) {
            getFragmentManager().beginTransaction()
                    .add(R.id.iv_frm, new Collage_4_1(), "Collage_4_1").commit();
            collageType = 4;
            colorList = new ArrayList<>();
            // Twenty-four thumbnails.
            colorList.add(R.drawable.collage_4_1);
            colorList.add(R.drawable.collage_4_2);
            colorList.add(R.drawable.collage_4_3);
            colorList.add(R.drawable.collage_4_4);
            colorList.add(R.drawable.collage_4_5);
            colorList.add(R.drawable.collage_4_6);
            colorList.add(R.drawable.collage_4_7);
            colorList.add(R.drawable.collage_4_8);
            colorList.add(R.drawable.collage_4_9);
            colorList.add(R.drawable.collage_4_10);
            colorList.add(R.drawable.collage_4_11);
            colorList.add(R.drawable.collage_4_12);
            colorList.add(R.drawable.collage_4_13);
            colorList.add(R.drawable.collage_4_14);
            colorList.add(R.drawable.collage_4_15);
            colorList.add(R.drawable.collage_4_16);
            colorList.add(R.drawable.collage_4_17);
            colorList.add(R.drawable.collage_4_18);
            colorList.add(R.drawable.collage_4_19);
            colorList.add(R.drawable.collage_4_20);
            colorList.add(R.drawable.collage_4_21);
            colorList.add(R.drawable.collage_4_22);
            colorList.add(R.drawable.collage_4_23);
            // The last entry is collage_4_28. Position 23 shows collage_4_28, while positions 0 to
            // 22 are collage_4_1 to collage_4_23, so the file number matches position plus one
            // only up to 22.
            colorList.add(R.drawable.collage_4_28);
            collageAdapter = new BackgroundAdapter(this, colorList);
            collageList.setAdapter(collageAdapter);
            collageList.setOnItemClickListener(new Collage4ItemClickListener(this));
        } else if (Image_Picker_Activity.selectedCount == 5) {
            getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_5_1(), "Collage_5_1").commit();
            collageType = 5;
            colorList = new ArrayList<>();
            // Sixteen thumbnails: positions 0 to 15 are collage_5_1 to collage_5_16.
            colorList.add(R.drawable.collage_5_1);
            colorList.add(R.drawable.collage_5_2);
            colorList.add(R.drawable.collage_5_3);
            colorList.add(R.drawable.collage_5_4);
            colorList.add(R.drawable.collage_5_5);
            colorList.add(R.drawable.collage_5_6);
            colorList.add(R.drawable.collage_5_7);
            colorList.add(R.drawable.collage_5_8);
            colorList.add(R.drawable.collage_5_9);
            colorList.add(R.drawable.collage_5_10);
            colorList.add(R.drawable.collage_5_11);
            colorList.add(R.drawable.collage_5_12);
            colorList.add(R.drawable.collage_5_13);
            colorList.add(R.drawable.collage_5_14);
            colorList.add(R.drawable.collage_5_15);
            colorList.add(R.drawable.collage_5_16);
            collageAdapter = new BackgroundAdapter(this, colorList);
            collageList.setAdapter(collageAdapter);
            collageList.setOnItemClickListener(new Collage5ItemClickListener(this));
        } else if (Image_Picker_Activity.selectedCount == 6) {
            getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_1(), "Collage_6_1").commit();
            collageType = 6;
            colorList = new ArrayList<>();
            // Eighteen thumbnails: positions 0 to 17 are collage_6_1 to collage_6_18.
            colorList.add(R.drawable.collage_6_1);
            colorList.add(R.drawable.collage_6_2);
            colorList.add(R.drawable.collage_6_3);
            colorList.add(R.drawable.collage_6_4);
            colorList.add(R.drawable.collage_6_5);
            colorList.add(R.drawable.collage_6_6);
            colorList.add(R.drawable.collage_6_7);
            colorList.add(R.drawable.collage_6_8);
            colorList.add(R.drawable.collage_6_9);
            colorList.add(R.drawable.collage_6_10);
            colorList.add(R.drawable.collage_6_11);
            colorList.add(R.drawable.collage_6_12);
            colorList.add(R.drawable.collage_6_13);
            colorList.add(R.drawable.collage_6_14);
            colorList.add(R.drawable.collage_6_15);
            colorList.add(R.drawable.collage_6_16);
            colorList.add(R.drawable.collage_6_17);
            colorList.add(R.drawable.collage_6_18);
            collageAdapter = new BackgroundAdapter(this, colorList);
            collageList.setAdapter(collageAdapter);
            collageList.setOnItemClickListener(new Collage6ItemClickListener(this));
        } else if (Image_Picker_Activity.selectedCount == 7) {
            getFragmentManager().beginTransaction()
                    .add(R.id.iv_frm, new Collage_7_1(), "Collage_7_1").commit();
            collageType = 7;
            colorList = new ArrayList<>();
            colorList.add(R.drawable.collage_7_1);
            colorList.add(R.drawable.collage_7_2);
            colorList.add(R.drawable.collage_7_3);
            colorList.add(R.drawable.collage_7_4);
            colorList.add(R.drawable.collage_7_5);
            colorList.add(R.drawable.collage_7_6);
            colorList.add(R.drawable.collage_7_7);
            colorList.add(R.drawable.collage_7_8);

            collageAdapter = new BackgroundAdapter(this, colorList);
            collageList.setAdapter(collageAdapter);
            // From seven photos up, taps go to named listener classes instead of an inline one.
            // What a tap does for these types is set in those classes, not here.
            collageList.setOnItemClickListener(new Collage7ItemClickListener());
        } else if (Image_Picker_Activity.selectedCount == 8) {
            getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_8_1(), "Collage_8_1").commit();
            collageType = 8;
            colorList = new ArrayList<>();
            // Eight thumbnails, as with seven and nine photos.
            colorList.add(R.drawable.collage_8_1);
            colorList.add(R.drawable.collage_8_2);
            colorList.add(R.drawable.collage_8_3);
            colorList.add(R.drawable.collage_8_4);
            colorList.add(R.drawable.collage_8_5);
            colorList.add(R.drawable.collage_8_6);
            colorList.add(R.drawable.collage_8_7);
            colorList.add(R.drawable.collage_8_8);
            collageAdapter = new BackgroundAdapter(this, colorList);
            collageList.setAdapter(collageAdapter);
            collageList.setOnItemClickListener(new Collage8FragmentClickListener());

        } else if (Image_Picker_Activity.selectedCount == 9) {
            getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_9_1(), "Collage_9_1").commit();
            collageType = 9;
            colorList = new ArrayList<>();
            colorList.add(R.drawable.collage_9_1);
            colorList.add(R.drawable.collage_9_2);
            colorList.add(R.drawable.collage_9_3);
            colorList.add(R.drawable.collage_9_4);
            colorList.add(R.drawable.collage_9_5);
            colorList.add(R.drawable.collage_9_6);
            colorList.add(R.drawable.collage_9_7);
            colorList.add(R.drawable.collage_9_8);
            collageAdapter = new BackgroundAdapter(this, colorList);
            collageList.setAdapter(collageAdapter);
            collageList.setOnItemClickListener(new Collage9FragmentClickListener());

        }
        /*Initializing All Background List*/
        gradientItems = new ArrayList<>();
        // Position 0 pairs the none thumbnail with texturetrans, so it is the no-texture choice
        // and textureN sits at position N, 62 entries in all. Every other entry passes the same id
        // twice.
        gradientItems.add(new GradientItem(R.drawable.none, R.drawable.texturetrans));
        gradientItems.add(new GradientItem(R.drawable.texture1, R.drawable.texture1));
        gradientItems.add(new GradientItem(R.drawable.texture2, R.drawable.texture2));
        gradientItems.add(new GradientItem(R.drawable.texture3, R.drawable.texture3));
        gradientItems.add(new GradientItem(R.drawable.texture4, R.drawable.texture4));
        gradientItems.add(new GradientItem(R.drawable.texture5, R.drawable.texture5));
        gradientItems.add(new GradientItem(R.drawable.texture6, R.drawable.texture6));
        gradientItems.add(new GradientItem(R.drawable.texture7, R.drawable.texture7));
        gradientItems.add(new GradientItem(R.drawable.texture8, R.drawable.texture8));
        gradientItems.add(new GradientItem(R.drawable.texture9, R.drawable.texture9));
        gradientItems.add(new GradientItem(R.drawable.texture10, R.drawable.texture10));
        gradientItems.add(new GradientItem(R.drawable.texture11, R.drawable.texture11));
        gradientItems.add(new GradientItem(R.drawable.texture12, R.drawable.texture12));
        gradientItems.add(new GradientItem(R.drawable.texture13, R.drawable.texture13));
        gradientItems.add(new GradientItem(R.drawable.texture14, R.drawable.texture14));
        gradientItems.add(new GradientItem(R.drawable.texture15, R.drawable.texture15));
        gradientItems.add(new GradientItem(R.drawable.texture16, R.drawable.texture16));
        gradientItems.add(new GradientItem(R.drawable.texture17, R.drawable.texture17));
        gradientItems.add(new GradientItem(R.drawable.texture18, R.drawable.texture18));
        gradientItems.add(new GradientItem(R.drawable.texture19, R.drawable.texture19));
        gradientItems.add(new GradientItem(R.drawable.texture20, R.drawable.texture20));
        gradientItems.add(new GradientItem(R.drawable.texture21, R.drawable.texture21));
        gradientItems.add(new GradientItem(R.drawable.texture22, R.drawable.texture22));
        gradientItems.add(new GradientItem(R.drawable.texture23, R.drawable.texture23));
        gradientItems.add(new GradientItem(R.drawable.texture24, R.drawable.texture24));
        gradientItems.add(new GradientItem(R.drawable.texture25, R.drawable.texture25));
        gradientItems.add(new GradientItem(R.drawable.texture26, R.drawable.texture26));
        gradientItems.add(new GradientItem(R.drawable.texture27, R.drawable.texture27));
        gradientItems.add(new GradientItem(R.drawable.texture28, R.drawable.texture28));
        gradientItems.add(new GradientItem(R.drawable.texture29, R.drawable.texture29));
        gradientItems.add(new GradientItem(R.drawable.texture30, R.drawable.texture30));
        gradientItems.add(new GradientItem(R.drawable.texture31, R.drawable.texture31));
        gradientItems.add(new GradientItem(R.drawable.texture32, R.drawable.texture32));
        gradientItems.add(new GradientItem(R.drawable.texture33, R.drawable.texture33));
        gradientItems.add(new GradientItem(R.drawable.texture34, R.drawable.texture34));
        gradientItems.add(new GradientItem(R.drawable.texture35, R.drawable.texture35));
        gradientItems.add(new GradientItem(R.drawable.texture36, R.drawable.texture36));
        gradientItems.add(new GradientItem(R.drawable.texture37, R.drawable.texture37));
        gradientItems.add(new GradientItem(R.drawable.texture38, R.drawable.texture38));
        gradientItems.add(new GradientItem(R.drawable.texture39, R.drawable.texture39));
        gradientItems.add(new GradientItem(R.drawable.texture40, R.drawable.texture40));
        gradientItems.add(new GradientItem(R.drawable.texture41, R.drawable.texture41));
        gradientItems.add(new GradientItem(R.drawable.texture42, R.drawable.texture42));
        gradientItems.add(new GradientItem(R.drawable.texture43, R.drawable.texture43));
        gradientItems.add(new GradientItem(R.drawable.texture44, R.drawable.texture44));
        gradientItems.add(new GradientItem(R.drawable.texture45, R.drawable.texture45));
        gradientItems.add(new GradientItem(R.drawable.texture46, R.drawable.texture46));
        gradientItems.add(new GradientItem(R.drawable.texture47, R.drawable.texture47));
        gradientItems.add(new GradientItem(R.drawable.texture48, R.drawable.texture48));
        gradientItems.add(new GradientItem(R.drawable.texture49, R.drawable.texture49));
        gradientItems.add(new GradientItem(R.drawable.texture50, R.drawable.texture50));
        gradientItems.add(new GradientItem(R.drawable.texture51, R.drawable.texture51));
        gradientItems.add(new GradientItem(R.drawable.texture52, R.drawable.texture52));
        gradientItems.add(new GradientItem(R.drawable.texture53, R.drawable.texture53));
        gradientItems.add(new GradientItem(R.drawable.texture54, R.drawable.texture54));
        gradientItems.add(new GradientItem(R.drawable.texture55, R.drawable.texture55));
        gradientItems.add(new GradientItem(R.drawable.texture56, R.drawable.texture56));
        gradientItems.add(new GradientItem(R.drawable.texture57, R.drawable.texture57));
        gradientItems.add(new GradientItem(R.drawable.texture58, R.drawable.texture58));
        gradientItems.add(new GradientItem(R.drawable.texture59, R.drawable.texture59));
        gradientItems.add(new GradientItem(R.drawable.texture60, R.drawable.texture60));
        gradientItems.add(new GradientItem(R.drawable.texture61, R.drawable.texture61));
        collageItems = new ArrayList<>();
        // Same layout as gradientItems: position 0 pairs none with texturetrans, followed by 22
        // gradient entries, 23 in all.
        collageItems.add(new GradientItem(R.drawable.none, R.drawable.texturetrans));
        collageItems.add(new GradientItem(R.drawable.color_gradient1, R.drawable.color_gradient1));
        collageItems.add(new GradientItem(R.drawable.color_gradient2, R.drawable.color_gradient2));
        collageItems.add(new GradientItem(R.drawable.color_gradient2, R.drawable.color_gradient2));
        collageItems.add(new GradientItem(R.drawable.color_gradient4, R.drawable.color_gradient4));
        collageItems.add(new GradientItem(R.drawable.color_gradient5, R.drawable.color_gradient5));
        collageItems.add(new GradientItem(R.drawable.color_gradient6, R.drawable.color_gradient6));
        collageItems.add(new GradientItem(R.drawable.color_gradient7, R.drawable.color_gradient7));
        collageItems.add(new GradientItem(R.drawable.color_gradient8, R.drawable.color_gradient8));
        collageItems.add(new GradientItem(R.drawable.color_gradient9, R.drawable.color_gradient9));
        collageItems.add(new GradientItem(R.drawable.color_gradient10, R.drawable.color_gradient10));
        collageItems.add(new GradientItem(R.drawable.color_gradient11, R.drawable.color_gradient11));
        collageItems.add(new GradientItem(R.drawable.color_gradient12, R.drawable.color_gradient12));
        collageItems.add(new GradientItem(R.drawable.color_gradient13, R.drawable.color_gradient13));
        collageItems.add(new GradientItem(R.drawable.color_gradient14, R.drawable.color_gradient14));
        collageItems.add(new GradientItem(R.drawable.color_gradient15, R.drawable.color_gradient15));
        collageItems.add(new GradientItem(R.drawable.color_gradient16, R.drawable.color_gradient16));
        collageItems.add(new GradientItem(R.drawable.color_gradient17, R.drawable.color_gradient17));
        collageItems.add(new GradientItem(R.drawable.color_gradient18, R.drawable.color_gradient18));
        collageItems.add(new GradientItem(R.drawable.color_gradient19, R.drawable.color_gradient19));
        collageItems.add(new GradientItem(R.drawable.color_gradient20, R.drawable.color_gradient20));
        collageItems.add(new GradientItem(R.drawable.color_gradient21, R.drawable.color_gradient21));
        collageItems.add(new GradientItem(R.drawable.color_gradient22, R.drawable.color_gradient22));
        // Adds to the list created with the field; eighty ids in order.
        stickerIds.add(R.drawable.sticker1);
        stickerIds.add(R.drawable.sticker2);
        stickerIds.add(R.drawable.sticker3);
        stickerIds.add(R.drawable.sticker4);
        stickerIds.add(R.drawable.sticker5);
        stickerIds.add(R.drawable.sticker6);
        stickerIds.add(R.drawable.sticker7);
        stickerIds.add(R.drawable.sticker8);
        stickerIds.add(R.drawable.sticker9);
        stickerIds.add(R.drawable.sticker10);
        stickerIds.add(R.drawable.sticker11);
        stickerIds.add(R.drawable.sticker12);
        stickerIds.add(R.drawable.sticker13);
        stickerIds.add(R.drawable.sticker14);
        stickerIds.add(R.drawable.sticker15);
        stickerIds.add(R.drawable.sticker16);
        stickerIds.add(R.drawable.sticker17);
        stickerIds.add(R.drawable.sticker18);
        stickerIds.add(R.drawable.sticker19);
        stickerIds.add(R.drawable.sticker20);
        stickerIds.add(R.drawable.sticker21);
        stickerIds.add(R.drawable.sticker22);
        stickerIds.add(R.drawable.sticker23);
        stickerIds.add(R.drawable.sticker24);
        stickerIds.add(R.drawable.sticker25);
        stickerIds.add(R.drawable.sticker26);
        stickerIds.add(R.drawable.sticker27);
        stickerIds.add(R.drawable.sticker28);
        stickerIds.add(R.drawable.sticker29);
        stickerIds.add(R.drawable.sticker30);
        stickerIds.add(R.drawable.sticker31);
        stickerIds.add(R.drawable.sticker32);
        stickerIds.add(R.drawable.sticker33);
        stickerIds.add(R.drawable.sticker34);
        stickerIds.add(R.drawable.sticker35);
        stickerIds.add(R.drawable.sticker36);
        stickerIds.add(R.drawable.sticker37);
        stickerIds.add(R.drawable.sticker38);
        stickerIds.add(R.drawable.sticker39);
        stickerIds.add(R.drawable.sticker40);
        stickerIds.add(R.drawable.sticker41);
        stickerIds.add(R.drawable.sticker42);
        stickerIds.add(R.drawable.sticker43);
        stickerIds.add(R.drawable.sticker44);
        stickerIds.add(R.drawable.sticker45);
        stickerIds.add(R.drawable.sticker46);
        stickerIds.add(R.drawable.sticker47);
        stickerIds.add(R.drawable.sticker48);
        stickerIds.add(R.drawable.sticker49);
        stickerIds.add(R.drawable.sticker50);
        stickerIds.add(R.drawable.sticker51);
        stickerIds.add(R.drawable.sticker52);
        stickerIds.add(R.drawable.sticker53);
        stickerIds.add(R.drawable.sticker54);
        stickerIds.add(R.drawable.sticker55);
        stickerIds.add(R.drawable.sticker56);
        stickerIds.add(R.drawable.sticker57);
        stickerIds.add(R.drawable.sticker58);
        stickerIds.add(R.drawable.sticker59);
        stickerIds.add(R.drawable.sticker60);
        stickerIds.add(R.drawable.sticker61);
        stickerIds.add(R.drawable.sticker62);
        stickerIds.add(R.drawable.sticker63);
        stickerIds.add(R.drawable.sticker64);
        stickerIds.add(R.drawable.sticker65);
        stickerIds.add(R.drawable.sticker66);
        stickerIds.add(R.drawable.sticker67);
        stickerIds.add(R.drawable.sticker68);
        stickerIds.add(R.drawable.sticker69);
        stickerIds.add(R.drawable.sticker70);
        stickerIds.add(R.drawable.sticker71);
        stickerIds.add(R.drawable.sticker72);
        stickerIds.add(R.drawable.sticker73);
        stickerIds.add(R.drawable.sticker74);
        stickerIds.add(R.drawable.sticker75);
        stickerIds.add(R.drawable.sticker76);
        stickerIds.add(R.drawable.sticker77);
        stickerIds.add(R.drawable.sticker78);
        stickerIds.add(R.drawable.sticker79);
        stickerIds.add(R.drawable.sticker80);
    }


    // Clears edit mode for all views in case a user has clicked on bg after editing a text or sticker
    final class ClearEditTouchListener implements View.OnTouchListener {
        /**
         * Returns false, so the touch is not consumed and the frame's own touch handling still
         * runs after edit mode is cleared.
         */
        @Override
        public final boolean onTouch(View view, MotionEvent event) {

            // Null until a sticker has been set, so the check lets a touch on a canvas with no
            // sticker pass without throwing.
            if (Collage_Edit_Activity.this.stickerView != null) {
                Collage_Edit_Activity.this.stickerView.setInEdit(false);
            }
            // activeTextView is static and shared by every instance of this screen. It may be null
            // when no text has been added, hence the check.
            if (Collage_Edit_Activity.activeTextView != null) {
                Collage_Edit_Activity.activeTextView.setInEdit(false);
            }

            return false;
        }
    }



    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Handles clicks on the seven-group layout list. Positions 0 to 7 map to Collage_7_1 to
     * Collage_7_8, and the tag passed to add() equals the class name.
     */
    final class Collage7ItemClickListener
            implements AdapterView.OnItemClickListener {
        public final void onItemClick(AdapterView adapterview, View view,
                                      int i, long l) {
            // The container is always cleared, even for a position outside 0 to 7. In that case no
            // layout is added and collageType keeps its previous value.
            removeLayoutFragment();
            frameContainer.removeAllViews();
            if (i == 0) {
                // commit() only schedules the transaction, so the fragment's view is attached
                // later. collageType is already updated when this handler returns.
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm, new Collage_7_1(),
                                "Collage_7_1").commit();
                // The first layout of each group stores the bare group number. Later layouts store
                // group times ten plus (position minus one), so position 3 here gives Collage_7_4
                // and 73. Position 0 never collides with 70, because 70 is never assigned.
                collageType = 7;
            }else if (i == 1) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm, new Collage_7_2(),
                                "Collage_7_2").commit();
                // Values 71 to 77 line up with Collage_7_2 to Collage_7_8. Each layout is one step
                // ahead of the stored digit because 7 alone is taken by Collage_7_1.
                collageType = 71;
            }else if (i == 2) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm, new Collage_7_3(),
                                "Collage_7_3").commit();
                collageType = 72;
            }else if (i == 3) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm, new Collage_7_4(),
                                "Collage_7_4").commit();
                collageType = 73;
            }else if (i == 4) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm, new Collage_7_5(),
                                "Collage_7_5").commit();
                collageType = 74;
            }else if (i == 5) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm, new Collage_7_6(),
                                "Collage_7_6").commit();
                collageType = 75;
            }else if (i == 6) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm, new Collage_7_7(),
                                "Collage_7_7").commit();
                collageType = 76;
            }else if (i == 7) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm, new Collage_7_8(),
                                "Collage_7_8").commit();
                collageType = 77;
            }
        }
    }

    /**
     * Same scheme as the seven-group listener. Positions 0 to 7 map to Collage_8_1 to Collage_8_8,
     * with collageType 8 and then 81 to 87.
     */
    final class Collage8FragmentClickListener
            implements AdapterView.OnItemClickListener {
        public final void onItemClick(AdapterView adapterview, View view,
                                      int i, long l) {
            removeLayoutFragment();
            frameContainer.removeAllViews();
            if (i == 0) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_8_1(),"Collage_8_1").commit();
                collageType = 8;

            }else if (i == 1) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_8_2(),"Collage_8_2").commit();
                collageType = 81;
            }else if (i == 2) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_8_3(),"Collage_8_3").commit();
                collageType = 82;
            }else if (i == 3) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_8_4(),"Collage_8_4").commit();
                collageType = 83;
            }else if (i == 4) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_8_5(),"Collage_8_5").commit();
                collageType = 84;
            }else if (i == 5) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_8_6(),"Collage_8_6").commit();
                collageType = 85;
            }else if (i == 6) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_8_7(),"Collage_8_7").commit();
                collageType = 86;
            }  else if (i == 7) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_8_8(),"Collage_8_8").commit();
                collageType = 87;
            }
        }
    }

    /**
     * Same scheme for the nine-group layouts. Position 5 gives Collage_9_6 with collageType 95.
     */
    final class Collage9FragmentClickListener
            implements AdapterView.OnItemClickListener {
        public final void onItemClick(AdapterView adapterview, View view,
                                      int i, long l) {
            removeLayoutFragment();
            frameContainer.removeAllViews();
            if (i == 0) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_9_1(),"Collage_9_1").commit();
                collageType = 9;

            }else if (i == 1) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_9_2(),"Collage_9_2").commit();
                collageType = 91;
            }else if (i == 2) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_9_3(),"Collage_9_3").commit();
                collageType = 92;
            }else if (i == 3) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_9_4(),"Collage_9_4").commit();
                collageType = 93;
            }else if (i == 4) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_9_5(),"Collage_9_5").commit();
                collageType = 94;
            }else if (i == 5) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_9_6(),"Collage_9_6").commit();
                collageType = 95;
            }else if (i == 6) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_9_7(),"Collage_9_7").commit();
                collageType = 96;
            }  else if (i == 7) {
                getFragmentManager().beginTransaction()
                        .add(R.id.iv_frm,new Collage_9_8(),"Collage_9_8").commit();
                collageType = 97;
            }
        }
    }

    // Applies the seek bar's progress as inner margin to the images of the shown collage layout.
    final class InnerMarginListener implements SeekBar.OnSeekBarChangeListener {

        /**
         * Runs on every progress step. That includes dragging and progress set from code, because
         * fromUser is not checked. The same progress value goes unchanged to every image of the
         * layout, so all gaps stay equal. The fragment is looked up again on each call rather than
         * cached, so another layout is picked up as soon as collageType changes.
         */
        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress,
                boolean fromUser) {
            // Every branch needs the fragment for the current code to be attached under the exact
            // tag string used here. Otherwise findFragmentByTag returns null, and the field or
            // method access that follows throws NullPointerException. If a fragment of another
            // class sits under that tag, the cast throws ClassCastException. A code with no branch
            // leaves all margins unchanged. In the one-image group the codes run 1, 11 to 20, then
            // 111 to 118. So 20 is Collage_1_11, not a two-image layout, and likewise 40, 50, 60
            // and 70 belong to the 3-, 4-, 5- and 6-image groups. The single image's field name
            // differs by class (imageView, image1, mainImageView, touchImageView), and each branch
            // must use the name its class declares.
            if (collageType == 1) {
                ((Collage_1_1) getFragmentManager().findFragmentByTag("Collage_1_1")).imageView
                        .setInnerMargin(progress);
            } else if (collageType == 11) {
                ((Collage_1_2) getFragmentManager().findFragmentByTag("Collage_1_2")).image1
                        .setInnerMargin(progress);
            } else if (collageType == 12) {
                ((Collage_1_3) getFragmentManager().findFragmentByTag("Collage_1_3")).image1
                        .setInnerMargin(progress);
            } else if (collageType == 13) {
                ((Collage_1_4) getFragmentManager().findFragmentByTag("Collage_1_4")).image1
                        .setInnerMargin(progress);
            } else if (collageType == 14) {
                ((Collage_1_5) getFragmentManager().findFragmentByTag("Collage_1_5")).mainImageView
                        .setInnerMargin(progress);
            } else if (collageType == 15) {
                ((Collage_1_6) getFragmentManager().findFragmentByTag("Collage_1_6")).mainImageView
                        .setInnerMargin(progress);
            } else if (collageType == 16) {
                ((Collage_1_7) getFragmentManager().findFragmentByTag("Collage_1_7")).mainImageView
                        .setInnerMargin(progress);
            } else if (collageType == 17) {
                ((Collage_1_8) getFragmentManager().findFragmentByTag("Collage_1_8")).mainImageView
                        .setInnerMargin(progress);
            } else if (collageType == 18) {
                ((Collage_1_9) getFragmentManager().findFragmentByTag("Collage_1_9")).mainImageView
                        .setInnerMargin(progress);
            } else if (collageType == 19) {
                ((Collage_1_10) getFragmentManager().findFragmentByTag("Collage_1_10")).imageView
                        .setInnerMargin(progress);
            } else if (collageType == 20) {
                ((Collage_1_11) getFragmentManager().findFragmentByTag("Collage_1_11")).imageView
                        .setInnerMargin(progress);
            } else if (collageType == 111) {
                ((Collage_1_12) getFragmentManager().findFragmentByTag("Collage_1_12")).imageView
                        .setInnerMargin(progress);
            } else if (collageType == 112) {
                ((Collage_1_13) getFragmentManager().findFragmentByTag("Collage_1_13")).touchImageView
                        .setInnerMargin(progress);
            } else if (collageType == 113) {
                ((Collage_1_14) getFragmentManager().findFragmentByTag("Collage_1_14")).touchImageView
                        .setInnerMargin(progress);
            } else if (collageType == 114) {
                ((Collage_1_15) getFragmentManager().findFragmentByTag("Collage_1_15")).touchImageView
                        .setInnerMargin(progress);
            } else if (collageType == 115) {
                ((Collage_1_16) getFragmentManager().findFragmentByTag("Collage_1_16")).touchImageView
                        .setInnerMargin(progress);
            } else if (collageType == 116) {
                ((Collage_1_17) getFragmentManager().findFragmentByTag("Collage_1_17")).touchImageView
                        .setInnerMargin(progress);
            } else if (collageType == 117) {
                ((Collage_1_18) getFragmentManager().findFragmentByTag("Collage_1_18")).image1
                        .setInnerMargin(progress);
            } else if (collageType == 118) {
                ((Collage_1_19) getFragmentManager().findFragmentByTag("Collage_1_19")).image1
                        .setInnerMargin(progress);
            } else if (collageType == 2) {
                // Two-image layouts use codes 2 and 21 to 25. Both views get the margin. A view
                // left out here would keep its previous margin and make the gaps uneven.
                Collage_2_1 collage_2_1 = (Collage_2_1) getFragmentManager()
                        .findFragmentByTag("Collage_2_1");
                collage_2_1.firstImageView.setInnerMargin(progress);
                collage_2_1.secondImageView.setInnerMargin(progress);
            } else if (collageType == 21) {
                Collage_2_2 collage_2_2 = (Collage_2_2) getFragmentManager()
                        .findFragmentByTag("Collage_2_2");
                collage_2_2.firstImageView.setInnerMargin(progress);
                collage_2_2.secondImageView.setInnerMargin(progress);
            } else if (collageType == 22) {
                Collage_2_3 collage_2_3 = (Collage_2_3) getFragmentManager()
                        .findFragmentByTag("Collage_2_3");
                collage_2_3.firstImageView.setInnerMargin(progress);
                collage_2_3.secondImageView.setInnerMargin(progress);
            } else if (collageType == 23) {
                Collage_2_4 collage_2_4 = (Collage_2_4) getFragmentManager()
                        .findFragmentByTag("Collage_2_4");
                collage_2_4.firstImageView.setInnerMargin(progress);
                collage_2_4.secondImageView.setInnerMargin(progress);
            } else if (collageType == 24) {
                Collage_2_5 collage_2_5 = (Collage_2_5) getFragmentManager()
                        .findFragmentByTag("Collage_2_5");
                collage_2_5.imageView1.setInnerMargin(progress);
                collage_2_5.imageView2.setInnerMargin(progress);
            } else if (collageType == 25) {
                Collage_2_6 collage_2_6 = (Collage_2_6) getFragmentManager()
                        .findFragmentByTag("Collage_2_6");
                collage_2_6.imageView1.setInnerMargin(progress);
                collage_2_6.imageView2.setInnerMargin(progress);
            } else if (collageType == 3) {
                // Three-image layouts use 3, 31 to 40, then 311 to 313. Each of image1 to image3
                // gets the same margin.
                Collage_3_1 collage_3_1 = (Collage_3_1) getFragmentManager()
                        .findFragmentByTag("Collage_3_1");
                collage_3_1.imageView1.setInnerMargin(progress);
                collage_3_1.imageView2.setInnerMargin(progress);
                collage_3_1.imageView3.setInnerMargin(progress);
            } else if (collageType == 31) {
                Collage_3_2 collage_3_2 = (Collage_3_2) getFragmentManager()
                        .findFragmentByTag("Collage_3_2");
                collage_3_2.image1.setInnerMargin(progress);
                collage_3_2.image2.setInnerMargin(progress);
                collage_3_2.image3.setInnerMargin(progress);
            } else if (collageType == 32) {
                Collage_3_3 collage_3_3 = (Collage_3_3) getFragmentManager()
                        .findFragmentByTag("Collage_3_3");
                collage_3_3.image1.setInnerMargin(progress);
                collage_3_3.image2.setInnerMargin(progress);
                collage_3_3.image3.setInnerMargin(progress);
            } else if (collageType == 33) {
                Collage_3_4 collage_3_4 = (Collage_3_4) getFragmentManager()
                        .findFragmentByTag("Collage_3_4");
                collage_3_4.image1.setInnerMargin(progress);
                collage_3_4.image2.setInnerMargin(progress);
                collage_3_4.image3.setInnerMargin(progress);
            } else if (collageType == 34) {
                Collage_3_5 collage_3_5 = (Collage_3_5) getFragmentManager()
                        .findFragmentByTag("Collage_3_5");
                collage_3_5.image1.setInnerMargin(progress);
                collage_3_5.image2.setInnerMargin(progress);
                collage_3_5.image3.setInnerMargin(progress);
            } else if (collageType == 35) {
                Collage_3_6 collage_3_6 = (Collage_3_6) getFragmentManager()
                        .findFragmentByTag("Collage_3_6");
                collage_3_6.image1.setInnerMargin(progress);
                collage_3_6.image2.setInnerMargin(progress);
                collage_3_6.image3.setInnerMargin(progress);
            } else if (collageType == 36) {
                Collage_3_7 collage_3_7 = (Collage_3_7) getFragmentManager()
                        .findFragmentByTag("Collage_3_7");
                collage_3_7.image1.setInnerMargin(progress);
                collage_3_7.image2.setInnerMargin(progress);
                collage_3_7.image3.setInnerMargin(progress);
            } else if (collageType == 37) {
                Collage_3_8 collage_3_8 = (Collage_3_8) getFragmentManager()
                        .findFragmentByTag("Collage_3_8");
                collage_3_8.image1.setInnerMargin(progress);
                collage_3_8.image2.setInnerMargin(progress);
                collage_3_8.image3.setInnerMargin(progress);
            } else if (collageType == 38) {
                Collage_3_9 collage_3_9 = (Collage_3_9) getFragmentManager()
                        .findFragmentByTag("Collage_3_9");
                collage_3_9.image1.setInnerMargin(progress);
                collage_3_9.image2.setInnerMargin(progress);
                collage_3_9.image3.setInnerMargin(progress);
            } else if (collageType == 39) {
                // Collage_3_10 is 3*10 + (10 - 1) = 39.
                Collage_3_10 collage_3_10 = (Collage_3_10) getFragmentManager()
                        .findFragmentByTag("Collage_3_10");
                collage_3_10.imageView1.setInnerMargin(progress);
                collage_3_10.imageView2.setInnerMargin(progress);
                collage_3_10.imageView3.setInnerMargin(progress);
            } else if (collageType == 40) {
                // 40 is the last two-digit code in this group (3*10 + 10 for Collage_3_11). The
                // next variant jumps to 311.
                Collage_3_11 collage_3_11 = (Collage_3_11) getFragmentManager()
                        .findFragmentByTag("Collage_3_11");
                collage_3_11.image1.setInnerMargin(progress);
                collage_3_11.image2.setInnerMargin(progress);
                collage_3_11.image3.setInnerMargin(progress);
            } else if (collageType == 311) {
                // This is the first three-digit code: Collage_3_12 is 3*100 + (12 - 1) = 311.
                Collage_3_12 collage_3_12 = (Collage_3_12) getFragmentManager()
                        .findFragmentByTag("Collage_3_12");
                collage_3_12.image1.setInnerMargin(progress);
                collage_3_12.image2.setInnerMargin(progress);
                collage_3_12.image3.setInnerMargin(progress);
            } else if (collageType == 312) {
                Collage_3_13 collage_3_13 = (Collage_3_13) getFragmentManager()
                        .findFragmentByTag("Collage_3_13");
                collage_3_13.image1.setInnerMargin(progress);
                collage_3_13.image2.setInnerMargin(progress);
                collage_3_13.image3.setInnerMargin(progress);
            } else if (collageType == 313) {
                Collage_3_14 collage_3_14 = (Collage_3_14) getFragmentManager()
                        .findFragmentByTag("Collage_3_14");
                collage_3_14.image1.setInnerMargin(progress);
                collage_3_14.image2.setInnerMargin(progress);
                collage_3_14.image3.setInnerMargin(progress);
            } else if (collageType == 4) {
                // Four-image layouts use 4, 41 to 50, then 411 to 423. Most store their views as
                // image1 to image4, but some use other field names, so the list must come from the
                // class each branch casts to.
                Collage_4_1 collage_4_1 = (Collage_4_1) getFragmentManager()
                        .findFragmentByTag("Collage_4_1");
                collage_4_1.image1.setInnerMargin(progress);
                collage_4_1.image2.setInnerMargin(progress);
                collage_4_1.image3.setInnerMargin(progress);
                collage_4_1.image4.setInnerMargin(progress);
            } else if (collageType == 41) {
                Collage_4_2 collage_4_2 = (Collage_4_2) getFragmentManager()
                        .findFragmentByTag("Collage_4_2");
                collage_4_2.image1.setInnerMargin(progress);
                collage_4_2.image2.setInnerMargin(progress);
                collage_4_2.image3.setInnerMargin(progress);
                collage_4_2.image4.setInnerMargin(progress);
            } else if (collageType == 42) {
                Collage_4_3 collage_4_3 = (Collage_4_3) getFragmentManager()
                        .findFragmentByTag("Collage_4_3");
                collage_4_3.image1.setInnerMargin(progress);
                collage_4_3.image2.setInnerMargin(progress);
                collage_4_3.image3.setInnerMargin(progress);
                collage_4_3.image4.setInnerMargin(progress);
            } else if (collageType == 43) {
                Collage_4_4 collage_4_4 = (Collage_4_4) getFragmentManager()
                        .findFragmentByTag("Collage_4_4");
                collage_4_4.image1.setInnerMargin(progress);
                collage_4_4.image2.setInnerMargin(progress);
                collage_4_4.image3.setInnerMargin(progress);
                collage_4_4.image4.setInnerMargin(progress);
            } else if (collageType == 44) {
                Collage_4_5 collage_4_5 = (Collage_4_5) getFragmentManager()
                        .findFragmentByTag("Collage_4_5");
                collage_4_5.image1.setInnerMargin(progress);
                collage_4_5.image2.setInnerMargin(progress);
                collage_4_5.image3.setInnerMargin(progress);
                collage_4_5.image4.setInnerMargin(progress);
            } else if (collageType == 45) {
                Collage_4_6 collage_4_6 = (Collage_4_6) getFragmentManager()
                        .findFragmentByTag("Collage_4_6");
                collage_4_6.image1.setInnerMargin(progress);
                collage_4_6.image2.setInnerMargin(progress);
                collage_4_6.image3.setInnerMargin(progress);
                collage_4_6.image4.setInnerMargin(progress);
            } else if (collageType == 46) {
                Collage_4_7 collage_4_7 = (Collage_4_7) getFragmentManager()
                        .findFragmentByTag("Collage_4_7");
                collage_4_7.image1.setInnerMargin(progress);
                collage_4_7.image2.setInnerMargin(progress);
                collage_4_7.image3.setInnerMargin(progress);
                collage_4_7.image4.setInnerMargin(progress);
            } else if (collageType == 47) {
                Collage_4_8 collage_4_8 = (Collage_4_8) getFragmentManager()
                        .findFragmentByTag("Collage_4_8");
                collage_4_8.image1.setInnerMargin(progress);
                collage_4_8.image2.setInnerMargin(progress);
                collage_4_8.image3.setInnerMargin(progress);
                collage_4_8.image4.setInnerMargin(progress);
            } else if (collageType == 48) {
                Collage_4_9 collage_4_9 = (Collage_4_9) getFragmentManager()
                        .findFragmentByTag("Collage_4_9");
                collage_4_9.image1.setInnerMargin(progress);
                collage_4_9.image2.setInnerMargin(progress);
                collage_4_9.image3.setInnerMargin(progress);
                collage_4_9.image4.setInnerMargin(progress);
            } else if (collageType == 49) {
                Collage_4_10 collage_4_10 = (Collage_4_10) getFragmentManager()
                        .findFragmentByTag("Collage_4_10");
                collage_4_10.image1.setInnerMargin(progress);
                collage_4_10.image2.setInnerMargin(progress);
                collage_4_10.image3.setInnerMargin(progress);
                collage_4_10.image4.setInnerMargin(progress);
            } else if (collageType == 50) {
                // Collage_4_11 is 4*10 + 10 = 50, the end of the two-digit run.
                Collage_4_11 collage_4_11 = (Collage_4_11) getFragmentManager()
                        .findFragmentByTag("Collage_4_11");
                collage_4_11.image1.setInnerMargin(progress);
                collage_4_11.image2.setInnerMargin(progress);
                collage_4_11.image3.setInnerMargin(progress);
                collage_4_11.image4.setInnerMargin(progress);
            } else if (collageType == 411) {
                // Collage_4_12 is 4*100 + 11 = 411.
                Collage_4_12 collage_4_12 = (Collage_4_12) getFragmentManager()
                        .findFragmentByTag("Collage_4_12");
                collage_4_12.image1.setInnerMargin(progress);
                collage_4_12.image2.setInnerMargin(progress);
                collage_4_12.image3.setInnerMargin(progress);
                collage_4_12.image4.setInnerMargin(progress);
            } else if (collageType == 412) {
                Collage_4_13 collage_4_13 = (Collage_4_13) getFragmentManager()
                        .findFragmentByTag("Collage_4_13");
                collage_4_13.image1.setInnerMargin(progress);
                collage_4_13.image2.setInnerMargin(progress);
                collage_4_13.image3.setInnerMargin(progress);
                collage_4_13.image4.setInnerMargin(progress);
            } else if (collageType == 413) {
                Collage_4_14 collage_4_14 = (Collage_4_14) getFragmentManager()
                        .findFragmentByTag("Collage_4_14");
                collage_4_14.image1.setInnerMargin(progress);
                collage_4_14.image2.setInnerMargin(progress);
                collage_4_14.image3.setInnerMargin(progress);
                collage_4_14.image4.setInnerMargin(progress);
            } else if (collageType == 414) {
                // Collage_4_15 to Collage_4_17 name their views imageView1 to imageView4, not
                // image1 to image4.
                Collage_4_15 collage_4_15 = (Collage_4_15) getFragmentManager()
                        .findFragmentByTag("Collage_4_15");
                collage_4_15.imageView1.setInnerMargin(progress);
                collage_4_15.imageView2.setInnerMargin(progress);
                collage_4_15.imageView3.setInnerMargin(progress);
                collage_4_15.imageView4.setInnerMargin(progress);
            } else if (collageType == 415) {
                Collage_4_16 collage_4_16 = (Collage_4_16) getFragmentManager()
                        .findFragmentByTag("Collage_4_16");
                collage_4_16.imageView1.setInnerMargin(progress);
                collage_4_16.imageView2.setInnerMargin(progress);
                collage_4_16.imageView3.setInnerMargin(progress);
                collage_4_16.imageView4.setInnerMargin(progress);
            } else if (collageType == 416) {
                Collage_4_17 collage_4_17 = (Collage_4_17) getFragmentManager()
                        .findFragmentByTag("Collage_4_17");
                collage_4_17.imageView1.setInnerMargin(progress);
                collage_4_17.imageView2.setInnerMargin(progress);
                collage_4_17.imageView3.setInnerMargin(progress);
                collage_4_17.imageView4.setInnerMargin(progress);
            } else if (collageType == 417) {
                Collage_4_18 collage_4_18 = (Collage_4_18) getFragmentManager()
                        .findFragmentByTag("Collage_4_18");
                collage_4_18.image1.setInnerMargin(progress);
                collage_4_18.image2.setInnerMargin(progress);
                collage_4_18.image3.setInnerMargin(progress);
                collage_4_18.image4.setInnerMargin(progress);
            } else if (collageType == 418) {
                Collage_4_19 collage_4_19 = (Collage_4_19) getFragmentManager()
                        .findFragmentByTag("Collage_4_19");
                collage_4_19.image1.setInnerMargin(progress);
                collage_4_19.image2.setInnerMargin(progress);
                collage_4_19.image3.setInnerMargin(progress);
                collage_4_19.image4.setInnerMargin(progress);
            } else if (collageType == 419) {
                // Collage_4_20 to Collage_4_22 use firstImageView to fourthImageView, the same
                // naming as the two-image layouts.
                Collage_4_20 collage_4_20 = (Collage_4_20) getFragmentManager()
                        .findFragmentByTag("Collage_4_20");
                collage_4_20.firstImageView.setInnerMargin(progress);
                collage_4_20.secondImageView.setInnerMargin(progress);
                collage_4_20.thirdImageView.setInnerMargin(progress);
                collage_4_20.fourthImageView.setInnerMargin(progress);
            } else if (collageType == 420) {
                Collage_4_21 collage_4_21 = (Collage_4_21) getFragmentManager()
                        .findFragmentByTag("Collage_4_21");
                collage_4_21.firstImageView.setInnerMargin(progress);
                collage_4_21.secondImageView.setInnerMargin(progress);
                collage_4_21.thirdImageView.setInnerMargin(progress);
                collage_4_21.fourthImageView.setInnerMargin(progress);
            } else if (collageType == 421) {
                Collage_4_22 collage_4_22 = (Collage_4_22) getFragmentManager()
                        .findFragmentByTag("Collage_4_22");
                collage_4_22.firstImageView.setInnerMargin(progress);
                collage_4_22.secondImageView.setInnerMargin(progress);
                collage_4_22.thirdImageView.setInnerMargin(progress);
                collage_4_22.fourthImageView.setInnerMargin(progress);
            } else if (collageType == 422) {
                Collage_4_23 collage_4_23 = (Collage_4_23) getFragmentManager()
                        .findFragmentByTag("Collage_4_23");
                collage_4_23.image1.setInnerMargin(progress);
                collage_4_23.image2.setInnerMargin(progress);
                collage_4_23.image3.setInnerMargin(progress);
                collage_4_23.image4.setInnerMargin(progress);
            }
            else if (collageType == 423) {
                // Collage_4_24 (code 423) takes the margin through a method on the fragment itself
                // instead of per-view calls. Setting each image is left to that class.
                Collage_4_24 collage_4_24 = (Collage_4_24) getFragmentManager()
                        .findFragmentByTag("Collage_4_24");
                collage_4_24.setInnerMargin(progress);
            }
            else if (collageType == 423) {
                Collage_4_24 collage_4_24 = (Collage_4_24) getFragmentManager()
                        .findFragmentByTag("Collage_4_24");
                collage_4_24.setInnerMargin(progress);
            }
            else if (collageType == 5) {
                // Five-image layouts use 5, 51 to 60, then 511 to 515. Collage_5_1, 5_4, 5_5 and
                // 5_10 expose touchImage1 to touchImage5; the others use image1 to image5.
                Collage_5_1 collage_5_1 = (Collage_5_1) getFragmentManager()
                        .findFragmentByTag("Collage_5_1");
                collage_5_1.touchImage1.setInnerMargin(progress);
                collage_5_1.touchImage2.setInnerMargin(progress);
                collage_5_1.touchImage3.setInnerMargin(progress);
                collage_5_1.touchImage4.setInnerMargin(progress);
                collage_5_1.touchImage5.setInnerMargin(progress);
            } else if (collageType == 51) {
                Collage_5_2 collage_5_2 = (Collage_5_2) getFragmentManager()
                        .findFragmentByTag("Collage_5_2");
                collage_5_2.image1.setInnerMargin(progress);
                collage_5_2.image2.setInnerMargin(progress);
                collage_5_2.image3.setInnerMargin(progress);
                collage_5_2.image4.setInnerMargin(progress);
                collage_5_2.image5.setInnerMargin(progress);
            } else if (collageType == 52) {
                Collage_5_3 collage_5_3 = (Collage_5_3) getFragmentManager()
                        .findFragmentByTag("Collage_5_3");
                collage_5_3.image1.setInnerMargin(progress);
                collage_5_3.image2.setInnerMargin(progress);
                collage_5_3.image3.setInnerMargin(progress);
                collage_5_3.image4.setInnerMargin(progress);
                collage_5_3.image5.setInnerMargin(progress);
            } else if (collageType == 53) {
                Collage_5_4 collage_5_4 = (Collage_5_4) getFragmentManager()
                        .findFragmentByTag("Collage_5_4");
                collage_5_4.touchImage1.setInnerMargin(progress);
                collage_5_4.touchImage2.setInnerMargin(progress);
                collage_5_4.touchImage3.setInnerMargin(progress);
                collage_5_4.touchImage4.setInnerMargin(progress);
                collage_5_4.touchImage5.setInnerMargin(progress);
            } else if (collageType == 54) {
                Collage_5_5 collage_5_5 = (Collage_5_5) getFragmentManager()
                        .findFragmentByTag("Collage_5_5");
                collage_5_5.touchImage1.setInnerMargin(progress);
                collage_5_5.touchImage2.setInnerMargin(progress);
                collage_5_5.touchImage3.setInnerMargin(progress);
                collage_5_5.touchImage4.setInnerMargin(progress);
                collage_5_5.touchImage5.setInnerMargin(progress);
            } else if (collageType == 55) {
                Collage_5_6 collage_5_6 = (Collage_5_6) getFragmentManager()
                        .findFragmentByTag("Collage_5_6");
                collage_5_6.image1.setInnerMargin(progress);
                collage_5_6.image2.setInnerMargin(progress);
                collage_5_6.image3.setInnerMargin(progress);
                collage_5_6.image4.setInnerMargin(progress);
                collage_5_6.image5.setInnerMargin(progress);
            } else if (collageType == 56) {
                Collage_5_7 collage_5_7 = (Collage_5_7) getFragmentManager()
                        .findFragmentByTag("Collage_5_7");
                collage_5_7.image1.setInnerMargin(progress);
                collage_5_7.image2.setInnerMargin(progress);
                collage_5_7.image3.setInnerMargin(progress);
                collage_5_7.image4.setInnerMargin(progress);
                collage_5_7.image5.setInnerMargin(progress);
            } else if (collageType == 57) {
                Collage_5_8 collage_5_8 = (Collage_5_8) getFragmentManager()
                        .findFragmentByTag("Collage_5_8");
                collage_5_8.image1.setInnerMargin(progress);
                collage_5_8.image2.setInnerMargin(progress);
                collage_5_8.image3.setInnerMargin(progress);
                collage_5_8.image4.setInnerMargin(progress);
                collage_5_8.image5.setInnerMargin(progress);
            } else if (collageType == 58) {
                Collage_5_9 collage_5_9 = (Collage_5_9) getFragmentManager()
                        .findFragmentByTag("Collage_5_9");
                collage_5_9.image1.setInnerMargin(progress);
                collage_5_9.image2.setInnerMargin(progress);
                collage_5_9.image3.setInnerMargin(progress);
                collage_5_9.image4.setInnerMargin(progress);
                collage_5_9.image5.setInnerMargin(progress);
            } else if (collageType == 59) {
                Collage_5_10 collage_5_10 = (Collage_5_10) getFragmentManager()
                        .findFragmentByTag("Collage_5_10");
                collage_5_10.touchImage1.setInnerMargin(progress);
                collage_5_10.touchImage2.setInnerMargin(progress);
                collage_5_10.touchImage3.setInnerMargin(progress);
                collage_5_10.touchImage4.setInnerMargin(progress);
                collage_5_10.touchImage5.setInnerMargin(progress);
            } else if (collageType == 60) {
                // Collage_5_11 is 5*10 + 10 = 60.
                Collage_5_11 collage_5_11 = (Collage_5_11) getFragmentManager()
                        .findFragmentByTag("Collage_5_11");
                collage_5_11.image1.setInnerMargin(progress);
                collage_5_11.image2.setInnerMargin(progress);
                collage_5_11.image3.setInnerMargin(progress);
                collage_5_11.image4.setInnerMargin(progress);
                collage_5_11.image5.setInnerMargin(progress);
            } else if (collageType == 511) {
                // Collage_5_12 is 5*100 + 11 = 511.
                Collage_5_12 collage_5_12 = (Collage_5_12) getFragmentManager()
                        .findFragmentByTag("Collage_5_12");
                collage_5_12.image1.setInnerMargin(progress);
                collage_5_12.image2.setInnerMargin(progress);
                collage_5_12.image3.setInnerMargin(progress);
                collage_5_12.image4.setInnerMargin(progress);
                collage_5_12.image5.setInnerMargin(progress);
            } else if (collageType == 512) {
                Collage_5_13 collage_5_13 = (Collage_5_13) getFragmentManager()
                        .findFragmentByTag("Collage_5_13");
                collage_5_13.image1.setInnerMargin(progress);
                collage_5_13.image2.setInnerMargin(progress);
                collage_5_13.image3.setInnerMargin(progress);
                collage_5_13.image4.setInnerMargin(progress);
                collage_5_13.image5.setInnerMargin(progress);
            } else if (collageType == 513) {
                Collage_5_14 collage_5_14 = (Collage_5_14) getFragmentManager()
                        .findFragmentByTag("Collage_5_14");
                collage_5_14.image1.setInnerMargin(progress);
                collage_5_14.image2.setInnerMargin(progress);
                collage_5_14.image3.setInnerMargin(progress);
                collage_5_14.image4.setInnerMargin(progress);
                collage_5_14.image5.setInnerMargin(progress);
            } else if (collageType == 514) {
                Collage_5_15 collage_5_15 = (Collage_5_15) getFragmentManager()
                        .findFragmentByTag("Collage_5_15");
                collage_5_15.image1.setInnerMargin(progress);
                collage_5_15.image2.setInnerMargin(progress);
                collage_5_15.image3.setInnerMargin(progress);
                collage_5_15.image4.setInnerMargin(progress);
                collage_5_15.image5.setInnerMargin(progress);
            } else if (collageType == 515) {
                Collage_5_16 collage_5_16 = (Collage_5_16) getFragmentManager()
                        .findFragmentByTag("Collage_5_16");
                collage_5_16.image1.setInnerMargin(progress);
                collage_5_16.image2.setInnerMargin(progress);
                collage_5_16.image3.setInnerMargin(progress);
                collage_5_16.image4.setInnerMargin(progress);
                collage_5_16.image5.setInnerMargin(progress);
            } else if (collageType == 6) {
                // Six-image layouts use 6, 61 to 70, then 611 to 617. All six views must be
                // listed, because any view missed keeps its old margin.
                Collage_6_1 collage_6_1 = (Collage_6_1) getFragmentManager()
                        .findFragmentByTag("Collage_6_1");
                collage_6_1.image1.setInnerMargin(progress);
                collage_6_1.image2.setInnerMargin(progress);
                collage_6_1.image3.setInnerMargin(progress);
                collage_6_1.image4.setInnerMargin(progress);
                collage_6_1.image5.setInnerMargin(progress);
                collage_6_1.image6.setInnerMargin(progress);
            } else if (collageType == 61) {
                Collage_6_2 collage_6_2 = (Collage_6_2) getFragmentManager()
                        .findFragmentByTag("Collage_6_2");
                collage_6_2.image1.setInnerMargin(progress);
                collage_6_2.image2.setInnerMargin(progress);
                collage_6_2.image3.setInnerMargin(progress);
                collage_6_2.image4.setInnerMargin(progress);
                collage_6_2.image5.setInnerMargin(progress);
                collage_6_2.image6.setInnerMargin(progress);
            } else if (collageType == 62) {
                Collage_6_3 collage_6_3 = (Collage_6_3) getFragmentManager()
                        .findFragmentByTag("Collage_6_3");
                collage_6_3.image1.setInnerMargin(progress);
                collage_6_3.image2.setInnerMargin(progress);
                collage_6_3.image3.setInnerMargin(progress);
                collage_6_3.image4.setInnerMargin(progress);
                collage_6_3.image5.setInnerMargin(progress);
                collage_6_3.image6.setInnerMargin(progress);
            } else if (collageType == 63) {
                Collage_6_4 collage_6_4 = (Collage_6_4) getFragmentManager()
                        .findFragmentByTag("Collage_6_4");
                collage_6_4.image1.setInnerMargin(progress);
                collage_6_4.image2.setInnerMargin(progress);
                collage_6_4.image3.setInnerMargin(progress);
                collage_6_4.image4.setInnerMargin(progress);
                collage_6_4.image5.setInnerMargin(progress);
                collage_6_4.image6.setInnerMargin(progress);
            } else if (collageType == 64) {
                Collage_6_5 collage_6_5 = (Collage_6_5) getFragmentManager()
                        .findFragmentByTag("Collage_6_5");
                collage_6_5.image1.setInnerMargin(progress);
                collage_6_5.image2.setInnerMargin(progress);
                collage_6_5.image3.setInnerMargin(progress);
                collage_6_5.image4.setInnerMargin(progress);
                collage_6_5.image5.setInnerMargin(progress);
                collage_6_5.image6.setInnerMargin(progress);
            } else if (collageType == 65) {
                // Collage_6_6 and Collage_6_7 use imageView1 to imageView6.
                Collage_6_6 collage_6_6 = (Collage_6_6) getFragmentManager()
                        .findFragmentByTag("Collage_6_6");
                collage_6_6.imageView1.setInnerMargin(progress);
                collage_6_6.imageView2.setInnerMargin(progress);
                collage_6_6.imageView3.setInnerMargin(progress);
                collage_6_6.imageView4.setInnerMargin(progress);
                collage_6_6.imageView5.setInnerMargin(progress);
                collage_6_6.imageView6.setInnerMargin(progress);
            } else if (collageType == 66) {
                Collage_6_7 collage_6_7 = (Collage_6_7) getFragmentManager()
                        .findFragmentByTag("Collage_6_7");
                collage_6_7.imageView1.setInnerMargin(progress);
                collage_6_7.imageView2.setInnerMargin(progress);
                collage_6_7.imageView3.setInnerMargin(progress);
                collage_6_7.imageView4.setInnerMargin(progress);
                collage_6_7.imageView5.setInnerMargin(progress);
                collage_6_7.imageView6.setInnerMargin(progress);
            } else if (collageType == 67) {
                // Collage_6_8 and Collage_6_9 use touchImage1 to touchImage6.
                Collage_6_8 collage_6_8 = (Collage_6_8) getFragmentManager()
                        .findFragmentByTag("Collage_6_8");
                collage_6_8.touchImage1.setInnerMargin(progress);
                collage_6_8.touchImage2.setInnerMargin(progress);
                collage_6_8.touchImage3.setInnerMargin(progress);
                collage_6_8.touchImage4.setInnerMargin(progress);
                collage_6_8.touchImage5.setInnerMargin(progress);
                collage_6_8.touchImage6.setInnerMargin(progress);
            } else if (collageType == 68) {
                Collage_6_9 collage_6_9 = (Collage_6_9) getFragmentManager()
                        .findFragmentByTag("Collage_6_9");
                collage_6_9.touchImage1.setInnerMargin(progress);
                collage_6_9.touchImage2.setInnerMargin(progress);
                collage_6_9.touchImage3.setInnerMargin(progress);
                collage_6_9.touchImage4.setInnerMargin(progress);
                collage_6_9.touchImage5.setInnerMargin(progress);
                collage_6_9.touchImage6.setInnerMargin(progress);
            } else if (collageType == 69) {
                Collage_6_10 collage_6_10 = (Collage_6_10) getFragmentManager()
                        .findFragmentByTag("Collage_6_10");
                collage_6_10.image1.setInnerMargin(progress);
                collage_6_10.image2.setInnerMargin(progress);
                collage_6_10.image3.setInnerMargin(progress);
                collage_6_10.image4.setInnerMargin(progress);
                collage_6_10.image5.setInnerMargin(progress);
                collage_6_10.image6.setInnerMargin(progress);
            } else if (collageType == 70) {
                // Collage_6_11 is 6*10 + 10 = 70.
                Collage_6_11 collage_6_11 = (Collage_6_11) getFragmentManager()
                        .findFragmentByTag("Collage_6_11");
                collage_6_11.image1.setInnerMargin(progress);
                collage_6_11.image2.setInnerMargin(progress);
                collage_6_11.image3.setInnerMargin(progress);
                collage_6_11.image4.setInnerMargin(progress);
                collage_6_11.image5.setInnerMargin(progress);
                collage_6_11.image6.setInnerMargin(progress);
            } else if (collageType == 611) {
                // Collage_6_12 is 6*100 + 11 = 611.
                Collage_6_12 collage_6_12 = (Collage_6_12) getFragmentManager()
                        .findFragmentByTag("Collage_6_12");
                collage_6_12.image1.setInnerMargin(progress);
                collage_6_12.image2.setInnerMargin(progress);
                collage_6_12.image3.setInnerMargin(progress);
                collage_6_12.image4.setInnerMargin(progress);
                collage_6_12.image5.setInnerMargin(progress);
                collage_6_12.image6.setInnerMargin(progress);
            } else if (collageType == 612) {
                Collage_6_13 collage_6_13 = (Collage_6_13) getFragmentManager()
                        .findFragmentByTag("Collage_6_13");
                collage_6_13.image1.setInnerMargin(progress);
                collage_6_13.image2.setInnerMargin(progress);
                collage_6_13.image3.setInnerMargin(progress);
                collage_6_13.image4.setInnerMargin(progress);
                collage_6_13.image5.setInnerMargin(progress);
                collage_6_13.image6.setInnerMargin(progress);
            } else if (collageType == 613) {
                Collage_6_14 collage_6_14 = (Collage_6_14) getFragmentManager()
                        .findFragmentByTag("Collage_6_14");
                collage_6_14.image1.setInnerMargin(progress);
                collage_6_14.image2.setInnerMargin(progress);
                collage_6_14.image3.setInnerMargin(progress);
                collage_6_14.image4.setInnerMargin(progress);
                collage_6_14.image5.setInnerMargin(progress);
                collage_6_14.image6.setInnerMargin(progress);
            } else if (collageType == 614) {
                Collage_6_15 collage_6_15 = (Collage_6_15) getFragmentManager()
                        .findFragmentByTag("Collage_6_15");
                collage_6_15.image1.setInnerMargin(progress);
                collage_6_15.image2.setInnerMargin(progress);
                collage_6_15.image3.setInnerMargin(progress);
                collage_6_15.image4.setInnerMargin(progress);
                collage_6_15.image5.setInnerMargin(progress);
                collage_6_15.image6.setInnerMargin(progress);
            } else if (collageType == 615) {
                Collage_6_16 collage_6_16 = (Collage_6_16) getFragmentManager()
                        .findFragmentByTag("Collage_6_16");
                collage_6_16.image1.setInnerMargin(progress);
                collage_6_16.image2.setInnerMargin(progress);
                collage_6_16.image3.setInnerMargin(progress);
                collage_6_16.image4.setInnerMargin(progress);
                collage_6_16.image5.setInnerMargin(progress);
                collage_6_16.image6.setInnerMargin(progress);
            } else if (collageType == 616) {
                Collage_6_17 collage_6_17 = (Collage_6_17) getFragmentManager()
                        .findFragmentByTag("Collage_6_17");
                collage_6_17.image1.setInnerMargin(progress);
                collage_6_17.image2.setInnerMargin(progress);
                collage_6_17.image3.setInnerMargin(progress);
                collage_6_17.image4.setInnerMargin(progress);
                collage_6_17.image5.setInnerMargin(progress);
                collage_6_17.image6.setInnerMargin(progress);
            } else if (collageType == 617) {
                // Collage_6_18 is 6*100 + 17 = 617, the highest code in this listener.
                Collage_6_18 collage_6_18 = (Collage_6_18) getFragmentManager()
                        .findFragmentByTag("Collage_6_18");
                collage_6_18.image1.setInnerMargin(progress);
                collage_6_18.image2.setInnerMargin(progress);
                collage_6_18.image3.setInnerMargin(progress);
                collage_6_18.image4.setInnerMargin(progress);
                collage_6_18.image5.setInnerMargin(progress);
                collage_6_18.image6.setInnerMargin(progress);
            } else if (collageType == 7) {
                // Seven-image layouts use only 7 and 71 to 77. Collage_7_8 is 7*10 + 7 = 77, and
                // this group has no three-digit code.
                Collage_7_1 collage_7_1 = (Collage_7_1) getFragmentManager()
                        .findFragmentByTag("Collage_7_1");
                collage_7_1.image1.setInnerMargin(progress);
                collage_7_1.image2.setInnerMargin(progress);
                collage_7_1.image3.setInnerMargin(progress);
                collage_7_1.image4.setInnerMargin(progress);
                collage_7_1.image5.setInnerMargin(progress);
                collage_7_1.image6.setInnerMargin(progress);
                collage_7_1.image7.setInnerMargin(progress);
            } else if (collageType == 71) {
                Collage_7_2 collage_7_2 = (Collage_7_2) getFragmentManager()
                        .findFragmentByTag("Collage_7_2");
                collage_7_2.image1.setInnerMargin(progress);
                collage_7_2.image2.setInnerMargin(progress);
                collage_7_2.image3.setInnerMargin(progress);
                collage_7_2.image4.setInnerMargin(progress);
                collage_7_2.image5.setInnerMargin(progress);
                collage_7_2.image6.setInnerMargin(progress);
                collage_7_2.image7.setInnerMargin(progress);
            } else if (collageType == 72) {
                Collage_7_3 collage_7_3 = (Collage_7_3) getFragmentManager()
                        .findFragmentByTag("Collage_7_3");
                collage_7_3.image1.setInnerMargin(progress);
                collage_7_3.image2.setInnerMargin(progress);
                collage_7_3.image3.setInnerMargin(progress);
                collage_7_3.image4.setInnerMargin(progress);
                collage_7_3.image5.setInnerMargin(progress);
                collage_7_3.image6.setInnerMargin(progress);
                collage_7_3.image7.setInnerMargin(progress);
            } else if (collageType == 73) {
                Collage_7_4 collage_7_4 = (Collage_7_4) getFragmentManager()
                        .findFragmentByTag("Collage_7_4");
                collage_7_4.image1.setInnerMargin(progress);
                collage_7_4.image2.setInnerMargin(progress);
                collage_7_4.image3.setInnerMargin(progress);
                collage_7_4.image4.setInnerMargin(progress);
                collage_7_4.image5.setInnerMargin(progress);
                collage_7_4.image6.setInnerMargin(progress);
                collage_7_4.image7.setInnerMargin(progress);
            } else if (collageType == 74) {
                Collage_7_5 collage_7_5 = (Collage_7_5) getFragmentManager()
                        .findFragmentByTag("Collage_7_5");
                collage_7_5.i1.setInnerMargin(progress);
                collage_7_5.i2.setInnerMargin(progress);
                collage_7_5.i3.setInnerMargin(progress);
                collage_7_5.i4.setInnerMargin(progress);
                collage_7_5.i5.setInnerMargin(progress);
                collage_7_5.i6.setInnerMargin(progress);
                collage_7_5.i7.setInnerMargin(progress);
            } else if (collageType == 75) {
                Collage_7_6 collage_7_6 = (Collage_7_6) getFragmentManager()
                        .findFragmentByTag("Collage_7_6");
                collage_7_6.i1.setInnerMargin(progress);
                collage_7_6.i2.setInnerMargin(progress);
                collage_7_6.i3.setInnerMargin(progress);
                collage_7_6.i4.setInnerMargin(progress);
                collage_7_6.i5.setInnerMargin(progress);
                collage_7_6.i6.setInnerMargin(progress);
                collage_7_6.i7.setInnerMargin(progress);
            } else if (collageType == 76) {
                Collage_7_7 collage_7_7 = (Collage_7_7) getFragmentManager()
                        .findFragmentByTag("Collage_7_7");
                collage_7_7.image1.setInnerMargin(progress);
                collage_7_7.image2.setInnerMargin(progress);
                collage_7_7.image3.setInnerMargin(progress);
                collage_7_7.image4.setInnerMargin(progress);
                collage_7_7.image5.setInnerMargin(progress);
                collage_7_7.image6.setInnerMargin(progress);
                collage_7_7.image7.setInnerMargin(progress);
            } else if (collageType == 77) {
                Collage_7_8 collage_7_8 = (Collage_7_8) getFragmentManager()
                        .findFragmentByTag("Collage_7_8");
                collage_7_8.image1.setInnerMargin(progress);
                collage_7_8.image2.setInnerMargin(progress);
                collage_7_8.image3.setInnerMargin(progress);
                collage_7_8.image4.setInnerMargin(progress);
                collage_7_8.image5.setInnerMargin(progress);
                collage_7_8.image6.setInnerMargin(progress);
                collage_7_8.image7.setInnerMargin(progress);
            } else if (collageType == 8) {
                // Eight-image layouts use 8 and 81 to 87. Collage_8_1 and Collage_8_2 list
                // touchImage1 to touchImage8 here. From Collage_8_3 (82) on, and for every
                // nine-image layout (9, 91 to 97), the fragment applies the margin through its own
                // method. Those method names differ between classes (setAllInnerMargins,
                // setInnerMarginAll, setInnerMargins, setImagesInnerMargin), so each call must
                // match the class it casts to.
                Collage_8_1 collage_8_1 = (Collage_8_1) getFragmentManager()
                        .findFragmentByTag("Collage_8_1");
                collage_8_1.touchImage1.setInnerMargin(progress);
                collage_8_1.touchImage2.setInnerMargin(progress);
                collage_8_1.touchImage3.setInnerMargin(progress);
                collage_8_1.touchImage4.setInnerMargin(progress);
                collage_8_1.touchImage5.setInnerMargin(progress);
                collage_8_1.touchImage6.setInnerMargin(progress);
                collage_8_1.touchImage7.setInnerMargin(progress);
                collage_8_1.touchImage8.setInnerMargin(progress);
            } else if (collageType == 81) {
                // Collage_8_2 is 8*10 + 1 = 81.
                Collage_8_2 collage_8_2 = (Collage_8_2) getFragmentManager()
                        .findFragmentByTag("Collage_8_2");
                collage_8_2.touchImage1.setInnerMargin(progress);
                collage_8_2.touchImage2.setInnerMargin(progress);
                collage_8_2.touchImage3.setInnerMargin(progress);
                collage_8_2.touchImage4.setInnerMargin(progress);
                collage_8_2.touchImage5.setInnerMargin(progress);
                collage_8_2.touchImage6.setInnerMargin(progress);
                collage_8_2.touchImage7.setInnerMargin(progress);
                collage_8_2.touchImage8.setInnerMargin(progress);
            } else if (collageType == 82) {
                ((Collage_8_3) getFragmentManager()
                        .findFragmentByTag("Collage_8_3")).setInnerMargins(progress);
            } else if (collageType == 83) {
                ((Collage_8_4) getFragmentManager()
                        .findFragmentByTag("Collage_8_4")).setInnerMargins(progress);
            } else if (collageType == 84) {
                ((Collage_8_5) getFragmentManager()
                        .findFragmentByTag("Collage_8_5")).setInnerMarginAll(progress);
            } else if (collageType == 85) {
                ((Collage_8_6) getFragmentManager()
                        .findFragmentByTag("Collage_8_6")).setInnerMarginAll(progress);
            } else if (collageType == 86) {
                ((Collage_8_7) getFragmentManager()
                        .findFragmentByTag("Collage_8_7")).setAllInnerMargins(progress);
            } else if (collageType == 87) {
                ((Collage_8_8) getFragmentManager()
                        .findFragmentByTag("Collage_8_8")).setAllInnerMargins(progress);
            } else if (collageType == 9) {
                ((Collage_9_1) getFragmentManager()
                        .findFragmentByTag("Collage_9_1")).setAllInnerMargins(progress);
            } else if (collageType == 91) {
                ((Collage_9_2) getFragmentManager()
                        .findFragmentByTag("Collage_9_2")).setImagesInnerMargin(progress);
            } else if (collageType == 92) {
                ((Collage_9_3) getFragmentManager()
                        .findFragmentByTag("Collage_9_3")).setInnerMargins(progress);
            } else if (collageType == 93) {
                ((Collage_9_4) getFragmentManager()
                        .findFragmentByTag("Collage_9_4")).setImagesInnerMargin(progress);
            } else if (collageType == 94) {
                ((Collage_9_5) getFragmentManager()
                        .findFragmentByTag("Collage_9_5")).setAllInnerMargins(progress);
            } else if (collageType == 95) {
                ((Collage_9_6) getFragmentManager()
                        .findFragmentByTag("Collage_9_6")).setAllInnerMargins(progress);
            } else if (collageType == 96) {
                ((Collage_9_7) getFragmentManager()
                        .findFragmentByTag("Collage_9_7")).setInnerMargins(progress);
            } else if (collageType == 97) {
                ((Collage_9_8) getFragmentManager()
                        .findFragmentByTag("Collage_9_8")).setAllInnerMargins(progress);
            }
        }

        /**
         * Left empty because the margin is applied on every progress change, so there is no
         * separate start step.
         */
        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        /**
         * Nothing is done on release, because the last onProgressChanged call has already applied
         * the final margin.
         */
        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    // Applies the seek bar value as margin to the container of the shown collage fragment
    final class CollageMarginSeekListener implements SeekBar.OnSeekBarChangeListener {
        /**
         * This is called on every step of the seek bar, so each call looks up the fragment anew.
         * No fragment reference is kept between calls.
         */
        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Layouts from Collage_4_24 and Collage_6_18 on, and all of groups 7, 8 and 9, hand
            // the raw progress to setContainerMargin. No halving is done for them in this method.
            FrameLayout.LayoutParams layoutParams;
            // The codes follow one pattern: layout n of group g is g when n is 1, 10g + n - 1 for
            // n from 2 to 11, and 100g + n - 1 from n = 12 on. So Collage_1_2 is 11, Collage_3_11
            // is 40, Collage_1_12 is 111 and Collage_4_24 is 423. A new layout must take the next
            // code of this pattern and get its own branch, or the seek bar does nothing for it.
            if (Collage_Edit_Activity.this.collageType == 1) {
                // The tag has to match the tag the fragment was added under. If no fragment has
                // that tag, findFragmentByTag returns null, and reading the container on the next line
                // throws a NullPointerException.
                Collage_1_1 collage_1_1 = (Collage_1_1) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_1");
                // The cast holds only while the container sits in a FrameLayout. Under any other
                // parent its params are a different class and this throws a ClassCastException.
                layoutParams = (FrameLayout.LayoutParams) collage_1_1.containerLayout.getLayoutParams();
                // Each side gets half the progress, by integer division, so progress 7 gives 3 on
                // every side and progress 0 or 1 removes the margin. The gap between two
                // containers that touch is then about the full progress value.
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                // setMargins only changes the params object; setLayoutParams has to be called
                // again so the container requests a new layout and the margin shows on screen.
                collage_1_1.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 11) {
                // Code 11 is the second layout of group 1, not layout 11. Layout 11 of group 1 has
                // code 20.
                Collage_1_2 collage_1_2 = (Collage_1_2) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_2");
                layoutParams = (FrameLayout.LayoutParams) collage_1_2.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_2.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 12) {
                Collage_1_3 collage_1_3 = (Collage_1_3) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_3");
                layoutParams = (FrameLayout.LayoutParams) collage_1_3.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_3.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 13) {
                Collage_1_4 collage_1_4 = (Collage_1_4) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_4");
                layoutParams = (FrameLayout.LayoutParams) collage_1_4.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_4.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 14) {
                Collage_1_5 collage_1_5 = (Collage_1_5) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_5");
                layoutParams = (FrameLayout.LayoutParams) collage_1_5.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_5.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 15) {
                Collage_1_6 collage_1_6 = (Collage_1_6) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_6");
                layoutParams = (FrameLayout.LayoutParams) collage_1_6.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_6.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 16) {
                Collage_1_7 collage_1_7 = (Collage_1_7) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_7");
                layoutParams = (FrameLayout.LayoutParams) collage_1_7.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_7.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 17) {
                Collage_1_8 collage_1_8 = (Collage_1_8) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_8");
                layoutParams = (FrameLayout.LayoutParams) collage_1_8.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_8.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 18) {
                Collage_1_9 collage_1_9 = (Collage_1_9) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_9");
                layoutParams = (FrameLayout.LayoutParams) collage_1_9.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_9.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 19) {
                Collage_1_10 collage_1_10 = (Collage_1_10) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_10");
                layoutParams = (FrameLayout.LayoutParams) collage_1_10.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_10.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 20) {
                Collage_1_11 collage_1_11 = (Collage_1_11) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_11");
                layoutParams = (FrameLayout.LayoutParams) collage_1_11.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_11.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 111) {
                // After code 20 the codes for group 1 go on at 111, so Collage_1_12 is 111 and not
                // 21. Code 21 belongs to Collage_2_2.
                Collage_1_12 collage_1_12 = (Collage_1_12) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_12");
                layoutParams = (FrameLayout.LayoutParams) collage_1_12.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_12.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 112) {
                Collage_1_13 collage_1_13 = (Collage_1_13) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_13");
                layoutParams = (FrameLayout.LayoutParams) collage_1_13.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_13.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 113) {
                Collage_1_14 collage_1_14 = (Collage_1_14) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_14");
                layoutParams = (FrameLayout.LayoutParams) collage_1_14.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_14.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 114) {
                Collage_1_15 collage_1_15 = (Collage_1_15) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_15");
                layoutParams = (FrameLayout.LayoutParams) collage_1_15.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_15.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 115) {
                Collage_1_16 collage_1_16 = (Collage_1_16) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_16");
                layoutParams = (FrameLayout.LayoutParams) collage_1_16.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_16.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 116) {
                Collage_1_17 collage_1_17 = (Collage_1_17) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_17");
                layoutParams = (FrameLayout.LayoutParams) collage_1_17.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_17.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 117) {
                Collage_1_18 collage_1_18 = (Collage_1_18) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_18");
                layoutParams = (FrameLayout.LayoutParams) collage_1_18.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_18.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 118) {
                Collage_1_19 collage_1_19 = (Collage_1_19) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_1_19");
                layoutParams = (FrameLayout.LayoutParams) collage_1_19.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_1_19.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 2) {
                // Group 2 has six layouts, so it uses code 2 and codes 21 to 25 only.
                Collage_2_1 collage_2_1 = (Collage_2_1) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_2_1");
                layoutParams = (FrameLayout.LayoutParams) collage_2_1.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_2_1.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 21) {
                Collage_2_2 collage_2_2 = (Collage_2_2) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_2_2");
                layoutParams = (FrameLayout.LayoutParams) collage_2_2.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_2_2.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 22) {
                Collage_2_3 collage_2_3 = (Collage_2_3) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_2_3");
                layoutParams = (FrameLayout.LayoutParams) collage_2_3.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_2_3.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 23) {
                Collage_2_4 collage_2_4 = (Collage_2_4) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_2_4");
                layoutParams = (FrameLayout.LayoutParams) collage_2_4.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_2_4.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 24) {
                Collage_2_5 collage_2_5 = (Collage_2_5) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_2_5");
                layoutParams = (FrameLayout.LayoutParams) collage_2_5.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_2_5.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 25) {
                Collage_2_6 collage_2_6 = (Collage_2_6) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_2_6");
                layoutParams = (FrameLayout.LayoutParams) collage_2_6.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_2_6.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 3) {
                Collage_3_1 collage_3_1 = (Collage_3_1) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_3_1");
                layoutParams = (FrameLayout.LayoutParams) collage_3_1.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_3_1.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 31) {
                Collage_3_2 collage_3_2 = (Collage_3_2) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_3_2");
                layoutParams = (FrameLayout.LayoutParams) collage_3_2.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_3_2.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 32) {
                Collage_3_3 collage_3_3 = (Collage_3_3) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_3_3");
                layoutParams = (FrameLayout.LayoutParams) collage_3_3.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_3_3.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 33) {
                Collage_3_4 collage_3_4 = (Collage_3_4) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_3_4");
                layoutParams = (FrameLayout.LayoutParams) collage_3_4.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_3_4.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 34) {
                Collage_3_5 collage_3_5 = (Collage_3_5) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_3_5");
                layoutParams = (FrameLayout.LayoutParams) collage_3_5.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_3_5.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 35) {
                Collage_3_6 collage_3_6 = (Collage_3_6) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_3_6");
                layoutParams = (FrameLayout.LayoutParams) collage_3_6.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_3_6.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 36) {
                Collage_3_7 collage_3_7 = (Collage_3_7) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_3_7");
                layoutParams = (FrameLayout.LayoutParams) collage_3_7.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_3_7.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 37) {
                Collage_3_8 collage_3_8 = (Collage_3_8) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_3_8");
                layoutParams = (FrameLayout.LayoutParams) collage_3_8.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_3_8.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 38) {
                Collage_3_9 collage_3_9 = (Collage_3_9) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_3_9");
                layoutParams = (FrameLayout.LayoutParams) collage_3_9.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_3_9.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 39) {
                Collage_3_10 collage_3_10 = (Collage_3_10) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_3_10");
                layoutParams = (FrameLayout.LayoutParams) collage_3_10.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_3_10.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 40) {
                Collage_3_11 collage_3_11 = (Collage_3_11) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_3_11");
                layoutParams = (FrameLayout.LayoutParams) collage_3_11.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_3_11.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 311) {
                // As in group 1, the twelfth layout of group 3 goes from 40 up to 311.
                Collage_3_12 collage_3_12 = (Collage_3_12) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_3_12");
                layoutParams = (FrameLayout.LayoutParams) collage_3_12.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_3_12.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 312) {
                Collage_3_13 collage_3_13 = (Collage_3_13) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_3_13");
                layoutParams = (FrameLayout.LayoutParams) collage_3_13.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_3_13.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 313) {
                Collage_3_14 collage_3_14 = (Collage_3_14) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_3_14");
                layoutParams = (FrameLayout.LayoutParams) collage_3_14.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_3_14.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 4) {
                Collage_4_1 collage_4_1 = (Collage_4_1) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_1");
                layoutParams = (FrameLayout.LayoutParams) collage_4_1.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_1.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 41) {
                Collage_4_2 collage_4_2 = (Collage_4_2) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_2");
                layoutParams = (FrameLayout.LayoutParams) collage_4_2.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_2.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 42) {
                Collage_4_3 collage_4_3 = (Collage_4_3) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_3");
                layoutParams = (FrameLayout.LayoutParams) collage_4_3.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_3.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 43) {
                Collage_4_4 collage_4_4 = (Collage_4_4) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_4");
                layoutParams = (FrameLayout.LayoutParams) collage_4_4.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_4.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 44) {
                Collage_4_5 collage_4_5 = (Collage_4_5) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_5");
                layoutParams = (FrameLayout.LayoutParams) collage_4_5.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_5.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 45) {
                Collage_4_6 collage_4_6 = (Collage_4_6) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_6");
                layoutParams = (FrameLayout.LayoutParams) collage_4_6.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_6.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 46) {
                Collage_4_7 collage_4_7 = (Collage_4_7) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_7");
                layoutParams = (FrameLayout.LayoutParams) collage_4_7.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_7.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 47) {
                Collage_4_8 collage_4_8 = (Collage_4_8) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_8");
                layoutParams = (FrameLayout.LayoutParams) collage_4_8.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_8.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 48) {
                Collage_4_9 collage_4_9 = (Collage_4_9) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_9");
                layoutParams = (FrameLayout.LayoutParams) collage_4_9.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_9.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 49) {
                Collage_4_10 collage_4_10 = (Collage_4_10) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_10");
                layoutParams = (FrameLayout.LayoutParams) collage_4_10.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_10.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 50) {
                Collage_4_11 collage_4_11 = (Collage_4_11) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_11");
                layoutParams = (FrameLayout.LayoutParams) collage_4_11.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_11.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 411) {
                // Group 4 goes on through the three-digit codes up to 423 for its twenty-fourth
                // layout.
                Collage_4_12 collage_4_12 = (Collage_4_12) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_12");
                layoutParams = (FrameLayout.LayoutParams) collage_4_12.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_12.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 412) {
                Collage_4_13 collage_4_13 = (Collage_4_13) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_13");
                layoutParams = (FrameLayout.LayoutParams) collage_4_13.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_13.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 413) {
                Collage_4_14 collage_4_14 = (Collage_4_14) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_14");
                layoutParams = (FrameLayout.LayoutParams) collage_4_14.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_14.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 414) {
                Collage_4_15 collage_4_15 = (Collage_4_15) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_15");
                layoutParams = (FrameLayout.LayoutParams) collage_4_15.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_15.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 415) {
                Collage_4_16 collage_4_16 = (Collage_4_16) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_16");
                layoutParams = (FrameLayout.LayoutParams) collage_4_16.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_16.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 416) {
                Collage_4_17 collage_4_17 = (Collage_4_17) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_17");
                layoutParams = (FrameLayout.LayoutParams) collage_4_17.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_17.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 417) {
                Collage_4_18 collage_4_18 = (Collage_4_18) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_18");
                layoutParams = (FrameLayout.LayoutParams) collage_4_18.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_18.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 418) {
                Collage_4_19 collage_4_19 = (Collage_4_19) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_19");
                layoutParams = (FrameLayout.LayoutParams) collage_4_19.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_19.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 419) {
                Collage_4_20 collage_4_20 = (Collage_4_20) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_20");
                layoutParams = (FrameLayout.LayoutParams) collage_4_20.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_20.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 420) {
                Collage_4_21 collage_4_21 = (Collage_4_21) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_21");
                layoutParams = (FrameLayout.LayoutParams) collage_4_21.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_21.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 421) {
                Collage_4_22 collage_4_22 = (Collage_4_22) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_22");
                layoutParams = (FrameLayout.LayoutParams) collage_4_22.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_22.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 422) {
                Collage_4_23 collage_4_23 = (Collage_4_23) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_23");
                layoutParams = (FrameLayout.LayoutParams) collage_4_23.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_4_23.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 423) {
                ((Collage_4_24) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_24")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 423) {
                ((Collage_4_24) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_4_24")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 5) {
                // Group 5 starts at code 5, then runs 51 to 60 and then 511 to 515.
                Collage_5_1 collage_5_1 = (Collage_5_1) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_1");
                layoutParams = (FrameLayout.LayoutParams) collage_5_1.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_1.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 51) {
                Collage_5_2 collage_5_2 = (Collage_5_2) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_2");
                layoutParams = (FrameLayout.LayoutParams) collage_5_2.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_2.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 52) {
                Collage_5_3 collage_5_3 = (Collage_5_3) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_3");
                layoutParams = (FrameLayout.LayoutParams) collage_5_3.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_3.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 53) {
                Collage_5_4 collage_5_4 = (Collage_5_4) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_4");
                layoutParams = (FrameLayout.LayoutParams) collage_5_4.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_4.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 54) {
                Collage_5_5 collage_5_5 = (Collage_5_5) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_5");
                layoutParams = (FrameLayout.LayoutParams) collage_5_5.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_5.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 55) {
                Collage_5_6 collage_5_6 = (Collage_5_6) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_6");
                layoutParams = (FrameLayout.LayoutParams) collage_5_6.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_6.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 56) {
                Collage_5_7 collage_5_7 = (Collage_5_7) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_7");
                layoutParams = (FrameLayout.LayoutParams) collage_5_7.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_7.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 57) {
                Collage_5_8 collage_5_8 = (Collage_5_8) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_8");
                layoutParams = (FrameLayout.LayoutParams) collage_5_8.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_8.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 58) {
                Collage_5_9 collage_5_9 = (Collage_5_9) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_9");
                layoutParams = (FrameLayout.LayoutParams) collage_5_9.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_9.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 59) {
                Collage_5_10 collage_5_10 = (Collage_5_10) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_10");
                layoutParams = (FrameLayout.LayoutParams) collage_5_10.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_10.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 60) {
                Collage_5_11 collage_5_11 = (Collage_5_11) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_11");
                layoutParams = (FrameLayout.LayoutParams) collage_5_11.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_11.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 511) {
                Collage_5_12 collage_5_12 = (Collage_5_12) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_12");
                layoutParams = (FrameLayout.LayoutParams) collage_5_12.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_12.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 512) {
                Collage_5_13 collage_5_13 = (Collage_5_13) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_13");
                layoutParams = (FrameLayout.LayoutParams) collage_5_13.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_13.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 513) {
                Collage_5_14 collage_5_14 = (Collage_5_14) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_14");
                layoutParams = (FrameLayout.LayoutParams) collage_5_14.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_14.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 514) {
                Collage_5_15 collage_5_15 = (Collage_5_15) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_15");
                layoutParams = (FrameLayout.LayoutParams) collage_5_15.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_15.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 515) {
                Collage_5_16 collage_5_16 = (Collage_5_16) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_5_16");
                layoutParams = (FrameLayout.LayoutParams) collage_5_16.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_5_16.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 6) {
                // Group 6 starts at code 6, then runs 61 to 70 and then 611 to 617. The last of
                // these is passed on through setContainerMargin.
                Collage_6_1 collage_6_1 = (Collage_6_1) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_1");
                layoutParams = (FrameLayout.LayoutParams) collage_6_1.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_1.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 61) {
                Collage_6_2 collage_6_2 = (Collage_6_2) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_2");
                layoutParams = (FrameLayout.LayoutParams) collage_6_2.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_2.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 62) {
                Collage_6_3 collage_6_3 = (Collage_6_3) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_3");
                layoutParams = (FrameLayout.LayoutParams) collage_6_3.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_3.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 63) {
                Collage_6_4 collage_6_4 = (Collage_6_4) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_4");
                layoutParams = (FrameLayout.LayoutParams) collage_6_4.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_4.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 64) {
                Collage_6_5 collage_6_5 = (Collage_6_5) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_5");
                layoutParams = (FrameLayout.LayoutParams) collage_6_5.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_5.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 65) {
                Collage_6_6 collage_6_6 = (Collage_6_6) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_6");
                layoutParams = (FrameLayout.LayoutParams) collage_6_6.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_6.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 66) {
                Collage_6_7 collage_6_7 = (Collage_6_7) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_7");
                layoutParams = (FrameLayout.LayoutParams) collage_6_7.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_7.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 67) {
                Collage_6_8 collage_6_8 = (Collage_6_8) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_8");
                layoutParams = (FrameLayout.LayoutParams) collage_6_8.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_8.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 68) {
                Collage_6_9 collage_6_9 = (Collage_6_9) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_9");
                layoutParams = (FrameLayout.LayoutParams) collage_6_9.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_9.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 69) {
                Collage_6_10 collage_6_10 = (Collage_6_10) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_10");
                layoutParams = (FrameLayout.LayoutParams) collage_6_10.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_10.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 70) {
                Collage_6_11 collage_6_11 = (Collage_6_11) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_11");
                layoutParams = (FrameLayout.LayoutParams) collage_6_11.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_11.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 611) {
                Collage_6_12 collage_6_12 = (Collage_6_12) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_12");
                layoutParams = (FrameLayout.LayoutParams) collage_6_12.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_12.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 612) {
                Collage_6_13 collage_6_13 = (Collage_6_13) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_13");
                layoutParams = (FrameLayout.LayoutParams) collage_6_13.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_13.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 613) {
                Collage_6_14 collage_6_14 = (Collage_6_14) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_14");
                layoutParams = (FrameLayout.LayoutParams) collage_6_14.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_14.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 614) {
                Collage_6_15 collage_6_15 = (Collage_6_15) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_15");
                layoutParams = (FrameLayout.LayoutParams) collage_6_15.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_15.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 615) {
                Collage_6_16 collage_6_16 = (Collage_6_16) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_16");
                layoutParams = (FrameLayout.LayoutParams) collage_6_16.containerLayout.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_16.containerLayout.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 616) {
                Collage_6_17 collage_6_17 = (Collage_6_17) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_17");
                layoutParams = (FrameLayout.LayoutParams) collage_6_17.container.getLayoutParams();
                layoutParams.setMargins(progress / 2, progress / 2, progress / 2, progress / 2);
                collage_6_17.container.setLayoutParams(layoutParams);
            } else if (Collage_Edit_Activity.this.collageType == 617) {
                ((Collage_6_18) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_6_18")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 7) {
                ((Collage_7_1) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_7_1")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 71) {
                ((Collage_7_2) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_7_2")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 72) {
                ((Collage_7_3) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_7_3")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 73) {
                ((Collage_7_4) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_7_4")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 74) {
                ((Collage_7_5) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_7_5")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 75) {
                ((Collage_7_6) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_7_6")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 76) {
                ((Collage_7_7) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_7_7")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 77) {
                ((Collage_7_8) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_7_8")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 8) {
                ((Collage_8_1) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_8_1")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 81) {
                ((Collage_8_2) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_8_2")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 82) {
                ((Collage_8_3) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_8_3")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 83) {
                ((Collage_8_4) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_8_4")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 84) {
                ((Collage_8_5) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_8_5")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 85) {
                ((Collage_8_6) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_8_6")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 86) {
                ((Collage_8_7) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_8_7")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 87) {
                ((Collage_8_8) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_8_8")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 9) {
                ((Collage_9_1) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_9_1")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 91) {
                ((Collage_9_2) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_9_2")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 92) {
                ((Collage_9_3) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_9_3")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 93) {
                ((Collage_9_4) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_9_4")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 94) {
                ((Collage_9_5) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_9_5")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 95) {
                ((Collage_9_6) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_9_6")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 96) {
                ((Collage_9_7) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_9_7")).setContainerMargin(progress);
            } else if (Collage_Edit_Activity.this.collageType == 97) {
                ((Collage_9_8) Collage_Edit_Activity.this.getFragmentManager().findFragmentByTag("Collage_9_8")).setContainerMargin(progress);
            }
        }

        /**
         * Nothing needs to happen when a drag starts, since the margin is applied in
         * onProgressChanged.
         */
        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        /**
         * Left empty, as the margin has already been applied on the last progress change.
         */
        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Applies the slider position as a rotation to every image slot of the layout chosen by
     * collageType.
     */
    final class RotationSeekListener implements SeekBar.OnSeekBarChangeListener {

        /**
         * The boolean fromUser flag (z) is ignored. The rotation is therefore applied for
         * programmatic setProgress calls as well as for drags. If collageType matches no branch,
         * the call does nothing. Branches are tested in order, so a code must appear only once for
         * its layout to be reached reliably.
         */
        @Override
        public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            // These locals are assigned only by the branches further down that use them. Most
            // other branches declare their own local inside the branch, and the effect is the same
            // either way.
            Collage_1_1 collage_1_1;
            Collage_1_2 collage_1_2;
            Collage_1_3 collage_1_3;
            Collage_1_4 collage_1_4;
            Collage_1_5 collage_1_5;
            Collage_1_6 collage_1_6;
            Collage_1_7 collage_1_7;
            Collage_1_8 collage_1_8;
            Collage_1_9 collage_1_9;
            Collage_1_10 collage_1_10;
            Collage_1_11 collage_1_11;
            Collage_1_13 collage_1_13;
            Collage_1_14 collage_1_14;
            Collage_1_15 collage_1_15;
            Collage_1_16 collage_1_16;
            Collage_1_17 collage_1_17;
            Collage_1_18 collage_1_18;
            Collage_1_19 collage_1_19;
            Collage_1_12 collage_1_12;
            Collage_5_11 collage_5_11;
            Collage_5_12 collage_5_12;
            Collage_5_13 collage_5_13;
            Collage_5_14 collage_5_14;
            Collage_5_15 collage_5_15;
            Collage_5_16 collage_5_16;
            Collage_6_10 collage_6_10;
            Collage_6_11 collage_6_11;
            Collage_6_12 collage_6_12;
            Collage_6_13 collage_6_13;
            // Code 1 is the first one-image layout. Each lookup relies on the fragment having been
            // added under a tag equal to its class name, and on collageType matching the fragment
            // that is actually shown. Otherwise the cast below fails.
            if (collageType == 1) {
                // Uses the platform FragmentManager, not the support one. The fragment must have
                // been added through the same manager, or the tag will not be found.
                collage_1_1 = (Collage_1_1) getFragmentManager().findFragmentByTag("Collage_1_1");
                // View.setRotation takes degrees, clockwise, around the view's pivot. Math.abs
                // folds a negative progress onto the positive angle, so a progress of -30 and one
                // of 30 both give 30 degrees.
                collage_1_1.imageView.setRotation((float) Math.abs(i));
            } else if (collageType == 11) {
                // Code 11 is layout 2 of the one-image group (1*10 + 1). Codes 11 to 20 cover
                // Collage_1_2 to Collage_1_11.
                collage_1_2 = (Collage_1_2) getFragmentManager().findFragmentByTag("Collage_1_2");
                collage_1_2.image1.setRotation((float) Math.abs(i));
            } else if (collageType == 12) {
                collage_1_3 = (Collage_1_3) getFragmentManager().findFragmentByTag("Collage_1_3");
                collage_1_3.image1.setRotation((float) Math.abs(i));
            } else if (collageType == 13) {
                collage_1_4 = (Collage_1_4) getFragmentManager().findFragmentByTag("Collage_1_4");
                collage_1_4.image1.setRotation((float) Math.abs(i));
            } else if (collageType == 14) {
                collage_1_5 = (Collage_1_5) getFragmentManager().findFragmentByTag("Collage_1_5");
                // From this layout on, the image field is named mainImageView. The field name
                // differs from layout to layout and has to match each fragment class exactly.
                collage_1_5.mainImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 15) {
                collage_1_6 = (Collage_1_6) getFragmentManager().findFragmentByTag("Collage_1_6");
                collage_1_6.mainImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 16) {
                collage_1_7 = (Collage_1_7) getFragmentManager().findFragmentByTag("Collage_1_7");
                collage_1_7.mainImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 17) {
                collage_1_8 = (Collage_1_8) getFragmentManager().findFragmentByTag("Collage_1_8");
                collage_1_8.mainImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 18) {
                collage_1_9 = (Collage_1_9) getFragmentManager().findFragmentByTag("Collage_1_9");
                collage_1_9.mainImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 19) {
                collage_1_10 = (Collage_1_10) getFragmentManager().findFragmentByTag("Collage_1_10");
                // Code 19 maps to Collage_1_10, because layout k in this range uses 10 + (k-1).
                collage_1_10.imageView.setRotation((float) Math.abs(i));
            } else if (collageType == 20) {
                collage_1_11 = (Collage_1_11) getFragmentManager().findFragmentByTag("Collage_1_11");
                // Code 20 is the highest two-digit code in the one-image group. It does not clash
                // with the two-image group, whose codes start at 21.
                collage_1_11.imageView.setRotation((float) Math.abs(i));
            } else if (collageType == 111) {
                // Layout 12 and above switch to three-digit codes: Collage_1_12 is 100 + 11 = 111.
                collage_1_12 = (Collage_1_12) getFragmentManager().findFragmentByTag("Collage_1_12");
                collage_1_12.imageView.setRotation((float) Math.abs(i));
            } else if (collageType == 112) {
                collage_1_13 = (Collage_1_13) getFragmentManager().findFragmentByTag("Collage_1_13");
                // These layouts expose the image as touchImageView. Only the view's own rotation
                // is set here, so any scaling or panning already applied to it stays as it is.
                collage_1_13.touchImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 113) {
                collage_1_14 = (Collage_1_14) getFragmentManager().findFragmentByTag("Collage_1_14");
                collage_1_14.touchImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 114) {
                collage_1_15 = (Collage_1_15) getFragmentManager().findFragmentByTag("Collage_1_15");
                collage_1_15.touchImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 115) {
                collage_1_16 = (Collage_1_16) getFragmentManager().findFragmentByTag("Collage_1_16");
                collage_1_16.touchImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 116) {
                collage_1_17 = (Collage_1_17) getFragmentManager().findFragmentByTag("Collage_1_17");
                collage_1_17.touchImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 117) {
                collage_1_18 = (Collage_1_18) getFragmentManager().findFragmentByTag("Collage_1_18");
                collage_1_18.image1.setRotation((float) Math.abs(i));
            } else if (collageType == 118) {
                collage_1_19 = (Collage_1_19) getFragmentManager().findFragmentByTag("Collage_1_19");
                collage_1_19.image1.setRotation((float) Math.abs(i));
            } else if (collageType == 2) {
                // The two-image layouts set the same angle on both views, so both slots always
                // show the same rotation after a change.
                Collage_2_1 collage_2_1 = (Collage_2_1) getFragmentManager().findFragmentByTag("Collage_2_1");
                collage_2_1.firstImageView.setRotation((float) Math.abs(i));
                collage_2_1.secondImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 21) {
                Collage_2_2 collage_2_2 = (Collage_2_2) getFragmentManager().findFragmentByTag("Collage_2_2");
                collage_2_2.firstImageView.setRotation((float) Math.abs(i));
                collage_2_2.secondImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 22) {
                Collage_2_3 collage_2_3 = (Collage_2_3) getFragmentManager().findFragmentByTag("Collage_2_3");
                collage_2_3.firstImageView.setRotation((float) Math.abs(i));
                collage_2_3.secondImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 23) {
                Collage_2_4 collage_2_4 = (Collage_2_4) getFragmentManager().findFragmentByTag("Collage_2_4");
                collage_2_4.firstImageView.setRotation((float) Math.abs(i));
                collage_2_4.secondImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 24) {
                Collage_2_5 collage_2_5 = (Collage_2_5) getFragmentManager().findFragmentByTag("Collage_2_5");
                collage_2_5.imageView1.setRotation((float) Math.abs(i));
                collage_2_5.imageView2.setRotation((float) Math.abs(i));
            } else if (collageType == 25) {
                Collage_2_6 collage_2_6 = (Collage_2_6) getFragmentManager().findFragmentByTag("Collage_2_6");
                collage_2_6.imageView1.setRotation((float) Math.abs(i));
                collage_2_6.imageView2.setRotation((float) Math.abs(i));
            } else if (collageType == 3) {
                // In the three-image layouts, each of image1 to image3 gets the identical angle,
                // in the order they are named.
                Collage_3_1 collage_3_1 = (Collage_3_1) getFragmentManager().findFragmentByTag("Collage_3_1");
                collage_3_1.imageView1.setRotation((float) Math.abs(i));
                collage_3_1.imageView2.setRotation((float) Math.abs(i));
                collage_3_1.imageView3.setRotation((float) Math.abs(i));
            } else if (collageType == 31) {
                Collage_3_2 collage_3_2 = (Collage_3_2) getFragmentManager().findFragmentByTag("Collage_3_2");
                collage_3_2.image1.setRotation((float) Math.abs(i));
                collage_3_2.image2.setRotation((float) Math.abs(i));
                collage_3_2.image3.setRotation((float) Math.abs(i));
            } else if (collageType == 32) {
                Collage_3_3 collage_3_3 = (Collage_3_3) getFragmentManager().findFragmentByTag("Collage_3_3");
                collage_3_3.image1.setRotation((float) Math.abs(i));
                collage_3_3.image2.setRotation((float) Math.abs(i));
                collage_3_3.image3.setRotation((float) Math.abs(i));
            } else if (collageType == 33) {
                Collage_3_4 collage_3_4 = (Collage_3_4) getFragmentManager().findFragmentByTag("Collage_3_4");
                collage_3_4.image1.setRotation((float) Math.abs(i));
                collage_3_4.image2.setRotation((float) Math.abs(i));
                collage_3_4.image3.setRotation((float) Math.abs(i));
            } else if (collageType == 34) {
                Collage_3_5 collage_3_5 = (Collage_3_5) getFragmentManager().findFragmentByTag("Collage_3_5");
                collage_3_5.image1.setRotation((float) Math.abs(i));
                collage_3_5.image2.setRotation((float) Math.abs(i));
                collage_3_5.image3.setRotation((float) Math.abs(i));
            } else if (collageType == 35) {
                Collage_3_6 collage_3_6 = (Collage_3_6) getFragmentManager().findFragmentByTag("Collage_3_6");
                collage_3_6.image1.setRotation((float) Math.abs(i));
                collage_3_6.image2.setRotation((float) Math.abs(i));
                collage_3_6.image3.setRotation((float) Math.abs(i));
            } else if (collageType == 36) {
                Collage_3_7 collage_3_7 = (Collage_3_7) getFragmentManager().findFragmentByTag("Collage_3_7");
                collage_3_7.image1.setRotation((float) Math.abs(i));
                collage_3_7.image2.setRotation((float) Math.abs(i));
                collage_3_7.image3.setRotation((float) Math.abs(i));
            } else if (collageType == 37) {
                Collage_3_8 collage_3_8 = (Collage_3_8) getFragmentManager().findFragmentByTag("Collage_3_8");
                collage_3_8.image1.setRotation((float) Math.abs(i));
                collage_3_8.image2.setRotation((float) Math.abs(i));
                collage_3_8.image3.setRotation((float) Math.abs(i));
            } else if (collageType == 38) {
                Collage_3_9 collage_3_9 = (Collage_3_9) getFragmentManager().findFragmentByTag("Collage_3_9");
                collage_3_9.image1.setRotation((float) Math.abs(i));
                collage_3_9.image2.setRotation((float) Math.abs(i));
                collage_3_9.image3.setRotation((float) Math.abs(i));
            } else if (collageType == 39) {
                // Code 39 is Collage_3_10 (30 + 9). Code 40 below is Collage_3_11 (30 + 10), and
                // code 311 starts the three-digit range.
                Collage_3_10 collage_3_10 = (Collage_3_10) getFragmentManager().findFragmentByTag("Collage_3_10");
                collage_3_10.imageView1.setRotation((float) Math.abs(i));
                collage_3_10.imageView2.setRotation((float) Math.abs(i));
                collage_3_10.imageView3.setRotation((float) Math.abs(i));
            } else if (collageType == 40) {
                Collage_3_11 collage_3_11 = (Collage_3_11) getFragmentManager().findFragmentByTag("Collage_3_11");
                collage_3_11.image1.setRotation((float) Math.abs(i));
                collage_3_11.image2.setRotation((float) Math.abs(i));
                collage_3_11.image3.setRotation((float) Math.abs(i));
            } else if (collageType == 311) {
                // Collage_3_12 is 300 + 11 = 311. The three-image group ends at 313
                // (Collage_3_14).
                Collage_3_12 collage_3_12 = (Collage_3_12) getFragmentManager().findFragmentByTag("Collage_3_12");
                collage_3_12.image1.setRotation((float) Math.abs(i));
                collage_3_12.image2.setRotation((float) Math.abs(i));
                collage_3_12.image3.setRotation((float) Math.abs(i));
            } else if (collageType == 312) {
                Collage_3_13 collage_3_13 = (Collage_3_13) getFragmentManager().findFragmentByTag("Collage_3_13");
                collage_3_13.image1.setRotation((float) Math.abs(i));
                collage_3_13.image2.setRotation((float) Math.abs(i));
                collage_3_13.image3.setRotation((float) Math.abs(i));
            } else if (collageType == 313) {
                Collage_3_14 collage_3_14 = (Collage_3_14) getFragmentManager().findFragmentByTag("Collage_3_14");
                collage_3_14.image1.setRotation((float) Math.abs(i));
                collage_3_14.image2.setRotation((float) Math.abs(i));
                collage_3_14.image3.setRotation((float) Math.abs(i));
            } else if (collageType == 4) {
                // The four-image layouts rotate all four slots to the same angle.
                Collage_4_1 collage_4_1 = (Collage_4_1) getFragmentManager().findFragmentByTag("Collage_4_1");
                collage_4_1.image1.setRotation((float) Math.abs(i));
                collage_4_1.image2.setRotation((float) Math.abs(i));
                collage_4_1.image3.setRotation((float) Math.abs(i));
                collage_4_1.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 41) {
                Collage_4_2 collage_4_2 = (Collage_4_2) getFragmentManager().findFragmentByTag("Collage_4_2");
                collage_4_2.image1.setRotation((float) Math.abs(i));
                collage_4_2.image2.setRotation((float) Math.abs(i));
                collage_4_2.image3.setRotation((float) Math.abs(i));
                collage_4_2.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 42) {
                Collage_4_3 collage_4_3 = (Collage_4_3) getFragmentManager().findFragmentByTag("Collage_4_3");
                collage_4_3.image1.setRotation((float) Math.abs(i));
                collage_4_3.image2.setRotation((float) Math.abs(i));
                collage_4_3.image3.setRotation((float) Math.abs(i));
                collage_4_3.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 43) {
                Collage_4_4 collage_4_4 = (Collage_4_4) getFragmentManager().findFragmentByTag("Collage_4_4");
                collage_4_4.image1.setRotation((float) Math.abs(i));
                collage_4_4.image2.setRotation((float) Math.abs(i));
                collage_4_4.image3.setRotation((float) Math.abs(i));
                collage_4_4.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 44) {
                Collage_4_5 collage_4_5 = (Collage_4_5) getFragmentManager().findFragmentByTag("Collage_4_5");
                collage_4_5.image1.setRotation((float) Math.abs(i));
                collage_4_5.image2.setRotation((float) Math.abs(i));
                collage_4_5.image3.setRotation((float) Math.abs(i));
                collage_4_5.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 45) {
                Collage_4_6 collage_4_6 = (Collage_4_6) getFragmentManager().findFragmentByTag("Collage_4_6");
                collage_4_6.image1.setRotation((float) Math.abs(i));
                collage_4_6.image2.setRotation((float) Math.abs(i));
                collage_4_6.image3.setRotation((float) Math.abs(i));
                collage_4_6.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 46) {
                Collage_4_7 collage_4_7 = (Collage_4_7) getFragmentManager().findFragmentByTag("Collage_4_7");
                collage_4_7.image1.setRotation((float) Math.abs(i));
                collage_4_7.image2.setRotation((float) Math.abs(i));
                collage_4_7.image3.setRotation((float) Math.abs(i));
                collage_4_7.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 47) {
                Collage_4_8 collage_4_8 = (Collage_4_8) getFragmentManager().findFragmentByTag("Collage_4_8");
                collage_4_8.image1.setRotation((float) Math.abs(i));
                collage_4_8.image2.setRotation((float) Math.abs(i));
                collage_4_8.image3.setRotation((float) Math.abs(i));
                collage_4_8.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 48) {
                Collage_4_9 collage_4_9 = (Collage_4_9) getFragmentManager().findFragmentByTag("Collage_4_9");
                collage_4_9.image1.setRotation((float) Math.abs(i));
                collage_4_9.image2.setRotation((float) Math.abs(i));
                collage_4_9.image3.setRotation((float) Math.abs(i));
                collage_4_9.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 49) {
                Collage_4_10 collage_4_10 = (Collage_4_10) getFragmentManager().findFragmentByTag("Collage_4_10");
                collage_4_10.image1.setRotation((float) Math.abs(i));
                collage_4_10.image2.setRotation((float) Math.abs(i));
                collage_4_10.image3.setRotation((float) Math.abs(i));
                collage_4_10.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 50) {
                Collage_4_11 collage_4_11 = (Collage_4_11) getFragmentManager().findFragmentByTag("Collage_4_11");
                collage_4_11.image1.setRotation((float) Math.abs(i));
                collage_4_11.image2.setRotation((float) Math.abs(i));
                collage_4_11.image3.setRotation((float) Math.abs(i));
                collage_4_11.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 411) {
                // Collage_4_12 is 400 + 11 = 411. The three-digit range of this group runs up to
                // 423 for Collage_4_24.
                Collage_4_12 collage_4_12 = (Collage_4_12) getFragmentManager().findFragmentByTag("Collage_4_12");
                collage_4_12.image1.setRotation((float) Math.abs(i));
                collage_4_12.image2.setRotation((float) Math.abs(i));
                collage_4_12.image3.setRotation((float) Math.abs(i));
                collage_4_12.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 412) {
                Collage_4_13 collage_4_13 = (Collage_4_13) getFragmentManager().findFragmentByTag("Collage_4_13");
                collage_4_13.image1.setRotation((float) Math.abs(i));
                collage_4_13.image2.setRotation((float) Math.abs(i));
                collage_4_13.image3.setRotation((float) Math.abs(i));
                collage_4_13.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 413) {
                Collage_4_14 collage_4_14 = (Collage_4_14) getFragmentManager().findFragmentByTag("Collage_4_14");
                collage_4_14.image1.setRotation((float) Math.abs(i));
                collage_4_14.image2.setRotation((float) Math.abs(i));
                collage_4_14.image3.setRotation((float) Math.abs(i));
                collage_4_14.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 414) {
                Collage_4_15 collage_4_15 = (Collage_4_15) getFragmentManager().findFragmentByTag("Collage_4_15");
                // This layout names its slots imageView1 to imageView4 rather than image1 to
                // image4.
                collage_4_15.imageView1.setRotation((float) Math.abs(i));
                collage_4_15.imageView2.setRotation((float) Math.abs(i));
                collage_4_15.imageView3.setRotation((float) Math.abs(i));
                collage_4_15.imageView4.setRotation((float) Math.abs(i));
            } else if (collageType == 415) {
                Collage_4_16 collage_4_16 = (Collage_4_16) getFragmentManager().findFragmentByTag("Collage_4_16");
                collage_4_16.imageView1.setRotation((float) Math.abs(i));
                collage_4_16.imageView2.setRotation((float) Math.abs(i));
                collage_4_16.imageView3.setRotation((float) Math.abs(i));
                collage_4_16.imageView4.setRotation((float) Math.abs(i));
            } else if (collageType == 416) {
                Collage_4_17 collage_4_17 = (Collage_4_17) getFragmentManager().findFragmentByTag("Collage_4_17");
                collage_4_17.imageView1.setRotation((float) Math.abs(i));
                collage_4_17.imageView2.setRotation((float) Math.abs(i));
                collage_4_17.imageView3.setRotation((float) Math.abs(i));
                collage_4_17.imageView4.setRotation((float) Math.abs(i));
            } else if (collageType == 417) {
                Collage_4_18 collage_4_18 = (Collage_4_18) getFragmentManager().findFragmentByTag("Collage_4_18");
                collage_4_18.image1.setRotation((float) Math.abs(i));
                collage_4_18.image2.setRotation((float) Math.abs(i));
                collage_4_18.image3.setRotation((float) Math.abs(i));
                collage_4_18.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 418) {
                Collage_4_19 collage_4_19 = (Collage_4_19) getFragmentManager().findFragmentByTag("Collage_4_19");
                collage_4_19.image1.setRotation((float) Math.abs(i));
                collage_4_19.image2.setRotation((float) Math.abs(i));
                collage_4_19.image3.setRotation((float) Math.abs(i));
                collage_4_19.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 419) {
                Collage_4_20 collage_4_20 = (Collage_4_20) getFragmentManager().findFragmentByTag("Collage_4_20");
                // Here the slots are named firstImageView to fourthImageView. Renaming a field in
                // one of these fragment classes means changing the matching branch here as well.
                collage_4_20.firstImageView.setRotation((float) Math.abs(i));
                collage_4_20.secondImageView.setRotation((float) Math.abs(i));
                collage_4_20.thirdImageView.setRotation((float) Math.abs(i));
                collage_4_20.fourthImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 420) {
                Collage_4_21 collage_4_21 = (Collage_4_21) getFragmentManager().findFragmentByTag("Collage_4_21");
                collage_4_21.firstImageView.setRotation((float) Math.abs(i));
                collage_4_21.secondImageView.setRotation((float) Math.abs(i));
                collage_4_21.thirdImageView.setRotation((float) Math.abs(i));
                collage_4_21.fourthImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 421) {
                Collage_4_22 collage_4_22 = (Collage_4_22) getFragmentManager().findFragmentByTag("Collage_4_22");
                collage_4_22.firstImageView.setRotation((float) Math.abs(i));
                collage_4_22.secondImageView.setRotation((float) Math.abs(i));
                collage_4_22.thirdImageView.setRotation((float) Math.abs(i));
                collage_4_22.fourthImageView.setRotation((float) Math.abs(i));
            } else if (collageType == 422) {
                Collage_4_23 collage_4_23 = (Collage_4_23) getFragmentManager().findFragmentByTag("Collage_4_23");
                collage_4_23.image1.setRotation((float) Math.abs(i));
                collage_4_23.image2.setRotation((float) Math.abs(i));
                collage_4_23.image3.setRotation((float) Math.abs(i));
                collage_4_23.image4.setRotation((float) Math.abs(i));
            } else if (collageType == 423) {
                // Collage_4_24 receives the raw progress through its own method. Math.abs is not
                // applied, unlike in the branches that set each view directly.
                Collage_4_24 collage_4_24 = (Collage_4_24) getFragmentManager().findFragmentByTag("Collage_4_24");
                collage_4_24.setImageRotation(i);
            } else if (collageType == 423) {
                Collage_4_24 collage_4_24 = (Collage_4_24) getFragmentManager().findFragmentByTag("Collage_4_24");
                collage_4_24.setImageRotation(i);
            } else if (collageType == 5) {
                // Five-image layouts. Collage_5_1 names its slots touchImage1 to touchImage5,
                // while others in the group use image1 to image5.
                Collage_5_1 collage_5_1 = (Collage_5_1) getFragmentManager().findFragmentByTag("Collage_5_1");
                collage_5_1.touchImage1.setRotation((float) Math.abs(i));
                collage_5_1.touchImage2.setRotation((float) Math.abs(i));
                collage_5_1.touchImage3.setRotation((float) Math.abs(i));
                collage_5_1.touchImage4.setRotation((float) Math.abs(i));
                collage_5_1.touchImage5.setRotation((float) Math.abs(i));
            } else if (collageType == 51) {
                Collage_5_2 collage_5_2 = (Collage_5_2) getFragmentManager().findFragmentByTag("Collage_5_2");
                collage_5_2.image1.setRotation((float) Math.abs(i));
                collage_5_2.image2.setRotation((float) Math.abs(i));
                collage_5_2.image3.setRotation((float) Math.abs(i));
                collage_5_2.image4.setRotation((float) Math.abs(i));
                collage_5_2.image5.setRotation((float) Math.abs(i));
            } else if (collageType == 52) {
                Collage_5_3 collage_5_3 = (Collage_5_3) getFragmentManager().findFragmentByTag("Collage_5_3");
                collage_5_3.image1.setRotation((float) Math.abs(i));
                collage_5_3.image2.setRotation((float) Math.abs(i));
                collage_5_3.image3.setRotation((float) Math.abs(i));
                collage_5_3.image4.setRotation((float) Math.abs(i));
                collage_5_3.image5.setRotation((float) Math.abs(i));
            } else if (collageType == 53) {
                Collage_5_4 collage_5_4 = (Collage_5_4) getFragmentManager().findFragmentByTag("Collage_5_4");
                collage_5_4.touchImage1.setRotation((float) Math.abs(i));
                collage_5_4.touchImage2.setRotation((float) Math.abs(i));
                collage_5_4.touchImage3.setRotation((float) Math.abs(i));
                collage_5_4.touchImage4.setRotation((float) Math.abs(i));
                collage_5_4.touchImage5.setRotation((float) Math.abs(i));
            } else if (collageType == 54) {
                Collage_5_5 collage_5_5 = (Collage_5_5) getFragmentManager().findFragmentByTag("Collage_5_5");
                collage_5_5.touchImage1.setRotation((float) Math.abs(i));
                collage_5_5.touchImage2.setRotation((float) Math.abs(i));
                collage_5_5.touchImage3.setRotation((float) Math.abs(i));
                collage_5_5.touchImage4.setRotation((float) Math.abs(i));
                collage_5_5.touchImage5.setRotation((float) Math.abs(i));
            } else if (collageType == 55) {
                Collage_5_6 collage_5_6 = (Collage_5_6) getFragmentManager().findFragmentByTag("Collage_5_6");
                collage_5_6.image1.setRotation((float) Math.abs(i));
                collage_5_6.image2.setRotation((float) Math.abs(i));
                collage_5_6.image3.setRotation((float) Math.abs(i));
                collage_5_6.image4.setRotation((float) Math.abs(i));
                collage_5_6.image5.setRotation((float) Math.abs(i));
            } else if (collageType == 56) {
                Collage_5_7 collage_5_7 = (Collage_5_7) getFragmentManager().findFragmentByTag("Collage_5_7");
                collage_5_7.image1.setRotation((float) Math.abs(i));
                collage_5_7.image2.setRotation((float) Math.abs(i));
                collage_5_7.image3.setRotation((float) Math.abs(i));
                collage_5_7.image4.setRotation((float) Math.abs(i));
                collage_5_7.image5.setRotation((float) Math.abs(i));
            } else if (collageType == 57) {
                Collage_5_8 collage_5_8 = (Collage_5_8) getFragmentManager().findFragmentByTag("Collage_5_8");
                collage_5_8.image1.setRotation((float) Math.abs(i));
                collage_5_8.image2.setRotation((float) Math.abs(i));
                collage_5_8.image3.setRotation((float) Math.abs(i));
                collage_5_8.image4.setRotation((float) Math.abs(i));
                collage_5_8.image5.setRotation((float) Math.abs(i));
            } else if (collageType == 58) {
                Collage_5_9 collage_5_9 = (Collage_5_9) getFragmentManager().findFragmentByTag("Collage_5_9");
                collage_5_9.image1.setRotation((float) Math.abs(i));
                collage_5_9.image2.setRotation((float) Math.abs(i));
                collage_5_9.image3.setRotation((float) Math.abs(i));
                collage_5_9.image4.setRotation((float) Math.abs(i));
                collage_5_9.image5.setRotation((float) Math.abs(i));
            } else if (collageType == 59) {
                // Code 59 is Collage_5_10 (50 + 9). Code 60 below is Collage_5_11 (50 + 10), the
                // last two-digit code of the group.
                Collage_5_10 collage_5_10 = (Collage_5_10) getFragmentManager().findFragmentByTag("Collage_5_10");
                collage_5_10.touchImage1.setRotation((float) Math.abs(i));
                collage_5_10.touchImage2.setRotation((float) Math.abs(i));
                collage_5_10.touchImage3.setRotation((float) Math.abs(i));
                collage_5_10.touchImage4.setRotation((float) Math.abs(i));
                collage_5_10.touchImage5.setRotation((float) Math.abs(i));
            } else if (collageType == 60) {
                // This branch assigns to a local declared at the top of the method instead of
                // declaring one inside the branch. The behaviour is the same.
                collage_5_11 = (Collage_5_11) getFragmentManager().findFragmentByTag("Collage_5_11");
                collage_5_11.image1.setRotation((float) Math.abs(i));
                collage_5_11.image2.setRotation((float) Math.abs(i));
                collage_5_11.image3.setRotation((float) Math.abs(i));
                collage_5_11.image4.setRotation((float) Math.abs(i));
                collage_5_11.image5.setRotation((float) Math.abs(i));
            } else if (collageType == 511) {
                // Collage_5_12 is 500 + 11 = 511. The group ends at 515 for Collage_5_16.
                collage_5_12 = (Collage_5_12) getFragmentManager().findFragmentByTag("Collage_5_12");
                collage_5_12.image1.setRotation((float) Math.abs(i));
                collage_5_12.image2.setRotation((float) Math.abs(i));
                collage_5_12.image3.setRotation((float) Math.abs(i));
                collage_5_12.image4.setRotation((float) Math.abs(i));
                collage_5_12.image5.setRotation((float) Math.abs(i));
            } else if (collageType == 512) {
                collage_5_13 = (Collage_5_13) getFragmentManager().findFragmentByTag("Collage_5_13");
                collage_5_13.image1.setRotation((float) Math.abs(i));
                collage_5_13.image2.setRotation((float) Math.abs(i));
                collage_5_13.image3.setRotation((float) Math.abs(i));
                collage_5_13.image4.setRotation((float) Math.abs(i));
                collage_5_13.image5.setRotation((float) Math.abs(i));
            } else if (collageType == 513) {
                collage_5_14 = (Collage_5_14) getFragmentManager().findFragmentByTag("Collage_5_14");
                collage_5_14.image1.setRotation((float) Math.abs(i));
                collage_5_14.image2.setRotation((float) Math.abs(i));
                collage_5_14.image3.setRotation((float) Math.abs(i));
                collage_5_14.image4.setRotation((float) Math.abs(i));
                collage_5_14.image5.setRotation((float) Math.abs(i));
            } else if (collageType == 514) {
                collage_5_15 = (Collage_5_15) getFragmentManager().findFragmentByTag("Collage_5_15");
                collage_5_15.image1.setRotation((float) Math.abs(i));
                collage_5_15.image2.setRotation((float) Math.abs(i));
                collage_5_15.image3.setRotation((float) Math.abs(i));
                collage_5_15.image4.setRotation((float) Math.abs(i));
                collage_5_15.image5.setRotation((float) Math.abs(i));
            } else if (collageType == 515) {
                collage_5_16 = (Collage_5_16) getFragmentManager().findFragmentByTag("Collage_5_16");
                collage_5_16.image1.setRotation((float) Math.abs(i));
                collage_5_16.image2.setRotation((float) Math.abs(i));
                collage_5_16.image3.setRotation((float) Math.abs(i));
                collage_5_16.image4.setRotation((float) Math.abs(i));
                collage_5_16.image5.setRotation((float) Math.abs(i));
            } else if (collageType == 6) {
                // Six-image layouts apply one angle to all six slots.
                Collage_6_1 collage_6_1 = (Collage_6_1) getFragmentManager().findFragmentByTag("Collage_6_1");
                collage_6_1.image1.setRotation((float) Math.abs(i));
                collage_6_1.image2.setRotation((float) Math.abs(i));
                collage_6_1.image3.setRotation((float) Math.abs(i));
                collage_6_1.image4.setRotation((float) Math.abs(i));
                collage_6_1.image5.setRotation((float) Math.abs(i));
                collage_6_1.image6.setRotation((float) Math.abs(i));
            } else if (collageType == 61) {
                Collage_6_2 collage_6_2 = (Collage_6_2) getFragmentManager().findFragmentByTag("Collage_6_2");
                collage_6_2.image1.setRotation((float) Math.abs(i));
                collage_6_2.image2.setRotation((float) Math.abs(i));
                collage_6_2.image3.setRotation((float) Math.abs(i));
                collage_6_2.image4.setRotation((float) Math.abs(i));
                collage_6_2.image5.setRotation((float) Math.abs(i));
                collage_6_2.image6.setRotation((float) Math.abs(i));
            } else if (collageType == 62) {
                Collage_6_3 collage_6_3 = (Collage_6_3) getFragmentManager().findFragmentByTag("Collage_6_3");
                collage_6_3.image1.setRotation((float) Math.abs(i));
                collage_6_3.image2.setRotation((float) Math.abs(i));
                collage_6_3.image3.setRotation((float) Math.abs(i));
                collage_6_3.image4.setRotation((float) Math.abs(i));
                collage_6_3.image5.setRotation((float) Math.abs(i));
                collage_6_3.image6.setRotation((float) Math.abs(i));
            } else if (collageType == 63) {
                Collage_6_4 collage_6_4 = (Collage_6_4) getFragmentManager().findFragmentByTag("Collage_6_4");
                collage_6_4.image1.setRotation((float) Math.abs(i));
                collage_6_4.image2.setRotation((float) Math.abs(i));
                collage_6_4.image3.setRotation((float) Math.abs(i));
                collage_6_4.image4.setRotation((float) Math.abs(i));
                collage_6_4.image5.setRotation((float) Math.abs(i));
                collage_6_4.image6.setRotation((float) Math.abs(i));
            } else if (collageType == 64) {
                Collage_6_5 collage_6_5 = (Collage_6_5) getFragmentManager().findFragmentByTag("Collage_6_5");
                collage_6_5.image1.setRotation((float) Math.abs(i));
                collage_6_5.image2.setRotation((float) Math.abs(i));
                collage_6_5.image3.setRotation((float) Math.abs(i));
                collage_6_5.image4.setRotation((float) Math.abs(i));
                collage_6_5.image5.setRotation((float) Math.abs(i));
                collage_6_5.image6.setRotation((float) Math.abs(i));
            } else if (collageType == 65) {
                Collage_6_6 collage_6_6 = (Collage_6_6) getFragmentManager().findFragmentByTag("Collage_6_6");
                // This layout uses the imageView1 to imageView6 naming.
                collage_6_6.imageView1.setRotation((float) Math.abs(i));
                collage_6_6.imageView2.setRotation((float) Math.abs(i));
                collage_6_6.imageView3.setRotation((float) Math.abs(i));
                collage_6_6.imageView4.setRotation((float) Math.abs(i));
                collage_6_6.imageView5.setRotation((float) Math.abs(i));
                collage_6_6.imageView6.setRotation((float) Math.abs(i));
            } else if (collageType == 66) {
                Collage_6_7 collage_6_7 = (Collage_6_7) getFragmentManager().findFragmentByTag("Collage_6_7");
                collage_6_7.imageView1.setRotation((float) Math.abs(i));
                collage_6_7.imageView2.setRotation((float) Math.abs(i));
                collage_6_7.imageView3.setRotation((float) Math.abs(i));
                collage_6_7.imageView4.setRotation((float) Math.abs(i));
                collage_6_7.imageView5.setRotation((float) Math.abs(i));
                collage_6_7.imageView6.setRotation((float) Math.abs(i));
            } else if (collageType == 67) {
                Collage_6_8 collage_6_8 = (Collage_6_8) getFragmentManager().findFragmentByTag("Collage_6_8");
                collage_6_8.touchImage1.setRotation((float) Math.abs(i));
                collage_6_8.touchImage2.setRotation((float) Math.abs(i));
                collage_6_8.touchImage3.setRotation((float) Math.abs(i));
                collage_6_8.touchImage4.setRotation((float) Math.abs(i));
                collage_6_8.touchImage5.setRotation((float) Math.abs(i));
                collage_6_8.touchImage6.setRotation((float) Math.abs(i));
            } else if (collageType == 68) {
                Collage_6_9 collage_6_9 = (Collage_6_9) getFragmentManager().findFragmentByTag("Collage_6_9");
                collage_6_9.touchImage1.setRotation((float) Math.abs(i));
                collage_6_9.touchImage2.setRotation((float) Math.abs(i));
                collage_6_9.touchImage3.setRotation((float) Math.abs(i));
                collage_6_9.touchImage4.setRotation((float) Math.abs(i));
                collage_6_9.touchImage5.setRotation((float) Math.abs(i));
                collage_6_9.touchImage6.setRotation((float) Math.abs(i));
            } else if (collageType == 69) {
                collage_6_10 = (Collage_6_10) getFragmentManager().findFragmentByTag("Collage_6_10");
                collage_6_10.image1.setRotation((float) Math.abs(i));
                collage_6_10.image2.setRotation((float) Math.abs(i));
                collage_6_10.image3.setRotation((float) Math.abs(i));
                collage_6_10.image4.setRotation((float) Math.abs(i));
                collage_6_10.image5.setRotation((float) Math.abs(i));
                collage_6_10.image6.setRotation((float) Math.abs(i));
            } else if (collageType == 70) {
                collage_6_11 = (Collage_6_11) getFragmentManager().findFragmentByTag("Collage_6_11");
                collage_6_11.image1.setRotation((float) Math.abs(i));
                collage_6_11.image2.setRotation((float) Math.abs(i));
                collage_6_11.image3.setRotation((float) Math.abs(i));
                collage_6_11.image4.setRotation((float) Math.abs(i));
                collage_6_11.image5.setRotation((float) Math.abs(i));
                collage_6_11.image6.setRotation((float) Math.abs(i));
            } else if (collageType == 611) {
                // Collage_6_12 is 600 + 11 = 611.
                collage_6_12 = (Collage_6_12) getFragmentManager().findFragmentByTag("Collage_6_12");
                collage_6_12.image1.setRotation((float) Math.abs(i));
                collage_6_12.image2.setRotation((float) Math.abs(i));
                collage_6_12.image3.setRotation((float) Math.abs(i));
                collage_6_12.image4.setRotation((float) Math.abs(i));
                collage_6_12.image5.setRotation((float) Math.abs(i));
                collage_6_12.image6.setRotation((float) Math.abs(i));
            } else if (collageType == 612) {
                collage_6_13 = (Collage_6_13) getFragmentManager().findFragmentByTag("Collage_6_13");
                collage_6_13.image1.setRotation((float) Math.abs(i));
                collage_6_13.image2.setRotation((float) Math.abs(i));
                collage_6_13.image3.setRotation((float) Math.abs(i));
                collage_6_13.image4.setRotation((float) Math.abs(i));
                collage_6_13.image5.setRotation((float) Math.abs(i));
                collage_6_13.image6.setRotation((float) Math.abs(i));
            } else if (collageType == 613) {
                // From Collage_6_14 on, the six-image layouts take the raw progress through a
                // method on the fragment. The method name varies by layout (setRotationAll,
                // applyRotation, rotateImages) and has to match each class.
                Collage_6_14 collage_6_14 = (Collage_6_14) getFragmentManager().findFragmentByTag("Collage_6_14");
                collage_6_14.setRotationAll(i);
            } else if (collageType == 614) {
                Collage_6_15 collage_6_15 = (Collage_6_15) getFragmentManager().findFragmentByTag("Collage_6_15");
                collage_6_15.applyRotation(i);
            } else if (collageType == 615) {
                Collage_6_16 collage_6_16 = (Collage_6_16) getFragmentManager().findFragmentByTag("Collage_6_16");
                collage_6_16.applyRotation(i);
            } else if (collageType == 616) {
                Collage_6_17 collage_6_17 = (Collage_6_17) getFragmentManager().findFragmentByTag("Collage_6_17");
                collage_6_17.rotateImages(i);
            } else if (collageType == 617) {
                Collage_6_18 collage_6_18 = (Collage_6_18) getFragmentManager().findFragmentByTag("Collage_6_18");
                collage_6_18.rotateImages(i);
            } else if (collageType == 7) {
                // Every seven-image layout delegates to the fragment with the raw, un-abs'd
                // progress. Codes run from 7 for Collage_7_1 and then 71 to 77 for Collage_7_2 to
                // Collage_7_8.
                Collage_7_1 collage_7_1 = (Collage_7_1) getFragmentManager().findFragmentByTag("Collage_7_1");
                collage_7_1.setImageRotation(i);
            } else if (collageType == 71) {
                Collage_7_2 collage_7_2 = (Collage_7_2) getFragmentManager().findFragmentByTag("Collage_7_2");
                collage_7_2.setImageRotation(i);
            } else if (collageType == 72) {
                Collage_7_3 collage_7_3 = (Collage_7_3) getFragmentManager().findFragmentByTag("Collage_7_3");
                collage_7_3.setImageRotation(i);
            } else if (collageType == 73) {
                Collage_7_4 collage_7_4 = (Collage_7_4) getFragmentManager().findFragmentByTag("Collage_7_4");
                collage_7_4.setImageRotation(i);
            } else if (collageType == 74) {
                Collage_7_5 collage_7_5 = (Collage_7_5) getFragmentManager().findFragmentByTag("Collage_7_5");
                collage_7_5.rotateAllImages(i);
            } else if (collageType == 75) {
                Collage_7_6 collage_7_6 = (Collage_7_6) getFragmentManager().findFragmentByTag("Collage_7_6");
                collage_7_6.rotateAllImages(i);
            } else if (collageType == 76) {
                Collage_7_7 collage_7_7 = (Collage_7_7) getFragmentManager().findFragmentByTag("Collage_7_7");
                // Collage_7_7 and Collage_7_8 use setRotationAll, while the earlier seven-image
                // layouts use setImageRotation or rotateAllImages.
                collage_7_7.setRotationAll(i);
            } else if (collageType == 77) {
                Collage_7_8 collage_7_8 = (Collage_7_8) getFragmentManager().findFragmentByTag("Collage_7_8");
                collage_7_8.setRotationAll(i);
            } else if (collageType == 8) {
                // Eight-image layouts are coded 8 and 81 to 87. All of them delegate the raw
                // progress, under three different method names within the group.
                Collage_8_1 collage_8_1 = (Collage_8_1) getFragmentManager().findFragmentByTag("Collage_8_1");
                collage_8_1.setImagesRotation(i);
            } else if (collageType == 81) {
                Collage_8_2 collage_8_2 = (Collage_8_2) getFragmentManager().findFragmentByTag("Collage_8_2");
                collage_8_2.setImagesRotation(i);
            } else if (collageType == 82) {
                Collage_8_3 collage_8_3 = (Collage_8_3) getFragmentManager().findFragmentByTag("Collage_8_3");
                collage_8_3.setImageRotation(i);
            } else if (collageType == 83) {
                Collage_8_4 collage_8_4 = (Collage_8_4) getFragmentManager().findFragmentByTag("Collage_8_4");
                collage_8_4.setImageRotation(i);
            } else if (collageType == 84) {
                Collage_8_5 collage_8_5 = (Collage_8_5) getFragmentManager().findFragmentByTag("Collage_8_5");
                collage_8_5.setRotationAll(i);
            } else if (collageType == 85) {
                Collage_8_6 collage_8_6 = (Collage_8_6) getFragmentManager().findFragmentByTag("Collage_8_6");
                collage_8_6.setRotationAll(i);
            } else if (collageType == 86) {
                Collage_8_7 collage_8_7 = (Collage_8_7) getFragmentManager().findFragmentByTag("Collage_8_7");
                // Collage_8_7 and Collage_8_8 use setAllRotations, a different name from
                // setRotationAll used just above.
                collage_8_7.setAllRotations(i);
            } else if (collageType == 87) {
                Collage_8_8 collage_8_8 = (Collage_8_8) getFragmentManager().findFragmentByTag("Collage_8_8");
                collage_8_8.setAllRotations(i);
            } else if (collageType == 9) {
                // Nine-image layouts are coded 9 and 91 to 97. Each delegates the raw progress
                // through whichever method its class exposes.
                Collage_9_1 collage_9_1 = (Collage_9_1) getFragmentManager().findFragmentByTag("Collage_9_1");
                collage_9_1.setAllRotations(i);
            } else if (collageType == 91) {
                Collage_9_2 collage_9_2 = (Collage_9_2) getFragmentManager().findFragmentByTag("Collage_9_2");
                collage_9_2.setImagesRotation(i);
            } else if (collageType == 92) {
                Collage_9_3 collage_9_3 = (Collage_9_3) getFragmentManager().findFragmentByTag("Collage_9_3");
                // Collage_9_3 uses setImageRotation, unlike setImagesRotation on its neighbours.
                collage_9_3.setImageRotation(i);
            } else if (collageType == 93) {
                Collage_9_4 collage_9_4 = (Collage_9_4) getFragmentManager().findFragmentByTag("Collage_9_4");
                collage_9_4.setImagesRotation(i);
            } else if (collageType == 94) {
                Collage_9_5 collage_9_5 = (Collage_9_5) getFragmentManager().findFragmentByTag("Collage_9_5");
                collage_9_5.setAllRotations(i);
            } else if (collageType == 95) {
                Collage_9_6 collage_9_6 = (Collage_9_6) getFragmentManager().findFragmentByTag("Collage_9_6");
                collage_9_6.setAllRotations(i);
            } else if (collageType == 96) {
                Collage_9_7 collage_9_7 = (Collage_9_7) getFragmentManager().findFragmentByTag("Collage_9_7");
                collage_9_7.setImageRotation(i);
            } else if (collageType == 97) {
                // Code 97 is the last code handled. Any larger code, or one not listed, leaves
                // every view unchanged.
                Collage_9_8 collage_9_8 = (Collage_9_8) getFragmentManager().findFragmentByTag("Collage_9_8");
                collage_9_8.setAllRotations(i);
            }
        }

        /**
         * Nothing happens when a drag starts or ends, because the rotation is applied live on
         * every progress change above.
         */
        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Applies the seek-bar progress as a corner radius to every image slot of the collage fragment
     * picked by collageType. Each collageType code maps to exactly one fragment class and one
     * fragment tag. The codes are not contiguous: 1, 11 to 20 and 111 to 118 all belong to the
     * one-image family. A collageType that matches no branch leaves every fragment untouched.
     */
    final class CornerRadiusSeekListener implements SeekBar.OnSeekBarChangeListener {
        /**
         * Runs on every progress change, whether the user dragged the bar or code called
         * setProgress, because the third argument is never read. The radius therefore follows the
         * thumb continuously rather than being applied once when the drag ends.
         */
        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean z) {
            // The raw progress is kept in the outer field first, and every branch below reads it
            // from there, so the field always holds the last value the bar reported even after the
            // listener returns.
            currentTab = progress;

            if (collageType == 1) {
                // Precondition for this branch and every branch like it: a fragment must be
                // attached under this exact tag, and it must be an instance of the class named in
                // the cast. findFragmentByTag returns null when no fragment has the tag, and the
                // call on the next line then throws a NullPointerException. A fragment of another
                // class under the same tag throws a ClassCastException at the cast.
                Collage_1_1 collage_1_1 = (Collage_1_1) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_1");
                // One-image layouts take a quarter of the progress, computed in int arithmetic
                // before the setter sees it. For example, progress 10 gives 10 / 4 = 2, and
                // progress 0 to 3 all give 0, so the radius moves in steps of one for every four
                // progress units.
                collage_1_1.imageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 11) {
                // Codes 11 to 20 select Collage_1_2 through Collage_1_11, in order. The tag string
                // must match the class name exactly as it does here, or the lookup finds nothing.
                Collage_1_2 collage_1_2 = (Collage_1_2) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_2");
                collage_1_2.image1.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 12) {
                Collage_1_3 collage_1_3 = (Collage_1_3) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_3");
                collage_1_3.image1.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 13) {
                Collage_1_4 collage_1_4 = (Collage_1_4) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_4");
                collage_1_4.image1.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 14) {
                Collage_1_5 collage_1_5 = (Collage_1_5) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_5");
                collage_1_5.mainImageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 15) {
                Collage_1_6 collage_1_6 = (Collage_1_6) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_6");
                collage_1_6.mainImageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 16) {
                Collage_1_7 collage_1_7 = (Collage_1_7) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_7");
                collage_1_7.mainImageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 17) {
                Collage_1_8 collage_1_8 = (Collage_1_8) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_8");
                collage_1_8.mainImageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 18) {
                Collage_1_9 collage_1_9 = (Collage_1_9) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_9");
                collage_1_9.mainImageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 19) {
                Collage_1_10 collage_1_10 = (Collage_1_10) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_10");
                collage_1_10.imageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 20) {
                Collage_1_11 collage_1_11 = (Collage_1_11) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_11");
                collage_1_11.imageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 111) {
                // Codes 111 to 118 select Collage_1_12 through Collage_1_19. These are the
                // one-image layouts beyond the tenth, numbered from 111 instead of continuing
                // after 20.
                Collage_1_12 collage_1_12 = (Collage_1_12) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_12");
                collage_1_12.imageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 112) {
                Collage_1_13 collage_1_13 = (Collage_1_13) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_13");
                collage_1_13.touchImageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 113) {
                Collage_1_14 collage_1_14 = (Collage_1_14) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_14");
                collage_1_14.touchImageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 114) {
                Collage_1_15 collage_1_15 = (Collage_1_15) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_15");
                collage_1_15.touchImageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 115) {
                Collage_1_16 collage_1_16 = (Collage_1_16) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_16");
                collage_1_16.touchImageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 116) {
                Collage_1_17 collage_1_17 = (Collage_1_17) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_17");
                collage_1_17.touchImageView.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 117) {
                Collage_1_18 collage_1_18 = (Collage_1_18) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_18");
                collage_1_18.image1.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 118) {
                Collage_1_19 collage_1_19 = (Collage_1_19) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_1_19");
                collage_1_19.image1.setCORNER_RADIUS(Collage_Edit_Activity.this.currentTab / 4);
            } else if (Collage_Edit_Activity.this.collageType == 2) {
                // Code 2 and codes 21 to 25 select the two-image layouts Collage_2_1 through
                // Collage_2_6. Each slot gets the same value so that all corners match.
                Collage_2_1 collage_2_1 = (Collage_2_1) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_2_1");
                // The division happens in int before the float cast, so the fraction is already
                // gone. For example, progress 7 gives 7 / 4 = 1, then 1.0f, never 1.75f.
                collage_2_1.firstImageView
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                // Every image slot in the layout must be listed here. A slot left out keeps
                // whatever radius it had before.
                collage_2_1.secondImageView
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 21) {
                Collage_2_2 collage_2_2 = (Collage_2_2) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_2_2");
                collage_2_2.firstImageView
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_2_2.secondImageView
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 22) {
                Collage_2_3 collage_2_3 = (Collage_2_3) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_2_3");
                collage_2_3.firstImageView
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_2_3.secondImageView
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 23) {
                Collage_2_4 collage_2_4 = (Collage_2_4) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_2_4");
                collage_2_4.firstImageView
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_2_4.secondImageView
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 24) {
                Collage_2_5 collage_2_5 = (Collage_2_5) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_2_5");
                collage_2_5.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_2_5.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 25) {
                Collage_2_6 collage_2_6 = (Collage_2_6) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_2_6");
                collage_2_6.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_2_6.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 3) {
                // Code 3 and codes 31 to 40 select Collage_3_1 through Collage_3_11. Codes 311 to
                // 313 then continue with Collage_3_12 through Collage_3_14, and every one of these
                // sets the same quarter-progress radius on all three slots.
                Collage_3_1 collage_3_1 = (Collage_3_1) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_3_1");
                collage_3_1.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_1.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_1.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 31) {
                Collage_3_2 collage_3_2 = (Collage_3_2) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_3_2");
                collage_3_2.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_2.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_2.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 32) {
                Collage_3_3 collage_3_3 = (Collage_3_3) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_3_3");
                collage_3_3.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_3.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_3.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 33) {
                Collage_3_4 collage_3_4 = (Collage_3_4) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_3_4");
                collage_3_4.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_4.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_4.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 34) {
                Collage_3_5 collage_3_5 = (Collage_3_5) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_3_5");
                collage_3_5.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_5.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_5.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 35) {
                Collage_3_6 collage_3_6 = (Collage_3_6) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_3_6");
                collage_3_6.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_6.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_6.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 36) {
                Collage_3_7 collage_3_7 = (Collage_3_7) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_3_7");
                collage_3_7.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_7.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_7.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 37) {
                Collage_3_8 collage_3_8 = (Collage_3_8) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_3_8");
                collage_3_8.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_8.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_8.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 38) {
                Collage_3_9 collage_3_9 = (Collage_3_9) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_3_9");
                collage_3_9.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_9.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_9.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 39) {
                Collage_3_10 collage_3_10 = (Collage_3_10) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_3_10");
                collage_3_10.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_10.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_10.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 40) {
                Collage_3_11 collage_3_11 = (Collage_3_11) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_3_11");
                collage_3_11.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_11.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_11.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 311) {
                // The three-digit codes 311 and up hold the three-image layouts beyond the
                // eleventh, following the same scheme as the 111 range above.
                Collage_3_12 collage_3_12 = (Collage_3_12) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_3_12");
                collage_3_12.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_12.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_12.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 312) {
                Collage_3_13 collage_3_13 = (Collage_3_13) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_3_13");
                collage_3_13.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_13.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_13.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 313) {
                Collage_3_14 collage_3_14 = (Collage_3_14) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_3_14");
                collage_3_14.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_14.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_3_14.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 4) {
                // Code 4 and codes 41 to 50 select Collage_4_1 through Collage_4_11. Codes 411 to
                // 422 select Collage_4_12 through Collage_4_23, and each sets the quarter-progress
                // radius on its four slots.
                Collage_4_1 collage_4_1 = (Collage_4_1) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_1");
                collage_4_1.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_1.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_1.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_1.image4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 41) {
                Collage_4_2 collage_4_2 = (Collage_4_2) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_2");
                collage_4_2.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_2.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_2.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_2.image4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 42) {
                Collage_4_3 collage_4_3 = (Collage_4_3) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_3");
                collage_4_3.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_3.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_3.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_3.image4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 43) {
                Collage_4_4 collage_4_4 = (Collage_4_4) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_4");
                collage_4_4.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_4.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_4.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_4.image4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 44) {
                Collage_4_5 collage_4_5 = (Collage_4_5) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_5");
                collage_4_5.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_5.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_5.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_5.image4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 45) {
                Collage_4_6 collage_4_6 = (Collage_4_6) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_6");
                collage_4_6.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_6.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_6.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_6.image4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 46) {
                Collage_4_7 collage_4_7 = (Collage_4_7) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_7");
                collage_4_7.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_7.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_7.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_7.image4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 47) {
                Collage_4_8 collage_4_8 = (Collage_4_8) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_8");
                collage_4_8.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_8.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_8.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_8.image4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 48) {
                Collage_4_9 collage_4_9 = (Collage_4_9) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_9");
                collage_4_9.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_9.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_9.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_9.image4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 49) {
                Collage_4_10 collage_4_10 = (Collage_4_10) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_10");
                collage_4_10.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_10.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_10.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_10.image4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 50) {
                Collage_4_11 collage_4_11 = (Collage_4_11) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_11");
                collage_4_11.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_11.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_11.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_11.image4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 411) {
                // The numbering restarts at 411 for the twelfth four-image layout, so 51 here
                // would reach the five-image family instead.
                Collage_4_12 collage_4_12 = (Collage_4_12) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_12");
                collage_4_12.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_12.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_12.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_12.image4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 412) {
                Collage_4_13 collage_4_13 = (Collage_4_13) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_13");
                collage_4_13.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_13.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_13.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_13.image4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 413) {
                Collage_4_14 collage_4_14 = (Collage_4_14) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_14");
                collage_4_14.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_14.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_14.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_14.image4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 414) {
                Collage_4_15 collage_4_15 = (Collage_4_15) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_15");
                collage_4_15.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_15.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_15.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_15.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 415) {
                Collage_4_16 collage_4_16 = (Collage_4_16) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_16");
                collage_4_16.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_16.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_16.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_16.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 416) {
                Collage_4_17 collage_4_17 = (Collage_4_17) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_17");
                collage_4_17.imageView1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_17.imageView2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_17.imageView3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_17.imageView4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 417) {
                Collage_4_18 collage_4_18 = (Collage_4_18) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_18");
                collage_4_18.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_18.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_18.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_18.image4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 418) {
                Collage_4_19 collage_4_19 = (Collage_4_19) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_19");
                collage_4_19.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_19.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_19.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_19.image4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 419) {
                Collage_4_20 collage_4_20 = (Collage_4_20) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_20");
                collage_4_20.firstImageView
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_20.secondImageView
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_20.thirdImageView
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_20.fourthImageView
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 420) {
                Collage_4_21 collage_4_21 = (Collage_4_21) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_21");
                collage_4_21.firstImageView
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_21.secondImageView
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_21.thirdImageView
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_21.fourthImageView
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 421) {
                Collage_4_22 collage_4_22 = (Collage_4_22) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_22");
                collage_4_22.firstImageView
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_22.secondImageView
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_22.thirdImageView
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_22.fourthImageView
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 422) {
                Collage_4_23 collage_4_23 = (Collage_4_23) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_23");
                collage_4_23.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_23.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_23.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_4_23.image4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 423) {
                // Collage_4_24 does not expose its image views this way. It receives the unscaled
                // progress through its own method, so the value handed over is four times what the
                // earlier four-image branches pass.
                Collage_4_24 collage_4_24 = (Collage_4_24) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_24");
                collage_4_24.setCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 423) {
                Collage_4_24 collage_4_24 = (Collage_4_24) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_4_24");
                collage_4_24.setCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 5) {
                // Code 5 and codes 51 to 60 select Collage_5_1 through Collage_5_11. Codes 511 to
                // 514 select Collage_5_12 through Collage_5_15, and each sets the quarter-progress
                // radius on its five slots.
                Collage_5_1 collage_5_1 = (Collage_5_1) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_1");
                collage_5_1.touchImage1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_1.touchImage2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_1.touchImage3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_1.touchImage4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_1.touchImage5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 51) {
                Collage_5_2 collage_5_2 = (Collage_5_2) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_2");
                collage_5_2.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_2.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_2.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_2.image4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_2.image5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 52) {
                Collage_5_3 collage_5_3 = (Collage_5_3) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_3");
                collage_5_3.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_3.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_3.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_3.image4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_3.image5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 53) {
                Collage_5_4 collage_5_4 = (Collage_5_4) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_4");
                collage_5_4.touchImage1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_4.touchImage2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_4.touchImage3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_4.touchImage4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_4.touchImage5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 54) {
                Collage_5_5 collage_5_5 = (Collage_5_5) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_5");
                collage_5_5.touchImage1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_5.touchImage2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_5.touchImage3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_5.touchImage4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_5.touchImage5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 55) {
                Collage_5_6 collage_5_6 = (Collage_5_6) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_6");
                collage_5_6.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_6.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_6.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_6.image4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_6.image5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 56) {
                Collage_5_7 collage_5_7 = (Collage_5_7) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_7");
                collage_5_7.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_7.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_7.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_7.image4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_7.image5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 57) {
                Collage_5_8 collage_5_8 = (Collage_5_8) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_8");
                collage_5_8.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_8.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_8.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_8.image4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_8.image5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 58) {
                Collage_5_9 collage_5_9 = (Collage_5_9) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_9");
                collage_5_9.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_9.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_9.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_9.image4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_9.image5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 59) {
                Collage_5_10 collage_5_10 = (Collage_5_10) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_10");
                collage_5_10.touchImage1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_10.touchImage2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_10.touchImage3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_10.touchImage4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_10.touchImage5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 60) {
                Collage_5_11 collage_5_11 = (Collage_5_11) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_11");
                collage_5_11.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_11.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_11.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_11.image4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_11.image5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 511) {
                // The five-image layouts beyond the eleventh use the 511 range, matching the
                // three-digit scheme of the other families.
                Collage_5_12 collage_5_12 = (Collage_5_12) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_12");
                collage_5_12.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_12.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_12.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_12.image4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_12.image5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 512) {
                Collage_5_13 collage_5_13 = (Collage_5_13) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_13");
                collage_5_13.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_13.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_13.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_13.image4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_13.image5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 513) {
                Collage_5_14 collage_5_14 = (Collage_5_14) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_14");
                collage_5_14.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_14.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_14.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_14.image4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_14.image5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 514) {
                Collage_5_15 collage_5_15 = (Collage_5_15) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_15");
                collage_5_15.image1
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_15.image2
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_15.image3
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_15.image4
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
                collage_5_15.image5
                        .setCORNER_RADIUS((float) (Collage_Edit_Activity.this.currentTab / 4));
            } else if (Collage_Edit_Activity.this.collageType == 515) {
                // Code 515 selects Collage_5_16, which takes the unscaled progress through a
                // method of its own rather than through per-slot setters.
                Collage_5_16 collage_5_16 = (Collage_5_16) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_5_16");
                collage_5_16.setCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 6) {
                // From here on, every layout receives the unscaled progress through a method on
                // the fragment, and no division by four happens in this class. Code 6 and codes 61
                // to 70 select Collage_6_1 through Collage_6_11, and codes 611 to 617 select
                // Collage_6_12 through Collage_6_18. The method name differs between fragments, so
                // the call must match the class named in the cast.
                Collage_6_1 collage_6_1 = (Collage_6_1) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_1");
                collage_6_1.applyCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 61) {
                Collage_6_2 collage_6_2 = (Collage_6_2) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_2");
                collage_6_2.setAllCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 62) {
                Collage_6_3 collage_6_3 = (Collage_6_3) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_3");
                collage_6_3.setAllCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 63) {
                Collage_6_4 collage_6_4 = (Collage_6_4) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_4");
                collage_6_4.applyCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 64) {
                Collage_6_5 collage_6_5 = (Collage_6_5) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_5");
                collage_6_5.applyCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 65) {
                Collage_6_6 collage_6_6 = (Collage_6_6) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_6");
                collage_6_6.applyCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 66) {
                Collage_6_7 collage_6_7 = (Collage_6_7) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_7");
                collage_6_7.applyCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 67) {
                Collage_6_8 collage_6_8 = (Collage_6_8) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_8");
                collage_6_8.applyCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 68) {
                Collage_6_9 collage_6_9 = (Collage_6_9) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_9");
                collage_6_9.applyCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 69) {
                Collage_6_10 collage_6_10 = (Collage_6_10) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_10");
                collage_6_10.applyCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 70) {
                Collage_6_11 collage_6_11 = (Collage_6_11) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_11");
                collage_6_11.applyCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 611) {
                Collage_6_12 collage_6_12 = (Collage_6_12) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_12");
                collage_6_12.applyCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 612) {
                Collage_6_13 collage_6_13 = (Collage_6_13) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_13");
                collage_6_13.setCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 613) {
                Collage_6_14 collage_6_14 = (Collage_6_14) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_14");
                collage_6_14.setCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 614) {
                Collage_6_15 collage_6_15 = (Collage_6_15) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_15");
                collage_6_15.applyCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 615) {
                Collage_6_16 collage_6_16 = (Collage_6_16) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_16");
                collage_6_16.applyCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 616) {
                Collage_6_17 collage_6_17 = (Collage_6_17) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_17");
                collage_6_17.applyCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 617) {
                Collage_6_18 collage_6_18 = (Collage_6_18) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_6_18");
                collage_6_18.applyCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 7) {
                // Code 7 and codes 71 to 77 select Collage_7_1 through Collage_7_8, each passed
                // the unscaled progress.
                Collage_7_1 collage_7_1 = (Collage_7_1) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_7_1");
                collage_7_1.setImageCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 71) {
                Collage_7_2 collage_7_2 = (Collage_7_2) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_7_2");
                collage_7_2.setImageCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 72) {
                Collage_7_3 collage_7_3 = (Collage_7_3) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_7_3");
                collage_7_3.setImageCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 73) {
                Collage_7_4 collage_7_4 = (Collage_7_4) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_7_4");
                collage_7_4.setImageCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 74) {
                Collage_7_5 collage_7_5 = (Collage_7_5) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_7_5");
                collage_7_5.setAllCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 75) {
                Collage_7_6 collage_7_6 = (Collage_7_6) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_7_6");
                collage_7_6.setAllCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 76) {
                Collage_7_7 collage_7_7 = (Collage_7_7) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_7_7");
                collage_7_7.setCornerRadiusAll(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 77) {
                Collage_7_8 collage_7_8 = (Collage_7_8) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_7_8");
                collage_7_8.setCornerRadiusAll(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 8) {
                // Code 8 and codes 81 to 87 select Collage_8_1 through Collage_8_8, each passed
                // the unscaled progress.
                Collage_8_1 collage_8_1 = (Collage_8_1) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_8_1");
                collage_8_1
                        .setImagesCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 81) {
                Collage_8_2 collage_8_2 = (Collage_8_2) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_8_2");
                collage_8_2
                        .setImagesCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 82) {
                Collage_8_3 collage_8_3 = (Collage_8_3) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_8_3");
                collage_8_3.setCornerRadii(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 83) {
                Collage_8_4 collage_8_4 = (Collage_8_4) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_8_4");
                collage_8_4.setCornerRadii(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 84) {
                Collage_8_5 collage_8_5 = (Collage_8_5) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_8_5");
                collage_8_5.setCornerRadiusAll(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 85) {
                Collage_8_6 collage_8_6 = (Collage_8_6) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_8_6");
                collage_8_6.setCornerRadiusAll(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 86) {
                Collage_8_7 collage_8_7 = (Collage_8_7) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_8_7");
                collage_8_7.setAllCornerRadii(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 87) {
                Collage_8_8 collage_8_8 = (Collage_8_8) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_8_8");
                collage_8_8.setAllCornerRadii(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 9) {
                // Code 9 and codes 91 to 97 select Collage_9_1 through Collage_9_8, each passed
                // the unscaled progress. This is the last family, so any code not matched by now
                // is ignored.
                Collage_9_1 collage_9_1 = (Collage_9_1) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_9_1");
                collage_9_1.setAllCornerRadii(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 91) {
                Collage_9_2 collage_9_2 = (Collage_9_2) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_9_2");
                collage_9_2
                        .setImagesCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 92) {
                Collage_9_3 collage_9_3 = (Collage_9_3) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_9_3");
                collage_9_3.setCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 93) {
                Collage_9_4 collage_9_4 = (Collage_9_4) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_9_4");
                collage_9_4
                        .setImagesCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 94) {
                Collage_9_5 collage_9_5 = (Collage_9_5) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_9_5");
                collage_9_5.setAllCornerRadii(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 95) {
                Collage_9_6 collage_9_6 = (Collage_9_6) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_9_6");
                collage_9_6.setAllCornerRadius(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 96) {
                Collage_9_7 collage_9_7 = (Collage_9_7) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_9_7");
                collage_9_7.setCornerRadii(Collage_Edit_Activity.this.currentTab);
            } else if (Collage_Edit_Activity.this.collageType == 97) {
                Collage_9_8 collage_9_8 = (Collage_9_8) Collage_Edit_Activity.this
                        .getFragmentManager().findFragmentByTag("Collage_9_8");
                collage_9_8.setAllCornerRadii(Collage_Edit_Activity.this.currentTab);
            }
        }

        /**
         * Nothing is needed when a drag starts or stops, because onProgressChanged already applies
         * each intermediate value.
         */
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Takes the shown layout out of the fragment manager, so that after a switch only the new one
     * is there.
     */
    void removeLayoutFragment() {
        getFragmentManager().executePendingTransactions();
        android.app.Fragment previous = getFragmentManager().findFragmentById(R.id.iv_frm);
        if (previous != null) {
            getFragmentManager().beginTransaction().remove(previous).commit();
        }
    }

    /**
     * Item-click listener for the layout list: each position adds one Collage_1_N fragment and records
     * a matching collageType code on the activity.
     */
    static final class Collage1ItemClickListener implements AdapterView.OnItemClickListener {
        final Collage_Edit_Activity activity;

        Collage1ItemClickListener(Collage_Edit_Activity collage_Edit_Activity) {
            this.activity = collage_Edit_Activity;
        }

        public final void onItemClick(AdapterView<?> adapterView, View view, int pos, long j) {
            // This runs for every position, so a position outside 0 to 18 still clears frameContainer
            // but adds no fragment and leaves collageType unchanged.
            this.activity.removeLayoutFragment();
            this.activity.frameContainer.removeAllViews();
            if (pos == 0) {
                // The fragment tag is the class name. Position 0 is the only one whose code is not
                // derived from the position.
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_1(), "Collage_1_1").commit();
                this.activity.collageType = 1;
            } else if (pos == 1) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_2(), "Collage_1_2").commit();
                // Positions 1 to 10 give codes 10 + pos, e.g. pos 1 gives 11 and pos 10 gives 20.
                this.activity.collageType = 11;
            } else if (pos == 2) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_3(), "Collage_1_3").commit();
                this.activity.collageType = 12;
            } else if (pos == 3) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_4(), "Collage_1_4").commit();
                this.activity.collageType = 13;
            } else if (pos == 4) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_5(), "Collage_1_5").commit();
                this.activity.collageType = 14;
            } else if (pos == 5) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_6(), "Collage_1_6").commit();
                this.activity.collageType = 15;
            } else if (pos == 6) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_7(), "Collage_1_7").commit();
                this.activity.collageType = 16;
            } else if (pos == 7) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_8(), "Collage_1_8").commit();
                this.activity.collageType = 17;
            } else if (pos == 8) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_9(), "Collage_1_9").commit();
                this.activity.collageType = 18;
            } else if (pos == 9) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_10(), "Collage_1_10").commit();
                this.activity.collageType = 19;
            } else if (pos == 10) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_11(), "Collage_1_11").commit();
                this.activity.collageType = 20;
            } else if (pos == 11) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_12(), "Collage_1_12").commit();
                // From here on the code is 100 + pos, e.g. pos 11 gives 111 and pos 18 gives 118, so
                // codes 21 to 110 are never set by this listener.
                this.activity.collageType = 111;
            } else if (pos == 12) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_13(), "Collage_1_13").commit();
                this.activity.collageType = 112;
            } else if (pos == 13) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_14(), "Collage_1_14").commit();
                this.activity.collageType = 113;
            } else if (pos == 14) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_15(), "Collage_1_15").commit();
                this.activity.collageType = 114;
            } else if (pos == 15) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_16(), "Collage_1_16").commit();
                this.activity.collageType = 115;
            } else if (pos == 16) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_17(), "Collage_1_17").commit();
                this.activity.collageType = 116;
            } else if (pos == 17) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_18(), "Collage_1_18").commit();
                this.activity.collageType = 117;
            } else if (pos == 18) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_1_19(), "Collage_1_19").commit();
                this.activity.collageType = 118;
            }
        }
    }

    static final class Collage6ItemClickListener implements AdapterView.OnItemClickListener {
        final Collage_Edit_Activity activity;

        Collage6ItemClickListener(Collage_Edit_Activity collage_Edit_Activity) {
            this.activity = collage_Edit_Activity;
        }

        /**
         * Maps list positions 0 to 17 to the layouts Collage_6_1 to Collage_6_18. Each fragment is
         * tagged with its class's simple name.
         */
        @Override
        public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            // Clears the container first so the new layout's views are not stacked over the old ones.
            // Any other position leaves the container empty and collageType unchanged.
            this.activity.removeLayoutFragment();
            this.activity.frameContainer.removeAllViews();
            if (i == 0) {
                // commit() is asynchronous, so the fragment's views attach after this handler returns.
                // collageType is set right away.
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_1(), "Collage_6_1").commit();
                this.activity.collageType = 6;
            } else if (i == 1) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_2(), "Collage_6_2").commit();
                this.activity.collageType = 61;
            } else if (i == 2) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_3(), "Collage_6_3").commit();
                this.activity.collageType = 62;
            } else if (i == 3) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_4(), "Collage_6_4").commit();
                this.activity.collageType = 63;
            } else if (i == 4) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_5(), "Collage_6_5").commit();
                this.activity.collageType = 64;
            } else if (i == 5) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_6(), "Collage_6_6").commit();
                this.activity.collageType = 65;
            } else if (i == 6) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_7(), "Collage_6_7").commit();
                this.activity.collageType = 66;
            } else if (i == 7) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_8(), "Collage_6_8").commit();
                this.activity.collageType = 67;
            } else if (i == 8) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_9(), "Collage_6_9").commit();
                this.activity.collageType = 68;
            } else if (i == 9) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_10(), "Collage_6_10").commit();
                this.activity.collageType = 69;
            } else if (i == 10) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_11(), "Collage_6_11").commit();
                this.activity.collageType = 70;
            } else if (i == 11) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_12(), "Collage_6_12").commit();
                // The collageType codes are not a contiguous range. Position 0 gives 6, positions 1 to
                // 10 give 61 to 70, and positions 11 to 17 give 611 to 617. Code that reads
                // collageType must match these exact values.
                this.activity.collageType = 611;
            } else if (i == 12) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_13(), "Collage_6_13").commit();
                this.activity.collageType = 612;
            } else if (i == 13) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_14(), "Collage_6_14").commit();
                this.activity.collageType = 613;
            } else if (i == 14) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_15(), "Collage_6_15").commit();
                this.activity.collageType = 614;
            } else if (i == 15) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_16(), "Collage_6_16").commit();
                this.activity.collageType = 615;
            } else if (i == 16) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_17(), "Collage_6_17").commit();
                this.activity.collageType = 616;
            } else if (i == 17) {
                this.activity.getFragmentManager().beginTransaction().add(R.id.iv_frm, new Collage_6_18(), "Collage_6_18").commit();
                this.activity.collageType = 617;
            }
        }
    }

    static final class StickerPickListener implements AdapterView.OnItemClickListener {
        final Collage_Edit_Activity activity;
        final Dialog dialog;

        StickerPickListener(Collage_Edit_Activity collage_Edit_Activity, Dialog dialog) {
            this.activity = collage_Edit_Activity;
            this.dialog = dialog;
        }

        /**
         * pos indexes stickerIds directly, so the adapter must list stickers in the same order as
         * stickerIds. The dialog closes after a single pick.
         */
        public final void onItemClick(AdapterView<?> adapterView, View view, int pos, long j) {
            Collage_Edit_Activity.addSticker(this.activity, (Integer) this.activity.stickerIds.get(pos));
            this.dialog.dismiss();
        }
    }

    static final class FontPickListener implements AdapterView.OnItemClickListener {
        final Collage_Edit_Activity activity;
        final TextView val$textView;

        FontPickListener(Collage_Edit_Activity collage_Edit_Activity, TextView textView) {
            this.activity = collage_Edit_Activity;
            this.val$textView = textView;
        }

        /**
         * Position i indexes fontFileNames, so the list must not be longer than that array. The input
         * field and the preview share the same typeface.
         */
        @Override
        public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            this.activity.currentTypeface = Typeface.createFromAsset(this.activity.getAssets(), this.activity.fontFileNames[i]);
            this.activity.textInput.setTypeface(this.activity.currentTypeface);
            this.val$textView.setTypeface(this.activity.currentTypeface);
        }
    }

    static final class BackgroundColorListener implements ColorSelectionListener {
        final Collage_Edit_Activity activity;

        BackgroundColorListener(Collage_Edit_Activity collage_Edit_Activity) {
            this.activity = collage_Edit_Activity;
        }

        /**
         * Stores the chosen index before applySelectionToCollage runs, so that call sees selectedIndex2 already
         * updated. A null numArr is accepted and skips the loop.
         */
        @Override
        public final void onColorSelected(int i, Integer[] numArr) {
            this.activity.selectedIndex2 = i;
            Collage_Edit_Activity.applySelectionToCollage(this.activity);
            if (numArr != null) {
                StringBuilder stringBuilder = null;
                for (Integer num : numArr) {
                    if (num != null) {
                        if (stringBuilder == null) {
                            stringBuilder = new StringBuilder("Color List:");
                        }
                        stringBuilder.append("\r\n#" + Integer.toHexString(num.intValue()).toUpperCase());
                    }
                }
            }
        }
    }

    /**
     * Listener for the interstitial ad.
     */
    static final class InterstitialReloadListener implements InterstitialAdListener {
        final Collage_Edit_Activity activity;

        InterstitialReloadListener(Collage_Edit_Activity collage_Edit_Activity) {
            this.activity = collage_Edit_Activity;
        }

        @Override
        public final void onAdClicked(Ad ad) {
        }

        @Override
        public final void onLoggingImpression(Ad ad) {
        }

        @Override
        public final void onInterstitialDisplayed(Ad ad) {
        }

        /**
         * An interstitial is shown only once, so a new one is requested as soon as the shown one
         * closes.
         */
        @Override
        public final void onInterstitialDismissed(Ad ad) {
            this.activity.loadInterstitialAd();
        }

        @Override
        public final void onError(Ad ad, AdError adError) {
            new StringBuilder().append(adError.getErrorMessage());
        }

        @Override
        public final void onAdLoaded(Ad ad) {
        }
    }

    static final class TextColorAdapter extends ArrayAdapter<Integer> {
        final Collage_Edit_Activity activity;
        final ArrayList val$colors;

        /**
         * The layout resource passed to super must inflate a plain TextView, because getView casts the
         * inflated view to TextView.
         */
        TextColorAdapter(Collage_Edit_Activity collage_Edit_Activity, Context context, List list, ArrayList arrayList) {
            super(context, 17367043, list);
            this.activity = collage_Edit_Activity;
            this.val$colors = arrayList;
        }

        @Override
        public final View getView(int i, View view, ViewGroup viewGroup) {
            // val$colors is read at the same position, so it must be at least as long as the adapter's
            // list.
            TextView textView = (TextView) super.getView(i, view, viewGroup);
            textView.setBackgroundColor(((Integer) this.val$colors.get(i)).intValue());
            textView.setText("");
            // Fresh AbsListView params are set first, so the cast below works even for a recycled
            // view. Each cell becomes a square of strokeWidth pixels.
            textView.setLayoutParams(new AbsListView.LayoutParams(-1, -1));
            AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) textView.getLayoutParams();
            layoutParams.width = Collage_Edit_Activity.strokeWidth;
            layoutParams.height = Collage_Edit_Activity.strokeWidth;
            textView.setLayoutParams(layoutParams);
            textView.requestLayout();
            return textView;
        }
    }

    static final class TextColorPickListener implements AdapterView.OnItemClickListener {
        final Collage_Edit_Activity activity;
        final TextView val$textView;

        TextColorPickListener(Collage_Edit_Activity collage_Edit_Activity, TextView textView) {
            this.activity = collage_Edit_Activity;
            this.val$textView = textView;
        }

        @Override
        public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            // The clicked item is a colour int. It is kept in selectedStickerIndex and applied to both
            // the input field and the preview text.
            this.activity.selectedStickerIndex = ((Integer) adapterView.getItemAtPosition(i)).intValue();
            this.activity.textInput.setTextColor(this.activity.selectedStickerIndex);
            this.val$textView.setTextColor(this.activity.selectedStickerIndex);
        }
    }

    static final class KeyboardClickListener implements View.OnClickListener {
        final Collage_Edit_Activity activity;

        KeyboardClickListener(Collage_Edit_Activity collage_Edit_Activity) {
            this.activity = collage_Edit_Activity;
        }

        /**
         * Opens the keyboard on the text input (flag 2 is SHOW_FORCED) and hides both the font list
         * and the bottom bar.
         */
        @Override
        public final void onClick(View view) {
            ((InputMethodManager) this.activity.getSystemService("input_method")).showSoftInput(this.activity.textInput, 2);
            this.activity.fontListLayout.setVisibility(View.GONE);
            this.activity.bottomBar.setVisibility(View.GONE);
        }
    }

    static final class FontPanelClickListener implements View.OnClickListener {
        final Collage_Edit_Activity activity;

        FontPanelClickListener(Collage_Edit_Activity collage_Edit_Activity) {
            this.activity = collage_Edit_Activity;
        }

        /**
         * Shows the font list in place of the keyboard; the bottom bar stays hidden so the two panels
         * don't overlap.
         */
        @Override
        public final void onClick(View view) {
            this.activity.fontListLayout.setVisibility(View.VISIBLE);
            this.activity.bottomBar.setVisibility(View.GONE);
            ((InputMethodManager) this.activity.getSystemService("input_method")).hideSoftInputFromWindow(this.activity.textInput.getWindowToken(), 0);
        }
    }

    static final class ColorPanelClickListener implements View.OnClickListener {
        final Collage_Edit_Activity activity;

        ColorPanelClickListener(Collage_Edit_Activity collage_Edit_Activity) {
            this.activity = collage_Edit_Activity;
        }

        /**
         * Returns to the bottom bar, closing the keyboard and the font list so only one panel is
         * visible.
         */
        @Override
        public final void onClick(View view) {
            ((InputMethodManager) this.activity.getSystemService("input_method")).hideSoftInputFromWindow(this.activity.textInput.getWindowToken(), 0);
            this.activity.bottomBar.setVisibility(View.VISIBLE);
            this.activity.fontListLayout.setVisibility(View.GONE);
        }
    }

    static final class AlignmentClickListener implements View.OnClickListener {
        final Collage_Edit_Activity activity;
        final TextView val$textView;

        AlignmentClickListener(Collage_Edit_Activity collage_Edit_Activity, TextView textView) {
            this.activity = collage_Edit_Activity;
            this.val$textView = textView;
        }

        // Cycles the text alignment: center -> right -> left -> center.
        @Override
        public final void onClick(View view) {
            // selectedPage stores the alignment: 0 is center, 1 is right, 2 is left. Any other value
            // leaves the alignment unchanged.
            if (this.activity.selectedPage == 0) {
                this.activity.selectedPage = 1;
                this.activity.backgroundIcon.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.text_right));
                // Gravity 5 is RIGHT, 3 is LEFT and 17 is CENTER. The input field and the preview
                // always change together.
                this.activity.textInput.setGravity(5);
                this.val$textView.setGravity(5);
            } else if (this.activity.selectedPage == 1) {
                this.activity.backgroundIcon.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.text_left));
                this.activity.textInput.setGravity(3);
                this.val$textView.setGravity(3);
                this.activity.selectedPage = 2;
            } else if (this.activity.selectedPage == 2) {
                this.activity.selectedPage = 0;
                this.activity.backgroundIcon.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.text_center));
                this.activity.textInput.setGravity(17);
                this.val$textView.setGravity(17);
            }
        }
    }

    static final class TextDoneListener implements View.OnClickListener {
        final Collage_Edit_Activity activity;
        final TextView val$textView;

        TextDoneListener(Collage_Edit_Activity collage_Edit_Activity, TextView textView) {
            this.activity = collage_Edit_Activity;
            this.val$textView = textView;
        }

        /**
         * Empty text shows a short toast (duration 0) and returns before the preview changes or the
         * loading dialog is dismissed.
         */
        @Override
        public final void onClick(View view) {
            this.activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            final String text = this.activity.textInput.getText().toString();
            if (text.isEmpty()) {
                Toast.makeText(this.activity, "text empty", 0).show();
                return;
            }
            this.val$textView.setText(text);
            this.val$textView.setTypeface(this.activity.currentTypeface);
            this.val$textView.setTextColor(this.activity.selectedStickerIndex);
            // The preview is restyled with the current font, colour and center gravity (17) before it
            // is captured.
            this.val$textView.setGravity(17);
            // Render the styled text into a bitmap and add it as a movable text view.
            final ImageView imageView = new ImageView(this.activity);
            // The drawing cache must be built before getDrawingCache is read. It is disabled again
            // after the capture.
            this.val$textView.buildDrawingCache();
            imageView.setImageBitmap(this.val$textView.getDrawingCache());
            Bitmap captureView = Collage_Edit_Activity.captureView(imageView);
            // backgroundBitmap2 is static and overwritten on every tap. The new Text_View takes the
            // cropped bitmap at that moment.
            Collage_Edit_Activity.backgroundBitmap2 = captureView;
            Collage_Edit_Activity.backgroundBitmap2 = Collage_Edit_Activity.cropToContent(captureView);
            this.val$textView.setDrawingCacheEnabled(false);
            ((InputMethodManager) this.activity.getSystemService("input_method")).hideSoftInputFromWindow(this.activity.textInput.getWindowToken(), 0);
            Text_View text_View = new Text_View(this.activity);
            text_View.setBitmap(Collage_Edit_Activity.backgroundBitmap2);
            // The view is added full size (-1 is MATCH_PARENT) and centered, then tracked in
            // textViewList and started in edit mode.
            this.activity.canvasContainer.addView(text_View, new FrameLayout.LayoutParams(-1, -1, 17));
            this.activity.textViewList.add(text_View);
            text_View.setInEdit(true);
            Collage_Edit_Activity.selectTextView(text_View);
            text_View.setOperationListener(new TextLabelListener(this, text_View));
            // The loading dialog is dismissed only on the non-empty path.
            this.activity.loadingDialog.dismiss();
        }
    }

    static final class TextLabelListener implements Text_View.TextOperationListener {
        final TextDoneListener this$1;
        final Text_View val$textView;

        TextLabelListener(TextDoneListener textDoneListener, Text_View text_View) {
            this.this$1 = textDoneListener;
            this.val$textView = text_View;
        }

        /**
         * Removes the text view from textViewList and from the canvas.
         */
        @Override
        public final void onDelete() {
            this.this$1.activity.textViewList.remove(this.val$textView);
            this.this$1.activity.canvasContainer.removeView(this.val$textView);
        }

        /**
         * activeTextView is static and must not be null. The previous text view is taken out of edit
         * mode before the new one becomes active.
         */
        @Override
        public final void onSelect(Text_View text_View) {
            Collage_Edit_Activity.activeTextView.setInEdit(false);
            Collage_Edit_Activity.activeTextView = text_View;
            text_View.setInEdit(true);
        }

        @Override
        public final void onBringToFront(Text_View text_View) {
            int indexOf = this.this$1.activity.stickerViewList.indexOf(text_View);
            if (indexOf == this.this$1.activity.stickerViewList.size()) {
                this.this$1.activity.stickerViewList.add(this.this$1.activity.stickerViewList.size(), (Text_View) this.this$1.activity.stickerViewList.remove(indexOf));
            }
        }
    }

}
