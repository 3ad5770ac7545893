/*
 * Shows upgrade information through OTAUpgradeAdapter in an expandable list whose groups are all
 * kept expanded. Each resume asks the gateway to recompute its upgrade requirements, registers a
 * receiver for the periodic-update-completed broadcast and refreshes the list. Each such broadcast
 * repeats the refresh, including showing or hiding the gateway upgrade progress dialog. The
 * receiver is unregistered on pause, so broadcasts are handled only while the screen is in the
 * foreground.
 */
package com.lanvitix.lightify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ExpandableListView;

import com.lanvitix.lightify.adapter.OTAUpgradeAdapter;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.module.dialog.DialogFactory;

public class SystemUpdateActivity extends AbstractSettingsActivity
{

	@Override
	public int getLayoutId()
	{
		return R.layout.activity_system_update;
	}

	@Override
	public String getScreenTitle()
	{
		return MainApplication.getInstance().getString(R.string.settings_upgrade);
	}

	private OTAUpgradeAdapter adapter;

	private SystemUpgradeReceiver receiver;

	@Override
	public void initViews() {
		ExpandableListView listView = (ExpandableListView)
				findViewById(R.id.system_update_expandable_list_view);
		adapter = new OTAUpgradeAdapter(this);
		listView.setAdapter(adapter);
		// Groups are expanded once here, and the click listener below re-expands and consumes
		// every group click, so no group can collapse.
		for (int i = 0; i < adapter.getGroupCount(); i++)
			listView.expandGroup(i);
		listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				parent.expandGroup(groupPosition);
				return true;
			}
		});
	}

	@Override
	protected void onPause()
	{
		// Unregistering and nulling pairs with onResume registering the receiver, so it is never
		// registered twice across pause and resume cycles.
		if (receiver != null)
		{
			unregisterReceiver(receiver);
			receiver = null;
		}

		super.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		// A failure in the requirement calculation is logged and does not stop the receiver
		// registration or the list refresh below.
		try
		{
			Gateway gw = Devices.getInstance().getGateway();
			if (gw != null) {
				gw.calculateSystemUpgradeRequirements();
			}
		} catch (Exception e)
		{
			AppLog.logError(e);
		}

		IntentFilter periodicUpdateFilter = new IntentFilter("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");

		if (receiver == null)
		{
			receiver = new SystemUpgradeReceiver();
		}

		registerReceiver(receiver, periodicUpdateFilter);

		updateGatewayUpgradeProgress();
		adapter.refreshData();
	}

	// Shows or hides the gateway upgrade progress and refreshes the list
	private void updateGatewayUpgradeProgress() {
		Gateway gw = Devices.getInstance().getGateway();
		if (gw != null) {
			if (gw.isOta1UpgradeInProgress()) {
				DialogFactory.showGatewayUpdateProgress("Gateway upgrade progress", this, gw);
			} else {
				DialogFactory.dismissGatewayUpdateProgress();
			}
		}
		// Runs even without a gateway, so the list is redrawn in either case.
		adapter.notifyDataSetChanged();
	}

	private class SystemUpgradeReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			if (intent.getAction().equals("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED"))
			{
				updateGatewayUpgradeProgress();
				adapter.refreshData();
			}
		}
	}

	@Override
	public String getTrackingName()
	{
		return "SystemUpdateScreen";
	}
}
