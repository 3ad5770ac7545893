/*
 * Registers LightStatusOnPowerCycleFragment for dagger.android injection. A fragment's inject call
 * resolves the factory bound here by the fragment's class and builds a subcomponent backed by
 * LightStatusOnPowercycleModule, the same module the power-cycle activity uses.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightonpowercycle.LightStatusOnPowerCycleFragment;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightonpowercycle.LightStatusOnPowercycleModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindLightStatusOnowercycleviewFragment$app_release.LightStatusOnPowerCycleFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindLightStatusOnowercycleviewFragment$app_release {
    private ActivityBuilder_BindLightStatusOnowercycleviewFragment$app_release() {}

    /**
     * This takes effect only once the module is installed in a parent component; without that,
     * injecting the fragment fails because no factory is keyed to its class.
     */
    @Binds
    @IntoMap
    @ClassKey(LightStatusOnPowerCycleFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityBuilder_BindLightStatusOnowercycleviewFragment$app_release.LightStatusOnPowerCycleFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = LightStatusOnPowercycleModule.class)
    public interface LightStatusOnPowerCycleFragmentSubcomponent
            extends AndroidInjector<LightStatusOnPowerCycleFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LightStatusOnPowerCycleFragment> {
        }
    }
}
