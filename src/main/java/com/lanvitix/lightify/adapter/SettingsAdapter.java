/*
 * Builds and drives the grouped settings menu: four titled groups of items, each of which knows
 * how to open its screen. The constructor registers this adapter as the list's child-click and
 * group-collapse listener and builds the menu. onChildClick blocks most items while the internet
 * is unavailable and otherwise calls the item's launch. Several items override launch to add
 * preconditions, such as a reachable gateway, or to choose their target screen at click time.
 * Logout runs as a chain of alert cleanup, then device unregistration, then logout, and each step
 * moves on even when the previous one fails.
 */
package com.lanvitix.lightify.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellevel.appengine.database.AlertsInfo;
import com.lanvitix.lightify.AboutActivity;
import com.lanvitix.lightify.AccountActivity;
import com.lanvitix.lightify.DeletePreferencesActivity;
import com.lanvitix.lightify.GeneralSettingsActivity;
import com.lanvitix.lightify.HelpActivity;
import com.lanvitix.lightify.LicenseActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.SignInActivity;
import com.lanvitix.lightify.SystemResetActivity;
import com.lanvitix.lightify.SystemUpdateActivity;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.gateway.refined.CommandExecutor;
import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.model.callbacks.UserLogoutCallback;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.analytics.TrackerFactory;
import com.lanvitix.lightify.module.features.softonoff.ConfigSoftOnOffActivity;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.nest.NestCombinedSettingsActivity;
import com.lanvitix.lightify.module.nest.NestLoginActivity;
import com.lanvitix.lightify.module.nest.NestModel;
import com.lanvitix.lightify.module.notifications.AlertConfig;
import com.lanvitix.lightify.module.notifications.AlertPrefManager;
import com.lanvitix.lightify.module.notifications.DeleteORUpdateTriggerOnLogoutTask;
import com.lanvitix.lightify.module.notifications.UnregisterDeviceTask;
import com.lanvitix.lightify.module.nsd.NSDManager;
import com.lanvitix.lightify.module.upgrade.UpgradeUtil;
import com.lanvitix.lightify.module.wakeuplight.AlarmNotificationManager;
import com.lanvitix.lightify.module.wakeuplight.WakeUpLightPreferences;
import com.lanvitix.lightify.periodicupdate.PeriodicUpdateService;
import com.lanvitix.lightify.task.Task;
import com.lanvitix.lightify.utils.LightifyUtility;
import com.lanvitix.lightify.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter to list the Settings action in Settings screen
 */
public class SettingsAdapter extends BaseExpandableListAdapter implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupCollapseListener {

    Activity activity;
    Logger logger = new Logger(SettingsAdapter.class);

    private ExpandableListView listView;
    /**
     * Built once by buildMenu; the group and child positions from the list index straight into it.
     */
    private List<MenuGroup> menuGroups;
    /**
     * Kept in a field so that the dialog's own button listeners can dismiss it; each call to
     * showLogoutDialog replaces it.
     */
    private Dialog logoutDialog = null;

    public SettingsAdapter(Activity activity, ExpandableListView listView) {
        this.activity = activity;
        this.listView = listView;
        // The adapter itself handles clicks and collapses; onGroupCollapse re-expands the group,
        // which keeps every group open.
        this.listView.setOnGroupCollapseListener(this);
        this.listView.setOnChildClickListener(this);

        buildMenu();
    }

    /**
     * Meant to run after the adapter is set on the list; together with onGroupCollapse it leaves
     * all groups expanded for good.
     */
    public void expandAllGroups() {
        for (int i = 0; i < menuGroups.size(); i++) {
            listView.expandGroup(i);
        }
    }

