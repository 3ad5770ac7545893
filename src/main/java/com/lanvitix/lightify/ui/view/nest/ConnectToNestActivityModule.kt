/*
 * Binds ConnectToNestPresenterImpl wherever the connect-to-Nest presenter interface is injected.
 */
package com.lanvitix.lightify.ui.view.nest

import dagger.Binds
import dagger.Module

@Module
interface ConnectToNestActivityModule {

    @Binds
    fun provideNestPresenter(implNestPresenter: ConnectToNestPresenterImpl)
            : IConnectToNestContract.IConnectToNestPresenter
}
