/*
 * Drives the system settings screen: it starts several use cases when the screen resumes and
 * pushes their results into the view. It disposes those use cases when the screen pauses.
 * Observers share presenter fields: the two update counts are summed by whichever observer reports
 * last, and the timezone list is stored before the current timezone id is requested, which
 * enforces the lookup order. homeSSID, deviceId, latitude and longtitude are also set by
 * observers. User actions that send a toggle to the gateway show a loading bar, and on error they
 * restore the toggle to its previous value.
 */
package com.lanvitix.lightify.ui.view.systemsettings

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.FetchNestDeviceDataUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetAvailableNodeUpdateCountUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetCurrentDeviceUserInfo
import com.lanvitix.lightify.r2.domain.interactor.GetCurrentTimeZoneId
import com.lanvitix.lightify.r2.domain.interactor.GetDeviceListUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetSSIDUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetTimezoneListUseCase
import com.lanvitix.lightify.r2.domain.interactor.RebootDeviceUseCase
import com.lanvitix.lightify.r2.domain.interactor.SetDSTTimezoneUseCase
import com.lanvitix.lightify.r2.domain.interactor.SetRemoteUpdateUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.SetRemoteUpdateRequest
import com.lanvitix.lightify.r2.domain.uimodel.DeviceUserDetails
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDSTTimezoneModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.r2.domain.utils.UserDataUtil
import com.lanvitix.lightify.r2.domain.utils.VersionUtils
import com.lanvitix.lightify.ui.models.TimeZoneConfigModel
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.base.IActiveDeviceUpdatesListener
import com.lanvitix.lightify.ui.view.systemsettings.ISystemSettingsViewContract.ISystemSettingsMvpView
import com.lanvitix.lightify.ui.view.systemsettings.ISystemSettingsViewContract.ISystemSettingsPresenter

import javax.inject.Inject

/**
 * Listens for active-device updates while resumed: it registers itself in resume and unregisters
 * in pause, so onActiveDeviceUpdated only fires between those calls.
 */
