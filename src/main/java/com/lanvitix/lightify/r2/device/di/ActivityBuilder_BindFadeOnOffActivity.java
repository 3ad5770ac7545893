/*
 * Registers FadeOnOffActivity for member injection. The nested subcomponent installs
 * FadeOnOffFragmentModule, the same module the FadeOnOffFragment subcomponent uses. Each injection
 * resolves those bindings in its own subcomponent instance.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff.FadeOnOffActivity;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff.FadeOnOffFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ActivityBuilder_BindFadeOnOffActivity.FadeOnOffActivitySubcomponent.class})
public abstract class ActivityBuilder_BindFadeOnOffActivity {
    // The class exists only to carry annotations for Dagger, so it is never instantiated.
    private ActivityBuilder_BindFadeOnOffActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(FadeOnOffActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FadeOnOffActivitySubcomponent.Factory factory);

    // Created once per injected activity: the factory's create call takes the activity, and the
    // returned injector fills its @Inject members.
    @Subcomponent(modules = FadeOnOffFragmentModule.class)
    public interface FadeOnOffActivitySubcomponent
            extends AndroidInjector<FadeOnOffActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FadeOnOffActivity> {
        }
    }
}
