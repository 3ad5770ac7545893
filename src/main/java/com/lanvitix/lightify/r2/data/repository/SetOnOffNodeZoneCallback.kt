/*
 * Handles the gateway's reply to an on/off command queued by SetOnOffNodeZoneSubscriber. A reply
 * that parses as successful first updates local counters and sends an analytics event matching the
 * item's type and the requested state. Any parsed reply then emits its success flag and completes,
 * while a socket failure is logged and forwarded through onError.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.SetNodeZoneOnOffResponse
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

import io.reactivex.ObservableEmitter

import java.nio.ByteBuffer

internal class SetOnOffNodeZoneCallback(
    private val outer: SetOnOffNodeZoneSubscriber,
    private val emitter: ObservableEmitter<Boolean>
) : SocketReadCallback {
    override fun onSuccessResponse(buffer: ByteBuffer) {
        val operationResponse = SetNodeZoneOnOffResponse(buffer, outer.repo.logger)

        if (operationResponse.isResponseSuccess) {
            outer.repo.db.incrementAppRatingCount()
            // A null item is a broadcast, so it raises the app rating count but no per-item usage
            // count. Because none of the branches below match null, it also fires no analytics
            // event.
            if (outer.request.item != null) {
                outer.repo.db.incrementUsageCount(outer.request.item.id)
            }
            if (outer.request.item is ImmutableNode && outer.request.setToOn) {
                outer.repo.iAnalytics.turnOnDeviceEvent(outer.request.item)
            } else if (outer.request.item is ImmutableNode && !outer.request.setToOn) {
                outer.repo.iAnalytics.turnOffDeviceEvent(outer.request.item)
            } else if (outer.request.item is ImmutableGroup && outer.request.setToOn) {
                outer.repo.iAnalytics.turnOnGroupevent(outer.request.item)
            } else if (outer.request.item is ImmutableGroup && !outer.request.setToOn) {
                outer.repo.iAnalytics.turnOffGroupevent(outer.request.item)
            }
        }
        if (!emitter.isDisposed) {
            emitter.onNext(operationResponse.isResponseSuccess)
            emitter.onComplete()
        }
    }

    override fun onErrorResponse(ex: Throwable) {
        outer.repo.logger.error(ex)
        if (!emitter.isDisposed)
            emitter.onError(ex)
    }
}