class SystemSettingsPresenterImpl @Inject constructor(private val getDeviceListUseCase: GetDeviceListUseCase,
                                                      private val getAvailableNodeUpdateCountUseCase: GetAvailableNodeUpdateCountUseCase, private val fetchNestDeviceUseCase: FetchNestDeviceDataUseCase,
                                                      private val getTimezoneUseCase: GetTimezoneListUseCase,
                                                      private val getCurrentDeviceUserInfo: GetCurrentDeviceUserInfo, private val appConfig: IAppConfiguration,
                                                      private val setDSTTimeZoneUseCase: SetDSTTimezoneUseCase, private val setRemoteUpdateUseCase: SetRemoteUpdateUseCase,
                                                      private val getCurrentTimeZoneId: GetCurrentTimeZoneId
		, private val getSSIDUseCase: GetSSIDUseCase
		, private val rebootDeviceUseCase: RebootDeviceUseCase
		, private val adsHelper: AdsHelper)
	: BasePresenter<ISystemSettingsMvpView>(), ISystemSettingsPresenter, IActiveDeviceUpdatesListener
{

	// Disposing the running use cases stops their observers from touching the view after the
	// screen leaves the foreground.
	override fun pause()
	{
		super.pause()
		getCurrentDeviceUserInfo.dispose()
		getAvailableNodeUpdateCountUseCase.dispose()
		getTimezoneUseCase.dispose()
		resetActiveDeviceUpdateListener(this)
		getDeviceListUseCase.dispose()
		// Reset here and set true again in resume, so this shared flag is true only while this
		// screen is resumed.
		UserDataUtil.fetchSyncShouldStart = false
		setRemoteUpdateUseCase.dispose()
		getCurrentTimeZoneId.dispose()
		getSSIDUseCase.dispose()
		rebootDeviceUseCase.dispose()
	}

	override fun resume()
	{
		super.resume()
		// Starts in the pending state and clears deviceUpdateCount, so the total counts only
		// device data received after this resume; nodeUpdateCount is replaced when the node count
		// arrives.
		mvpView!!.setViewSystemUpdatesPending()
		deviceUpdateCount = 0
		deviceTimeZoneOffset = ""
		// These fetches run independently. Both count observers recompute the sum, so the view
		// ends up matching whichever result arrived last.
		getCurrentDeviceUserInfo.execute(ActiveDeviceUserObserver(), "")
		getAvailableNodeUpdateCountUseCase.execute(GetAvailableNodeUpdateCount(), "any")
		getDeviceListUseCase.execute(DeviceListObserver(), "")
		loadTimezoneList()
		UserDataUtil.fetchSyncShouldStart = true
		mvpView!!.setLocationName("")
		setActiveDeviceUpdateListener(this)
		// The top banner is shown only when the app configuration enables ads for this screen id.
		if(appConfig.isAdToBeShown(ScreenIdEnum.SYSTEMSETTINGS))
		{
			mvpView!!.showTopBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.SYSTEMSETTINGS))
		}
		else
		{
			mvpView!!.hideTopBannerAdView()
		}
		// Fills homeSSID, which the local-mode message and the Wi-Fi name label use.
		getSSIDUseCase.execute(GetSSIDObserver(),"any")
	}

	override fun onUpdatesListItemClick()
	{
		mvpView!!.navigateToGatewayWifiUpdatesView(false)
	}

	override fun onResetOrDeletePreferenceClick()
	{
		mvpView!!.navigateToDeletePreferencesScreen()
	}

	override fun onGatewayConnectionClick()
	{
		// Mobile data is checked first, so the instruction to turn it off wins even when local
		// mode is connected.
		if (networkUtils.isConnectedToMobileData)
		{
			mvpView!!.showTurnOffMobileDataInstruction()
		}
		else if (isLocalModeConnected())
		{
			mvpView!!.navigateToWifiReconfigure()
		}
		else
		{
			// Passes the gateway's SSID from the app state together with homeSSID. homeSSID is
			// written by both the user-info observer and the SSID observer, so the last one to
			// report wins.
			mvpView!!.showLocalModeNotConnectedMessage(immutableState.deviceSSID, homeSSID)
		}
	}

	override fun onResetSystemClick()
	{
		if (networkUtils.isConnected())
		{
			mvpView!!.navigateToResetSystemScreen()
		}
		else
		{
			mvpView!!.showNetworkErrorMessage()
		}
	}

	override fun onAdditionalLightSettingsClick()
	{
		mvpView!!.navigateToAdditionalLightSettings()
	}

	override fun onNestClick()
	{
		// isNestLinked stays false until the device list arrives, so a click before then opens the
		// web view.
		if (isNestLinked)
		{
			mvpView!!.navigateToNestDetailScreen()
		}
		else
		{
			mvpView!!.navigateToNestWebView()
		}
	}

	// Set from the active device in onActiveDeviceUpdated; both must be non-null to open the
	// location screen with coordinates.
	var latitude: Double? = null
	var longtitude: Double? = null

	override fun onLocationClick()
	{
		if (latitude != null && longtitude != null)
		{
			mvpView!!.navigateToLocationSetting(latitude!!, longtitude!!)
		}
		else
		{
			mvpView!!.navigateToLocationSettingWithoutLatLong()
		}
	}

	// For example, one outdated firmware part plus 3 node updates gives 4 pending updates.
	private fun getAvailableUpdateCount(): Int
	{
		return deviceUpdateCount + nodeUpdateCount
	}

	override fun onTimezoneClick()
	{
		if (networkUtils.isConnected())
		{
			mvpView!!.navigateToTimezoneSettingScreen()
		}
		else
		{
			mvpView!!.showNetworkErrorMessage()
		}
	}

	// The requested value goes to the observer so that a failed call can flip the switch back.
	override fun onDSTCheckChanged(checked: Boolean)
	{
		if (networkUtils.isConnected())
		{
			mvpView!!.showLoadingBar()
			val timezoneModel = ImmutableDSTTimezoneModel(checked)
			setDSTTimeZoneUseCase.execute(DSTTimezoneSettingsObserver(checked), timezoneModel)
		}
		else
		{
			mvpView!!.showNetworkErrorMessage()
		}
	}

	// Set only by DeviceListObserver when a non-empty device list arrives.
	private var isNestLinked = false
	private var nodeUpdateCount: Int = 0
	private var deviceUpdateCount: Int = 0
	private var timeZoneList = mutableListOf<TimeZoneConfigModel>()
	// Holds the matched entry's offset as text. It is reset to empty on each resume.
	var deviceTimeZoneOffset = ""
	// Comes from the active device in ActiveDeviceUserObserver and stays 0 until that result
	// arrives; the remote-update request sends it.
	var deviceId: Int = 0

	override fun loadTimezoneList()
	{
		getTimezoneUseCase.execute(TimezoneListObserver(), "")
	}

	// The device offset is multiplied by 60 to match the list's timeZoneOffset values; a device
	// offset of 2 is looked up as 120.
	private fun selectTimeZoneOffset(deviceTimeZoneOffset: Int)
	{
		val modifiedOffset = deviceTimeZoneOffset * 60
		val timezoneModel = timeZoneList.firstOrNull { it.timeZoneOffset == modifiedOffset }
		val timezonePosition = timeZoneList.indexOfFirst { it.timeZoneOffset == modifiedOffset }
		if (timezoneModel != null && timezonePosition != -1)
		{
			// Underscores in the city become spaces before the zone name is appended; a city of
			// "New_York" is shown as "New York" followed by the zone.
			mvpView!!.setTimezoneValue(timezoneModel.city?.replace("_", " ") + " " + timezoneModel.timeZone)
		}
		// When nothing matches, calling toString on the null offset stores the text "null".
		this.deviceTimeZoneOffset = timezoneModel?.timeZoneOffset.toString()
	}

	private fun selectTimeZoneById(timeZoneId: Int)
	{
		val timezoneModel = timeZoneList.firstOrNull { it.timeZoneId == timeZoneId }
		if (timezoneModel != null)
		{
			mvpView!!.setTimezoneValue(timezoneModel.city?.replace("_", " ") + " " + timezoneModel.timeZone)
		}
		deviceTimeZoneOffset = timezoneModel?.timeZoneOffset.toString()
	}

	// Hours 5 and minutes 30 give " GMT +05:30", hours 0 gives " GMT" whatever the minutes, and
	// hours -3 with minutes 0 gives " GMT -03:00".
	private fun formatTimezoneText(timeZoneModel: TimeZoneConfigModel): String
	{
		return if (timeZoneModel.timeHours > 0)
			" " + String.format("GMT +%02d:%02d", timeZoneModel.timeHours, timeZoneModel.timeMinutes)
		else if (timeZoneModel.timeHours.toInt() == 0)
			" GMT"
		else
			" " + String.format("GMT -%02d:%02d", Math.abs(timeZoneModel.timeHours), timeZoneModel.timeMinutes)
	}

	// Only devices whose typeName is "Nest" count. An empty list leaves isNestLinked unchanged,
	// while a non-empty list with no Nest sets it false.
	private inner class DeviceListObserver : DefaultObserver<List<ImmutableDevice>>()
	{
		override fun onNext(deviceList: List<ImmutableDevice>)
		{
			if (deviceList.isNotEmpty())
			{
				val nestList = deviceList.filter { it.typeName == "Nest" }
				isNestLinked = nestList.isNotEmpty()
				if (isNestLinked)
				{
					// Only the first Nest device is fetched, and the device list subscription is
					// disposed once a Nest device is found.
					fetchNestDeviceUseCase.execute(FetchNestDeviceObserver(), nestList[0])
					getDeviceListUseCase.dispose()
				}
			}
		}

		override fun onError(exception: Throwable)
		{
			logger.error(exception)
		}
	}

	private inner class FetchNestDeviceObserver : DefaultObserver<Boolean>()
	{

		/**
		 * The fetch result is ignored; only its errors are logged.
		 */
		override fun onNext(isDataFetch: Boolean)
		{

		}

		override fun onError(exception: Throwable)
		{
			logger.error(exception)
		}
	}


	private inner class GetAvailableNodeUpdateCount : DefaultObserver<Int>()
	{
		/**
		 * Stores the node count and recomputes the total with the current deviceUpdateCount from
		 * the user-info observer.
		 */
		override fun onNext(nodeUpdateCount: Int)
		{
			super.onNext(nodeUpdateCount)
			this@SystemSettingsPresenterImpl.nodeUpdateCount = 0
			this@SystemSettingsPresenterImpl.nodeUpdateCount = nodeUpdateCount
			if (getAvailableUpdateCount() == 0)
			{
				mvpView!!.setViewSystemUptoDate()
			}
			else
			{
				mvpView!!.setViewSystemUpdatesPending()
				mvpView!!.setPendingUpdateCount(getAvailableUpdateCount())
			}
		}
	}

	private inner class ActiveDeviceUserObserver : DefaultObserver<DeviceUserDetails>()
	{
		override fun onNext(activeUserDevice: DeviceUserDetails)
		{
			immutableUser = activeUserDevice.activeUser
			homeSSID = activeUserDevice.deviceSSID
			deviceId = activeUserDevice.activeDevice.id
			// The OTA comparison runs only when at least one installed firmware version is known;
			// otherwise deviceUpdateCount keeps its earlier value.
			if (activeUserDevice.activeDevice.mc200Version.isNotEmpty() || activeUserDevice.activeDevice.mz100Version.isNotEmpty())
			{
				val mc200 = activeUserDevice.activeDevice.getDeviceOTAPackage()?.mc200
				val mz100 = activeUserDevice.activeDevice.getDeviceOTAPackage()?.mz100

				// Count each firmware part whose installed version is older than the available OTA version
				deviceUpdateCount = 0
				if (mc200 != null)
				{
					// A false result from the version comparison counts that part as outdated, so
					// the device adds at most 2 updates.
					val isUpToDate = VersionUtils.isCurrentVersionAtleastMinVersion(mc200.otaVersion, activeUserDevice.activeDevice.mc200Version,
							4)
					if (!isUpToDate)
					{
						deviceUpdateCount++
					}
				}

				if (mz100 != null)
				{
					val isUpToDate = VersionUtils.isCurrentVersionAtleastMinVersion(mz100.otaVersion, activeUserDevice.activeDevice.mz100Version,
							4)
					if (!isUpToDate)
					{
						deviceUpdateCount++
					}
				}
			}
			if (getAvailableUpdateCount() == 0)
			{
				mvpView!!.setViewSystemUptoDate()
			}
			else
			{
				mvpView!!.setViewSystemUpdatesPending()
				mvpView!!.setPendingUpdateCount(getAvailableUpdateCount())
			}

		}

		override fun onError(exception: Throwable)
		{
			logger.error(exception)
		}
	}


	override fun onAppStateChanged()
	{
		super.onAppStateChanged()
		// Refreshes the gateway name from the app state whenever the base class reports a state
		// change.
		mvpView!!.setGatewayName(immutableState.deviceName)
	}

	override fun forceUpdateAvailable(isAvailable: Boolean)
	{
		// Drawer options are enabled only while no forced update is available.
		mvpView!!.updateDrawerMenuOptions(!isAvailable)
	}

	override fun onForceUpdateStatusChanged(isCompleted: Boolean)
	{
		// A false status leaves the drawer as it is, so only completion re-enables the options.
		if (isCompleted)
			mvpView!!.updateDrawerMenuOptions(isCompleted)
	}


	private inner class TimezoneListObserver : DefaultObserver<List<TimeZoneConfigModel>>()
	{

		override fun onNext(timezoneList: List<TimeZoneConfigModel>)
		{
			// Replaces the stored list instead of appending, because this observer runs again on
			// every active-device update.
			this@SystemSettingsPresenterImpl.timeZoneList.clear()
			this@SystemSettingsPresenterImpl.timeZoneList.addAll(timezoneList)
			// The current id is requested only after the list is stored, because
			// selectTimeZoneById searches this list.
			getCurrentTimeZoneId.execute(GetcurrentTimeZoneId(), "Any")
		}

		override fun onError(exception: Throwable)
		{
			logger.error(exception)

		}
	}

	private inner class GetcurrentTimeZoneId : DefaultObserver<Int>()
	{
		override fun onNext(timeZoneId: Int)
		{
			// An id of 0 falls back to the active device's offset string; a blank offset shows
			// empty timezone text.
			if (timeZoneId != 0)
				selectTimeZoneById(timeZoneId)
			else
			{
				val deviceTimezoneOffset = currentActiveDevice?.timezoneOffset ?: ""
				if (deviceTimezoneOffset.isBlank())
				{

					mvpView!!.setTimezoneValue(deviceTimezoneOffset)
				}
				else
				{
					val timeZoneOffset = Integer.parseInt(deviceTimezoneOffset)
					selectTimeZoneOffset(timeZoneOffset)
				}
			}
		}

		/**
		 * Errors are passed through the shared errorFactory and shown as a cloud error.
		 */
		override fun onError(errorResponse: Throwable)
		{
			val errorFactory = errorFactory
			errorFactory.setErrorMessage(errorResponse)
			mvpView!!.showCloudError(errorFactory)
		}
	}


	private inner class DSTTimezoneSettingsObserver(val isChecked: Boolean) : DefaultObserver<Boolean>()
	{
		override fun onNext(response: Boolean)
		{
			mvpView!!.hideLoadingBar()
			setDSTTimeZoneUseCase.dispose()
		}

		override fun onError(errorResponse: Throwable)
		{
			mvpView!!.hideLoadingBar()
			val errorFactory = errorFactory
			errorFactory.setErrorMessage(errorResponse)
			mvpView!!.showCloudError(errorFactory)
			// Restores the switch; if enabling DST fails, the switch goes back to off.
			mvpView!!.setGatewayDST(!isChecked)
		}
	}

	override fun onActiveDeviceUpdated(activeDevice: ImmutableDevice)
	{
		latitude = activeDevice.getLatitude()
		longtitude = activeDevice.getLongitude()
		mvpView!!.setGatewayDST(activeDevice.gatewayDST)
		mvpView!!.setRemoteUpdateState(activeDevice.remoteUpdate)
		// Each active-device update reruns the chain that fetches the timezone list and then the
		// current timezone id.
		getTimezoneUseCase.execute(TimezoneListObserver(), "")
	}

	override fun onRemoteUpdateChanged(isChecked: Boolean)
	{
		//update the toggle button state on the device object and call observer to observe on the result
		if (networkUtils.isConnected())
		{
			mvpView!!.showLoadingBar()
			// deviceId is 0 until the user-info result has arrived.
			val request = SetRemoteUpdateRequest(deviceId, isChecked)
			setRemoteUpdateUseCase.execute(RemoteUpdateObserver(isChecked), request)
		}
		else
		{
			mvpView!!.showNetworkErrorMessage()
		}
	}

	private inner class RemoteUpdateObserver(val isChecked: Boolean) : DefaultObserver<Boolean>()
	{
		override fun onNext(response: Boolean)
		{
			mvpView!!.hideLoadingBar()
		}

		override fun onError(errorResponse: Throwable)
		{
			mvpView!!.hideLoadingBar()
			val errorFactory = errorFactory
			errorFactory.setErrorMessage(errorResponse)
			mvpView!!.showCloudError(errorFactory)
			// Restores the remote-update switch to the value it had before the user's change.
			mvpView!!.setRemoteUpdateState(!isChecked)
		}
	}

	override fun onGatewayRebootClick()
	{
		// A reboot is allowed when the network is connected or the app is in pure local mode;
		// otherwise any loading bar is hidden and the error is shown.
		if (!(networkUtils.isConnected() || ConnectionModeStatus.isPureLocalMode()))
		{
			mvpView!!.hideLoadingBar()
			mvpView!!.showNetworkErrorMessage()
		}
		else
		{
			mvpView!!.showLoadingBar()
			rebootDeviceUseCase.execute(RebootGatewayObserver(), "")
		}

	}


	private inner class RebootGatewayObserver : DefaultObserver<Boolean>()
	{
		override fun onNext(response: Boolean)
		{
			// Disposes the subscription before updating the view. A true response shows success
			// after the configured gateway reboot timeout, and false shows the failure view.
			rebootDeviceUseCase.dispose()
			mvpView!!.hideLoadingBar()
			if (response)
			{
				mvpView!!.showRebootSuccessWithDelay(appConfig.gatewayRebootTimeout)
			}
			else
			{
				mvpView!!.showGatewayRebootFailure()
			}
		}

		override fun onError(errorResponse: Throwable)
		{
			mvpView!!.hideLoadingBar()
			val errorFactory = errorFactory
			errorFactory.setErrorMessage(errorResponse)
			mvpView!!.showCloudError(errorFactory)
		}
	}

	// Holds the Wi-Fi name passed to the local-mode message; it stays empty until one of the two
	// observers reports.
	private var homeSSID: String = ""

	private inner class GetSSIDObserver : DefaultObserver<String>()
	{
		override fun onNext(ssid: String)
		{
			super.onNext(ssid)
			homeSSID = ssid
			// Uses a safe call, so the label update is skipped when no view is attached.
			mvpView?.setGatewayWifiName(homeSSID)
		}

		override fun onError(e: Throwable)
		{
			super.onError(e)
			logger.error(e)
		}
	}
}
