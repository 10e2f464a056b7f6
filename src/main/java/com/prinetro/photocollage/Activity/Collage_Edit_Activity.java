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

public class Collage_Edit_Activity extends AppCompatActivity implements View.OnClickListener{

    private InterstitialAd interstitialAd;
    private int pendingIndex = -1;



    /**
     * Returning false leaves the touch unconsumed, so other handlers still receive it after all
     * edit outlines are cleared.
     */
    final class ClearEditTouchListener implements View.OnTouchListener {
        @Override
        public final boolean onTouch(View view, MotionEvent motionEvent) {
            if (Collage_Edit_Activity.this.stickerView != null) {
                Collage_Edit_Activity.this.stickerView.setInEdit(false);
            }
            if (Collage_Edit_Activity.activeTextView != null) {
                Collage_Edit_Activity.activeTextView.setInEdit(false);
            }
            return false;
        }
    }


    public static int activeCollage;

    public static int alphaLevel = 100;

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
    FrameLayout container;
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
    private LinearLayout bottomBar;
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
    ArrayList<GradientItem> gradientItems;
    ArrayList<GradientItem> collageItems;
    String[] fontFileNames = {"font1.ttf", "font2.ttf", "font3.ttf", "font4.ttf", "font5.ttf", "font6.ttf", "font7.ttf", "font8.ttf", "font9.ttf", "font10.ttf", "font11.ttf", "font12.ttf", "font13.ttf", "font14.ttf", "font15.ttf", "font16.TTF", "font17.ttf", "font20.ttf", "font21.ttf", "font22.ttf", "font23.ttf", "font24.ttf", "font25.ttf", "font26.ttf", "font27.ttf", "font28.ttf", "font29.ttf", "font32.ttf", "font49.ttf", "font50.ttf"};
    public boolean gradientOpen = true;
    public int selectedIndex2;
    ArrayList<Integer> colorList;
    public static int selectedIndex;

    int selectedStickerIndex = -1;
    ArrayList<Integer> stickerIds = new ArrayList<>();

    int selectedPage = 0;

    int collageType;
    static int strokeWidth = 80;

    ImageView backgroundIcon;
    private LinearLayout headerLayoutSrc;
    ImageView fontStyleButton;
    ImageView colorButton;
    ImageView captureImage;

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
                activity.container.removeView(view);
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
        activity.container.addView(view, new RelativeLayout.LayoutParams(-1, -1));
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

}
