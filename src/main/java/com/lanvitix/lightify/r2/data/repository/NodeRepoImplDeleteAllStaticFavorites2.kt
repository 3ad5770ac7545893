/*
 * After the cloud replies to clearing static favorites, looks up the active session. On retCode 0
 * it blanks the staticPresets field of that session's device before emitting true. Any other
 * retCode emits false and leaves the device unchanged.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.SetDeviceAttributeResponse

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class NodeRepoImplDeleteAllStaticFavorites2(private val repo: NodeRepoImpl): Function<SetDeviceAttributeResponse, ObservableSource<out Boolean>> {
    override fun apply(result: SetDeviceAttributeResponse): ObservableSource<out Boolean> {
        return repo.db.getActiveSession().flatMap { session ->
            if (result.retCode == 0) {
                // The value emitted by saveDevice is ignored; the emitted value comes from the
                // cloud retCode.
                repo.db.saveDevice(mutableMapOf(Pair("id", session.deviceId), Pair("staticPresets", ""))).flatMap {
                    Observable.just(result.retCode == 0)
                }
            } else {
                Observable.just(result.retCode == 0)
            }
        }
    }
}
