/*
 * Error consumer that accepts a Throwable without logging or rethrowing it.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.Observable
import io.reactivex.functions.Consumer

internal object NodeRepoImplConfigureFadeOnOff5: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Observable.just(false)
    }
}
