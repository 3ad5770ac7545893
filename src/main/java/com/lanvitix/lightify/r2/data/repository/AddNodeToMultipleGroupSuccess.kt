/*
 * Replaces whatever Boolean arrives with a one-item stream of true, so an upstream false is
 * dropped as well.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

object AddNodeToMultipleGroupSuccess : Function<Boolean, ObservableSource<out Boolean>> {

    override fun apply(t: Boolean): ObservableSource<out Boolean> {

        return Observable.just(true)
    }

}
