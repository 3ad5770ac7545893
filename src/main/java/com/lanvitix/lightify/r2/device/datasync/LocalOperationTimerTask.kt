/*
 * On each timer tick, pushes local attributes through a use case. This happens only once the first
 * poll has completed and no earlier push is still waiting for its result. The flag is set before
 * execute and cleared by the observer on either outcome, and the observer also disposes the use
 * case.
 */
package com.lanvitix.lightify.r2.device.datasync

import com.lanvitix.lightify.r2.domain.appstate.AppDeviceStatus
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.interactor.DefaultObserver
import com.lanvitix.lightify.r2.domain.interactor.PushLocalAttributeUseCase

import java.util.TimerTask

class LocalOperationTimerTask(private val pushLocalAttributeUseCase: PushLocalAttributeUseCase,
    private val logger: ILogger) : TimerTask(){

    /**
     * True from execute until onNext or onError arrives; while true, ticks skip the push.
     */
    private var isExecutionInProgress = false

    override fun run() {

        logger.debug("Local Data - fetching node list info")

        // Comparing with true also skips the push while the subject holds no value.
        if (AppDeviceStatus.isFirstPollComplete().getValue() == true && !isExecutionInProgress) {
            isExecutionInProgress = true
            pushLocalAttributeUseCase.execute(PushAttributesObserver(), Object())
        }
    }

    private inner class PushAttributesObserver : DefaultObserver<Boolean>() {

        override fun onError(exception: Throwable) {
            super.onError(exception)
            logger.error(exception)
            isExecutionInProgress = false
            pushLocalAttributeUseCase.dispose()
        }

        override fun onNext(t: Boolean) {
            super.onNext(t)
            isExecutionInProgress = false
            if (t) {
                logger.verbose("data-sync: Push attribute to GW success")
            } else {
                logger.verbose("data-sync: Push attribute to GW failed")
            }
            pushLocalAttributeUseCase.dispose()
        }

    }
}
