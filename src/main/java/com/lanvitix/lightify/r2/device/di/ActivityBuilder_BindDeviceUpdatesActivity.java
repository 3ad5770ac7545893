/*
 * Connects DeviceUpdatesActivity to injection: the bind method places this subcomponent's factory
 * in a map keyed by the activity class, and injecting the activity resolves that factory, which
 * builds a subcomponent with DeviceUpdatesModule and the activity instance and then injects it.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.update.node.DeviceUpdatesActivity;
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdatesModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindDeviceUpdatesActivity.DeviceUpdatesActivitySubcomponent.class)
public abstract class ActivityBuilder_BindDeviceUpdatesActivity {

    /**
     * Private so the module is never instantiated; Dagger reads only the abstract binding declared
     * below.
     */
    private ActivityBuilder_BindDeviceUpdatesActivity() {
    }

    /**
     * Injects device updates activity.
     *
     * @param builder {@link DeviceUpdatesActivitySubcomponent}
     * @return injector factory for {@link DeviceUpdatesActivity}
     */
    @Binds
    @IntoMap
    @ClassKey(DeviceUpdatesActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final DeviceUpdatesActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {DeviceUpdatesModule.class})
    public interface DeviceUpdatesActivitySubcomponent extends AndroidInjector<DeviceUpdatesActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeviceUpdatesActivity> {
        }
    }
}
