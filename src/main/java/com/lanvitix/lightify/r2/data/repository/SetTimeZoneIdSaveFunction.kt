/*
 * Ignores its Boolean input; for each active device the database emits, it saves a map holding
 * that device's id and json's current text under CurrentSystemConfig, then passes on what
 * saveDevice emits.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class SetTimeZoneIdSaveFunction(private val outer: SetTimeZoneIdFunction)
    : Function<Boolean, ObservableSource<out Boolean>> {
    /**
     * json.element is read here, at save time rather than at construction, so the String cast
     * throws if it is still null.
     */
    override fun apply(it: Boolean): ObservableSource<out Boolean> =
            outer.deviceRepo.db.getActiveDevice().flatMap { device: ImmutableDevice ->
                val updatedValues = mapOf<String, Any?>(
                        "id" to device.id,
                        "CurrentSystemConfig" to outer.json.element as String)
                outer.deviceRepo.db.saveDevice(updatedValues)
            }
}
