/*
 * Dagger module that supplies the motion sensor presenter interface as
 * MotionSensorInstructionPresenterImpl. The provider is unscoped, so every injection receives a
 * fresh instance.
 */
package com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.motionsensor

import dagger.Module
import dagger.Provides

@Module
class MotionSensorInstructionModule {

    @Provides
    internal fun provideMotionSensorInstructionPresenter(motionSensorInstructionPresenter: MotionSensorInstructionPresenterImpl)
            : IMotionSensorInstructionContract.IMotionSensorInstructionPresenter {
        return motionSensorInstructionPresenter
    }
}
