/*
 * Base for support-library fragment activities that report a screen view under the subclass's
 * tracking name on every start, after the framework's own start work.
 */
package com.lanvitix.lightify.base;

import android.support.v4.app.FragmentActivity;

import com.lanvitix.lightify.module.analytics.ITrackingInfo;
import com.lanvitix.lightify.module.analytics.ScreenTrackerFactory;

public abstract class BaseSupportFragmentActivity extends FragmentActivity implements ITrackingInfo {
    @Override
    protected void onStart() {
        super.onStart();
        ScreenTrackerFactory.getInstance().trackScreen(getTrackingName());
    }
}
