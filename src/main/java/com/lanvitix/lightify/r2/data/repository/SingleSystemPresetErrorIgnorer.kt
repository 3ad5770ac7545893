/*
 * Error consumer that accepts any throwable and returns without rethrowing or emitting it.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.Observable
import io.reactivex.functions.Consumer

internal object SingleSystemPresetErrorIgnorer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Observable.just(false)
    }
}
