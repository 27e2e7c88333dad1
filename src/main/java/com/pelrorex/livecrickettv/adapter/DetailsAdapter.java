/*
 * RecyclerView adapter that lists provider entries by capitalized name and opens VideoPlayActivity
 * with the tapped entry's name and path. Rows at even positions first request a Facebook
 * interstitial through showFacebookInterstitial. Every route out of that method reaches
 * intentAfterInterstitial, so the player opens whether the ad shows, fails or is skipped. Rows at
 * odd positions start the player directly. The list passed to the constructor is used as given,
 * and the progress dialog is shared across all rows.
 */
package com.pelrorex.livecrickettv.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.pelrorex.livecrickettv.ProviderGet_Set;
import com.pelrorex.livecrickettv.R;
import com.pelrorex.livecrickettv.VideoPlayActivity;

import java.util.ArrayList;

public class DetailsAdapter extends RecyclerView.Adapter<DetailsAdapter.SubAdapter> {

    Context context;
    CardView card_view_matches_adap;
    ArrayList<ProviderGet_Set> arrayList;
    TextView textView;
    /**
     * Replaced on every onCreateViewHolder call, so the dialog shown and dismissed for any click
     * is the one from the most recently created holder.
     */
    ProgressDialog progressDialog;
    public boolean canLoadInterstitial = true;



    public DetailsAdapter(Context context, ArrayList<ProviderGet_Set> arrayList){
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public SubAdapter onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with a null parent, so the item layout's own layout params from the parent are
        // not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_box, null);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Ads Loading....");

        return new SubAdapter(view);
    }

    @Override
    public void onBindViewHolder(final SubAdapter holder, final int position) {

        // Binding is posted to run on the thread's looper after this call returns, and each posted
        // run captures this call's position.
        Handler handler = new Handler();

        handler.post(new Runnable() {
            @Override
            public void run() {

                card_view_matches_adap = holder.itemView.findViewById(R.id.card_view_matches_adap);
                textView = holder.itemView.findViewById(R.id.item_textView);
                // CapsFirst runs before Html.fromHtml, so any markup in the name is rendered
                // rather than shown as text.
                textView.setText(Html.fromHtml(CapsFirst(arrayList.get(position).getMobi_name())));

                card_view_matches_adap.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Every other item shows an interstitial before opening the player
                        if (position % 2 == 0) {
                            progressDialog.show();
                            Intent intent = new Intent(context, VideoPlayActivity.class);
                            intent.putExtra("mobi_name", CapsFirst(arrayList.get(position).getMobi_name()));
                            intent.putExtra("mobi_path", arrayList.get(position).getMobi_path().toString());
                            showFacebookInterstitial(intent);
                        } else {
                            Intent intent = new Intent(context, VideoPlayActivity.class);
                            intent.putExtra("mobi_name", CapsFirst(arrayList.get(position).getMobi_name()));
                            intent.putExtra("mobi_path", arrayList.get(position).getMobi_path().toString());
                            context.startActivity(intent);
                        }



                    }
                });
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class SubAdapter extends RecyclerView.ViewHolder {

        public SubAdapter(View itemView) {
            super(itemView);

        }


    }

    /**
     * Splits on single spaces and upper-cases the first character of each word, keeping empty
     * pieces as extra spaces. For example, "live  tv" gives ["live", "", "tv"] and becomes "Live
     * Tv". Trailing spaces vanish because split drops trailing empty strings, so "a b " gives "A
     * B".
     */
    String CapsFirst(String str) {
        String[] words = str.split(" ");
        StringBuilder ret = new StringBuilder();
        for(int i = 0; i < words.length; i++) {
            if (!words[i].isEmpty()) {
                ret.append(Character.toUpperCase(words[i].charAt(0)));
                ret.append(words[i].substring(1));
            }
            if(i < words.length - 1) {
                ret.append(' ');
            }
        }
        return ret.toString();
    }


    /**
     * Same ad flow as the one in Screen_one, but it builds the ad and starts the player through
     * the adapter's context.
     */
    public void showFacebookInterstitial(final Intent intent) {
        try {
            final InterstitialAd interstitialAd = new InterstitialAd(context, context.getString(R.string.fb_int));
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                    .withAdListener(new InterstitialAdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            progressDialog.dismiss();
                            intentAfterInterstitial(intent);
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // The dialog is dismissed in onAdLoaded before the ad shows, so
                            // closing the ad only has to open the player.
                            intentAfterInterstitial(intent);
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            progressDialog.dismiss();
                            // When the ad is not ready or is disabled, the player opens anyway.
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
            // A placement id of "NA" skips loading and opens the player directly.
            if (!interstitialAd.getPlacementId().equals("NA")) {
                interstitialAd.loadAd(loadAdConfig);
            } else {
                progressDialog.dismiss();
                intentAfterInterstitial(intent);
            }
        } catch (Exception e) {
            // Catches failures while building or loading the ad, so the dialog closes and the
            // player still opens.
            progressDialog.dismiss();
            intentAfterInterstitial(intent);
            e.printStackTrace();
        }
    }

    public void intentAfterInterstitial(Intent intent) {

        context.startActivity(intent);

    }




}
