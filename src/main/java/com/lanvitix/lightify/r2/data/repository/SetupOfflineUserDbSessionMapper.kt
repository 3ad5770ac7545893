/*
 * Saves the active-user session under pkey active_user with stayLoggedIn set, then finishes
 * through SetupOfflineUserDbActiveUserMapper.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class SetupOfflineUserDbSessionMapper(private val appStateMapper: SetupOfflineUserDbAppStateMapper, private val device: ImmutableDevice): Function<Boolean, ObservableSource<out Boolean>> {
    override fun apply(t: Boolean): ObservableSource<out Boolean> {
        // The userId comes from the user given to the device step, and the device fields come from
        // the device found or created there.
        val session = mapOf<String, Any?>(
                "pkey" to "active_user",
                "userId" to appStateMapper.deviceMapper.user.userId,
                "deviceId" to device.id,
                "deviceTypeId" to device.typeId,
                "stayLoggedIn" to true
        )
        return appStateMapper.deviceMapper.userMapper.repo.db.saveSession(session as Map<String, Any>).flatMap(
                SetupOfflineUserDbActiveUserMapper
        )
    }

}
