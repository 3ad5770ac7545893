/*
 * Dagger module that answers each request for IDynamicPresetContract.IDynamicPresetViewPresenter
 * with the injected DynamicPresetsPresenterImpl.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets

import dagger.Module
import dagger.Provides

@Module
class DynamicPresetFragmentModule{
    @Provides
    fun provideDynamicPresetViewPresenter(dynamicPresetViewPresenterImpl : DynamicPresetsPresenterImpl) : IDynamicPresetContract.IDynamicPresetViewPresenter = dynamicPresetViewPresenterImpl
}
