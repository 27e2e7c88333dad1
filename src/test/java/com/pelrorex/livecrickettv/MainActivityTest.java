/*
 * Robolectric tests for the home screen and the way into it. A card on Screen_two opens
 * MainActivity, the slider and the list are filled, and tapping a row starts VideoPlayActivity
 * with that row's name and address as extras. The row at index 0 passes through a loading dialog
 * and an ad dialog first, while the row at index 1 starts the player at once.
 */
package com.pelrorex.livecrickettv;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance of the class for each test method, so each test gets its own
     * activity. setup() takes the activity through create and resume and lays it out, so the list
     * already has child rows.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final RecyclerView list = activity.findViewById(R.id.recycler_view);

    /**
     * This reads and removes the next started intent from the queue, so a second call in the same
     * test would see the intent after it, or null.
     */
    private void assertPlayerStarted(String name, String path) {
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(name, player.getStringExtra("mobi_name"));
        assertEquals(path, player.getStringExtra("mobi_path"));
    }

    @Test
    public void screenTwoCardOpensMainActivity() {
        Screen_two screen = Robolectric.buildActivity(Screen_two.class).setup().get();
        screen.findViewById(R.id.card_view_s2).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsSliderAndOneCapitalisedRowPerEntry() {
        ViewPager slider = activity.findViewById(R.id.view_pager);
        assertEquals(3, slider.getAdapter().getCount());
        // A child count above zero shows that the pager has laid out at least one page.
        assertTrue(slider.getChildCount() > 0);

        // This expects every name in the array to have a row on screen. It holds only while all
        // rows fit, because RecyclerView creates views only for visible positions.
        assertEquals(activity.getResources().getStringArray(R.array.mobi_name).length, list.getChildCount());
        TextView first = list.getChildAt(0).findViewById(R.id.item_textView);
        assertEquals("Live Match", first.getText().toString());
    }

    @Test
    public void evenRowShowsInterstitialBeforePlayer() {
        list.getChildAt(0).performClick();
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Ads Loading....", shadowOf(loading).getMessage().toString());

        // InterstitialAd posts its load answer to the main looper, so nothing after the loading
        // dialog happens until the looper is idled.
        shadowOf(getMainLooper()).idle();
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        // The player must not start while the ad is up. Closing the ad dialog fires
        // onInterstitialDismissed, and only after that is an intent expected.
        assertNull(shadowOf(activity).peekNextStartedActivity());
        ad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertPlayerStarted("Live Match", "https://example.com/live");
    }

    @Test
    public void oddRowOpensPlayerAtOnce() {
        // No idling is needed here, so the click itself has to record the player intent.
        list.getChildAt(1).performClick();
        assertPlayerStarted("Match Highlights", "https://example.com/highlights");
    }
}
