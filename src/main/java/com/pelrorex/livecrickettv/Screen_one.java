/*
 * Opening screen that, when its card is tapped, tries to show a Facebook interstitial and then
 * opens Screen_two. The click shows the progress dialog and passes a prepared intent to
 * showFacebookInterstitial. Each outcome of the ad request dismisses the dialog and ends in
 * intentAfterInterstitial starting that intent: a load error, a placement id of "NA", an
 * exception, or a load that cannot be shown. When the ad is shown, the intent instead waits until
 * the user closes the ad.
 */
package com.pelrorex.livecrickettv;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class Screen_one extends Activity {

    CardView card_view_s1;
    ProgressDialog progressDialog;
    /**
     * Checked together with isAdLoaded in onAdLoaded; if false, a loaded ad is skipped and the
     * next screen opens at once.
     */
    public boolean canLoadInterstitial = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_screen_one);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Ads Loading....");

        card_view_s1 = findViewById(R.id.card_view_s1);
        card_view_s1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog stays up until the ad loads, fails or is skipped.
                progressDialog.show();
                Intent intent = new Intent(Screen_one.this, Screen_two.class);
                showFacebookInterstitial(intent);
            }
        });
    }

    /**
     * Builds a fresh interstitial on each call, so each tap makes its own ad request; the intent
     * is held by the listener until the request settles.
     */
    public void showFacebookInterstitial(final Intent intent) {
        try {
            final InterstitialAd interstitialAd = new InterstitialAd(this, getString(R.string.fb_int));
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                    .withAdListener(new InterstitialAdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            progressDialog.dismiss();
                            intentAfterInterstitial(intent);
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // The dialog was already dismissed in onAdLoaded before show(), so
                            // closing the ad only needs to move on.
                            intentAfterInterstitial(intent);
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            progressDialog.dismiss();
                            // Reaching here with the ad not ready still navigates, so a tap never
                            // leaves the user stranded on this screen.
                            if (interstitialAd.isAdLoaded() && canLoadInterstitial) {
                                interstitialAd.show();
                            } else {
                                intentAfterInterstitial(intent);
                            }
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                        }

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                        }
                    }).build();
            // A placement id of "NA" skips the network request entirely and navigates straight
            // away.
            if (!interstitialAd.getPlacementId().equals("NA")) {
                interstitialAd.loadAd(loadAdConfig);
            } else {
                progressDialog.dismiss();
                intentAfterInterstitial(intent);
            }
        } catch (Exception e) {
            // Covers failures while building or loading the ad, so the dialog is not left showing
            // and navigation still happens.
            progressDialog.dismiss();
            intentAfterInterstitial(intent);
            e.printStackTrace();
        }
    }

    public void intentAfterInterstitial(Intent intent) {

        // Does not finish this activity, so back from Screen_two returns here.
        startActivity(intent);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