    /**
     * The order of groups and items here is the order on screen. Items with an overridden launch
     * check their conditions when tapped, not when built, so state such as gateway reachability is
     * read fresh on each tap.
     */
    private void buildMenu() {
        MenuGroup infoGroup = new MenuGroup(activity.getResources().getString(R.string.settings_info));
        infoGroup.addItem(new SettingsItem(R.string.settings_about, R.drawable.ic_about, AboutActivity.class));
        infoGroup.addItem(new SettingsItem(R.string.settings_help, R.drawable.ic_help, HelpActivity.class));
        infoGroup.addItem(new SettingsItem(R.string.settings_license, R.drawable.ic_licenses_text, LicenseActivity.class));
        infoGroup.addItem(new SettingsItem(R.string.lbl_rate_us, R.drawable.rate_the_app_black) {
            @Override
            void launch() {
                // Opens the app's own store listing through the market scheme. If no app handles
                // that scheme, ActivityNotFoundException is caught and the same listing is opened
                // as a web page.
                final String intentDestination = "market://details?id=" + activity.getPackageName();
                Uri uri = Uri.parse(intentDestination);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store out of this app's back stack, and NEW_DOCUMENT
                // together with MULTIPLE_TASK opens it as a separate task.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    activity.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }
            }
        });


        MenuGroup user = new MenuGroup(activity.getResources().getString(R.string.settings_user));
        user.addItem(new SettingsItem(R.string.settings_account, R.drawable.ic_account, AccountActivity.class));

        MenuGroup partners = new MenuGroup(activity.getResources().getString(R.string.settings_partners));
        partners.addItem(new SettingsItem(R.string.settings_nest, R.drawable.ic_nest, NestLoginActivity.class) {
            @Override
            void launch() {
                // The target screen is chosen on each tap: the combined settings screen only when
                // the partner model has both devices and their detail list, otherwise the login
                // screen. super.launch then starts whichever class was set.
                if (NestModel.getInstance().hasDevices() && NestModel.getInstance().hasDeviceDetailList()) {
                    activityClass = NestCombinedSettingsActivity.class;
                } else {
                    activityClass = NestLoginActivity.class;
                }
                super.launch();
            }
        });


        MenuGroup systemSettings = new MenuGroup(activity.getResources().getString(R.string.settings_system));

        systemSettings.addItem(new SettingsItem(R.string.general_settings_heading, R.drawable.ic_settings_general, GeneralSettingsActivity.class));
        systemSettings.addItem(new SettingsItem(R.string.whats_new_fade_on_off_title, R.drawable.fade_on_off, ConfigSoftOnOffActivity.class) {
            @Override
            void launch() {
                // Allowed when the gateway is reachable locally or reports itself reachable; a
                // missing gateway counts as offline.
                boolean isLocalMode = LocalCloudSwitchManager.getInstance().isLocalReachable();
                Gateway gateway = Devices.getInstance().getGateway();
                boolean isGatewayOnline = (gateway != null) ? gateway.isReachable() : false;
                if (isLocalMode || isGatewayOnline) {
                    super.launch();
                } else {
                    logger.logDebug("Gateway not available, neither local mode");
                    ToastFactory.showLongToast(R.string.gateway_is_offline);
                }
            }
        });
        systemSettings.addItem(new SettingsItem(R.string.settings_update, R.drawable.ic_system_update, SystemUpdateActivity.class) {
            @Override
            void launch() {
                // Needs a gateway that reports itself reachable; unlike the fade item, local
                // reachability alone is not enough.
                Gateway gateway = Devices.getInstance().getGateway();
                if (gateway != null && gateway.isReachable()) {
                    super.launch();
                } else {
                    ToastFactory.showLongToast(R.string.gateway_is_offline);
                }
            }

            @Override
            public int getBadgeCount() {
                // A positive count makes getChildView show the badge and an orange arrow.
                return UpgradeUtil.countGatewayDevices();
            }
        });
        systemSettings.addItem(new SettingsItem(R.string.settings_reset, R.drawable.ic_system_reset, SystemResetActivity.class) {
            @Override
            void launch() {
                // While partner devices are linked, reset is refused with an instruction dialog
                // and the event is tracked.
                if (NestModel.getInstance().hasDevices()) {
                    DialogFactory.createMessageDialog(activity, R.string.nest_logout_before_system_reset).show();
                    TrackerFactory.getTracker().trackEvent("Nest logout instruction before reset");
                } else {
                    super.launch();
                }
            }
        });
        systemSettings.addItem(new SettingsItem(R.string.settings_delete_pref, R.drawable.ic_delete_preferences, DeletePreferencesActivity.class));

        // This item has no activity class; its launch is fully overridden.
        SettingsItem item = new SettingsItem(R.string.settings_logout, R.drawable.ic_logout) {
            @Override
            void launch() {
                // Periodic updates are stopped before either branch, so they stay stopped even if
                // the user cancels the offline warning.
                PeriodicUpdateService.stopPeriodicUpdate();

                // Without a network or internet the alert cleanup and unregistration tasks cannot
                // run, so the user is asked to confirm a local-only logout instead.
                if (!NetworkUtil.isNetworkConnected() || !InternetConnectionChecker.isInternetAvailable()) {
                    showLogoutDialog();
                    return;
                }
                cleanUpAlertsThenLogout();
            }
        };
        systemSettings.addItem(item);

        menuGroups = new ArrayList<>();
        menuGroups.add(infoGroup);
        menuGroups.add(user);
        menuGroups.add(partners);
        menuGroups.add(systemSettings);
    }

