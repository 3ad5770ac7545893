/*
 * Defines the contract between the motion sensor overview presenter and its view. The presenter
 * interface takes the sensor id and the user's actions on the sensor name, temperature, activity
 * rows and info icon. The view interface, which also has ILoadingView's loading calls, is what the
 * presenter drives to render state, show messages and open the activity configuration screen.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview

import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

/**
 * Has no members of its own and only groups the two nested interfaces under one name.
 */
class IMotionSensorOverviewContract {
  interface IMotionSensorOverviewPresenter : IPresenter<IMotionSensorOverview> {
    fun setData(sensorId: String)

    fun setSwipeStatus(isOpen: Boolean)

    fun onEditSensorNameClick()

    fun onSaveSensorNameClick(name: String)

    fun onTemperatureClick()

    fun enableSensorNameSaveIcon(
      name: String,
      start: Int
    )

    fun onReconfigureClick(activity: SensorActivityModel)

    fun onSensorActivityClick(item: SensorActivityModel)

    fun onActivityLongClick(item: SensorActivityModel)

    fun onDeleteIconClick(item: SensorActivityModel)

    fun onActivityToggleClick(item: SensorActivityModel)

    fun onAddActivityClick()

    fun onInfoIconClick()

    /**
     * This is separate from onDeleteIconClick. The view's showDeleteActivityDialog takes the same
     * model type, so a confirmation step can sit between the tap and this call.
     */
    fun deleteActivity(activity: SensorActivityModel)
  }

  interface IMotionSensorOverview : ILoadingView {
    fun setSensorName(name: String)

    fun getName(): String
    fun setMaxLengthForSensorName(maxNameLengthForSensor: Int)
    fun navigateToActivityConfigurationScreen(
      sensorId: String,
      activityId: Int
    )

    fun disableEditSensorNameView()
    fun enableEditSensorNameView()
    fun disableSaveSensorNameClick()
    fun enableSaveSensorNameClick()

    fun displayNameUpdatedSuccessfullyMsg()
    fun showFailureMessage()
    fun setSensorTemperature(temperature: String)
    fun hideSensorTemperature()
    fun showSensorOfflineMessage()
    fun setActivityList(list: List<SensorActivityModel>)
    /**
     * The limit is passed to the view so that the message can state the maximum number of
     * activities.
     */
    fun showMaxNumberOfActivitiesCreatedMessage(limit: Int)
    fun setMotionSensorIcon()
    fun showDeleteActivityDialog(activity: SensorActivityModel)
    fun showDeleteActivitySuccessMessage()
    fun showDeleteActivityErrorMessage()
    fun showBatteryReplaceMessage()
    fun hideBatteryReplaceMessage()
    /**
     * The six battery methods each stand for one level, from best down to unknown.
     */
    fun showBatteryLevelBest()
    fun showBatteryLevelGood()
    fun showBatteryLevelOK()
    fun showBatteryLevelBad()
    fun showBatteryLevelWorst()
    fun showBatteryLevelUnknown()
    fun setAddActivityDarkOrange()
    fun setAddActivityLightOrange()
    fun showInfoDialog()
    fun showDuplicateSensorNameErrorMessage()
    fun setMotionDaylightSensorIcon()
    fun showCoachMarkForEditName()
  }
}
