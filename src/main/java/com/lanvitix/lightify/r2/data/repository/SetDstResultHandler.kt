package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDSTTimezoneModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Stores the DST setting on the active session's device in the database if the result from cloud is true.
 */

internal class SetDstResultHandler(val repo: DeviceRepoImpl, val request: ImmutableDSTTimezoneModel) : Function<Boolean, ObservableSource<out Boolean>> {
    /**
     * False skips the database and emits false. True stores the DST flag on the active device
     * first.
     */
    override fun apply(result: Boolean): ObservableSource<out Boolean> = if (result) {
        repo.db.getActiveSession()
                .flatMap(SetDstSessionSaver(handler = this, result = result))
    } else {
        Observable.just(result)
    }
}
