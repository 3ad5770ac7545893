package com.lanvitix.lightify.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * LandingPageSweeper class to override the scroll duration.
 * Implements custom scrolling for the landing page.
 */
public class LandingPageSweeper extends Scroller {

    /**
     * Duratio for user defined scroll.
     */
    public int sweepDuration;

    /**
     * Constructor for LandingPageSweeeper.
     *
     * @param context reference to Context useful to access application environment.
     */
    public LandingPageSweeper(Context context) {
        // sweepDuration stays 0 until setScrollDuration is called.
        super(context);
    }

    /**
     * LandingPageSweeper Constructor
     *
     * @param context      reference to Context useful to access application environment.
     * @param interpolator Interpolator to apply any cureved motion to the scroller.
     */
    public LandingPageSweeper(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    /**
     * LandingPageSweeper Constructor
     *
     * @param context    reference to Context useful to access application environment.
     * @param interpolator Interpolator to apply to the scroller.
     * @param flywheel   flywheel flag passed on to the Scroller.
     */
    public LandingPageSweeper(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    /**
     * Set the user defined duration.
     *
     * @param scrollDuration duration to be set for scroller.
     */
    public void setScrollDuration(int scrollDuration) {
        this.sweepDuration = scrollDuration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The caller's duration is ignored; every scroll uses sweepDuration.
        super.startScroll(startX, startY, dx, dy, sweepDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Without this override, the four-argument form would use the Scroller default duration
        // rather than sweepDuration.
        super.startScroll(startX, startY, dx, dy, sweepDuration);
    }
}
