/*
 * Lists lights and groups as rows showing the MAC address and a tick toggle, and lets the user
 * pick one device. The filter mode (1, 2 or 4) decides two things for each row: whether bindItem
 * shows its toggle, and whether a tap in selectItem selects the row or shows a toast explaining
 * why the light or group is not supported. Selection state is shared by the selectedDevice field,
 * the selectedToggle view reference and the toggle listener. The listener finds its device through
 * the toggle's id, which bindItem sets to the row position.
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
import com.lanvitix.lightify.view.LightifyToggleButton;

import java.util.ArrayList;
import java.util.List;

/**
 * list adapter to show device list as selectable row items.
 */
public class DynamicCurveDevicesAdapter extends BaseAdapter {

	private Logger logger = new Logger(SchedulerDevicesListAdapter.class);
	private Activity activity;
	/**
	 * Never null once constructed, because setDevices substitutes an empty list for null.
	 */
	private List<? extends AbstractDevice> devices;
	/**
	 * Device currently chosen, which may be null; it is set by the constructor, setSelectedDevice,
	 * selectItem and the toggle listener.
	 */
	private AbstractDevice selectedDevice;
	/**
	 * Only 1, 2 and 4 have effect; any other value leaves toggle visibility as the recycled row
	 * had it and makes selectItem do nothing.
	 */
	private int filterMode;

	/**
	 * Toggle of the currently selected row, kept so selectItem can untick it when another row is
	 * picked.
	 */
	private LightifyToggleButton selectedToggle;

	@Override
	public Object getItem(int position) {
		return getDevice(position);
	}

	/**
	 * Constructor to initialize instance with the list of devices to show.
	 * 
	 * @param activity activity
	 * @param devices devices
	 * @param selectedDevice previously selected device, if present. It can be null otherwise.
	 * @param mode filter mode (1, 2 or 4) deciding which devices are selectable
	 */
	public DynamicCurveDevicesAdapter(Activity activity, List<? extends AbstractDevice> devices, AbstractDevice selectedDevice, int mode) {
		this.activity = activity;
		this.selectedDevice = selectedDevice;
		filterMode = mode;
		setDevices(devices);
	}

	public void setSelectedDevice(AbstractDevice selectedDevice) {
		this.selectedDevice = selectedDevice;
	}

	public int getFilterMode() {
		return filterMode;
	}

	public void setFilterMode(int filterMode) {
		this.filterMode = filterMode;
	}

	@Override
	public int getCount() {
		return devices.size();
	}

	/**
	 * sets list of devices.
	 * 
	 * @param devices device list
	 */
	public void setDevices(List<? extends AbstractDevice> devices) {
		if (devices != null) {
			this.devices = devices;
		} else {
			this.devices = new ArrayList<AbstractDevice>();
		}

		// Dropped because the old toggle belongs to rows bound from the previous list; the next
		// bindItem of a matching row sets it again.
		selectedToggle = null;
		notifyDataSetChanged();
	}

