/*
 * Binds LandingPresenterImpl as the landing presenter's implementation for Dagger injection.
 */
package com.lanvitix.lightify.ui.view.landing

import dagger.Binds
import dagger.Module

@Module
interface LandingActivityModule {

    @Binds
    fun provideLandingPresenter(implLandingPresenter: LandingPresenterImpl): IlandingContract.ILandingPresenter
}
