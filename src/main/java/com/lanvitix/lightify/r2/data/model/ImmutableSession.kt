/*
 * Read-only session data: user and device ids, token, last poll time, stay-logged-in flag.
 */
package com.lanvitix.lightify.r2.data.model

class ImmutableSession(
    val userId: Int,
    val deviceId: Int,
    val deviceTypeId: Int,
    val sessionToken: String,
    val lastPollTimestamp: Long,
    val stayLoggedIn: Boolean
)
