/*
 * Adapts a list of lights and groups into selectable rows for a scheduler screen, keeping at most
 * one row checked. getView inflates or reuses a row, and bindItem greys it when the device is
 * offline or fails the optional rule, and checks it when its code matches selectedDevice.
 * selectDevice handles a tap: it either toasts a reason for refusing the device, or checks its
 * button, unchecks the previous one and records the device. The rule id from setRuleId feeds
 * isAllowedByRule and isGroupAllowed, and the toggle's view id carries the row position so the
 * checked-change listener can find the device.
 */
package com.lanvitix.lightify.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.sensors.motiondaylightsensor.MotionDaylightSensorRule;
import com.lanvitix.lightify.view.LightifyToggleButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom Adapter implementation used for displaying Device list (Groups/Lights)
 */
public class SchedulerDevicesListAdapter extends BaseAdapter {
    private Activity activity;
    /**
     * Never null once setLights has run; a null input is replaced by an empty list, so getCount
     * then returns 0.
     */
    private List<? extends Light> lights;
    /**
     * Toggle of the row currently shown as checked, so selectDevice can uncheck it when another
     * row is picked; it is dropped whenever the list is replaced because rows get rebound.
     */
    private LightifyToggleButton selectedButton;
    /**
     * The selection is kept as a device rather than a row; bindItem compares it with each row's
     * code, so it survives list replacement and view recycling.
     */
    private AbstractDevice selectedDevice;
    private Logger logger = new Logger(SchedulerDevicesListAdapter.class);
    /**
     * -1 means no rule applies, in which case isAllowedByRule accepts every light.
     */
    private int ruleId = -1;


    /**
     * Leaves activity and lights unset; getCount reads lights, so setLights has to run before the
     * adapter is attached to a list.
     */
    public SchedulerDevicesListAdapter() {
    }

    public SchedulerDevicesListAdapter(Activity activity, List<? extends Light> lights) {
        this.activity = activity;
        // Note: call setLights() method in order to set the lights and update UI
        setLights(lights);
    }

    public SchedulerDevicesListAdapter(Activity activity, List<? extends Light> lights, AbstractDevice selectedDevice) {
        this.activity = activity;
        this.selectedDevice = selectedDevice;
        // Note: call setLights() method in order to set the lights and update UI
        setLights(lights);
    }

    /**
     * Only stores the device; rows show it on their next bind, since this does not call
     * notifyDataSetChanged.
     */
    public void setSelectedDevice(AbstractDevice selectedDevice) {
        this.selectedDevice = selectedDevice;
    }

    @Override
    public int getCount() {
        return lights.size();
    }

