/*
 * Dagger module that binds IPickColorGalleryContract.ILightSettingImagePresenter to
 * PickColorGalleryPresenterImpl, which Dagger builds through its injected constructor.
 */
package com.lanvitix.lightify.ui.view.pickcolorviews

import dagger.Module
import dagger.Provides

@Module
class PickColorGalleryModule {

    @Provides
    internal fun provideLightSettingsPickColorPresenter(pickColorPresenter: PickColorGalleryPresenterImpl):
            IPickColorGalleryContract.ILightSettingImagePresenter = pickColorPresenter
}
