/*
 * Runs the local clean-up after a factory-reset reply, then emits true if retCode is 0 (false
 * otherwise) and completes.
 */
package com.lanvitix.lightify.r2.data.repository

import com.google.gson.Gson
import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse
import com.lanvitix.lightify.r2.domain.updates.userconfig.CloudUserConfig
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class FactoryResetSubscriber(val mapper: FactoryResetMapper,
                                      val resetResponse: SetDeviceAttributeResponse):
        ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {

        // Save the active device record with an empty feature change log
        val deviceMap = mutableMapOf<String, Any?>()
        // With no active session this falls back to ID 0, so a record with ID 0 is written.
        val id: Int = mapper.repo.db.getActiveSessionBlocking()?.deviceId ?: 0
        deviceMap["id"] = id
        deviceMap["featureChangeLog"] = ""
        mapper.repo.db.saveDeviceBlocking(deviceMap)

        // Delete offline mode accepted terms and conditions for factory reset device
        if (mapper.repo.db.getAppStateBlocking()!!.isOfflineMode) {
            val rmUser = mapper.repo.db.getActiveUserBlocking()
            val userConfig = rmUser?.userConfig
            if (userConfig != null) {
                userConfig.currentTermsAcceptedVersion = 0
                // The user config is wrapped in CloudUserConfig and stored as a Gson JSON string
                // under userConfig, keyed by the user's userId.
                val cloudUserConfig = CloudUserConfig()
                cloudUserConfig.config = userConfig
                val json = Gson().toJson(cloudUserConfig)
                val userMap: MutableMap<String, Any?> = mutableMapOf(Pair("userId", rmUser!!.userId),
                    Pair("userConfig", json))
                // saveUserInfo is subscribed without waiting, so its result and any error are not
                // awaited before the emission below.
                mapper.repo.db.saveUserInfo(userMap).subscribe()
            }
        }

        // Emission is skipped once the subscriber is disposed, but the database writes above have
        // already happened.
        if (!emitter.isDisposed) {

            emitter.onNext(resetResponse.retCode == 0)
            emitter.onComplete()

        }

    }

}
