/*
 * Receives the socket reply for an applied mood and passes it on to the emitter held by
 * ApplyMoodSubscriber.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.InvokeSceneResponse

import io.reactivex.ObservableEmitter

import java.nio.ByteBuffer

class ApplyMoodReadCallback(private val parent: ApplyMoodSubscriber<*>, private val emitter: ObservableEmitter<Boolean>) : SocketReadCallback {

    override fun onSuccessResponse(buffer: ByteBuffer) {
        val response = InvokeSceneResponse(buffer, parent.repo.logger)
        // Rating count, mood usage count and analytics change only when the device reports
        // success; a failure reply still emits false rather than an error.
        if (response.isResponseSuccess) {
            parent.repo.db.incrementAppRatingCount()
            parent.repo.db.incrementUsageCount(parent.mood.id)
            parent.repo.iAnalytics.applyMoodEvent(parent.mood)
        }
        if (!emitter.isDisposed) {
            emitter.onNext(response.isResponseSuccess)
            emitter.onComplete()
        }
    }

    override fun onErrorResponse(ex: Throwable) {
        // Transport errors are logged and then passed on through onError.
        parent.repo.logger.error(ex)
        if (!emitter.isDisposed) {
            emitter.onError(ex)
        }
    }
}
