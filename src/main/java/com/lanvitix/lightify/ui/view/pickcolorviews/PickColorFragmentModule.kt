/*
 * Dagger module that binds the camera presenter contract to PickColorCameraPresenterImpl, so an
 * injected contract receives the implementation built through its @Inject constructor.
 */
package com.lanvitix.lightify.ui.view.pickcolorviews

import dagger.Module
import dagger.Provides

@Module
class PickColorFragmentModule {

    @Provides
    internal fun provideLightSettingsPickColorPresenter(pickColorCameraPresenter: PickColorCameraPresenterImpl)
            : ISettingPickColorCameraContract.ILightSettingImagePresenter = pickColorCameraPresenter

}
