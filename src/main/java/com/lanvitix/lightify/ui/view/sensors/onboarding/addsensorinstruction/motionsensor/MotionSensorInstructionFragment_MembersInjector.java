/*
 * Sets the presenter field of a MotionSensorInstructionFragment from a held Dagger provider.
 * create or the constructor captures the provider, and each injectMembers call asks it for a
 * presenter and hands that presenter to the static setter, which writes the field directly.
 */
package com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.motionsensor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MotionSensorInstructionFragment_MembersInjector
        implements MembersInjector<MotionSensorInstructionFragment> {
    /**
     * Queried once per injectMembers call; whether it hands back a fresh or a shared presenter
     * depends on the binding behind it.
     */
    private final Provider<IMotionSensorInstructionContract.IMotionSensorInstructionPresenter> motionSensorInstructionPresenterProvider;

    public MotionSensorInstructionFragment_MembersInjector(Provider<IMotionSensorInstructionContract.IMotionSensorInstructionPresenter> motionSensorInstructionPresenterProvider) {
        this.motionSensorInstructionPresenterProvider = motionSensorInstructionPresenterProvider;
    }

    public static MembersInjector<MotionSensorInstructionFragment> create(Provider<IMotionSensorInstructionContract.IMotionSensorInstructionPresenter> motionSensorInstructionPresenterProvider) {
        return new MotionSensorInstructionFragment_MembersInjector(motionSensorInstructionPresenterProvider);
    }

    @Override
    public void injectMembers(MotionSensorInstructionFragment instance) {
        injectMotionSensorInstructionPresenter(instance, motionSensorInstructionPresenterProvider.get());
    }

    public static void injectMotionSensorInstructionPresenter(MotionSensorInstructionFragment instance,
                                                              IMotionSensorInstructionContract.IMotionSensorInstructionPresenter motionSensorInstructionPresenter) {
        // A plain field write from the same package, so the fragment's field cannot be private;
        // passing null stores null.
        instance.motionSensorInstructionPresenter = motionSensorInstructionPresenter;
    }
}
