/*
 * Landing screen with a sign-in link, a sign-up button and a pager that moves forward by itself
 * every five seconds. A Timer is created in onResume and cancelled in onPause; its task runs on a
 * background thread and posts each page change to the UI thread. The task skips the change while
 * the user is scrolling. onPageScrollStateChanged writes isUserScrolling and the task reads it,
 * both under pageLock. onPageSelected records the page and maps it onto a three-dot indicator.
 * Camera permission is requested when the screen is created.
 */
package com.lanvitix.lightify;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitix.lightify.adapter.LandingPagerAdapter;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.navigation.ScreenRouter;
import com.lanvitix.lightify.module.onboarding.OnboardingRouter;
import com.lanvitix.lightify.utils.NetworkUtil;
import com.lanvitix.lightify.view.CurrentPageIndicatorView;
import com.lanvitix.lightify.view.LandingPageSweeper;
import com.lanvitix.lightify.visibility.ApplicationVisibility;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class LandingPageActivity extends LightifyActivity implements ViewPager.OnPageChangeListener {
    /**
     * This is the name of ViewPager's private scroller field, which is read by reflection. If the
     * pager class has no field by this name, the swap is skipped and the default scroll speed
     * stays.
     */
    public static final String SCROLLER_FIELD_NAME = "mScroller";
    /**
     * Each animated page change takes 1.5 seconds once the custom scroller is in place.
     */
    public static final int SCROLL_DURATION_MS = 1500;
    /**
     * Holds true while a drag or settle is in progress. It is shared with the timer thread, so
     * access goes through pageLock.
     */
    private boolean isUserScrolling;
    private Object pageLock;
    /**
     * The timer increments this without bound, so the indicator reduces it modulo 3.
     */
    private int currentPage;
    private Timer scrollTimer;
    private ViewPager viewPager;

    CurrentPageIndicatorView pageIndicator;
    private Logger logger = new Logger(LandingPageActivity.class);

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing_page);

        // The lock is created before setupViews registers this activity as the page-change
        // listener, because onPageScrollStateChanged synchronizes on it.
        pageLock = new Object();
        setupViews();
        ensureCameraPermission(REQUEST_CODE_PERMISSION);
    }

    private void setupViews() {
        ((TextView) findViewById(R.id.sign_in_link)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection, sign-in is not opened and a one-button dialog with the
                // no-network message is shown instead.
                if (NetworkUtil.isNetworkConnected()) {
                    ScreenRouter.openSignIn(getBaseActivity());
                } else {
                    DialogFactory.showSingleButtonDialog("Landing page, no connection available.",
                            LandingPageActivity.this, R.string.login_no_network_message, -1, R.string.ok_btn_text, null, false);
                }
            }
        });
        ((Button) findViewById(R.id.sign_up_btn)).setOnClickListener(createSignUpListener());
        ((ImageView) findViewById(R.id.landing_logo)).setColorFilter(Color.WHITE);
        setupViewPager();
    }

    public void onStart() {
        ApplicationVisibility.getInstance().onActivityStarted(this);
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    private void setupViewPager() {
        final LandingPagerAdapter adapter = new LandingPagerAdapter(getSupportFragmentManager());
        viewPager = (ViewPager) findViewById(R.id.landing_viewpager);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(this);

        // Swap the pager's private scroller for one with a slower scroll duration
        Field mScrollerField = null;
        try {
            // getDeclaredField throws when the field does not exist. The exception is logged, the
            // field stays null and the block below is skipped.
            mScrollerField = ViewPager.class.getDeclaredField(SCROLLER_FIELD_NAME);
        } catch (NoSuchFieldException exception) {
            logger.logError(exception);
        }
        if (mScrollerField != null) {
            // setAccessible is required because the field is private to ViewPager.
            mScrollerField.setAccessible(true);
            LandingPageSweeper scroller = new LandingPageSweeper (viewPager.getContext());
            scroller.setScrollDuration(SCROLL_DURATION_MS);
            try {
                mScrollerField.set(viewPager, scroller);
            } catch (IllegalAccessException exception) {
                logger.logError(exception);
            } catch (IllegalArgumentException exception) {
                logger.logError(exception);
            }
        }

        pageIndicator = (CurrentPageIndicatorView) findViewById(R.id.page_indicator_view);
        // The list holds one entry per indicator dot, all using the selected drawable. The normal
        // drawable is passed separately for the dots that are not current.
        ArrayList<Integer> listDrawables = new ArrayList<Integer>();
        listDrawables.add(R.drawable.landing_page_pager_selected);
        listDrawables.add(R.drawable.landing_page_pager_selected);
        listDrawables.add(R.drawable.landing_page_pager_selected);
        pageIndicator.setPageIndicator(listDrawables, R.drawable.landing_page_pager_normal, -1);
    }

    private View.OnClickListener createSignUpListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnboardingRouter.startOnboarding(LandingPageActivity.this);
            }
        };
    }

    protected void onResume() {
        // The null check keeps a second onResume from starting a second timer. onPause sets the
        // field back to null so the next resume creates a new timer.
        if (scrollTimer == null) {
            scrollTimer = new Timer();
            // The first advance comes 5000 ms after resume, and then one every 5000 ms.
            scrollTimer.schedule(new LandingScreensTimerTask(), 5000, 5000);
        }
        super.onResume();
    }

    protected void onStop() {
        ApplicationVisibility.getInstance().onActivityStopped(this);
        super.onStop();
    }

    protected void onPause() {
        if (scrollTimer != null) {
            // cancel stops future runs and purge drops the cancelled task. A cancelled Timer
            // cannot schedule again, so the field is nulled and onResume builds a fresh one.
            scrollTimer.cancel();
            scrollTimer.purge();
            scrollTimer = null;
        }
        super.onPause();
    }

    @Override
    public void onPageScrollStateChanged(final int arg0) {
        synchronized (pageLock) {
            // State 0 is the pager's idle state. Dragging and settling both count as scrolling.
            // Settling includes the timer's own smooth scroll, so the flag also stays true until
            // that animation ends.
            if (arg0 != 0)
                isUserScrolling = true;
            else
                isUserScrolling = false;
        }
    }

    @Override
    public void onPageSelected(final int arg0) {
        this.currentPage = arg0;
        // For example, page 4 lights dot 1 and page 3 lights dot 0.
        pageIndicator.setCurrentIndicatorIndex(currentPage % 3);
    }

    @Override
    public void onPageScrolled(final int arg0, final float arg1, final int arg2) {
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        logger.logVerbose("Received response for request permission result");
        // The result is only logged; nothing on this screen depends on whether camera permission
        // was granted.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            logger.logVerbose("Received response for Camera permission request.");
        }
    }

    @Override
    public String getTrackingName() {
        return "LandingScreen";
    }

    private class LandingScreensTimerTask extends TimerTask {
        @Override
        public void run() {
            // The task runs on the timer thread and may fire before the pager exists, so it does
            // nothing until then.
            if (viewPager == null) {
                return;
            }
            // The flag is checked under the lock, but the page change itself runs later on the UI
            // thread.
            synchronized (pageLock) {
                if (!isUserScrolling) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The increment runs on the UI thread before the move. For example,
                            // currentPage 2 becomes 3 and the pager animates to page 3.
                            viewPager.setCurrentItem(++currentPage, true);
                        }
                    });
                }
            }
        }
    }
}
