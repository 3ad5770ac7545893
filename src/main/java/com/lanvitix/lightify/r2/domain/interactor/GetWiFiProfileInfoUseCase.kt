/*
 * Reads the gateway's Wi-Fi profile list from the local device repository and tries the same read
 * a second time if the first one fails.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GatewayWifiProfile
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class GetWiFiProfileInfoUseCase @Inject constructor(private val local: ILocalDeviceRepo,
                                              executor: IBackgroundThreadExecutor,
                                              postExecutionThread: IUIThread) : BaseUseCase<Any, List<GatewayWifiProfile>>(executor, postExecutionThread) {
    override fun build(params: Any): Observable<List<GatewayWifiProfile>> {
        // The fallback observable is created when build runs but is subscribed only after the
        // first read errors. An error from the second attempt reaches the subscriber.
        return local.getWifiConfigOfGateway()
                .onErrorResumeNext(local.getWifiConfigOfGateway())    }
}
