/*
 * Registers SplashActivity's injector. Its class keys a factory in the dagger.android map, and the
 * subcomponent that factory builds supplies SplashActivityModule's bindings plus the activity
 * itself.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.splash.SplashActivity;
import com.lanvitix.lightify.ui.view.splash.SplashActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSplashActivity {
    /**
     * Never called; the module needs no instance because its one method is abstract.
     */
    private ActivityBuilder_BindSplashActivity() {}

    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory builder);

    /**
     * Each inject call builds a new subcomponent from this declaration.
     */
    @Subcomponent(modules = SplashActivityModule.class)
    public interface SplashActivitySubcomponent
            extends AndroidInjector<SplashActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashActivity> {
        }
    }
}
