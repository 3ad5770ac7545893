/*
 * Puts a factory for a MotionSensorConfigurationFragment subcomponent into the injector map, keyed
 * by the fragment's class, so a lookup by that class yields an injector for the fragment.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig.MotionSensorConfigurationFragment;
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig.MotionSensorConfigurationModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a subcomponent for android injector we are using in order to inject the dependencies needed in MotionSensorConfigurationFragment
 */
@Module(subcomponents = ActivityBuilder_BindMotionSensorConfigurationFragment.MotionSensorConfigurationFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindMotionSensorConfigurationFragment {

    private ActivityBuilder_BindMotionSensorConfigurationFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(MotionSensorConfigurationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MotionSensorConfigurationFragmentSubcomponent.Factory factory);


    /**
     * MotionSensorConfigurationModule is also installed in the configuration activity's
     * subcomponent, but each subcomponent builds its own graph from it, so objects scoped to one
     * are not shared with the other.
     */
    @Subcomponent(modules = {MotionSensorConfigurationModule.class})
    public interface MotionSensorConfigurationFragmentSubcomponent extends AndroidInjector<MotionSensorConfigurationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MotionSensorConfigurationFragment> {
        }
    }
}
