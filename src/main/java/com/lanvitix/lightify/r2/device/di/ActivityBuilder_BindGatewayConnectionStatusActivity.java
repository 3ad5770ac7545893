/*
 * Maps DeviceConnectionStatusActivity to a module-less subcomponent factory for member injection.
 * Every dependency of the activity must come from parent components or from the instance bound by
 * the factory's create call.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.onboarding.deviceconnectionstatus.DeviceConnectionStatusActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ActivityBuilder_BindGatewayConnectionStatusActivity.DeviceConnectionStatusActivitySubcomponent.class})
public abstract class ActivityBuilder_BindGatewayConnectionStatusActivity {
    private ActivityBuilder_BindGatewayConnectionStatusActivity() {
    }

    // Contributes to the same class-keyed map as the other builders in this package, so each key
    // must be unique within a component.
    @Binds
    @IntoMap
    @ClassKey(DeviceConnectionStatusActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeviceConnectionStatusActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface DeviceConnectionStatusActivitySubcomponent extends AndroidInjector<DeviceConnectionStatusActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeviceConnectionStatusActivity> {
        }
    }
}
