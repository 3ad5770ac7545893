/*
 * Lets the user pick groups and scenes for a home screen widget in two tabs hosted by a
 * FragmentTabHost. onCreate reads the widget id and reports an OK result at once. It then builds
 * the tabs, putting that id in each fragment's arguments, and starts a full data fetch when lights
 * or scenes are missing. Fetch results are passed to whichever tab is current. After a tab change,
 * the shown tab gets refreshCallback, so a selection change there turns the Done button on; Done
 * then saves every created tab and finishes.
 */
package com.lanvitix.lightify.module.widget;

import android.app.ActionBar;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TextView;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.base.BaseSupportFragmentActivity;
import com.lanvitix.lightify.model.callbacks.FetchLightBulbsCallback;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.periodicupdate.OneShotPeriodicUpdateTask;
import com.lanvitix.lightify.utils.LightifyUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class GroupSceneWidgetConfigureActivity extends BaseSupportFragmentActivity {
    private FragmentTabHost tabHost;
    private View actionBarView;
    /**
     * Tab definitions in display order; the Done handler also walks this list to find each tab's
     * fragment by tag.
     */
    private List<TabSpecModel> tabSpecs;
    /**
     * Id of the widget being configured, read from the launching intent and passed to every tab
     * through its arguments bundle.
     */
    private int widgetId;
    private Logger logger = new Logger(GroupSceneWidgetConfigureActivity.class);
    /**
     * Given to the current tab's fragment by TabChangeHandler; the fragment calls it when its
     * selection changes, which turns the Done button on.
     */
    private WidgetConfigCallback refreshCallback = new WidgetConfigCallback() {
        @Override
        public void onConfigChanged() {
            updateDoneButton(true);
        }
    };

    /**
     * Describes one tab: its title string resource, the tag used both as the tab id and as the
     * fragment tag, and the fragment class the tab host creates.
     */
    private class TabSpecModel {
        int titleRes;
        String tag;
        Class<?> fragmentClass;

        TabSpecModel(int titleRes, String tag, Class<?> fragmentClass) {
            this.titleRes = titleRes;
            this.tag = tag;
            this.fragmentClass = fragmentClass;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configure_widget_group_scene);
        setupActionBar(R.string.title_configure_widget);

        tabSpecs = new ArrayList<TabSpecModel>();
        // The tags "groups" and "scenes" are the keys later used with findFragmentByTag, so they
        // must stay unique.
        tabSpecs.add(new TabSpecModel(R.string.lbl_groups, "groups", WidgetGroupsFragment.class));
        tabSpecs.add(new TabSpecModel(R.string.lbl_scenes, "scenes", WidgetScenesFragment.class));

        // get the widget id
        widgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

        // The OK result is set before any tab is used, so leaving by back still reports OK with
        // this widget id; the Done handler sets the same result again.
        Intent intent = new Intent();
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        setResult(RESULT_OK, intent);

        setupTabs();

        // A full fetch runs only when either the light list or the scene list is empty; otherwise
        // the tabs use the data already in Devices.
        if (Devices.getInstance().getLights().isEmpty() || Devices.getInstance().getScenes().isEmpty()) {
            fetchData();
        }
    }

    /**
     * Shows a non-cancellable progress dialog and runs a one-shot update with the stored
     * credentials. On success or failure it dismisses the dialog and tells the current tab,
     * through onDataRefreshed or onDataRefreshFailed, so the tab can reload or show its empty
     * message.
     */
    public void fetchData() {
        DialogFactory.showProgressDialog("Group and scene widget configuration setting", this, R.string.string_please_wait, false);
        if (LightifyUtility.getUserName() != null && LightifyUtility.getUserPassword() != null) {
            logger.logInfo("fetching full data...");
            OneShotPeriodicUpdateTask task = new OneShotPeriodicUpdateTask(LightifyUtility.getUserName(), LightifyUtility.getUserPassword(), new FetchLightBulbsCallback() {
                @Override
                public void restoreSession() {
                    logger.logInfo("widget: user session refreshed");
                    DialogFactory.dismissProgressDialog();
                    // The current tab tag is also the fragment's tag, so this finds the fragment
                    // shown right now; tabs not yet created get no notice.
                    WidgetGroupSceneBaseFragment currentTab = (WidgetGroupSceneBaseFragment) getSupportFragmentManager().findFragmentByTag(tabHost.getCurrentTabTag());
                    if (currentTab != null) {
                        currentTab.onDataRefreshed();
                    }
                }

                @Override
                public void onError(WellevelError error) {
                    logger.logError(error);
                    DialogFactory.dismissProgressDialog();
                    WidgetGroupSceneBaseFragment currentTab = (WidgetGroupSceneBaseFragment) getSupportFragmentManager().findFragmentByTag(tabHost.getCurrentTabTag());
                    if(currentTab != null) {
                        currentTab.onDataRefreshFailed();
                    }
                }
            });

            // Delay 0 makes the task run right away on the Timer's own thread instead of the UI
            // thread.
            Timer timer = new Timer();
            timer.schedule(task, 0);
        } else {
            // Without a stored user name and password there is nothing to fetch, so the dialog is
            // closed at once.
            DialogFactory.dismissProgressDialog();
        }
    }

    /**
     * Replaces the action bar with a custom view holding a title and a Done button, with the back
     * arrow hidden. actionBarView is set here, so this must run before any call to
     * updateDoneButton, including the one made through refreshCallback.
     */
    private void setupActionBar(int titleResid) {
        ActionBar actionBar = getActionBar();
        if (actionBar == null) {
            return;
        }
        actionBar.show();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);

        actionBarView = getLayoutInflater().inflate(R.layout.action_bar_nest_login, null);
        actionBar.setCustomView(actionBarView);

        View backArro = actionBarView.findViewById(R.id.img_back_arrow);
        backArro.setVisibility(View.GONE);

        // Done starts visible but inactive until a tab reports a selection change.
        updateDoneButton(false);

        TextView txtTitle = (TextView) actionBarView.findViewById(R.id.action_bar_title);
        txtTitle.setText(titleResid);
    }

    @Override
    public String getTrackingName() {
        return null;
    }

    /**
     * Shows the Done button in the accent color with a click handler when enabled, or in the
     * disabled color with no handler, so taps do nothing until a change has been made.
     */
    private void updateDoneButton(boolean enable) {
        Button btnDone = (Button) actionBarView.findViewById(R.id.btn_done);
        btnDone.setTextColor(getResources().getColor(enable ? R.color.lanvitix_orange : R.color.disabled_text));
        btnDone.setVisibility(View.VISIBLE);
        btnDone.setOnClickListener(enable ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (tabHost != null) {
                        Fragment currentFragment;
                        // Saves every tab whose fragment the fragment manager holds, not just the
                        // visible one, so changes made on the other tab are kept too.
                        for (TabSpecModel tab : tabSpecs) {
                            currentFragment = getSupportFragmentManager().findFragmentByTag(tab.tag);
                            if (currentFragment != null && currentFragment instanceof WidgetGroupSceneBaseFragment) {
                                ((WidgetGroupSceneBaseFragment) currentFragment).saveAndUpdateWidget();
                            }
                        }
                    }
                } catch (Exception e) {
                    logger.reportError(e, true);
                } finally {
                    // Runs even if a save throws, so the activity always returns OK with the
                    // widget id and closes.
                    Intent resultValue = new Intent();
                    resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
                    setResult(RESULT_OK, resultValue);
                    finish();
                }
            }
        } : null);
    }

    private void setupTabs() {
        tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        tabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                logger.logInfo("widget configuration : tab changed to : " + tabId);
                // The lookup waits one second after the tab change and then attaches
                // refreshCallback to the fragment with that tag.
                tabHost.postDelayed(new TabChangeHandler(tabId), 1000);
            }
        });

        // One bundle carrying the widget id is shared by all tabs; the fragments read it back in
        // getWidgetId.
        Bundle extras = new Bundle();
        extras.putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);

        for (TabSpecModel tab : tabSpecs) {
            tabHost.addTab(tabHost.newTabSpec(tab.tag).setIndicator(getString(tab.titleRes), null), tab.fragmentClass, extras);
        }
    }

    /**
     * Looks up the fragment for the given tab tag and gives it refreshCallback; if no fragment is
     * found yet, it only logs.
     */
    private class TabChangeHandler implements Runnable {
        private String tag;

        TabChangeHandler(String tag) {
            this.tag = tag;
        }

        @Override
        public void run() {
            WidgetGroupSceneBaseFragment currentFragment = (WidgetGroupSceneBaseFragment) getSupportFragmentManager().findFragmentByTag(tag);
            if (currentFragment != null) {
                currentFragment.setCallback(refreshCallback);
            } else {
                logger.logDebug("widget configuration : current tab is a NULL fragment?");
            }
        }
    }
}
