/*
 * Wires LightStatusOnPowerCycleActivity into member injection. The map entry below lets the
 * dagger.android dispatcher find this subcomponent's factory by class, build a subcomponent
 * holding LightStatusOnPowercycleModule's bindings and the activity instance, and inject the
 * activity's fields.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightonpowercycle.LightStatusOnPowerCycleActivity;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightonpowercycle.LightStatusOnPowercycleModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindLightStatusOnPowercycleviewActivity.LightStatusOnPowerCycleActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLightStatusOnPowercycleviewActivity {
    private ActivityBuilder_BindLightStatusOnPowercycleviewActivity() {}

    /**
     * The bound type is the wildcard factory so that every entry shares one map value type; Dagger
     * supplies the Factory parameter from the subcomponent declared below.
     */
    @Binds
    @IntoMap
    @ClassKey(LightStatusOnPowerCycleActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityBuilder_BindLightStatusOnPowercycleviewActivity.LightStatusOnPowerCycleActivitySubcomponent.Factory builder);

    @Subcomponent(modules = LightStatusOnPowercycleModule.class)
    public interface LightStatusOnPowerCycleActivitySubcomponent
            extends AndroidInjector<LightStatusOnPowerCycleActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LightStatusOnPowerCycleActivity> {
        }
    }
}
