/*
 * Adds LoginActivity to the dagger.android injector map, so its injection runs through a
 * subcomponent built from LoginActivityModule.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.login.LoginActivity;
import com.lanvitix.lightify.ui.view.login.LoginActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLoginActivity {
    private ActivityBuilder_BindLoginActivity() {}

    /**
     * Dagger supplies the Factory argument from the subcomponent listed in the module annotation,
     * and the map stores it under LoginActivity's class.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory builder);

    @Subcomponent(modules = LoginActivityModule.class)
    public interface LoginActivitySubcomponent
            extends AndroidInjector<LoginActivity> {

        /**
         * The inherited create receives the LoginActivity instance, which makes that instance
         * injectable inside LoginActivityModule.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginActivity> {
        }
    }
}
