/*
 * Dagger binding that hands out TimezoneSettingFragmentPresenterImpl wherever the presenter
 * interface is injected.
 */
package com.lanvitix.lightify.ui.view.systemsettings.timezonesetting

import dagger.Module
import dagger.Provides

@Module
class TimezoneSettingModule {
    @Provides
    fun provideTimezoneSettingPresenter(timezoneSettingImpl: TimezoneSettingFragmentPresenterImpl): ITimezoneSettingContract.ITimezoneSettingPresenter {
        return timezoneSettingImpl
    }
}
