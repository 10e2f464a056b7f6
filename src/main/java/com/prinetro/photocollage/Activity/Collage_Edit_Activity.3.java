package com.prinetro.photocollage.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.prinetro.photocollage.View.Sticker_View;
import com.prinetro.photocollage.View.Text_View;
import com.prinetro.photocollage.multiselect.view.HorizontalListView;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.photoeditor.prinetro.photocollage.collage.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.GradientAdapter;
import unnamed.FontStyleAdapter;
import unnamed.StickerAdapter;
import unnamed.CreationStore;
import unnamed.GradientItem;
import unnamed.ColorDialogBuilder;

/**
 * Editing screen for a collage. This activity is the click listener for every toolbar button. The
 * buttons open and close panels under the header, add stickers and text labels to canvasContainer,
 * and save the container as a JPEG.
 */
public class Collage_Edit_Activity extends AppCompatActivity implements OnClickListener {
    /**
     * These static fields outlive the activity instance. backgroundBitmap keeps the last saved
     * rendering until the next save replaces it.
     */
    public static Bitmap backgroundBitmap = null;
    public static int position = 0;
    public static int alphaLevel = 100;
    public static Text_View activeTextView;
    public static String path;
    public static String pathtoshare;
    public static Bitmap mother = null;
    public static int selectedIndex;
    /**
     * Each panel flag below is true while its panel is closed. A button flips its own flag and
     * sets the others back to true. That keeps at most one panel open, and the next tap on a
     * different button opens that panel instead of closing it.
     */
    public boolean collageOpen = true;
    public boolean bgColor = true;
    public boolean sticker = true;
    public boolean Space1 = true;
    public boolean Space = true;
    public boolean bgcustom = true;
    public boolean gradientOpen = true;
    LinearLayout fontListLayout;
    LinearLayout bottomBar;
    ImageView backIcon;
    ImageView colorButton;
    ImageView fontStyleButton;
    GridView colorGrid;
    ImageView doneButton;
    EditText textInput;
    Dialog loadingDialog;
    InputMethodManager inputMethodManager;
    FrameLayout canvasContainer;
    ArrayList<Integer> colorList;
    GridView colorGridView;
    ImageView backgroundIcon;
    Sticker_View stickerView;
    /**
     * -1 is 0xFFFFFFFF, opaque white, the starting color of the canvas color picker.
     */
    private int bgc = -1;
    private HorizontalListView customBgList;
    private HorizontalListView bgGradientList;
    private HorizontalListView collageList;
    private HorizontalListView frameList;
    private GradientAdapter gridAdapter;
    private StickerAdapter colorAdapter;
    private LinearLayout bottomLayout;
    private LinearLayout stickerLayout;
    private LinearLayout headerLayout;
    private LinearLayout spaceLayout;
    private LinearLayout space1Layout;
    ArrayList<GradientItem> collageItems;
    ArrayList<GradientItem> gradientItems;
    ArrayList<Integer> stickerIds = new ArrayList<>();

