/*
 * Deletes a mood, updates widgets and records the change in the changelog, emitting whether the
 * delete succeeded. The app state goes to the widget manager first. The delete then tries the
 * local repository and falls back to the group repository on error. Unlike the curve and schedule
 * use cases, the gateway epoch time is fetched after the delete, not before it.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager
import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.IGroupRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum

import io.reactivex.Observable

import javax.inject.Inject

class DeleteMoodUseCase @Inject constructor(val repo: IGroupRepo,
                                            val appRepo: IAppRepo,
                                            val localRepo: ILocalDeviceRepo,
                                            val deviceRepo: IDeviceRepo,
                                            val widgetManager : IWidgetManager,
                                            executor: IBackgroundThreadExecutor,
                                            thread: IUIThread)
    : BaseUseCase<ImmutableMood, Boolean>(executor, thread) {
    override fun build(mood: ImmutableMood) : Observable<Boolean> {
        return appRepo.getAppState()
                .flatMap { widgetManager.setAppState(it)
                    // Widgets drop the mood only for a true result, and this happens before the
                    // epoch and changelog steps run.
                    localRepo.deleteMood(mood)
                            .onErrorResumeNext(repo.deleteMood(mood))
                            .flatMap { result ->
                                if (result) widgetManager.removeMood(mood.id)
                                // The epoch value is ignored. If both fetches fail, the error
                                // reaches the subscriber even though the mood was already deleted,
                                // while a changelog failure is turned into the delete result.
                                localRepo.fetchGatewayEpochTime()
                                    .onErrorResumeNext(deviceRepo.fetchGatewayEpochTime())
                                    .flatMap { localRepo.updateChangelogJSON(FeatureTypeEnum.MOOD)
                                            .onErrorReturn { result }
                                            .flatMap { Observable.just(result) } }
                            }
                    }
    }
}
