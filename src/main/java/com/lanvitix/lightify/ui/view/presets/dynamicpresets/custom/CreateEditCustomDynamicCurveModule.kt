/*
 * Dagger module that binds the presenter contract to CreateEditCustomDynamicCurvePresenterImpl, so
 * anything injecting the contract receives that implementation.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom

import dagger.Module
import dagger.Provides

@Module
class CreateEditCustomDynamicCurveModule {
    @Provides
    internal fun provideCustomDynamicPresetPresenter(createEditCustomDynamicCurvePresenter: CreateEditCustomDynamicCurvePresenterImpl): ICustomDynamicPresetContract.ICustomDynamicPresetViewPresenter {
        return createEditCustomDynamicCurvePresenter
    }
}
