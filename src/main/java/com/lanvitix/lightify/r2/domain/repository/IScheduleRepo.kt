/*
 * Declares the contract for schedules and the state around them: listing, lookup by id, names and
 * count, saving names and configs, and enabling or disabling schedules. It also covers the start
 * and end curve slots, where isStartCurve selects which curve a call targets. Some members repeat
 * ILocalDeviceRepo signatures.
 */
package com.lanvitix.lightify.r2.domain.repository

import com.lanvitix.lightify.r2.domain.interactor.request.EnableDisableScheduleRequest
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel

import io.reactivex.Observable

interface IScheduleRepo {

    /**
     * Get ScheduleList
     */
    fun getScheduleList(): Observable<List<ScheduleModel>>

    /**
     * Get schedule names
     */
    fun getScheduleNameList(): Observable<List<String>>

    fun saveScheduleName(request: ScheduleModel): Observable<Boolean>

    fun saveScheduleConfig(requestSchedule: ScheduleModel): Observable<Boolean>

    fun waitForScheduleCurve(request: ScheduleModel, isStartCurve: Boolean): Observable<Boolean>

    fun removeCurveConfig(request: ScheduleModel): Observable<Boolean>

    fun saveCurveConfig(request: ScheduleModel): Observable<Boolean>

    fun enableDisableSchedule(request: EnableDisableScheduleRequest): Observable<Boolean>

    fun deleteSchedule(request: ScheduleModel): Observable<Boolean>

    fun createScheduleSlot(request: ScheduleModel, isStartCurve: Boolean): Observable<Boolean>

    fun deleteScheduleSlot(request: ScheduleModel, isStartCurve: Boolean): Observable<Boolean>

    fun waitForSlotCreateDelete(request: ScheduleModel, isStartCurve: Boolean, isCreate: Boolean): Observable<Boolean>

    /**
     * Emits a ScheduleModel rather than a Boolean, so callers receive a model back.
     */
    fun setupScheduler(request: ScheduleModel): Observable<ScheduleModel>

    /**
     * Get schedule by id
     */
    fun getScheduleById(scheduleID: String): Observable<ScheduleModel>
    fun getScheduleCount(): Observable<Int>

    /**
     * Increment the Rate app count
     */
    fun incrementAppRatingCount(): Observable<Boolean>
    /**
     * Pairs with incrementAppRatingCount, which ISensorRepo also declares with the same signature.
     */
    fun resetOperationSuccessCount(): Observable<Boolean>

}
