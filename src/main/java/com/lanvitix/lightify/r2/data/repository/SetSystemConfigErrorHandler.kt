/*
 * Error consumer whose accept does not read the received Throwable and returns nothing.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.Observable
import io.reactivex.functions.Consumer

internal object SetSystemConfigErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Observable.just(false)
    }
}
