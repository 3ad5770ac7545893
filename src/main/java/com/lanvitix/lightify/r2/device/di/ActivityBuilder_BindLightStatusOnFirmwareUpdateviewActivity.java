/*
 * Registers a per-injection subcomponent for LightStatusAfterFirmwareUpdateActivity in the
 * dagger.android injector map. When that activity is injected, a fresh subcomponent is built from
 * LightStatusOnFirmwareUpdateModule and fills the activity's fields.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightstatusonfirmwareupdate.LightStatusAfterFirmwareUpdateActivity;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightstatusonfirmwareupdate.LightStatusOnFirmwareUpdateModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindLightStatusOnFirmwareUpdateviewActivity.LightStatusAfterFirmwareUpdateActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLightStatusOnFirmwareUpdateviewActivity {
    private ActivityBuilder_BindLightStatusOnFirmwareUpdateviewActivity() {}

    /**
     * Puts the subcomponent factory into the map keyed by the activity class. The lookup uses the
     * instance's exact class, so a subclass of the activity finds no entry.
     */
    @Binds
    @IntoMap
    @ClassKey(LightStatusAfterFirmwareUpdateActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityBuilder_BindLightStatusOnFirmwareUpdateviewActivity.LightStatusAfterFirmwareUpdateActivitySubcomponent.Factory builder);

    @Subcomponent(modules = LightStatusOnFirmwareUpdateModule.class)
    public interface LightStatusAfterFirmwareUpdateActivitySubcomponent
            extends AndroidInjector<LightStatusAfterFirmwareUpdateActivity> {

        /**
         * create(activity), inherited from AndroidInjector.Factory, binds the activity itself into
         * the subcomponent graph so the module's bindings can depend on it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LightStatusAfterFirmwareUpdateActivity> {
        }
    }
}
