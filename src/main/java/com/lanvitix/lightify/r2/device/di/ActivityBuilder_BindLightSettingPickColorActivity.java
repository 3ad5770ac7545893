/*
 * Makes LightSettingPickColorCameraActivity injectable through dagger.android by declaring a
 * subcomponent for it and contributing that subcomponent's factory to the class-keyed injector
 * map. The subcomponent takes its bindings from LightSettingPickColorActivityModule, the same
 * module the gallery activity's subcomponent uses.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor.LightSettingPickColorActivityModule;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightsettingpickcolor.LightSettingPickColorCameraActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindLightSettingPickColorActivity.LightSettingPickColorCameraActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLightSettingPickColorActivity {
    private ActivityBuilder_BindLightSettingPickColorActivity() {}

    @Binds
    @IntoMap
    @ClassKey(LightSettingPickColorCameraActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityBuilder_BindLightSettingPickColorActivity.LightSettingPickColorCameraActivitySubcomponent.Factory builder);

    @Subcomponent(modules = LightSettingPickColorActivityModule.class)
    public interface LightSettingPickColorCameraActivitySubcomponent
            extends AndroidInjector<LightSettingPickColorCameraActivity> {

        /**
         * Dagger implements this factory; its create call takes the activity instance and binds it
         * into the new subcomponent, so module bindings can depend on that activity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LightSettingPickColorCameraActivity> {
        }
    }
}
