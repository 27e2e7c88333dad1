/*
 * Robolectric tests for the native ad on Screen_two. A successful load puts one rendered view into
 * the ad container and hides the loading dialog. A failed load leaves the container empty but
 * still hides the dialog. Both tests share the static AdError.failLoads flag, which the @After
 * method resets.
 */
package com.pelrorex.livecrickettv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdError;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreenTwoTest {

    @After
    public void loadsSucceed() {
        AdError.failLoads = false;
    }

    @Test
    public void loadedNativeAdIsShownAboveTheCard() {
        Screen_two activity = Robolectric.buildActivity(Screen_two.class).setup().get();
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Shown in onCreate; setup() has already run the load's answer.
        assertTrue(ShadowDialog.getShownDialogs().contains(loading));
        assertEquals("Data Loading....", shadowOf(loading).getMessage().toString());

        LinearLayout container = activity.findViewById(R.id.native_ad_container_s2);
        // NativeAdView.render returns a single TextView reading "Ad". Exactly one child with that
        // text means the ad was rendered and added once.
        assertEquals(1, container.getChildCount());
        assertEquals("Ad", ((TextView) container.getChildAt(0)).getText().toString());
        assertFalse(loading.isShowing());
    }

    @Test
    public void failedLoadLeavesContainerEmpty() {
        // The flag must be set before the activity is built, because the load is answered during
        // setup().
        AdError.failLoads = true;
        Screen_two activity = Robolectric.buildActivity(Screen_two.class).setup().get();

        LinearLayout container = activity.findViewById(R.id.native_ad_container_s2);
        assertEquals(0, container.getChildCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
