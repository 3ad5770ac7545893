/*
 * Both touch hooks return false, so the pager neither intercepts a child's drag nor handles one
 * itself, which disables swiping. Page changes therefore have to come from setCurrentItem calls.
 */
package com.lanvitix.lightify.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lanvitix.lightify.module.onboarding.OnboardingFragmentPagerAdapter;

/**
 * The pager of the onboarding steps. The steps are changed by the flow (its buttons and tasks),
 * not by swiping.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public OnboardingFragmentPagerAdapter getCustomAdapter() {
        // The cast is unchecked, so this throws ClassCastException if a different adapter type was
        // set, and returns null when no adapter is set.
        return (OnboardingFragmentPagerAdapter) getAdapter();
    }
}
