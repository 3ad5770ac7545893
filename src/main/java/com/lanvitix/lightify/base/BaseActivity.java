/*
 * Base for activities that report each start as a screen view under the subclass's tracking name
 * and tell ApplicationVisibility about every start and stop. A started flag, guarded by lock, is
 * true between onStart and onStop, and isStarted lets any thread read it. Small helpers set text
 * or a click listener on a view found by id.
 */
package com.lanvitix.lightify.base;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.lanvitix.lightify.module.analytics.ITrackingInfo;
import com.lanvitix.lightify.module.analytics.ScreenTrackerFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.visibility.ApplicationVisibility;

public abstract class BaseActivity extends FragmentActivity implements ITrackingInfo {

    protected Logger logger = new Logger(getClass());
    private boolean started = false;
    /**
     * Protected, so subclasses can synchronize on the same lock to act together with the started
     * flag.
     */
    protected Object lock = new Object();

    @Override
    protected void onStart() {
        super.onStart();
        logger.logWarning("starting activity " + getClass().getSimpleName());
        ScreenTrackerFactory.getInstance().trackScreen(getTrackingName());
        ApplicationVisibility.getInstance().onActivityStarted(this);
        // Set only after the tracking and visibility calls, so isStarted turns true once they have
        // run.
        synchronized (lock) {
            started = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        ApplicationVisibility.getInstance().onActivityStopped(this);
        synchronized (lock) {
            started = false;
        }
    }

    public boolean isStarted() {
        synchronized (lock) {
            return started;
        }
    }

    protected void setViewText(int resourceId, int viewTextResId) {
        TextView textView = (TextView) findViewById(resourceId);
        // A view id that is not in the current layout is skipped without error.
        if (textView != null) {
            textView.setText(viewTextResId);
        }
    }

    protected void setViewClickListener(int resourceId, View.OnClickListener listener) {
        // There is no null check here: the id must exist in the current layout, or the null from
        // findViewById throws a NullPointerException.
        findViewById(resourceId).setOnClickListener(listener);
    }

    protected BaseActivity getBaseActivity() {
        return this;
    }

}
