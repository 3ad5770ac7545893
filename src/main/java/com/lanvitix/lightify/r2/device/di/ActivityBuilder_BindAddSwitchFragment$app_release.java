/*
 * Provides the class-keyed injector factory for AddSwitchFragment; the subcomponent that factory
 * creates injects the fragment using AddSwitchModule, imported from the node pairing package,
 * alongside the parent component's bindings.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing.AddSwitchModule;
import com.lanvitix.lightify.ui.view.switchonboarding.switchpairing.AddSwitchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindAddSwitchFragment$app_release
        .AddSwitchFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindAddSwitchFragment$app_release {

    private ActivityBuilder_BindAddSwitchFragment$app_release() {}

    @Binds
    @IntoMap
    @ClassKey(AddSwitchFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AddSwitchFragmentSubcomponent.Factory builder);

    /**
     * AddSwitchModule's bindings exist only inside this subcomponent; the parent component and
     * sibling subcomponents do not see them unless they install the module too.
     */
    @Subcomponent(modules = AddSwitchModule.class)
    public interface AddSwitchFragmentSubcomponent extends AndroidInjector<AddSwitchFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AddSwitchFragment> { }
    }

}
