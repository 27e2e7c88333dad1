// Stand-in for the Facebook Audience Network SDK, which no registry here serves: not the real SDK.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * An ad that the app lays out itself. Every load is answered on the main looper, as a network
 * answer would be, with a placeholder ad for NativeAdView to render.
 */
public class NativeAd implements Ad {

    private boolean destroyed;

    /**
     * Both arguments are ignored here; the real SDK requests an ad for this placement.
     */
    public NativeAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(final LoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                if (AdError.failLoads) {
                    config.listener.onError(NativeAd.this, new AdError());
                } else {
                    config.listener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    /** Releases the ad: a load that is still waiting no longer answers. */
    public void destroy() {
        destroyed = true;
    }

    /** The listener that one load answers. */
    public static class LoadAdConfig {

        private NativeAdListener listener;

        public LoadAdConfig withAdListener(NativeAdListener adListener) {
            listener = adListener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
