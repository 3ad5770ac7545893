package com.lanvitix.lightify.ui.view.dashboard

import dagger.Module
import dagger.Provides

/**
 * Module to provide dependency of  [DashBoardActivity]
 */
@Module
class DashBoardActivityModule {

    /**
     * Method to provide [IDashBoardViewContract.IDashboardPresenter] dependency
     */
    @Provides
    fun provideDashBoardPresenter(dashBoardPresenter: DashBoardPresenterImpl):
        IDashBoardViewContract.IDashboardPresenter {
        // Binds the implementation to the presenter interface; Dagger builds the implementation
        // itself.
        return dashBoardPresenter
    }
}
