/*
 * Binds the presenter contract to SensorInstructionActivityPresenterImpl for Dagger, so the
 * activity's injected field receives an instance built by its @Inject constructor.
 */
package com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction

import com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing.ISensorInstructionActivityContract
import dagger.Module
import dagger.Provides

@Module
class SensorInstructionActivityModule {

    @Provides
    internal fun provideSwitchInstructionPresenter(sensorInstructionPresenter: SensorInstructionActivityPresenterImpl): ISensorInstructionActivityContract.ISensorInstructionActivityPresenter {
        return sensorInstructionPresenter
    }
}
