/*
 * Dagger module that binds the presenter interface to
 * SelectStaticPresetForCustomCurvePointPresenterImpl, so the fragment's injected presenter field
 * receives that Dagger-built implementation.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom

import dagger.Module
import dagger.Provides

@Module
class SelectStaticPresetForCustomCurvePointModule {
    @Provides
    fun provideCustomStaticPresetViewPresenter(selectStaticPresetViewPresenterImpl: SelectStaticPresetForCustomCurvePointPresenterImpl): ISelectStaticPresetCurvePointContract.ISelectStaticPresetCurvePointViewPresenter {
        return selectStaticPresetViewPresenterImpl
    }
}
