/*
 * Builds a fixed four-row gateway settings list: time zone, daylight saving, gateway connection
 * and remote update. Each getView reads the current gateway from the Devices singleton and binds
 * the row by position, so the rows reflect the gateway whenever the list redraws. The two checkbox
 * rows send changes to the gateway through listeners that show a progress dialog, and callbacks
 * dismiss it when the request ends. Each binder detaches the checkbox listener before calling
 * setChecked, so binding never sends a request.
 */
package com.lanvitix.lightify.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.model.impl.Timezone;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.connectivity.InternetConnectionChecker;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;

public class GeneralSettingsAdapter extends BaseAdapter {

	private Activity activity;

	public GeneralSettingsAdapter(Activity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// Row count is fixed, and getView handles only positions 0 to 3, so adding a row needs a
		// new branch there.
		return 4;
	}

	@Override
	public Object getItem(int position) {
		// The position itself serves as both item and id.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ItemViewHolder holder;

		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.list_item_general_settings_layout, parent, false);
			holder = new ItemViewHolder();
			holder.firstLineText = (TextView) convertView.findViewById(R.id.first_line_text);
			holder.secondLineText = (TextView) convertView.findViewById(R.id.second_line_text);
			holder.secondLineCheckBox = (CheckBox) convertView.findViewById(R.id.second_line_checkbox);
			holder.secondLineImage = (ImageView) convertView.findViewById(R.id.second_line_image);
			convertView.setTag(holder);
		} else {
			holder = (ItemViewHolder) convertView.getTag();
		}

		// Read on every bind; it may be null, and each binder then shows a default state.
		Gateway gateway = Devices.getInstance().getGateway();

		if (position == 0) {
			bindTimeZone(holder, gateway);
		} else if (position == 1) {
			bindDaylightSaving(holder, gateway);
		} else if (position == 2) {
			bindGatewayConnection(holder, gateway);
		}else if(position ==3){
			bindRemoteUpdate(holder, gateway);
		}

		return convertView;
	}

	private void bindTimeZone(ItemViewHolder holder, Gateway gateway) {
		// The checkbox is hidden and its listener cleared because a recycled row may still carry a
		// listener from a checkbox row.
		holder.secondLineCheckBox.setVisibility(View.INVISIBLE);
		holder.secondLineCheckBox.setOnCheckedChangeListener(null);
		holder.secondLineImage.setVisibility(View.VISIBLE);
		holder.firstLineText.setText(R.string.time_zone_text);

		// formatTimeZone returns null when there is no gateway or its zone id is unknown, and the
		// row then falls back to the not-selected text.
		if (gateway != null && !TextUtils.isEmpty(formatTimeZone(gateway))) {
			holder.secondLineText.setText(formatTimeZone(gateway));
		} else {
			holder.secondLineText.setText(R.string.time_zone_not_selected);
		}

	}

	private String formatTimeZone(Gateway gateway) {

		if (gateway == null) {
			return null;
		}

		// Looks the gateway's zone id up in the config; the result reads as the localized cities
		// followed by the offset formatted from the id in parentheses.
		int zoneId = gateway.getTimezone();
		Timezone timeZone = Config.getInstance().getTimezoneById(zoneId);

		if (timeZone == null) {
			return null;
		}

		String gmtOffset = Timezone.formatGmtOffset(zoneId);

		return timeZone.getLocalizedCities() + " (" + gmtOffset + ")";

	}

	private void bindDaylightSaving(ItemViewHolder holder, Gateway gateway) {
		holder.secondLineCheckBox.setVisibility(View.VISIBLE);

		// The listener is removed before setChecked so that restoring the state from the gateway
		// doesn't send a DST update, then reattached below.
		holder.secondLineCheckBox.setOnCheckedChangeListener(null);
		// Ticked only when the gateway both requires time sync and has auto update on; if either
		// flag is false, or there is no gateway, it shows unticked.
		if (gateway != null && gateway.isTimeSyncRequired() && gateway.isAutoUpdate()) {
			holder.secondLineCheckBox.setChecked(true);
		} else {
			holder.secondLineCheckBox.setChecked(false);
		}
		holder.secondLineCheckBox.setOnCheckedChangeListener(new OnDSTCheckChangedListener());
		holder.secondLineImage.setVisibility(View.INVISIBLE);
		holder.firstLineText.setText(R.string.day_light_saving_text);
		holder.secondLineText.setText(R.string.follow_dst_changes_text);
	}
	
	private void bindRemoteUpdate(ItemViewHolder holder, Gateway gateway) {
		holder.secondLineCheckBox.setVisibility(View.VISIBLE);

		holder.secondLineCheckBox.setOnCheckedChangeListener(null);
		// Ticked from the gateway's remote flag, with the listener detached during setChecked for
		// the same reason as the DST row.
		if (gateway != null && gateway.isRemoteEnabled()) {
			holder.secondLineCheckBox.setChecked(true);
		} else {
			holder.secondLineCheckBox.setChecked(false);
		}
		holder.secondLineCheckBox.setOnCheckedChangeListener(new OnRemoteFlagChangedListener());
		holder.secondLineImage.setVisibility(View.INVISIBLE);
		holder.firstLineText.setText(R.string.remote_update_flag_title);
		holder.secondLineText.setText(R.string.remote_update_flag_message);
	}

	private void bindGatewayConnection(ItemViewHolder holder, Gateway gateway) {
		// Plain row with an image; the checkbox is hidden and its listener cleared for recycled
		// views.
		holder.secondLineCheckBox.setVisibility(View.INVISIBLE);
		holder.secondLineCheckBox.setOnCheckedChangeListener(null);
		holder.secondLineImage.setVisibility(View.VISIBLE);
		holder.firstLineText.setText(R.string.gateway_connection_title);
		holder.secondLineText.setText(R.string.gateway_connection_message);
	}

	/**
	 * Only dismisses the progress dialog; on error the checkbox keeps the user's state and no
	 * message is shown.
	 */
	private class DSTChangedCallback implements AbstractDevice.DeviceSettingUpdateCallback {

		@Override
		public void onSuccess() {
			DialogFactory.dismissProgressDialog();
		}

		@Override
		public void onError(WellevelError arg0) {
			DialogFactory.dismissProgressDialog();
		}

	}

	private class OnDSTCheckChangedListener implements CompoundButton.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// With no internet, or with no gateway, the box is reset to unticked without
			// re-entering this listener; otherwise the progress dialog is shown before the request
			// so the callback can dismiss it.
			if (!InternetConnectionChecker.isInternetAvailable()) {
				ToastFactory.showShortToast(R.string.error_internet_not_avail);
				setCheckedSilently(buttonView, this, false);
			} else {

				if (Devices.getInstance().getGateway() != null) {
					DialogFactory.showProgressDialogWithResource("Update Gateway DST", activity,
							R.string.update_gw_dst_loader, false);
					// Sends the new checked state as the auto update setting, and
					// DSTChangedCallback dismisses the dialog on either outcome.
					Devices.getInstance().getGateway().updateAutoUpdateSettings(isChecked, new DSTChangedCallback());
				} else {
					ToastFactory.showShortToast(R.string.reset_no_gateway_found);
					setCheckedSilently(buttonView, this, false);
				}
			}
		}

	}
	/**
	 * class to handle Remote update flag change
	 *
	 */
	private class OnRemoteFlagChangedListener implements CompoundButton.OnCheckedChangeListener {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	           if (!InternetConnectionChecker.isInternetAvailable()) {
	                ToastFactory.showShortToast(R.string.error_internet_not_avail);
	                setCheckedSilently(buttonView, this, false);
	            } else {

	                if (Devices.getInstance().getGateway() != null) {
	                	DialogFactory.showProgressDialogWithResource("Set remote update", activity,
	                    								R.string.set_remote_updates_msg, false);
	                	// The callback dismisses the dialog and reports success or failure by
	                	// toast.
	                	Devices.getInstance().getGateway().updateRemoteUpdateFlag(isChecked, new RemoteUpdateFlagChangedCallback());
	                } else {
	                    ToastFactory.showShortToast(R.string.reset_no_gateway_found);
	                    setCheckedSilently(buttonView, this, false);
	                }
	            }
		}


	}

	/**
	 * Detaches the listener, sets the state and reattaches the given listener, so the change is
	 * not handled as a user action.
	 */
	private void setCheckedSilently(CompoundButton view, CompoundButton.OnCheckedChangeListener listener, boolean isChecked){
		view.setOnCheckedChangeListener(null);
		view.setChecked(isChecked);
		view.setOnCheckedChangeListener(listener);
	}

	/**
	 * callback for the remote update flag change request
	 *
	 */
	private class RemoteUpdateFlagChangedCallback implements AbstractDevice.DeviceSettingUpdateCallback {
		@Override
		public void onSuccess() {
			DialogFactory.dismissProgressDialog();
			ToastFactory.showShortToast(R.string.remote_update_flag_set_msg);
			// A successful change also clears the gateway upgrade-in-progress flag if it was set.
			if (Gateway.isUpgradeInProgress()) {
				Gateway.setUpgradeInProgress(false);
			}

		}

		@Override
		public void onError(WellevelError error) {
			DialogFactory.dismissProgressDialog();
			// On failure the toast is shown, but the checkbox keeps the state the user chose.
			ToastFactory.showShortToast(R.string.remote_update_flag_reset_msg);
		}
	}

	/**
	 * Views of one row, stored as its tag so recycled rows reuse them.
	 */
	private class ItemViewHolder {
		TextView firstLineText;
		TextView secondLineText;
		CheckBox secondLineCheckBox;
		ImageView secondLineImage;
	}

}
