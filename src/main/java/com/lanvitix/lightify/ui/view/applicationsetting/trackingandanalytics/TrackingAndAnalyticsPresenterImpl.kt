/*
 * Controls the analytics switch. On resume it fetches the current user and shows its
 * baseAnalyticsStatus, then shows or hides the banner ad for this screen. When the switch is
 * toggled while online, it shows a loading bar and runs the enable/disable use case. Success keeps
 * the new value and failure reverts it. When offline, it reverts at once and shows a network
 * error. The isEnableDisableRunning flag stops a late user fetch from overwriting a change still
 * in progress. Pause disposes both use cases.
 */
package com.lanvitix.lightify.ui.view.applicationsetting.trackingandanalytics

import com.lanvitix.lightify.r2.domain.AdsHelper
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.EnableDisableAnalyticsUseCase
import com.lanvitix.lightify.r2.domain.interactor.FetchCurrentUserInfoForAnalyticsUseCase
import com.lanvitix.lightify.r2.domain.interactor.request.EnableDisableAnalyticsRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum
import com.lanvitix.lightify.ui.view.base.BasePresenter
import javax.inject.Inject

/**
 * `TrackingAndAnalyticsPresenterImpl` provides the implementation of [ITrackingAndAnalyticsPresenter]

 */
class TrackingAndAnalyticsPresenterImpl @Inject
constructor(private val enableDisableAnalyticsUseCase: EnableDisableAnalyticsUseCase,
            private val fetchUserFromCloudUseCase: FetchCurrentUserInfoForAnalyticsUseCase,
            val appConfiguration: IAppConfiguration,
            private val adsHelper: AdsHelper) : BasePresenter<ITrackingAndAnalyticsContract.ITrackingAndAnalyticsView>(),
    ITrackingAndAnalyticsContract.ITrackingAndAnalyticsPresenter {


    // Set true only while an enable/disable request is pending. Example: the user turns tracking
    // on, then a fetch returns false before the request finishes; the fetch result is ignored.
    private var isEnableDisableRunning: Boolean = false

    override fun pause() {
        super.pause()
        // Relies on a view still being attached, because mvpView is force-unwrapped.
        mvpView!!.hideLoadingBar()
        enableDisableAnalyticsUseCase.dispose()
        fetchUserFromCloudUseCase.dispose()
    }

    override fun resume() {
        super.resume()
        // Runs on every resume, so returning to the screen refreshes the switch from the user's
        // stored config.
        fetchUserFromCloudUseCase.execute(UserInfoObserver(), "any")
        if (appConfiguration.isAdToBeShown(ScreenIdEnum.TRACKINGANALYTICS)) {
            mvpView!!.showBottomBannerAdView(adsHelper.getUnitIdForBanner(ScreenIdEnum.TRACKINGANALYTICS))
        } else {
            mvpView!!.hideBottomBannerAdView()
        }
    }

    override fun onStatusIndicatorClick(isEnable: Boolean) {
        // networkUtils and logger come from BasePresenter.
        if (networkUtils.isConnected()) {
            mvpView!!.showLoadingBar()
            isEnableDisableRunning = true
            // The observer keeps the requested value so its callbacks know which state to keep or
            // undo.
            enableDisableAnalyticsUseCase.execute(EnableDisableAnalyticsObserver(isEnable), EnableDisableAnalyticsRequest(isEnable))
        } else {
            // Undoes the user's tap. For example, turning on while offline sets the switch back to
            // off.
            mvpView!!.updateFirebaseToggleButton(!isEnable)
            mvpView!!.showNetworkErrorMessage()
            isEnableDisableRunning = false
        }
    }

    private inner class EnableDisableAnalyticsObserver(val isEnable: Boolean) : DefaultObserver<Boolean>() {

        override fun onNext(status: Boolean) {
            enableDisableAnalyticsUseCase.dispose()
            mvpView!!.hideLoadingBar()
            mvpView!!.updateFirebaseToggleButton(isEnable)
            isEnableDisableRunning = false
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            mvpView!!.hideLoadingBar()
            // Reverts the switch. For example, a failed request to disable leaves the switch on.
            mvpView!!.updateFirebaseToggleButton(!isEnable)
            isEnableDisableRunning = false
        }
    }


    private inner class UserInfoObserver : DefaultObserver<ImmutableUser>() {

        override fun onNext(immutableUser: ImmutableUser) {
            super.onNext(immutableUser)
            if (!isEnableDisableRunning)
                // A missing userConfig counts as disabled, so the switch shows off.
                mvpView!!.updateFirebaseToggleButton(immutableUser.userConfig?.baseAnalyticsStatus ?: false)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            // Errors are only logged, and the switch keeps its current position.
            logger.error(exception)
        }
    }
}
