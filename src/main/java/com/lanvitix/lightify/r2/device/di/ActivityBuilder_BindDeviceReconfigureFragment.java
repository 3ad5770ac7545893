/*
 * Registers injection for DeviceConnectionStatusReconfigureFragment: the bind method adds this
 * subcomponent's factory to the class-keyed injector map, and when the fragment requests
 * injection, the factory matching its class creates a subcomponent with
 * DeviceConnectionStatusReconfigureStatusModule and the fragment bound, then injects the fragment.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus.DeviceConnectionStatusReconfigureFragment;
import com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus.DeviceConnectionStatusReconfigureStatusModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A duplicate ClassKey for DeviceConnectionStatusReconfigureFragment in the same injector map
 * makes Dagger fail the build, so the fragment class must be bound by only one such module within
 * a given map.
 */
@Module(subcomponents = ActivityBuilder_BindDeviceReconfigureFragment.DeviceConnectionStatusReconfigureFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindDeviceReconfigureFragment {

    private ActivityBuilder_BindDeviceReconfigureFragment() {
    }

    /**
     * Injects device connection status reconfigure fragment.
     *
     * @param builder {@link DeviceConnectionStatusReconfigureFragmentSubcomponent}
     * @return injector factory for {@link DeviceConnectionStatusReconfigureFragment}
     */
    @Binds
    @IntoMap
    @ClassKey(DeviceConnectionStatusReconfigureFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final DeviceConnectionStatusReconfigureFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {DeviceConnectionStatusReconfigureStatusModule.class})
    public interface DeviceConnectionStatusReconfigureFragmentSubcomponent extends AndroidInjector<DeviceConnectionStatusReconfigureFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeviceConnectionStatusReconfigureFragment> {

        }
    }
}
