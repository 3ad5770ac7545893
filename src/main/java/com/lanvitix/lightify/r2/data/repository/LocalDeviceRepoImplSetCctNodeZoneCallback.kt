/*
 * Handles the gateway reply to the colour temperature command. The reply is read with
 * SetNodeZoneOnOffResponse. Only on success does it raise the app rating count and the item's
 * usage count and send a node or group analytics event. Either way the success flag is emitted as
 * one value followed by completion, so a rejected command arrives as false, not as an error.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.SetNodeZoneOnOffResponse
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.ObservableEmitter
import java.nio.ByteBuffer

internal class LocalDeviceRepoImplSetCctNodeZoneCallback(
    val outer: LocalDeviceRepoImplSetCctNodeZone,
    val emitter: ObservableEmitter<Boolean>
): SocketReadCallback{
    override fun onSuccessResponse(buffer: ByteBuffer) {
        val response = SetNodeZoneOnOffResponse(buffer, outer.repo.logger)
        if (response.isResponseSuccess) {
            outer.repo.db.incrementAppRatingCount()
            outer.repo.db.incrementUsageCount(outer.request.item.id)
            if (outer.request.item is ImmutableNode) {
                outer.repo.iAnalytics.changeNodeTemperature(
                    outer.request.item,
                    outer.request.cctValue
                )
            } else if (outer.request.item is ImmutableGroup) {
                outer.repo.iAnalytics.changeGroupTemperature(outer.request.item, outer.request.cctValue)
            }
        }
        if (!emitter.isDisposed){
            emitter.onNext(response.isResponseSuccess)
            emitter.onComplete()
        }
    }

    /**
     * Transport failures, unlike rejected commands, end the stream with an error after logging.
     */
    override fun onErrorResponse(ex: Throwable) {
        outer.repo.logger.error(ex)
        if (!emitter.isDisposed) {
            emitter.onError(ex)
        }
    }

}
