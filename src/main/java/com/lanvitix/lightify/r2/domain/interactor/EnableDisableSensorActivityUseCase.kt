/*
 * Flips a sensor activity to the opposite of its current enabled state and reports success as a
 * Boolean. The work runs synchronously inside Observable.create. Each toggle tries the local
 * repository, falls back to the sensor repository on error, and blocks for its single result. For
 * contact sensors a second activity is toggled as well, and the result is true only if both
 * toggles succeed.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ISensorRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel

import io.reactivex.Observable

import javax.inject.Inject

class EnableDisableSensorActivityUseCase @Inject constructor(private val sensorRepo: ISensorRepo,
                                                             private val localRepo: ILocalDeviceRepo,
                                                             executor: IBackgroundThreadExecutor,
                                                             postExecutionThread: IUIThread)
    : BaseUseCase<SensorActivityModel, Boolean>(executor, postExecutionThread) {
    override fun build(model: SensorActivityModel): Observable<Boolean> {
        return Observable.create { emitter ->
            val workModel = model.clone()
            // Example: an enabled activity (isEnabled true) is sent enable = false.
            val enable = !model.isEnabled
            // blockingSingle throws if both sources error or the stream is empty, and
            // Observable.create passes that exception to the subscriber as onError.
            val result = localRepo
                .toggleSensorActivity(workModel, enable)
                .onErrorResumeNext(sensorRepo.toggleSensorActivity(workModel, enable))
                .blockingSingle()

            if (result) {
                //Contact sensors also toggle the activity stored under the following id
                if (workModel.sensor.nodeType == NodeTypeEnum.CONTACT_SENSOR) {
                    // Example: activity id 7 makes the second call target id 8. The first toggle
                    // is not reverted if this one fails.
                    workModel.id = workModel.id + 1
                    val subResult = localRepo
                        .toggleSensorActivity(workModel, enable)
                        .onErrorResumeNext(sensorRepo.toggleSensorActivity(workModel, enable))
                        .blockingSingle()

                    if (subResult) {
                        // Emitting is skipped once the subscriber has disposed.
                        if (!emitter.isDisposed) {
                            emitter.onNext(true)
                            emitter.onComplete()
                        }
                    } else {
                        if (!emitter.isDisposed) {
                            emitter.onNext(false)
                            emitter.onComplete()
                        }
                    }
                } else {
                    if (!emitter.isDisposed) {
                        emitter.onNext(true)
                        emitter.onComplete()
                    }
                }
            } else {
                if (!emitter.isDisposed) {
                    emitter.onNext(false)
                    emitter.onComplete()
                }
            }
        }

    }
}
