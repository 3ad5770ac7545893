/*
 * Shared weekday helpers for schedule screens, on an abstract activity whose subclasses also act
 * as click listeners and supply onSuccess. bindWeekdayViews marks weekday views from the start
 * schedule's weekday array. toggleWeekday writes a tapped view's state back into that array.
 * shiftWeekdays copies the start days into the stop schedule. Each writer recomputes the repeat
 * mask from the repeat days after changing weekdays, so the mask follows the array.
 */
package com.lanvitix.lightify;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitix.lightify.model.impl.Schedule;

public abstract class FeaturesActivity extends LightifyActivity implements View.OnClickListener {

	/**
	 * The view is enabled only while the two schedules differ by equals, so an unchanged schedule
	 * leaves it disabled.
	 */
	protected void refreshWeekdayState(TextView tvView, Schedule originalSchedule, Schedule baseSchedule) {
		setViewEnabled(tvView, !originalSchedule.equals(baseSchedule));
	}

	protected void toggleWeekday(View weekdayView, int index, Schedule schedule) {
		boolean newSelectedState = !weekdayView.isSelected();
		AppLog.debug("new selected state for weekday: " + newSelectedState);
		weekdayView.setSelected(newSelectedState);
		if (newSelectedState) {
			((TextView) weekdayView).setTextColor(getResources().getColor(R.color.weekday_selected_color));
		} else {
			((TextView) weekdayView).setTextColor(getResources().getColor(R.color.weekday_unselected_color));
		}
		// index addresses the start weekday array directly; by the mapping in bindWeekdayViews,
		// the first of seven child views corresponds to index 1.
		schedule.getStartSchedule().setWeekday(index, newSelectedState ? 1 : 0);
		schedule.getStartSchedule().setRepeatMask(schedule.getStartSchedule().getRepeatDays().getMask());
	}

	protected void bindWeekdayViews(Schedule schedule, FeaturesActivity featuresActivity) {
		int[] scheduleWeekdays = schedule.getStartSchedule().getWeekdays();
		LinearLayout rlWeekdays = (LinearLayout) findViewById(R.id.rl_weekdays);
		for (int i = 0; i < rlWeekdays.getChildCount(); i++) {
			rlWeekdays.getChildAt(i).setOnClickListener(featuresActivity);
			// the last view maps to index 0 of the weekday array, the others are shifted by one
			int weekdayIndexReference = i != (rlWeekdays.getChildCount() - 1) ? i + 1 : 0;
			// With seven children, child 0 reads index 1, child 5 reads index 6 and child 6 reads
			// index 0. Views whose day is 0 are left as they are, not deselected.
			if (scheduleWeekdays[weekdayIndexReference] == 1) {
				rlWeekdays.getChildAt(i).setSelected(true);
				((TextView) rlWeekdays.getChildAt(i)).setTextColor(getResources().getColor(
						R.color.weekday_selected_color));
			}
		}
	}

	protected void shiftWeekdays(Schedule schedule) {
		if (!schedule.endsNextDay()) {
			for (int i = 0; i < 7; i++) {
				schedule.getStopSchedule().setWeekday(i, schedule.getStartSchedule().getWeekdays()[i]);
			}
		} else {
			// stop days move one day forward, wrapping around at the end of the week
			for (int j = 0; j < 7; j++) {
				// With seven days, start day 6 lands on stop day 0 and start day 0 on stop day 1.
				int index = j + 1 == schedule.getStopSchedule().getWeekdays().length ? 0 : j + 1;
				schedule.getStopSchedule().setWeekday(index, schedule.getStartSchedule().getWeekdays()[j]);
			}
		}
		schedule.getStopSchedule().setRepeatMask(schedule.getStopSchedule().getRepeatDays().getMask());
	}

	protected abstract void onSuccess();
}
