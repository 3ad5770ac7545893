/*
 * Dagger module that binds LocationSettingsPresenterImpl to the presenter interface the activity's
 * injected field asks for.
 */
package com.lanvitix.lightify.ui.view.systemsettings.location

import dagger.Module
import dagger.Provides

@Module
class LocationSettingsActivityModule {

    @Provides
    fun provideLocationSettingsPresenter(locationSettingsPresenter : LocationSettingsPresenterImpl) : ILocationSettingsViewContract.ISystemSettingsPresenter = locationSettingsPresenter
    }
