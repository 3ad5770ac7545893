/*
 * Connects the gateway to a home Wi-Fi network by passing the WifiInfo directly to the local
 * device repo, while BaseUseCase receives the background and UI thread handles.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.WifiInfo

import io.reactivex.Observable

import javax.inject.Inject

class ConnectDeviceToHomeWifiUseCase @Inject constructor(
    threadExecutor: IBackgroundThreadExecutor,
    thread: IUIThread,
    private val deviceRepo: ILocalDeviceRepo) :
        BaseUseCase<WifiInfo, Boolean>(threadExecutor,thread) {

    /**
     * Only builds the stream, and the Boolean passes through from connectGatewayToWifi unchanged.
     */
    override fun build(param: WifiInfo): Observable<Boolean> {
        return deviceRepo.connectGatewayToWifi(param)
    }

}
