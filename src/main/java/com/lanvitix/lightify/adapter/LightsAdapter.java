/*
 * Single-choice list of lights in which each row has a name, a tick toggle and a background that
 * marks lights that can't be chosen. A light can be chosen only if it is online, supports CCT and
 * has supported firmware; tapping any other light shows a toast naming the first unmet condition.
 * The chosen light is kept in selectedDevice and its row's toggle in selectedToggle. Each toggle's
 * id holds its light's index, so the shared checked-change listener can map a toggle back to its
 * light.
 */
package com.lanvitix.lightify.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.view.LightifyToggleButton;

import java.util.List;

public class LightsAdapter extends BaseListAdapter<Light> {

    private Logger logger = new Logger(SchedulerDevicesListAdapter.class);
    private Activity activity;
    private AbstractDevice selectedDevice;
    private LightifyToggleButton selectedToggle;
    private List<Light> lights;

    public LightsAdapter(Activity activity, List<Light> lights, AbstractDevice selectedDevice) {
        super(activity, R.layout.list_item_scheduler_devices_layout);
        this.activity = activity;
        this.selectedDevice = selectedDevice;
        this.lights = lights;
        setItems(lights);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, Light light) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        itemHolder.nameText.setText(light.getName());
        // indexOf returns the first match, or -1 if the light is not in the list; the
        // checked-change listener uses this id as the list index.
        itemHolder.toggle.setId(lights.indexOf(light));
        // The exact-class test means a subclass of Light always gets the enabled colour, whether
        // or not it is selectable.
        if (light.getClass() == Light.class && !isSelectable(light)) {
            itemHolder.rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.widget_disabled_view_color));
        } else {
            itemHolder.rootLayout.setBackgroundColor(activity.getResources().getColor(R.color.widget_enabled_view_color));
        }
        // The preselected light's row is ticked and its toggle recorded, so the first later
        // selection can untick it.
        if (selectedDevice != null && (selectedDevice.getCode().equals(light.getCode()))) {
            itemHolder.toggle.silentlySetChecked(true);
            selectedToggle = itemHolder.toggle;
        } else {
            itemHolder.toggle.silentlySetChecked(false);
        }
    }

    @Override
    public BaseListAdapter.BaseViewHolder createViewHolder(View convertView) {
        ItemViewHolder viewHolder = new ItemViewHolder();
        viewHolder.toggle = (LightifyToggleButton) convertView.findViewById(R.id.tickmark_view);
        // The listener is attached once per created view and reads the toggle's id when it fires,
        // so rebinding the row to another light needs no new listener.
        viewHolder.toggle.setOnCheckedChangeListener(new OnDeviceSelectionChangedListener());
        viewHolder.nameText = (TextView) convertView.findViewById(R.id.device_name);
        viewHolder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.scheduler_device_root_layout);

        return viewHolder;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectItem(view, position);
    }

    private boolean isSelectable(AbstractDevice device) {
        Light light = (Light) device;
        return light.isOnline() && light.isCctSupported() && light.isFirmwareSupported();
    }

    public static class ItemViewHolder extends BaseListAdapter.BaseViewHolder {
        public TextView nameText;
        public LightifyToggleButton toggle;
        public RelativeLayout rootLayout;
    }

    public void selectItem(View view, int position) {
        ItemViewHolder holder = (ItemViewHolder) view.getTag();

        // Only the first failed check is reported, in the order online, CCT, firmware.
        if (!isSelectable(lights.get(position))) {
            if (!lights.get(position).isOnline()) {
                ToastFactory.showShortText(activity.getString(R.string.wakeup_light_offline_msg, lights.get(position).getName()));
            } else if (!lights.get(position).isCctSupported()) {
                ToastFactory.showShortText(activity.getString(R.string.wakeup_light_cct_does_not_supported_message, lights.get(position).getName()));
            } else if (!lights.get(position).isFirmwareSupported()) {
                ToastFactory.showShortText(activity.getString(R.string.wakeup_light_firmware_does_not_supported_message, lights.get(position).getName()));
            }
        } else {
            // CompoundButton.setChecked fires the checked-change listener when the state changes:
            // ticking this toggle selects its light, and unticking the old one sets selectedDevice
            // back to the old light, so the assignment below must come last to leave the new light
            // selected.
            holder.toggle.setChecked(true);

            if (selectedToggle != null && selectedToggle != holder.toggle) {
                selectedToggle.setChecked(false);
            }

            selectedToggle = holder.toggle;
            selectedDevice = lights.get(position);
        }
    }

    private class OnDeviceSelectionChangedListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Runs on both ticking and unticking, so selectedDevice follows whichever toggle
            // changed last.
            selectedDevice = lights.get(buttonView.getId());
            logger.logInfo(" selected device at position: " + buttonView.getId() + ", device type: " + selectedDevice.getClass().toString());
        }
    }
}
