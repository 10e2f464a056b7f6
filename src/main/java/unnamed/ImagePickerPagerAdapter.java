/*
 * Provides the image picker's pages: the page count and tab titles come from the tab_titles string
 * array, and getItem builds the fragment for each page. Position 0 is a gallery fragment, and
 * position 1 is a camera fragment that first receives the picker activity's selection config
 * through a static setter.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.prinetro.photocollage.multiselect.Cwac_Camera_Fragment;
import com.prinetro.photocollage.multiselect.Gallery_Fragment;
import com.prinetro.photocollage.multiselect.Image_Picker_Activity;
import com.photoeditor.prinetro.photocollage.collage.R;

public final class ImagePickerPagerAdapter extends FragmentPagerAdapter {
    String[] tabTitles;

    public ImagePickerPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        tabTitles = context.getResources().getStringArray(R.array.tab_titles);
    }

    @Override
    public final int getCount() {
        return tabTitles.length;
    }

    @Override
    public final Fragment getItem(int i) {
        switch (i) {
            case 0:
                return new Gallery_Fragment();
            case 1:
                Cwac_Camera_Fragment cwac_Camera_Fragment = new Cwac_Camera_Fragment();
                // The setter is static, so the config is stored on the class rather than on this
                // new instance.
                Cwac_Camera_Fragment.setSelectionConfig(Image_Picker_Activity.getSelectionConfig());
                return cwac_Camera_Fragment;
            default:
                // Any position past 1 returns null while getCount follows the array length, so the
                // array and this switch have to be kept in step.
                return null;
        }
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        return tabTitles[i];
    }
}
