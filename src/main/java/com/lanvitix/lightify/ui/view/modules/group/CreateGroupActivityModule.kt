/*
 * Dagger module that provides CreateGroupPresenterImpl wherever the create-group presenter
 * interface is injected.
 */
package com.lanvitix.lightify.ui.view.modules.group

import dagger.Module
import dagger.Provides

@Module
class CreateGroupActivityModule {

    @Provides
    fun provideCreateGraoupPresenter(createGroupPresenter: CreateGroupPresenterImpl)
            : ICreateGroupViewContract.ICreateGroupViewPresenter {
        return createGroupPresenter
    }
}
