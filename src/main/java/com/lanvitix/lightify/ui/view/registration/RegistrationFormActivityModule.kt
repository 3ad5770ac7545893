/*
 * Dagger binds the injected presenter implementation to the presenter contract interface.
 */
package com.lanvitix.lightify.ui.view.registration

import dagger.Module
import dagger.Provides

@Module
class RegistrationFormActivityModule {

    @Provides
    fun provideRegistrationPresenter(registrationPresenter: RegistrationPresenterImpl):
            IRegistrationContract.IRegistrationPresenter = registrationPresenter
}
