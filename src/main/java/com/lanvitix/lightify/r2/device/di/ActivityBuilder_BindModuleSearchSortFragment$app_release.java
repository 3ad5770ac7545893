/*
 * Makes ModulesSearchSortFragment injectable through dagger.android. The map entry keyed by its
 * class hands out this subcomponent's factory, and the subcomponent combines
 * ModuleSearchSortModule with bindings from the parent graph.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.modules.ModuleSearchSortModule;
import com.lanvitix.lightify.ui.view.modules.ModulesSearchSortFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindModuleSearchSortFragment$app_release.ModulesSearchSortFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindModuleSearchSortFragment$app_release {
    private ActivityBuilder_BindModuleSearchSortFragment$app_release() {}

    /**
     * If this module is missing from the parent component, no factory is keyed to the fragment
     * class and its injection fails at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(ModulesSearchSortFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityBuilder_BindModuleSearchSortFragment$app_release.ModulesSearchSortFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = ModuleSearchSortModule.class)
    public interface ModulesSearchSortFragmentSubcomponent
            extends AndroidInjector<ModulesSearchSortFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ModulesSearchSortFragment> {
        }
    }
}
