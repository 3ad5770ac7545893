/*
 * Lets MotionSensorConfigurationActivity receive its dependencies. A subcomponent is declared for
 * that activity, and its factory is placed in the injector map under the activity's class, so the
 * dispatching injector can find it when the activity asks to be injected.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig.MotionSensorConfigurationActivity;
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig.MotionSensorConfigurationModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindMotionSensorConfigurationActivity.MotionSensorConfigurationActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMotionSensorConfigurationActivity {

    private ActivityBuilder_BindMotionSensorConfigurationActivity() {
    }

    /**
     * The map key must be the exact runtime class being injected, and a second entry with the same
     * key anywhere in the graph is a build error.
     */
    @Binds
    @IntoMap
    @ClassKey(MotionSensorConfigurationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MotionSensorConfigurationActivitySubcomponent.Factory factory);

    @Subcomponent(modules = {MotionSensorConfigurationModule.class})
    public interface MotionSensorConfigurationActivitySubcomponent extends AndroidInjector<MotionSensorConfigurationActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MotionSensorConfigurationActivity> {
        }
    }
}
