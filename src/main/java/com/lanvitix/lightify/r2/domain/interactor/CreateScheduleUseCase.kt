/*
 * Creates or updates a schedule as one RxJava chain in which each step starts only after the
 * previous one emits, so the device sees a fixed order: schedule config, curve, start slot, stop
 * slot, then bookkeeping. Nearly every device step calls the local repository first and, if that
 * stream errors, switches to the matching call on scheduleRepo. Nullable fields of the
 * ScheduleModel decide whether each item is written or removed, and every write or removal is
 * followed by a wait for it to finish before the next item.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.IScheduleRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.r2.domain.utils.FeatureTypeEnum
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Of the three repositories, localDeviceRepo is tried first at each step, scheduleRepo supplies
 * the fallbacks and the bookkeeping calls, and deviceRepo serves only as the fallback for the
 * gateway epoch time.
 */
class CreateScheduleUseCase @Inject constructor(
    internal val scheduleRepo: IScheduleRepo,
    internal val localDeviceRepo: ILocalDeviceRepo,
    private val deviceRepo: IDeviceRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread
) : BaseUseCase<ScheduleModel, Boolean>(executor, postExecutionThread) {
    /**
     * Emits whatever the stop-slot wait emits. If both the local call and its fallback fail at any
     * step, the stream ends with that error, except for a failed changelog update, which is
     * replaced by that result.
     */
    override fun build(request: ScheduleModel): Observable<Boolean> {
        // Later steps never use the fetched epoch time. It only gates the chain, which continues
        // once a time is emitted, either from the local source or, after a local error, from
        // deviceRepo.
        return localDeviceRepo.fetchGatewayEpochTime()
            .onErrorResumeNext(deviceRepo.fetchGatewayEpochTime())
            .flatMap {
                // setupScheduler turns the request into the object that is saved as the schedule
                // config, locally or through scheduleRepo if the local save errors.
                scheduleRepo.setupScheduler(request)
                    .flatMap { requestSchedule ->
                        localDeviceRepo.saveScheduleConfig(requestSchedule)
                            .onErrorResumeNext(scheduleRepo.saveScheduleConfig(requestSchedule))
                    }
                    .flatMap {
                        // A non-null curve config is saved and then awaited with true, while a
                        // null one is removed and awaited with false, so the wait gets true after
                        // a save and false after a removal.
                        if (request.curveConfigModel != null)
                            localDeviceRepo.saveCurveConfig(request)
                                .onErrorResumeNext(scheduleRepo.saveCurveConfig(request))
                                .flatMap {
                                    localDeviceRepo.waitForScheduleCurve(request, true)
                                        .onErrorResumeNext(
                                            scheduleRepo.waitForScheduleCurve(
                                                request,
                                                true
                                            )
                                        )
                                }
                        else
                            localDeviceRepo.removeCurveConfig(request)
                                .onErrorResumeNext(scheduleRepo.removeCurveConfig(request))
                                .flatMap {
                                    localDeviceRepo.waitForScheduleCurve(request, false)
                                        .onErrorResumeNext(
                                            scheduleRepo.waitForScheduleCurve(
                                                request,
                                                false
                                            )
                                        )
                                }
                    }
                    .flatMap {
                        // For the start slot, the slot flag is true in create, delete and wait
                        // alike, and the wait's last flag is true after a creation and false after
                        // a deletion. For example, a null startTime gives
                        // deleteScheduleSlot(request, true) and then
                        // waitForSlotCreateDelete(request, true, false).
                        if (request.startTime != null)
                            localDeviceRepo.createScheduleSlot(request, true)
                                .onErrorResumeNext(scheduleRepo.createScheduleSlot(request, true))
                                .flatMap {
                                    localDeviceRepo.waitForSlotCreateDelete(request, true, true)
                                        .onErrorResumeNext(
                                            scheduleRepo.waitForSlotCreateDelete(
                                                request,
                                                true,
                                                true
                                            )
                                        )
                                }
                        else
                            localDeviceRepo.deleteScheduleSlot(request, true)
                                .onErrorResumeNext(scheduleRepo.deleteScheduleSlot(request, true))
                                .flatMap {
                                    localDeviceRepo.waitForSlotCreateDelete(request, true, false)
                                        .onErrorResumeNext(
                                            scheduleRepo.waitForSlotCreateDelete(
                                                request,
                                                true,
                                                false
                                            )
                                        )
                                }
                    }
                    .flatMap {
                        // The stop slot mirrors the start slot with the slot flag set to false, so
                        // a set stopTime gives createScheduleSlot(request, false) and then
                        // waitForSlotCreateDelete(request, false, true).
                        if (request.stopTime != null)
                            localDeviceRepo.createScheduleSlot(request, false)
                                .onErrorResumeNext(scheduleRepo.createScheduleSlot(request, false))
                                .flatMap {
                                    localDeviceRepo.waitForSlotCreateDelete(request, false, true)
                                        .onErrorResumeNext(
                                            scheduleRepo.waitForSlotCreateDelete(
                                                request,
                                                false,
                                                true
                                            )
                                        )
                                }
                        else
                            localDeviceRepo.deleteScheduleSlot(request, false)
                                .onErrorResumeNext(scheduleRepo.deleteScheduleSlot(request, false))
                                .flatMap {
                                    localDeviceRepo.waitForSlotCreateDelete(request, false, false)
                                        .onErrorResumeNext(
                                            scheduleRepo.waitForSlotCreateDelete(
                                                request,
                                                false,
                                                false
                                            )
                                        )
                                }
                    }
                    .flatMap { result ->
                        localDeviceRepo.updateChangelogJSON(FeatureTypeEnum.SCHEDULE)
                            .onErrorReturn { result }
                            .flatMap { Observable.just(result) }
                            .flatMap {
                                // An error from the changelog update is swallowed and replaced
                                // with result. incrementAppRatingCount has no fallback, so its
                                // error still fails the chain. When the chain succeeds, the
                                // emitted value is the stop-slot result.
                                scheduleRepo.incrementAppRatingCount()
                                    .flatMap { Observable.just(result) }
                            }
                    }
                    .doOnError {
                        scheduleRepo.resetOperationSuccessCount().flatMap { Observable.just(it) }
                    }
            }
    }
}
