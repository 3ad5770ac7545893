/*
 * Handles the gateway's reply to the factory-reset-and-reboot command sent by
 * FactoryResetAndRebootGatewaySubscriber, and passes the outcome to that subscriber's Rx emitter.
 * On a reply, it parses the buffer and clears the stored feature change log for the active
 * session's device. In offline mode it also sets the active user's accepted terms version to 0 and
 * saves that config. The emitter then receives the parsed success flag and completes. A socket
 * error is logged and forwarded instead.
 */
package com.lanvitix.lightify.r2.data.repository

import com.google.gson.Gson
import com.lanvitix.lightify.r2.data.gateway.SocketReadCallback
import com.lanvitix.lightify.r2.data.gateway.gen1device.response.FactoryResetAndRebootGatewayResponse
import com.lanvitix.lightify.r2.domain.updates.userconfig.CloudUserConfig
import io.reactivex.ObservableEmitter
import java.nio.ByteBuffer

internal class FactoryResetAndRebootGatewayCallback(
    private val subscriber: FactoryResetAndRebootGatewaySubscriber,
    private val emitter: ObservableEmitter<Boolean>
) : SocketReadCallback {
    override fun onSuccessResponse(buffer: ByteBuffer) {
        val rebootGatewayResponse = FactoryResetAndRebootGatewayResponse(
            buffer,
            subscriber.outer.logger
        )
        val deviceData = LinkedHashMap<String, Any>()
        // The record is keyed by the active session's device id, or by 0 when there is no session.
        deviceData["id"] = subscriber.outer.db.getActiveSessionBlocking()?.deviceId ?: 0
        // An empty featureChangeLog overwrites whatever change log the device record held.
        deviceData["featureChangeLog"] = ""
        subscriber.outer.db.saveDeviceBlocking(deviceData)
        if (subscriber.outer.db.getAppStateBlocking()!!.isOfflineMode) {
            subscriber.outer.db.getActiveUserBlocking()?.let {
                val user = it
                user.userConfig?.let { config ->
                    config.currentTermsAcceptedVersion = 0
                    val cloudConfig = CloudUserConfig()
                    cloudConfig.config = config

                    // The user config is saved as a Gson JSON string wrapped in a CloudUserConfig.
                    val saveUserInfoString = Gson().toJson(cloudConfig)
                    val userInfo = mutableMapOf(
                        "userId" to user.userId,
                        "userConfig" to saveUserInfoString
                    )

                    subscriber.outer.db.saveUserInfo(userInfo).subscribe()
                }
            }
        }
        if (!emitter.isDisposed) {
            // The local data changes above run before this check and whatever the flag says. A
            // gateway refusal therefore still completes normally with false.
            emitter.onNext(rebootGatewayResponse.isResponseSuccess)
            emitter.onComplete()
        }
    }

    override fun onErrorResponse(ex: Throwable) {
        subscriber.outer.logger.error(ex)
        if (!emitter.isDisposed) {
            emitter.onError(ex)
        }
    }
}
