/*
 * Provides dagger.android injection for LightControlSettingsActivity: the module declares a
 * subcomponent using LightControlSettingsActivityModule and binds the subcomponent's factory into
 * the injector map keyed by LightControlSettingsActivity.class.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightControlSettingsActivity;
import com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview.LightControlSettingsActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindLightSettingsActivity.LightControlSettingsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLightSettingsActivity {
    private ActivityBuilder_BindLightSettingsActivity() {}

    @Binds
    @IntoMap
    @ClassKey(LightControlSettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityBuilder_BindLightSettingsActivity.LightControlSettingsActivitySubcomponent.Factory builder);

    /**
     * The subcomponent extends AndroidInjector<LightControlSettingsActivity>, so its inject method
     * fills that activity's injected fields and methods from LightControlSettingsActivityModule
     * and the parent component's bindings.
     */
    @Subcomponent(modules = LightControlSettingsActivityModule.class)
    public interface LightControlSettingsActivitySubcomponent
            extends AndroidInjector<LightControlSettingsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LightControlSettingsActivity> {
        }
    }
}
