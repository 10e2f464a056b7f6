/*
 * Shows one text cell per asset font path, with the cell's label drawn in the typeface loaded from
 * that path. Cells are reused through a holder kept in the view's tag, so only newly inflated
 * cells look up the label view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.photoeditor.prinetro.photocollage.collage.R;

public final class FontStyleAdapter extends BaseAdapter {

    private Context context;
    /**
     * Each entry is a path inside the app's assets, passed as is to Typeface.createFromAsset.
     */
    private final String[] fontPaths;

    public FontStyleAdapter(Context context2, String[] strArr) {
        this.context = context2;
        this.fontPaths = strArr;
    }

    @Override
    public final int getCount() {
        return this.fontPaths.length;
    }

    @Override
    public final Object getItem(int i) {
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        FontViewHolder fontViewHolder;
        if (view == null) {
            // The cast means the context given at construction must be an Activity; any other
            // context fails here with a ClassCastException.
            View inflate = ((Activity) this.context).getLayoutInflater().inflate(R.layout.fontstyle_list, viewGroup, false);
            fontViewHolder = new FontViewHolder();
            fontViewHolder.label = (TextView) inflate.findViewById(R.id.img_grid_item);
            inflate.setTag(fontViewHolder);
            view = inflate;
        } else {
            fontViewHolder = (FontViewHolder) view.getTag();
        }
        // The typeface is loaded again on every bind, whether or not the cell was reused, so the
        // label always matches the path at position i.
        fontViewHolder.typeface = Typeface.createFromAsset(this.context.getAssets(), this.fontPaths[i]);
        fontViewHolder.label.setTypeface(fontViewHolder.typeface);
        return view;
    }

    static final class FontViewHolder {
        TextView label;
        Typeface typeface;
    }
}
