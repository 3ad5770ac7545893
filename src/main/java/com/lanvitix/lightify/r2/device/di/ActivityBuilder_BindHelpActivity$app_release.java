/*
 * Contributes HelpActivity's injector factory, keyed by its class. The subcomponent installs
 * HelpModule. A subcomponent is created per activity instance, and its bindings exist only for
 * that activity.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.help.HelpActivity;
import com.lanvitix.lightify.ui.view.help.HelpModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ActivityBuilder_BindHelpActivity$app_release.HelpActivitySubcomponent.class})
public abstract class ActivityBuilder_BindHelpActivity$app_release {
    private ActivityBuilder_BindHelpActivity$app_release() {
    }

    // Without this entry in the component's class-keyed map, injecting HelpActivity finds no
    // factory for its class.
    @Binds
    @IntoMap
    @ClassKey(HelpActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HelpActivitySubcomponent.Factory factory);

    // HelpModule's bindings resolve only within this subcomponent.
    @Subcomponent(modules = HelpModule.class)
    public interface HelpActivitySubcomponent extends AndroidInjector<HelpActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HelpActivity> {
        }
    }
}
