/*
 * Dagger module that supplies EditMoodPresenterImpl wherever the edit-mood presenter interface is
 * injected.
 */
package com.lanvitix.lightify.ui.view.modules.mood

import dagger.Module
import dagger.Provides

@Module
class EditMoodActivityModule {

    @Provides
    fun provideEditMoodPresenter(editMoodPresenterImpl: EditMoodPresenterImpl): IEditMoodViewContract.IEditMoodPresenter = editMoodPresenterImpl
}
