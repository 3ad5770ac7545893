/*
 * Binds NestDetailPresenterImpl wherever the detail screen's presenter interface is injected.
 */
package com.lanvitix.lightify.ui.view.nest

import dagger.Binds
import dagger.Module

@Module
interface NestDetailActivityModule {

    @Binds
    fun provideNestLocationPresenter(
        implNestLocationPresenter: NestDetailPresenterImpl
    ): INestDetailContract.INestDetailPresenter
}
