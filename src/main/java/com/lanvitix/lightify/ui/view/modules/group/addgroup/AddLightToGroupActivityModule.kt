/*
 * Dagger module that binds the presenter interface to AddLightToGroupPresenterImpl, which the
 * activity receives through its injected field.
 */
package com.lanvitix.lightify.ui.view.modules.group.addgroup

import dagger.Module
import dagger.Provides

@Module
class AddLightToGroupActivityModule {

    @Provides
    fun provideAddLightToGroupPresenter(addGroupPresenterImpl: AddLightToGroupPresenterImpl):
            IAddLightToGroupViewContract.IAddLightToGroupViewPresenter {
        return addGroupPresenterImpl
    }
}
