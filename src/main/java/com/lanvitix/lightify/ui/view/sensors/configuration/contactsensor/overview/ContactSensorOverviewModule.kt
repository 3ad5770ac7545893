/*
 * Dagger module that binds the overview presenter interface to
 * ContactSensorOverviewFragmentPresenterImpl, which Dagger must be able to construct itself.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview

import dagger.Module
import dagger.Provides

@Module
class ContactSensorOverviewModule {

    @Provides
    internal fun provideContactSensorOverviewPresenter(sensorOverviewPresenter: ContactSensorOverviewFragmentPresenterImpl): IContactSensorOverviewContract.IContactSensorOverviewPresenter {
        return sensorOverviewPresenter
    }
}
