package com.lanvitix.lightify.r2.domain.device

/**
 * An app event handed to the registered callbacks; action is one of
 * INotificationManager.NotificationType's values.
 */
class NotificationMessage(val action: String)
