package com.lanvitix.lightify.ui.view.organizer.selectdevice

import dagger.Module
import dagger.Provides

/**
 * Provides the presenter for the select device screen.
 */
@Module
class SelectDeviceModule {

    /**
     * Binds the concrete presenter to the contract interface that the screen injects.
     */
    @Provides
    internal fun provideSelectDevicePresenter(selectDevicePresenter: SelectDevicePresenterImpl): ISelectDeviceContract.ISelectDevicePresenter {
        return selectDevicePresenter
    }

}
