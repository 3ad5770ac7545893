package com.lanvitix.lightify.r2.data.db.realm

import io.reactivex.functions.Function

/**
 * [SaveNotificationTokenErrorHandler] It is the error handler when something wrong happened in [SaveNotificationTokenSubscriber]
 */
internal object SaveNotificationTokenErrorHandler : Function<Throwable, Boolean> {
    /**
     * Every Throwable, whatever its type, maps to a plain false result.
     */
    override fun apply(t: Throwable): Boolean {
        return false
    }
}
