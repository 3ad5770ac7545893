/*
 * Gives LightStatusAfterFirmwareUpdateFragment its own injector. The module adds a factory to the
 * dagger.android class-keyed map, and each fragment injection calls that factory to build a new
 * subcomponent. Its bindings come from LightStatusOnFirmwareUpdateModule plus the parent graph.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightstatusonfirmwareupdate.LightStatusAfterFirmwareUpdateFragment;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightstatusonfirmwareupdate.LightStatusOnFirmwareUpdateModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindLightStatusOnFirmwareUpdateviewFragment$app_release.LightStatusAfterFirmwareUpdateFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindLightStatusOnFirmwareUpdateviewFragment$app_release {
    /**
     * Private and never called; the module holds only an abstract binding, so Dagger needs no
     * instance of it.
     */
    private ActivityBuilder_BindLightStatusOnFirmwareUpdateviewFragment$app_release() {}

    @Binds
    @IntoMap
    @ClassKey(LightStatusAfterFirmwareUpdateFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityBuilder_BindLightStatusOnFirmwareUpdateviewFragment$app_release.LightStatusAfterFirmwareUpdateFragmentSubcomponent.Factory builder);

    /**
     * Reuses the same module as the firmware-update activity subcomponent, but the fragment's
     * graph is built separately from the activity's on each injection.
     */
    @Subcomponent(modules = LightStatusOnFirmwareUpdateModule.class)
    public interface LightStatusAfterFirmwareUpdateFragmentSubcomponent
            extends AndroidInjector<LightStatusAfterFirmwareUpdateFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LightStatusAfterFirmwareUpdateFragment> {
        }
    }
}
