/*
 * Drives the onboarding time-zone screen by loading the zone list through a use case, preselecting
 * the entry whose offset matches the device's raw offset, and remembering the chosen row index. On
 * proceed, after gateway and network checks, it sends the selected zone's id and converted offset,
 * then chains a second request carrying the DST choice read from the view. Inner observers link
 * the steps, and each disposes its own use case when it finishes. timeZoneList and
 * lastSelectedItemPosition are shared state that the load fills and that proceed later indexes
 * into, so the list must be loaded and a row selected before proceeding.
 */
package com.lanvitix.lightify.ui.view.onboarding.timezoneselection

import com.lanvitix.lightify.r2.device.preferences.AppPreference
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.GetTimezoneListUseCase
import com.lanvitix.lightify.r2.domain.interactor.SetDSTTimezoneUseCase
import com.lanvitix.lightify.r2.domain.interactor.UpdateTimezoneUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.UpdateTimeZoneRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDSTTimezoneModel
import com.lanvitix.lightify.r2.domain.utils.DateTimeUtils
import com.lanvitix.lightify.ui.models.TimeZoneConfigModel
import com.lanvitix.lightify.ui.view.base.BasePresenter

import java.util.Calendar

import javax.inject.Inject

class TimeZoneSelectionPresenterImpl @Inject constructor(
    private val getTimezoneUseCase: GetTimezoneListUseCase,
    private val updateTimezoneUseCase: UpdateTimezoneUseCase,
    private val setDSTTimezonUseCase: SetDSTTimezoneUseCase,
    private val appPreference: AppPreference
) : BasePresenter<ISetTimeZoneContract.ISetTimeZoneMvpView>(),
    ISetTimeZoneContract.ISetTimeZonePresenter {

    /**
     * Replaced wholesale by each load result; every position-based lookup in this class reads from
     * it.
     */
    private var timeZoneList: ArrayList<TimeZoneConfigModel> = ArrayList()

    /**
     * When true, failures of either request navigate home instead of showing a cloud error.
     */
    private var isSkipClicked: Boolean = false
    /**
     * -1 means no row is selected; it is set either by the automatic region match or through
     * setLastSelectedTimezone.
     */
    var lastSelectedItemPosition: Int = -1

    /**
     * Reads the DST flag from this presenter's list at the given position, not from the passed
     * item, then flips the item's checked flag.
     */
    override fun timezoneItemClick(item: TimeZoneConfigModel, position: Int) {
        mvpView!!.setSelectedItemInRecyclerViewTo(item, position)
        mvpView!!.updateDSTToggleState(timeZoneList[position].isUsesDaylightSavingTime)
        item.isChecked = !item.isChecked
    }

    override fun getLastSelectedTimezone(): Int {
        return lastSelectedItemPosition
    }

    override fun setLastSelectedTimezone(timezonePosition: Int) {
        this.lastSelectedItemPosition = timezonePosition
    }

    /**
     * The result arrives asynchronously in TimezoneListObserver, which also performs the automatic
     * selection.
     */
    override fun loadTimeZonesToView() {
        getTimezoneUseCase.execute(TimezoneListObserver(), "")
    }

    /**
     * Releases all three use cases along with the base cleanup.
     */
    override fun destroy() {
        super.destroy()
        getTimezoneUseCase.dispose()
        updateTimezoneUseCase.dispose()
        setDSTTimezonUseCase.dispose()
    }

    /**
     * Checks run in order: in online mode, a known device that is offline stops with a gateway
     * banner; in offline mode, a lost local connection shows an unreachable banner; otherwise a
     * network connection is required before sending.
     */
    override fun onProceedButtonClick() {
        if (!immutableState.isOfflineMode) {
            val device = currentActiveDevice
            if (device != null && !device.isOnline) {
                mvpView!!.showGatewayOfflineBannerMessage()
                return
            }
        }
        // Only an explicit false counts as lost, so a null local-connection value falls through to
        // the network check.
        if (immutableState.isOfflineMode && ConnectionModeStatus.localConnection.value == false) {
            mvpView!!.showGatewayUnreachableBannerMessage()
        } else if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            val timeZoneConfigModel = timeZoneList[lastSelectedItemPosition]
            val timeInMinutesFromSeconds = DateTimeUtils.getTimeInMinutesFromSeconds(
                timeZoneConfigModel
                    .timeZoneOffset
            )
            val updateTimeZoneRequest =
                UpdateTimeZoneRequest(timeZoneConfigModel.timeZoneId, timeInMinutesFromSeconds)
            // The loading bar shown above stays up until one of the two observers hides it.
            updateTimezoneUseCase.execute(TimeZoneUpdateObserver(), updateTimeZoneRequest)
        } else {
            mvpView!!.showNetworkErrorMessage()
        }
    }

    private inner class TimezoneListObserver : DefaultObserver<List<TimeZoneConfigModel>>() {

        override fun onNext(response: List<TimeZoneConfigModel>) {
            // The list must be stored before the view and the automatic selection use it, because
            // selection indexes into this new list.
            this@TimeZoneSelectionPresenterImpl.timeZoneList =
                    response as ArrayList<TimeZoneConfigModel>
            this@TimeZoneSelectionPresenterImpl.mvpView!!.setTimeZonesToRecyclerView(timeZoneList)
            this@TimeZoneSelectionPresenterImpl.selectCurrentRegionTimeZone()
        }

        /**
         * A failed load leaves the previous list and selection untouched and only reports the
         * error.
         */
        override fun onError(exception: Throwable) {
            logger.error(exception)
            errorFactory!!.setErrorMessage(exception)
            this@TimeZoneSelectionPresenterImpl.mvpView!!.showCloudError(errorFactory!!)
        }
    }

    /**
     * Compares Calendar's default zone rawOffset, which is in milliseconds and excludes DST, after
     * conversion to seconds, against each entry's timeZoneOffset. For example, a raw offset of
     * 3,600,000 ms would match the first entry whose offset is 3600.
     */
    private fun selectCurrentRegionTimeZone() {
        val instance = Calendar.getInstance()

        val timeZone = instance.timeZone
        val secondsFromMilliseconds =
            DateTimeUtils.getSecondsFromMilliseconds(timeZone.rawOffset.toLong())
        // first entry whose offset matches the device's raw offset
        val timeZoneOffsetPosition = (0 until timeZoneList.size)
            .firstOrNull {
                secondsFromMilliseconds ==
                        timeZoneList[it].timeZoneOffset.toLong()
            } ?: -1
        // When several zones share an offset, only the first is chosen; with no match,
        // lastSelectedItemPosition keeps its previous value.
        if (timeZoneOffsetPosition != -1) {
            timeZoneList[timeZoneOffsetPosition].isChecked = true
            mvpView!!.setSelectedItemInRecyclerViewTo(timeZoneList[timeZoneOffsetPosition], timeZoneOffsetPosition)
            mvpView!!.updateDSTToggleState(timeZoneList[timeZoneOffsetPosition].isUsesDaylightSavingTime)
            lastSelectedItemPosition = timeZoneOffsetPosition
        } else {
            mvpView!!.showTimezoneNotFoundError()
        }
    }

    /**
     * Returns null when nothing is selected, and otherwise the list entry at the remembered
     * position.
     */
    private fun getSelectedTimeZone(): TimeZoneConfigModel? {
        return if (lastSelectedItemPosition == -1) {
            null
        } else timeZoneList[lastSelectedItemPosition]
    }


    /**
     * Only shows a message; the DST value that is sent later is read from the view by
     * isDSTFollowing, not stored here.
     */
    override fun onDSTCheckedChange(dstStatus: Boolean) {
        if (dstStatus) {
            mvpView!!.showMessageForDSTON()
        } else {
            mvpView!!.showMessageForDSTOFF()
        }
    }

    private inner class TimeZoneUpdateObserver : DefaultObserver<Boolean>() {

        /**
         * The Boolean result is not inspected, so any emitted value starts the DST request.
         */
        override fun onNext(isUpdated: Boolean) {
            updateTimezoneUseCase.dispose()
            val usesDaylightSavingTime = mvpView!!.isDSTFollowing()
            val model = ImmutableDSTTimezoneModel(usesDaylightSavingTime)
            setDSTTimezonUseCase.execute(DSTTimezoneSettingsObserver(), model)
        }

        /**
         * Hides the loading bar because the DST step will not run on this path.
         */
        override fun onError(exception: Throwable) {
            logger.error(exception)
            mvpView!!.hideLoadingBar()
            this@TimeZoneSelectionPresenterImpl.updateTimezoneUseCase.dispose()
            if (this@TimeZoneSelectionPresenterImpl.isSkipClicked) {
                this@TimeZoneSelectionPresenterImpl.mvpView!!.navigateToHomeActivity()
            } else {
                errorFactory!!.setErrorMessage(exception)
                this@TimeZoneSelectionPresenterImpl.mvpView!!.showCloudError(errorFactory!!)
            }
        }
    }

    private inner class DSTTimezoneSettingsObserver : DefaultObserver<Boolean>() {

        /**
         * The what's-new screen appears only in offline mode when the preference flag is absent or
         * false; every other case goes home.
         */
        override fun onNext(response: Boolean) {
            this@TimeZoneSelectionPresenterImpl.mvpView!!.hideLoadingBar()
            if (this@TimeZoneSelectionPresenterImpl.immutableState.isOfflineMode &&
                !this@TimeZoneSelectionPresenterImpl.appPreference
                    .getBoolean("DONT_SHOW_WHATSNEW_FOR_APPVERSION254", false)
            ) {
                this@TimeZoneSelectionPresenterImpl.mvpView!!.showWhatsNewScreen()
            } else {
                this@TimeZoneSelectionPresenterImpl.mvpView!!.navigateToHomeActivity()
            }
            this@TimeZoneSelectionPresenterImpl.setDSTTimezonUseCase.dispose()
        }


        /**
         * Mirrors the update failure path: with the skip flag set it goes home, otherwise it shows
         * a cloud error.
         */
        override fun onError(errorResponse: Throwable) {
            this@TimeZoneSelectionPresenterImpl.mvpView!!.hideLoadingBar()
            setDSTTimezonUseCase.dispose()
            if (this@TimeZoneSelectionPresenterImpl.isSkipClicked) {
                this@TimeZoneSelectionPresenterImpl.mvpView!!.navigateToHomeActivity()
            } else {
                errorFactory!!.setErrorMessage(errorResponse)
                this@TimeZoneSelectionPresenterImpl.mvpView!!.showCloudError(errorFactory!!)
            }
        }
    }
}
