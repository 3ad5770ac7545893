/*
 * Backs an expandable device list with three fixed groups: lights, switches and sensors, in that
 * order. The groups are rebuilt from the Devices singleton on construction and on every
 * notifyDataSetChanged. getChildView styles each row by group position and binds its listeners:
 * the state toggle, taps that open settings or configuration screens, and a long press that starts
 * deletion. Toggle and delete requests finish in asynchronous callbacks or tasks. These re-enable
 * the toggle, dismiss progress dialogs, prune the Devices lists and call notifyDataSetChanged, so
 * the list reloads from the updated model.
 */
package com.lanvitix.lightify.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellevel.appengine.database.AlertsInfo;
import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.LightSettingsActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.DeviceItem;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.analytics.versionranger.FeatureType;
import com.lanvitix.lightify.module.analytics.versionranger.VersionRanger;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.navigation.ScreenRouter;
import com.lanvitix.lightify.module.notifications.DeleteTriggerTask;
import com.lanvitix.lightify.module.notifications.FetchTriggersTask;
import com.lanvitix.lightify.module.sensors.SensorConfigurationActivity;
import com.lanvitix.lightify.module.sensors.SensorToggleTask;
import com.lanvitix.lightify.module.sensors.contactsensor.ContactSensorConfigOverviewActivity;
import com.lanvitix.lightify.module.sensors.motiondaylightsensor.MotionDaylightSensorOverviewActivity;
import com.lanvitix.lightify.module.switches.FourSwitchActivity;
import com.lanvitix.lightify.module.switches.ThreeSwitchActivity;
import com.lanvitix.lightify.module.switches.TwoSwitchActivity;
import com.lanvitix.lightify.utils.LightifyUtility;
import com.lanvitix.lightify.view.ColouredCircularView;
import com.lanvitix.lightify.view.LightifyToggleButton;

import java.util.ArrayList;
import java.util.List;

public class DeviceListAdapter extends BaseExpandableListAdapter {
    /**
     * One entry per group, indexed by group position. populateGroups clears and refills it, so
     * positions 0, 1 and 2 always mean lights, switches and sensors once it has run.
     */
    private ArrayList<DeviceItem> groups;
    private Activity activity;
    /**
     * Shared across rows and reassigned on every getChildView call, so it only holds the holder of
     * the row most recently bound.
     */
    private ItemViewHolder itemHolder;

    /**
     * Holds the latest sensor toggle task; each sensor toggle replaces it.
     */
    private SensorToggleTask sensorToggleTask;
    /**
     * Prefix of alert attribute names; deleteLightAlerts appends a sensor's hex address to it to
     * pick that sensor's triggers.
     */
    private final String statusTag = "DeviceStatus";
    
    private Logger logger = new Logger(DeviceListAdapter.class);

    /**
     * Stored as a group row's tag so a recycled row can reuse its views without another
     * findViewById.
     */
    private class GroupViewHolder {
    	
        public TextView titleText;
        public ImageView expandIndicator;
    }

    /**
     * Stored as a child row's tag; getChildView fills it once when a row is inflated and reads it
     * back when the row is recycled.
     */
    private class ItemViewHolder {
    	
        public View rootView;
        public ColouredCircularView circularIcon;
        public ImageView switchIcon;
        public ImageView presetIcon;
        public TextView nameText;
        public LightifyToggleButton stateToggle;
        public LightifyToggleButton unusedToggle;
        public View offlineView;
        public LinearLayout tappableArea;
        public FrameLayout buttonsLayout;
        public ImageView insufficientIcon;

    }

    /**
     * Posted by toggleLightState one second after a toggle so the button accepts toggles again,
     * whether or not the device callback has run by then.
     */
    private class EnableToggle implements Runnable{

        private CompoundButton button;

        EnableToggle(CompoundButton button){
            this.button = button;
        }

        @Override
        public void run() {
            ((LightifyToggleButton)this.button).setToggleAllowed(true);
        }
    }

    /**
     * Completion handler for a non-sensor toggle, tied to the button that started it and the
     * device code held in that button's tag at the time.
     */
    private class DeviceSettingUpdateCallback implements AbstractDevice.DeviceSettingUpdateCallback {

        private CompoundButton button;
        private String deviceId;

        public DeviceSettingUpdateCallback(CompoundButton button, String deviceId) {
            this.button = button;
            this.deviceId = deviceId;
        }

