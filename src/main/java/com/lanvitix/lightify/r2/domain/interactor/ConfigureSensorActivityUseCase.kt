/*
 * Configures a sensor activity from a SensorActivityModel. The model becomes a request, the
 * request is created on the sensor, and then it is saved together with the gateway epoch time.
 * After that the chain waits for the sensor's configuration result, stops configuration, and
 * updates the rating and changelog data. Most steps try localRepo first and fall back to the
 * matching sensorRepo or deviceRepo call on error.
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

class ConfigureSensorActivityUseCase @Inject constructor(private val sensorRepo: ISensorRepo,
                                                         private val localRepo: ILocalDeviceRepo,
                                                         private val deviceRepo: IDeviceRepo,
                                                         IThreadExecutor: IBackgroundThreadExecutor,
                                                         postExecutionThread: IUIThread
) :
        BaseUseCase<SensorActivityModel, Boolean>(IThreadExecutor, postExecutionThread) {
    /**
     * Emits true when creation succeeded and every later step completes, or false after a counter
     * reset when creation reported false; an error from a step without a fallback, or from a
     * failing fallback, ends the stream.
     */
    override fun build(model: SensorActivityModel): Observable<Boolean> {


        return sensorRepo.setupActivity(model)
                .flatMap { request ->
                    localRepo.createSensorActivity(request)
                            .onErrorResumeNext(sensorRepo.createSensorActivity(request))
                            .flatMap { isCreated ->
                                if (isCreated) {
                                    // The epoch time is refreshed locally or through deviceRepo,
                                    // but that emission is ignored; getGatewayEpochTime supplies
                                    // the value passed on.
                                    localRepo.fetchGatewayEpochTime()
                                            .onErrorResumeNext(deviceRepo.fetchGatewayEpochTime())
                                            .flatMap { deviceRepo.getGatewayEpochTime() }
                                            .flatMap { epochTime ->
                                                localRepo.saveSensorActivityConfig(request, true, epochTime)
                                                        .onErrorResumeNext(sensorRepo.saveSensorActivityConfig(request, true, epochTime))
                                                        .flatMap {
                                                            // Blocks until the sensor reports the configuration result
                                                            Observable.create<Boolean> { emitter ->

                                                                val isConfigurationSuccess = sensorRepo.waitForSensorActivityConfig(request, true).blockingGet()
                                                                emitter.onNext(isConfigurationSuccess)
                                                                emitter.onComplete()
                                                            }.flatMap {
                                                                // Stop, rating increment and changelog update run in
                                                                // order, each after the previous one emits; a
                                                                // changelog error becomes isCreated instead of
                                                                // failing the chain.
                                                                localRepo.stopSensorConfig(request)
                                                                        .onErrorResumeNext(sensorRepo.stopSensorConfig(request))
                                                                        .flatMap { sensorRepo.incrementAppRatingCount() }
                                                                        .flatMap { localRepo.updateChangelogJSON(FeatureTypeEnum.SENSOR).onErrorReturn { isCreated } }
                                                                        .flatMap { Observable.just(isCreated) }
                                                            }
                                                        }
                                            }
                                } else {
                                    // Creation returned false, so only the counter reset runs, and
                                    // false is emitted once the reset emits.
                                    sensorRepo.resetOperationSuccessCount().flatMap { Observable.just(false) }
                                }

                            }
                }
    }
}
