/*
 * Feeds an expandable list of the gateway's schedules, split into four headed groups by each
 * schedule's position code: plain schedules, wake-up lights, vacation modes and TV simulations.
 * loadFeatureItems rebuilds the groups from the Devices singleton and brings wake-up light alarms
 * in step with each schedule's enabled state, and notifyDataSetChanged reruns it, so every refresh
 * re-reads the model. Child rows are bound by position code, and their toggle, click and
 * long-click listeners start EnableDisableDeleteScheduleTask runs or open the matching editor
 * screen. Task results come back through EnableDisableCallback and DeleteCallback, which update
 * alarms, undo a failed toggle, dismiss the progress dialog and, after a delete, refresh the list.
 */
package com.lanvitix.lightify.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.SchedulerActivity;
import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.model.impl.Schedule;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.features.FeatureItem;
import com.lanvitix.lightify.module.features.tvsimulation.TvSimulationActivity;
import com.lanvitix.lightify.module.features.vacationmode.AddVacationModeActivity;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.wakeuplight.AddWakeUpLightActivity;
import com.lanvitix.lightify.module.wakeuplight.AlarmNotificationManager;
import com.lanvitix.lightify.module.wakeuplight.WakeUpLightPreferences;
import com.lanvitix.lightify.module.wakeuplight.WakeUpLightSettings;
import com.lanvitix.lightify.task.EnableDisableDeleteScheduleTask;
import com.lanvitix.lightify.utils.DateAndTimeUtils;
import com.lanvitix.lightify.utils.ImageUtil;
import com.lanvitix.lightify.view.GroupIconCircularView;
import com.lanvitix.lightify.view.LightifyToggleButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SchedulesListAdapter extends BaseExpandableListAdapter {

	protected Activity activity;
	/**
	 * Read once in the constructor and never reassigned; every later reachability check in binds
	 * and listeners asks this same object, so a different Gateway placed in Devices afterwards is
	 * not picked up here.
	 */
	private Gateway gateway;

	private Logger logger = new Logger(SchedulesListAdapter.class);
	/**
	 * Rebuilt in place by loadFeatureItems; group index i is featureItems.get(i), in the order
	 * scheduler, wake-up light, vacation mode, TV simulation.
	 */
	private List<FeatureItem> featureItems = new ArrayList<FeatureItem>();

	/**
	 * Stored as the tag of each inflated group row so a recycled row skips the findViewById
	 * lookups.
	 */
	public class GroupViewHolder {
		public TextView nameText;
		public ImageView expandIndicator;
	}

	/**
	 * Stored as the tag of each inflated child row; which layout view each field points to is
	 * settled once, in getChildView.
	 */
	protected class ChildViewHolder {
		public View offlineView;
		public ImageView pastMidnightIcon;
		public TextView timeText;
		public GroupIconCircularView groupIcon;
		public RelativeLayout itemLayout;
		public ImageView firstLineIcon;
		public TextView firstLineText;
		public TextView daysText;
		public RelativeLayout detailsLayout;
		public LightifyToggleButton toggle;
	}

	/**
	 * Builds the groups right away, so getGroupCount has data before the list first asks.
	 */
	public SchedulesListAdapter(Activity ac) {
		activity = ac;
		gateway = Devices.getInstance().getGateway();
		reload();
	}

	/**
	 * Any exception escaping the per-schedule work is only logged, so if something fails after the
	 * clear, for example a resource lookup, the list can end up with fewer than four groups or
	 * none.
	 */
	private void loadFeatureItems() {
		try {
			// Cleared first so repeated reloads do not append duplicate groups.
			featureItems.clear();
			List<Schedule> schedulers = new ArrayList<Schedule>();
			List<Schedule> wakeUpLights = new ArrayList<Schedule>();
			List<Schedule> vacationModes = new ArrayList<Schedule>();
			List<Schedule> tvSimulations = new ArrayList<Schedule>();
			List<Schedule> groups = new ArrayList<Schedule>();
			// One alarm manager serves every wake-up light in the loop and the sync call after it.
			AlarmNotificationManager mgr = new AlarmNotificationManager(
					activity);
			for (Schedule schedule : Devices.getInstance().getSchedules()) {
				// Position 1 marks a wake-up light; its alarms are adjusted on every reload, not
				// only when the light is toggled.
				if (schedule.getPosition() == 1) {
					wakeUpLights.add(schedule);
					// This inner catch logs and continues, so one wake-up light whose alarm work
					// throws does not stop the remaining schedules from being sorted.
					try {
						if (!schedule.isEnabled()) {
							// A disabled wake-up light has its alarms cancelled with false, the
							// same flag used when toggling off; a delete passes true.
							mgr.cancelAlarms(schedule, false);
						} else {
							WakeUpLightPreferences pref = new WakeUpLightPreferences(
									activity);
							// Only lights with stored preferences are checked; their week alarms
							// are rescheduled when the start hour, minute or weekday array differs
							// from the WakeUpLightSettings created just below.
							if (pref.getSettings(schedule.getId()) != null) {
								WakeUpLightSettings wakeUpLightSettings = new WakeUpLightSettings();
								if (schedule.getStartSchedule().getHour() != wakeUpLightSettings
										.getStartHour()
										|| schedule.getStartSchedule()
												.getMinute() != wakeUpLightSettings
												.getStartMinute()
										|| !Arrays.equals(schedule
												.getStartSchedule()
												.getWeekDays(),
												wakeUpLightSettings
														.getWeekDays())) {
									mgr.scheduleWeekAlarms(schedule);
								}
							}
						}
					} catch (Exception e) {
						logger.logError(e);
					}
				} else if (schedule.getPosition() == 2) {
					vacationModes.add(schedule);
				} else if (schedule.getPosition() == 3) {
					groups.add(schedule);
				} else if (schedule.getPosition() == 4) {
					tvSimulations.add(schedule);
				} else {
					// Position 0 and any code outside 1 to 4 fall into the scheduler group.
					schedulers.add(schedule);
				}
			}
			// Headers are added in a fixed order that group indexes rely on, and each is added
			// even when its list is empty, so an empty feature still shows a header with count 0.
			featureItems.add(new FeatureItem(activity.getResources().getString(
					R.string.scheduler_header_text), schedulers));
			featureItems.add(new FeatureItem(activity.getResources().getString(
					R.string.wake_up_light_header_text), wakeUpLights));
			featureItems.add(new FeatureItem(activity.getResources().getString(
					R.string.vacation_mode_title), vacationModes));
			featureItems.add(new FeatureItem(activity.getResources().getString(
					R.string.tv_simulation_title), tvSimulations));
			mgr.syncAlarmsWithPreferences();
		} catch (Exception e) {
			logger.logError(e);
		}
	}

	private void reload() {
		loadFeatureItems();
	}

	@Override
	public int getGroupCount() {
		return featureItems.size();
	}

	@Override
	public void notifyDataSetChanged() {
		// Reloading before notifying makes the list redraw from freshly read schedules;
		// DeleteCallback relies on this to drop a deleted row and update the header counts.
		reload();
		super.notifyDataSetChanged();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// groupPosition must be below getGroupCount, or the list lookup throws.
		return featureItems.get(groupPosition).getSchedules().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return featureItems.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return featureItems.get(groupPosition).getSchedules().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Every group and child reports id 0 and hasStableIds is false, so rows are told apart
		// only by position across refreshes.
		return 0;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		// A fresh holder is made on each call but replaced by the stored tag when convertView is
		// recycled.
		GroupViewHolder groupViewHolder = new GroupViewHolder();
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(
					R.layout.expandable_list_item_group_scheduler, parent,
					false);
			groupViewHolder.nameText = (TextView) convertView
					.findViewById(R.id.name);
			groupViewHolder.expandIndicator = (ImageView) convertView
					.findViewById(R.id.img_expand_indicator);
			convertView.setTag(groupViewHolder);
		} else {
			groupViewHolder = (GroupViewHolder) convertView.getTag();
		}
		groupViewHolder.nameText.setText(getGroupTitle(groupPosition));
		groupViewHolder.expandIndicator.setVisibility(View.VISIBLE);
		// The expand indicator is turned 180 degrees while the group is open and back to 0 when
		// closed.
		groupViewHolder.expandIndicator.setRotation(isExpanded ? 180 : 0);
		return convertView;
	}

	/**
	 * Count first, then header name: three wake-up lights give "3 " followed by the wake-up header
	 * text.
	 */
	private String getGroupTitle(int groupPosition) {
		return featureItems.get(groupPosition).getSchedules().size() + " "
				+ featureItems.get(groupPosition).getName();
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Rows are not selectable through the list itself; taps and long presses are handled by
		// listeners set on each row's itemLayout in bindScheduleView.
		return false;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ChildViewHolder childViewHolder = new ChildViewHolder();
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(
					R.layout.expandable_list_item_child_scheduler, parent,
					false);
			childViewHolder.offlineView = convertView
					.findViewById(R.id.offline_view);
			childViewHolder.groupIcon = (GroupIconCircularView) convertView
					.findViewById(R.id.group_circular_icon);
			childViewHolder.firstLineText = (TextView) convertView
					.findViewById(R.id.scheduler_name);
			childViewHolder.firstLineIcon = (ImageView) convertView
					.findViewById(R.id.icon_first_line);
			childViewHolder.daysText = (TextView) convertView
					.findViewById(R.id.text_days_selection);
			// This second lookup replaces the view assigned to firstLineText above, so
			// firstLineText ends on text_first_line while timeText takes scheduler_name.
			childViewHolder.firstLineText = (TextView) convertView
					.findViewById(R.id.text_first_line);
			childViewHolder.timeText = (TextView) convertView
					.findViewById(R.id.scheduler_name);
			childViewHolder.toggle = (LightifyToggleButton) convertView
					.findViewById(R.id.group_state_btn);
			childViewHolder.detailsLayout = (RelativeLayout) convertView
					.findViewById(R.id.scheduler_details_RL);
			childViewHolder.itemLayout = (RelativeLayout) convertView
					.findViewById(R.id.single_item_device_view_RL);
			childViewHolder.pastMidnightIcon = (ImageView) convertView
					.findViewById(R.id.past_midnight_icon);
			convertView.setTag(childViewHolder);
		} else {
			childViewHolder = (ChildViewHolder) convertView.getTag();
		}
		// The row layout's id is set to the child position; bindToggle gives the toggle the same
		// id.
		childViewHolder.itemLayout.setId(childPosition);
		// The icon is reset to no internal image on white before binding, because a recycled row
		// still carries the previous schedule's icon; bindIcon overrides it for the codes it
		// handles.
		childViewHolder.groupIcon.setInternalImage(-1);
		childViewHolder.groupIcon.setGroupLightsColors(activity.getResources()
				.getColor(R.color.white));

		// The offline overlay shows when there is no gateway or it is unreachable; bindToggle uses
		// the same test to enable or disable the toggle.
		if (gateway != null && gateway.isReachable()) {
			logger.logInfo("light is online, so the toggle option is enabled");
			childViewHolder.offlineView.setVisibility(View.GONE);
		} else {
			childViewHolder.offlineView.setVisibility(View.VISIBLE);
		}
		bindScheduleView(childViewHolder, childPosition,
				featureItems.get(groupPosition).getSchedules()
						.get(childPosition));

		return convertView;
	}

	/**
	 * Codes 0, 2 and 4 show the schedule's display text, code 1 shows its start time instead, and
	 * any other code binds nothing and sets no listeners. A null schedule does nothing.
	 */
	private void bindScheduleView(ChildViewHolder holder, int position,
			Schedule schedule) {
		if (schedule != null) {
			switch (schedule.getPosition()) {
			case 0:
                bindDays(schedule, holder);
                bindName(schedule, holder);
                bindToggle(schedule, holder, position);
                bindIcon(schedule, holder);
                setPastMidnightIcon(schedule, holder.pastMidnightIcon);
                holder.itemLayout.setOnLongClickListener(new DeleteFeatureItemListener(schedule));
				holder.itemLayout.setOnClickListener(new FeatureDetailsListener(schedule));
				break;
			case 1:
                bindDays(schedule, holder);
                WakeUpLightPreferences pref = new WakeUpLightPreferences(activity);
                // 20 is used for both formatTime and setWakeupDuration when getTimezoneOffset
                // returns -1; any other value replaces it, so an offset of 30 makes both use 30.
                int time = 20;
                if (schedule.getTimezoneOffset() != -1) {
                    time = schedule.getTimezoneOffset();
                }
                // The duration is written onto the stored settings only when preferences exist for
                // this id; a null result skips it.
                WakeUpLightSettings wakeuplightSettings = pref.getSettings(schedule.getId());
                if (wakeuplightSettings != null) {
                    wakeuplightSettings.setWakeupDuration(time);
                }
                // Wake-up rows fill timeText with the formatted start time in place of bindName's
                // display text, using ":" as separator and the duration as the last argument.
                holder.timeText.setText(DateAndTimeUtils.formatTime(schedule.getStartSchedule().getHour(), schedule.getStartSchedule().getMinute(), ":", time));
                bindToggle(schedule, holder, position);
                bindIcon(schedule, holder);
                setPastMidnightIcon(schedule, holder.pastMidnightIcon);
                holder.itemLayout.setOnLongClickListener(new DeleteFeatureItemListener(schedule));
				holder.itemLayout.setOnClickListener(new FeatureDetailsListener(schedule));
                break;
			case 2:
			case 4:
                bindDays(schedule, holder);
                bindName(schedule, holder);
                bindToggle(schedule, holder, position);
                bindIcon(schedule, holder);
                setPastMidnightIcon(schedule, holder.pastMidnightIcon);
                holder.itemLayout.setOnLongClickListener(new DeleteFeatureItemListener(schedule));
				holder.itemLayout.setOnClickListener(new FeatureDetailsListener(schedule));
				break;
			default:
				break;
			}

		}

	}

	private void setPastMidnightIcon(Schedule schedule,
			ImageView pastMidnightIcon) {
		// Marks schedules whose run crosses midnight.
		if (schedule.endsNextDay()) {
			pastMidnightIcon.setVisibility(View.VISIBLE);
		} else {
			pastMidnightIcon.setVisibility(View.GONE);
		}
	}

	/**
	 * The checked state is applied through silentlySetChecked before this schedule's listener is
	 * set. When offline the listener is cleared and the toggle disabled, so a recycled toggle
	 * cannot act on an earlier row's schedule.
	 */
	private void bindToggle(Schedule schedule, ChildViewHolder holder, int position) {
		holder.toggle.silentlySetChecked(schedule.isEnabled());
		holder.toggle.setId(position);
		if (gateway != null && gateway.isReachable()) {
			holder.toggle.setEnabled(true);
			// A new listener is made on each bind, tied to this row's schedule.
			holder.toggle.setOnCheckedChangeListener(new FeatureItemStateChangeListener(schedule));
		} else {
			holder.toggle.setOnCheckedChangeListener(null);
			holder.toggle.setEnabled(false);
		}
	}

	private void bindIcon(Schedule schedule, ChildViewHolder holder) {
		// Exact runtime classes are compared with ==, not instanceof; every device that is not
		// exactly a Light goes through the Group cast below.
		Class<? extends AbstractDevice> clazz = schedule.getDevice().getClass();
		if (clazz == Light.class) {
			Light light = (Light) schedule.getDevice();
			if (schedule.getPosition() == 0) {
				// Plug lights get a plug image on white; other lights get their own colour with
				// the default image.
				if (light.isPlug()) {
					holder.groupIcon.setInternalImage(R.drawable.plug);
					holder.groupIcon.setGroupLightsColors(activity
							.getResources().getColor(R.color.white));
				} else {
					setColorIcon(holder.groupIcon, ImageUtil.getLightColor(light, light.getColorIndex()));
				}
			} else if (schedule.getPosition() == 1) {
				holder.groupIcon
						.setInternalImage(R.drawable.features_wake_up_light);
				holder.groupIcon.setGroupLightsColors(activity.getResources()
						.getColor(R.color.white));
			} else if (schedule.getPosition() == 2) {
				holder.groupIcon.setInternalImage(R.drawable.add_vacation_mode);
				holder.groupIcon.setGroupLightsColors(activity.getResources()
						.getColor(R.color.white));
			} else if (schedule.getPosition() == 4) {
				holder.groupIcon.setInternalImage(R.drawable.add_tv_simulation);
				holder.groupIcon.setBackgroundColor(activity.getResources()
						.getColor(R.color.white));
			}
			// Light rows of every handled code show the light-count icon and the light's name on
			// the first line.
			holder.firstLineIcon.setImageResource(R.drawable.no_of_lights);
			holder.firstLineText.setText(light.getName());
		} else {
			Group group = (Group) schedule.getDevice();
			if (schedule.getPosition() == 0) {
				setLightsIcon(holder.groupIcon, group.getLights());
			} else if (schedule.getPosition() == 1) {
				holder.groupIcon
						.setInternalImage(R.drawable.features_wake_up_light);
				holder.groupIcon.setBackgroundColor(activity.getResources()
						.getColor(R.color.white));
			} else if (schedule.getPosition() == 2) {
				holder.groupIcon.setInternalImage(R.drawable.add_vacation_mode);
				holder.groupIcon.setBackgroundColor(activity.getResources()
						.getColor(R.color.white));
			} else if (schedule.getPosition() == 4) {
				holder.groupIcon.setInternalImage(R.drawable.add_tv_simulation);
				holder.groupIcon.setBackgroundColor(activity.getResources()
						.getColor(R.color.white));
			}
			// Only an exact Group or Scene sets the first-line icon and text; a Scene row gets the
			// scene icon but reads its name through the Group cast.
			if (clazz == Group.class) {
				holder.firstLineIcon.setImageResource(R.drawable.no_of_lights);
				holder.firstLineText.setText(group.getName());
			} else if (clazz == Scene.class) {
				holder.firstLineIcon.setImageResource(R.drawable.no_of_scene);
				holder.firstLineText.setText(group.getName());
			}
		}
	}

	private void bindDays(Schedule schedule, ChildViewHolder holder) {
		// 127 sets all seven low bits; 62 is binary 0111110, bits 1 to 5; 65 is binary 1000001,
		// bits 0 and 6. Any other mask is spelled out day by day.
		int scheduleDays = schedule.getStartSchedule().getDaysBitmask();
		if (scheduleDays == 127) {
			holder.daysText.setText(R.string.scheduled_everyday_text);
		} else if (scheduleDays == 62) {
			holder.daysText.setText(R.string.scheduled_every_weekday_text);
		} else if (scheduleDays == 65) {
			holder.daysText.setText(R.string.scheduled_every_weekend_text);
		} else {
			// weekDays needs at least seven entries, and an entry of 1 marks the day on. Names are
			// listed Monday first and Sunday last, each but Sunday followed by a comma.
			int[] weekDays = schedule.getStartSchedule().getWeekDays();
			String days = "";
			if (weekDays[1] == 1) {
				days = getString(R.string.scheduler_day_Monday) + ",";
			}
			if (weekDays[2] == 1) {
				days = days + getString(R.string.scheduler_day_Tuesday) + ",";
			}
			if (weekDays[3] == 1) {
				days = days + getString(R.string.scheduler_day_Wednesday) + ",";
			}
			if (weekDays[4] == 1) {
				days = days + getString(R.string.scheduler_day_Thursday) + ",";
			}
			if (weekDays[5] == 1) {
				days = days + getString(R.string.scheduler_day_Friday) + ",";
			}
			if (weekDays[6] == 1) {
				days = days + getString(R.string.scheduler_day_Saturday) + ",";
			}
			if (weekDays[0] == 1) {
				days = days + getString(R.string.scheduler_day_Sunday);
			}

			/*
			 * Sunday, we expect a string which contains ... ,Sunday and not
			 * ..,Sunday,
			 */
			if (days.endsWith(",")) {
				// Example: Monday and Wednesday build the two names with a trailing comma, which
				// is cut here; with Sunday set nothing is cut. No days set leaves the text empty.
				days = days.substring(0, days.length() - 1);
			}
			holder.daysText.setText(days);
		}
		// daysTextColor is a public static, so a change to it reaches every adapter's rows on
		// their next bind.
		holder.daysText.setTextColor(daysTextColor);
	}

	private String getString(int resId) {
		return activity.getResources().getString(resId);
	}

	private void bindName(Schedule schedule, ChildViewHolder holder) {
		holder.timeText.setText(schedule.getDisplayText());
	}

	public static int grayColor = Color.GRAY;
	public static int daysTextColor = Color.DKGRAY;

	/**
	 * A single light gives a one-colour circle. Otherwise the first five lights fill the colour
	 * slots in list order and unused slots stay 0: two lights give c0, c1, 0, 0, 0; seven lights
	 * use lights 0 to 4; an empty list passes five zeros.
	 */
	private void setLightsIcon(GroupIconCircularView groupIcon,
			List<Light> lights) {
		int[] colors = new int[] { 0, 0, 0, 0, 0 };
		if (lights.size() == 1) {
			Light light = lights.get(0);
			groupIcon.setGroupLightsColors(ImageUtil.getLightColor(light, light.getColorIndex()));
			groupIcon.setInternalImage(-1);
		} else {
			int i = 0;
			for (Light escapedLight : lights) {
				if (i >= 5) {
					break;
				}
				colors[i] = ImageUtil.getLightColor(escapedLight, escapedLight.getColorIndex());
				i++;
			}
			groupIcon.setGroupLightsColors(colors[0], colors[1], colors[2],
					colors[3], colors[4]);
			groupIcon.setInternalImage(-1);
		}
	}

	private void setColorIcon(GroupIconCircularView groupIcon, int color) {
		groupIcon.setGroupLightsColors(color);
		groupIcon.setDefaultInternalImage();
	}

	/**
	 * One is attached per bound toggle; a flip starts an enable or disable task and hands the
	 * result, with the same button, to an EnableDisableCallback.
	 */
	private class FeatureItemStateChangeListener implements
			CompoundButton.OnCheckedChangeListener {

		private Schedule schedule;

		public FeatureItemStateChangeListener(Schedule schedule) {
			this.schedule = schedule;
		}

		@Override
		public void onCheckedChanged(final CompoundButton buttonView,
				boolean isChecked) {
			// With no connection at all the flip is undone; the listener is detached while
			// reverting so setChecked does not call back into this method and start a task, then
			// it is reattached.
			if (LocalCloudSwitchManager.getInstance().isNoneConnected()) {
				ToastFactory.showShortToast(R.string.error_network_issue);
				buttonView.setOnCheckedChangeListener(null);
				buttonView.setChecked(!isChecked);
				buttonView.setOnCheckedChangeListener(this);
			} else {
				if (schedule != null) {
					if (isChecked) {
						// Codes other than 0, 1, 2 and 4 leave stringId at 0 and the tag empty.
						int stringId = 0;
						String tag = "";
						if (schedule.getPosition() == 0) {
							tag = "Enabling schedule";
							stringId = R.string.enabling_schedule_loader;
						} else if (schedule.getPosition() == 1) {
							tag = "Enabling wake-up light";
							stringId = R.string.enabling_wakeup_light_loader;
						} else if (schedule.getPosition() == 2) {
							tag = "Enabling vacation mode";
							stringId = R.string.enabling_vacation_mode_loader;
						} else if (schedule.getPosition() == 4) {
							tag = "Enabling TV simulation";
							stringId = R.string.enabling_tv_simulation_loader;
						}
						// The action string picks the task's operation; handleResult gets a
						// Boolean that is true on success.
						new EnableDisableDeleteScheduleTask(activity, tag,
								stringId, schedule, "enable") {
							@Override
							public void handleResult(Boolean result) {
								// Both outcomes build a fresh EnableDisableCallback; failure
								// passes a null error, which onError does not read.
								if (result) {
									EnableDisableCallback enableDisableCallback = new EnableDisableCallback(
											buttonView, schedule);
									enableDisableCallback.onSuccess();
								} else {
									EnableDisableCallback enableDisableCallback = new EnableDisableCallback(
											buttonView, schedule);
									enableDisableCallback.onError(null);
								}
							}
						}.execute();
					} else {
						int stringId = 0;
						String tag = "";
						if (schedule.getPosition() == 0) {
							tag = "Disabling schedule";
							stringId = R.string.disabling_schedule_loader;
						} else if (schedule.getPosition() == 1) {
							tag = "Disabling wake-up light";
							stringId = R.string.disabling_wakeup_light_loader;
						} else if (schedule.getPosition() == 2) {
							tag = "Disabling vacation mode";
							stringId = R.string.disabling_vacation_mode_loader;
						} else if (schedule.getPosition() == 4) {
							tag = "Disabling TV simulation";
							stringId = R.string.disabling_tv_Simulation_loader;
						}
						// Mirrors the enable branch with the disabling strings and the "disable"
						// action.
						new EnableDisableDeleteScheduleTask(activity, tag,
								stringId, schedule, "disable") {
							@Override
							public void handleResult(Boolean result) {
								if (result) {
									EnableDisableCallback enableDisableCallback = new EnableDisableCallback(
											buttonView, schedule);
									enableDisableCallback.onSuccess();
								} else {
									EnableDisableCallback enableDisableCallback = new EnableDisableCallback(
											buttonView, schedule);
									enableDisableCallback.onError(null);
								}
							}
						}.execute();
					}
				}
			}
		}

	}

	/**
	 * Opens the editor screen for the tapped entry, passing its id under a key specific to each
	 * feature.
	 */
	private class FeatureDetailsListener implements View.OnClickListener {

		private Schedule schedule;

		public FeatureDetailsListener(Schedule schedule) {
			this.schedule = schedule;
		}

		@Override
		public void onClick(View view) {
			// With no gateway the tap is ignored silently; an unreachable gateway shows a toast
			// instead.
			if (gateway == null) {
				return;
			} else if (!gateway.isReachable()) {
				ToastFactory.showShortToast(R.string.gateway_is_offline);
				return;
			} else {
				// Codes without a case open nothing.
				switch (schedule.getPosition()) {
				case 0:
					Intent i = new Intent(activity, SchedulerActivity.class);
					i.putExtra("schedule_id", schedule.getId());
					MainApplication.launch(activity, i, false);
					break;

				case 1:
					Intent intentAddWakeUpLight = new Intent(activity,
							AddWakeUpLightActivity.class);
					intentAddWakeUpLight.putExtra(
							"wakeup_light_id",
							schedule.getId());
					MainApplication.launch(activity, intentAddWakeUpLight, false);
					break;

				case 2:
					Intent intentAddVacationMode = new Intent(activity,
							AddVacationModeActivity.class);
					intentAddVacationMode.putExtra(
							"vacation_mode_id",
							schedule.getId());
					MainApplication.launch(activity, intentAddVacationMode, false);
					break;

				case 4:
					Intent intentAddTvSimulation = new Intent(activity,
							TvSimulationActivity.class);
					intentAddTvSimulation.putExtra(
							"tv_simulation_id",
							schedule.getId());
					MainApplication.launch(activity, intentAddTvSimulation, false);
					break;
				}
			}
		}

	}

	/**
	 * Asks for confirmation before a delete; returning true on every path consumes the long press,
	 * so no click follows it.
	 */
	private class DeleteFeatureItemListener implements View.OnLongClickListener {
		private Schedule schedule;

		DeleteFeatureItemListener(Schedule schedule) {
			this.schedule = schedule;
		}

		@Override
		public boolean onLongClick(View v) {
			// The connection check runs before the gateway checks, so with no connection the
			// network toast wins even when the gateway is also missing.
			if (LocalCloudSwitchManager.getInstance().isNoneConnected()) {
				ToastFactory.showShortToast(R.string.error_network_issue);
				return true;
			}
			if (gateway == null) {
				return true;
			} else if (!gateway.isReachable()) {
				ToastFactory.showShortToast(R.string.gateway_is_offline);
				return true;
			} else {
				switch (schedule.getPosition()) {
				case 0:
					Dialog deleteScheduleDlg = DialogFactory
							.showTwoButtonDialog(
									"Confirm delete schedule",
									activity,
									R.string.delete_schedule_alert_msg,
									R.string.delete_schedule_alert_title,
									R.string.yes_btn_text,
									R.string.no_btn_text,
									null,
									null, false);
					DeleteConfirmationListener deleteConfirmationListener = new DeleteConfirmationListener(
							schedule, deleteScheduleDlg);
					// The buttons are wired after creation by looking up ok_btn and cancel_btn in
					// the returned dialog; one listener serves both and tells them apart by view
					// id.
					deleteScheduleDlg.findViewById(R.id.ok_btn).setOnClickListener(
							deleteConfirmationListener);
					deleteScheduleDlg.findViewById(R.id.cancel_btn)
							.setOnClickListener(deleteConfirmationListener);
					break;
				case 1:
					Dialog deleteWakeUpLightDlg = DialogFactory
							.showTwoButtonDialog(
									"Confirm delete wake-up light",
									activity,
									R.string.delete_wakeup_light_alert_msg,
									R.string.delete_wakeup_light_alert_title,
									R.string.yes_btn_text,
									R.string.no_btn_text,
									null,
									null, false);
					deleteConfirmationListener = new DeleteConfirmationListener(
							schedule, deleteWakeUpLightDlg);
					deleteWakeUpLightDlg.findViewById(R.id.ok_btn).setOnClickListener(
							deleteConfirmationListener);
					deleteWakeUpLightDlg.findViewById(R.id.cancel_btn)
							.setOnClickListener(deleteConfirmationListener);
					break;
				case 2:
					Dialog deleteVacationModeDlg = DialogFactory
							.showTwoButtonDialog(
									"Confirm delete vacation mode",
									activity,
									R.string.delete_vacation_mode_alert_msg,
									R.string.delete_vacation_mode_alert_title,
									R.string.yes_btn_text,
									R.string.no_btn_text,
									null,
									null, false);
					deleteConfirmationListener = new DeleteConfirmationListener(
							schedule, deleteVacationModeDlg);
					deleteVacationModeDlg.findViewById(R.id.ok_btn).setOnClickListener(
							deleteConfirmationListener);
					deleteVacationModeDlg.findViewById(R.id.cancel_btn)
							.setOnClickListener(deleteConfirmationListener);
					break;
				case 4:
					Dialog deleteTvSimulationDlg = DialogFactory
							.showTwoButtonDialog(
									"Confirm delete TV simulation",
									activity,
									R.string.delete_tv_simulation_alert_msg,
									R.string.delete_tv_simulation_alert_title,
									R.string.yes_btn_text,
									R.string.no_btn_text,
									null,
									null, false);
					deleteConfirmationListener = new DeleteConfirmationListener(
							schedule, deleteTvSimulationDlg);
					deleteTvSimulationDlg.findViewById(R.id.ok_btn).setOnClickListener(
							deleteConfirmationListener);
					deleteTvSimulationDlg.findViewById(R.id.cancel_btn)
							.setOnClickListener(deleteConfirmationListener);
					break;
				}
			}
			return true;
		}

	}

	private class DeleteConfirmationListener implements View.OnClickListener {
		private Schedule schedule;
		private Dialog dialog;

		public DeleteConfirmationListener(Schedule schedule, Dialog dialog) {
			this.schedule = schedule;
			this.dialog = dialog;
		}

		@Override
		public void onClick(View v) {
			// Dismissed before acting, so either button closes the dialog; cancel does nothing
			// more.
			dialog.dismiss();
			switch (v.getId()) {
			case R.id.cancel_btn:
				break;
			case R.id.ok_btn:
				if (schedule != null) {
					int stringId = 0;
					String tag = "";
					if (schedule.getPosition() == 0) {
						tag = "Deleting schedule";
						stringId = R.string.deleting_schedule_loader;
					} else if (schedule.getPosition() == 1) {
						tag = "Deleting wake-up light";
						stringId = R.string.deleting_wakeup_light_loader;
					} else if (schedule.getPosition() == 2) {
						tag = "Deleting vacation mode";
						stringId = R.string.deleting_vacation_mode_loader;
					} else if (schedule.getPosition() == 4) {
						tag = "Deleting TV simulation";
						stringId = R.string.deleting_tv_simulation_loader;
					}
					// Runs the "remove" action; the result goes to a DeleteCallback for this
					// schedule.
					new EnableDisableDeleteScheduleTask(activity, tag,
							stringId, schedule, "remove") {

						@Override
						public void handleResult(Boolean result) {
							if (result) {
								DeleteCallback callback = new DeleteCallback(
										schedule);
								callback.onSuccess();
							} else {
								DeleteCallback callback = new DeleteCallback(
										schedule);
								callback.onError(null);
							}

						}
					}.execute();
				}
				break;
			}

		}

	}

	/**
	 * Result handler for toggle tasks and, through DeleteCallback, for delete tasks. Its toast and
	 * undo logic need both toggle and schedule; built without a toggle, onError only logs and
	 * dismisses the progress dialog.
	 */
	private class EnableDisableCallback implements AbstractDevice.DeviceSettingUpdateCallback {
		private CompoundButton toggle;
		Schedule schedule;

		public EnableDisableCallback(CompoundButton toggle, Schedule schedule) {
			this.toggle = toggle;
			this.schedule = schedule;
		}

		public EnableDisableCallback(CompoundButton toggle) {
			this.toggle = toggle;
		}

		public EnableDisableCallback() {
		}

		@Override
		public void onError(WellevelError error) {
			logger.logInfo("ScheduleTimer: ScheduleListAdapter onError");
			DialogFactory.dismissProgressDialog();

			// By now the toggle shows the state the user asked for, so isChecked picks the enable
			// or disable failure message, and the toggle is then flipped back silently: a failed
			// enable shows the enable-failed toast and unchecks it. A non-null schedule is needed
			// here, which both callers pass.
			if (toggle != null) {
				LightifyToggleButton tb = (LightifyToggleButton) toggle;
				if (schedule.getPosition() == 0) {
					ToastFactory
							.showShortToast(tb.isChecked() ? R.string.enable_schedule_failed
									: R.string.disable_schedule_failed);
				} else if (schedule.getPosition() == 1) {
					ToastFactory
							.showShortToast(tb.isChecked() ? R.string.enable_wakeup_failed
									: R.string.disable_wakeup_failed);
				} else if (schedule.getPosition() == 2) {
					ToastFactory
							.showShortToast(tb.isChecked() ? R.string.enable_vacation_mode_failed
									: R.string.disable_vacation_mode_failed);
				} else if (schedule.getPosition() == 4) {
					ToastFactory
							.showShortToast(tb.isChecked() ? R.string.enable_tv_simulation_failed
									: R.string.disable_tv_simulation_failed);
				}
				((LightifyToggleButton) toggle).silentlySetChecked(!toggle
						.isChecked());
			}
		}

		@Override
		public void onSuccess() {
			logger.logInfo("ScheduleTimer: ScheduleListAdapter onSuccess");
			// Only wake-up lights touch alarms: the toggle's current state decides whether week
			// alarms are cancelled or scheduled. Alarm errors are logged and the progress dialog
			// is still dismissed.
			if (schedule != null && schedule.getPosition() == 1) {
				// The state of the wake-up light is changed
				AlarmNotificationManager mgr = new AlarmNotificationManager(
						activity);
				try {
					if (!toggle.isChecked()) {
						logger.logVerbose("notification is cancelled::"
								+ schedule.getStartSchedule().getIndex());
						mgr.cancelAlarms(schedule, false);
					} else {
						logger.logVerbose("notification is created::"
								+ schedule.getStartSchedule().getIndex());
						mgr.scheduleWeekAlarms(schedule);
					}
				} catch (Exception e) {
					logger.logError(e);
				}
			}
			DialogFactory.dismissProgressDialog();
		}

	}

	/**
	 * Uses the parent's no-argument constructor, so the inherited toggle and schedule stay null:
	 * the inherited onError just logs and dismisses, and super.onSuccess skips its alarm branch.
	 */
	private class DeleteCallback extends EnableDisableCallback {

		Schedule deletedSchedule;

		public DeleteCallback(Schedule schedule) {
			this.deletedSchedule = schedule;
		}

		@Override
		public void onSuccess() {
			if (deletedSchedule.getPosition() == 1) {
				// The wake-up light was deleted
				logger.logVerbose("alarm canceld::"
						+ deletedSchedule.getStartSchedule().getIndex());
				AlarmNotificationManager mgr = new AlarmNotificationManager(
						activity);
				try {
					// Passes true, unlike the false used when a wake-up light is disabled or found
					// disabled on reload.
					mgr.cancelAlarms(deletedSchedule, true);
				} catch (Exception e) {
					logger.logError(e);
				}
			}
			// Rebuilds the groups through the overridden notifyDataSetChanged so the deleted row
			// and the header counts update.
			notifyDataSetChanged();
			DialogFactory.dismissProgressDialog();
			// The parent call logs and dismisses the progress dialog a second time; its alarm step
			// is skipped because its schedule is null.
			super.onSuccess();
		}

	}

}
