/*
 * Registers an injector factory for MotionSensorInstructionFragment under that fragment's class
 * key in the injector map, and MotionSensorInstructionModule supplies bindings that only this
 * fragment's subcomponent sees.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.motionsensor.MotionSensorInstructionFragment;
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.motionsensor.MotionSensorInstructionModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a subcomponent for android injection we are using in order to inject the dependencies needed in MotionSensorInstructionFragment
 */
@Module(subcomponents = ActivityBuilder_BindMotionSensorInstructionFragment.MotionSensorInstructionFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindMotionSensorInstructionFragment {

    /**
     * Private and never called: the module holds only abstract bindings, so Dagger never needs an
     * instance of it.
     */
    private ActivityBuilder_BindMotionSensorInstructionFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(MotionSensorInstructionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MotionSensorInstructionFragmentSubcomponent.Factory factory);


    @Subcomponent(modules = {MotionSensorInstructionModule.class})
    public interface MotionSensorInstructionFragmentSubcomponent extends AndroidInjector<MotionSensorInstructionFragment> {
        // Dagger generates this factory; its create method takes the fragment instance, binds it
        // into a new subcomponent, and returns the injector that fills the fragment's injected
        // members.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MotionSensorInstructionFragment> {
        }
    }
}
