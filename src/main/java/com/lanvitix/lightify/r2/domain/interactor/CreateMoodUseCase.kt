/*
 * Creates a mood for a group with a name and a background image path, then marks the mood feature
 * as changed. A gateway epoch fetch must succeed first, and the local store is tried before the
 * group repository. The Boolean from whichever create succeeds is passed through.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.CreateMoodUseCaseRequest
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Use case: Create mood
 */
class CreateMoodUseCase @Inject constructor(val repo: IGroupRepo,
                                            val localRepo: ILocalDeviceRepo,
                                            val deviceRepo: IDeviceRepo,
                                            executor: IBackgroundThreadExecutor, thread: IUIThread)
    : BaseUseCase<CreateMoodUseCaseRequest, Boolean>(executor, thread) {

    // we return a boolean if the operation was success
    override fun build(request: CreateMoodUseCaseRequest): Observable<Boolean> {

        // Local epoch time is tried first, and the device repository is used only on error. The
        // value itself is dropped, so this step only has to emit before creation starts.
        return localRepo.fetchGatewayEpochTime().onErrorResumeNext(deviceRepo.fetchGatewayEpochTime())
                .flatMap {
                    // The three request fields go unchanged to both create calls. A failed
                    // changelog update is replaced by the create result, and each changelog
                    // emission maps back to that result, so an update that completes without
                    // emitting yields no Boolean.
                    localRepo.createMood(request.moodName, request.group, request.backImagePath)
                            .onErrorResumeNext(repo.createMood(request.moodName, request.group, request.backImagePath))
                            .flatMap { letRes ->
                                localRepo.updateChangelogJSON(FeatureTypeEnum.MOOD)
                                        .onErrorReturn { letRes }
                                        .flatMap { Observable.just(letRes) }
                            }
                }
    }
}
