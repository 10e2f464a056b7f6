package com.prinetro.photocollage.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listener for the interstitial ad.
 */
final class Collage_Edit_Activity$17 implements InterstitialAdListener {
    final Collage_Edit_Activity this$0;

    Collage_Edit_Activity$17(Collage_Edit_Activity collage_Edit_Activity) {
        this.this$0 = collage_Edit_Activity;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    /**
     * An interstitial is shown only once, so a new one is requested as soon as the shown one
     * closes.
     */
    @Override
    public final void onInterstitialDismissed(Ad ad) {
        this.this$0.loadInterstitialAd();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        new StringBuilder().append(adError.getErrorMessage());
    }

    @Override
    public final void onAdLoaded(Ad ad) {
    }
}
