package com.prinetro.photocollage.Activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

final class Collage_Edit_Activity$18 extends ArrayAdapter<Integer> {
    final Collage_Edit_Activity this$0;
    final ArrayList val$colors;

    /**
     * The layout resource passed to super must inflate a plain TextView, because getView casts the
     * inflated view to TextView.
     */
    Collage_Edit_Activity$18(Collage_Edit_Activity collage_Edit_Activity, Context context, List list, ArrayList arrayList) {
        super(context, 17367043, list);
        this.this$0 = collage_Edit_Activity;
        this.val$colors = arrayList;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // val$colors is read at the same position, so it must be at least as long as the adapter's
        // list.
        TextView textView = (TextView) super.getView(i, view, viewGroup);
        textView.setBackgroundColor(((Integer) this.val$colors.get(i)).intValue());
        textView.setText("");
        // Fresh AbsListView params are set first, so the cast below works even for a recycled
        // view. Each cell becomes a square of defaultStrokeWidth pixels.
        textView.setLayoutParams(new AbsListView.LayoutParams(-1, -1));
        AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) textView.getLayoutParams();
        layoutParams.width = Collage_Edit_Activity.defaultStrokeWidth;
        layoutParams.height = Collage_Edit_Activity.defaultStrokeWidth;
        textView.setLayoutParams(layoutParams);
        textView.requestLayout();
        return textView;
    }
}
