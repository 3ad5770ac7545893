/*
 * Carries a sync interval in seconds and a flag telling whether syncing should start.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

class DataSyncUseCaseRequest(private val intervalInSeconds: Long, private val shouldStart: Boolean) {

    fun getIntervalInSeconds(): Long {
        return intervalInSeconds
    }

    fun getShouldStart(): Boolean {
        return shouldStart
    }
}
