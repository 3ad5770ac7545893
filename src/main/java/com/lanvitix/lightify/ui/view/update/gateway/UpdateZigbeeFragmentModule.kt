/*
 * Dagger module that makes requests for the IUpdateGatewayFragmentPresenter interface receive the
 * injected UpdateZigbeePresenterImpl instance.
 */
package com.lanvitix.lightify.ui.view.update.gateway

import dagger.Module
import dagger.Provides

@Module
class UpdateZigbeeFragmentModule {
    @Provides
    fun provideUpdateGatewayFragmentPresenter(updateZigbeePreseterImpl: UpdateZigbeePresenterImpl): IUpdateZigbeeFragmentContract.IUpdateGatewayFragmentPresenter {
        return updateZigbeePreseterImpl
    }
}
