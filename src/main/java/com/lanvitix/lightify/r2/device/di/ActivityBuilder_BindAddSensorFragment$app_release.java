/*
 * Registers the injector for AddSensorFragment: the fragment's class keys a map entry holding a
 * subcomponent factory, and the subcomponent it creates injects the fragment from AddSensorModule
 * plus inherited parent bindings.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing.AddSensorFragment;
import com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing.AddSensorModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindAddSensorFragment$app_release.AddSensorFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindAddSensorFragment$app_release {
    private ActivityBuilder_BindAddSensorFragment$app_release() {
    }

    @Binds
    @IntoMap
    @ClassKey(AddSensorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AddSensorFragmentSubcomponent.Factory builder);

    /**
     * The same module backs the AddSensorActivity subcomponent, so changing its bindings changes
     * what both screens receive.
     */
    @Subcomponent(modules = AddSensorModule.class)
    public interface AddSensorFragmentSubcomponent extends AndroidInjector<AddSensorFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddSensorFragment> {
        }
    }
}
