/*
 * Adds MotionSensorOverviewFragment to the injector map, with the fragment's class as the key and
 * the factory for its own subcomponent, built from MotionSensorOverviewModule, as the value.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview.MotionSensorOverviewFragment;
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview.MotionSensorOverviewModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a subcomponent for android injector we are using in order to inject the dependencies needed in MotionSensorOverviewFragment
 */
@Module(subcomponents = ActivityBuilder_BindMotionSensorOverviewFragment.MotionSensorOverviewFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindMotionSensorOverviewFragment {

    private ActivityBuilder_BindMotionSensorOverviewFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(MotionSensorOverviewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MotionSensorOverviewFragmentSubcomponent.Factory factory);


    /**
     * The same module backs the overview activity's subcomponent, but this subcomponent is
     * separate, so each injection gets the module's bindings afresh and can also reach whatever
     * its parent component binds.
     */
    @Subcomponent(modules = {MotionSensorOverviewModule.class})
    public interface MotionSensorOverviewFragmentSubcomponent extends AndroidInjector<MotionSensorOverviewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MotionSensorOverviewFragment> {
        }
    }
}
