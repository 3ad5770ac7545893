/*
 * A flatMap function that ignores its Boolean input and always emits a single true, so an upstream
 * false still ends as success.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

// return true for every call
internal object AddNodeToMultipleGroupSuccessMapper: Function<Boolean, ObservableSource<out Boolean>> {
    @Throws(Exception::class)
    override fun apply(it: Boolean): ObservableSource<out Boolean> {
        return Observable.just(true)
    }

}
