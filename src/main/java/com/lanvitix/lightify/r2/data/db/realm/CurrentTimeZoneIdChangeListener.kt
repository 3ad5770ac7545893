/*
 * Turns each change on a device row into a time zone id parsed from its current system config
 * JSON, and emits it only when it differs from the value held in the shared IntRef.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.data.db.realm.model.RMDevice
import com.lanvitix.lightify.r2.domain.updates.currentsystemconfig.CurrentSystemConfigFactory

import io.reactivex.ObservableEmitter

import kotlin.jvm.internal.Ref

/**
 * Realm Timezone Id Change Listener
 *
 * Used to listen to changes and update the [ObservableEmitter] stream with changes
 */
class CurrentTimeZoneIdChangeListener(private val emitter: ObservableEmitter<Int>, private val timezoneId: Ref.IntRef) : ((RMDevice) -> Unit) {
    override fun invoke(device: RMDevice) {
        if (!emitter.isDisposed && device.isValid) {
            val emission = device.currentSystemConfig ?: ""
            // A missing config or a null parse gives 0; with 5 stored, a new 5 emits nothing,
            // while 7 is stored and emitted.
            val tzId = CurrentSystemConfigFactory.fromCloudJson(emission)?.getTimeZoneId() ?: 0
            if (tzId != this.timezoneId.element) {
                this.timezoneId.element = tzId
                emitter.onNext(this.timezoneId.element)
            }
        }
    }
}
