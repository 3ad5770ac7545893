/*
 * Dagger module that binds the URL view presenter interface to its concrete implementation for
 * injection.
 */
package com.lanvitix.lightify.ui.view.webview

import dagger.Module
import dagger.Provides

@Module
class URLViewActivityModule {

    @Provides
    internal fun provideURLViewPresenter(implURLViewPresenter: URLViewPresenterImpl): IURLViewContract.IURLViewPresenter = implURLViewPresenter
}
