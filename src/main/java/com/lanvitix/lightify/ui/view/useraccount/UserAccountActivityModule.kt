/*
 * Dagger module that binds the presenter interface to the UserAccountPresenterImpl that Dagger
 * supplies, so anything that asks for IUserAccountPresenter gets that implementation.
 */
package com.lanvitix.lightify.ui.view.useraccount

import dagger.Module
import dagger.Provides

@Module
class UserAccountActivityModule {
    @Provides
    fun provideUserAccountPresenter(userAccountPresenter: UserAccountPresenterImpl): IUserAccountViewContract.IUserAccountPresenter {
        return userAccountPresenter
    }
}
