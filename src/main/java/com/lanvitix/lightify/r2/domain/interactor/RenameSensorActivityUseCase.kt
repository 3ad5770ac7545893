/*
 * Saves a renamed sensor activity and emits the save's Boolean on the BaseUseCase threads. build
 * waits for the gateway epoch time (local repo, else device repo), saves the config (local repo,
 * else sensor repo), then updates the SENSOR changelog before passing the save result on.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ISensorRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel
import com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum

import io.reactivex.Observable

import javax.inject.Inject

class RenameSensorActivityUseCase @Inject constructor(
    private val sensorRepo: ISensorRepo,
    private val localRepo: ILocalDeviceRepo,
    private val deviceRepo: IDeviceRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread
): BaseUseCase<SensorActivityModel, Boolean>(executor, postExecutionThread) {
    public override fun build(model: SensorActivityModel): Observable<Boolean> {
        // The fetched time is unused and only gates the save. The fallback fetch is created
        // eagerly but subscribed only after a local error.
        return localRepo
            .fetchGatewayEpochTime()
            .onErrorResumeNext(deviceRepo.fetchGatewayEpochTime())
            .flatMap {
                // The changelog step's own value is discarded, so subscribers see only the save
                // result. An empty changelog stream produces no result at all.
                localRepo
                    .saveSensorActivityConfig(model, true)
                    .onErrorResumeNext(sensorRepo.saveSensorActivityConfig(model, true))
                    .flatMap { result ->

                        localRepo
                            .updateChangelogJSON(FeatureTypeEnum.SENSOR)

                            // a failed changelog update does not change the rename result
                            .onErrorReturn { result }

                            .flatMap {  Observable.just(result) }

                    }
            }
    }
}
