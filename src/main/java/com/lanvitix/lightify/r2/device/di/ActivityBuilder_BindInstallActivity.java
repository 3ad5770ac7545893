/*
 * Registers InstallGatewayActivity with a module-less subcomponent. Injection relies only on
 * parent-component bindings and the activity instance the factory receives.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.onboarding.installgateway.InstallGatewayActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ActivityBuilder_BindInstallActivity.InstallGatewayActivitySubcomponent.class})
public abstract class ActivityBuilder_BindInstallActivity {
    private ActivityBuilder_BindInstallActivity() {
    }

    // One factory per key; declaring InstallGatewayActivity again in the same component fails the
    // build.
    @Binds
    @IntoMap
    @ClassKey(InstallGatewayActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InstallGatewayActivitySubcomponent.Factory factory);

    // Any @Inject field on the activity must be satisfiable without modules of its own.
    @Subcomponent
    public interface InstallGatewayActivitySubcomponent extends AndroidInjector<InstallGatewayActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InstallGatewayActivity> {
        }
    }
}
