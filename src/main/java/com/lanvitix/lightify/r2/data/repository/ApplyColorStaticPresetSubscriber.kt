/*
 * Sends one static color preset to a node or group as a gateway command and emits a single Boolean
 * for whether the device accepted it. The parameters depend on `isCCT`: otherwise the color is
 * split into red, green, blue and alpha values, while with `isCCT` the packed color goes under one
 * key. The command is queued on the repo's operation job manager for the current service info. The
 * socket callback parses the reply, updates the usage and rating counters on success, then emits
 * and completes. Transport errors are logged and passed on as `onError`.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.ICommand
import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.SetNodeZoneOnOffResponse
import com.lanvitix.lightify.r2.domain.interactor.request.ApplyStaticPresetRequest
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.nio.ByteBuffer

internal class ApplyColorStaticPresetSubscriber(
        private val repo: LocalDeviceRepoImpl,
        private val request: ApplyStaticPresetRequest
) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val command: ICommand
        val params: MutableMap<String, Any?>
        // Without `isCCT`, `colorConverter` pulls four channel values out of `request.color`; the
        // `isCCT` branch below stores `request.color` unchanged under `rgbTempColor`.
        if (!request.isCCT) {
            command = repo.commandFactory.getCommand(9)
            params = HashMap<String, Any?>()
            params["rgbColorRed"] = repo.colorConverter.getRed(request.color)
            params["rgbColorGreen"] = repo.colorConverter.getGreen(request.color)
            params["rgbColorBlue"] = repo.colorConverter.getBlue(request.color)
            params["rgbColorAlpha"] = repo.colorConverter.getAlpha(request.color)
            // A node is addressed by `toNodeId` with flag 0 and a group by `toZoneId` with flag 2.
            // An item of any other type leaves both `id` and `flag` out of the map.
            if (request.item is ImmutableNode) {
                params["id"] = (request.item as ImmutableNode).toNodeId()
                params["flag"] = 0.toByte()
            } else if (request.item is ImmutableGroup) {
                params["id"] = (request.item as ImmutableGroup).toZoneId()
                params["flag"] = 2.toByte()
            }
        } else {
            command = repo.commandFactory.getCommand(10)
            params = HashMap<String, Any?>()
            params["rgbTempColor"] = request.color
            if (request.item is ImmutableNode) {
                params["id"] = (request.item as ImmutableNode).toNodeId()
                params["flag"] = 0.toByte()
            } else if (request.item is ImmutableGroup) {
                params["id"] = (request.item as ImmutableGroup).toZoneId()
                params["flag"] = 2.toByte()
            }
        }

        // `setParams` runs before `enqueueOperation`, so the command already holds its parameters
        // when it is handed to the job manager.
        command.setParams(params)
        command.enqueueOperation(repo.operationJobManager, object : SocketReadCallback {
            override fun onSuccessResponse(buffer: ByteBuffer) {
                val response = SetNodeZoneOnOffResponse(buffer, repo.logger)
                // The counters only move when the device reports success. A rejected reply still
                // reaches the subscriber as `false` followed by completion, not as an error.
                if (response.isResponseSuccess) {
                    repo.db.incrementUsageCount(request.item.id)
                    repo.db.incrementAppRatingCount()
                }

                // The disposal check only guards the emission. The database counters above have
                // already been updated even if nobody is listening any more.
                if (!emitter.isDisposed) {
                    emitter.onNext(response.isResponseSuccess)
                    emitter.onComplete()
                }
            }

            // Socket failures end the stream with the original throwable, so a subscriber sees
            // either one Boolean plus completion or one error.
            override fun onErrorResponse(ex: Throwable) {
                repo.logger.error(ex)
                if (!emitter.isDisposed) emitter.onError(ex)
            }
        }, repo.currentServiceInfo)
    }
}
