/*
 * Contributes a class-keyed injector factory so ConnectDeviceWifiActivity instances can be
 * member-injected through their own child subcomponent.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.onboarding.connectdevicewifi.ConnectDeviceWifiActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
      ActivityBuilder_BindConnectToGatewayActivity.ConnectDeviceWifiActivitySubcomponent.class
  }
)
public abstract class ActivityBuilder_BindConnectToGatewayActivity {
  private ActivityBuilder_BindConnectToGatewayActivity() {}

  // At injection time the lookup uses the instance's class, which must be exactly
  // ConnectDeviceWifiActivity for this factory to be chosen.
  @Binds
  @IntoMap
  @ClassKey(ConnectDeviceWifiActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConnectDeviceWifiActivitySubcomponent.Factory builder);

  // With no modules listed, the activity can only receive bindings the parent component already
  // provides.
  @Subcomponent
  public interface ConnectDeviceWifiActivitySubcomponent
      extends AndroidInjector<ConnectDeviceWifiActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectDeviceWifiActivity> {
    }
  }
}
