/*
 * Dagger module that maps the orbit-control presenter contract to
 * EditMoodOrbitControlPresenterImpl; Dagger builds the implementation and hands it back unchanged
 * as the interface.
 */
package com.lanvitix.lightify.ui.view.modules.mood.edit

import dagger.Module
import dagger.Provides

/**
 * Dagger module for edit mood control
 */
@Module
class EditMoodOrbitControlModule {
    @Provides
    fun provideGroupOrbitControlPresenter(moodOrbitControlPresenter: EditMoodOrbitControlPresenterImpl): IMoodOrbitControlViewContract.IMoodOrbitControlPresenter {
        return moodOrbitControlPresenter
    }
}
