package com.prinetro.photocollage.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Banner listener. None of its callbacks changes the activity.
 */
final class Image_Edit_Activity$1 implements AdListener {
    final Image_Edit_Activity activity;

    Image_Edit_Activity$1(Image_Edit_Activity image_Edit_Activity) {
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
}
