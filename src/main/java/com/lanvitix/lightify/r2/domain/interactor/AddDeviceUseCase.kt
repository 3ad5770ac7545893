/*
 * Adds a gateway by forwarding the ImmutableGatewayGen1 to IDeviceRepo.addDevice and returning its
 * Boolean Observable with no mapping, retry or error handling, so repository errors reach the
 * subscriber unchanged.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGatewayGen1

import io.reactivex.Observable

import javax.inject.Inject

class AddDeviceUseCase @Inject constructor(
        private val repo: IDeviceRepo,
        executor: IBackgroundThreadExecutor, postExecutionThread: IUIThread) : BaseUseCase<ImmutableGatewayGen1, Boolean>(executor, postExecutionThread) {

    public override fun build(immutableGatewayGen1: ImmutableGatewayGen1): Observable<Boolean> {
        return repo.addDevice(immutableGatewayGen1)
    }
}
