/*
 * Supplies one image cell per drawable resource id in the list given at construction. getView
 * reuses a cell passed back for recycling or inflates a new one, then has Glide load that
 * position's resource id into the cell's image view.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.photoeditor.prinetro.photocollage.collage.R;

import java.util.ArrayList;

public final class BackgroundAdapter extends BaseAdapter {

    /**
     * Static, so it is shared by every instance and replaced each time one is constructed.
     */
    public static LayoutInflater inflater;
    Context context;
    ImageView imageView;
    /**
     * Kept by reference, so changes made to the caller's list appear on the next refresh.
     */
    ArrayList<Integer> resourceIds;

    @SuppressLint("WrongConstant")
    public BackgroundAdapter(Context context, ArrayList<Integer> arrayList) {
        this.context = context;
        this.resourceIds = arrayList;
        inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
    }

    @Override
    public final int getCount() {
        return this.resourceIds.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.resourceIds.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // No parent is given, so layout parameters set on the layout's root are not applied.
            view = inflater.inflate(R.layout.bkg_item, (ViewGroup) null);
        }
        this.imageView = (ImageView) view.findViewById(R.id.img_editing);
        Glide.with(this.context).load(Integer.valueOf(this.resourceIds.get(i).intValue())).into(this.imageView);
        System.gc();
        return view;
    }
}
