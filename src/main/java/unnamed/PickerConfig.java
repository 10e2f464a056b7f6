/*
 * Mutable settings for the image picker: resource ids for drawables, dimensions and strings, plus
 * counts that start at a minimum of 0 and a maximum of 9, with singleMode off by default.
 */
package unnamed;

import com.photoeditor.prinetro.photocollage.collage.R;

public final class PickerConfig {
    public int backgroundRes = R.drawable.bkg_button;
    public int cameraHeightRes = R.dimen.ted_picker_camera_height;
    public boolean singleMode = false;
    public int defaultDirectoryRes = R.string.default_directory;
    public int selectedImageHeightRes = R.dimen.ted_picker_selected_image_height;
    public int closeIconRes = R.drawable.icon_close;
    public int maxCount = 9;
    public int minCount = 0;
    public int toolbarTitleRes = R.string.toolbar_title;
    public int cameraIconRes = R.drawable.image_picker_camera;
    public int extraRes;
}
