/*
 * Dagger module that binds the presenter interface to MotionSensorConfigurationPresenterImpl, so
 * any injection site asking for the interface receives the instance Dagger builds for the
 * implementation.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig

import dagger.Module
import dagger.Provides

@Module
class MotionSensorConfigurationModule {
    @Provides
    internal fun provideMotionSensorOverviewPresenter(motionSensorConfigurationPresenter: MotionSensorConfigurationPresenterImpl): IMotionSensorConfigurationContract.IMotionSensorConfigurationPresenter {
        return motionSensorConfigurationPresenter
    }

}
