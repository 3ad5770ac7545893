/*
 * Dagger module that returns the injected UpdateGatewayActivityPresenterImpl unchanged whenever
 * the activity presenter interface is requested.
 */
package com.lanvitix.lightify.ui.view.update.gateway

import dagger.Module
import dagger.Provides

@Module
class UpdateGatewayActivityModule {

    @Provides
    fun providesUpdateGatewayActivityPresenter(updateGatewayActivityPresenter: UpdateGatewayActivityPresenterImpl): IUpdateGatewayActivityContract.IUpdateGatewayActivityPresenter {
        return updateGatewayActivityPresenter
    }
}
