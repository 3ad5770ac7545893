/*
 * Holds two mutable counters: successful operations and declined rate-app prompts.
 */
package com.lanvitix.lightify.r2.domain.uimodel

class AppRatingInfo(
        var successOperationCount: Int,
        var rateAppDeclineCount: Int
)
