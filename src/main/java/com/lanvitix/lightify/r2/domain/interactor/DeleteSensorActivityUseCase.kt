/*
 * Deletes a sensor activity and then turns off its configuration, trying the local repository
 * first at each step and falling back to the sensor or device repository when the local call
 * errors. The steps run in order in one Observable chain built by build: remove the activity
 * (twice for contact sensors), fetch the gateway epoch time, save the config as disabled, wait for
 * the sensor to confirm it, stop the sensor config and update the sensor changelog. For contact
 * sensors it then removes the mobile-notification triggers that match the door open and close
 * patterns. The model passed in is shared by all steps, so a change to its id carries into every
 * later call.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.repository.IAlertRepo
import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ISensorRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.AlertActionTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel
import com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Runs on the executor passed to BaseUseCase and delivers results on the UI thread object, with a
 * SensorActivityModel as input and a Boolean as output.
 */
class DeleteSensorActivityUseCase @Inject constructor(internal val sensorRepo: ISensorRepo,
                                                      internal val alertRepo: IAlertRepo,
                                                      internal val appState: IAppRepo,
                                                      internal val localRepo: ILocalDeviceRepo,
                                                      internal val deviceRepo: IDeviceRepo,
                                                      internal val appConfig: IAppConfiguration,
                                                      executor: IBackgroundThreadExecutor,
                                                      postExecutionThread: IUIThread) : BaseUseCase<SensorActivityModel, Boolean>(executor, postExecutionThread) {

    /**
     * Each fallback Observable is built eagerly as an argument when build runs, but it is only
     * subscribed if the local call emits an error.
     */
    override fun build(model: SensorActivityModel): Observable<Boolean> {
        return localRepo.removeSensorActivity(model)
                .onErrorResumeNext(
                    sensorRepo.removeSensorActivity(model)
                ).flatMap {
                    if (model.sensor.nodeType == NodeTypeEnum.CONTACT_SENSOR) {
                        // contact sensors also have an activity stored under the next id
                        model.id = model.id + 1
                        return@flatMap localRepo.removeSensorActivity(model)
                                .onErrorResumeNext(
                                    sensorRepo.removeSensorActivity(model)
                                )
                    } else {
                        // Non-contact sensors pass the first removal result through unchanged.
                        return@flatMap Observable.just(it)
                    }
                }.flatMap {
                    // The epoch time value is ignored; the fetch only has to succeed before the
                    // config save is attempted.
                    localRepo.fetchGatewayEpochTime()
                            .onErrorResumeNext(deviceRepo.fetchGatewayEpochTime())
                            .flatMap {
                                localRepo.saveSensorActivityConfig(model, false)
                                        .onErrorResumeNext(
                                            sensorRepo.saveSensorActivityConfig(model, false)
                                        )
                            }
                }.flatMap {
                    // blockingGet holds the subscribing thread until the wait call returns, then
                    // emits its single value and completes.
                    return@flatMap Observable.create<Boolean> { emitter ->
                        emitter.onNext(
                                sensorRepo.waitForSensorActivityConfig(model, false).blockingGet()
                        )
                        emitter.onComplete()
                    }
                }.flatMap {
                    // A changelog failure is swallowed by onErrorReturn, so the stop result is
                    // what moves on to the next step either way.
                    localRepo.stopSensorConfig(model)
                            .onErrorResumeNext(sensorRepo.stopSensorConfig(model))
                            .flatMap{ result ->
                                localRepo.updateChangelogJSON(FeatureTypeEnum.SENSOR)
                                        .onErrorReturn{ result }
                                        .flatMap {
                                            Observable.just(result)
                                        }
                            }
                }.flatMap {
                    if (model.sensor.nodeType == NodeTypeEnum.CONTACT_SENSOR) {
                        appState.getAppState()
                                .flatMap { state ->
                                    // attribute name is built from the last two characters of the sensor id
                                    val attrName = String.format("DeviceStatus${model.sensor.id.substring(model.sensor.id.length-2)}")
                                    return@flatMap alertRepo.getTriggerList(state.currentDeviceId).flatMap { list ->
                                        if (list.isNotEmpty()) {
                                            list.forEach { trigger ->
                                                if (trigger.action == AlertActionTypeEnum.MOBILE_NOTIFICATION) {
                                                    if (trigger.attrName == attrName && (trigger.stringThreshold == appConfig.contactDoorOpenRegex  || trigger.stringThreshold == appConfig.contactDoorCloseRegex)) {
                                                        // Each removal is subscribed fire-and-forget, so the
                                                        // chain does not wait for it and ignores its result
                                                        // or errors.
                                                        alertRepo.removeTrigger(trigger).subscribe()
                                                    }
                                                }
                                            }
                                        }
                                        // Here `it` is the outer flatMap's value, the stop result,
                                        // so the trigger list itself is never emitted.
                                        Observable.just(it)
                                    }
                                }
                    } else {
                        return@flatMap Observable.just(it)
                    }

                }
    }
}
