/*
 * Maps each interval tick number to one call: it asks the repository for the custom-curve call
 * list and returns the entry at that tick's index.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class DynamicCurveCustomCallMapper(
    private val subscriber: DynamicCurveCustomSubscriber
    ) : Function<Long, ObservableSource<out Boolean>> {

        override fun apply(call: Long): ObservableSource<out Boolean> {
            return subscriber.repo.getActionCallsDynamicCurveCustom(subscriber.request, subscriber.isSynchronous)[call.toInt()]
        }
    }
