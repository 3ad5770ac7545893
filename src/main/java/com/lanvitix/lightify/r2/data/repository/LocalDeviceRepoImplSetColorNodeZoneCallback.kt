/*
 * Handles the gateway reply to the colour command. The reply is parsed with
 * SetNodeZoneOnOffResponse. Only a successful reply raises the app rating count and the item's
 * usage count and sends a node or group colour event to analytics. The success flag is then
 * emitted once and the stream completes, so a rejected command shows up as false rather than as an
 * error.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.SetNodeZoneOnOffResponse
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.ObservableEmitter
import java.nio.ByteBuffer

internal class LocalDeviceRepoImplSetColorNodeZoneCallback(
    val outer: LocalDeviceRepoImplSetColorNodeZone,
    val emitter: ObservableEmitter<Boolean>
): SocketReadCallback{
    override fun onSuccessResponse(buffer: ByteBuffer) {
        val response = SetNodeZoneOnOffResponse(buffer, outer.repo.logger)
        if (response.isResponseSuccess) {
            outer.repo.db.incrementAppRatingCount()
            outer.repo.db.incrementUsageCount(outer.request.item.id)
            if (outer.request.item is ImmutableNode) {
                outer.repo.iAnalytics.changeNodeColor(
                    outer.request.item,
                    outer.request.colorCode
                )
            } else if (outer.request.item is ImmutableGroup) {
                outer.repo.iAnalytics.changeGroupColor(outer.request.item, outer.request.colorCode)
            }
        }
        // Skipped after disposal, so a caller that has already unsubscribed gets nothing.
        if (!emitter.isDisposed){
            emitter.onNext(response.isResponseSuccess)
            emitter.onComplete()
        }
    }

    override fun onErrorResponse(ex: Throwable) {
        outer.repo.logger.error(ex)
        if (!emitter.isDisposed) {
            emitter.onError(ex)
        }
    }

}
