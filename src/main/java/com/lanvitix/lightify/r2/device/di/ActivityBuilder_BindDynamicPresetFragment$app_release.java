/*
 * Makes DynamicPresetsFragment injectable: the bind method contributes this subcomponent's factory
 * to the class-keyed injector map, and injecting the fragment fetches that factory, creates a
 * subcomponent around the fragment with DynamicPresetFragmentModule and injects its members.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.presets.dynamicpresets.DynamicPresetFragmentModule;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.DynamicPresetsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Entry point module for the dynamic presets fragment.
 */
@Module(subcomponents = {ActivityBuilder_BindDynamicPresetFragment$app_release.DynamicPresetsFragmentSubcomponent.class})
public abstract class ActivityBuilder_BindDynamicPresetFragment$app_release {
    private ActivityBuilder_BindDynamicPresetFragment$app_release() {

    }

    /**
     * Injects dynamic presets fragment.
     *
     * @param builder {@link DynamicPresetsFragmentSubcomponent}
     * @return injector factory for {@link DynamicPresetsFragment}
     */
    @Binds
    @IntoMap
    @ClassKey(DynamicPresetsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final DynamicPresetsFragmentSubcomponent.Factory builder);

    // A new subcomponent is created on each injection call, so a recreated fragment gets a fresh
    // graph rather than reusing objects held for the previous instance.
    @Subcomponent(modules = {DynamicPresetFragmentModule.class})
    public interface DynamicPresetsFragmentSubcomponent extends AndroidInjector<DynamicPresetsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DynamicPresetsFragment> {

        }
    }
}
