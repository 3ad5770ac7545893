/*
 * Handles the reply to a brightness change for a node or group. A successful reply bumps the
 * rating and usage counters and records an analytics event for the item type. The Boolean result
 * is emitted and the stream completed either way.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.SetNodeZoneOnOffResponse
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

import io.reactivex.ObservableEmitter

import java.nio.ByteBuffer

internal class SetLevelNodeZoneCallback(private val outer: SetLevelNodeZoneSubscriber, val emitter: ObservableEmitter<Boolean>) : SocketReadCallback {
    override fun onErrorResponse(ex: Throwable) {
        outer.repo.logger.error(ex)
        if (!emitter.isDisposed)
            emitter.onError(ex)
    }

    override fun onSuccessResponse(buffer: ByteBuffer) {
        val response = SetNodeZoneOnOffResponse(buffer, outer.repo.logger)
        if (response.isResponseSuccess) {
            val item = outer.request.item
            outer.repo.db.incrementAppRatingCount()
            outer.repo.db.incrementUsageCount(item.id)
            // Items that are neither a node nor a group still update the counters but send no
            // analytics event.
            if (item is ImmutableNode) {
                outer.repo.iAnalytics.changeNodeBrightness(item, outer.request.brightness)
            } else if (item is ImmutableGroup) {
                outer.repo.iAnalytics.changeGroupBrightnessEvent(item, outer.request.brightness)
            }
        }

        // A failed reply is reported as false rather than as an error.
        if (!emitter.isDisposed) {
            emitter.onNext(response.isResponseSuccess)
            emitter.onComplete()
        }
    }
}
