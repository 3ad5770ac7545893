/*
 * Binds the presenter interface to ResetSystemPresenterImpl, so Dagger injects that implementation
 * into the activity.
 */
package com.lanvitix.lightify.ui.view.resetsystem

import dagger.Module
import dagger.Provides

@Module
class ResetSystemActivityModule {
    @Provides
    fun provideResetSystemPresenter(
        resetSystemPresenter: ResetSystemPresenterImpl
    ): IResetSystemViewContract.IResetSystemPresenter {
        return resetSystemPresenter
    }
}
