/*
 * Dagger module that satisfies requests for the device fragment presenter interface with the
 * injected UpdateWifiFragmentPresenterImpl.
 */
package com.lanvitix.lightify.ui.view.update.gateway

import dagger.Module
import dagger.Provides

@Module
class UpdateGatewayFragmentModule {

    @Provides
    fun provideUpdateGatewayFragmentPresenter(updateGatewayFragmentPresenter: UpdateWifiFragmentPresenterImpl): IUpdateDeviceFragmentContract.IUpdateDeviceFragmentPresenter {
        return updateGatewayFragmentPresenter
    }
}
