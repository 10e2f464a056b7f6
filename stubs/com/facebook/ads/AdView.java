/* Stand-in for the ad service client (com.facebook.ads), which this build cannot have: no ad is ever served. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** An empty banner: loading always answers that no ad is available. */
public class AdView extends View implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** No ad is ever shown, so the banner takes no height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), 0);
    }

    public void loadAd() {
        if (listener != null) {
            // Called at once inside loadAd, while the SDK answers only after its network request.
            listener.onError(this, AdError.NO_FILL);
        }
    }
}
