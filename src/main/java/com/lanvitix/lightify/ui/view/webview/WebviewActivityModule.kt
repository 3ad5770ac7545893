/*
 * Tells Dagger to supply WebviewPresenterImpl wherever IWebviewContract.IWebviewPresenter is
 * requested.
 */
package com.lanvitix.lightify.ui.view.webview

import dagger.Binds
import dagger.Module

@Module
interface WebviewActivityModule {

    @Binds
    fun provideWebviewPresenter(implWebviewPresenter: WebviewPresenterImpl): IWebviewContract.IWebviewPresenter

}
