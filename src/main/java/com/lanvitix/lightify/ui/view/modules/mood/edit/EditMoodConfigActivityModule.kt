/*
 * Dagger module that binds the config-screen presenter contract to EditMoodConfigPresenterImpl, so
 * injecting the interface yields that implementation.
 */
package com.lanvitix.lightify.ui.view.modules.mood.edit

import dagger.Module
import dagger.Provides

/**
 * Dagger module for edit mood config screen.
 */
@Module
class EditMoodConfigActivityModule {
    @Provides
    fun provideEditMoodConfigPresenter(editMoodConfig: EditMoodConfigPresenterImpl): IMoodConfigActivityContract.IMoodConfigViewPresenter {
        return editMoodConfig
    }
}
