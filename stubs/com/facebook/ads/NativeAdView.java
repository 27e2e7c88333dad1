// Stand-in for the Facebook Audience Network SDK, which no registry here serves: not the real SDK.
package com.facebook.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Renders a loaded native ad as a placeholder: the word "Ad" in the title colour on the
 * background colour, as tall as the template.
 */
public class NativeAdView {

    public enum Type {
        HEIGHT_300(300);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }

    /**
     * Draws only the word "Ad", unlike the real SDK's filled template.
     */
    public static View render(Context context, NativeAd nativeAd, Type type, NativeAdViewAttributes attributes) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextSize(24);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(attributes.titleTextColor);
        view.setBackgroundColor(attributes.backgroundColor);
        int height = Math.round(type.height * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }
}
