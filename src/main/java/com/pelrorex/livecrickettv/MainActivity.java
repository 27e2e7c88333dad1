/*
 * Builds the home screen: a three-picture slider at the top and a vertical list with one entry per
 * name in the mobi_name string array, each paired with the mobi_path string at the same index.
 * onCreate sets the layout, fills both collections and then hands each one to its adapter.
 */
package com.pelrorex.livecrickettv;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelrorex.livecrickettv.adapter.DetailsAdapter;
import com.pelrorex.livecrickettv.adapter.SlidingImage_Adapter;

import java.util.ArrayList;

public class MainActivity extends Activity {

    ViewPager view_pager;
    RecyclerView recycler_view;
    /**
     * Drawable resource ids in slide order, so the pager shows slide_one first.
     */
    ArrayList<Integer> images = new ArrayList<>();
    ArrayList<ProviderGet_Set> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to come before findViewById, which returns null until the layout is inflated.
        setContentView(R.layout.activity_main);

        // Image slider above the list
        images.add(R.drawable.slide_one);
        images.add(R.drawable.slide_two);
        images.add(R.drawable.slide_three);
        view_pager = findViewById(R.id.view_pager);
        view_pager.setAdapter(new SlidingImage_Adapter(this, images));

        // One list entry per name, with the address at the same index of mobi_path
        String[] mobi_name = getResources().getStringArray(R.array.mobi_name);
        String[] mobi_path = getResources().getStringArray(R.array.mobi_path);
        // The loop runs over mobi_name's length, so mobi_path needs at least as many items. A
        // shorter mobi_path throws ArrayIndexOutOfBoundsException, and any extra paths are
        // ignored.
        for (int i = 0; i < mobi_name.length; i++) {
            ProviderGet_Set providerGet_set = new ProviderGet_Set();
            providerGet_set.setMobi_name(mobi_name[i]);
            providerGet_set.setMobi_path(mobi_path[i]);
            arrayList.add(providerGet_set);
        }
        recycler_view = findViewById(R.id.recycler_view);
        // Without a layout manager the RecyclerView lays out no rows at all.
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(new DetailsAdapter(this, arrayList));
    }
}
