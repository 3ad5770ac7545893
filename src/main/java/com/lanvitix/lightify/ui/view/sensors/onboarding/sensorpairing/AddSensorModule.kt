/*
 * Binds the presenter interface to AddSensorPresenterImpl, so Dagger injects that implementation
 * into the fragment.
 */
package com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing

import dagger.Module
import dagger.Provides

@Module
class AddSensorModule {
    @Provides
    internal fun provideAddSwitchPresenter(addSensorPresenter: AddSensorPresenterImpl): IAddSensorViewContract.IAddSensorPresenter = addSensorPresenter
}
