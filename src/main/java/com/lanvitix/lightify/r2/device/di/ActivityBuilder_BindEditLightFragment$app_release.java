/*
 * Registers injection for EditLightFragment: the bind method puts this subcomponent's factory in
 * the class-keyed injector map, and injecting the fragment resolves it, creates a subcomponent
 * carrying the fragment and EditLightActivityModule's bindings, and injects the fragment.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.modules.node.EditLightActivityModule;
import com.lanvitix.lightify.ui.view.modules.node.EditLightFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindEditLightFragment$app_release.EditLightFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindEditLightFragment$app_release {
    private ActivityBuilder_BindEditLightFragment$app_release() {

    }

    /**
     * Injects edit light fragment
     *
     * @param builder {@link EditLightFragmentSubcomponent}
     * @return injector factory for {@link EditLightFragment}
     */

    @Binds
    @IntoMap
    @ClassKey(EditLightFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final EditLightFragmentSubcomponent.Factory builder);

    /**
     * Bindings from EditLightActivityModule are available here only through this subcomponent, not
     * to components outside it.
     */
    @Subcomponent(modules = {EditLightActivityModule.class})
    public interface EditLightFragmentSubcomponent extends AndroidInjector<EditLightFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditLightFragment> {

        }
    }
}
