/*
 * Dagger module that lets injection sites ask for the activity presenter interface.
 */
package com.lanvitix.lightify.ui.view.whatsnew

import dagger.Binds
import dagger.Module

@Module
interface WhatsNewActivityModule {

    @Binds
    fun provideWhatsNewActivityPresenter(whatsNewActivityPresenterImpl: WhatsNewActivityPresenterImpl): IWhatsNewContract.IWhatsNewActivityPresenter
}
