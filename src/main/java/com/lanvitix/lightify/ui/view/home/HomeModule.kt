/*
 * Dagger binding that supplies HomePresenterImpl wherever IHomeContract.IHomePresenter is
 * injected.
 */
package com.lanvitix.lightify.ui.view.home

import dagger.Module
import dagger.Provides

@Module
class HomeModule {

    @Provides
    fun provideHomePresenter(homePresenter: HomePresenterImpl): IHomeContract.IHomePresenter = homePresenter
}
