/*
 * Lets Dagger supply WhatsNewFragmentPresenterImpl wherever the What's New fragment presenter
 * interface is injected.
 */
package com.lanvitix.lightify.ui.view.whatsnew

import dagger.Module
import dagger.Provides

@Module
class WhatsNewModule {

    @Provides
    fun provideWhatsNewPresenter(
        whatsNewPresenterImpl: WhatsNewFragmentPresenterImpl): IWhatsNewContract.IWhatsNewFragmentPresenter {
        return whatsNewPresenterImpl
    }
}
