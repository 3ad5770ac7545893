/*
 * Tells Dagger to satisfy IHelpPresenter requests with the HelpPresenterImpl instance that Dagger
 * itself supplies.
 */
package com.lanvitix.lightify.ui.view.help

import dagger.Module
import dagger.Provides

/**
 * Provide dependency of Help Screen.
 */
@Module
class HelpModule {

    @Provides
    fun provideHelpPresenter(helpPresenter: HelpPresenterImpl): IHelpContract.IHelpPresenter {
        return helpPresenter
    }
}
