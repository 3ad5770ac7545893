/*
 * Builds an expandable list of firmware updates from the current gateway: an "available updates"
 * group only when the gateway reports pending upgrades, then an "up to date" group. refreshData
 * rebuilds both groups and then either checks whether a running gateway (SoC) upgrade has finished
 * or timed out, or takes over any light upgrade the gateway reports as running, before redrawing.
 * Child rows enable, disable or relabel their button according to currentUpgrade, and the click
 * listeners start a SoC upgrade, open the switch upgrade screen or start a light upgrade.
 * gatewayUpgrading and currentUpgrade are shared between the rows, the listeners, the four command
 * callbacks and refreshData.
 */
package com.lanvitix.lightify.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.OTASwitchUpgradeActivity;
import com.lanvitix.lightify.OTAUpgradeStatusActivity;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.LightifyErrorCallback;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.LightUpgradeModel;
import com.lanvitix.lightify.model.impl.SystemUpdateListModel;
import com.lanvitix.lightify.model.impl.SystemUpgradeModel;
import com.lanvitix.lightify.module.analytics.TrackerFactory;
import com.lanvitix.lightify.module.analytics.versionranger.FeatureType;
import com.lanvitix.lightify.module.analytics.versionranger.VersionRanger;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.utils.LightifyUtility;

import java.util.ArrayList;

/**
 * Adapter for OTA upgrade list
 */
public class OTAUpgradeAdapter extends BaseExpandableListAdapter {
    /**
     * Alpha applied to the upgrade button so a disabled button looks faded next to an enabled one.
     */
    public static final float DISABLED_ALPHA = 0.5f;
    public static final float ENABLED_ALPHA = 1.0f;

    private Activity activity;
    private ArrayList<SystemUpdateListModel> updateGroups;
    private Logger logger = new Logger(OTAUpgradeAdapter.class);
    /**
     * True from the moment a SoC upgrade is confirmed until refreshData sees it finish or time
     * out, or the gateway error callback fires; while true, refreshData checks the upgrade status
     * instead of asking the gateway for a running light upgrade.
     */
    private boolean gatewayUpgrading = false;
    /**
     * The upgrade being run. It is set on every upgrade button click, even when the confirmation
     * is then cancelled, replaced by refreshData when no gateway upgrade runs, and cleared by the
     * gateway error callback; while it is non-null every other available row is disabled.
     */
    private SystemUpgradeModel currentUpgrade;
    /**
     * Cached gateway, refreshed only when Devices has one, so it keeps the previous gateway when
     * Devices returns null; the light upgrade click uses this cached value.
     */
    private Gateway gateway;

    /**
     * Device upgrade success callback
     */
    private UpdateDeviceSuccessCallback upgradeSuccessCallback = new UpdateDeviceSuccessCallback() {
        @Override
        public void onResponse(ReturnCodeResponse result) {
            // A light upgrade command succeeded: close the progress dialog, clear the changing
            // flag kept under the status screen's class name, and redraw the rows.
            DialogFactory.dismissProgressDialog();

            //clear the changing flag of the upgrade status screen
            AbstractDevice.setChangingState(OTAUpgradeStatusActivity.class.getName(), false);

            notifyDataSetChanged();
        }
    };

    /**
     * Device upgrade error callback
     */
    private LightifyErrorCallback upgradeErrorCallback = new LightifyErrorCallback(null, true, true) {
        @Override
        public void onResponse(WellevelError error) {
            super.onResponse(error);
            // The base class handles the error first; this adapter then logs it and resets the
            // same dialog and flag as on success so the rows can be redrawn.
            logger.logError(error);

            DialogFactory.dismissProgressDialog();

            //clear the changing flag of the upgrade status screen
            AbstractDevice.setChangingState(OTAUpgradeStatusActivity.class.getName(), false);

            notifyDataSetChanged();
        }
    };

