/* Stand-in for the ad service client (com.facebook.ads), which this build cannot have: no ad is ever served. */
package com.facebook.ads;

import android.content.Context;

/** An interstitial that never loads, so it is never shown. */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            // Reported synchronously inside loadAd, unlike the SDK, whose callback follows its
            // network request.
            listener.onError(this, AdError.NO_FILL);
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
