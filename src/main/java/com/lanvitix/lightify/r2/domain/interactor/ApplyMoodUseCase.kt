/*
 * Applies a mood through the local device repository, with the group repository as the fallback if
 * the local observable errors.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IGroupRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood

import io.reactivex.Observable

import javax.inject.Inject

class ApplyMoodUseCase @Inject constructor(
    private val groupRepo: IGroupRepo,
    private val localRepo: ILocalDeviceRepo,
    executor: IBackgroundThreadExecutor,
    thread: IUIThread
) :
    BaseUseCase<ImmutableMood, Boolean>(executor, thread) {

    /**
     * A local error is swallowed and replaced by the group result, so a subscriber sees a failure
     * only when both paths fail.
     */
    override fun build(mood: ImmutableMood): Observable<Boolean> =
        localRepo.applyMood(mood).onErrorResumeNext(groupRepo.applyMood(mood))
}
