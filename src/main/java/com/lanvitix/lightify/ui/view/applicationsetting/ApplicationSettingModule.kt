package com.lanvitix.lightify.ui.view.applicationsetting

import dagger.Module
import dagger.Provides

/**
 * This dagger module class will provide all ApplicationSettingPresenter dependencies.
 */
@Module
class ApplicationSettingModule {

    /**
     * Binds the interface to ApplicationSettingPresenterImpl. With no scope, each injection gets a
     * new instance.
     */
    @Provides
    fun provideApplicationSettingPresenter(applicationSettingPresenterImpl: ApplicationSettingPresenterImpl): IApplicationSettingContract.IApplicationSettingPresenter{
        return applicationSettingPresenterImpl
    }
}
