/*
 * Dagger module that binds the presenter contract to
 * ContactSensorConfigurationFragmentPresenterImpl, so any site injecting the interface receives
 * that implementation.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.activityconfig

import dagger.Module
import dagger.Provides

@Module
class ContactSensorConfigurationModule {
    @Provides
    internal fun provideContactSensorCongurationPresenter(sensorOverviewPresenter: ContactSensorConfigurationFragmentPresenterImpl): IContactSensorConfigurationContract.IContactSensorConfigurationPresenter {
        return sensorOverviewPresenter
    }
}
