/*
 * PagerAdapter that shows one drawable resource per page in a rounded image view, using the list
 * of resource ids given to the constructor. Each page view is inflated when the pager asks for it
 * and removed when the pager discards it. The inflated view doubles as the page key, which is why
 * isViewFromObject compares the two directly. Pager state is neither saved nor restored.
 */
package com.pelrorex.livecrickettv.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelrorex.livecrickettv.R;

import java.util.ArrayList;

public class SlidingImage_Adapter extends PagerAdapter {


    private ArrayList<Integer> images;
    private LayoutInflater inflater;
    private Context context;

    public SlidingImage_Adapter (Context context, ArrayList<Integer> images)
    {
        this.context = context;
        this.images=images;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount ()
    {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        // The key returned by instantiateItem is the page view itself, so equality identifies the
        // page.
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View myImageLayout = inflater.inflate(R.layout.slidingimages_layout, container, false);

        RoundedImageView myImage = myImageLayout.findViewById(R.id.image) ;
        myImage.setImageResource(images.get(position));
        // Inserted at index 0; the pager positions pages itself, so child order does not decide
        // which page is visible.
        container.addView(myImageLayout, 0);
        return myImageLayout;
    }

    @Override
    public Parcelable saveState()
    {
        // Returning null means no adapter state is kept across configuration changes.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

}
