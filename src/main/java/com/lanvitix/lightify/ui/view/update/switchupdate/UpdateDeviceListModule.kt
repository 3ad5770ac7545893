/*
 * Dagger module that supplies the injected IUpdateDevicePresenter as an UpdateDevicePresenterImpl.
 */
package com.lanvitix.lightify.ui.view.update.switchupdate

import dagger.Module
import dagger.Provides

@Module
class UpdateDeviceListModule {

    @Provides
    fun provideDeviceListPresenter(updateDeviceList: UpdateDevicePresenterImpl): IUpdateDeviceViewContract.IUpdateDevicePresenter {
        return updateDeviceList
    }

}