    /**
     * The confirm button goes straight to logout and skips alert cleanup and device
     * unregistration; cancel only dismisses the dialog.
     */
    void showLogoutDialog() {
        logoutDialog = DialogFactory.showTwoButtonDialog(
                "Network warning on logout", activity, R.string.text_logout_warning_no_network,
                R.string.settings_logout, R.string.settings_logout, android.R.string.cancel,
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        logoutDialog.dismiss();
                        logout();
                    }

                }, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        logoutDialog.dismiss();
                    }

                }, true);
    }

    /**
     * First step of the online logout chain. Whatever the task reports, unregisterDeviceThenLogout
     * runs next, so a failure here never blocks logout; alerts the task returns are saved locally
     * first.
     */
    final void cleanUpAlertsThenLogout() {
        DeleteORUpdateTriggerOnLogoutTask deleteORUpdateTriggerOnLogoutTask = new DeleteORUpdateTriggerOnLogoutTask(activity) {
            @Override
            public void onSuccess(List<AlertsInfo> alertsInfoList) {
                if (alertsInfoList != null && !alertsInfoList.isEmpty()) {
                    saveAlertConfigs(alertsInfoList);
                }
                unregisterDeviceThenLogout();
            }

            @Override
            public void onFailure(Exception exception) {
                logger.logError(exception);
                unregisterDeviceThenLogout();
            }
        };
        deleteORUpdateTriggerOnLogoutTask.setDialog(DialogFactory.createProgressDialog(
                activity, R.string.string_progress_updating_alerts, false));
        deleteORUpdateTriggerOnLogoutTask.execute();
    }

    /**
     * Second step of the chain; success and failure both continue to logout, and a failure is only
     * logged.
     */
    private void unregisterDeviceThenLogout() {
        Task<Boolean> unregisterDeviceTask = new UnregisterDeviceTask(activity) {
            @Override
            public void onSuccess(Boolean aBoolean) {
                logout();
            }

            @Override
            public void onFailure(Exception exception) {
                logger.logError(exception);
                logout();
            }
        };
        unregisterDeviceTask.setDialog(DialogFactory.createProgressDialog(
                activity, R.string.string_progress_updating_alerts, false));
        unregisterDeviceTask.execute();
    }

    /**
     * Rebuilds the local alert configuration from the returned alerts, with one SensorConfig per
     * sensor id. The id is the last two characters of the alert's attribute name, so an open alert
     * and a close alert whose names end in the same two characters merge into one config with both
     * flags set. A matched config is removed and then re-added, which moves it to the end without
     * duplicating it.
     */
    private void saveAlertConfigs(List<AlertsInfo> alertsInfoList) {
        AlertConfig.SensorConfig sensorConfig;
        List<AlertConfig.SensorConfig> sensorConfigs = new ArrayList<>();

        for (AlertsInfo alerts : alertsInfoList) {
            sensorConfig = null;
            String name = alerts.getAttrName();
            String zid = name.substring(name.length() - 2);

            for (AlertConfig.SensorConfig config : sensorConfigs) {
                if (config.getSensorId().equals(zid)) {
                    sensorConfig = config;
                    break;
                }
            }

            if (sensorConfig == null) {
                sensorConfig = new AlertConfig.SensorConfig();
                sensorConfig.setSensorId(zid);
            } else {
                sensorConfigs.remove(sensorConfig);
            }

            String threshold = alerts.getStringThreshold();

            // Each flag is set only when the threshold string equals this fixed pattern exactly;
            // any other threshold still adds the sensor, with neither flag set by this alert.
            if (threshold.equals("[0-9][0-9],(online|connecting|offline),1,(.*)")) {
                sensorConfig.setWindowDoorOpen(true);
            }

            if (threshold.equals("[0-9][0-9],(online|connecting|offline),0,(.*)")) {
                sensorConfig.setWindowDoorClose(true);
            }
            sensorConfigs.add(sensorConfig);
        }

        // The stored configuration is cleared before loading, so the saved result holds only the
        // sensors rebuilt here.
        AlertPrefManager.getInstance().clearConfig();
        AlertConfig alertConfig = AlertPrefManager.getInstance().loadConfig();

        for (AlertConfig.SensorConfig config : sensorConfigs) {
            alertConfig.addSensor(config);
        }

        AlertPrefManager.getInstance().saveConfig(alertConfig);
    }

    private void logout() {
        // Failures in alarm cleanup are reported and swallowed, so they cannot stop the logout.
        try {
            new AlarmNotificationManager(activity).cancelAllAlarms();
            new WakeUpLightPreferences(activity).setAlarmRemoved(true);
        } catch (Exception e) {
            logger.reportError(e, true);
        }

        DialogFactory.showProgressDialogWithResource("Logging Out", activity, R.string.reset_logging_out, false);
        // Online, the session manager logs out with no callback and the partner data is cleared.
        // Offline, the progress dialog is dismissed and the sign-in screen replaces the task. In
        // both cases the local password, the logged-in flag, the command socket and the discovered
        // service name are cleared afterwards.
        if (InternetConnectionChecker.isInternetAvailable()) {
            LightifyFactory.getSessionManager().logout((UserLogoutCallback) null);
            NestModel.getInstance().clear();
        } else if (activity != null) {
            DialogFactory.dismissProgressDialog();
            Intent intent = new Intent(MainApplication.getAppContext(), SignInActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            MainApplication.launchIntent(activity, intent, true);
        }
        LightifyUtility.setPassword("");
        LightifyUtility.setUserLoggedIn(false);
        CommandExecutor.getInstance().closeSocket();

        //clear service name when logout
        NSDManager.getInstance().clearServiceName();

    }

    @Override
    public int getGroupCount() {
        return menuGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return menuGroups.get(groupPosition).getItemCount();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return menuGroups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return menuGroups.get(groupPosition).getItem(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return groupPosition * childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // A fresh holder is created on each call, but it is replaced by the tagged holder when a
        // view is reused; only a newly inflated view keeps it.
        GroupViewHolder viewHolder = new GroupViewHolder();
        View contentView = convertView;

        if (contentView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater
                    .inflate(R.layout.expandable_list_item_group_home, parent, false);
            viewHolder.titleView = (TextView) contentView.findViewById(R.id.group_name);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) contentView.getTag();
        }

        MenuGroup menuGroup = menuGroups.get(groupPosition);
        viewHolder.titleView.setText(menuGroup.title);
        return contentView;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder viewHolder = new ChildViewHolder();
        View contentView = convertView;

        if (contentView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater
                    .inflate(R.layout.expandable_list_item_child_settings, parent, false);
            viewHolder.titleText = (TextView) contentView.findViewById(R.id.settings_text);
            viewHolder.icon = (ImageView) contentView.findViewById(R.id.setting_icon);
            viewHolder.badgeText = (TextView) contentView.findViewById(R.id.txt_badge);
            viewHolder.nextIcon = (ImageView) contentView.findViewById(R.id.setting_next_icon);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) contentView.getTag();
        }

        SettingsItem item = menuGroups.get(groupPosition).getItem(childPosition);
        // An iconRes of -1 skips setting the image, so a reused row keeps whatever icon it showed
        // before.
        if (item.iconRes != -1) {
            viewHolder.icon.setImageResource(item.iconRes);
        }
        viewHolder.titleText.setText(item.title);

        // The default count is -1, so only items that override getBadgeCount, such as the update
        // item, can show the badge; the text is set even when the badge is hidden.
        int upgrades = item.getBadgeCount();

        viewHolder.badgeText.setText(String.valueOf(item.getBadgeCount()));
        viewHolder.badgeText.setVisibility(upgrades > 0 ? View.VISIBLE : View.GONE);
        viewHolder.nextIcon.setImageResource(upgrades > 0 ? R.drawable.arrow_orange : R.drawable.arrow_grey);

        return contentView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupCollapse(int groupPosition) {
        // Re-expands any group the user collapses, so groups cannot be closed.
        listView.expandGroup(groupPosition);
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Offline, only items titled general settings, about, license, logout or fade on/off may
        // launch; the match is on the localized title and ignores case. Every other item shows a
        // no-internet toast. Returning true marks the click as handled in both cases.
        if (!InternetConnectionChecker.isInternetAvailable()) {
            if (!menuGroups.get(groupPosition).getItem(childPosition).title.equalsIgnoreCase(MainApplication.getStringResource(R.string.general_settings_heading))
                    && !menuGroups.get(groupPosition).getItem(childPosition).title.equalsIgnoreCase(MainApplication.getStringResource(R.string.settings_about))
                    && !menuGroups.get(groupPosition).getItem(childPosition).title.equalsIgnoreCase(MainApplication.getStringResource(R.string.settings_license))
                    && !menuGroups.get(groupPosition).getItem(childPosition).title.equalsIgnoreCase(MainApplication.getStringResource(R.string.settings_logout))
                    && !menuGroups.get(groupPosition).getItem(childPosition).title.equalsIgnoreCase(MainApplication.getStringResource(R.string.whats_new_fade_on_off_title))) {
                ToastFactory.showShortToast(R.string.error_internet_not_avail);
                return true;
            }
        }

        menuGroups.get(groupPosition).getItem(childPosition).launch();
        return true;
    }

    public class GroupViewHolder {
        public TextView titleView;
    }

    private class ChildViewHolder {
        public TextView titleText;
        public TextView badgeText;
        public ImageView icon;
        public ImageView nextIcon;
    }

    class MenuGroup {
        String title;
        List<SettingsItem> items = new ArrayList<>();

        MenuGroup(String title) {
            this.title = title;
        }

        void addItem(SettingsItem item) {
            items.add(item);
        }

        SettingsItem getItem(int position) {
            return items.get(position);
        }

        int getItemCount() {
            return items.size();
        }
    }

    /**
     * An item opens its screen from an explicit intent if it has one, otherwise from an activity
     * class; with neither, launch only logs. Subclasses override launch for conditions or custom
     * actions, and getBadgeCount to show a badge.
     */
    class SettingsItem {
        int iconRes;
        String title;
        Intent intent = null;
        /**
         * Not final: an overriding launch may set it before calling super.launch, as the partner
         * item does.
         */
        Class<? extends Activity> activityClass = null;

        public SettingsItem(int titleRes, int iconRes) {
            // The title is resolved to a string once, at construction; onChildClick compares these
            // strings against resource text.
            title = MainApplication.getStringResource(titleRes);
            this.iconRes = iconRes;
        }

        public SettingsItem(int titleRes, int iconRes, Intent intent) {
            title = MainApplication.getStringResource(titleRes);
            this.iconRes = iconRes;
            this.intent = intent;
        }

        public SettingsItem(int titleRes, int iconRes, Class<? extends Activity> activityClass) {
            title = MainApplication.getStringResource(titleRes);
            this.iconRes = iconRes;
            this.activityClass = activityClass;
        }

        void launch() {
            if (intent != null) {
                activity.startActivity(intent);
            } else if (activityClass != null) {
                MainApplication.launchActivity(activity, activityClass, false);
            } else {
                logger.logDebug(String.format("There is no any activity class associated with %s menu, so this click event does nothing", title.toUpperCase()));
            }
        }

        public int getBadgeCount() {
            // -1 means no badge; getChildView hides the badge for any value of 0 or less.
            return -1;
        }
    }

}
