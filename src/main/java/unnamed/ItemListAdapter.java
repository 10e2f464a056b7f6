/*
 * Base RecyclerView adapter that holds a list of items of type T and hands each bind to the
 * subclass through onBindItem, with the holder cast to H. The list may be null, which counts as
 * empty; setItems swaps the whole list and asks for a full refresh.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemListAdapter<T, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    OnItemClickListener clickListener;
    OnItemLongClickListener longClickListener;
    protected List<T> items;
    protected Context context;

    public ItemListAdapter(Context context) {
        this.context = context;
    }

    public final T getItem(int i) {
        // A null list gives null; otherwise an index out of range throws from List.get.
        if (items == null) {
            return null;
        }
        return items.get(i);
    }

    public abstract void onBindItem(H h, int i);

    public final void setItems(ArrayList<T> list) {
        // The list is kept as passed, not copied, so later changes to it show only after another
        // notify call.
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (clickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                }
            });
        }
        if (longClickListener != null) {
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View view) {
                    return false;
                }
            });
        }
        // The cast is unchecked: a subclass whose onCreateViewHolder returns a holder other than H
        // gets a ClassCastException here.
        onBindItem((H) viewHolder, i);
    }

    public interface OnItemLongClickListener {
    }

    public interface OnItemClickListener {
    }
}
