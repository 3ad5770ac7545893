/*
 * Tells Dagger to supply the injected ModulesPresenterImpl wherever IViewModulesViewPresenter is
 * requested.
 */
package com.lanvitix.lightify.ui.view.modules

import dagger.Module
import dagger.Provides

@Module
internal class ViewModuleModule {

    @Provides
    internal fun provideViewModulePresenter(viewModulePresenter: ModulesPresenterImpl): IViewModulesContract.IViewModulesViewPresenter {
        return viewModulePresenter
    }
}
