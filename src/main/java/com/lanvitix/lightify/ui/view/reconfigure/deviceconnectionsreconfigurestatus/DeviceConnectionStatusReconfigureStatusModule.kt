/*
 * A Dagger module that binds the presenter interface to its implementation, which Dagger
 * constructs itself, so the fragment's injected field receives that implementation.
 */
package com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus

import dagger.Module
import dagger.Provides

@Module
class DeviceConnectionStatusReconfigureStatusModule {

    @Provides
    fun provideGatewayConnectionStatusPresenter
                (gatewayConnectionStatusPresenter: DeviceConnectionStatusReconfigureStatusPresenterImpl):
            IDeviceConnectionStatusReconfigureStatusContract.IDeviceConnectionStatusPresenter {
        return gatewayConnectionStatusPresenter
    }
}
