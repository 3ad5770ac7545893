/*
 * Runs one pass of local data polling each time a timer fires: it reads the app state, stops
 * unless a logged-in user is off the cloud, and then walks a fixed chain of fetch use cases. Each
 * step is started from the previous step's observer, in both onNext and onError, so a failed fetch
 * never halts the chain. Each observer disposes its own use case before starting the next. The
 * order is gateway epoch time (only when its flag is false), device info (until the first device
 * poll is done), node info, node status and zone list. The chain then ends either with the feature
 * change log alone or with scenes, schedules, CDMs and the change log. The AppDeviceStatus flags
 * are read and written here and decide which branches later passes take.
 */
package com.lanvitix.lightify.r2.device.datasync

import com.lanvitix.lightify.r2.domain.appstate.AppDeviceStatus
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.FetchAllCDMsUseCase
import com.lanvitix.lightify.r2.domain.interactor.FetchDeviceInfoUseCase
import com.lanvitix.lightify.r2.domain.interactor.FetchEpochTimeForPairingUseCase
import com.lanvitix.lightify.r2.domain.interactor.FetchFeatureChangeLogJsonUseCase
import com.lanvitix.lightify.r2.domain.interactor.FetchNodeInfoListUseCase
import com.lanvitix.lightify.r2.domain.interactor.FetchNodeStatusListUseCase
import com.lanvitix.lightify.r2.domain.interactor.FetchSceneListUseCase
import com.lanvitix.lightify.r2.domain.interactor.FetchScheduleListUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetAppStateUseCase
import com.lanvitix.lightify.r2.domain.interactor.LocalFetchZoneListUseCase
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableAppState
import java.util.TimerTask

/**
 * Holds one use case per polling step plus the app state query; the same instances are reused on
 * every timer run, and each is disposed once its observer is called.
 */
