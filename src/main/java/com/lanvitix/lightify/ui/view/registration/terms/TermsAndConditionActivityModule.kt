/*
 * Binds the presenter interface to its injectable implementation, so the screen receives that
 * implementation through injection.
 */
package com.lanvitix.lightify.ui.view.registration.terms

import dagger.Module
import dagger.Provides

@Module
class TermsAndConditionActivityModule {
    @Provides
    fun provideTermsAndConditionPresenter(termsAndConditionPresenter: TermsAndConditionPresenterImpl): ITermsAndConditionContract.ITermsAndConditionPresenter {
        return termsAndConditionPresenter
    }
}
