/*
 * Receives the callbacks for the native ad that Share_Activity creates and loads. When loading
 * succeeds, it inflates the ad layout into the activity's container, fills the text fields from
 * the ad and registers the views for interaction. It reads and writes the activity's adContainer,
 * adView and nativeAd fields directly, so it has to be the listener of that same nativeAd. The
 * other callbacks do nothing.
 */
package com.prinetro.photocollage.Activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.photoeditor.prinetro.photocollage.collage.R;

import java.util.ArrayList;
import java.util.List;

final class ShareAdListener implements NativeAdListener {
  /**
   * The activity whose fields this listener fills in; the constructor sets it once.
   */
  final Share_Activity shareActivity;
  
  ShareAdListener(Share_Activity activity) {
    this.shareActivity = activity;
  }
  
  public final void onAdClicked(Ad ad) {}
  
  public final void onAdLoaded(Ad ad) {
    this.shareActivity.adContainer = (LinearLayout)this.shareActivity.findViewById(R.id.native_ad_container2);
    LayoutInflater layoutInflater = LayoutInflater.from(this.shareActivity);
    // Inflated with attachToRoot false, so the layout takes its parameters from the container; the
    // next line then adds the view to the container exactly once.
    shareActivity.adView = (LinearLayout)layoutInflater.inflate(R.layout.fb_native_ad, this.shareActivity.adContainer, 
        false);
    this.shareActivity.adContainer.addView(this.shareActivity.adView);
    // The AdChoices view goes in at index 0 of a container looked up in the activity's own layout,
    // not in the inflated ad view.
    AdChoicesView adChoicesView = new AdChoicesView(this.shareActivity, shareActivity.nativeAd, true);
    ((LinearLayout)this.shareActivity.findViewById(R.id.ad_choices_container)).addView(adChoicesView, 0);
    MediaView mediaView = (MediaView)this.shareActivity.adView.findViewById(R.id.native_ad_media);
    AdIconView adIconView = (AdIconView)this.shareActivity.adView.findViewById(R.id.native_ad_icon);
    TextView textView = (TextView)this.shareActivity.adView.findViewById(R.id.native_ad_title);
    TextView sponsoredLabel = (TextView)this.shareActivity.adView.findViewById(R.id.sponsored_label);
    TextView textView1 = (TextView)this.shareActivity.adView.findViewById(R.id.native_ad_social_context);
    TextView textView2 = (TextView)this.shareActivity.adView.findViewById(R.id.native_ad_body);
    Button button = (Button)this.shareActivity.adView.findViewById(R.id.native_ad_call_to_action);
    textView.setText(shareActivity.nativeAd.getAdvertiserName());
    textView1.setText(shareActivity.nativeAd.getAdSocialContext());
    textView2.setText(shareActivity.nativeAd.getAdBodyText());
    button.setText(shareActivity.nativeAd.getAdCallToAction());
    sponsoredLabel.setText(shareActivity.nativeAd.getSponsoredTranslation());
    // Only the title and the call-to-action button are registered as clickable views. The media
    // and icon views are passed to registerViewForInteraction as separate arguments.
    List<View> list = new ArrayList<>();
    list.add(textView);
    list.add(button);
    shareActivity.nativeAd.registerViewForInteraction(shareActivity.adView, mediaView, adIconView, list);
  }
  
  public final void onError(Ad ad, AdError error) {error.getErrorMessage();}
  
  public final void onLoggingImpression(Ad ad) {}
  
  public final void onMediaDownloaded(Ad ad) {}
}
