/*
 * Dagger module that binds the presenter interface to DeviceConnectionStatusPresenterImpl, which
 * Dagger builds through its @Inject constructor.
 */
package com.lanvitix.lightify.ui.view.onboarding.deviceconnectionstatus

import dagger.Module
import dagger.Provides

@Module
class GatewayConnectionStatusModule {

    @Provides
    fun provideGatewayConnectionStatusPresenter(gatewayConnectionStatusPresenter: DeviceConnectionStatusPresenterImpl): IDeviceConnectionStatusContract.IDeviceConnectionStatusPresenter {
        return gatewayConnectionStatusPresenter
    }

}
