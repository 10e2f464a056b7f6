/*
 * Shows one image cell per drawable resource id in the given list, loading each one through Glide
 * into the cell's image view and reusing cells passed back by the list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.photoeditor.prinetro.photocollage.collage.R;

import java.util.ArrayList;

public final class StickerAdapter extends BaseAdapter {
    /**
     * Holds only the image view of the most recently bound cell; each getView overwrites it before
     * use.
     */
    ImageView imageView;
    Context context;
    ArrayList<Integer> stickerIds;
    /**
     * Per instance, set once in the constructor from the context's layout inflater service.
     */
    private LayoutInflater inflater;

    public StickerAdapter(Context context, ArrayList<Integer> arrayList) {
        this.context = context;
        this.stickerIds = arrayList;
        inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
    }

    @Override
    public final int getCount() {
        return stickerIds.size();
    }

    @Override
    public final Object getItem(int i) {
        return stickerIds.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflated with no parent, so layout parameters on the layout's root are not applied.
            view = inflater.inflate(R.layout.sticker_item, (ViewGroup) null);
        }
        this.imageView = (ImageView) view.findViewById(R.id.img_editing);
        Glide.with(this.context).load(Integer.valueOf(stickerIds.get(i).intValue())).into(this.imageView);
        System.gc();
        return view;
    }
}
