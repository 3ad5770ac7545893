/*
 * Factory-resets the current gateway and reports the outcome as a DeviceStatus code. After loading
 * app state and clearing the current device's alert triggers, it tries a local reset with a cloud
 * fallback. In offline mode, or when the cloud is unreachable, it maps that reset result directly.
 * Otherwise it removes the gateway from the cloud and maps the removal result.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.appstate.AppDeviceStatus
import com.lanvitix.lightify.r2.domain.repository.DeviceStatus
import com.lanvitix.lightify.r2.domain.repository.IAlertRepo
import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Factory reset use case
 */
class SystemResetUseCase @Inject constructor(private val deviceRepo: IDeviceRepo,
                                             private val alertRepo: IAlertRepo,
                                             private val localRepo: ILocalDeviceRepo,
                                             private val appRepo: IAppRepo, executor: IBackgroundThreadExecutor,
                                             postExecutionThread: IUIThread) : BaseUseCase<Any?, Int>(executor, postExecutionThread) {


    override fun build(request: Any?): Observable<Int> {
        return appRepo.getAppState().flatMap { appState ->
            alertRepo.removeTriggersForDevice(appState.currentDeviceId).flatMap {
                // This is read after the triggers are removed, and a missing active device counts
                // as offline. The flag gates the cloud reset fallback and picks the final status.
                val isGatewayOnline = deviceRepo.getActiveDeviceBlocking()?.isOnline ?: false
                // If the local reset errors, the cloud reset is tried only when the gateway was
                // online. Its errors also become false, so response is false rather than an error.
                localRepo.factoryResetAndRebootGateway().onErrorResumeNext(
                        if (isGatewayOnline) deviceRepo.factoryReset().onErrorResumeNext(Observable.just(false)) else Observable.just(false)
                ).flatMap { response ->

                    if (appState.isOfflineMode) {
                        processOfflineModeResetSuccess(response)
                    } else {
                        // In online mode the reset response is not used past this point; only
                        // cloud reachability and gateway removal decide the status.
                        appRepo.checkCurrentCloudReachability(appState.deviceRegionCode).flatMap { isReachable ->
                            if (isReachable) {
                                deviceRepo.getActiveDevice().flatMap { device ->
                                    deviceRepo.removeGateway(device.isOnline).onErrorReturn { false }.flatMap { isRemoved ->
                                        if (isRemoved) {
                                            AppDeviceStatus.isFirstDevicePollComplete().onNext(false)
                                            AppDeviceStatus.isFirstPollComplete().onNext(false)
                                            // Example: if the gateway was seen offline earlier and
                                            // removal returns true, the result is
                                            // MANUAL_RESET_REQUIRED, even if the local reset
                                            // succeeded.
                                            if (!isGatewayOnline) {
                                                Observable.just(DeviceStatus.MANUAL_RESET_REQUIRED)
                                            } else {
                                                Observable.just(DeviceStatus.REMOVE_DEVICE_SUCCESS)
                                            }
                                        } else {
                                            Observable.just(DeviceStatus.REMOVE_DEVICE_FAILED)
                                        }
                                    }
                                }
                            } else {
                                processOfflineModeResetSuccess(response)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a reset result to an offline-mode status. True clears both first-poll flags and gives
     * OFFLINE_MODE_RESET_SUCCESS; false leaves the flags and gives
     * OFFLINE_MODE_MANUAL_RESET_REQUIRED.
     */
    private fun processOfflineModeResetSuccess(response: Boolean): Observable<Int> {
        return if (response) {
            AppDeviceStatus.isFirstDevicePollComplete().onNext(false)
            AppDeviceStatus.isFirstPollComplete().onNext(false)
            Observable.just(DeviceStatus.OFFLINE_MODE_RESET_SUCCESS)
        } else {
            Observable.just(DeviceStatus.OFFLINE_MODE_MANUAL_RESET_REQUIRED)
        }
    }
}
