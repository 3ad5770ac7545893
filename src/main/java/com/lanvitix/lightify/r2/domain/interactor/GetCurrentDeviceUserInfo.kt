/*
 * Builds a DeviceUserDetails from the active device, the account user and the home SSID by nesting
 * repository calls with flatMap, so the remote and then local user-info fetches must emit before
 * the user and SSID are read.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IAccountRepo
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.DeviceUserDetails
import io.reactivex.Observable
import javax.inject.Inject

class GetCurrentDeviceUserInfo @Inject
constructor(
        val deviceRepo: IDeviceRepo,
        val accountRepo: IAccountRepo,
        val localRepo: ILocalDeviceRepo,
        executor: IBackgroundThreadExecutor,
        postExecutionThread: IUIThread) :
        BaseUseCase<Any, DeviceUserDetails>(executor, postExecutionThread) {

    override fun build(request: Any): Observable<DeviceUserDetails> {
        // Every active-device emission reruns the inner chain; a remote fetch failure is swapped
        // for a fallback value so the chain continues, but errors from the other calls end the
        // stream.
        return deviceRepo.getActiveDevice().flatMap { immutableDevice ->
             accountRepo.fetchUserInfo().onErrorReturn { "" }
                    .flatMap { userInfo ->
                        localRepo.fetchUserInfo().flatMap{
                            accountRepo.getUserInfo().flatMap { immutableUser ->
                                deviceRepo.getSSID().flatMap { homeSSID -> Observable.just(DeviceUserDetails(immutableDevice, immutableUser, homeSSID)) }
                            }
                        }
                    }
        }
    }
}
