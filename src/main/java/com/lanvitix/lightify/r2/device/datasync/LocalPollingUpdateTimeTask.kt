/*
 * Fetches the system update config and then the node OTA config each time the timer fires, as two
 * chained use cases. The second fetch is started from the first one's observer on both success and
 * failure, so a failed system config fetch still leads to the node OTA fetch. Each observer
 * disposes its own use case once called. The node OTA step ends the run and starts nothing
 * further.
 */
package com.lanvitix.lightify.r2.device.datasync

import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.FetchNodeOTAConfigJsonUseCase
import com.lanvitix.lightify.r2.domain.interactor.FetchSystemUpdateConfigUseCase
import java.util.TimerTask

/**
 * Task to fetch the system update config and then the node OTA config when a specified time interval has elapsed.
 */
class LocalPollingUpdateTimeTask(private val fetchSystemUpdateConfigUseCase: FetchSystemUpdateConfigUseCase,
                                 private val fetchNodeUpdateConfigUseCase: FetchNodeOTAConfigJsonUseCase,
                                 private val logger: ILogger) : TimerTask() {

    /**
     * The action to be performed by this timer task.
     */

    override fun run() {

        logger.debug("Local Data - fetching system update config json info")

        fetchSystemUpdateConfigUseCase.execute(LocalFetchSystemUpdateConfigObserver(), Any())

    }

    /**
     * Logs success at verbose level and failure at debug level, then disposes this use case before
     * starting the node OTA fetch.
     */
    private inner class LocalFetchSystemUpdateConfigObserver : DefaultObserver<Boolean>() {

        public override fun onNext(isSuccess: Boolean) {
            super.onNext(isSuccess)

            logger.verbose("Local Data - ota system update fetched")

            fetchSystemUpdateConfigUseCase.dispose()

            logger.debug("Local Data - fetching node ota info")
            fetchNodeUpdateConfigUseCase.execute(LocalFetchNodeUpdateConfigObserver(), Any())

        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.debug("Local Data - ota system update  status failed")
            fetchSystemUpdateConfigUseCase.dispose()

            logger.debug("Local Data - fetching node ota info")
            fetchNodeUpdateConfigUseCase.execute(LocalFetchNodeUpdateConfigObserver(), Any())

        }
    }

    /**
     * Last step: it logs the outcome and disposes the node OTA use case. Nothing else is started,
     * so no further fetch happens until the next timer run.
     */
    private inner class LocalFetchNodeUpdateConfigObserver : DefaultObserver<Boolean>() {

        public override fun onNext(isSuccess: Boolean) {
            super.onNext(isSuccess)
            logger.verbose("Local Data - ota system update fetched")
            fetchNodeUpdateConfigUseCase.dispose()
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.debug("Local Data - ota system update  status failed")
            fetchNodeUpdateConfigUseCase.dispose()
        }
    }

}
