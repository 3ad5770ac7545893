/*
 * Drives the timezone settings screen. When the active device changes, it loads the timezone list,
 * shows it, then asks for the device's current timezone ID and highlights the matching row, by ID
 * or else by the device's offset. A user pick goes out through UpdateTimezoneUseCase and, on
 * success, is saved to user preferences. Each async step reports to a private inner observer that
 * updates the view and the presenter's fields. The list must arrive before the current-ID lookup
 * starts, because both matching helpers search sortedTimezoneList.
 */
package com.lanvitix.lightify.ui.view.systemsettings.timezonesetting

import com.lanvitix.lightify.r2.device.preferences.UserPreference
import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetCurrentDeviceUserInfo
import com.lanvitix.lightify.r2.domain.interactor.GetCurrentTimeZoneId
import com.lanvitix.lightify.r2.domain.interactor.GetTimezoneListUseCase
import com.lanvitix.lightify.r2.domain.interactor.UpdateTimezoneUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateTimeZoneRequest
import com.lanvitix.lightify.r2.domain.uimodel.DeviceUserDetails
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.r2.domain.utils.DateTimeUtils
import com.lanvitix.lightify.ui.models.TimeZoneConfigModel
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.base.IActiveDeviceUpdatesListener

import javax.inject.Inject

/**
 * Presenter behind ITimezoneSettingView; as the active-device listener it starts every load from
 * onActiveDeviceUpdated.
 */
