/*
 * Dagger module that answers requests for IViewStaticPresetViewPresenter with an injected
 * StaticPresetViewPresenterImpl instance.
 */
package com.lanvitix.lightify.ui.view.presets.staticpresets

import dagger.Module
import dagger.Provides

@Module
class ViewStaticPresetViewModule {

    @Provides
    fun provideStaticPresetViewPresenter(staticPresetViewPresenterImpl: StaticPresetViewPresenterImpl): IViewStaticPresetContract.IViewStaticPresetViewPresenter =
        staticPresetViewPresenterImpl
}
