/*
 * Declares the contract between the contact-sensor overview presenter and its view. The presenter
 * takes the sensor id and user actions such as renaming the sensor or adding, reconfiguring and
 * deleting an activity. The view offers setters and messages for the name, temperature, activity
 * summary and battery state. The presenter is tied to this view through IPresenter.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview

import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel
import com.lanvitix.lightify.ui.view.base.ILoadingView
import com.lanvitix.lightify.ui.view.base.IPresenter

/**
 * Declared as a class with no members, it serves only as a namespace for the two nested
 * interfaces.
 */
class IContactSensorOverviewContract {

    interface IContactSensorOverviewPresenter : IPresenter<IContactSensorOverview> {

        fun setData(sensorId: String)

        fun onSensorActivityClick()

        fun onActivityLongClick()

        fun onReconfigureClick(activity: SensorActivityModel)

        fun onEditSensorNameClick()

        fun onSaveSensorNameClick(name: String)

        /**
         * Takes the name as a String, unlike the CharSequence parameter in the configuration
         * contract's similar method.
         */
        fun enableSensorNameSaveIcon(name: String, start: Int)

        fun onInfoIconClick()

        fun deleteSensorActivity()

        fun onActivityToggleClick()

        fun onAddActivityClick()

        fun onActivityInfoIconClick()

        fun onTemperatureClick()

        fun deleteActivityClick()
    }

    /**
     * Extends ILoadingView, so an implementation must also provide everything that base view
     * declares.
     */
    interface IContactSensorOverview : ILoadingView {

        fun moveBack()

        fun setMaxLengthForSensorName(maxNameLengthForSensor: Int)

        fun initListeners()

        fun showSensorOfflineMessage()

        fun showDuplicateSensorNameErrorMessage()

        fun setSensorName(name: String)

        fun showUpdateNameFailureMessage()

        fun showUpdateNameSuccessMessage()

        fun disableEditSensorNameView()

        fun enableEditSensorNameView()

        fun disableSaveSensorNameClick()

        fun enableSaveSensorNameClick()

        fun getName(): String

        fun setSensorTemperature(temperature: String)

        fun hideSensorTemperature()

        fun setActivityData(sensorActivityModel: SensorActivityModel)

        fun hideActivityData()

        fun setAddActivityDarkOrange()

        fun setAddActivityLightOrange()

        fun showDeleteActivityDialog()

        fun showDeleteActivityErrorMessage()

        fun showDeleteActivitySuccessMessage()

        fun showMaxNumberOfActivitiesCreatedMessage(limit: Int)

        /**
         * Passes the same sensor id and activity id pair that the configuration presenter's
         * setData receives.
         */
        fun navigateToActivityConfigurationScreen(sensorId: String, activityId: Int)

        fun showInfoDialog()

        fun hideBatteryReplaceMessage()

        fun showBatteryReplaceMessage()

        /**
         * Battery state is shown through one method per level, with no level parameter, so the
         * caller picks which of these methods to call.
         */
        fun showBatteryLevelBest()

        fun showBatteryLevelGood()

        fun showBatteryLevelOK()

        fun showBatteryLevelBad()

        fun showBatteryLevelWorst()

        fun showBatteryLevelUnknown()

        fun showActivityDeviceDeletedReconfigureAlert(sensorActivityModel: SensorActivityModel)

        fun showCoachMarkForEditName()

    }
}
