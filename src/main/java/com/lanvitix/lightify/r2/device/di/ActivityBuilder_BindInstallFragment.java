/*
 * Maps InstallGatewayFragment to a subcomponent factory whose subcomponent installs
 * InstallFragmentModule. When the fragment is injected, its exact class selects this factory. A
 * new subcomponent is then built around the instance.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.onboarding.installgateway.InstallFragmentModule;
import com.lanvitix.lightify.ui.view.onboarding.installgateway.InstallGatewayFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ActivityBuilder_BindInstallFragment.InstallGatewayFragmentSubcomponent.class})
public abstract class ActivityBuilder_BindInstallFragment {
    private ActivityBuilder_BindInstallFragment() {
    }

    // Abstract because Dagger generates the factory; nothing here executes at runtime.
    @Binds
    @IntoMap
    @ClassKey(InstallGatewayFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InstallGatewayFragmentSubcomponent.Factory factory);

    // InstallFragmentModule is installed for this fragment only; the InstallGatewayActivity
    // subcomponent has no modules of its own.
    @Subcomponent(modules = InstallFragmentModule.class)
    public interface InstallGatewayFragmentSubcomponent extends AndroidInjector<InstallGatewayFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InstallGatewayFragment> {
        }
    }
}
