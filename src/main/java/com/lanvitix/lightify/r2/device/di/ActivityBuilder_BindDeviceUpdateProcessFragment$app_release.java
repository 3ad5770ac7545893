/*
 * Provides the dagger.android injector for DeviceUpdateProcessFragment: the bind method registers
 * this subcomponent's factory under the fragment class, and each injection call creates a new
 * subcomponent holding that fragment and DeviceUpdateProcessFragmentModule's bindings before
 * filling the fragment's injected members.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.update.node.DeviceUpdateProcessFragment;
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdateProcessFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindDeviceUpdateProcessFragment$app_release.DeviceUpdateProcessFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindDeviceUpdateProcessFragment$app_release {

    private ActivityBuilder_BindDeviceUpdateProcessFragment$app_release() {
    }

    /**
     * Injects device update process fragment.
     *
     * @param builder {@link DeviceUpdateProcessFragmentSubcomponent}
     * @return injector factory for {@link DeviceUpdateProcessFragment}
     */
    @Binds
    @IntoMap
    @ClassKey(DeviceUpdateProcessFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final DeviceUpdateProcessFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = {DeviceUpdateProcessFragmentModule.class})
    public interface DeviceUpdateProcessFragmentSubcomponent extends AndroidInjector<DeviceUpdateProcessFragment> {

        // Lookup is by the exact runtime class of the fragment, so a subclass of
        // DeviceUpdateProcessFragment would not find this factory and injection would fail.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeviceUpdateProcessFragment> {
        }
    }
}
