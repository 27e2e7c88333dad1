/*
 * Second screen that loads a Facebook native ad into a container on creation and opens
 * MainActivity when its card is tapped. The progress dialog is shown before the request and
 * dismissed by either onAdLoaded or onError. The card works whether or not the ad ever arrives.
 * The NativeAd is kept in a field so onDestroy can release it.
 */
package com.pelrorex.livecrickettv;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;

public class Screen_two extends Activity {

    CardView card_view_s2;
    ProgressDialog progressDialog;
    public boolean canLoadInterstitial = true;
    private NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_screen_two);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Data Loading....");
        // Shown before the request starts; only the listener's load and error callbacks close it.
        progressDialog.show();
        // Facebook native ad shown above the card
        nativeAd = new NativeAd(this, getString(R.string.fb_ntv));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // On failure nothing is added to the container, so the layout simply has no ad.
                progressDialog.dismiss();

            }

            @Override
            public void onAdLoaded(Ad ad) {

                progressDialog.dismiss();

                NativeAdViewAttributes attributes = new NativeAdViewAttributes().setBackgroundColor(Color.LTGRAY).setTitleTextColor(Color.WHITE).setButtonColor(Color.CYAN);
                // Rendered with the SDK's fixed 300-height template and the colours above, then
                // appended to native_ad_container_s2.
                View adView = NativeAdView.render(Screen_two.this, nativeAd, NativeAdView.Type.HEIGHT_300, attributes);
                LinearLayout nativeAdContainer = findViewById(R.id.native_ad_container_s2);
                nativeAdContainer.addView(adView);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        // The request is asynchronous; the listener is attached in the same config, so callbacks
        // arrive later on their own.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());


        card_view_s2 = findViewById(R.id.card_view_s2);
        card_view_s2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Screen_two.this, MainActivity.class);
                startActivity(intent);
            }
        });


    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy so the ad's resources are not kept past the activity.
        nativeAd.destroy();
        super.onDestroy();
    }
}
