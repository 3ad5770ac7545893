/*
 * Lets dagger.android inject ModulesFragment: a subcomponent built with ViewModuleModule is
 * declared, and its factory is bound into the map of AndroidInjector factories under the key
 * ModulesFragment.class, where injection finds it by the fragment's class.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.modules.ModulesFragment;
import com.lanvitix.lightify.ui.view.modules.ViewModuleModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindViewModuleFragment$app_release.ModulesFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindViewModuleFragment$app_release {
    private ActivityBuilder_BindViewModuleFragment$app_release() {
    }

    /**
     * Only one entry per class key may exist in this map, so binding another factory for
     * ModulesFragment in the same graph fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(ModulesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ModulesFragmentSubcomponent.Factory builder);

    @Subcomponent(
            modules = {
                    ViewModuleModule.class
            }
    )
    public interface ModulesFragmentSubcomponent extends AndroidInjector<ModulesFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ModulesFragment> {
        }
    }
}
