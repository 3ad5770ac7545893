/*
 * Builds the latest user config JSON from a config string, the active user and the gateway epoch
 * time, all read from the database. It then emits the JSON once and completes.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.appstate.AppDeviceStatus
import com.lanvitix.lightify.r2.domain.updates.userconfig.UserConfigFactory
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class UserInfoEmitter(private val owner: UserInfoMapper, private val config: String) : ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {

        // Both database reads block the subscribing thread.
        val activeUser = owner.repo.db.getActiveUserBlocking()
        val epochTime = owner.repo.db.getGatewayEpochTimeBlocking()
        // The poll-complete flag is set before the disposed check, so it is set even when nobody
        // is listening.
        AppDeviceStatus.isUserDataPollComplete().onNext(true)

        if(emitter.isDisposed == false) {
            emitter.onNext(UserConfigFactory.getLatestJSONString(config, activeUser!!, epochTime))
            emitter.onComplete()
        }
    }
}
