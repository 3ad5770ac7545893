/*
 * Drives a two-section expandable list for one group's details screen: section 0 lists the group's
 * scenes, and section 1 holds two fixed rows, a configure row that opens AddGroupActivity for
 * editing and a remove row. Tapping remove runs an ordered chain of checks and shows a blocking
 * dialog for the first that applies, otherwise a confirmation dialog leads to deleteGroup. The
 * deleting flag stops getChildView from rebinding rows while the delete request is pending; it is
 * cleared only on error, while success finishes the hosting activity. New group data must come
 * through refreshGroup, since scenes is read from the group when it is set.
 */
package com.lanvitix.lightify.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.AddGroupActivity;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.utils.ImageUtil;
import com.lanvitix.lightify.view.GroupIconCircularView;
import com.lanvitix.lightify.view.LightifyToggleButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Room details adapter for group Deletion
 */
public class GroupConfigAdapter extends HomeScreenAdapter {

	private List<Scene> scenes;

	private Group group;

	/**
	 * True from deleteGroup until the delete callback reports an error; while true, getChildView
	 * returns views without rebinding them.
	 */
	private boolean deleting= false;
	/**
	 * Captured once in the constructor and not updated by refreshGroup, so the edit intent and
	 * settings listener keep using the first group's code.
	 */
	private String groupId;

	public GroupConfigAdapter(Activity activity, Group group) {
		super(activity);
		if(group != null) {
			this.groupId = group.getCode();
		}

		setGroup(group);
	}


	public Group getGroup() {
		return group;
	}

	private void setGroup(Group group) {
		this.group = group;
		if(this.group != null) {
			this.scenes = group.getScenes();
		} else {
			// A null group yields an empty list so getChildrenCount(0) returns 0 instead of
			// failing on scenes.size().
			this.scenes = new ArrayList<>();
		}
	}

	public void refreshGroup(Group group) {
		setGroup(group);
		notifyDataSetChanged();
	}

	@Override
	protected String getGroupTitle(int groupPosition) {
		if (groupPosition == 0) {
			return activity.getResources().getString(R.string.home_scenes);
		} else if (groupPosition == 1) {
			return activity.getResources().getString(R.string.home_settings);
		}
		// getGroupCount returns 2, so positions past 1 normally never reach here.
		return null;
	}

	/** Determine number of children for group row */
	@Override
	public int getChildrenCount(int groupPosition) {
		if (groupPosition == 0) {
			return scenes.size();
		} else if (groupPosition == 1) {
			// Always two rows: child 0 is the configure row and child 1 the remove row, matching
			// bindChildRow.
			return 2;
		} else {
			return 0;
		}
	}

