/*
 * Dagger module that binds the presenter contract to MoodLightListFragmentPresenterImpl, so
 * injecting the interface supplies that implementation.
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.lighlist

import dagger.Module
import dagger.Provides

@Module
class MoodLightListFragmentModule {
    @Provides
    fun provideMoodLightListFragmentPresenter(moodLightListFragmentPresenter: MoodLightListFragmentPresenterImpl)
            : IMoodLightListFragmentContract.IMoodLightListFragmentPresenter {
        return moodLightListFragmentPresenter
    }
}
