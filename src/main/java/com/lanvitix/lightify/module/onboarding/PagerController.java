/*
 * Drives a view pager and its page indicator, both looked up in the host layout, with titles shown
 * through the host's showTitle. Pages are found by a linear scan for their tag. Selecting a page
 * moves the pager and the indicator and shows that page's title, and the page's setInputData
 * receives the passed bundle. Several public names forward to moveToPage, refreshPage and
 * highlightPageTag.
 */
package com.lanvitix.lightify.module.onboarding;

import android.os.Bundle;
import android.view.View;

import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.view.CurrentPageIndicatorView;
import com.lanvitix.lightify.view.CustomViewPager;

abstract class PagerController {

    private CustomViewPager viewPager;
    private CurrentPageIndicatorView indicatorView;
    Logger logger = new Logger(PagerController.class);

    /**
     * Must be built after the host's setContentView, since both views are looked up by id.
     */
    PagerController(OnboardingBaseActivity activity, int viewPagerResId, int indicatorViewResId, int currentCase) {
        viewPager = (CustomViewPager) activity.findViewById(viewPagerResId);
        indicatorView = (CurrentPageIndicatorView) activity.findViewById(indicatorViewResId);

        // INVISIBLE hides the indicator but keeps its space in the layout.
        if(currentCase == OnboardingBaseActivity.CASE_CONNECT_AP) {
            indicatorView.setVisibility(View.INVISIBLE);
        }
    }

    public void attachAdapter(OnboardingFragmentPagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        // At attach time the adapter usually has no pages yet, so this selection only logs "Page
        // not found".
        selectPage(0);
        updateIndicatorCount(adapter.getCount());
    }

    public void refreshAdapter() {
        viewPager.getCustomAdapter().notifyDataSetChanged();
    }

    public void updateIndicatorCount(int count) {
        indicatorView.setIndicatorsCount(count);
        // A title is shown only when the adapter has pages.
        if(viewPager.getCurrentItem() != -1 && viewPager.getCustomAdapter().getCount() > 0) {
            showTitle(viewPager.getCustomAdapter().getPage(viewPager.getCurrentItem()).fragment.getTitleResId());
        }
    }

    abstract public void showTitle(int resId);
    abstract public void showTitle(String title);

    /**
     * The index is clamped into range. With 8 pages, 10 becomes 7. With 0 pages, 0 becomes -1 and
     * is only logged.
     */
    private void selectPage(int index) {
        if (index < 0) {
            index = 0;
        }
        if (index >= viewPager.getAdapter().getCount()) {
            index = viewPager.getAdapter().getCount() - 1;
        }
        if (index != -1) {
            viewPager.setCurrentItem(index);
            indicatorView.setCurrentIndicatorIndex(index);
            showTitle(viewPager.getCustomAdapter().getPage(index).fragment.getTitleResId());
        }else{
            logger.logDebug("Page not found.");
        }
    }

     public void showPage(String pageTag, Bundle data) {
        moveToPage(pageTag, data);
    }

     public void navigateTo(String pageTag, Bundle data) {
        moveToPage(pageTag, data);
    }

     /** Returns to an earlier page with new data; the page starts again. */
     public void navigateBackTo(String pageTag, Bundle data) {
        refreshPage(pageTag, data);
    }

     public void setCurrentPageTag(String pageTag) {
        highlightPageTag(pageTag);
    }

     public void setTitle(String title) {
        showTitle(title);
    }

     public void navigateToPage(String pageTag) {
        moveToPage(pageTag, null);
    }

     /**
      * The first page with a matching tag is selected before it gets the data. An unknown tag
      * changes nothing.
      */
     public void moveToPage(String pageTag, Bundle data) {
        logger.logVerbose("Moving to Page tag : "+pageTag);
        for (int i = 0; i < viewPager.getCustomAdapter().getCount(); i++) {
            logger.logInfo("Comparing Page Tag : "+viewPager.getCustomAdapter().getPage(i).tag +" with "+ pageTag);

            if (viewPager.getCustomAdapter().getPage(i).tag.equals(pageTag)) {

                selectPage(i);
                viewPager.getCustomAdapter().getPage(i).fragment.setInputData(data);
                break;
            }
        }
    }

     /**
      * Unlike moveToPage, the data is set before selecting, and then the page's onStart is called
      * directly so its start logic runs again without a lifecycle change.
      */
     public void refreshPage(String pageTag, Bundle data) {
        logger.logVerbose("refreshing  Page tag : "+pageTag);
        for (int i = 0; i < viewPager.getCustomAdapter().getCount(); i++) {
            logger.logInfo("Comparing Page Tag : "+viewPager.getCustomAdapter().getPage(i).tag +" with "+ pageTag);

            if (viewPager.getCustomAdapter().getPage(i).tag.equals(pageTag)) {

                viewPager.getCustomAdapter().getPage(i).fragment.setInputData(data);
                selectPage(i);
                viewPager.getCustomAdapter().getPage(i).fragment.onStart();
                break;
            }
       }
    }

     /**
      * Only the indicator moves; the pager and title stay. There is no break, so the last matching
      * tag wins.
      */
     public void highlightPageTag(String pageTag) {
        for (int i = 0; i < viewPager.getCustomAdapter().getCount(); i++) {
            if (viewPager.getCustomAdapter().getPage(i).tag.equals(pageTag)) {
                indicatorView.setCurrentIndicatorIndex(i);
            }
        }
    }

     /**
      * With no pages, getPage fails on the empty list.
      */
     public OnboardingPage getCurrentPage() {
        return viewPager.getCustomAdapter().getPage(viewPager.getCurrentItem());
    }

}
