/*
 * Supplies the sensor instruction presenter interface. It hands a concrete presenter from its
 * provider to the module's provide method and returns that method's result. The static helper
 * holds both the call and the null check, so it can be used without a factory instance. get() and
 * create() only route through it.
 */
package com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction;

import com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing.ISensorInstructionActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SensorInstructionActivityModule_ProvideSwitchInstructionPresenter$app_releaseFactory implements Factory<ISensorInstructionActivityContract.ISensorInstructionActivityPresenter> {
    private final SensorInstructionActivityModule module;
    private final Provider<SensorInstructionActivityPresenterImpl> sensorInstructionPresenterProvider;

    public SensorInstructionActivityModule_ProvideSwitchInstructionPresenter$app_releaseFactory(SensorInstructionActivityModule module, Provider<SensorInstructionActivityPresenterImpl> sensorInstructionPresenterProvider) {
        this.module = module;
        this.sensorInstructionPresenterProvider = sensorInstructionPresenterProvider;
    }

    /**
     * Each call pulls a value from the provider again, so whether the same presenter comes back
     * twice depends on how that provider is scoped, not on this class.
     */
    @Override
    public ISensorInstructionActivityContract.ISensorInstructionActivityPresenter get() {
        return provideSwitchInstructionPresenter$app_release(this.module, this.sensorInstructionPresenterProvider.get());
    }

    public static SensorInstructionActivityModule_ProvideSwitchInstructionPresenter$app_releaseFactory create(SensorInstructionActivityModule module, Provider<SensorInstructionActivityPresenterImpl> sensorInstructionPresenterProvider) {
        return new SensorInstructionActivityModule_ProvideSwitchInstructionPresenter$app_releaseFactory(module, sensorInstructionPresenterProvider);
    }

    /**
     * A null result from the module method is rejected with the given message instead of being
     * passed on to whoever asked for the presenter.
     */
    public static ISensorInstructionActivityContract.ISensorInstructionActivityPresenter provideSwitchInstructionPresenter$app_release(SensorInstructionActivityModule instance, SensorInstructionActivityPresenterImpl sensorInstructionPresenterImpl) {
        return Preconditions.checkNotNull(instance.provideSwitchInstructionPresenter$app_release(sensorInstructionPresenterImpl), "Cannot return null from a non-@Nullable @Provides method");
    }
}
