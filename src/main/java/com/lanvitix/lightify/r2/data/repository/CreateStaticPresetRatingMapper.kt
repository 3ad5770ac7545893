/*
 * Last step of preset creation. It ignores its own input and looks only at the captured write
 * result: true increments the app rating count, false resets the operation success count. Either
 * way, it then re-emits that result.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class CreateStaticPresetRatingMapper(private val outer: CreateStaticPresetSaveMapper, private val response: Boolean) : Function<Boolean, ObservableSource<out Boolean>> {

    override fun apply(it: Boolean): ObservableSource<out Boolean> {
        if (response) {
            outer.outer.outer.repo.db.incrementAppRatingCount()
        } else {
            outer.outer.outer.repo.db.resetOperationSuccessCount()
        }
        return Observable.just(response)
    }

}
