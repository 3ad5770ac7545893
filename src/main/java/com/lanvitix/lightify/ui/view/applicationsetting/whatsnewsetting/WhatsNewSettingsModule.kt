/*
 * Dagger module that supplies IWhatsNewSettingsFragmentPresenter by returning the
 * WhatsNewSettingsFragmentPresenterImpl that Dagger builds through its @Inject constructor.
 */
package com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting

import com.lanvitix.lightify.ui.view.applicationsetting.whatsnewsetting.IWhatsNewSettingsContract.IWhatsNewSettingsFragmentPresenter
import dagger.Module
import dagger.Provides

@Module
class WhatsNewSettingsModule {
    /**
     * The method has no scope annotation, so each injection receives a new presenter.
     */
    @Provides
    fun provideWhatsNewPresenter(whatsNewSettingsPresenterImpl: WhatsNewSettingsFragmentPresenterImpl): IWhatsNewSettingsFragmentPresenter {
        return whatsNewSettingsPresenterImpl
    }
}