	public AbstractDevice getDevice(int position) {
		return devices.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ItemViewHolder holder;

		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.list_item_scheduler_devices_layout, parent, false);
			holder = new ItemViewHolder();
			holder.toggleView = (LightifyToggleButton) convertView.findViewById(R.id.tickmark_view);
			// One listener per inflated row; it finds its device through the toggle id, which
			// bindItem updates on every rebind.
			holder.toggleView.setOnCheckedChangeListener(new OnDeviceSelectionChangedListener());
			holder.nameView = (TextView) convertView.findViewById(R.id.device_name);
			holder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.scheduler_device_root_layout);
			convertView.setTag(holder);
		} else {
			holder = (ItemViewHolder) convertView.getTag();
		}

		bindItem(holder, position);
		return convertView;
	}

	private void bindItem(ItemViewHolder holder, int position) {

		AbstractDevice device = devices.get(position);

		holder.nameView.setText(device.getMacAddress());

		// the toggle id carries the row position for the selection listener
		holder.toggleView.setId(position);
		Class classType = devices.get(position).getClass();

		// Online rows get the enabled color, others the offline background.
		holder.rootLayout.setBackgroundColor(activity.getResources().getColor(
				((Light) device).isOnline() ? R.color.widget_enabled_view_color : R.color.offline_view_background));

		// A light's toggle is shown when the light supports the mode, a group's when at least one
		// of its lights does; e.g. in mode 4 a tunable white light lacking mode-4 firmware gets
		// GONE.
		if (filterMode == 1) {
			if (classType == Light.class) {
				holder.toggleView.setVisibility(((Light) devices.get(position)).isWakeupSupported() ? View.VISIBLE : View.GONE);
			} else if (classType == Group.class) {
				holder.toggleView.setVisibility(
						groupHasUnsupportedLight(devices.get(position)) ? View.VISIBLE : View.GONE);
			}
		} else if (filterMode == 2) {
			if (classType == Light.class) {
				holder.toggleView
						.setVisibility(isLightSupportedMode2(devices.get(position)) ? View.VISIBLE : View.GONE);
			} else if (classType == Group.class) {
				holder.toggleView
						.setVisibility(isGroupUnsupportedMode2(devices.get(position)) ? View.VISIBLE : View.GONE);
			}
		} else if (filterMode == 4) {
			if (classType == Light.class) {
				holder.toggleView
						.setVisibility(isLightSupportedMode4(devices.get(position)) ? View.VISIBLE : View.GONE);
			} else if (classType == Group.class) {
				holder.toggleView
						.setVisibility(isGroupUnsupportedMode4(devices.get(position)) ? View.VISIBLE : View.GONE);
			}
		}

		// Matches by getModel equality rather than by reference, so every row whose model equals
		// the selected one is ticked; silentlySetChecked is used so binding is not handled as a
		// user pick.
		if (selectedDevice != null && selectedDevice.getModel().equals(device.getModel())) {
			holder.toggleView.silentlySetChecked(true);
			// Remembered so a later selectItem on another row can untick this one.
			selectedToggle = holder.toggleView;
		} else {
			holder.toggleView.silentlySetChecked(false);
		}

	}

	/**
	 * get the device selected by user, it can be null.
	 * 
	 * @return selected device, if it was selected,
	 */
	public AbstractDevice getSelectedDevice() {
		return selectedDevice;
	}

	private class OnDeviceSelectionChangedListener implements CompoundButton.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// The id is the row position set in bindItem. The device is stored whatever isChecked
			// is, so unticking a toggle also makes its row the selected device.
			selectedDevice = devices.get(buttonView.getId());

			logger.logInfo("SchedulerDevicesListAdapter: selected device at position: " + buttonView.getId()
					+ ", device type: " + selectedDevice.getClass().toString());
		}

	}

	/**
	 * Handles a row tap, and convertView must be a row built by getView because its tag is the
	 * holder. Unsupported devices only raise a toast and leave the selection unchanged; supported
	 * ones get ticked, the previous toggle is unticked and selectedDevice is updated.
	 */
	public void selectItem(View convertView, int position) {

		ItemViewHolder holder = (ItemViewHolder) convertView.getTag();
		Class classType = devices.get(position).getClass();

		if (filterMode == 1) {
			if ((classType == Light.class && !((Light) devices.get(position)).isWakeupSupported())) {

				// For an unsupported light in mode 1, a dimmable tunable white light without color
				// gets the CCT message with its MAC address, and any other gets the firmware
				// message.
				if (!((Light) devices.get(position)).isColorSupported() && ((Light) devices.get(position)).isDimmable()
						&& ((Light) devices.get(position)).isTunableWhite()) {
					String message = activity.getString(R.string.wakeup_light_cct_does_not_supported_message,
							devices.get(position).getMacAddress());
					ToastFactory.showToast(message);
				} else {
					ToastFactory.showShortToast(R.string.wakeup_light_firmware_does_not_supported_message);
				}

			} else if (classType == Group.class && !groupHasUnsupportedLight(devices.get(position))) {

				String message = activity.getString(R.string.wakeup_group_cct_does_not_supported_message,
						devices.get(position).getMacAddress());
				ToastFactory.showToast(message);
			} else {
				holder.toggleView.setChecked(true);
				if (selectedToggle != null && selectedToggle != holder.toggleView) {
					selectedToggle.setChecked(false);
				}
				selectedToggle = holder.toggleView;
				// Assigned after the toggles change: setChecked on a plain CompoundButton calls
				// the listener, so unticking the previous toggle would otherwise leave
				// selectedDevice on the previous row.
				selectedDevice = (AbstractDevice) devices.get(position);
			}
		} else if (filterMode == 2) {
			if ((classType == Light.class && !isLightSupportedMode2(devices.get(position)))) {

				// In mode 2, a dimmable light that is not fixed white gets the firmware toast only
				// when mode-2 firmware is missing; other lights get the CCT message.
				if (((Light) devices.get(position)).isDimmable() && !((Light) devices.get(position)).isFixedWhite()) {
					if (!((Light) devices.get(position)).isMode2FirmwareSupported()) {
						ToastFactory.showShortToast(R.string.wakeup_light_firmware_does_not_supported_message);
					}
				} else {
					String message = activity.getString(R.string.wakeup_light_cct_does_not_supported_message,
							devices.get(position).getMacAddress());
					ToastFactory.showToast(message);
				}

			} else if (classType == Group.class && !isGroupUnsupportedMode2(devices.get(position))) {

				String message = activity.getString(R.string.wakeup_group_cct_does_not_supported_message,
						devices.get(position).getMacAddress());
				ToastFactory.showToast(message);
			} else {
				holder.toggleView.setChecked(true);
				if (selectedToggle != null && selectedToggle != holder.toggleView) {
					selectedToggle.setChecked(false);
				}
				selectedToggle = holder.toggleView;
				selectedDevice = (AbstractDevice) devices.get(position);
			}
		} else if (filterMode == 4) {
			if ((classType == Light.class && !isLightSupportedMode4(devices.get(position)))) {
				// In mode 4, lights that are not tunable white get the CCT message, and tunable
				// white lights lacking mode-4 firmware get the firmware toast.
				if (!((Light) devices.get(position)).isTunableWhite()) {
					String message = activity.getString(R.string.wakeup_light_cct_does_not_supported_message,
							devices.get(position).getMacAddress());
					ToastFactory.showToast(message);
				} else if (!((Light) devices.get(position)).isMode4FirmwareSupported()) {
					ToastFactory.showShortToast(R.string.wakeup_light_firmware_does_not_supported_message);
				}
			} else if (classType == Group.class && !isGroupUnsupportedMode4(devices.get(position))) {

				String message = activity.getString(R.string.wakeup_group_cct_does_not_supported_message,
						devices.get(position).getMacAddress());
				ToastFactory.showToast(message);
			} else {
				holder.toggleView.setChecked(true);
				if (selectedToggle != null && selectedToggle != holder.toggleView) {
					selectedToggle.setChecked(false);
				}
				selectedToggle = holder.toggleView;
				selectedDevice = (AbstractDevice) devices.get(position);
			}
		}
	}

	/**
	 * Returns true when at least one light supports wakeup, that is when unsupportedCount is below
	 * the light count. E.g. 3 lights with 1 unsupported gives 1 < 3, true; all 3 unsupported gives
	 * 3 < 3, false; an empty group gives 0 < 0, false, so it is hidden and rejected.
	 */
	private boolean groupHasUnsupportedLight(AbstractDevice device) {
		Group group = (Group) device;
		int unsupportedCount = 0;

		for (Light light : group.getLights()) {
			if (!light.isWakeupSupported()) {
				unsupportedCount++;
			}
		}

		return unsupportedCount < group.getLights().size();
	}

	private boolean isLightSupportedMode4(AbstractDevice device) {
		Light light = (Light) device;
		return light.isTunableWhite() && light.isMode4FirmwareSupported();
	}

	/**
	 * Same counting with the mode-4 light test: true when at least one light is tunable white with
	 * mode-4 firmware, false for an empty group.
	 */
	private boolean isGroupUnsupportedMode4(AbstractDevice device) {
		Group group = (Group) device;
		int unsupportedCount = 0;

		for (Light light : group.getLights()) {
			if (!isLightSupportedMode4(light)) {
				unsupportedCount++;
			}
		}

		return unsupportedCount < group.getLights().size();
	}

	/**
	 * A light passes mode 2 with mode-2 firmware, or, failing that, with CCT range support on
	 * updated firmware.
	 */
	private boolean isLightSupportedMode2(AbstractDevice device) {
		Light light = (Light) device;
		return light.isMode2FirmwareSupported() || (light.isCctRangeSupported() && light.isFirmwareUpdated());
	}

	/**
	 * True when at least one light passes isLightSupportedMode2, false when none do or the group
	 * is empty.
	 */
	private boolean isGroupUnsupportedMode2(AbstractDevice device) {
		Group group = (Group) device;
		int unsupportedCount = 0;

		for (Light light : group.getLights()) {
			if (!isLightSupportedMode2(light)) {
				unsupportedCount++;
			}
		}

		return unsupportedCount < group.getLights().size();
	}

	/**
	 * Views of one row, stored as the row's tag so recycled rows skip findViewById.
	 */
	public static class ItemViewHolder {
		public TextView nameView;
		public LightifyToggleButton toggleView;
		public RelativeLayout rootLayout;
	}

}