        @Override
        public void onError(WellevelError wellevelError) {
            // Rows are recycled, so the button may now show another device; it is re-enabled only
            // if its tag still matches the device this callback belongs to.
            if (button.getTag().equals(this.deviceId)) {
                ((LightifyToggleButton) button).setToggleAllowed(true);
                logger.logInfo("toggle button allowed ");
                // On failure the checked state is reset from the model, undoing the optimistic
                // flip made by the user's tap.
                refreshToggleState(button, deviceId);
            }
            // Sent on both error and success, so receivers learn that the update finished either
            // way.
            Intent intent = new Intent("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");
            activity.sendBroadcast(intent);
        }

        @Override
        public void onSuccess() {
            if (button.getTag().equals(this.deviceId)) {
                ((LightifyToggleButton) button).setToggleAllowed(true);
                logger.logInfo("toggle button allowed ");
            }
            Intent intent = new Intent("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");
            activity.sendBroadcast(intent);
        }
    }

    /**
     * Long press on a row starts deletion. onLongClick decides whether a confirm dialog may be
     * shown. That dialog then routes its button clicks back to onClick, which deletes by device
     * kind.
     */
    private class LightDeleteRequestListener implements View.OnClickListener, View.OnLongClickListener{

        private Light light;
        private Dialog dialog;

        public LightDeleteRequestListener(Light light){
            this.light = light;
        }

        @Override
        public boolean onLongClick(View view) {

            // Without any connection nothing can be deleted; returning true still consumes the
            // long press.
            if (LocalCloudSwitchManager.getInstance().isNoneConnected()) {
                ToastFactory.showShortToast(R.string.error_network_issue);
                return true;
            }
            
            boolean shouldDelete = true;
            // Only online devices that are neither four-button switches nor sensors are checked.
            // Schedule, switch configuration and sensor configuration are tested in that order,
            // and the first that matches shows an explanation dialog instead of the delete dialog.
            if (this.light.isOnline() && !this.light.isFourButtonSwitch() && !this.light.isSensor()) {
                if (this.light.hasSchedule()) {
                    DialogFactory.showSingleButtonDialogWithHeader("Delete all timers for device", activity, R.string.schedule_associated_with_light_error_msg, R.string.schedule_associated_with_device_error_title, R.string.ok_btn_text,
                            null, false);
                    shouldDelete = false;
                }else if (this.light.hasSwitchConfig()) {

                    DialogFactory.showSingleButtonDialogWithHeader("Delete all switch configurations for device", activity, R.string.switch_associated_with_device_error_msg, R.string.switch_associated_with_device_error_title, R.string.ok_btn_text,
                            null, false);
                    shouldDelete = false;
                }else if(this.light.hasSensorConfig()) {

                    DialogFactory.showSingleButtonDialogWithHeader("Delete all sensor configurations for device", activity, R.string.sensor_associated_with_device_error_msg, R.string.sensor_associated_with_device_error_title, R.string.ok_btn_text,
                            null, false);
                    shouldDelete = false;
                }
            }

            // Passing this as the listener makes the dialog's buttons call onClick below, which
            // also needs the stored dialog to dismiss it.
            if (shouldDelete) {
                this.dialog = DialogFactory.createDeleteLightDialog("Delete light", activity, light, this);
            }
            
            return true;
        }

