/*
 * Screen that shows one group's configuration in an expandable list whose first two sections start
 * open. It looks the group up by the code passed in DEVICE_ID_EXTRA. While the screen is resumed
 * it listens for the periodic update broadcast and looks the group up again on each one. It then
 * pushes the fresh object into the adapter, or closes the screen when the group is gone.
 */
package com.lanvitix.lightify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitix.lightify.adapter.GroupConfigAdapter;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;

public class GroupConfigDetailsActivity extends LightifyActivity {

	private ExpandableListView groupList;
	private Group group;
	public static final String DEVICE_ID_EXTRA = "deviceId";
	/**
	 * Kept so refreshGroup can repeat the lookup; stays null when there is no intent.
	 */
	private String groupId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_config_details);
		if (getIntent() != null) {
			groupId = getIntent().getStringExtra(DEVICE_ID_EXTRA);
			group = Devices.getInstance().findGroupByCode(groupId);
			if (group == null) {
				// finish() does not stop onCreate, so the action bar and list are still built.
				// createAdapter covers a null group with an empty Group.
				finish();
			}
		}
		setUpActionBar();
		setUpList();
	}

	private BroadcastReceiver updateReceiver;

	@Override
	protected void onResume() {
		IntentFilter filter = new IntentFilter("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED");
		// The receiver is created once and reused. Each onResume registration is undone in
		// onPause, so it is registered only while the screen is in front.
		if (updateReceiver == null) {
			updateReceiver = new BroadcastReceiver() {
				public void onReceive(Context context, Intent intent) {
					refreshGroup();
				}
			};
		}
		registerReceiver(updateReceiver, filter);
		super.onResume();
	}

	@Override
	protected void onPause() {
		unregisterReceiver(updateReceiver);
		super.onPause();
	}

	private void setUpList() {
		groupList = (ExpandableListView) findViewById(R.id.home_expandable_list_view);
		GroupConfigAdapter adapter = createAdapter();
		groupList.setAdapter(adapter);
		groupList.expandGroup(0);
		groupList.expandGroup(1);
	}

	private void setUpActionBar() {
		View view = MainApplication.setCustomActionBar(this, R.layout.action_bar_group_configure);
		TextView roomName = (TextView) view.findViewById(R.id.group_title);
		roomName.setText(getString(R.string.header_name));
		ImageView backBtn = (ImageView) view.findViewById(R.id.room_configure_back_btn);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

	protected GroupConfigAdapter createAdapter() {
		if (group != null) {
			return new GroupConfigAdapter(this, group);
		} else {
			return new GroupConfigAdapter(this, new Group());
		}
	}

	private void refreshGroup() {
		// A group that disappeared in the update makes the lookup return null, which closes the
		// screen instead of showing stale data.
		group = Devices.getInstance().findGroupByCode(groupId);
		if (group != null) {
			((GroupConfigAdapter) groupList.getExpandableListAdapter()).refreshGroup(group);
		} else {
			AppLog.error("group is no longer valid, navigating to home screen");
			finish();
		}
	}

	@Override
	public String getTrackingName() {
		return "GroupOverviewScreen";
	}
}
