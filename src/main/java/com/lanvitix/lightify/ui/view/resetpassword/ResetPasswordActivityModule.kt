/*
 * Binds the injected ResetPasswordPresenterImpl to the presenter contract for Dagger consumers.
 */
package com.lanvitix.lightify.ui.view.resetpassword

import dagger.Module
import dagger.Provides

@Module
class ResetPasswordActivityModule {

    @Provides
    fun provideResetPasswordPresenter(resetPasswordPresenter: ResetPasswordPresenterImpl):
            IResetPasswordContract.IResetPasswordPresenter = resetPasswordPresenter
}
