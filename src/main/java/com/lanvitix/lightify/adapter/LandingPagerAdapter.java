/*
 * Supplies landing-screen fragments to a pager, building each page through createPage.
 * FragmentStatePagerAdapter recreates pages as they are needed again.
 */
package com.lanvitix.lightify.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lanvitix.lightify.base.BaseSupportFragment;
import com.lanvitix.lightify.fragment.LandingScreenFragment;

/**
 * Adapter that pages endlessly through the landing screen slides.
 */
public class LandingPagerAdapter extends FragmentStatePagerAdapter {

    public LandingPagerAdapter(FragmentManager childFragmentManager) {
        super(childFragmentManager);

    }

    @Override
    public Fragment getItem(int position) {
        return createPage(position);
    }

    public BaseSupportFragment createPage(int position) {
        // Every page index maps to one of three slides, so pages 0, 3 and 6 share slide 0, and
        // page 4 gives slide 1.
        return LandingScreenFragment.newInstance(position % 3);
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE; //Number of pages
    }
}
