/*
 * Base class for the settings screens, giving them a shared custom action bar with a title and a
 * back button. onCreate sets the subclass layout, then builds the action bar, then calls
 * initViews, so subclasses can look up their views and the action bar inside initViews. It also
 * offers clearUserData, which removes alarms, wake-up light preferences, alerts, the push
 * registration and widget data.
 */
package com.lanvitix.lightify;

import android.os.Bundle;
import android.support.v4.os.AsyncTaskCompat;
import android.view.View;
import android.widget.TextView;

import com.lanvitix.lightify.module.notifications.AlertPrefManager;
import com.lanvitix.lightify.module.notifications.UnregisterDeviceTask;
import com.lanvitix.lightify.module.wakeuplight.AlarmNotificationManager;
import com.lanvitix.lightify.module.wakeuplight.WakeUpLightPreferences;
import com.lanvitix.lightify.module.widget.WidgetManager;
import com.lanvitix.lightify.module.logger.ErrorReporter;

public abstract  class AbstractSettingsActivity  extends LightifyActivity {
    /**
     * Filled in setupActionBar during onCreate; stays null until then.
     */
    private View actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setupActionBar and initViews, because both look up views in this layout.
        setContentView(getLayoutId());
        setupActionBar();
        initViews();
    }

    private void setupActionBar() {
        actionBar = MainApplication.setCustomActionBar(this, R.layout.action_bar_ota);
        TextView title = (TextView) actionBar.findViewById(R.id.heading);
        title.setText(getScreenTitle());
        // The back button goes through onBackPressed, so a subclass that overrides it (for example
        // to confirm discarding changes) also handles this button.
        actionBar.findViewById(R.id.ota_back_btn).setOnClickListener(createBackClickListener());
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBackPressed();
            }
        };
    }

    /**
     * Layout resource the base class inflates in onCreate.
     */
    public abstract int getLayoutId();

    /**
     * Subclasses use this to find extra action bar controls, such as a Done button.
     */
    protected View getActionBarView() {
        return actionBar;
    }

    public abstract String getScreenTitle();

    public abstract void initViews();

    /**
     * Removes the user's local data and push registration, for example after a sign-out or account
     * change.
     */
    protected void clearUserData() {
        // Alarm cancellation is wrapped on its own, so if it fails the error is only logged and
        // the rest of the cleanup still runs.
        try {
            new AlarmNotificationManager(this).cancelAllAlarms();
        } catch (Exception e) {
            AppLog.logException(e, true);
        }

        WakeUpLightPreferences prefs = new WakeUpLightPreferences(this);
        prefs.setResetRequired(true);
        prefs.clearPreferences();

        //clear alert list and preferences
        AlertPrefManager.getInstance().clearAll();
        // Runs in the background, so this method returns before the device is unregistered.
        unregisterPushDevice();
        WidgetManager.getInstance().removeWidgetData();
        // Refreshes the widgets after their data is removed, so they redraw without it.
        WidgetManager.getInstance().refreshWidgets();
    }

    private void unregisterPushDevice() {
        // Runs on the parallel executor, so this task isn't queued behind other AsyncTasks. A
        // failure is only logged, and the success result isn't used.
        AsyncTaskCompat.executeParallel(new UnregisterDeviceTask(this) {
            @Override
            public void onFailure(Exception e) {
                ErrorReporter.logException(e);
            }

            @Override
            public void onSuccess(Boolean unregistered) {
                // ignore now
            }
        });
    }
}
