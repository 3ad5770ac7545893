/*
 * Dagger module that provides the presenter interface by returning the injected
 * ForgotPasswordPresenterImpl instance unchanged.
 */
package com.lanvitix.lightify.ui.view.forgotpassword

import com.lanvitix.lightify.ui.view.forgotpassword.IForgotPasswordContract.IForgotPasswordPresenter
import dagger.Module
import dagger.Provides

@Module
class ForgotPasswordActivityModule {

    @Provides
    fun provideForgotPasswordPresenter(forgotPasswordPresenter: ForgotPasswordPresenterImpl): IForgotPasswordPresenter {
        return forgotPasswordPresenter
    }
}
