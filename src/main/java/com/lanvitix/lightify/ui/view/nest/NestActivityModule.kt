/*
 * Binds NestPresenterImpl to the web login presenter interface for injection.
 */
package com.lanvitix.lightify.ui.view.nest

import dagger.Binds
import dagger.Module

@Module
interface NestActivityModule {

    @Binds
    fun provideNestPresenter(implNestPresenter: NestPresenterImpl): INestContract.INestPresenter
}
