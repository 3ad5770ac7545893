/*
 * Contract for scheduling one alarm per selected weekday of a schedule, and for cancelling those
 * alarms again.
 */
package com.lanvitix.lightify.r2.device.alarm

import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel

interface INotificationScheduler {

    fun setAlarmForDay(schedule: ScheduleModel, intentId: String, dayOfWeek: Int, timeInMilis: Long)

    fun cancelReminder(cls: Class<*>, schedule: ScheduleModel)

    fun createRepeatedNotification(schedule: ScheduleModel)
}
