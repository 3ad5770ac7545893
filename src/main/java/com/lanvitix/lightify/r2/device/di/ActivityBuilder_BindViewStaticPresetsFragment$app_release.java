/*
 * Registers the subcomponent that injects StaticPresetsFragment, built with
 * ViewStaticPresetViewModule, by binding its factory into the AndroidInjector factory map under
 * StaticPresetsFragment.class.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.presets.staticpresets.StaticPresetsFragment;
import com.lanvitix.lightify.ui.view.presets.staticpresets.ViewStaticPresetViewModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindViewStaticPresetsFragment$app_release.StaticPresetsFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindViewStaticPresetsFragment$app_release {
    private ActivityBuilder_BindViewStaticPresetsFragment$app_release() {
    }

    /**
     * The key is the concrete class, and dagger.android looks up an instance by its exact class,
     * so a subclass of StaticPresetsFragment would need an entry of its own.
     */
    @Binds
    @IntoMap
    @ClassKey(StaticPresetsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            StaticPresetsFragmentSubcomponent.Factory builder);

    /**
     * ViewStaticPresetViewModule adds its bindings inside this subcomponent only.
     */
    @Subcomponent(
            modules = {
                    ViewStaticPresetViewModule.class
            }
    )
    public interface StaticPresetsFragmentSubcomponent extends AndroidInjector<StaticPresetsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StaticPresetsFragment> {
        }
    }
}
