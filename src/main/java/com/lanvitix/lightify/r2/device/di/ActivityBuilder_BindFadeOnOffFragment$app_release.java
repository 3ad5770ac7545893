/*
 * Contributes the injector factory for FadeOnOffFragment. It is keyed by the fragment class and
 * backed by a subcomponent that installs FadeOnOffFragmentModule. The same module is installed for
 * FadeOnOffActivity, so both objects are injected from one set of bindings.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff.FadeOnOffFragment;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff.FadeOnOffFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ActivityBuilder_BindFadeOnOffFragment$app_release.FadeOnOffFragmentSubcomponent.class})
public abstract class ActivityBuilder_BindFadeOnOffFragment$app_release {
    private ActivityBuilder_BindFadeOnOffFragment$app_release() {
    }

    // Adding a second @ClassKey for this fragment elsewhere in the same component makes the graph
    // invalid.
    @Binds
    @IntoMap
    @ClassKey(FadeOnOffFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FadeOnOffFragmentSubcomponent.Factory factory);

    @Subcomponent(modules = FadeOnOffFragmentModule.class)
    public interface FadeOnOffFragmentSubcomponent extends AndroidInjector<FadeOnOffFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FadeOnOffFragment> {
        }
    }
}