        @Override
        public void onClick(View view) {
            // Only the ok button deletes; any other button skips straight to the dismiss at the
            // end.
            if (view.getId() == R.id.ok_btn) {
                if (this.light.isPlug()) {
                    DialogFactory.showProgressDialogWithResource("Deleting plug", activity, R.string.plug_deleting_dialog, false);
                    Light.delete(this.light, createDeleteCallback(this.light));
                } else if (this.light.isFourButtonSwitch()) {
                    // An offline or out-of-date four-button switch is deleted directly unless an
                    // update is pending; an online, current one goes through its own delete
                    // dialog.
                    if (!this.light.isOnline() || this.light.isUpdateRequired()) {
                        if (this.light.getPendingUpdate() != 0L) {
                            ToastFactory.showShortToast(R.string.switch_update_in_progress);
                        } else {
                            deleteLight(this.light);
                        }
                    } else {
                        ScreenRouter.showDeleteSwitchDialog(activity, this.light);
                    }
                } else if (this.light.isSensor()) {
                    DialogFactory.showProgressDialogWithResource("Deleting sensor", activity, R.string.sensor_deleting_dialog, false);
                    // Contact sensors have triggers that must be fetched first. The device is
                    // deleted only after its matching triggers are gone, or at once if the gateway
                    // returns none.
                    if (this.light.isContactSensor()) {
                        new FetchTriggersTask(activity, Devices.getInstance().getGatewayId()) {
                            @Override
                            public void onSuccess(List<AlertsInfo> alertsInfos) {
                                if (alertsInfos != null && !alertsInfos.isEmpty()) {
                                    deleteLightAlerts(LightDeleteRequestListener.this.light, alertsInfos);
                                } else {
                                    Light.delete(LightDeleteRequestListener.this.light,
                                            createDeleteCallback(LightDeleteRequestListener.this.light));
                                }
                            }

                            @Override
                            public void onFailure(Exception exception) {
                                logger.logError(exception);
                                DialogFactory.dismissProgressDialog();
                                ToastFactory.showShortToast(R.string.string_delete_contact_sensor_failed);
                            }
                        }.execute();
                    } else {
                        Light.delete(this.light, createDeleteCallback(this.light));
                    }
                } else {
                    DialogFactory.showProgressDialogWithResource("Deleting light", activity, R.string.light_deleting_dialog, false);
                    Light.delete(this.light, createDeleteCallback(this.light));
                }
            }

            // Runs for every button, closing the confirm dialog whether or not a delete started.
            dialog.dismiss();
        }
    }

    /**
     * Bound to the whole row view for switch rows. Four-button switches need a cloud-capable
     * connection and a free switch slot before their configuration opens; other devices open light
     * settings only while online.
     */
    private class SwitchDetailsClickListener implements View.OnClickListener {
        private Light light;

        public SwitchDetailsClickListener(Light light) {
            this.light = light;
        }

        @Override
        public void onClick(View view) {
            if (this.light.isFourButtonSwitch()) {
                int status = LocalCloudSwitchManager.getInstance().getStatus();
                // Local-only and no-connection states both block switch configuration.
                if (status == LocalCloudSwitchManager.STATUS_LOCAL_ONLY || status == LocalCloudSwitchManager.STATUS_NONE_CONNECTED) {
                    ToastFactory.showShortToast(R.string.no_network_available);
                } else {

                    if (canAddSwitch(this.light)) {
                        openSwitchConfig(light);
                    } else {
                        showSwitchLimitDialog();
                    }
                }
            } else {
                if (this.light.isOnline()) {
                    openLightSettings(this.light.getCode());
                } else {
                    ToastFactory.showShortToast(R.string.no_network_available);
                }
            }
        }
    }

    /**
     * Bound to each row's tappable area. Devices with insufficient info only show an explanation
     * while connected. Four-button switches and sensors need a cloud-capable connection and pass a
     * limit check before their configuration opens. Other devices open settings only while online.
     */
    private class LightDetailsClickListener implements View.OnClickListener {
        private Light light;

        public LightDetailsClickListener(Light light) {
            this.light = light;
        }

        @Override
        public void onClick(View view) {
            if (LocalCloudSwitchManager.getInstance().isConnected() && this.light.isInsufficientInfo()) {
                showInsufficientLightInfo();
                return;
            }

            // The outer test rejects missing cloud access for both kinds before the inner branch
            // chooses switch or sensor configuration.
            if (this.light.isFourButtonSwitch() || this.light.isSensor()) {
                int status = LocalCloudSwitchManager.getInstance().getStatus();
                if (status == LocalCloudSwitchManager.STATUS_LOCAL_ONLY || status == LocalCloudSwitchManager.STATUS_NONE_CONNECTED) {
                    ToastFactory.showShortToast(R.string.no_network_available);
                } else {
                    if (this.light.isFourButtonSwitch()) {
                        if (canAddSwitch(this.light)) {
                            openSwitchConfig(light);
                        } else {
                            showSwitchLimitDialog();
                        }
                    } else if (this.light.isSensor()) {
                        if (canAddSensor(this.light)) {
                            openSensorConfig(light);
                        } else {
                            showSensorLimitDialog();
                        }
                    }
                }
            } else {
                if (this.light.isOnline()) {
                    openLightSettings(this.light.getCode());
                } else {

                    ToastFactory.makeShortToast(R.string.msg_light_is_offline).show();
                }
            }
        }
    }

