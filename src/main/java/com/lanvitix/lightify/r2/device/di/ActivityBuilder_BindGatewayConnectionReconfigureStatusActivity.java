/*
 * Registers DeviceConnectionStatusReconfigureActivity with Dagger Android. A subcomponent that
 * installs no modules is keyed by the activity class. Its members can therefore be injected only
 * from parent-component bindings and the activity instance itself.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus.DeviceConnectionStatusReconfigureActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ActivityBuilder_BindGatewayConnectionReconfigureStatusActivity.DeviceConnectionStatusReconfigureActivitySubcomponent.class})
public abstract class ActivityBuilder_BindGatewayConnectionReconfigureStatusActivity {
    private ActivityBuilder_BindGatewayConnectionReconfigureStatusActivity() {
    }

    // The @ClassKey must name the exact class passed to injection; here that is
    // DeviceConnectionStatusReconfigureActivity.
    @Binds
    @IntoMap
    @ClassKey(DeviceConnectionStatusReconfigureActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeviceConnectionStatusReconfigureActivitySubcomponent.Factory factory);

    // With no modules, any @Inject field that needs a binding the parents lack is a Dagger
    // compile-time error.
    @Subcomponent
    public interface DeviceConnectionStatusReconfigureActivitySubcomponent extends AndroidInjector<DeviceConnectionStatusReconfigureActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeviceConnectionStatusReconfigureActivity> {
        }
    }
}
