/*
 * Dagger module that binds the install-gateway presenter interface to InstallGatewayPresenterImpl,
 * which Dagger builds through its injected constructor.
 */
package com.lanvitix.lightify.ui.view.onboarding.installgateway

import dagger.Module
import dagger.Provides

@Module
class InstallFragmentModule {

    @Provides
    fun provideInstallPresenter(installGatewayPreseneter: InstallGatewayPresenterImpl): IInstallGatewayContract.IInstallGatewayPresenter {
        return installGatewayPreseneter
    }
}
