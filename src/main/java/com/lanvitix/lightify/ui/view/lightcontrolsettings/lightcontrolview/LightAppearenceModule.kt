/*
 * Dagger module that binds the light appearance presenter contract to
 * LightAppearancePresenterImpl, which Dagger builds through its injected constructor.
 */
package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview

import dagger.Module
import dagger.Provides

@Module
class LightAppearenceModule {

    @Provides
    fun provideLightAppearencePresenter(lightAppearencePresenter: LightAppearancePresenterImpl): ILightAppearanceViewContract.ILightAppearancePresenter = lightAppearencePresenter
}
