/*
 * Given the active session, saves a partial device record keyed by the session's device id with
 * the requested DST flag, then replaces whatever saveDevice emits with the cloud result this saver
 * was built with.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.model.ImmutableSession
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class SetDstSessionSaver(private val handler: SetDstResultHandler, private val result: Boolean) : Function<ImmutableSession, ObservableSource<out Boolean>> {
    override fun apply(activeSession: ImmutableSession): ObservableSource<out Boolean> {
        val deviceModel = mapOf(
                "id" to activeSession.deviceId,
                "gatewayDST" to handler.request.isDSTEnabled)
        return handler.repo.db.saveDevice(deviceModel).flatMap {
            Observable.just(result)
        }
    }
}
