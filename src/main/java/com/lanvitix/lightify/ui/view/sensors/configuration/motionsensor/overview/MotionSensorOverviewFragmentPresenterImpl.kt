/*
 * Presenter for a motion sensor's overview screen. `onAppStateChanged` registers the presenter for
 * active-device updates, loads the node list used for duplicate-name checks, and fetches the
 * sensor by the id given to `setData`. The inner observers then push the sensor's name,
 * temperature, icon, battery state and activity list to the view. Sunrise and sunset times from
 * the active device are kept in fields and copied onto each activity when the sensor arrives. User
 * actions are gated on connectivity and the sensor's online flag, and some are debounced through
 * one shared timestamp. `pause` disposes every use case and unregisters the listener.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview

import android.os.SystemClock
import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.DeleteSensorActivityUseCase
import com.lanvitix.lightify.r2.domain.interactor.EnableDisableSensorActivityUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetLightsUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.UpdateNodeNameUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeNameRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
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
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview.IMotionSensorOverviewContract.IMotionSensorOverview
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview.IMotionSensorOverviewContract.IMotionSensorOverviewPresenter
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * All view calls go through `mvpView!!`, so each one throws if no view is attached when it runs.
 */
class MotionSensorOverviewFragmentPresenterImpl @Inject constructor(
  private val getNodeListUseCase: GetLightsUseCase,
  private val getSensorByIdUseCase: GetNodeByIdUseCase,
  private val updateNodeNameUseCase: UpdateNodeNameUseCase,
  private val appConfig: IAppConfiguration,
  private val enableDisableSensorActivityUseCase: EnableDisableSensorActivityUseCase,
  private val deleteSensorActivityUseCase: DeleteSensorActivityUseCase,
  private val sensorUIUtils: SensorUIUtils,
  private val adsHelper: AdsHelper) : BasePresenter<IMotionSensorOverview>(), IMotionSensorOverviewPresenter,
    IActiveDeviceUpdatesListener {

  /**
   * Stays empty until `setData` runs; `onAppStateChanged` logs an error and loads nothing while it
   * is blank.
   */
  private var sensorId: String = ""
  /**
   * One timestamp shared by `onAddActivityClick`, `onInfoIconClick` and `onSensorActivityClick`. A
   * tap on any of them within 1000 ms of an accepted tap on another is also ignored.
   */
  private var mLastClickTime: Long = 0
  /**
   * While a row's swipe layout is open, sensor refreshes leave the displayed activity list alone.
   */
  private var isSwipeLayoutVisible: Boolean = false
  /**
   * Null until the active device reports a sunrise time; once set, it is attached to every
   * activity in each sensor refresh.
   */
  private var sunriseTimeModel: TimeModel? = null
  private var sunsetTimeModel: TimeModel? = null
  /**
   * Null means no unit has been chosen yet. The first `showTemperatureValue` call picks one from
   * the region, and only afterwards can `onTemperatureClick` flip it.
   */
  private var isTemperatureInCelcius: Boolean? = null
  /**
   * Empty until `NodeListObserver` delivers, so a save before then finds no duplicates.
   */
  private var nodeList: List<ImmutableNode> = ArrayList<ImmutableNode>()
  /**
   * Captured when editing starts; a save compares against it, and a failed rename restores it.
   */
  private var oldName = ""
  /**
   * Set by `GetSensorDataObserver.onNext`. `onEditSensorNameClick`, `onAddActivityClick` and
   * `onTemperatureClick` check `isInitialized` before reading it.
   */
  private lateinit var sensor: ImmutableNode

  override fun setData(sensorId: String) {
    this.sensorId = sensorId
  }

  /**
   * The name field is locked again on every resume, and the banner is shown or hidden per the
   * SENSOR screen's ad configuration.
   */
  override fun resume() {
    super.resume()
    mvpView!!.disableEditSensorNameView()
    if (appConfig.isAdToBeShown(ScreenIdEnum.SENSOR)) {
      mvpView!!.showTopBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.SENSOR))
    } else {
      mvpView!!.hideTopBannerAdView()
    }
  }

  /**
   * Disposing all five use cases keeps late results from reaching the view while paused.
   * `onAppStateChanged` re-registers the listener removed here.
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
   * Only non-null times overwrite the stored models; a null time keeps the previous value.
   */
  override fun onActiveDeviceUpdated(activeDevice: ImmutableDevice) {
    if (activeDevice.getSunriseTime() != null) {
      sunriseTimeModel = TimeModel(activeDevice.getSunriseTime()!!.hour,
        activeDevice.getSunriseTime()!!.minutes, TimeSelectionType.SUNRISE_PLUS_OFFSET)
    }
    if (activeDevice.getSunSetTime() != null) {
      sunsetTimeModel = TimeModel(activeDevice.getSunSetTime()!!.hour,
        activeDevice.getSunSetTime()!!.minutes, TimeSelectionType.SUNSET_PLUS_OFFSET)
    }
  }

  private inner class GetSensorDataObserver : DefaultObserver<ImmutableNode>() {

    /**
     * Runs on each sensor emission and refreshes the whole screen from the node.
     */
    override fun onNext(node: ImmutableNode) {
      sensor = node
      mvpView!!.setSensorName(node.name)
      // Temperature is shown only when the status exists and reports temperature support;
      // otherwise it is hidden.
      if (node.sensorStatus != null && node.sensorStatus!!.isTemperatureSupported) {
        if (node.sensorStatus != null) {
          showTemperatureValue()
        } else {
          mvpView!!.hideSensorTemperature()
        }
      } else {
        mvpView!!.hideSensorTemperature()
      }
      when {
        sensor.nodeType === NodeTypeEnum.MOTION_SENSOR -> mvpView!!.setMotionSensorIcon()
        sensor.nodeType === NodeTypeEnum.MOTION_DAYLIGHT_SENSOR -> mvpView!!.setMotionDaylightSensorIcon()
      }
      showSensorBatteryStatus(sensor)
      if (!isSwipeLayoutVisible) {
        val sensorActivities = sensor.sensorActivities
        // Each activity gets the current sunrise and sunset models, which stay null if no device
        // update has arrived yet.
        if (!sensor.sensorActivities.isEmpty()) {
          for (sensorActivityModel in sensorActivities) {
            sensorActivityModel.sunriseTimeModel = sunriseTimeModel
            sensorActivityModel.sunsetTimeModel = sunsetTimeModel
          }
        }
        mvpView!!.setActivityList(sensorActivities)

      }
      // The add button turns light orange exactly at the maximum count, for example 5 of 5;
      // `onAddActivityClick` blocks on a count greater than or equal to that maximum.
      if (sensor.sensorActivities.size == appConfig.getMaxSensorActivityCount(sensor.nodeType)) {
        mvpView!!.setAddActivityLightOrange()
      } else {
        mvpView!!.setAddActivityDarkOrange()
      }
      mvpView!!.hideLoadingBar()
    }

    override fun onError(exception: Throwable) {
      super.onError(exception)
      mvpView!!.hideLoadingBar()
    }

  }

  /**
   * A missing status or battery parser counts as unknown. The replace message is hidden first, so
   * it appears only for the worst level.
   */
  private fun showSensorBatteryStatus(sensor: ImmutableNode) {
    val batteryState = sensor.sensorStatus?.batteryParser?.batteryState ?: IBatteryParser.BATTERY_LEVEL_UNKNOWN
    mvpView!!.hideBatteryReplaceMessage()
    when (batteryState) {
      IBatteryParser.BATTERY_LEVEL_UNKNOWN -> mvpView!!.showBatteryLevelUnknown()
      IBatteryParser.BATTERY_LEVEL_BAD -> mvpView!!.showBatteryLevelBad()
      IBatteryParser.BATTERY_LEVEL_GOOD -> mvpView!!.showBatteryLevelGood()
      IBatteryParser.BATTERY_LEVEL_BEST -> mvpView!!.showBatteryLevelBest()
      IBatteryParser.BATTERY_LEVEL_OK -> mvpView!!.showBatteryLevelOK()
      IBatteryParser.BATTERY_LEVEL_WORST -> {
        mvpView!!.showBatteryLevelWorst()
        mvpView!!.showBatteryReplaceMessage()
      }
    }
  }

  override fun onEditSensorNameClick() {
    val isEditNameCoachMarkDisplayed = coachConfig?.isEditNameViewCoachMarkDisplayed
    // A new user who has not yet seen the edit-name coach mark gets the coach mark instead of
    // editing.
    if (!isEditNameCoachMarkDisplayed!! && isNewUser()) {
      mvpView!!.showCoachMarkForEditName()
    } else {
      if (!this::sensor.isInitialized) {
        return
      }
      oldName = sensor.name
      mvpView!!.enableEditSensorNameView()
    }
  }

  override fun onSaveSensorNameClick(name: String) {
    mvpView!!.disableEditSensorNameView()
    // The comparison is case-sensitive, so "Hall" to "hall" counts as a change; an unchanged name
    // only locks the field.
    if (oldName.equals(name, false)) {
      return
    }
    // On a duplicate, the field is reset to the sensor's current name and nothing is sent.
    if (sensorUIUtils.isDuplicateName(name, nodeList)) {
      mvpView!!.showDuplicateSensorNameErrorMessage()
      mvpView!!.setSensorName(sensor.name)
    } else if (networkUtils.isConnected()) {
      mvpView!!.showLoadingBar()
      UIUtils.getIndexFromDeviceId(sensorId)
      val request = UpdateNodeNameRequest(sensor, name)
      // The observer receives the new name so that it can apply it to `sensor` only on success.
      updateNodeNameUseCase.execute(UpdateNodeNameObserver(name), request)
    } else {
      mvpView!!.showNetworkErrorMessage()
    }
  }

  override fun enableSensorNameSaveIcon(name: String, start: Int) {
    // A name made only of whitespace is stripped back to empty
    val isAllWhiteSpace = Pattern.compile("\\s+").matcher(name).matches()
    if (isAllWhiteSpace) {
      val newName = name.replace(" ", "", true)
      mvpView!!.setSensorName(newName)
    } else if (name.isEmpty()) {
      mvpView!!.disableSaveSensorNameClick()
    } else if (start == 0 && name[0].toString() == " ") {
      mvpView!!.disableSaveSensorNameClick()
    } else {
      mvpView!!.enableSaveSensorNameClick()
    }
  }

  override fun onActivityToggleClick(item: SensorActivityModel) {
    // Connectivity is checked before the sensor's online flag, so offline devices report a network
    // error first.
    if (networkUtils.isConnected()) {
      if (sensor.isOnline) {
        mvpView!!.showLoadingBar()
        enableDisableSensorActivityUseCase.execute(EnableDisableActivityObserver(), item)
      } else {
        mvpView!!.showSensorOfflineMessage()
      }
    } else {
      mvpView!!.showNetworkErrorMessage()
    }
  }

  override fun onAddActivityClick() {
    // Ignore repeated taps within one second and taps before the sensor is loaded
    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000 || !this::sensor.isInitialized) {
      return
    }
    mLastClickTime = SystemClock.elapsedRealtime()
    // For example, with a maximum of 4 and 4 existing activities, the view is shown the limit
    // message with 4.
    val maxActivityCount = appConfig.getMaxSensorActivityCount(sensor.nodeType)
    if (sensor.sensorActivities.size >= maxActivityCount) {
      mvpView!!.showMaxNumberOfActivitiesCreatedMessage(maxActivityCount)
      return
    }
    if (sensor.isOnline) {
      // Passes 0 as the activity id, whereas taps on existing activities pass `item.id`.
      mvpView!!.navigateToActivityConfigurationScreen(sensorId, 0)
    } else {
      mvpView!!.showSensorOfflineMessage()
    }
  }

  override fun onInfoIconClick() {
    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
      return
    }
    mLastClickTime = SystemClock.elapsedRealtime()
    mvpView!!.showInfoDialog()
  }

  override fun onSensorActivityClick(item: SensorActivityModel) {
    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
      return
    }
    mLastClickTime = SystemClock.elapsedRealtime()
    if (sensor.isOnline) {
      mvpView!!.navigateToActivityConfigurationScreen(sensorId, item.id)
    } else {
      mvpView!!.showSensorOfflineMessage()
    }
  }

  /**
   * The delete dialog opens only when connected and the sensor is online; `onDeleteIconClick`
   * opens it without these checks.
   */
  override fun onActivityLongClick(item: SensorActivityModel) {
    if (networkUtils.isConnected()) {
      if (sensor.isOnline) {
        mvpView!!.showDeleteActivityDialog(item)
      } else {
        mvpView!!.showSensorOfflineMessage()
      }
    } else {
      mvpView!!.showNetworkErrorMessage()
    }
  }

  override fun deleteActivity(activity: SensorActivityModel) {
    // Checks the online flag of the sensor carried by the activity, not the loaded `sensor` field,
    // before checking connectivity.
    if (!activity.sensor.isOnline) {
      mvpView!!.showSensorOfflineMessage()
      return
    }
    if (networkUtils.isConnected()) {
      mvpView!!.showLoadingBar()
      deleteSensorActivityUseCase.execute(DeleteActivityObserver(), activity)
    } else {
      mvpView!!.showNetworkErrorMessage()
    }
  }

  override fun onDeleteIconClick(item: SensorActivityModel) {
    mvpView!!.showDeleteActivityDialog(item)
  }

  override fun onTemperatureClick() {
    if (!this::sensor.isInitialized) {
      return
    }
    // While the unit is still null, nothing flips, and `showTemperatureValue` picks it from the
    // region instead.
    isTemperatureInCelcius?.let { isTemperatureInCelcius = !it }
    showTemperatureValue()
  }

  private fun showTemperatureValue() {
    var temperatureString = ""
    // A missing status shows 0.0 converted into the chosen unit.
    val temperature = sensor.sensorStatus?.temperature ?: 0.0
    when {
      // The NAFTA region starts in Fahrenheit, and every other region starts in Celsius.
      isTemperatureInCelcius == null -> if (immutableState.deviceRegionCode == ConfigurationKeys.keyRegionCodeNafta) {
        isTemperatureInCelcius = false
        temperatureString = TemperatureConvertorUtil.celsiusToFahrenheit(temperature)
      } else {
        isTemperatureInCelcius = true
        temperatureString = TemperatureConvertorUtil.getCelsiusTemperature(temperature)
      }
      isTemperatureInCelcius!! -> temperatureString = TemperatureConvertorUtil.getCelsiusTemperature(temperature)
      else -> temperatureString = TemperatureConvertorUtil.celsiusToFahrenheit(temperature)
    }
    // A blank converted string hides the temperature view rather than showing an empty value.
    if (!temperatureString.isBlank()) {
      mvpView!!.setSensorTemperature(temperatureString)
    } else {
      mvpView!!.hideSensorTemperature()
    }
  }

  override fun onAppStateChanged() {
    super.onAppStateChanged()
    setActiveDeviceUpdateListener(this)
    if (sensorId.isBlank()) {
      logger.error(Throwable("Invalid Sensor Id"))
      return
    }
    // The node list loads alongside the sensor fetch and only feeds the duplicate-name check.
    getNodeListUseCase.execute(NodeListObserver(), "any")
    // The loading bar shown here is hidden by `GetSensorDataObserver`, on both success and error.
    mvpView!!.showLoadingBar()
    getSensorByIdUseCase.execute(GetSensorDataObserver(), sensorId)
    mvpView!!.setMaxLengthForSensorName(appConfig.maxNameLengthForSensor)
    getActiveUserInfo()
  }

  private inner class NodeListObserver : DefaultObserver<List<ImmutableNode>>() {

    override fun onNext(list: List<ImmutableNode>) {
      super.onNext(list)
      nodeList = list
    }
  }

  override fun onReconfigureClick(activity: SensorActivityModel) {

    // Unlike the tap handlers, this has no debounce and no connectivity check.
    if (sensor.isOnline) {
      mvpView!!.navigateToActivityConfigurationScreen(sensorId, activity.id)
    } else {
      mvpView!!.showSensorOfflineMessage()
    }
  }

  override fun setSwipeStatus(isOpen: Boolean) {
    this.isSwipeLayoutVisible = isOpen
  }

  private inner class UpdateNodeNameObserver(val name: String) : DefaultObserver<Boolean>() {

    /**
     * `true` applies the new name, and `false` reverts to `oldName`; either way, the field then
     * shows `sensor.name`.
     */
    override fun onNext(sucess: Boolean) {
      super.onNext(sucess)
      mvpView!!.hideLoadingBar()
      if (sucess) {
        sensor.name = name
        mvpView!!.displayNameUpdatedSuccessfullyMsg()
      } else {
        sensor.name = oldName
        mvpView!!.showFailureMessage()
      }
      mvpView!!.setSensorName(sensor.name)
    }

    /**
     * An error reverts the name like a failure, but shows no failure message.
     */
    override fun onError(exception: Throwable) {
      super.onError(exception)
      mvpView!!.hideLoadingBar()
      sensor.name = oldName
      mvpView!!.setSensorName(sensor.name)
    }

  }

  private inner class EnableDisableActivityObserver : DefaultObserver<Boolean>() {

    /**
     * The Boolean result is not inspected; both success and error only hide the loading bar.
     */
    override fun onNext(t: Boolean) {
      super.onNext(t)
      mvpView!!.hideLoadingBar()
    }

    override fun onError(exception: Throwable) {
      super.onError(exception)
      mvpView!!.hideLoadingBar()
    }
  }

  private inner class DeleteActivityObserver : DefaultObserver<Boolean>() {

    /**
     * `false` is reported as a deletion error, the same as an exception.
     */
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
