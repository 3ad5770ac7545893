/*
 * Saves a discovered mDNS service record through the discovery repository, then publishes it to
 * the shared connection-mode subject and sets up the offline user database from it. The emitted
 * Boolean comes from that database setup.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.connection.ConnectionModeStatus
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel
import com.lanvitix.lightify.r2.domain.repository.IDeviceDiscoveryRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Setup for offline user
 */
class SetupOfflineUserUseCase @Inject constructor(private val localRepo: ILocalDeviceRepo,
                                                  private val repo: IDeviceDiscoveryRepo,
                                                  executor: IBackgroundThreadExecutor,
                                                  postExecutionThread: IUIThread)
    : BaseUseCase<ServiceInfoModel, Boolean>(executor, postExecutionThread) {

    override fun build(serviceInfoModel: ServiceInfoModel): Observable<Boolean> {
        return repo.save(serviceInfoModel).flatMap {
            // This runs only after the save emits, so a save that errors or completes empty skips
            // both the publish and the database setup.
            ConnectionModeStatus.mdnsServiceInfo.onNext(serviceInfoModel)
            localRepo.setupOfflineUserDB(serviceInfoModel)
        }
    }
}
