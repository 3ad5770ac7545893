/*
 * Dagger binds the presenter contract to UserActivationPresenterImpl, which Dagger itself
 * constructs and injects.
 */
package com.lanvitix.lightify.ui.view.activation

import dagger.Module
import dagger.Provides

@Module
class UserActivationModule {

    @Provides
    fun provideUserActivationPresenter(userActivationPresenter: UserActivationPresenterImpl): IUserActivationContract.IUserActivationPresenter {
        return userActivationPresenter
    }
}
