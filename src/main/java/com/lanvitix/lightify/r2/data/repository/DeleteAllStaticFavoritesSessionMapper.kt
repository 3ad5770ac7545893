/*
 * On a successful delete, clears the staticPresets field of the session's device record in the
 * database and then re-emits true. A failed delete passes through unchanged and leaves the
 * database untouched.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.model.ImmutableSession

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class DeleteAllStaticFavoritesSessionMapper(private val outer: DeleteAllStaticFavoritesResponseMapper, private val response: Boolean) : Function<ImmutableSession, ObservableSource<out Boolean>> {

    override fun apply(session: ImmutableSession): ObservableSource<out Boolean> {
        return if (response) {
            val devicesMap = mutableMapOf(Pair("id", session.deviceId),
                    Pair("staticPresets", ""))
            // Whatever saveDevice emits is replaced by the delete result.
            outer.repo.db.saveDevice(devicesMap).flatMap {
                Observable.just(response)
            }

        } else {
            Observable.just(response)
        }
    }

}
