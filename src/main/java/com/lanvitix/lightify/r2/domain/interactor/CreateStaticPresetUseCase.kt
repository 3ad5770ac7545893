/*
 * Builds the reactive chain that creates a static preset: each step tries a local repository first
 * and falls back to a remote one, then the favorite changelog is refreshed while the creation
 * result is kept.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.CreateStaticPresetRequest
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum

import io.reactivex.Observable

import javax.inject.Inject

class CreateStaticPresetUseCase @Inject constructor(
  private val nodeRepo: INodeRepo, private val localRepo: ILocalDeviceRepo,
  private val deviceRepo: IDeviceRepo,
  IThreadExecutor: IBackgroundThreadExecutor,
  postExecutionThread: IUIThread) : BaseUseCase<CreateStaticPresetRequest, Boolean>(IThreadExecutor, postExecutionThread) {


  override fun build(request: CreateStaticPresetRequest): Observable<Boolean> {
    // The gateway epoch time only gates the rest of the chain; its value is never read, and a
    // local failure falls back to the device repository.
    return localRepo.fetchGatewayEpochTime()
      .onErrorResumeNext(deviceRepo.fetchGatewayEpochTime())
      .flatMap {
        // A failed local create falls back to the node repository; a changelog error is replaced
        // by the create result, and every changelog emission is mapped back to that result.
        localRepo.createStaticPreset(request)
          .onErrorResumeNext(
            nodeRepo.createStaticPreset(request))
          .flatMap { result -> localRepo.updateChangelogJSON(FeatureTypeEnum.FAVORITE)
            .onErrorReturn { result }
            .flatMap { Observable.just(result) }
        }
      }
  }
}