    /**
     * Returns false so the touch is not consumed and still reaches other handlers after edit mode
     * is cleared.
     */
    final class ClearEditTouchListener implements View.OnTouchListener {
        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            if (stickerView != null)
                stickerView.setInEdit(false);
            if (activeTextView != null)
                activeTextView.setInEdit(false);
            return false;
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
                customBgList.setVisibility(View.GONE);
                bgGradientList.setVisibility(View.GONE);
                spaceLayout.setVisibility(View.GONE);
                space1Layout.setVisibility(View.GONE);
                collageList.setVisibility(View.GONE);
                frameList.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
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
                String uri = "file://" + sdCard.getAbsolutePath() + "/" + CreationStore.folderName + "/" + fileName;
                // Both paths are set before the write is attempted, so they hold the new name even
                // when writing fails below.
                pathtoshare = path = sdCard.getAbsolutePath() + "/" + CreationStore.folderName + "/" + fileName;
                try {
                    fOut = new FileOutputStream(file);
                    // JPEG stores no alpha channel, so transparent areas of the container do not
                    // stay transparent in the file. Quality 100 is the least compression.
                    bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();
                    // The media scan is requested only after a successful write, so gallery apps
                    // can list the new image.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(uri))));
                } catch (Exception e) {
                    // On failure only the stack trace is printed. The toast and the share screen
                    // below still follow.
                    e.printStackTrace();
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
                gv.setOnItemClickListener(new OnItemClickListener() {
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Each pick adds a new sticker view and repoints stickerView at it.
                        // Earlier stickers stay in the container but are no longer reached through
                        // stickerView.
                        stickerView = new Sticker_View(getApplicationContext());
                        stickerView.setImageResource(stickerIds.get(i));
                        canvasContainer.addView(stickerView);
                        dialog1.dismiss();
                    }
                });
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
                    stickerLayout.setVisibility(View.VISIBLE);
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
                    customBgList.setVisibility(View.GONE);
                } else {
                    sticker = true;
                    stickerLayout.setVisibility(View.GONE);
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
                    customBgList.setVisibility(View.GONE);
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
                TextView tv = new TextView(Collage_Edit_Activity.this);
                textInput = loadingDialog.findViewById(R.id.edittext);
                textInput.requestFocus();
                fontListLayout = loadingDialog.findViewById(R.id.lyfontlist);
                fontListLayout.setVisibility(View.GONE);
                colorGrid = loadingDialog.findViewById(R.id.gvfontlist);
                colorGrid.setAdapter(new FontStyleAdapter(this, fontFileNames));
                colorGrid.setOnItemClickListener(new OnItemClickListener() {

                    @SuppressWarnings("deprecation")
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/" + fontFileNames[i]);
                        tv.setTypeface(tf);
                        textInput.setTypeface(tf);
                    }
                });
                bottomBar = loadingDialog.findViewById(R.id.lycolorlist);
                bottomBar.setVisibility(View.GONE);
                colorGridView = loadingDialog.findViewById(R.id.gvcolorlist);
                final ArrayList<Integer> palette = buildColorPalette();
                colorGridView.setAdapter(new StickerAdapter(getApplicationContext(), palette) {


                    @Override
                    public View getView(int position, View view, ViewGroup parent) {

                        ImageView img = new ImageView(getApplicationContext());
                        img.setTag(palette.get(position));
                        img.setBackgroundColor(palette.get(position));
                        img.setLayoutParams(new GridView.LayoutParams(80, 80));
                        img.setPadding(2, 2, 2, 2);
                        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return img;
                    }
                });
                colorGridView.setOnItemClickListener(new OnItemClickListener() {

                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Relies on getView above having stored an Integer tag on every cell.
                        int selectedColor = (Integer) view.getTag();
                        tv.setTextColor(selectedColor);
                        textInput.setTextColor(selectedColor);
                    }
                });
                backIcon = loadingDialog.findViewById(R.id.iv_keyboard);
                // The keyboard icon hides both the font and color panels. The font and color
                // buttons each show their own panel and hide the other, so at most one of the two
                // is visible.
                backIcon.setOnClickListener(new OnClickListener() {

                    public void onClick(View v) {
                        bottomBar.setVisibility(View.GONE);
                        fontListLayout.setVisibility(View.GONE);
                    }
                });
                fontStyleButton = loadingDialog.findViewById(R.id.iv_fontstyle);
                fontStyleButton.setOnClickListener(new OnClickListener() {

                    public void onClick(View v) {
                        fontListLayout.setVisibility(View.VISIBLE);
                        bottomBar.setVisibility(View.GONE);
                    }
                });
                colorButton = loadingDialog.findViewById(R.id.iv_color);
                colorButton.setOnClickListener(new OnClickListener() {

                    public void onClick(View v) {
                        fontListLayout.setVisibility(View.GONE);
                        bottomBar.setVisibility(View.VISIBLE);
                    }
                });
                backgroundIcon = loadingDialog.findViewById(R.id.iv_gravity);
                backgroundIcon.setOnClickListener(new OnClickListener() {

                    public void onClick(View v) {
                        ColorDialogBuilder builder = ColorDialogBuilder.with(Collage_Edit_Activity.this).initialColor(Color.WHITE).wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12);
                        builder.setPositiveButton("ok", new ColorPickerClickListener() {
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                // bgc is shared with the canvas color picker, which opens at this
                                // value the next time it is shown.
                                bgc = selectedColor;
                                tv.setBackgroundColor(selectedColor);
                            }
                        }).setNegativeButton("cancel", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).build().show();
                    }
                });
                doneButton = loadingDialog.findViewById(R.id.iv_done);
                final TextView textView = loadingDialog.findViewById(R.id.txtEnteredText);
                // The drawing cache has to be enabled before getDrawingCache is called in the done
                // handler below.
                textView.setDrawingCacheEnabled(true);
                doneButton.setOnClickListener(new OnClickListener() {

                    public void onClick(View v) {
                        // An empty entry adds no label, but the dialog closes either way.
                        if (textInput.getText().length() > 0) {
                            final Text_View fontLabel = new Text_View(Collage_Edit_Activity.this);
                            // The newest label becomes activeTextView, which the save and touch
                            // handlers take out of edit mode.
                            Collage_Edit_Activity.activeTextView = fontLabel;
                            textView.setText(textInput.getText().toString());
                            Bitmap bitmap = textView.getDrawingCache();
                            fontLabel.setImageBitmap(bitmap);
                            Collage_Edit_Activity.this.canvasContainer.addView(fontLabel);
                        }
                        loadingDialog.dismiss();
                    }
                });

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
                customBgList.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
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
                    customBgList.setVisibility(View.GONE);
                    frameList.setVisibility(View.GONE);
                    stickerLayout.setVisibility(View.GONE);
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
                    customBgList.setVisibility(View.GONE);
                    frameList.setVisibility(View.GONE);
                    stickerLayout.setVisibility(View.GONE);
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
                    customBgList.setVisibility(View.GONE);
                    collageList.setVisibility(View.GONE);
                    spaceLayout.setVisibility(View.GONE);
                    frameList.setVisibility(View.GONE);
                    space1Layout.setVisibility(View.GONE);
                    stickerLayout.setVisibility(View.GONE);
                    // A new adapter and click listener are set each time this panel opens.
                    gridAdapter = new GradientAdapter(this, gradientItems);
                    bgGradientList.setAdapter(gridAdapter);
                    bgGradientList.setOnItemClickListener(new OnItemClickListener() {
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // The canvas takes the background drawable of the tapped cell, so it
                            // shows what that cell shows.
                            canvasContainer.setBackground(view.getBackground());
                        }
                    });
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
                    customBgList.setVisibility(View.GONE);
                    collageList.setVisibility(View.GONE);
                    space1Layout.setVisibility(View.GONE);
                    frameList.setVisibility(View.GONE);
                    spaceLayout.setVisibility(View.GONE);
                    stickerLayout.setVisibility(View.GONE);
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
                    customBgList.setVisibility(View.VISIBLE);
                    collageList.setVisibility(View.GONE);
                    bgGradientList.setVisibility(View.GONE);
                    spaceLayout.setVisibility(View.GONE);
                    frameList.setVisibility(View.GONE);
                    space1Layout.setVisibility(View.GONE);
                    stickerLayout.setVisibility(View.GONE);
                    // Same as the gradient panel, but filled from collageItems.
                    gridAdapter = new GradientAdapter(this, collageItems);
                    customBgList.setAdapter(gridAdapter);
                    customBgList.setOnItemClickListener(new OnItemClickListener() {
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            canvasContainer.setBackground(view.getBackground());
                        }
                    });
                } else {
                    bgcustom = true;
                    gradientOpen = true;
                    Space = true;
                    collageOpen = true;
                    bgColor = true;
                    Space1 = true;
                    sticker = true;
                    headerLayout.setVisibility(View.VISIBLE);
                    customBgList.setVisibility(View.GONE);
                    collageList.setVisibility(View.GONE);
                    bgGradientList.setVisibility(View.GONE);
                    spaceLayout.setVisibility(View.GONE);
                    frameList.setVisibility(View.GONE);
                    space1Layout.setVisibility(View.GONE);
                    stickerLayout.setVisibility(View.GONE);
                }
                return;
            case R.id.iv_bgcolor:
                ColorDialogBuilder builder = ColorDialogBuilder.with(this).initialColor(bgc).wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12);
                OnColorChangedListener colorChangedListener = new OnColorChangedListener() {
                    public void onColorChanged(int selectedColor) {
                        canvasContainer.setBackgroundColor(selectedColor);
                    }
                };
                builder.pickerView.a.add(colorChangedListener);
                ColorDialogBuilder dialogBuilder = builder.setPositiveButton("ok", new ColorPickerClickListener() {
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        // Stores the confirmed color so the picker opens at it next time. The
                        // cancel handler leaves bgc as it was.
                        bgc = selectedColor;
                        canvasContainer.setBackgroundColor(selectedColor);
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
                customBgList.setVisibility(View.GONE);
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
                stickerLayout.setVisibility(View.GONE);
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
                    customBgList.setVisibility(View.GONE);
                    stickerLayout.setVisibility(View.GONE);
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
                    customBgList.setVisibility(View.GONE);
                    stickerLayout.setVisibility(View.GONE);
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
                    customBgList.setVisibility(View.GONE);
                    frameList.setVisibility(View.GONE);
                    stickerLayout.setVisibility(View.GONE);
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
                    customBgList.setVisibility(View.GONE);
                    frameList.setVisibility(View.GONE);
                    stickerLayout.setVisibility(View.GONE);
                }
                return;
            default:
                return;
        }
        // Only the save and HlBack cases break out of the switch and reach this line. Every other
        // case returns, so those buttons leave the bottom layout as it was.
        bottomLayout.setVisibility(View.GONE);
    }
}
