/*
 * Edits a mood by first fetching the gateway epoch time, then saving the mood locally or through
 * the group repository, then updating the mood changelog. Each step falls back or recovers
 * independently, and the edit result is what the subscriber receives.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Edit mood config
 */
class EditMoodConfigUseCase @Inject constructor(val repo: IGroupRepo,
		val localRepo: ILocalDeviceRepo,
		val deviceRepo: IDeviceRepo,
		executor: IBackgroundThreadExecutor, thread: IUIThread): BaseUseCase<ImmutableMood, Boolean>(executor, thread){
	override fun build(immutableMood: ImmutableMood): Observable<Boolean> {
		// The epoch time value is never read; the fetch acts only as a gate. If both the local and
		// device sources fail, the mood edit is never attempted.
		return localRepo.fetchGatewayEpochTime()
				.onErrorResumeNext(deviceRepo.fetchGatewayEpochTime())
				.flatMap {
					// A changelog error is replaced by the edit result, so it cannot fail the
					// edit. The result is emitted once per changelog emission, and not at all if
					// the changelog completes empty.
					return@flatMap localRepo.editMood(immutableMood)
							.onErrorResumeNext(repo.editMood(immutableMood))
							.flatMap { result ->
								return@flatMap (localRepo.updateChangelogJSON(FeatureTypeEnum.MOOD)
										.onErrorReturn { result }).flatMap { return@flatMap Observable.just(result) }
							}
				}
	}

}
