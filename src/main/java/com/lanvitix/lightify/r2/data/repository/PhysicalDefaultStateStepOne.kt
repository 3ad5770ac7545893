/*
 * Chain step that ignores the incoming Boolean and returns processPhysicalDefault for the outer
 * subscriber's request.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class PhysicalDefaultStateStepOne(val outer: SetPhysicalNodeDefaultSubscriber):
    Function<Boolean, ObservableSource<out Boolean>> {
    override fun apply(it: Boolean) = outer.repo.processPhysicalDefault(outer.request)
}
