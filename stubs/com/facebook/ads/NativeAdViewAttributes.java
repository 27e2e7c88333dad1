// Stand-in for the Facebook Audience Network SDK, which no registry here serves: not the real SDK.
package com.facebook.ads;

/**
 * The colours that NativeAdView renders an ad in.
 */
public class NativeAdViewAttributes {

    int backgroundColor;
    int titleTextColor;

    public NativeAdViewAttributes setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public NativeAdViewAttributes setTitleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    /** The placeholder has no button, so its colour is not used. */
    public NativeAdViewAttributes setButtonColor(int color) {
        return this;
    }
}
