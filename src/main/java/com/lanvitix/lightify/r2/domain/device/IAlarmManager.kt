package com.lanvitix.lightify.r2.domain.device

/**
 * The manager interacts with Alarm Receiver exposing methods to register and unregister Alarm event.
 **/
interface IAlarmManager {
    /**
     * The returned id is the one unregister takes to remove this callback.
     */
    fun register(callback: (NotificationMessage) -> Unit): Long
    fun unregister(requestId: Long)
}
