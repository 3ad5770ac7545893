/*
 * Records a discovered mDNS service: build publishes it to ConnectionModeStatus and returns the
 * discovery repository's save as a Boolean Observable.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel
import com.lanvitix.lightify.r2.domain.repository.IDeviceDiscoveryRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class SaveNSDServiceInfoUseCase @Inject constructor(
    private val repo: IDeviceDiscoveryRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread
    ): BaseUseCase<ServiceInfoModel, Boolean>(executor, postExecutionThread) {
  public override fun build(params: ServiceInfoModel): Observable<Boolean> {
    // This onNext runs when build is called, before the save is subscribed. Listeners therefore
    // see the service even if the save later fails or is never subscribed.
    ConnectionModeStatus.mdnsServiceInfo.onNext(params)
    return repo.save(params)
  }

}
