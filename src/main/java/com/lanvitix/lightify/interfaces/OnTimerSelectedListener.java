package com.lanvitix.lightify.interfaces;

/**
 * Used to inform when timer is selected and its level
 *
 */
public interface OnTimerSelectedListener {

	/**
	 * progress is the level selected for the timer identified by timerId.
	 */
	void onTimerLevelSelected(int progress, int timerId);

	void onStartColorWheel(int timerId);

	void onStopColorWheel();

	void onTouchedOutsideController();
}
