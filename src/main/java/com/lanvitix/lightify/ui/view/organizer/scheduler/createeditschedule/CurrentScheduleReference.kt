/*
 * Gives mutable property-reference access to the currentSchedule property of a given
 * CreateEditScheduleFragmentPresenter: get reads it from the bound receiver and set writes it
 * back.
 */
package com.lanvitix.lightify.ui.view.organizer.scheduler.createeditschedule

import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

@Suppress("Deprecation")
private class CurrentScheduleReference(presenter: CreateEditScheduleFragmentPresenter)
    : MutablePropertyReference0Impl(presenter, CreateEditScheduleFragmentPresenter::class.java, "currentSchedule", "getCurrentSchedule()Lcom/lanvitix/lightify/r2/domain/uimodel/ScheduleModel;", 0) {

    override fun get(): Any? {
        return (this.receiver as CreateEditScheduleFragmentPresenter).currentSchedule
    }

    /**
     * The value is cast to ScheduleModel, so a null or non-ScheduleModel value makes the cast
     * throw.
     */
    override fun set(value: Any?) {
        (this.receiver as CreateEditScheduleFragmentPresenter).currentSchedule = value as ScheduleModel
    }
}
