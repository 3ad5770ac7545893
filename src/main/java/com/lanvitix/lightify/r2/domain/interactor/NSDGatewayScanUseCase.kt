/*
 * Looks up a network gateway service by name through the device discovery repository and emits the
 * ServiceInfoModel results it provides.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel
import com.lanvitix.lightify.r2.domain.repository.IDeviceDiscoveryRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class NSDGatewayScanUseCase @Inject
constructor(
    private val nsdRepo: IDeviceDiscoveryRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread
) : BaseUseCase<String, ServiceInfoModel>(executor, postExecutionThread) {

    override fun build(serviceName: String): Observable<ServiceInfoModel> {
        // The service name is passed through unchanged, and the emissions are neither filtered nor
        // mapped.
        return nsdRepo.getService(serviceName)
    }
}
