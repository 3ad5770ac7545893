/*
 * Maps any Throwable to false, usable as an RxJava error fallback.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.functions.Function

object FetchLocationFallback: Function<Throwable, Boolean> {

    override fun apply(t: Throwable): Boolean {
        return false;
    }

}
