/*
 * Dagger module that binds the edit-group presenter contract to EditGroupPresenterImpl, which
 * Dagger builds and injects.
 */
package com.lanvitix.lightify.ui.view.modules.group.editgroup

import dagger.Module
import dagger.Provides

@Module
class EditGroupActivityModule {

    @Provides
    fun provideEditGroupPresenter(editGroupPresenter: EditGroupPresenterImpl): IEditGroupViewContract.IEditGroupViewPresenter {
        return editGroupPresenter
    }
}
