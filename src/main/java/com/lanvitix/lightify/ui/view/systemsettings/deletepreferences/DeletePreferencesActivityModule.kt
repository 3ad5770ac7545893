/*
 * Dagger module that binds the presenter interface to DeletePreferencesPresenterImpl, which Dagger
 * builds and passes in; this fills the activity's injected presenter.
 */
package com.lanvitix.lightify.ui.view.systemsettings.deletepreferences

import dagger.Module
import dagger.Provides

@Module
class DeletePreferencesActivityModule {

    @Provides
    fun provideDeletePreferencesPresenter(deletePreferencesPresenterImpl: DeletePreferencesPresenterImpl)
            : IDeletePreferencesContract.IDeletePreferencesPresenter {
        return deletePreferencesPresenterImpl
    }

}
