package com.prinetro.photocollage.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Listener for a Facebook Audience Network ad. Clicks, impressions and loads need no handling
 * here.
 */
final class Collage_Edit_Activity$1 implements AdListener {
    final Collage_Edit_Activity this$0;

    Collage_Edit_Activity$1(Collage_Edit_Activity collage_Edit_Activity) {
        this.this$0 = collage_Edit_Activity;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        new StringBuilder().append(adError.getErrorMessage());
    }

    @Override
    public final void onAdLoaded(Ad ad) {
    }
}
