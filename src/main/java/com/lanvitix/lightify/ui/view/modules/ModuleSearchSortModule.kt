/*
 * Dagger binds ModuleSearchSortPresenter to the search contract's presenter interface, so
 * injection sites receive the injected presenter.
 */
package com.lanvitix.lightify.ui.view.modules

import dagger.Module
import dagger.Provides

@Module
class ModuleSearchSortModule {

    @Provides
    internal fun provideViewModulePresenter(viewModulePresenter: ModuleSearchSortPresenter): IModuleSearchSortContract.IViewModulesViewPresenter {
        return viewModulePresenter
    }


}
