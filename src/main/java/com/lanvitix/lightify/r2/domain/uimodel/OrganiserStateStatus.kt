package com.lanvitix.lightify.r2.domain.uimodel

class OrganiserStateStatus(
    var isEnable: Boolean
) {
    /**
     * Starts at 0, so notExpired() stays false until a timestamp is assigned.
     */
    var lastUpdatedTimestamp: Long = 0

    fun update(onOff: Boolean) = apply {
        isEnable = onOff
    }

    // The state counts as current for 10 seconds after the last update.
    fun notExpired(): Boolean = System.currentTimeMillis() - lastUpdatedTimestamp < 10000
}
