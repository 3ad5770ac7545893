/*
 * Declares trigger persistence. Add, update and remove each take a whole TriggerConfigModel and
 * report a Boolean, while listing and bulk removal are keyed by the integer node id.
 */
package com.lanvitix.lightify.r2.domain.repository

import com.lanvitix.lightify.r2.domain.uimodel.TriggerConfigModel

import io.reactivex.Observable

interface IAlertRepo {

    fun addTrigger(triggerConfig: TriggerConfigModel): Observable<Boolean>

    fun updateTrigger(triggerConfig: TriggerConfigModel): Observable<Boolean>

    fun removeTrigger(triggerConfig: TriggerConfigModel): Observable<Boolean>

    fun getTriggerList(nestNodeIdInSideApp: Int): Observable<List<TriggerConfigModel>>

    fun removeTriggersForDevice(nestNodeIdInSideApp: Int): Observable<Boolean>

}
