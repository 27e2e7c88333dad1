/*
 * Tests the list adapter's CapsFirst rule, and the text that a bound row shows for a name that
 * holds markup.
 */
package com.pelrorex.livecrickettv.adapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelrorex.livecrickettv.ProviderGet_Set;
import com.pelrorex.livecrickettv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DetailsAdapterTest {

    @Test
    public void capsFirstRules() {
        ProviderGet_Set entry = new ProviderGet_Set();
        entry.setMobi_name("<b>live</b> match");
        ArrayList<ProviderGet_Set> list = new ArrayList<>();
        list.add(entry);
        DetailsAdapter adapter = new DetailsAdapter(RuntimeEnvironment.getApplication(), list);

        // These cases pin the rule: each word's first letter is upper-cased, the other letters are
        // kept as they are, and a double space survives as it is.
        assertEquals("Two  Spaces", adapter.CapsFirst("two  spaces"));
        assertEquals("Already Done", adapter.CapsFirst("Already done"));
        assertEquals("A B", adapter.CapsFirst("a b"));

        DetailsAdapter.SubAdapter holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        // Position 0 reads the single entry added above, so the list must not be empty here.
        adapter.onBindViewHolder(holder, 0);
        shadowOf(getMainLooper()).idle();
        // Worked through: capitalising "<b>live</b> match" word by word leaves "<b>live</b>"
        // unchanged, since it starts with '<', and gives "Match". Dropping the tags then yields
        // "live Match", so the first word stays lower case.
        assertEquals("live Match", ((TextView) holder.itemView.findViewById(R.id.item_textView)).getText().toString());
    }
}
