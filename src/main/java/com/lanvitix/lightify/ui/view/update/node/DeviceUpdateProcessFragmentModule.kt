/*
 * Dagger module that provides the injected DeviceUpdateProcessFragmentPresenterImpl wherever the
 * IDeviceUpdateProcessFragmentPresenter interface is requested.
 */
package com.lanvitix.lightify.ui.view.update.node

import dagger.Module
import dagger.Provides

@Module
class DeviceUpdateProcessFragmentModule{

    @Provides
    fun providesDevicesUpdateProcessFragmentPresenter(
        deviceUpdateProcessFragmentPresenter: DeviceUpdateProcessFragmentPresenterImpl) =
        deviceUpdateProcessFragmentPresenter as IDeviceUpdateProcessFragmentContract.IDeviceUpdateProcessFragmentPresenter

}