	/** Create the View for the child */
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// A fresh holder is built on every call but is replaced by the tagged one when a recycled
		// view is passed in.
		HomeScreenAdapter.ChildViewHolder childHolder = new HomeScreenAdapter.ChildViewHolder();
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(
					R.layout.expandable_list_item_child_home, parent, false);
			childHolder.offlineView = convertView
					.findViewById(R.id.offline_view);
			childHolder.groupIcon = (GroupIconCircularView) convertView
					.findViewById(R.id.group_circular_icon);
			childHolder.groupName = (TextView) convertView
					.findViewById(R.id.group_name);
			childHolder.firstLineIcon = (ImageView) convertView
					.findViewById(R.id.icon_first_line);
			childHolder.secondLineIcon = (ImageView) convertView
					.findViewById(R.id.icon_second_line);
			childHolder.firstLineText = (TextView) convertView
					.findViewById(R.id.text_first_line);
			childHolder.secondLineText = (TextView) convertView
					.findViewById(R.id.text_second_line);
			childHolder.sceneApplyArea = (RelativeLayout) convertView
					.findViewById(R.id.scene_apply_click_area);
			childHolder.stateToggle = (LightifyToggleButton) convertView
					.findViewById(R.id.group_state_btn);
			childHolder.extraIcon = (ImageView) convertView
					.findViewById(R.id.group_settings_arrow);
			childHolder.deviceView = (RelativeLayout) convertView
					.findViewById(R.id.single_item_device_view_RL);
			convertView.setTag(childHolder);
		} else {
			childHolder = (ChildViewHolder) convertView.getTag();
		}
		// While a delete is pending, recycled views keep whatever content they last showed.
		if(!deleting) {
			if (groupPosition == 0) {
				childHolder.groupIcon.setVisibility(View.VISIBLE);
				childHolder.extraIcon.setVisibility(View.GONE);

				bindSceneItem(convertView, childHolder, scenes.get(childPosition));
				// Click listeners are cleared after binding because a recycled view may still
				// carry the configure or remove listeners from section 1.
				childHolder.sceneApplyArea.setOnClickListener(null);
				childHolder.groupIcon.setOnClickListener(null);
			} else if (groupPosition == 1) {
				// Clears the long-click listener a recycled scene row may have left on the apply
				// area before the settings row is bound.
				childHolder.sceneApplyArea.setOnLongClickListener(null);
				childHolder.groupIcon.setOnClickListener(null);
				bindChildRow(childHolder, childPosition);
			}
		}
		return convertView;
	}

	/** Set up the child rows on details page */
	private void bindChildRow(HomeScreenAdapter.ChildViewHolder holder, int childPosition) {
		// Both info lines are hidden so text left over from a recycled scene row does not show on
		// a settings row.
		holder.firstLineIcon.setVisibility(View.GONE);
		holder.firstLineText.setVisibility(View.GONE);
		holder.secondLineIcon.setVisibility(View.GONE);
		holder.secondLineText.setVisibility(View.GONE);

		if (childPosition == 0) {
			bindConfigRow(holder);
		} else if (childPosition == 1) {
			bindRemoveRow(holder);
		}
	}

	/** Set up the row that opens the settings of this group */
	private void bindConfigRow(HomeScreenAdapter.ChildViewHolder holder) {
		holder.extraIcon.setVisibility(View.VISIBLE);
		String groupNameString = MainApplication.getAppString(R.string.room_configure);
		// The label is the configure string followed by the group's getMacAddress value, separated
		// by one space.
		groupNameString = groupNameString + " " + group.getMacAddress();
		holder.groupName.setText(groupNameString);
		holder.groupIcon.setVisibility(View.VISIBLE);
		ImageUtil.updateGroupIcon(holder.groupIcon, group);

		// The icon gets the settings listener with the group's online state, while the wider apply
		// area opens the edit screen.
		setSettingsClickListener(holder.groupIcon, groupId, group.isOnline());
		holder.sceneApplyArea.setOnClickListener(createEditGroupClickListener());
	}

	/** Click listener to use for click events */
	private View.OnClickListener createEditGroupClickListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent settingsIntent = new Intent(activity, AddGroupActivity.class);
				// Passes the stored groupId with isNewGroup set to false so the started activity
				// receives an existing group's code.
				settingsIntent.putExtra("groupId", groupId);
				settingsIntent.putExtra("isNewGroup", false);
				activity.startActivity(settingsIntent);
			}
		};
	}

	private void bindRemoveRow(HomeScreenAdapter.ChildViewHolder holder) {
		holder.extraIcon.setVisibility(View.GONE);
		// INVISIBLE rather than GONE keeps the icon's layout space, so the remove label lines up
		// with the configure label.
		holder.groupIcon.setVisibility(View.INVISIBLE);
		String groupNameString = activity.getResources().getString(R.string.room_remove);
		holder.groupName.setText(groupNameString);

			// Both the apply area and the whole device row start removal, each with its own
			// listener instance.
			holder.sceneApplyArea.setOnClickListener(createRemoveClickListener());
			holder.deviceView.setOnClickListener(createRemoveClickListener());
	}

	/** Listener to remove the group */
	private View.OnClickListener createRemoveClickListener() {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checks run in order and only the first match shows a dialog; for example a group
				// with an offline light and timers only shows the offline-light dialog.
				if(LocalCloudSwitchManager.getInstance().isNoneConnected()) {
					ToastFactory.showShortToast(R.string.error_network_issue);
					return;
				}

				// With a null group the click does nothing after the connectivity check.
				if(group != null) {
					if(group.hasOfflineLight()) {
						DialogFactory.showSingleButtonDialogWithHeader("Group with offline light dialog", activity,
								R.string.group_with_offline_light_message, R.string.group_with_offline_light_title,
								R.string.ok_btn_text, null, false);
					} else if(!group.getSchedules().isEmpty()) {
						DialogFactory.showSingleButtonDialogWithHeader("Delete all timers for group", activity,
								R.string.schedule_associated_with_group_error_msg, R.string.schedule_associated_with_group_error_title,
								R.string.ok_btn_text, null, false);
					} else if (hasSceneWithTimers()) {
						DialogFactory.showSingleButtonDialogWithHeader("Delete all timers for scene", activity,
								R.string.schedule_associated_with_group_scene_error_msg,
								R.string.schedule_associated_with_group_scene_error_title,
								R.string.ok_btn_text, null, false);
					} else if(group.isInUse()) {
						DialogFactory.showSingleButtonDialogWithHeader("Delete switch config for group", activity,
								R.string.switch_associated_with_group_error_msg, R.string.switch_associated_with_group_error_title,
								R.string.ok_btn_text, null, false);
					} else if(group.isUsedBySensor()) {
						DialogFactory.showSingleButtonDialogWithHeader("Delete switch config for group", activity,
								R.string.sensor_associated_with_group_error_msg, R.string.sensor_associated_with_group_error_title,
								R.string.ok_btn_text, null, false);
					} else if(!group.getScenes().isEmpty()) {
						// Attached scenes are not a hard block: Continue on this dialog calls
						// deleteGroup directly, skipping the separate confirmation dialog.
						Dialog mDialog = DialogFactory.showTwoButtonDialog("Delete scene config for group", activity,
								R.string.scene_associated_with_group, R.string.scene_associated_with_group_title,
								R.string.btn_continue, R.string.cancel_btn_text, null, null, false);

						mDialog.findViewById(R.id.ok_btn).setOnClickListener(new RemoveConfirmDialogListener(mDialog));
						mDialog.findViewById(R.id.cancel_btn).setOnClickListener(new RemoveConfirmDialogListener(mDialog));
					} else {
						confirmDeleteGroup();
					}
				}
			}
		};
	}

	/**
	 * One class serves both dialog buttons: only a view whose id is ok_btn triggers deleteGroup,
	 * and either button closes the dialog.
	 */
	private class RemoveConfirmDialogListener implements View.OnClickListener {

		Dialog dialog;

		RemoveConfirmDialogListener(Dialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {
			if(v.getId() == R.id.ok_btn) {
				deleteGroup();
			}

			dialog.dismiss();
			dialog.cancel();
		}
	}

	/**
	 * Reads group.getScenes() again rather than the adapter's scenes field and returns true at the
	 * first scene with any schedule; no scenes gives false.
	 */
	private boolean hasSceneWithTimers() {
		List<Scene> scenes = group.getScenes();
		if (!scenes.isEmpty()) {
			for (Scene scene : scenes) {
				if (!scene.getSchedules().isEmpty()) {
					return true;
				}
			}
		}
		return false;
	}

	private void confirmDeleteGroup() {
		Dialog mDialog = DialogFactory.showTwoButtonDialog("Confirm delete group", activity,
				R.string.room_confirm_remove_message, R.string.room_confirm_remove_title,
				R.string.ok_btn_text, R.string.cancel_btn_text, null, null, false);

		mDialog.findViewById(R.id.ok_btn).setOnClickListener(new RemoveConfirmDialogListener(mDialog));
		mDialog.findViewById(R.id.cancel_btn).setOnClickListener(new RemoveConfirmDialogListener(mDialog));
	}

	public void onSceneDeleted(Scene scene) {
		// Removes the scene from the adapter's list by equality and redraws; a scene not in the
		// list leaves it unchanged.
		scenes.remove(scene);
		super.notifyDataSetChanged();
	}

	private void deleteGroup() {
		// Set before the request is sent so rows stop rebinding while it is in flight.
		deleting = true;

		group.deleteGroup(createDeleteCallback(), activity);
	}

	private AbstractDevice.DeviceSettingUpdateCallback createDeleteCallback() {
		return new AbstractDevice.DeviceSettingUpdateCallback() {
			@Override
			public void onSuccess() {
				// On success the screen closes and deleting stays true, since the adapter is not
				// used again.
				activity.finish();
			}

			@Override
			public void onError(WellevelError wellevelError) {
				ToastFactory.makeLongToast(R.string.string_group_deletion_failed).show();
				// Resetting the flag lets rows rebind and lets the user try removal again.
				deleting = false;
			}
		};
	}

	@Override
	public void onContentChanged() {
	}

	@Override
	public int getGroupCount() {
		return 2;
	}


}
