/*
 * For each config string, builds a stream from UserInfoEmitter. Any error in that stream is
 * replaced by the same input string.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class UserInfoMapper(val repo: LocalDeviceRepoImpl) : Function<String, ObservableSource<out String>>{
    override fun apply(config: String): ObservableSource<out String> {
        return Observable.create(UserInfoEmitter(this, config)).onErrorReturn(UserInfoErrorHandler(config))

    }
}
