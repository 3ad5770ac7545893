/*
 * Dagger module that binds the create-mood presenter contract to the injected
 * CreateMoodPresenterImpl.
 */
package com.lanvitix.lightify.ui.view.modules.mood

import dagger.Module
import dagger.Provides

@Module
class CreateMoodActivityModule {

    @Provides
    fun provideCreateMoodPresenter(createMoodPresenterImpl: CreateMoodPresenterImpl)
            : ICreateMoodViewContract.ICreateMoodPresenter = createMoodPresenterImpl
}