    @Override
    public Object getItem(int position) {
        return getDevice(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Set the device list and updates the UI
     */
    public void setLights(List<? extends Light> lights) {
        if (lights != null) {
            this.lights = lights;
        } else {
            this.lights = new ArrayList<>();
        }

        // The old toggle belongs to a row that is about to be rebound, so the reference is
        // dropped; bindItem sets it again for the row that matches selectedDevice.
        this.selectedButton = null;
        // Inform the UI.
        this.notifyDataSetChanged();
    }

    /**
     * Gets the device at the specific position
     */
    public AbstractDevice getDevice(int position) {
        return this.lights.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder viewHolder = null;
        View contentView = convertView;

        // A new row is inflated and its views are cached in a holder on the tag; the listener is
        // attached only here, so a reused row keeps it and depends on the id reset in bindItem.
        if (contentView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater
                    .inflate(R.layout.list_item_scheduler_devices_layout, parent, false);
            viewHolder = new ItemViewHolder();
            viewHolder.toggleButton = (LightifyToggleButton) contentView.findViewById(R.id.tickmark_view);
            viewHolder.toggleButton.setOnCheckedChangeListener(new OnDeviceSelectionChangedListener());
            viewHolder.nameText = (TextView) contentView.findViewById(R.id.device_name);
            viewHolder.rootLayout = (RelativeLayout) contentView.findViewById(R.id.scheduler_device_root_layout);

            contentView.setTag(viewHolder);

        } else {
            viewHolder = (ItemViewHolder) contentView.getTag();
        }
        bindItem(viewHolder, position);
        return contentView;
    }

    /**
     * Binds the device item to the presentation layer
     */
    private void bindItem(ItemViewHolder viewHolder, int position) {
        Light light = this.lights.get(position);
        viewHolder.nameText.setText(light.getName());
        // The button's view id stores the list position, which OnDeviceSelectionChangedListener
        // uses to index lights, so it must be set again each time a recycled row is bound.
        viewHolder.toggleButton.setId(position);

        Class<? extends AbstractDevice> lightClass = light.getClass();
        // The offline check comes first. The class comparisons are exact, so only plain Light rows
        // get the per-light rule and only Group rows get the group rule; any other subclass is
        // shown enabled.
        if (!light.isOnline()) {
            viewHolder.rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.offline_view_background));
        } else if (lightClass == Light.class && !isAllowedByRule(light)) {
            viewHolder.rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.offline_view_background));
        } else if (lightClass == Group.class && !isGroupAllowed(light)) {
            viewHolder.rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.offline_view_background));
        } else {
            viewHolder.rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.widget_enabled_view_color));
        }

        // Set the selected device
        if (selectedDevice != null && selectedDevice.getCode().equals(light.getCode())) {
            viewHolder.toggleButton.silentlySetChecked(true);
            this.selectedButton = viewHolder.toggleButton;
        } else {
            viewHolder.toggleButton.silentlySetChecked(false);
        }
    }

    /**
     * Gets the current selected device
     */
    public AbstractDevice getSelectedDevice() {
        return selectedDevice;
    }

    /**
     * The view must be a row built by getView, so that its tag holds an ItemViewHolder. A refused
     * light or group only shows a toast and leaves the current selection unchanged.
     */
    public void selectDevice(View view, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) view.getTag();

        Class<? extends AbstractDevice> lightClass = lights.get(position).getClass();
        if (lightClass == Light.class && !isAllowedByRule(lights.get(position))) {
            if (ruleId != -1) {
                ToastFactory.showShortText(activity.getString(R.string.wakeup_light_cct_does_not_supported_message, lights.get(position).getName()));
            } else {
                ToastFactory.showShortText(activity.getString(R.string.wakeup_light_offline_msg, lights.get(position).getName()));
            }
        } else if (lightClass == Group.class && !isGroupAllowed(lights.get(position))) {
            ToastFactory.showShortText(activity.getString(R.string.wakeup_group_cct_does_not_supported_message, lights.get(position).getName()));
        } else {
            // Checks the tapped toggle and unchecks the previously checked one; selectedDevice is
            // also set directly below, so the selection holds whether or not a checked change
            // reaches the listener.
            viewHolder.toggleButton.setChecked(true);
            if (selectedButton != null && selectedButton != viewHolder.toggleButton) {
                selectedButton.silentlySetChecked(false);
            }
            selectedButton = viewHolder.toggleButton;
            this.selectedDevice = this.lights.get(position);
        }
    }

    /**
     * A new rule changes which rows are greyed, so the whole list is redrawn.
     */
    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
        notifyDataSetChanged();
    }

    private boolean isAllowedByRule(Light light) {
        return (ruleId != -1) ? MotionDaylightSensorRule.isCompatibleLight(ruleId, light) : true;
    }

    /**
     * A group is allowed when at least one member passes the rule. With 3 members of which 2 fail,
     * count is 2 < 3 and the group is allowed; if all 3 fail it is not. A group with no members
     * gives 0 < 0 and is refused. The cast relies on callers passing only Group instances, which
     * they do after their class check.
     */
    private boolean isGroupAllowed(AbstractDevice device) {
        Group group = (Group) device;
        int count = 0;
        for (Light light : group.getLights()) {
            if (!isAllowedByRule(light)) {
                count++;
            }
        }
        return (count < group.getLights().size());
    }

    /**
     * Custom implementation for OnCheckedChangeListener
     */
    private class OnDeviceSelectionChangedListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only a change to checked updates the selection; unchecking leaves selectedDevice as
            // it was.
            if (isChecked) {
                selectedDevice = lights.get(buttonView.getId());
                logger.logInfo("SchedulerDevicesListAdapter: selected device at position: " + buttonView.getId() + ", device type: " + selectedDevice.getClass().toString());
            }
        }
    }

    /**
     * Helper class to store the references of views in the current UI.
     */
    public static class ItemViewHolder {
        public RelativeLayout rootLayout;
        public LightifyToggleButton toggleButton;
        public TextView nameText;
    }
}
