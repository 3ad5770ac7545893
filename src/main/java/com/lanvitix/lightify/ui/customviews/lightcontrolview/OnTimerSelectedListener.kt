/*
 * Callbacks for a chosen timer step and value, touches outside the controller, and color-wheel
 * start and stop.
 */
package com.lanvitix.lightify.ui.customviews.lightcontrolview

interface OnTimerSelectedListener {
    fun onTimerLevelSelected(step : Int, newTimerValue: Int)
    fun onTouchedOutsideController()
    fun onStartColorWheel(timerValueInSeconds: Int)
    fun onStopColorWheel()
}