    /**
     * Groups are filled here so counts and titles exist before the list first asks for them.
     */
    public DeviceListAdapter(Activity activity) {
        
    	groups = new ArrayList<DeviceItem>();
        this.activity = activity;
        populateGroups();
    }

    private void showInsufficientLightInfo() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.title_insufficient_light_info)
                .setMessage(activity.getString(R.string.msg_insufficient_light_info))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setIcon(R.drawable.info)
                .show();
    }

    /**
     * Every refresh, including those from delete and toggle callbacks, rebuilds the groups from
     * Devices before the list redraws.
     */
    @Override
    public void notifyDataSetChanged() {
        populateGroups();
        super.notifyDataSetChanged();
    }

    /**
     * Order fixes group positions: actionable lights at 0, available lights at 1, switched-on
     * lights at 2. getChildView and the resource labels depend on this order.
     */
    private void populateGroups() {
    
    	this.groups.clear();
        this.groups.add(new DeviceItem(R.plurals.lbl_devices, Devices.getInstance().getActionableLights()));
        this.groups.add(new DeviceItem(R.plurals.lbl_switches, Devices.getInstance().getAvailableLights()));
        this.groups.add(new DeviceItem(R.plurals.lbl_sensor, Devices.getInstance().getSwitchedOnLights()));
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.getChildLight(groupPosition, childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.getGroupItem(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, consistent with hasStableIds returning false.
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.groups.get(groupPosition).getLights().size();
    }

    public DeviceItem getGroupItem(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    public Light getChildLight(int groupPosition, int childPosition) {
        return this.groups.get(groupPosition).getLights().get(childPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    /**
     * Inflates and caches views on first use. On recycled rows it reads the cached holder, then
     * sets the pluralised title and points the indicator down or up.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView;
        GroupViewHolder holder = new GroupViewHolder();
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.expandable_list_item_group_home, parent, false);
            holder.titleText = (TextView) view.findViewById(R.id.group_name);
            holder.expandIndicator = (ImageView) view.findViewById(R.id.img_expand_indicator);
            view.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.titleText.setText(getGroupTitle(groupPosition));
        holder.expandIndicator.setVisibility(View.VISIBLE);
        // Expanded groups rotate the indicator 180 degrees, collapsed ones leave it at 0.
        holder.expandIndicator.setRotation(isExpanded ? 180 : 0);

        return view;
    }

    /**
     * The count is passed twice: once to choose the plural form, once as the format argument. With
     * 3 lights the plural resource gets quantity 3 and shows 3 in its text.
     */
    protected String getGroupTitle(int groupPosition) {
        int count = this.groups.get(groupPosition).getLights().size();
        return this.activity.getResources().getQuantityString(this.groups.get(groupPosition).getId(), count, count);
    }

    /**
     * Builds or reuses a row, then styles it by group position and binds the toggle, tap,
     * long-press and insufficient-info handlers for the light at that position.
     */
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.list_item_light_layout, parent, false);
            itemHolder = new ItemViewHolder();
            itemHolder.rootView = view;
            itemHolder.offlineView = view.findViewById(R.id.offline_view);
            itemHolder.circularIcon = (ColouredCircularView) view.findViewById(R.id.light_circular_icon);
            itemHolder.switchIcon = (ImageView) view.findViewById(R.id.switch_icon);
            itemHolder.presetIcon = (ImageView) view.findViewById(R.id.switch_preset);
            itemHolder.nameText = (TextView) view.findViewById(R.id.light_name);
            itemHolder.stateToggle = (LightifyToggleButton) view.findViewById(R.id.light_state_image);
            itemHolder.tappableArea = (LinearLayout) view.findViewById(R.id.tappble_area);
            itemHolder.buttonsLayout = (FrameLayout) view.findViewById(R.id.buttons);
            itemHolder.insufficientIcon = (ImageView) view.findViewById(R.id.img_insufficient_info);
            view.setTag(itemHolder);
        } else {
            itemHolder = (ItemViewHolder) view.getTag();
        }

        final Light light = this.groups.get(groupPosition).getLights().get(childPosition);
        // A recycled row may still carry the switch listener from an earlier switch binding; only
        // group 1 rebinds it, so it is cleared for every row first.
        clearClickListener(view);

        // Lights show the coloured circle and toggle; switches show a type icon and preset icon
        // with no toggle; sensors show a type icon with the toggle.
        if (groupPosition == 0) {//for lights
            itemHolder.presetIcon.setVisibility(View.INVISIBLE);
            itemHolder.stateToggle.setVisibility(View.VISIBLE);
            itemHolder.switchIcon.setVisibility(View.INVISIBLE);
            itemHolder.circularIcon.setVisibility(View.VISIBLE);
        } else if (groupPosition == 1) {//for switches
            itemHolder.presetIcon.setVisibility(View.VISIBLE);
            itemHolder.stateToggle.setVisibility(View.INVISIBLE);
            itemHolder.circularIcon.setVisibility(View.INVISIBLE);
            itemHolder.switchIcon.setVisibility(View.VISIBLE);
            bindSwitchDetails(view,light);
            // Any switch that is neither two- nor three-button gets the four-button icon.
            if(light.isTwoButtonSwitch()){
                itemHolder.switchIcon.setImageResource(R.drawable.two_button_switch_icon);
            }
            else if(light.isThreeButtonSwitch()){
                itemHolder.switchIcon.setImageResource(R.drawable.three_button_switch_icon);
            }
            else {
                itemHolder.switchIcon.setImageResource(R.drawable.four_button_switch_icon);
            }
        }else if(groupPosition == 2){//for sensor
            itemHolder.presetIcon.setVisibility(View.INVISIBLE);
            itemHolder.stateToggle.setVisibility(View.VISIBLE);
            itemHolder.circularIcon.setVisibility(View.INVISIBLE);
            itemHolder.switchIcon.setVisibility(View.VISIBLE);
            if (light.isContactSensor()) {
                itemHolder.switchIcon.setImageResource(R.drawable.ic_contact_sensor);
            } else if (light.isMotionSensor()) {
                itemHolder.switchIcon.setImageResource(R.drawable.ic_motion_sensor);
            } else if (light.isMotionDaylightSensor()) {
                itemHolder.switchIcon.setImageResource(R.drawable.ic_motion_daylight_sensor);
            } else {

                itemHolder.switchIcon.setImageResource(R.drawable.sensor);
            }
        }

        renderLight(itemHolder, light);

        // The device code in the tag lets the toggle listener and update callback find the current
        // model object and detect a recycled button.
        itemHolder.stateToggle.setTag(light.getCode());
        itemHolder.stateToggle.setToggleAllowed(true);
        if (itemHolder.stateToggle.isToggleAllowed()) {
            // Initial checked state comes from the model before bindToggle attaches the listener
            // for this row.
            itemHolder.stateToggle.silentlySetChecked(light.isOn());
        }

        if (light.isSensor()) {
            logger.logInfo("Toggle light state::" + ((light.isReady() && light.isOnline()) ? true : false));
        }

        // bindToggle enables the toggle, so for offline devices the disableToggle below must run
        // after it to leave the toggle off.
        bindToggle(itemHolder.stateToggle, light);

        if (light.isOnline()) {
            logger.logInfo("light is online, so the toggle option is enabled");
            itemHolder.offlineView.setVisibility(View.INVISIBLE);
        } else {
            itemHolder.offlineView.setVisibility(View.VISIBLE);
            clearClickListener(itemHolder.tappableArea);
            disableToggle(itemHolder.stateToggle);
        }

        bindLightDetails(itemHolder.tappableArea, light);
        itemHolder.tappableArea.setOnLongClickListener(new LightDeleteRequestListener(light));

        // Rows with insufficient info hide the buttons and show a tappable info icon instead;
        // other rows get a null listener, which also clears one left by recycling.
        itemHolder.buttonsLayout.setVisibility(light.isInsufficientInfo() ? View.GONE : View.VISIBLE);
        itemHolder.insufficientIcon.setVisibility(light.isInsufficientInfo() ? View.VISIBLE : View.GONE);
        itemHolder.insufficientIcon.setOnClickListener(light.isInsufficientInfo() ? new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInsufficientLightInfo();
            }
        } : null);

        return view;
    }

    /**
     * Deletes a switch directly. On success it drops the light from both the full and available
     * lists. On error it only refreshes, so the row stays. A null light is ignored.
     */
    public void deleteLight(final Light light) {
        if(light ==null) return;

        DialogFactory.showProgressDialogWithResource("Deleting switch", activity, R.string.switch_deleting_dialog, false);
        Light.delete(light, new AbstractDevice.DeviceSettingUpdateCallback() {
            @Override
            public void onError(WellevelError wellevelError) {
                logger.logError(wellevelError);
                DialogFactory.dismissProgressDialog();
                notifyDataSetChanged();
            }

            @Override
            public void onSuccess() {
                DialogFactory.dismissProgressDialog();
                Devices.getInstance().getLights().remove(light);
                Devices.getInstance().getAvailableLights().remove(light);
                notifyDataSetChanged();
            }
        });
    }
    
    /**
     * Keeps only alerts whose attribute name is the status prefix plus this sensor's hex address,
     * e.g. prefix followed by hex address X. Other sensors' triggers are left alone.
     */
    private void deleteLightAlerts(Light light, List<AlertsInfo> allAlerts) {
        List<AlertsInfo> alertsInfo = new ArrayList<>();
        
        for (AlertsInfo eachAlertInfo : allAlerts) {
        	
            if (eachAlertInfo.getAttrName().equals(statusTag + light.getHexAddress())) {
                alertsInfo.add(eachAlertInfo);
            }
        }
        
        // With no matching triggers the device can be deleted at once.
        if (alertsInfo.isEmpty()) {
            Light.delete(light, createDeleteCallback(light));
        } else {
            deleteTriggers(light, alertsInfo);
        }
    }

    /**
     * Deletes the matching triggers first. Only a true result goes on to delete the device; false
     * or an exception dismisses the progress dialog and shows the failure toast.
     */
    private void deleteTriggers(Light light, List<AlertsInfo> alertInfo) {
        new DeleteTriggerTask(activity, alertInfo){

            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    Light.delete(light, createDeleteCallback(light));
                } else {
                    DialogFactory.dismissProgressDialog();
                    ToastFactory.showShortToast(R.string.string_delete_contact_sensor_failed);
                }
            }

            @Override
            public void onFailure(Exception exception) {
                logger.logError(exception);
                DialogFactory.dismissProgressDialog();
                ToastFactory.showShortToast(R.string.string_delete_contact_sensor_failed);
            }
        }.execute();
    }

    /**
     * Shared delete completion for plugs, sensors and ordinary lights. Both paths dismiss the
     * progress dialog and reload the list. Success also removes the light from the full and
     * pending lists, so it drops out of rebuilt groups that derive from them.
     */
    private AbstractDevice.DeviceSettingUpdateCallback createDeleteCallback(final Light light) {
        return new AbstractDevice.DeviceSettingUpdateCallback() {

            @Override
            public void onError(WellevelError wellevelError) {
                DialogFactory.dismissProgressDialog();
                notifyDataSetChanged();
            }

            @Override
            public void onSuccess() {
                DialogFactory.dismissProgressDialog();
                Devices.getInstance().getLights().remove(light);
                Devices.getInstance().getPendingLights().remove(light);
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Removing the listener as well keeps taps from reaching the toggle handler bound earlier in
     * getChildView.
     */
    private void disableToggle(LightifyToggleButton toggle) {
        toggle.setEnabled(false);
        toggle.setOnCheckedChangeListener(null);
    }

    private void clearClickListener(View view) {
        view.setOnClickListener(null);
    }

    private void bindSwitchDetails(View view, Light light) {
        view.setOnClickListener(new SwitchDetailsClickListener(light));
    }

    /**
     * Configured sensors always pass. Otherwise fewer than 10 sensors pass outright, and with 10
     * or more the configured ones are counted. Example: 12 sensors with 10 configured gives false,
     * 12 with 9 configured gives true.
     */
    private boolean canAddSensor(Light light) {
        if (light.isConfigured()) {
            return true;
        }

        List<Light> sensors = Devices.getInstance().getSwitchedOnLights();
        
        if (sensors.size() < 10) {
            return true;
        }else{
            int countConfiguredSensor = 0;
            for (Light sensor : sensors) {
                if (sensor.isConfigured()) {
                    countConfiguredSensor++;
                }
            }

            if (countConfiguredSensor >= 10) {
 
               return false;
            }
        }

        return true;
    }

    /**
     * Same rule as canAddSensor with a limit of 999. Up to 999 switches always pass; 1000 switches
     * with 999 configured returns false.
     */
    private boolean canAddSwitch(Light light) {
        if (light.isConfigured()) {
            return true;
        }

        List<Light> switches = Devices.getInstance().getAvailableLights();
        if (switches.size() <= 999) {
            return true;
        }else{
            int countConfiguredSwitch = 0;
            for (Light aSwitch : switches) {
                if (aSwitch.isConfigured()) {
                    countConfiguredSwitch++;
                }
            }

            if (countConfiguredSwitch >= 999) {
                return false;
            }
        }

        return true;
    }

    /**
     * Both limit dialogs use one button and a null handler, so the user can only dismiss them.
     */
    private void showSensorLimitDialog() {
        DialogFactory.showSingleButtonDialogWithTitle("Limit sensor count per account", activity, activity.getString(R.string.text_limit_configure_sensor_instruction),
                activity.getString(R.string.lbl_sensor), android.R.string.ok, null, false);
    }

    private void showSwitchLimitDialog() {
        DialogFactory.showSingleButtonDialogWithTitle("Limit switch count per account", activity, activity.getString(R.string.text_limit_configure_switch_instruction),
                activity.getString(R.string.lbl_switch), android.R.string.ok, null, false);
    }

    private void bindLightDetails(View view, Light light) {
        view.setOnClickListener(new LightDetailsClickListener(light));
    }

    /**
     * Settings are opened by device code under the "deviceId" extra.
     */
    private void openLightSettings(String deviceId) {
    	
    	Intent intent = new Intent(this.activity, LightSettingsActivity.class);
        intent.putExtra("deviceId", deviceId);
        
        MainApplication.startScreen(activity, intent, false);
    }

    /**
     * Each sensor kind opens its screen only if its feature is available. Any other case shows the
     * unsupported-version toast and returns before an intent is started.
     */
    private void openSensorConfig(Light light) {
        Intent intent;

        logger.logInfo(light.getGatewayId() + " " + light.getModel() + " " + light.getAddress());
        
        if (light.isMotionSensor() && VersionRanger.isFeatureAvailable(FeatureType.MOTION_SENSOR)) {
            intent = new Intent(this.activity, SensorConfigurationActivity.class);
        } else if (light.isContactSensor() && VersionRanger.isFeatureAvailable(FeatureType.CONTACT_SENSOR)) {
            intent = new Intent(this.activity, ContactSensorConfigOverviewActivity.class);
        } else if (light.isMotionDaylightSensor() && VersionRanger.isFeatureAvailable(FeatureType.MOTION_DAYLIGHT_SENSOR)) {
            intent = new Intent(this.activity, MotionDaylightSensorOverviewActivity.class);
        } else {
            ToastFactory.makeLongToast(R.string.features_gateway_version_not_supported).show();
            return;
        }

        // REORDER_TO_FRONT brings an existing instance of the screen forward instead of stacking a
        // new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("device", light.getCode());
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    /**
     * Chooses the screen by button count; a device matching none of the three is only logged.
     */
    private void openSwitchConfig(Light light) {

        if(light.isTwoButtonSwitch()){
            openTwoSwitch(light);
        }else if(light.isThreeButtonSwitch()){
            openThreeSwitch(light);
        }else if(light.isFourButtonSwitch()){
            openFourSwitch(light);
        }else{
            logger.logDebug("something wrong, switch type is invalid");
        }
    }

    /**
     * Passes the whole Light as a serializable extra under "deviceID", together with its gateway
     * id.
     */
    private void openFourSwitch(Light light){
        Intent intent;
        logger.logInfo(light.getGatewayId()+" "+light.getModel()+" "+light.getAddress());
        intent = new Intent(this.activity, FourSwitchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceID",light);
        bundle.putInt("gatewayId",light.getGatewayId());
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    private void openThreeSwitch(Light light){
        Intent intent;
        logger.logInfo(light.getGatewayId()+" "+light.getModel()+" "+light.getAddress());
        intent = new Intent(this.activity, ThreeSwitchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceID",light);
        bundle.putInt("gatewayId",light.getGatewayId());
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    /**
     * Same extras, flag and transition as the three- and four-button screens; only the target
     * activity differs.
     */
    private void openTwoSwitch(Light light){
        Intent intent = new Intent(this.activity, TwoSwitchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        Bundle bundle = new Bundle();
        bundle.putSerializable("deviceID",light);
        bundle.putInt("gatewayId",light.getGatewayId());
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    /**
     * Plugs get a white-filled plug icon. Other lights use their colour, or the temperature colour
     * in mode 4.
     */
    protected void renderLight(DeviceListAdapter.ItemViewHolder holder, Light light) {
        this.logger.logWarning("device is rendering:  " + light.toString());
        holder.nameText.setText(light.getName());
        if (light.isPlug()) {
        	
            holder.circularIcon.setInternalImage(R.drawable.plug);
            holder.circularIcon.setFillColor(this.activity.getResources().getColor(R.color.white));
            
        } else {
        	
            holder.circularIcon.setInternalImage(R.drawable.readinglamp_icon);
            int color = light.getColor();
            // colour mode 4 derives the fill from the colour temperature
            if (light.getColorMode() == 4) {
                color = LightifyUtility.colorForTemperature(light.getTemperature());
            }
            // A colour of 0 would draw an empty fill, so it is replaced by white.
            int colorFill = (color == 0 ? Color.WHITE : color);
            holder.circularIcon.setFillColor(colorFill);
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ids are positions that shift whenever populateGroups rebuilds the lists.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Rows handle taps through their own listeners rather than list selection.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Online lights get a live listener; offline ones get null, so a recycled toggle keeps no
     * stale handler.
     */
    private void bindToggle(final LightifyToggleButton toggle, final Light light) {
        toggle.setEnabled(true);
        toggle.setOnCheckedChangeListener(light.isOnline() ? new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // With no connection the tap is undone by flipping the toggle back to its previous
                // state.
                if (LocalCloudSwitchManager.getInstance().isNoneConnected()) {
                    ToastFactory.showShortToast(R.string.error_network_issue);
                    toggle.silentlySetChecked(!isChecked);
                    return;
                }
                try {
                    // The light is looked up by the code in the tag, which reflects the current
                    // model. If it is gone, the list is rebuilt instead of toggling.
                    String code = (String) button.getTag();
                    Light light = Devices.getInstance().findLightByCode(code);
                    if (light != null) {
                        toggleLightState(light, button);
                    } else {
                        notifyDataSetChanged();
                    }
                } catch (Exception error) {
                    logger.logError(error);
                }
            }
        } : null);
    }

    /**
     * Blocks further toggles until the device callback or the delayed EnableToggle runs. Ordinary
     * devices toggle through applyToggle; sensors go through SensorToggleTask, whose result is
     * only logged.
     */
    private void toggleLightState(Light light, CompoundButton button) {
        ((LightifyToggleButton) button).setToggleAllowed(false);
        logger.logInfo("toggle button NOT allowed ");

        if (!light.isSensor()) {
            light.applyToggle(createToggleCallback(button, light.getCode()));
        } else {
            sensorToggleTask = new SensorToggleTask(activity, light, button) {
                @Override
                public void onSuccess(Boolean result) {
                    if (result.booleanValue()) {
                        logger.logInfo("Toggle sensor success.");
                    } else {
                        logger.logInfo("Toggle sensor failed.");
                    }
                }

                @Override
                public void onFailure(Exception exception) {
                    DeviceListAdapter.this.logger.logError(exception);
                }
            };

            // The progress message follows the current state: a sensor that is on shows disabling,
            // one that is off shows enabling.
            if (light.isContactSensor()) {
                sensorToggleTask.setDialog(DialogFactory.createProgressDialog(activity,
                        light.isOn() ? R.string.string_progress_disabling_sensor : R.string.string_progress_enabling_sensor, false));
            }

            sensorToggleTask.execute();
        }

        // Fallback re-enable after one second, covering sensors, whose task callbacks do not
        // re-enable the button here.
        button.postDelayed(new EnableToggle(button), 1000);
    }

    private AbstractDevice.DeviceSettingUpdateCallback createToggleCallback(CompoundButton button, String tag) {
        return new DeviceSettingUpdateCallback(button, tag);
    }

    /**
     * Resets the toggle from the model's on state; a missing light leaves it unchanged, and lookup
     * errors are only logged.
     */
    private void refreshToggleState(CompoundButton toggle, String code) {
        try {
            final Light light = Devices.getInstance().findLightByCode(code);
            if (light != null) {
                ((LightifyToggleButton) toggle).silentlySetChecked(light.isOn());
            }
        } catch (Exception error) {
            logger.logError(error);
        }

    }
}
