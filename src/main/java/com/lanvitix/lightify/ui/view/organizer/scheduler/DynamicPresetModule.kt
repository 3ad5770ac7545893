/*
 * Dagger module exposing an injected DynamicPresetPresenterImpl under the
 * IDynamicPresetViewPresenter contract type for injection.
 */
package com.lanvitix.lightify.ui.view.organizer.scheduler

import dagger.Module
import dagger.Provides

@Module
class DynamicPresetModule {

    @Provides
    fun provideDynamicPresenter(scheduleFragmentPresenter: DynamicPresetPresenterImpl): IDynamicPresetContract.IDynamicPresetViewPresenter {
        return scheduleFragmentPresenter
    }
}
