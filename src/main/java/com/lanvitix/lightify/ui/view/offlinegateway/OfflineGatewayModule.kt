/*
 * Tells Dagger to supply OfflineGatewayPresenterImpl wherever IGatewayOfflinePresenter is
 * injected, as in OfflineGatewayFragment.
 */
package com.lanvitix.lightify.ui.view.offlinegateway

import com.lanvitix.lightify.ui.view.offlinegateway.IGatewayOfflineContract.IGatewayOfflinePresenter
import dagger.Module
import dagger.Provides

@Module
class OfflineGatewayModule {
    @Provides
    fun provideInstallPresenter(offlineGatewayPresenterImpl: OfflineGatewayPresenterImpl): IGatewayOfflinePresenter {
        return offlineGatewayPresenterImpl
    }
}
