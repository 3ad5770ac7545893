/*
 * Dagger module that exposes the injected ConnectToHomeWIFIPresenterImpl as the
 * IConnectToHomeWIFIPresenter interface, so consumers depend only on the contract.
 */
package com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi

import dagger.Module
import dagger.Provides

/**
 * Module to provide [ConnectToHomeWIFIPresenterImpl]
 */
@Module
class ConnectToHomeWIFIModule {

    @Provides
    fun provideConnectToHomeWIFIPresenter(connectToHomeWIFIPresenter: ConnectToHomeWIFIPresenterImpl): IConnectToHomeWifiContract.IConnectToHomeWIFIPresenter {
        return connectToHomeWIFIPresenter
    }
}
