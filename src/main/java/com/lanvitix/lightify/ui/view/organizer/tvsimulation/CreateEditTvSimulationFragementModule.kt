/*
 * Dagger module that satisfies requests for the TV simulation fragment presenter interface with
 * the concrete CreateEditTvSimulationPresenterImpl.
 */
package com.lanvitix.lightify.ui.view.organizer.tvsimulation

import dagger.Module
import dagger.Provides

@Module
class CreateEditTvSimulationFragementModule {
    /**
     * Dagger supplies the implementation and returns it unchanged, typed as the contract
     * interface.
     */
    @Provides
    fun provideTvSimulationFragmentPresenter(tvSimulationFragmentPresenter: CreateEditTvSimulationPresenterImpl)
            : ICreateEditTvSimulationContract.ITvSimulationFragmentPresenter = tvSimulationFragmentPresenter
}
