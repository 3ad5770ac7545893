/*
 * Registers DeviceConnectionStatusFragment for injection. The fragment class is mapped to a
 * subcomponent that installs GatewayConnectionStatusModule. The factory receives the fragment
 * instance, so the module's bindings can depend on it. The entry is live only where a component
 * includes this module.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.onboarding.deviceconnectionstatus.DeviceConnectionStatusFragment;
import com.lanvitix.lightify.ui.view.onboarding.deviceconnectionstatus.GatewayConnectionStatusModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ActivityBuilder_BindGatewayConnectionStatusFragment.DeviceConnectionStatusFragmentSubcomponent.class})
public abstract class ActivityBuilder_BindGatewayConnectionStatusFragment {
    private ActivityBuilder_BindGatewayConnectionStatusFragment() {
    }

    // Dagger implements this binding; the abstract method itself is never called.
    @Binds
    @IntoMap
    @ClassKey(DeviceConnectionStatusFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeviceConnectionStatusFragmentSubcomponent.Factory factory);

    // A fresh subcomponent, with its own GatewayConnectionStatusModule bindings, is created for
    // each fragment instance injected.
    @Subcomponent(modules = GatewayConnectionStatusModule.class)
    public interface DeviceConnectionStatusFragmentSubcomponent extends AndroidInjector<DeviceConnectionStatusFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeviceConnectionStatusFragment> {
        }
    }
}
