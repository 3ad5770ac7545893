/*
 * Registers SwitchDeleteFragment, the class in the @ClassKey, for per-instance injection. Its
 * subcomponent installs SwitchDeleteModule. Injection goes from the fragment's class to this
 * factory, then to a new subcomponent that fills its @Inject members.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.switchconfiguration.deleteswitch.SwitchDeleteFragment;
import com.lanvitix.lightify.ui.view.switchconfiguration.deleteswitch.SwitchDeleteModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ActivityBuilder_BindFourSwitchFragment$app_release.SwitchDeleteFragmentSubcomponent.class})
public abstract class ActivityBuilder_BindFourSwitchFragment$app_release {
    private ActivityBuilder_BindFourSwitchFragment$app_release() {
    }

    // If this module is absent from the enclosing component, injecting SwitchDeleteFragment finds
    // no factory for its class.
    @Binds
    @IntoMap
    @ClassKey(SwitchDeleteFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SwitchDeleteFragmentSubcomponent.Factory factory);

    // SwitchDeleteModule is installed here only, so its bindings cannot leak into other screens'
    // graphs.
    @Subcomponent(modules = SwitchDeleteModule.class)
    public interface SwitchDeleteFragmentSubcomponent extends AndroidInjector<SwitchDeleteFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SwitchDeleteFragment> {
        }
    }
}