    /**
     * Gateway upgrade success callback
     */
    private UpdateDeviceSuccessCallback gatewayUpgradeSuccessCallback = new UpdateDeviceSuccessCallback() {
        @Override
        public void onResponse(ReturnCodeResponse result) {
            // A gateway upgrade command was accepted. The progress dialog and gatewayUpgrading
            // stay as they are, because completion is detected later in checkGatewayUpgradeStatus.
            // Any exception here is reported and swallowed.
            try {
                //clear the changing flag of this adapter
                AbstractDevice.setChangingState(OTAUpgradeAdapter.class.getName(), false);
                // Reads the gateway from Devices instead of the cached field; if Devices returns
                // null, the call below throws and the catch block reports it.
                Gateway gateway = Devices.getInstance().getGateway();
                if (currentUpgrade != null) {
                    //record the start time of the started SoC1, SoC2 or light update
                    if (currentUpgrade.getName().equals(MainApplication.getLocalizedString(R.string.settings_update_soc_1))) {
                        gateway.setOta1StartTime(System.currentTimeMillis());
                    } else if (currentUpgrade.getName().equals(MainApplication.getLocalizedString(R.string.settings_update_soc_2))) {
                        gateway.setOta2StartTime(System.currentTimeMillis());

                    } else {
                        gateway.setLightUpdateStartTime(System.currentTimeMillis());
                        gateway.setZigbeeModelName(currentUpgrade.getName());
                    }
                }

            } catch (Exception ex) {
                logger.reportError(ex, true);
            }
        }
    };

    /**
     * Gateway upgrade error callback
     */
    private LightifyErrorCallback gatewayUpgradeErrorCallback = new LightifyErrorCallback(null, true, true) {
        @Override
        public void onResponse(WellevelError error) {
            try {
                super.onResponse(error);
                // A gateway upgrade failed: close its progress view and reset gatewayUpgrading and
                // currentUpgrade, so refreshData stops checking and the rows become enabled again;
                // the light update flag is cleared as well.
                DialogFactory.dismissGatewayUpdateProgress();
                gatewayUpgrading = false;
                currentUpgrade = null;
                LightifyUtility.setWasLightUpdateInitiated(false);

            } catch (Exception ex) {
                logger.reportError(ex, true);
            }
        }
    };

    public class GroupViewHolder {
        public TextView nameText;
    }

    /**
     * Constructor
     *
     * @param activity the hosting activity
     */
    public OTAUpgradeAdapter(Activity activity) {
        // The constructor builds the groups at once through refreshData, so the list has content
        // before it is first shown.
        super();

        logger.logInfo("OTAUpgradeAdapter: initialization.");
        this.activity = activity;
        updateGroups = new ArrayList<>();
        refreshData();
    }

    /**
     * Init OTA items
     */
    private synchronized void refreshGroups() {
        // With no gateway, both groups are skipped and getGroupCount returns 0. Each group carries
        // its label string id, and getChildView compares that id to decide how to draw a row; e.g.
        // two pending upgrades and three others give two groups of 2 and 3 children.
        updateGroups.clear();
        if (Devices.getInstance().getGateway() != null) {
            gateway = Devices.getInstance().getGateway();

            //available updates
            if (gateway.getSystemUpgradeList().size() > 0) {
                updateGroups.add(new SystemUpdateListModel(R.string.lbl_avaialable_updates, gateway.getSystemUpgradeList()));
            }

            //other upgrades
            updateGroups.add(new SystemUpdateListModel(R.string.lbl_up_to_date, gateway.getOtherSystemUpgradeList()));
        }
        logger.logInfo("OTA data refreshed: size:" + updateGroups.size());
    }

