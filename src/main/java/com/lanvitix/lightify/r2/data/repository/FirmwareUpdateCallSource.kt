/*
 * Maps each interval tick to the light status call at that index in the list the repository builds
 * for the parent's firmware update request.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class FirmwareUpdateCallSource : Function<Long, ObservableSource<out String>> {

    private val parent: FirmwareUpdateSubscribe

    constructor(parent: FirmwareUpdateSubscribe) {
        this.parent = parent
    }

    override fun apply(t: Long): ObservableSource<out String> {
        return parent.repo.getLightStatusCallsForFirmwareUpdate(parent.request)[t.toInt()]
    }

}
