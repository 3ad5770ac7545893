/*
 * Dagger module that binds the fragment presenter interface to DeviceUpdatesFragmentPresenterImpl,
 * which Dagger builds and passes in.
 */
package com.lanvitix.lightify.ui.view.update.node.fragment

import dagger.Module
import dagger.Provides

@Module
class DeviceUpdatesFragmentModule {
  @Provides
  fun provideDeviceUpdatesFragmentPresenter(deviceUpdatesFragmentFragmentPresenter: DeviceUpdatesFragmentPresenterImpl): IDeviceUpdatesFragmentContract.IDeviceUpdatesFragmentPresenter {
    return deviceUpdatesFragmentFragmentPresenter
  }
}
