/*
 * Keeps the ordered list of onboarding pages and gives their fragments to
 * FragmentStatePagerAdapter by index. The constructor registers the adapter with its
 * PagerController. Its notifyDataSetChanged also pushes the page count to that controller, so the
 * indicator and title follow the list.
 */
package com.lanvitix.lightify.module.onboarding;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OnboardingFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private List<OnboardingPage> pages = new ArrayList<>();
    private PagerController controller;

    public OnboardingFragmentPagerAdapter(PagerController controller, FragmentManager frmManager) {
        super(frmManager);
        this.controller = controller;
        // Attaching in the constructor sets this adapter on the view pager before any page exists.
        this.controller.attachAdapter(this);
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the fragment instance already stored in the page, so no new fragment is built
        // here.
        return getFragment(i);
    }

    public OnboardingBaseFragment getFragment(int index) {
        // An index outside the list throws IndexOutOfBoundsException.
        return pages.get(index).fragment;
    }

    public OnboardingPage getPage(int index) {
        return pages.get(index);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Runs after the pager has been told, so the indicator count and title match the new list.
        controller.updateIndicatorCount(getCount());
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    /**
     * Adding a page does not notify the pager; the caller must call notifyDataSetChanged
     * afterwards.
     */
    public void addPage(OnboardingPage page) {
        pages.add(page);
    }

    public void clearPages() {
        pages.clear();
    }
}
