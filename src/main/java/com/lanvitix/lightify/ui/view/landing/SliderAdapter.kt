/*
 * Gives the landing pager one SliderFragment per page, built from the page index. The page count
 * comes from LandingPresenterImpl.LANDING_SCREENS_COUNT, so it matches the bounds the presenter's
 * auto-scroll moves between.
 */
package com.lanvitix.lightify.ui.view.landing

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pager adapter for the landing screens.
 *
 * @param fragmentManager [FragmentManager]
 */
class SliderAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        return SliderFragment.newInstance(position)
    }

    override fun getItemPosition(`object`: Any): Int {
        return super.getItemPosition(`object`)
    }

    override fun getCount(): Int {
        return LandingPresenterImpl.LANDING_SCREENS_COUNT
    }

}
