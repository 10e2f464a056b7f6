/*
 * Gallery subclass with only the XML constructor, so it can be inflated from a layout but not
 * built in code from a context alone.
 */
package com.prinetro.photocollage.multiselect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * A row of the adapter's views that scrolls sideways; a tap on one reports its position to the
 * OnItemClickListener. The framework's Gallery already does this.
 */
public class HorizontalListView extends Gallery {

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