class LocalPollingTimerTask(private val getAppStateUseCase: GetAppStateUseCase,
                            private val fetchGatewayEpochTimestampUseCase: FetchEpochTimeForPairingUseCase,
                            private val fetchNodeInfoListUseCase: FetchNodeInfoListUseCase,
                            private val localFetchNodeListStatusUseCase: FetchNodeStatusListUseCase,
                            private val localFetchZoneListUseCase: LocalFetchZoneListUseCase,
                            private val fetchSceneListUseCase: FetchSceneListUseCase,
                            private val fetchScheduleListUseCase: FetchScheduleListUseCase,
                            private val fetchDeviceInfoUseCase: FetchDeviceInfoUseCase,
                            private val fetchAllCDMsUseCase: FetchAllCDMsUseCase,
                            private val fetchFeatureChangeLogJsonUseCase: FetchFeatureChangeLogJsonUseCase,
                            private val logger: ILogger) : TimerTask() {

    /**
     * The action to be performed by this timer task.
     */

    override fun run() {

        // A tick only requests the app state; all fetching is started later from AppStateObserver.
        getAppStateUseCase.execute(AppStateObserver(), Any())

    }

    private inner class AppStateObserver : DefaultObserver<ImmutableAppState>() {

        /**
         * Goes on only for a logged-in user when at least one of these holds: offline mode is on,
         * cloudReachability is exactly false, or pure local mode is on. Because the test is !=
         * false, a null reachability counts as reachable. So a logged-in user who is not offline,
         * has null reachability and is not in pure local mode gets no polling.
         */
        override fun onNext(t: ImmutableAppState) {
            super.onNext(t)

            // Poll locally only for a logged-in user when the cloud is not being used
            if (!t.isUserLoggedIn || (!t.isOfflineMode && ConnectionModeStatus.cloudReachability.value != false
                    && !ConnectionModeStatus.isPureLocalMode()))
                return

            fetchData()

        }

    }

    private fun fetchData() {
        // Only an explicit false starts the epoch time fetch, and null or true go straight to
        // pollData. Either outcome of that fetch continues into pollData.
        if (AppDeviceStatus.isGatewayTimeFetched.value == false) {
            fetchGatewayEpochTimestampUseCase.execute(FetchGatewayEpochTimeObserver(), false)
        } else
            pollData()
    }

    private fun pollData() {

        // Anything but true, including null, means the first device poll has not happened, so
        // device info is fetched first. DeviceInfoObserver then starts the node info list, the
        // same as the else branch.
        if (AppDeviceStatus.isFirstDevicePollComplete().value != true) {
            fetchDeviceInfoUseCase.execute(DeviceInfoObserver(), Any())
        } else {
            logger.debug("Local Data - fetching node list info")
            fetchNodeInfoListUseCase.execute(FetchNodeInfoListObserver(), Any())
        }
    }

    private fun fetchOtherData() {
        // Once the first poll is complete, only the feature change log is fetched, with false.
        // Before that, scenes, schedules and CDMs come first, and FetchAllCDMsObserver fetches the
        // change log with true.
        if (AppDeviceStatus.isFirstPollComplete().value == true) {
            fetchFeatureChangeLogJsonUseCase.execute(FetchFeatureChangeLogJsonObserver(), false)
        } else {

            fetchSceneListUseCase.execute(SceneListObserver(), Any())
        }
    }

    /**
     * Marks the first device poll complete on success and on error alike, so a failing device info
     * fetch is not repeated on later ticks, and then starts the node info step.
     */
    private inner class DeviceInfoObserver : DefaultObserver<Boolean>() {

        public override fun onNext(t: Boolean) {
            super.onNext(t)
            fetchDeviceInfoUseCase.dispose()

            AppDeviceStatus.isFirstDevicePollComplete().onNext(true)

            logger.debug("Local Data - fetching node list info")
            fetchNodeInfoListUseCase.execute(FetchNodeInfoListObserver(), Any())

        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            fetchDeviceInfoUseCase.dispose()

            AppDeviceStatus.isFirstDevicePollComplete().onNext(true)

            logger.debug("Local Data - fetching node list info")
            fetchNodeInfoListUseCase.execute(FetchNodeInfoListObserver(), Any())

        }
    }

    /**
     * Starts the node status fetch whether or not the node info fetch succeeded.
     */
    private inner class FetchNodeInfoListObserver : DefaultObserver<Boolean>() {

        public override fun onNext(t: Boolean) {
            super.onNext(t)
            fetchNodeInfoListUseCase.dispose()
            logger.debug("Local Data - node list info fetched")

            logger.debug("Local Data - fetching node list status")
            localFetchNodeListStatusUseCase.execute(LocalFetchNodeListStatusObserver(), Any())

        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            fetchNodeInfoListUseCase.dispose()
            logger.debug("Local Data - node list info failed")

            logger.debug("Local Data - fetching node list status")
            localFetchNodeListStatusUseCase.execute(LocalFetchNodeListStatusObserver(), Any())
        }
    }

    private inner class LocalFetchNodeListStatusObserver : DefaultObserver<Boolean>() {

        public override fun onNext(isSuccess: Boolean) {
            super.onNext(isSuccess)

            localFetchNodeListStatusUseCase.dispose()
            logger.debug("Local Data - node list status fetched")

            logger.debug("Local Data - fetching zone list")
            localFetchZoneListUseCase.execute(LocalFetchZoneListObserver(), Any())

        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            localFetchNodeListStatusUseCase.dispose()
            logger.debug("Local Data - node list status failed")

            logger.debug("Local Data - fetching zone list")
            localFetchZoneListUseCase.execute(LocalFetchZoneListObserver(), Any())
        }
    }

    /**
     * Last step shared by every pass: both outcomes hand over to fetchOtherData, which picks the
     * short or the full tail of the chain.
     */
    private inner class LocalFetchZoneListObserver : DefaultObserver<Boolean>() {

        public override fun onNext(isSuccess: Boolean) {
            super.onNext(isSuccess)
            localFetchZoneListUseCase.dispose()
            logger.debug("Local Data - zone list fetched")

            logger.debug("Local Data - fetching other data if needed")
            fetchOtherData()

        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            localFetchZoneListUseCase.dispose()
            logger.debug("Local Data - zone list failed")
            logger.debug("Local Data - fetching other data if needed")
            fetchOtherData()

        }
    }

    /**
     * Reached only before the first poll completes; it goes on to schedules either way.
     */
    private inner class SceneListObserver : DefaultObserver<Boolean>() {

        public override fun onNext(t: Boolean) {
            super.onNext(t)
            fetchSceneListUseCase.dispose()
            logger.debug("Local Data - scene list polling done")
            fetchScheduleListUseCase.execute(SchedulesObserver(), Any())

        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            fetchSceneListUseCase.dispose()
            logger.debug("Local Data - scene list polling failed")
            fetchScheduleListUseCase.execute(SchedulesObserver(), Any())

        }
    }

    private inner class SchedulesObserver : DefaultObserver<Boolean>() {

        public override fun onNext(t: Boolean) {
            super.onNext(t)
            fetchScheduleListUseCase.dispose()
            logger.debug("Local Data - Schedule list polling done")
            fetchAllCDMsUseCase.execute(FetchAllCDMsObserver(), Any())

        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            fetchScheduleListUseCase.dispose()
            logger.debug("Local Data - Schedule list polling failed")
            fetchAllCDMsUseCase.execute(FetchAllCDMsObserver(), Any())

        }
    }

    /**
     * Ends the full tail by fetching the change log with true after the CDM fetch, whether that
     * fetch succeeded or failed.
     */
    private inner class FetchAllCDMsObserver : DefaultObserver<Boolean>() {

        public override fun onNext(t: Boolean) {
            super.onNext(t)
            fetchAllCDMsUseCase.dispose()
            fetchFeatureChangeLogJsonUseCase.execute(FetchFeatureChangeLogJsonObserver(), true)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            fetchAllCDMsUseCase.dispose()
            fetchFeatureChangeLogJsonUseCase.execute(FetchFeatureChangeLogJsonObserver(), true)

        }
    }

    /**
     * Final step of a pass: both outcomes set isFirstPollComplete and isFirstDevicePollComplete to
     * true. Following passes then skip device info and the scene, schedule and CDM steps.
     */
    private inner class FetchFeatureChangeLogJsonObserver : DefaultObserver<Boolean>() {

        public override fun onNext(isSuccess: Boolean) {
            super.onNext(isSuccess)
            fetchFeatureChangeLogJsonUseCase.dispose()
            logger.debug("Local Data - polling finished")
            AppDeviceStatus.isFirstPollComplete().onNext(true)
            AppDeviceStatus.isFirstDevicePollComplete().onNext(true)
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            fetchFeatureChangeLogJsonUseCase.dispose()
            logger.debug("Local Data - polling finished")
            AppDeviceStatus.isFirstPollComplete().onNext(true)
            AppDeviceStatus.isFirstDevicePollComplete().onNext(true)
        }
    }

    /**
     * Used only when the gateway time flag was false; either outcome continues into pollData. It
     * does not set isGatewayTimeFetched itself.
     */
    private inner class FetchGatewayEpochTimeObserver : DefaultObserver<Boolean>() {

        public override fun onNext(t: Boolean) {
            super.onNext(t)
            fetchGatewayEpochTimestampUseCase.dispose()
            pollData()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            fetchGatewayEpochTimestampUseCase.dispose()
            pollData()
        }
    }
}
