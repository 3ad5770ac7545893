package com.lanvitix.lightify.r2.domain.device

/**
 * The manager interacts with Notification Receiver exposing methods to register/unregister events
 **/
interface INotificationManager {
    object NotificationType {
        /**
         * A plain val, not const, so it cannot be used where a compile-time constant is required.
         */
        val ACTION_LOGGED_OUT = "_logged_out"
    }

    fun notifyLoggedOut()
    /**
     * The returned id is the one unregister takes to remove this callback.
     */
    fun register(callback: (NotificationMessage) -> Unit): Long

    /**
     *
     * unregister Notification for specific
     * @param requestId
     */
    fun unregister(requestId: Long)
}
