/*
 * Binds the configure-device presenter interface to AddConfigureDevicePresenterImpl, which Dagger
 * builds through its @Inject constructor.
 */
package com.lanvitix.lightify.ui.view.onboarding.adddevice

import dagger.Module
import dagger.Provides

@Module
class AddConfigureDeviceFragmentModule {
    @Provides
    fun provideConfigurationPresenter(configDevicePresenter: AddConfigureDevicePresenterImpl): IConfigureDeviceContract.IConfigDevicePresenter =
        configDevicePresenter
}
