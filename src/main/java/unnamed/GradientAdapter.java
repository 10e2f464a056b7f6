/*
 * Lists gradient items, each shown as a bitmap decoded from the item's drawableRes into the cell's
 * image view; sortIndex is not read here. Cells passed back for reuse keep their inflated layout
 * and only get a new bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.photoeditor.prinetro.photocollage.collage.R;

import java.util.ArrayList;

public final class GradientAdapter extends BaseAdapter {

    /**
     * Static and overwritten by each constructor, so all instances inflate with the inflater from
     * the most recent one.
     */
    public static LayoutInflater inflater;
    Context context;
    ArrayList<GradientItem> gradients;

    public GradientAdapter(Context context, ArrayList<GradientItem> arrayList) {
        this.context = context;
        this.gradients = arrayList;
        inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
    }

    @Override
    public final int getCount() {
        return this.gradients.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.gradients.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // Whether the cell is new or reused, the bitmap is decoded again from resources on every
        // call, on the calling thread.
        if (view == null) {
            view = inflater.inflate(R.layout.gradiant_item, (ViewGroup) null);
        }
        ((ImageView) view.findViewById(R.id.img_theme)).setImageBitmap(BitmapFactory.decodeResource(this.context.getResources(), this.gradients.get(i).drawableRes));
        return view;
    }
}
