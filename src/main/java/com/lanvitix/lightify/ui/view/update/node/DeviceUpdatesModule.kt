package com.lanvitix.lightify.ui.view.update.node

import dagger.Module
import dagger.Provides

/**
 * It is used to manage device updates presenter dependency
 */
@Module
class DeviceUpdatesModule  {
    @Provides
    fun providesDevicesUpdatesPresenter(deviceUpdatesPresenter: DeviceUpdatesPresenterImpl): IDeviceUpdatesContract.IDeviceUpdatesPresenter {
        return deviceUpdatesPresenter
    }
}
