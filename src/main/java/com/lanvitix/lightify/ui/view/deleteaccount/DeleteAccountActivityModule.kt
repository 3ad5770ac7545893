package com.lanvitix.lightify.ui.view.deleteaccount

import dagger.Module
import dagger.Provides

/**
 * This module class is used to provide the presenter of the DeleteAccountActivity
 */
@Module
class DeleteAccountActivityModule {
    /**
     * Unscoped, so every injection gets whatever Dagger builds for DeleteAccountPresenterImpl;
     * this only exposes it as the contract type.
     */
    @Provides
    fun provideDeleteAccountPresenter(deleteAccountPresenter:DeleteAccountPresenterImpl): IDeleteAccountViewContract.IDeleteAccountPresenter{
        return deleteAccountPresenter
    }
}
