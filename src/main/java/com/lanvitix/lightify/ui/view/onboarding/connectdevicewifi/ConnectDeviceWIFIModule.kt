/*
 * Dagger module that binds the presenter contract to ConnectDevicePresenterImpl, whose constructor
 * Dagger injects.
 */
package com.lanvitix.lightify.ui.view.onboarding.connectdevicewifi

import dagger.Module
import dagger.Provides

@Module
class ConnectDeviceWIFIModule {

    @Provides
    fun provideInstallPresenter(connectDeviceWIFIPreseneter: ConnectDevicePresenterImpl): IConnectDeviceWifiContract.IConnectGatewayWIFIPresenter = connectDeviceWIFIPreseneter
}
