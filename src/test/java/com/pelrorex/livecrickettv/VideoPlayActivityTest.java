/*
 * Checks that VideoPlayActivity, when started with a mobi_path extra, loads that address in its
 * WebView with JavaScript turned on.
 */
package com.pelrorex.livecrickettv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    @Test
    public void loadsTheGivenAddressWithJavaScript() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("mobi_path", "https://example.com/live");
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.webview);
        // Robolectric's WebView shadow records each loadUrl call instead of fetching the page, so
        // no network is touched.
        assertEquals("https://example.com/live", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }
}
