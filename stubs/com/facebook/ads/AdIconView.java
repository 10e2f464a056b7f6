/* Stand-in for the ad service client (com.facebook.ads), which this build cannot have: no ad is ever served. */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdIconView extends MediaView {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
