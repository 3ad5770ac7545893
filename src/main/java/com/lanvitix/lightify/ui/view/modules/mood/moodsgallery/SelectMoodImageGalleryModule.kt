/*
 * Binds the presenter contract to SelectMoodImageGalleryPresenterImpl so Dagger injects that
 * implementation into the fragment.
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodsgallery

import dagger.Module
import dagger.Provides

@Module
class SelectMoodImageGalleryModule {

    @Provides
    internal fun provideMoodImagePresenter(selectMoodImagePresenter: SelectMoodImageGalleryPresenterImpl) :ISelectMoodImageGalleryContract.ISelectImagePresenter
    {
        return selectMoodImagePresenter
    }

}
