/*
 * Returns the gateway's WiFi profiles as a list by forwarding to the local device repository, with
 * the background executor and UI thread passed up to BaseUseCase.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GatewayWifiProfile
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class FetchGatewayWifiSettingsUseCase @Inject constructor(private val localRepo: ILocalDeviceRepo, executor: IBackgroundThreadExecutor, postExecutionThread: IUIThread) : BaseUseCase<Any,List<GatewayWifiProfile>>(executor, postExecutionThread) {
    /**
     * The argument is ignored; each build call returns the repository's stream as-is, with no
     * mapping or error handling here.
     */
    override fun build(any: Any): Observable<List<GatewayWifiProfile>> {
        return localRepo.fetchGatewayWifiSettings()
    }
}
