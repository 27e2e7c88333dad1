/*
 * Robolectric tests for the Screen_one card, which must lead to Screen_two whether or not the
 * interstitial ad loads. The click first shows a loading dialog, and idling the main looper
 * delivers the posted load answer. After that either the ad dialog appears, or, when the load
 * fails, Screen_two starts directly. AdError.failLoads is static and shared by all tests, so the
 * @After method resets it.
 */
package com.pelrorex.livecrickettv;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;

import com.facebook.ads.AdError;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ScreenOneTest {

    /**
     * JUnit runs this after every test, even one that fails, so a true flag never reaches the next
     * test's loads.
     */
    @After
    public void loadsSucceed() {
        AdError.failLoads = false;
    }

    @Test
    public void cardLeadsThroughInterstitialToScreenTwo() {
        Screen_one activity = Robolectric.buildActivity(Screen_one.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.card_view_s1).performClick();
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("Ads Loading....", shadowOf(loading).getMessage().toString());

        shadowOf(getMainLooper()).idle();
        assertFalse(loading.isShowing());
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        // peek leaves the intent queue untouched, so the later getNextStartedActivity still sees
        // the Screen_two intent.
        assertNull(shadow.peekNextStartedActivity());

        ad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(Screen_two.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedLoadStillLeadsToScreenTwo() {
        // InterstitialAd reads this flag when the posted answer runs, not when loadAd is called,
        // so it only has to be set before the looper is idled.
        AdError.failLoads = true;
        Screen_one activity = Robolectric.buildActivity(Screen_one.class).setup().get();

        activity.findViewById(R.id.card_view_s1).performClick();
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        shadowOf(getMainLooper()).idle();

        assertFalse(loading.isShowing());
        // The latest dialog is still the loading dialog, which shows that no ad dialog was opened
        // after the failure.
        assertSame(loading, ShadowDialog.getLatestDialog());
        assertEquals(Screen_two.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
