/*
 * Dagger module that provides the mood image presenter contract by returning the injected
 * SelectMoodImageCameraPresenter, whose constructor carries @Inject.
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodscamera

import dagger.Module
import dagger.Provides

/**
 * Dagger module for select mood image screen.
 */
@Module
class SelectMoodImageFragmentModule {
    @Provides
    internal fun provideMoodImagePresenter(selectMoodImagePresenter: SelectMoodImageCameraPresenter): ISelectMoodImageContract.IMoodImagePresenter {
        return selectMoodImagePresenter
    }
}
