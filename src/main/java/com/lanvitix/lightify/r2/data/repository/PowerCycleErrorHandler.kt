package com.lanvitix.lightify.r2.data.repository

import io.reactivex.Observable
import io.reactivex.functions.Consumer

/**
 * Singleton error consumer that accepts any Throwable, including null, without rethrowing it.
 */
internal object PowerCycleErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Observable.just(false)
    }
}
