/*
 * Dagger module that binds DiscoverGatewayPresenterImpl as the injected IDiscoverGatewayPresenter
 * for the discover-gateway activity.
 */
package com.lanvitix.lightify.ui.view.discovergateway

import dagger.Module
import dagger.Provides

@Module
class DiscoverGatewayActivityModule {
    @Provides
    fun provideListOfGatewayPresenter(listOfGatewayPresenter: DiscoverGatewayPresenterImpl): IDiscoverGatewayContract.IDiscoverGatewayPresenter {
        return listOfGatewayPresenter
    }
}
