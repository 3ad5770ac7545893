/*
 * Registers ForgotPasswordActivity with the dispatching injector. A per-instance subcomponent
 * installs ForgotPasswordActivityModule. The map entry only takes effect where a component
 * includes this module.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.forgotpassword.ForgotPasswordActivity;
import com.lanvitix.lightify.ui.view.forgotpassword.ForgotPasswordActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.class})
public abstract class ActivityBuilder_BindForgotPasswordActivity {
    private ActivityBuilder_BindForgotPasswordActivity() {
    }

    // Binding the subcomponent factory, not the activity, means a new subcomponent is created for
    // every activity instance injected.
    @Binds
    @IntoMap
    @ClassKey(ForgotPasswordActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForgotPasswordActivitySubcomponent.Factory factory);

    // ForgotPasswordActivityModule can depend on the activity itself, because the factory's create
    // call binds the instance into this graph.
    @Subcomponent(modules = ForgotPasswordActivityModule.class)
    public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ForgotPasswordActivity> {
        }
    }
}
