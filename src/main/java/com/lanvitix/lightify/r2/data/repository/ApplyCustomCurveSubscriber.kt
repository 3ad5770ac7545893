/*
 * Applies a custom dynamic curve to a node or group through a gateway command, but only while the
 * local connection flag is set. With no local connection, nothing is queued and the stream fails
 * at once with a `CloudErrorThrowable` carrying code -1000. The command receives the curve model
 * and the item object itself, plus the id and flag. The reply is parsed as an
 * `ApplyDynamicCurveResponse` and turned into one Boolean followed by completion. Unlike the
 * static preset path, no usage or rating counters are touched.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.gateway.ICommand
import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.ApplyDynamicCurveResponse
import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.nio.ByteBuffer

internal class ApplyCustomCurveSubscriber(private val repo: LocalDeviceRepoImpl, private val curve: CustomDynamicCurveModel, private val item: IControllableItem) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // Comparing with `== true` makes a null value take the same path as false, which is the
        // error branch below.
        if (ConnectionModeStatus.localConnection.value == true) {
            val command: ICommand = repo.commandFactory.getCommand(30)
            val params = HashMap<String, Any>()
            // The full curve model and the target item are passed as objects alongside the numeric
            // `id` and `flag`.
            params["customDynamicCurve"] = curve
            params["nodeORgroupObject"] = item
            // Same addressing as static presets: node means `toNodeId` with flag 0, group means
            // `toZoneId` with flag 2, and any other item sets neither.
            if (item is ImmutableNode) {
                params["id"] = item.toNodeId()
                params["flag"] = 0.toByte()
            } else if (item is ImmutableGroup) {
                params["id"] = item.toZoneId()
                params["flag"] = 2.toByte()
            }

            command.setParams(params)
            command.enqueueOperation(repo.operationJobManager, object : SocketReadCallback {
                override fun onSuccessResponse(buffer: ByteBuffer) {
                    val response = ApplyDynamicCurveResponse(buffer, repo.logger)
                    // A device reply always produces exactly one Boolean followed by `onComplete`,
                    // unless the subscriber has already disposed.
                    if (!emitter.isDisposed) {
                        if (response.isResponseSuccess) {
                            emitter.onNext(true)
                        } else {
                            emitter.onNext(false)
                        }

                        emitter.onComplete()
                    }
                }

                // Transport errors are logged, then forwarded as the stream's terminal error.
                override fun onErrorResponse(ex: Throwable) {
                    repo.logger.error(ex)
                    if (!emitter.isDisposed) {
                        emitter.onError(ex)
                    }
                }
            }, repo.currentServiceInfo)
        } else {
            // No command is sent in this branch, so the error code is the subscriber's only signal
            // that the curve was not applied.
            if (!emitter.isDisposed) {
                val errorResponse = ErrorResponseImpl()
                errorResponse.setCode(-1000)
                emitter.onError(CloudErrorThrowable(errorResponse))
            }
        }
    }
}