class TimezoneSettingFragmentPresenterImpl @Inject constructor(
    private val updateTimezoneUseCase: UpdateTimezoneUseCase,
    private val userPreference: UserPreference,
    private val getCurrentDeviceUserInfo: GetCurrentDeviceUserInfo,
    private val getTimezoneListUseCase: GetTimezoneListUseCase,
    private val getCurrentTimeZoneId: GetCurrentTimeZoneId,
    private val appConfiguration: IAppConfiguration,
    private val adsHelper: AdsHelper
) : BasePresenter<ITimezoneSettingContract.ITimezoneSettingView>(),
    ITimezoneSettingContract.ITimezoneSettingPresenter, IActiveDeviceUpdatesListener {

    /**
     * Filled in by ActiveDeviceUserObserver and used as the suffix of the saved timezone ID key;
     * it stays 0 until that result arrives.
     */
    private var currentUserId: Int = 0
    /**
     * -1 means no row selected yet. Both the device-driven lookups and a user pick through
     * onTimezoneSelected update it.
     */
    private var timezonePositionPreviouslySelected = -1

    /**
     * Last device passed to onActiveDeviceUpdated; its timezoneOffset is the fallback when the
     * device reports no usable timezone ID.
     */
    private var activeDevice: ImmutableDevice? = null
    /**
     * Replaced whole by each list result; every position handed to the view is an index into this
     * list.
     */
    private var sortedTimezoneList = mutableListOf<TimeZoneConfigModel>()

    override fun resume() {
        super.resume()
        // AdsHelper is asked for a banner unit ID only when the configuration says this screen
        // shows ads.
        when (appConfiguration.isAdToBeShown(ScreenIdEnum.TIMEZONE)) {
            true ->
                mvpView!!.showTopBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.TIMEZONE))

            false ->
                mvpView!!.hideTopBannerAdView()
        }
        setActiveDeviceUpdateListener(this)
    }

    override fun pause() {
        super.pause()
        // The update use case is not disposed here; TimeZoneUpdateObserver disposes it once a
        // result or an error arrives.
        getTimezoneListUseCase.dispose()
        getCurrentDeviceUserInfo.dispose()
        getCurrentTimeZoneId.dispose()
    }

    private fun selectTimeZoneById(timeZoneId: Int) {
        // Both searches stop at the first row with this ID, so duplicates resolve to the lowest
        // index. An empty list or unknown ID changes nothing, and so does a match at the row
        // already selected: ID 5 at index 2 with index 2 selected makes no view call.
        val model = sortedTimezoneList.firstOrNull { it.timeZoneId == timeZoneId }
        val position = sortedTimezoneList.indexOfFirst { it.timeZoneId == timeZoneId }
        if (model != null && position != -1 && position != timezonePositionPreviouslySelected) {
            timezonePositionPreviouslySelected = position
            this.mvpView!!.setSelectedItemInRecyclerViewTo(model, position)
        }
    }

    override fun onTimezoneSelected(timeZone: TimeZoneConfigModel, position: Int) {
        if (networkUtils.isConnected()) {
            // Disposing the pending device lookup keeps a late TimeZoneIdObserver result from
            // moving the highlight off the row the user just chose.
            getCurrentTimeZoneId.dispose()
            this.mvpView!!.showLoadingBar()
            // The row is marked before the server answers, and a failed update shows a message but
            // leaves this row selected.
            timezonePositionPreviouslySelected = position
            this.mvpView!!.setSelectedItemInRecyclerViewTo(timeZone, position)

            val timeInMinutesFromSeconds = DateTimeUtils.getTimeInMinutesFromSeconds(timeZone.timeZoneOffset)
            // The request carries the row's ID and its offset after conversion by
            // DateTimeUtils.getTimeInMinutesFromSeconds.
            val request = UpdateTimeZoneRequest(timeZone.timeZoneId, timeInMinutesFromSeconds)
            updateTimezoneUseCase.execute(TimeZoneUpdateObserver(timeZone.timeZoneId, timeZone.timeZoneOffset), request)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    private fun selectTimeZoneOffset(timeZoneOffset: Int) {

        // The device value, which the caller gives in minutes, is converted with
        // getTimeInSecondsFromMinutes before it is compared with the offsets stored in the list
        // models.
        val timeZoneOffsetInSeconds = DateTimeUtils.getTimeInSecondsFromMinutes(timeZoneOffset).toInt()

        // Several zones can share one offset; the first row with it wins.
        val model = sortedTimezoneList.firstOrNull { it.timeZoneOffset == timeZoneOffsetInSeconds }
        val position = sortedTimezoneList.indexOfFirst { it.timeZoneOffset == timeZoneOffsetInSeconds }
        if (model != null && position != -1 && position != timezonePositionPreviouslySelected) {
            timezonePositionPreviouslySelected = position
            this.mvpView!!.setSelectedItemInRecyclerViewTo(model, position)
        }
    }

    override fun isItemSelected(item: TimeZoneConfigModel): Boolean {
        return this.mvpView!!.isItemSelectedInList(item)
    }

    override fun onActiveDeviceUpdated(activeDevice: ImmutableDevice) {
        this.activeDevice = activeDevice
        // The list and the user info load side by side; the current-ID lookup waits for the list
        // and starts from TimezoneListObserver.
        getTimezoneListUseCase.execute(TimezoneListObserver(), "")
        getCurrentDeviceUserInfo.execute(ActiveDeviceUserObserver(), "")
    }

    /**
     * Keeps the ID and the unconverted offset from the moment of the pick, so the saved values
     * match this request.
     */
    private inner class TimeZoneUpdateObserver(
        val timeZoneId: Int,
        val offsetValue: Int
    ) : DefaultObserver<Boolean>() {

        override fun onNext(isUpdated: Boolean) {
            if (!isUpdated) {
                mvpView!!.timeZoneSettingSelectFailedMsg()
            } else
            {
                // The ID is saved under a per-user key (user 7 gives
                // "KEY_USER_BASED_TIMEZONE_ID7"). The offset key has no user suffix, and the saved
                // offset is the model's value, not the converted one that was sent.
                userPreference.put("KEY_USER_BASED_TIMEZONE_ID" + currentUserId, timeZoneId.toString())
                userPreference.put("KEY_USER_BASED_TIMEZONE_OFFSET_VALUE", offsetValue.toString())
            }
            // The loading bar is hidden on both outcomes, as in onError.
            mvpView!!.hideLoadingBar()
            updateTimezoneUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            logger.error(exception)
            mvpView!!.hideLoadingBar()
            errorFactory.setErrorMessage(exception)
            mvpView!!.showCloudError(errorFactory)
            updateTimezoneUseCase.dispose()
        }
    }


    private inner class ActiveDeviceUserObserver : DefaultObserver<DeviceUserDetails>() {

        override fun onNext(activeUserDevice: DeviceUserDetails) {
            super.onNext(activeUserDevice)
            currentUserId = activeUserDevice.activeUser.userId
        }
    }

    private inner class TimezoneListObserver : DefaultObserver<List<TimeZoneConfigModel>>() {

        override fun onNext(list: List<TimeZoneConfigModel>) {
            super.onNext(list)
            // toMutableList copies, so later changes to the delivered list do not reach the
            // presenter.
            this@TimezoneSettingFragmentPresenterImpl.sortedTimezoneList = list.toMutableList()
            mvpView?.setTimezoneListToRecyclerView(sortedTimezoneList)

            // Started only once the list is in place, since the selection helpers search it.
            getCurrentTimeZoneId.execute(TimeZoneIdObserver(), "")
            getTimezoneListUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            errorFactory.setErrorMessage(exception)
            mvpView?.showCloudError(errorFactory)
        }
    }

    private inner class TimeZoneIdObserver : DefaultObserver<Int>() {

        override fun onNext(deviceTimeZoneId: Int) {
            super.onNext(deviceTimeZoneId)
            // An ID above 0 is matched directly. With 0 or a negative ID the device offset is
            // used, and with no device or no offset nothing is selected.
            if (deviceTimeZoneId > 0) {
                selectTimeZoneById(deviceTimeZoneId)
            } else if (activeDevice?.timezoneOffset != null) {
                // Fall back to matching by the device's offset, given in minutes
                val timeZoneOffset = activeDevice?.timezoneOffset?.toInt()
                if (timeZoneOffset != null) {
                    selectTimeZoneOffset(timeZoneOffset)
                }
            }
            getCurrentTimeZoneId.dispose()
        }
    }
}
