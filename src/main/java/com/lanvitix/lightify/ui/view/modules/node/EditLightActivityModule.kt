/*
 * Dagger module that binds the presenter contract to EditLightPresenterImpl, so injecting
 * IEditLightViewPresenter supplies that implementation.
 */
package com.lanvitix.lightify.ui.view.modules.node

import dagger.Module
import dagger.Provides

@Module
class EditLightActivityModule {

    @Provides
    fun provideEditLightPresenter(editLightPresenterImpl: EditLightPresenterImpl): IEditLightViewContract.IEditLightViewPresenter {
        return editLightPresenterImpl
    }
}