    /**
     * Refresh OTA items
     */
    public synchronized void refreshData() {
        //init items
        logger.logInfo("OTAUpgradeAdapter: data set has changed.");
        // Groups are rebuilt before the status check so the check and the redraw see the gateway's
        // latest lists; the method is synchronized with refreshGroups so the list is not cleared
        // during a rebuild.
        refreshGroups();

        //process upgrade list
        if (gatewayUpgrading) {
            try {
                // May close the progress view and show a success or failure dialog; any exception
                // is reported rather than thrown to the caller.
                checkGatewayUpgradeStatus();
            } catch (Exception ex) {
                logger.reportError(ex, true);
            }
        } else {
            if (gateway != null) {
                // No gateway upgrade is running, so currentUpgrade follows whatever light upgrade
                // the gateway reports, possibly null, which decides how the available rows are
                // drawn.
                currentUpgrade = gateway.findLightUpgradeModel();
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Check and notify the gateway upgrade status.
     *
     * @throws Exception
     */
    private void checkGatewayUpgradeStatus() throws Exception {
        // Finished means currentUpgrade.containsVersion finds no match in the gateway's pending
        // list; in that case the progress view closes, a success dialog appears and
        // gatewayUpgrading resets. Otherwise a timeout is checked only for the SoC whose localized
        // name matches currentUpgrade, with SoC2 tested only when SoC1 did not time out. If
        // neither applies, nothing changes and the next refreshData checks again.
        Gateway gatewayToShow = Devices.getInstance().getGateway();
        ArrayList<SystemUpgradeModel> systemUpgradeModelList = gatewayToShow.getSystemUpgradeList();
        boolean isOtaOnGoing = false;

        if (currentUpgrade != null) {
            isOtaOnGoing = currentUpgrade.containsVersion(systemUpgradeModelList);

            //gateway update has completed
            if (!isOtaOnGoing) {
                DialogFactory.dismissGatewayUpdateProgress();
                DialogFactory.showSingleButtonDialogWithAction("Gateway upgrade success", activity,
                    R.string.ota_gateway_success, R.string.ota_gateway_completed_title,
                    R.string.ok_btn_text, null, false);
                gatewayUpgrading = false;
                return;
            }

            String name1 = MainApplication.getLocalizedString(R.string.settings_update_soc_1);
            String name2 = MainApplication.getLocalizedString(R.string.settings_update_soc_2);
            boolean isOta1Timeout = currentUpgrade.getName().equals(name1) &&
                gatewayToShow.isOta1TimedOut();
            boolean isOta2Timeout = !isOta1Timeout && currentUpgrade.getName().equals(name2) &&
                gatewayToShow.isOta2TimedOut();
            if (isOta1Timeout || isOta2Timeout) {
                DialogFactory.dismissGatewayUpdateProgress();
                DialogFactory.showSingleButtonDialogWithAction("Gateway upgrade fail", activity,
                    R.string.ota_gateway_error, R.string.ota_gateway_completed_title,
                    R.string.ok_btn_text, null, false);
                gatewayUpgrading = false;
                return;
            }
        } else {
            // With no current upgrade only a warning is logged; gatewayUpgrading stays true, so
            // later refreshes come back here.
            logger.logWarning("currentOTADevice is NULL, assuming gateway OTA is not going on");
        }
    }

    /**
     * Get groups count
     */
    @Override
    public int getGroupCount() {
        return updateGroups.size();
    }

    /**
     * Get children count for specified index
     */
    @Override
    public int getChildrenCount(int groupIndex) {
        // Child counts come straight from each group's upgrade list, so they match what
        // refreshGroups last built.
        return updateGroups.get(groupIndex).getUpgrades().size();
    }

    /**
     * Get group item for specified index
     */
    @Override
    public Object getGroup(int groupPosition) {
        return updateGroups.get(groupPosition);
    }

    /**
     * Get child for specified index
     */
    @Override
    public Object getChild(int groupIndex, int childIndex) {
        return updateGroups.get(groupIndex).getUpgrades().get(childIndex);
    }

    /**
     * Set data view for group item
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        // A new holder is created on every call but is replaced by the tagged one when a view is
        // reused.
        GroupViewHolder groupViewHolder = new GroupViewHolder();
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.layout_system_update_group_item, parent,
                    false);

            groupViewHolder.nameText = (TextView) convertView
                    .findViewById(R.id.name);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        // getCount holds the group's label string resource id, so setText resolves it to the
        // localized heading.
        groupViewHolder.nameText.setText(updateGroups.get(groupPosition).getCount());

        return convertView;
    }

    private class OTAViewHolder {
        TextView heading;
        TextView curVersionText;
        TextView newVersionText;
        TextView upgradeBtn;
        TextView upgradingText;
        TextView dash;
        TextView newVersionTitle;
    }

    /**
     * Get data view for specified group and child item
     */
    @Override
    public View getChildView(int groupIndex, final int childIndex,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        // The holder is stored as the view's tag so reused rows skip the view lookups; any
        // exception while binding is reported and the partly bound view is still returned.
        View view = convertView;
        try {
            OTAViewHolder holder;
            if (view == null) {

                LayoutInflater inflater = (LayoutInflater) activity
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(
                        R.layout.list_item_system_update_layout, parent, false);
                holder = new OTAViewHolder();
                holder.heading = (TextView) view.findViewById(R.id.heading);
                holder.upgradingText = (TextView) view.findViewById(R.id.upgrading_text);
                holder.curVersionText = (TextView) view.findViewById(R.id.cur_version_value);
                holder.newVersionText = (TextView) view.findViewById(R.id.new_version_value);
                holder.upgradeBtn = (TextView) view.findViewById(R.id.upgrade_btn);
                holder.dash = (TextView) view.findViewById(R.id.dash);
                // The button is marked selected once, when the row is first inflated.
                holder.upgradeBtn.setSelected(true);
                holder.newVersionTitle = (TextView) view.findViewById(R.id.new_version_title);
                view.setTag(holder);
            } else {
                holder = (OTAViewHolder) view.getTag();
            }

            SystemUpgradeModel item = updateGroups.get(groupIndex).getUpgrades().get(childIndex);

            holder.heading.setText(item.getName());

            holder.curVersionText.setText(item.getInstalledVersion());

            String name1 = MainApplication.getLocalizedString(R.string.settings_update_soc_1);
            String name2 = MainApplication.getLocalizedString(R.string.settings_update_soc_2);

            // The group's label id decides the layout: the available group shows the new version
            // and a button, the up-to-date group hides both.
            if (updateGroups.get(groupIndex).getCount() == R.string.lbl_avaialable_updates) {

                holder.newVersionTitle.setVisibility(View.VISIBLE);
                holder.newVersionText.setVisibility(View.VISIBLE);
                holder.newVersionText.setText(item.getNewVersion());
                holder.upgradeBtn.setVisibility(View.VISIBLE);

                //an upgrade is in progress
                if (currentUpgrade != null) {
                    if (currentUpgrade.getName().equals(item.getName())) {
                        view.setBackgroundColor(activity.getResources().getColor(R.color.ota_list_enable_color));
                        holder.upgradeBtn.setEnabled(true);
                        holder.upgradeBtn.setAlpha(ENABLED_ALPHA);
                        holder.upgradeBtn.setText(R.string.details);
                        holder.upgradeBtn.setOnClickListener(new DetailsBtnOnClickListener(item));

                        holder.upgradingText.setVisibility(View.VISIBLE);
                        holder.dash.setVisibility(View.VISIBLE);
                    } else {
                        view.setBackgroundColor(activity.getResources().getColor(R.color.ota_list_disable_color));
                        holder.upgradeBtn.setEnabled(false);
                        holder.upgradeBtn.setAlpha(DISABLED_ALPHA);
                        holder.upgradeBtn.setText(R.string.settings_upgrade_btn);
                        holder.upgradeBtn.setOnClickListener(null);

                        holder.upgradingText.setVisibility(View.GONE);
                        holder.dash.setVisibility(View.GONE);
                    }

                } else {
                    //check whether this upgrade can be started
                    boolean isValidable = true;
                    if (!item.getName().equalsIgnoreCase(name1) && !item.getName().equalsIgnoreCase(name2)) {
                        isValidable = false;
                        for (SystemUpgradeModel systemUpgradeModel : updateGroups.get(groupIndex).getUpgrades()) {
                            if (systemUpgradeModel.getName() != null && systemUpgradeModel.getName().equals(item.getName())) {
                                for(Light light: ((LightUpgradeModel) systemUpgradeModel).getLights()) {
                                    if (light != null && light.isUpgrading()) {
                                        isValidable = true;
                                        break;
                                    }
                                }
                            }
                        }

                    } else {
                        isValidable = Devices.getInstance().getGateway().isUpgradeAllowed();
                    }
                    if (isValidable) {
                        view.setBackgroundColor(activity.getResources().getColor(R.color.ota_list_enable_color));
                        holder.upgradeBtn.setEnabled(true);
                        holder.upgradeBtn.setAlpha(ENABLED_ALPHA);
                        holder.upgradeBtn.setOnClickListener(new UpgradeBtnOnClickListener(item));
                    } else {
                        view.setBackgroundColor(activity.getResources().getColor(R.color.ota_list_disable_color));
                        holder.upgradeBtn.setEnabled(false);
                        holder.upgradeBtn.setAlpha(DISABLED_ALPHA);
                        holder.upgradeBtn.setOnClickListener(null);
                    }
                    holder.upgradeBtn.setText(R.string.settings_upgrade_btn);

                    holder.upgradingText.setVisibility(View.GONE);
                    holder.dash.setVisibility(View.GONE);
                }
            } else if (updateGroups.get(groupIndex).getCount() == R.string.lbl_up_to_date) {
                view.setBackgroundColor(activity.getResources().getColor(R.color.ota_list_enable_color));
                holder.upgradeBtn.setVisibility(View.GONE);
                holder.newVersionText.setVisibility(View.GONE);

                holder.upgradingText.setVisibility(View.GONE);
                holder.dash.setVisibility(View.GONE);
                holder.newVersionTitle.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            logger.reportError(ex, true);
        }
        return view;
    }

    /**
     * Get child id
     */
    @Override
    public long getChildId(int groupIndex, int childIndex) {
        // Child id is 2000 plus group times child index, e.g. group 1 child 3 gives 2003, and
        // every child of group 0 gets 2000; hasStableIds returns false.
        return 2000 + (groupIndex * childIndex);
    }

    /**
     * Get group id
     */
    @Override
    public long getGroupId(int groupIndex) {
        return groupIndex;
    }

    /**
     * Get ids are stable
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Check that child selectable
     */
    @Override
    public boolean isChildSelectable(int groupIndex, int childIndex) {
        // Rows are not selectable; all interaction goes through the button listeners.
        return false;
    }

    private class UpgradeBtnOnClickListener implements View.OnClickListener {
        private SystemUpgradeModel upgradeModel;

        /**
         * Constructor
         *
         * @param upgradeModel the upgrade started by this button
         */
        UpgradeBtnOnClickListener(SystemUpgradeModel upgradeModel) {
            this.upgradeModel = upgradeModel;
        }

        private Dialog confirmDialog;

        /**
         * Starts the upgrade of the clicked item after confirmation.
         */
        @Override
        public void onClick(final View v) {
            // currentUpgrade is set before any confirmation, so a cancelled dialog leaves it set
            // until refreshData replaces it or a gateway error clears it.
            currentUpgrade = upgradeModel;

            //SoC1 or SoC2 version upgrade
            if ("sys-ota-url-1".equals(upgradeModel.getVersion()) || "sys-ota-url-2".equals(upgradeModel.getVersion())) {
                final Dialog dialog = DialogFactory.createContentDialog(activity, R.layout.dialog_gateway_warning, null);
                dialog.setCancelable(false);
                TextView subTitle = (TextView) dialog.findViewById(R.id.sub_title);
                subTitle.setText(String.format("%s %s", activity.getString(R.string.lbl_version), upgradeModel.getNewVersion()));
                dialog.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                        gatewayUpgrading = true;

                        Gateway gateway = Devices.getInstance().getGateway();
                        if (gateway != null) {
                            DialogFactory.showGatewayUpdateProgress("Gateway upgrade progress", activity, gateway);
                            LightifyFactory.getPrimaryCommand().upgradeGateway(Devices.getInstance().getGatewayId(),
                                upgradeModel.getCurrentVersion(), upgradeModel.getVersion(), gatewayUpgradeSuccessCallback, gatewayUpgradeErrorCallback);
                        }
                    }
                });

                dialog.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
                TrackerFactory.getTracker().trackEvent("Confirm Gateway upgrade");
                logger.logWarning("dialog shown for update GW instruction");

            } else if (upgradeModel.isSelected()) {

                // open the switch upgrade screen
                if (!VersionRanger.isFeatureAvailable(FeatureType.SWITCH_OTA)) {
                    ToastFactory.showLongToast(R.string.features_gateway_version_not_supported);
                } else {
                    Intent intent = new Intent(activity, OTASwitchUpgradeActivity.class);
                    intent.putExtra("current_light_model_name", upgradeModel.getName());
                    MainApplication.launchActivity(activity, intent, false);
                }

                // lights OTA

            } else {
                // Every other model is a light upgrade. confirmDialog is kept in a field so both
                // buttons can close it; confirming shows a progress dialog, records the start time
                // and model name on the cached gateway, then sends upgradeLight, whose callbacks
                // close the progress dialog again.
                confirmDialog = DialogFactory.showTwoButtonDialog("Update device firmware", activity, R.string.confirm_update_msg, R.string.confirm_update_title,
                        R.string.settings_upgrade_btn, R.string.cancel_btn_text,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                confirmDialog.cancel();
                                DialogFactory.showProgressDialogWithResource("Upgrading lights", activity, R.string.ota_updating_lights, false);

                                //flag that lights is upgrading
                                gateway.setLightUpdateStartTime(System.currentTimeMillis());
                                gateway.setZigbeeModelName(upgradeModel.getName());
                                LightifyFactory
                                        .getPrimaryCommand()
                                        .upgradeLight(upgradeModel.getDeviceId(), upgradeModel.getCurrentVersion(),
                                            upgradeModel.getName(),
                                            upgradeSuccessCallback,
                                            upgradeErrorCallback);
                            }
                        }, new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                confirmDialog.cancel();
                            }
                        },
                        false);
            }
        }
    }

    private class DetailsBtnOnClickListener implements View.OnClickListener {
        private SystemUpgradeModel upgradeModel;

        /**
         * Constructor
         *
         * @param upgradeModel the upgrade shown by this button
         */
        DetailsBtnOnClickListener(SystemUpgradeModel upgradeModel) {
            this.upgradeModel = upgradeModel;
        }

        /**
         * Click callback
         */
        @Override
        public void onClick(final View v) {
            // Details opens the switch upgrade screen for selected models, gated on the same
            // feature check, and the upgrade status screen for the rest; both receive the model
            // name as an extra.
            if (upgradeModel.isSelected()) {
                // open the switch upgrade screen
                if (!VersionRanger.isFeatureAvailable(FeatureType.SWITCH_OTA)) {
                    ToastFactory.showLongToast(R.string.features_gateway_version_not_supported);
                } else {
                    Intent intent = new Intent(activity, OTASwitchUpgradeActivity.class);
                    intent.putExtra("current_light_model_name", upgradeModel.getName());
                    MainApplication.launchActivity(activity, intent, false);
                }

            } else {
                Intent intent = new Intent(activity, OTAUpgradeStatusActivity.class);
                intent.putExtra("current_light_model_name", upgradeModel.getName());
                MainApplication.launchActivity(activity, intent, false);
            }
        }
    }

}
