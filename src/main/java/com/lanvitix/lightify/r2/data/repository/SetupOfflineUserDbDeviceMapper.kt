package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableUser
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class SetupOfflineUserDbDeviceMapper(val userMapper: SetupOfflineUserDbUserMapper, val user: ImmutableUser): Function<Boolean, ObservableSource<out Boolean>> {
    /**
     * saveLocalDevice is called while the chain is built. Its Observable is subscribed only if the
     * lookup by serial number fails.
     */
    override fun apply(t: Boolean): ObservableSource<out Boolean> {
        // Falls back to creating the local device when none is stored for the serial number
        return userMapper.repo.db.getDeviceBySerialNumber(userMapper.serialNumber).onErrorResumeNext(
                userMapper.repo.saveLocalDevice(user, userMapper.serialNumber)
        ).flatMap(SetupOfflineUserDbAppStateMapper(this))
    }
}
