/*
 * A single process-wide flag that callers read and set directly.
 */
package com.lanvitix.lightify.r2.domain.utils

object UserDataUtil {

    var fetchSyncShouldStart: Boolean = false
}
