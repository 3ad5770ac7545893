package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.interactor.request.PhysicalDefaultUseCaseRequest

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Function class to process the result of setting the physical default.
 *
 * @property repo     It initialize the LocalDeviceRepoImpl instance
 *
 * @property request  Class object of the PhysicalDefaultUseCaseRequest which contains device and group.
 */
data class PhysicalDefaultFunction(val repo: LocalDeviceRepoImpl,
                                   val request: PhysicalDefaultUseCaseRequest)
    : Function<Boolean, ObservableSource<out Boolean>> {

    /**
     * Method maps the response of setting the default configuration to an observable which
     * records the success and emits the result.
     *
     * @param isSuccess It contains the response value for the set the default.
     * @return  Returns an observable emitting the boolean result
     */
    override fun apply(isSuccess: Boolean): ObservableSource<out Boolean> {
        // Observable.create runs PhysicalDefaultSubscribe on each subscription, not here. The
        // rating count and analytics event happen once per subscriber, so subscribing twice
        // records them twice.
        return Observable.create(PhysicalDefaultSubscribe(this, isSuccess))
    }

}
