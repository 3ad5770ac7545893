/*
 * Shows scanned access points in a gateway onboarding list by SSID, using a fixed hidden-network
 * label for hidden ones. getView inflates or reuses a row, sets up its checkbox according to
 * onboardMode, then bindItem fills in the name. Protected members let subclasses change the
 * binding and the checkbox listener.
 */
package com.lanvitix.lightify.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.wifi.SoftAPInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * this adapter is used in gateway on boarding process to display available access point devices.
 */
public class GatewayScannedAPListAdapter extends BaseAdapter {

	protected Activity activity;
	protected List<SoftAPInfo> accessPoints;
	/**
	 * Chooses the onboard row layout and installs createCheckedListener; the argument constructor
	 * always sets it false, so only a subclass can turn it on.
	 */
	protected boolean onboardMode = false;

	@Override
	public Object getItem(int position) {
		return getAccessPoint(position);
	}

	/**
	 * default constructor.
	 */
	public GatewayScannedAPListAdapter() {

	}

	/**
	 * constructor is used to pass access points.
	 * 
	 * @param activity: activity in which this list is used.
	 * @param accessPoints: list of scanned access points by gateway device
	 * @param onboardMode: ignored; the list is always shown as a non checkable list
	 */
	public GatewayScannedAPListAdapter(Activity activity, List<SoftAPInfo> accessPoints, boolean onboardMode) {
		this.activity = activity;
		this.accessPoints = accessPoints;
		// The onboardMode argument is not used, so rows get the plain wifi layout with a
		// non-clickable checkbox.
		this.onboardMode = false;
	}

	@Override
	public int getCount() {
		// accessPoints must be set before the list draws, because the no-argument constructor
		// leaves it null.
		return accessPoints.size();
	}

	public void setAccessPoints(List<SoftAPInfo> accessPoints) {
		// Copies the list so later changes to the caller's list don't show until this is called
		// again, while the constructor keeps the caller's list as is; a null argument throws
		// NullPointerException.
		this.accessPoints = new ArrayList<SoftAPInfo>(accessPoints);
		notifyDataSetChanged();

	}

	public SoftAPInfo getAccessPoint(int position) {
		return accessPoints.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ItemViewHolder holder;

		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			if (onboardMode) {
				convertView = inflater.inflate(R.layout.list_item_onboard_devices_layout, parent, false);
			} else {
				convertView = inflater.inflate(R.layout.list_item_wifi_ap_layout, parent, false);
			}

			holder = new ItemViewHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.ap_name);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.image_view);
			convertView.setTag(holder);
		} else {
			holder = (ItemViewHolder) convertView.getTag();
		}

		if (onboardMode) {
			holder.checkBox.setOnCheckedChangeListener(createCheckedListener());

		} else {
			// Outside onboard mode the checkbox takes no clicks or focus and only displays state.
			holder.checkBox.setClickable(false);
			holder.checkBox.setFocusable(false);
		}

		bindItem(holder, position);

		return convertView;
	}

	protected void bindItem(ItemViewHolder holder, int position) {

		SoftAPInfo apInfo = accessPoints.get(position);

		if (apInfo.isHidden()) {
			// Hidden networks show a fixed label instead of their SSID.
			holder.nameView.setText(MainApplication.getResourceString(R.string.hidden_ssid_list_item_name));
		} else {
			String name = apInfo.getSsid();
			holder.nameView.setText(name);
		}

	}

	protected CompoundButton.OnCheckedChangeListener createCheckedListener() {
		// Returns no listener here; it is protected so a subclass can supply one for onboard mode.
		return null;
	}

	public static class ItemViewHolder {

		public TextView nameView;

		public CheckBox checkBox;
	}

}
