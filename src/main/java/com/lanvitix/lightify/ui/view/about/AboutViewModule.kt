/*
 * Dagger module that binds the about presenter interface to AboutActivityPresenterImpl, so
 * injection supplies that class.
 */
package com.lanvitix.lightify.ui.view.about

import com.lanvitix.lightify.ui.view.about.IAboutViewContract.IURLViewWithTermsMVPPresenter
import dagger.Binds
import dagger.Module

@Module
interface AboutViewModule {

    @Binds
    fun provideWebviewPresenter(aboutActivityPresenterImpl: AboutActivityPresenterImpl): IURLViewWithTermsMVPPresenter

}
