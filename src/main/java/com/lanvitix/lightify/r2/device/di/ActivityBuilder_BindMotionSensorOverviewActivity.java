/*
 * Registers an injector factory for MotionSensorOverviewActivity in the class-keyed injector map,
 * and builds its subcomponent from MotionSensorOverviewModule on top of the parent graph's
 * bindings.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview.MotionSensorOverviewActivity;
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview.MotionSensorOverviewModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a subcomponent for android injector we are using in order to inject the dependencies needed in MotionSensorOverviewActivity
 */
@Module(subcomponents = ActivityBuilder_BindMotionSensorOverviewActivity.MotionSensorOverviewActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMotionSensorOverviewActivity {

    private ActivityBuilder_BindMotionSensorOverviewActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(MotionSensorOverviewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MotionSensorOverviewActivitySubcomponent.Factory factory);


    @Subcomponent(modules = {MotionSensorOverviewModule.class})
    public interface MotionSensorOverviewActivitySubcomponent extends AndroidInjector<MotionSensorOverviewActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MotionSensorOverviewActivity> {
        }
    }
}
