package com.prinetro.photocollage.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.prinetro.photocollage.Collage.Collage_1_1;
import com.prinetro.photocollage.Collage.Collage_2_1;
import com.prinetro.photocollage.Collage.Collage_3_1;
import com.prinetro.photocollage.Collage.Collage_4_1;
import com.prinetro.photocollage.Collage.Collage_5_1;
import com.prinetro.photocollage.Collage.Collage_6_1;
import com.prinetro.photocollage.Collage.Collage_7_1;
import com.prinetro.photocollage.Collage.Collage_8_1;
import com.prinetro.photocollage.Collage.Collage_9_1;
import com.prinetro.photocollage.multiselect.Image_Picker_Activity;
import com.prinetro.photocollage.multiselect.view.HorizontalListView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.photoeditor.prinetro.photocollage.collage.R;
import java.util.ArrayList;

import unnamed.BackgroundAdapter;
import unnamed.GradientItem;

/**
 * Editor screen for one collage. onCreate picks the collage fragment and its thumbnail list once,
 * from Image_Picker_Activity.selectedCount. The rest of the screen works through the click, touch
 * and seek bar listeners wired up there.
 */
public class Collage_Edit_Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The public static fields below belong to the class, not to one instance of this screen. Any
     * code in the app can read or replace them, and they keep their values after this activity is
     * destroyed, for as long as the process lives. Bitmaps held here stay in memory until they are
     * reassigned or set to null.
     */
    public static Bitmap backgroundBitmap;
    /**
     * Position last tapped in the collage thumbnail list. It starts at 0 and each onItemClick
     * writes it before the canvas is rebuilt. It indexes colorList of the current collage type
     * only, so a value from one type need not be valid for another: 18 is valid with one photo's
     * 19 thumbnails but not with two photos' 6.
     */
    public static int selectedIndex;
    public static Bitmap sourceBitmap;
    /**
     * Starts at 100, and onCreate does not reset it, so a value changed elsewhere carries into the
     * next opening of this screen.
     */
    public static int alphaLevel = 100;
    public static String imagePath;
    public static String outputPath;
    public static int activeCollage;
    /**
     * Static like the fields above, so it can still refer to a canvas from an earlier instance of
     * this screen until something reassigns it.
     */
    public static Canvas canvas;
    FrameLayout canvasContainer;
    FrameLayout frameContainer;
    ArrayList<View> frameViews;
    /**
     * Created with the field, unlike the other lists, which onCreate assigns. onCreate fills it
     * with sticker1 to sticker80, so index 0 is sticker1 and index 79 is sticker80.
     */
    ArrayList<Integer> stickerIds = new ArrayList<>();
    ArrayList<View> bgViews;
    /**
     * Set in onCreate to the selected photo count, 1 to 9. It stays 0 when the count is outside
     * that range.
     */
    int collageType;
    /**
     * Drawable ids of the layout thumbnails for the current collage type. A tapped position in
     * collageList is an index into this list.
     */
    ArrayList<Integer> colorList;
    /**
     * Texture backgrounds; position 0 is the none entry.
     */
    ArrayList<GradientItem> gradientItems;
    /**
     * Colour gradient backgrounds, built the same way as gradientItems.
     */
    ArrayList<GradientItem> collageItems;
    private InterstitialAd interstitialAd;
    private LinearLayout headerLayout;
    private LinearLayout bottomLayout;
    private ImageView lockIcon;
    private ImageView alignLeftIcon;
    private ImageView alignCenterIcon;
    private ImageView alignRightIcon;
    private BackgroundAdapter collageAdapter;
    private HorizontalListView collageList;
    private HorizontalListView bgList;
    private HorizontalListView bgGradientList;
    private HorizontalListView frameList;
    private ImageView frameLayerView;
    private ImageView boldIcon;
    private ImageView italicIcon;
    private LinearLayout spaceLayout;
    private LinearLayout space1Layout;
    private GridView fontListGrid;
    private ImageView collageButton;
    private ImageView bgColorButton;
    private ImageView bgCustomButton;
    private ImageView bgGradientButton;
    private LinearLayout colorPanel;
    private ImageView highlightBackButton;
    private SeekBar cornerSeekBar;
    private SeekBar rotationSeekBar;
    private SeekBar outerSeekBar;
    private SeekBar innerSeekBar;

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
        interstitialAd.setAdListener(new InterstitialAdListener() {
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
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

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
        bgViews = new ArrayList<>();
        frameViews = new ArrayList<>();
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
            collageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Stored before the rebuild, so the static index already holds the new
                    // position while recreateCanvasWithBackgroundItems runs.
                    Collage_Edit_Activity.selectedIndex = position;
                    // collageType is the field value read when the tap happens, which this branch
                    // set to 1.
                    recreateCanvasWithBackgroundItems(position, collageType);
                    return;
                }

            });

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
            collageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Collage_Edit_Activity.selectedIndex = position;
                    recreateCanvasWithBackgroundItems(position, collageType);
                }
            });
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
            collageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Collage_Edit_Activity.selectedIndex = position;
                    Collage_Edit_Activity.this.recreateCanvasWithBackgroundItems(position, collageType);
                }
            });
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
            collageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Collage_Edit_Activity.selectedIndex = position;
                    Collage_Edit_Activity.this.recreateCanvasWithBackgroundItems(position, collageType);
                }
            });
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
            collageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Collage_Edit_Activity.selectedIndex = position;
                    Collage_Edit_Activity.this.recreateCanvasWithBackgroundItems(position, collageType);
                }
            });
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
            collageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Collage_Edit_Activity.selectedIndex = position;
                    Collage_Edit_Activity.this.recreateCanvasWithBackgroundItems(position, collageType);
                }
            });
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


}
