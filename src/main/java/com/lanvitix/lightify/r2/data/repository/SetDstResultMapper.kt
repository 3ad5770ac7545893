/*
 * Follows a DST command result. On true it stores the DST flag on the active session's device and
 * re-emits true. On false it emits false and saves nothing.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDSTTimezoneModel

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class SetDstResultMapper(private val repo: LocalDeviceRepoImpl, private val request: ImmutableDSTTimezoneModel): Function<Boolean, ObservableSource<out Boolean>> {
    override fun apply(result: Boolean): ObservableSource<out Boolean> {
        return if (result) {
            // The saved map keys the record by the session's deviceId, so only the device of the
            // active session is changed.
            repo.db.getActiveSession().flatMap { activeSession ->
                val settingValues: Map<String, Any> = mapOf("id" to activeSession.deviceId, "gatewayDST" to request.isDSTEnabled)
                repo.db.saveDevice(settingValues).flatMap {
                    Observable.just(result)
                }
            }
        } else {
            Observable.just(result)
        }
    }
}
