/*
 * Ignores the incoming Boolean and emits true, so a false result upstream is still reported as
 * success.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object ReturnTrueMapper: Function<Boolean, ObservableSource<out Boolean>> {

    override fun apply(it: Boolean): ObservableSource<out Boolean> {

        return Observable.just(true)

    }

}
