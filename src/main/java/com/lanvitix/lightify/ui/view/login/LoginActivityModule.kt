package com.lanvitix.lightify.ui.view.login

import dagger.Module
import dagger.Provides

/**
 * Module that provides all dependencies necessary to inject the LoginView.
 */
@Module
class LoginActivityModule {

    @Provides
    fun provideLoginPresenter(loginPresenter: LoginPresenterImpl): ILoginViewContract.ILoginPresenter = loginPresenter
}
