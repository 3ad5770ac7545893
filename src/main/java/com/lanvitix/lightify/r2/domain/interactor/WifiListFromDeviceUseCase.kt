/*
 * Scans for Wi-Fi networks through the gateway and emits the results.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableWiFiInfo

import io.reactivex.Observable

import javax.inject.Inject

class WifiListFromDeviceUseCase @Inject constructor(
    threadExecutor: IBackgroundThreadExecutor, thread: IUIThread,
    private val deviceRepo: ILocalDeviceRepo
) : BaseUseCase<Any?, ImmutableWiFiInfo>(threadExecutor, thread) {
    /**
     * The params value is ignored.
     */
    override fun build(params: Any?): Observable<ImmutableWiFiInfo> {
        // On a scan error the same gateway scan is subscribed once more, so a second failure
        // reaches the subscriber.
        return deviceRepo.scanWifiOnGateway().onErrorResumeNext(deviceRepo.scanWifiOnGateway())
    }
}
