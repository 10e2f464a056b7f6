package com.prinetro.photocollage.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Interstitial listener. Only dismissal affects the activity.
 */
final class Image_Edit_Activity$2 implements InterstitialAdListener {
    final Image_Edit_Activity activity;

    Image_Edit_Activity$2(Image_Edit_Activity image_Edit_Activity) {
        this.activity = image_Edit_Activity;
    }

    public final void onError(Ad ad, AdError adError) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(adError.getErrorMessage());
    }

    public final void onAdLoaded(Ad ad) {
    }

    public final void onAdClicked(Ad ad) {
    }

    public final void onLoggingImpression(Ad ad) {
    }

    public final void onInterstitialDisplayed(Ad ad) {
    }

    /**
     * Reloads after each dismissal so the next fifth action has an ad ready, since
     * showInterstitial skips ads that are not loaded.
     */
    public final void onInterstitialDismissed(Ad ad) {
        this.activity.loadInterstitial();
    }
}
