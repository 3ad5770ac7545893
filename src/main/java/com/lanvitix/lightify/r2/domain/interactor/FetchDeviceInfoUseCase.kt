/*
 * Chains a fixed sequence of local repository reads into one Observable that emits the result of
 * the final gateway Zigbee status read. Each flatMap ignores the value it receives and only uses
 * it as the signal to start the next read.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class FetchDeviceInfoUseCase @Inject constructor(
    private val iLocalRepo: ILocalDeviceRepo,
    executor : IBackgroundThreadExecutor,
    postExecutionThread : IUIThread) : BaseUseCase<Any,Boolean>(executor,postExecutionThread)
{

    // Runs the fetches one after another; failed key lookups fall back to an empty string.
    override fun build(none: Any): Observable<Boolean> {
        return iLocalRepo.fetchKVPairByKey("Favorites")
            .onErrorReturn { "" }
            .flatMap {
                iLocalRepo.fetchKVPairByKey("wifiKey")
                    .onErrorReturn { "" }
            }
            .flatMap {
                iLocalRepo.fetchKVPairByKey("CurrentSystemConfig")
                    .onErrorReturn { "" }
            }
            .flatMap { iLocalRepo.fetchGatewayName() }
            .flatMap { iLocalRepo.fetchGatewayWifiVersion() }
            .flatMap { iLocalRepo.fetchGatewayZigbeeVersion() }
            .flatMap { iLocalRepo.fetchGatewayTimeZone() }
            .flatMap { iLocalRepo.fetchDST() }
            .flatMap { iLocalRepo.fetchLocation() }
            .flatMap { iLocalRepo.fetchSunriseSunsetTime() }
            .flatMap { iLocalRepo.fetchGatewayWifiSettings() }
            .flatMap { iLocalRepo.fetchGatewayZigbeeChipName3Status() }
    }


}
