/*
 * Dagger module that supplies the presenter interface by returning the injected
 * TimeZoneSelectionPresenterImpl.
 */
package com.lanvitix.lightify.ui.view.onboarding.timezoneselection

import dagger.Module
import dagger.Provides

@Module
class TimeZoneSelectionModule {

    @Provides
    fun provideInstallPresenter(setTimeZonePresenter: TimeZoneSelectionPresenterImpl) : ISetTimeZoneContract.ISetTimeZonePresenter
    {
        return setTimeZonePresenter
    }
}
