/*
 * Makes RegistrationFormActivity injectable: a subcomponent built from
 * RegistrationFormActivityModule is declared, and its factory is bound into the injector map under
 * the activity's class.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.registration.RegistrationFormActivity;
import com.lanvitix.lightify.ui.view.registration.RegistrationFormActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The module only takes effect once another module or component includes it; on its own it
 * contributes nothing.
 */
@Module(subcomponents = ActivityBuilder_BindRegistrationActivity.RegistrationFormActivitySubcomponent.class)
public abstract class ActivityBuilder_BindRegistrationActivity {

    private ActivityBuilder_BindRegistrationActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(RegistrationFormActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationFormActivitySubcomponent.Factory factory);


    @Subcomponent(modules = {RegistrationFormActivityModule.class})
    public interface RegistrationFormActivitySubcomponent extends AndroidInjector<RegistrationFormActivity> {
        // Declares no methods, and Dagger generates the implementation from the inherited create.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegistrationFormActivity> {
        }
    }
}
