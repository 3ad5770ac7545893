/*
 * Dagger module that provides the overview presenter contract as
 * MotionSensorOverviewFragmentPresenterImpl, which Dagger injects as the provider's parameter.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview

import dagger.Module
import dagger.Provides

@Module
class MotionSensorOverviewModule {
    @Provides
    internal fun provideMotionSensorCongurationPresenter(addSensorPresenter: MotionSensorOverviewFragmentPresenterImpl): IMotionSensorOverviewContract.IMotionSensorOverviewPresenter {
        return addSensorPresenter
    }
}
