/*
 * Adapts MotionSensorInstructionModule into a Dagger Factory for the presenter interface. get
 * pulls a MotionSensorInstructionPresenterImpl from the held provider and passes it through the
 * static helper to the module's provides method. It then returns the result as the interface type.
 * The helper rejects a null result, so this factory never yields null.
 */
package com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.motionsensor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MotionSensorInstructionModule_ProvideMotionSensorInstructionPresenter$app_releaseFactory
        implements Factory<IMotionSensorInstructionContract.IMotionSensorInstructionPresenter> {
    private final MotionSensorInstructionModule module;
    private final Provider<MotionSensorInstructionPresenterImpl> motionSensorInstructionPresenterProvider;

    public MotionSensorInstructionModule_ProvideMotionSensorInstructionPresenter$app_releaseFactory(MotionSensorInstructionModule module,
                                                                                                    Provider<MotionSensorInstructionPresenterImpl> motionSensorInstructionPresenterProvider) {
        this.module = module;
        this.motionSensorInstructionPresenterProvider = motionSensorInstructionPresenterProvider;
    }

    @Override
    public IMotionSensorInstructionContract.IMotionSensorInstructionPresenter get() {
        // Each call fetches the implementation first and then runs the module method on it;
        // nothing is cached here.
        return provideMotionSensorInstructionPresenter$app_release(module, motionSensorInstructionPresenterProvider.get());
    }

    public static MotionSensorInstructionModule_ProvideMotionSensorInstructionPresenter$app_releaseFactory create(MotionSensorInstructionModule module,
                                                                                                                  Provider<MotionSensorInstructionPresenterImpl> motionSensorInstructionPresenterProvider) {
        return new MotionSensorInstructionModule_ProvideMotionSensorInstructionPresenter$app_releaseFactory(module, motionSensorInstructionPresenterProvider);
    }

    /**
     * Static, so it can be called without a factory instance when a module and an implementation
     * are already in hand.
     */
    public static IMotionSensorInstructionContract.IMotionSensorInstructionPresenter provideMotionSensorInstructionPresenter$app_release(MotionSensorInstructionModule instance,
                                                                                                                                        MotionSensorInstructionPresenterImpl motionSensorInstructionPresenterImpl) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // method returns null, so null never reaches the caller.
        return Preconditions.checkNotNull(instance.provideMotionSensorInstructionPresenter$app_release(motionSensorInstructionPresenterImpl),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
