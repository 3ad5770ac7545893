/*
 * Dagger module that binds IWakeUpLightFragmentPresenter to WakeUpScheduleFragmentPresenter, so
 * injection sites receive that implementation.
 */
package com.lanvitix.lightify.ui.view.organizer.wakeup

import dagger.Module
import dagger.Provides

@Module
class WakeUpScheduleFragmentModule {

    @Provides
    fun provideWakeUpLightFragmentPresenter(wakeUpLightFragmentPresenter: WakeUpScheduleFragmentPresenter): IWakeUpScheduleFragmentContract.IWakeUpLightFragmentPresenter {
        return wakeUpLightFragmentPresenter
    }
}
