/*
 * Dagger module that binds the presenter contract to DefineCustomDynamicCurvePointPresenterImpl,
 * so anything injecting the interface receives the Dagger-built implementation.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit

import dagger.Module
import dagger.Provides

@Module
class DefineCustomDynamicCurvePointModule {
    @Provides
    fun provideDefineCustomDynamicCurvePointPresenter(defineCustomDynamicCurvePointPresenter: DefineCustomDynamicCurvePointPresenterImpl): IDefineCustomDynamicCurvePointContract.IDefineCustomDynamicCurvePointPresenter {
        return defineCustomDynamicCurvePointPresenter
    }
}
