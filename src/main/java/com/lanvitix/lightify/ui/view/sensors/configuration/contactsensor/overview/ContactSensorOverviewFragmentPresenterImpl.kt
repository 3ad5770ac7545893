/*
 * Presents one contact sensor's overview screen: its name, temperature, battery level and first
 * sensor activity, plus renaming and activity enable, delete and navigation actions. After setData
 * stores the id, onAppStateChanged starts loading the node list and the sensor; their observers
 * fill nodeList and sensor, and the click handlers act on that state. Sunrise and sunset times
 * come from active-device updates and are attached to the activity only when the sensor data
 * arrives. pause disposes every use case and unregisters the device listener, which
 * onAppStateChanged registers again.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.DeleteSensorActivityUseCase
import com.lanvitix.lightify.r2.domain.interactor.EnableDisableSensorActivityUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.UpdateNodeNameUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeNameRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType
import com.lanvitix.lightify.r2.domain.utils.battery.IBatteryParser
import com.lanvitix.lightify.ui.util.ConfigurationKeys
import com.lanvitix.lightify.ui.util.TemperatureConvertorUtil
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.base.IActiveDeviceUpdatesListener
import com.lanvitix.lightify.ui.view.sensors.configuration.SensorUIUtils

import java.util.regex.Pattern

import javax.inject.Inject

class ContactSensorOverviewFragmentPresenterImpl @Inject constructor(private val getNodeListUseCase: GetLightsUseCase,
                                                                     private val getSensorByIdUseCase: GetNodeByIdUseCase,
                                                                     private val updateNodeNameUseCase: UpdateNodeNameUseCase,
                                                                     private val appConfig: IAppConfiguration,
                                                                     private val enableDisableSensorActivityUseCase: EnableDisableSensorActivityUseCase,
                                                                     private val deleteSensorActivityUseCase: DeleteSensorActivityUseCase,
                                                                     private val sensorUIUtils: SensorUIUtils,
                                                                     private val adsHelper: AdsHelper)
    : BasePresenter<IContactSensorOverviewContract.IContactSensorOverview>()
        , IContactSensorOverviewContract.IContactSensorOverviewPresenter, IActiveDeviceUpdatesListener {

    /**
     * Empty until setData runs; onAppStateChanged treats a blank id as invalid and leaves the
     * screen.
     */
    private var sensorId: String = ""
    /**
     * Every node from GetLightsUseCase, used only by the duplicate-name check; it stays empty
     * until NodeListObserver delivers, so that check then runs against no names.
     */
    private var nodeList: MutableList<ImmutableNode> = mutableListOf()
    /**
     * Set only by GetSensorDataObserver; handlers guarded with isInitialized do nothing until the
     * first successful load.
     */
    private lateinit var sensor: ImmutableNode
    /**
     * The sensor's first activity, or null when it has none; the toggle, delete and navigation
     * handlers act on it.
     */
    private var activityModel: SensorActivityModel? = null
    private var sunriseTimeModel: TimeModel? = null
    private var sunsetTimeModel: TimeModel? = null
    /**
     * Null means no unit has been chosen yet; showTemperatureValue then picks one from the region
     * before any toggle applies.
     */
    private var isTemperatureInCelcius: Boolean? = null
    /**
     * Name captured when editing starts; it is compared against the saved text and restored when a
     * rename fails.
     */
    private var oldName: String = ""

    override fun setData(sensorId: String) {
        this.sensorId = sensorId
    }

    /**
     * Disposing all five use cases stops pending observers from calling into the view after the
     * screen pauses.
     */
    override fun pause() {
        super.pause()
        getSensorByIdUseCase.dispose()
        getNodeListUseCase.dispose()
        updateNodeNameUseCase.dispose()
        enableDisableSensorActivityUseCase.dispose()
        deleteSensorActivityUseCase.dispose()
        resetActiveDeviceUpdateListener(this)
    }

    /**
     * Hides the loading bar and disables the name field on each resume; data loading itself starts
     * in onAppStateChanged.
     */
    override fun resume() {
        super.resume()
        mvpView!!.hideLoadingBar()
        mvpView!!.disableEditSensorNameView()

        mvpView!!.setMaxLengthForSensorName(appConfig.maxNameLengthForSensor)

        if (appConfig.isAdToBeShown(ScreenIdEnum.CONTACT_SENSOR)) {
            mvpView!!.showTopBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.CONTACT_SENSOR))
        } else {
            mvpView!!.hideTopBannerAdView()
        }
    }

    /**
     * Caches sunrise and sunset as offset-type time models; they reach activityModel only on the
     * next sensor load, so an update arriving after that load is not shown until the sensor is
     * fetched again.
     */
    override fun onActiveDeviceUpdated(activeDevice: ImmutableDevice) {
        if (activeDevice.getSunriseTime() != null) {
            this.sunriseTimeModel = TimeModel(activeDevice.getSunriseTime()!!.hour, activeDevice.getSunriseTime()!!.minutes, TimeSelectionType.SUNRISE_PLUS_OFFSET)
        }

        if (activeDevice.getSunSetTime() != null) {
            this.sunsetTimeModel = TimeModel(activeDevice.getSunSetTime()!!.hour, activeDevice.getSunSetTime()!!.minutes, TimeSelectionType.SUNSET_PLUS_OFFSET)
        }
    }


    /**
     * A missing status or parser counts as unknown; the replace message is hidden first so it
     * shows only for the worst level, and a value matching no constant shows no level at all.
     */
    private fun showSensorBatteryStatus(sensor: ImmutableNode) {
        val batteryState: Int = sensor.sensorStatus?.batteryParser?.batteryState ?: IBatteryParser.BATTERY_LEVEL_UNKNOWN

        mvpView!!.hideBatteryReplaceMessage()
        when(batteryState) {
            IBatteryParser.BATTERY_LEVEL_UNKNOWN -> mvpView!!.showBatteryLevelUnknown()
            IBatteryParser.BATTERY_LEVEL_BEST -> mvpView!!.showBatteryLevelBest()
            IBatteryParser.BATTERY_LEVEL_WORST -> {
                mvpView!!.showBatteryLevelWorst()
                mvpView!!.showBatteryReplaceMessage()
            }
            IBatteryParser.BATTERY_LEVEL_BAD -> mvpView!!.showBatteryLevelBad()
            IBatteryParser.BATTERY_LEVEL_OK -> mvpView!!.showBatteryLevelOK()
            IBatteryParser.BATTERY_LEVEL_GOOD -> mvpView!!.showBatteryLevelGood()
        }
    }



    /**
     * New users whose edit-name coach mark has not been shown see it instead of the editor;
     * otherwise the current name is captured in oldName so save can detect a change.
     */
    override fun onEditSensorNameClick() {
        if (coachConfig?.isEditNameViewCoachMarkDisplayed!! == false && isNewUser()) {
            mvpView!!.showCoachMarkForEditName()
        } else {

            if (!::sensor.isInitialized)
                return

            oldName = sensor.name
            mvpView!!.enableEditSensorNameView()
        }
    }

    /**
     * Nothing is sent when the text equals oldName; a duplicate restores the displayed name, and
     * without a network no request is made.
     */
    override fun onSaveSensorNameClick(name: String) {
        mvpView!!.disableEditSensorNameView()
        if (!oldName.equals(name)) { //same name given in edittext as original name, don't call UpdateNodeNameUseCase
            if (sensorUIUtils.isDuplicateName(name, nodeList)) {
                mvpView!!.showDuplicateSensorNameErrorMessage()
                mvpView!!.setSensorName(sensor.name)
            } else {
                if (networkUtils.isConnected()) {
                    mvpView!!.showLoadingBar()

                    UIUtils.getIndexFromDeviceId(sensorId)
                    val request = UpdateNodeNameRequest(sensor, name)

                    // The observer keeps the requested name so the sensor can be updated only
                    // after the call succeeds.
                    updateNodeNameUseCase.execute(UpdateNodeNameObserver(name), request)
                } else {
                    mvpView!!.showNetworkErrorMessage()
                }
            }
        }
    }

    /**
     * Decides save-button state on each edit; "\\s+" matches only text made entirely of
     * whitespace, so "   " is replaced with "" in the field, while empty text or a leading space
     * typed at position 0 (" Door", start 0) disables saving.
     */
    override fun enableSensorNameSaveIcon(name: String, start: Int) {
        val pattern = Pattern.compile("\\s+")
        val matcher = pattern.matcher(name)

        if (matcher.matches()) {
            val newName = name.replace(" ", "", true)
            mvpView!!.setSensorName(newName) //auto corrects the input to remove spaces
        } else if (name.isEmpty()) {
            mvpView!!.disableSaveSensorNameClick()
        } else if (start == 0 && name[0].toString() == " ") {
            mvpView!!.disableSaveSensorNameClick()
        } else {
            mvpView!!.enableSaveSensorNameClick()
        }
    }

    /**
     * Sends activityModel as it is; the observer only hides the loading bar, so the result is not
     * reflected on screen here.
     */
    override fun onActivityToggleClick() {
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            enableDisableSensorActivityUseCase.execute(EnableDisableActivityObserver(), activityModel)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    /**
     * Example: with a maximum of 1 and one existing activity, the limit message is shown;
     * otherwise an online sensor opens the configuration screen with activity id 0.
     */
    override fun onAddActivityClick() {
        if (!::sensor.isInitialized)
            return

        val maxCount = appConfig.getMaxSensorActivityCount(sensor.nodeType)
        if (sensor.sensorActivities.size >= maxCount) {
            mvpView!!.showMaxNumberOfActivitiesCreatedMessage(maxCount)
        } else {
            if (sensor.isOnline) {
                mvpView!!.navigateToActivityConfigurationScreen(sensorId, 0)
            } else {
                mvpView!!.showSensorOfflineMessage()
            }
        }
    }

    override fun onInfoIconClick() {
        mvpView!!.showInfoDialog()
    }

    override fun onSensorActivityClick() {
        if (!::sensor.isInitialized)
            return

        if (sensor.isOnline) {
            // An existing activity opens by its id; with none, 0 is passed, the same value used
            // for adding.
            mvpView!!.navigateToActivityConfigurationScreen(sensorId, activityModel?.id ?: 0)
        } else {
            mvpView!!.showSensorOfflineMessage()
        }
    }

    /**
     * The long click and deleteActivityClick both only open the confirmation dialog, and only when
     * an activity exists; deletion happens in deleteSensorActivity.
     */
    override fun onActivityLongClick() {
        activityModel ?: return
        mvpView!!.showDeleteActivityDialog()
    }

    override fun deleteActivityClick() {
        activityModel ?: return
        mvpView!!.showDeleteActivityDialog()
    }

    /**
     * Requires the sensor to be online and the network connected, checked in that order, before
     * the delete request is sent.
     */
    override fun deleteSensorActivity() {
        if (sensor.isOnline) {
            if (networkUtils.isConnected()) {
                mvpView!!.showLoadingBar()
                deleteSensorActivityUseCase.execute(DeleteActivityObserver(), activityModel)
            } else {
                mvpView!!.showNetworkErrorMessage()
            }
        } else {
            mvpView!!.showSensorOfflineMessage()
        }
    }


    /**
     * Flips the unit only once it has been chosen; when the flag is still null,
     * showTemperatureValue picks the region default instead of toggling.
     */
    override fun onTemperatureClick() {
        if (!::sensor.isInitialized)
            return

        if (isTemperatureInCelcius != null) {
            isTemperatureInCelcius = !isTemperatureInCelcius!!
        }

        showTemperatureValue()
    }


    private fun showTemperatureValue() {
        // A missing status is shown as 0.0 degrees Celsius converted to the chosen unit.
        val temperature = sensor.sensorStatus?.temperature ?: 0.0
        val temperatureText: String

        if (isTemperatureInCelcius == null) { //this is initial state of the temperature, set according to the user's region
            // Example: in the region matching keyRegionCodeNafta the first display is Fahrenheit
            // and the flag becomes false, so the next click shows Celsius.
            if (immutableState.deviceRegionCode == ConfigurationKeys.keyRegionCodeNafta) {
                isTemperatureInCelcius = false
                temperatureText = TemperatureConvertorUtil.celsiusToFahrenheit(temperature)
            } else {
                isTemperatureInCelcius = true
                temperatureText = TemperatureConvertorUtil.getCelsiusTemperature(temperature)
            }
        } else if (isTemperatureInCelcius == true) { //this is positive clicked state of temperature button
            temperatureText = TemperatureConvertorUtil.getCelsiusTemperature(temperature)
        } else {//this is negative clicked state of temperature button
            temperatureText = TemperatureConvertorUtil.celsiusToFahrenheit(temperature)
        }

        // A blank converted text hides the temperature instead of showing an empty value.
        if (temperatureText.isNotBlank()) {
            mvpView!!.setSensorTemperature(temperatureText)
        } else {
            mvpView!!.hideSensorTemperature()
        }
    }


    /**
     * Registers for active-device updates, then loads the node list and the sensor in parallel;
     * setData must have run before this or the screen moves back.
     */
    override fun onAppStateChanged() {
        super.onAppStateChanged()

        setActiveDeviceUpdateListener(this@ContactSensorOverviewFragmentPresenterImpl)

        if (sensorId.isBlank()) {
            logger.error(Throwable("Invalid Sensor Device"))
            mvpView!!.moveBack()
        } else {
            getNodeListUseCase.execute(NodeListObserver(), "any")
            mvpView!!.showLoadingBar()
            getSensorByIdUseCase.execute(GetSensorDataObserver(), sensorId)
            getActiveUserInfo()
        }
    }

    /**
     * Passes activityModel with !!, so it expects an activity to be present when the icon is
     * tapped.
     */
    override fun onActivityInfoIconClick() {
        mvpView!!.showActivityDeviceDeletedReconfigureAlert(activityModel!!)
    }

    /**
     * Opens the configuration for the activity passed in, not for activityModel, when the sensor
     * is online.
     */
    override fun onReconfigureClick(activity: SensorActivityModel) {
        if (sensor.isOnline) {
            mvpView!!.navigateToActivityConfigurationScreen(sensorId, activity.id)
        } else {
            mvpView!!.showSensorOfflineMessage()
        }
    }

    /**
     * Stores a mutable copy of the delivered list so later duplicate checks see the latest nodes.
     */
    private inner class NodeListObserver : DefaultObserver<List<ImmutableNode>>() {

        override fun onNext(nodeList: List<ImmutableNode>) {
            super.onNext(nodeList)
            this@ContactSensorOverviewFragmentPresenterImpl.nodeList = nodeList.toMutableList()
        }
    }

    private inner class GetSensorDataObserver : DefaultObserver<ImmutableNode>() {

        override fun onNext(t: ImmutableNode) {
            // Listeners are initialised before the data is applied, and also on the non-leaving
            // error paths, so the screen becomes interactive either way.
            mvpView!!.initListeners()

            sensor = t

            mvpView!!.setSensorName(sensor.name)

            // Temperature is shown only when the status reports support; the unit follows the
            // region alone and does not read or set isTemperatureInCelcius.
            if (sensor.sensorStatus?.isTemperatureSupported == true) {
                val temperatureText: String

                if (sensor.sensorStatus != null) {
                    if (immutableState.deviceRegionCode == ConfigurationKeys.keyRegionCodeNafta) {
                        temperatureText = TemperatureConvertorUtil.celsiusToFahrenheit(sensor.sensorStatus?.temperature ?: 0.0)
                    } else {
                        temperatureText = TemperatureConvertorUtil.getCelsiusTemperature(sensor.sensorStatus?.temperature ?: 0.0)
                    }

                    if (temperatureText.isNotBlank()) {
                        mvpView!!.setSensorTemperature(temperatureText)
                    } else {
                        mvpView!!.hideSensorTemperature()
                    }
                } else {
                    mvpView!!.hideSensorTemperature()
                }
            } else {
                mvpView!!.hideSensorTemperature()
            }

            showSensorBatteryStatus(sensor)

            if (sensor.sensorActivities.isEmpty()) {
                activityModel = null
                mvpView!!.hideActivityData()
            } else {
                //only the first sensor activity is shown
                activityModel = sensor.sensorActivities[0]
                // The cached sun time models, possibly null, are copied onto the activity before
                // it is shown so sun-relative times can be displayed.
                activityModel?.sunsetTimeModel = sunsetTimeModel
                activityModel?.sunriseTimeModel = sunriseTimeModel

                mvpView!!.setActivityData(activityModel!!)
            }

            // Reaching exactly the maximum activity count switches the add button to light orange;
            // any other count keeps it dark orange.
            if (sensor.sensorActivities.size == appConfig.getMaxSensorActivityCount(sensor.nodeType))
                mvpView!!.setAddActivityLightOrange()
            else mvpView!!.setAddActivityDarkOrange()

            mvpView!!.hideLoadingBar()
        }

        /**
         * A CloudErrorThrowable with code 5001 leaves the screen; any other error, including a
         * non-cloud exception whose failed cast is caught and logged, keeps the screen and
         * initialises listeners.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            try {
                if ((exception as CloudErrorThrowable).errorCode == 5001) {
                    mvpView!!.moveBack()
                } else {
                    mvpView!!.initListeners()
                }
            } catch (e: Exception) {
                logger.error(e)
                mvpView!!.initListeners()
            }
        }
    }

    /**
     * Success stores the new name on the sensor and failure restores oldName; either way the view
     * is then set from sensor.name.
     */
    private inner class UpdateNodeNameObserver(val name: String) : DefaultObserver<Boolean>() {

        override fun onNext(success: Boolean) {
            super.onNext(success)

            mvpView!!.hideLoadingBar()
            if (success)  {
                sensor.name = this.name
                mvpView!!.showUpdateNameSuccessMessage()
            } else  {
                sensor.name = oldName
                mvpView!!.showUpdateNameFailureMessage()
            }
            mvpView!!.setSensorName(sensor.name)
        }

        /**
         * An error is handled like a false result but shows no failure message, only the restored
         * name.
         */
        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            sensor.name = oldName
            mvpView!!.setSensorName(sensor.name)
        }
    }

    private inner class EnableDisableActivityObserver : DefaultObserver<Boolean>() {

        override fun onNext(t: Boolean) {
            super.onNext(t)
            mvpView!!.hideLoadingBar()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
        }
    }

    /**
     * Shows a success or error message only; the sensor is not reloaded here, so the displayed
     * activity stays until the next load.
     */
    private inner class DeleteActivityObserver : DefaultObserver<Boolean>() {

        override fun onNext(isSucess: Boolean) {
            super.onNext(isSucess)

            mvpView!!.hideLoadingBar()
            if (isSucess) {
                mvpView!!.showDeleteActivitySuccessMessage()
            } else {
                mvpView!!.showDeleteActivityErrorMessage()
            }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)

            mvpView!!.hideLoadingBar()
            mvpView!!.showDeleteActivityErrorMessage()
        }
    }
}
