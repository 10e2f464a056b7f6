/*
 * Adds a fixed gap of spacing pixels after each RecyclerView item except the last, below the item
 * when orientation is 0 and to its right otherwise.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int pendingPosition = -1;
    private int orientation;
    private int spacing;

    public SpaceItemDecoration(int i) {
        spacing = i;
        orientation = 0;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // No spacing after the last item.
        if (recyclerView.getChildAdapterPosition(view) == recyclerView.getAdapter().getItemCount() - 1) {
            return;
        }
        // The constructor sets orientation to 0, so items get a bottom offset.
        if (orientation == 0) {
            rect.bottom = spacing;
        } else {
            rect.right = spacing;
        }
    }
}
