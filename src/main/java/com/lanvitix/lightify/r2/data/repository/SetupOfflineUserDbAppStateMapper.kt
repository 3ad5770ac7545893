/*
 * Third step of offline user setup, run once the device has been found or created. It writes app
 * state that marks the user as logged in, set to stay on and past first-time onboarding. The
 * onboarding SSID comes from the service name, and both the device name and the serial come from
 * the serial number. It records the active user and device ids, then hands the device to
 * SetupOfflineUserDbSessionMapper to save the session.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.db.realm.model.RMAppState
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class SetupOfflineUserDbAppStateMapper(val deviceMapper: SetupOfflineUserDbDeviceMapper): Function<ImmutableDevice, ObservableSource<out Boolean>> {
    override fun apply(t: ImmutableDevice): ObservableSource<out Boolean> {
        val appState = mapOf<String, Any>(
                RMAppState.IS_USER_LOGGED to true,
                RMAppState.USER_STAY_ON_STATUS to true,
                RMAppState.IS_USER_FIRST_TIME_BOARDED to false,
                RMAppState.ONBOARDING_DEVICE_SSID to deviceMapper.userMapper.serviceInfoModel.serviceName,
                RMAppState.ONBOARDING_DEVICE_NAME to deviceMapper.userMapper.serialNumber,
                RMAppState.ONBOARDING_DEVICE_SERIAL to deviceMapper.userMapper.serialNumber,
                RMAppState.ACTIVE_USER_ID to deviceMapper.user.userId,
                RMAppState.ACTIVE_DEVICE_ID to t.id
        )
        return deviceMapper.userMapper.repo.db.saveAppState(appState).flatMap(
                SetupOfflineUserDbSessionMapper(this, t)
        )
    }

}
