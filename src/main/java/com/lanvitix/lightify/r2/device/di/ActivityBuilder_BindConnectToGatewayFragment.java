/*
 * Wires ConnectDeviceWifiFragment into class-keyed injection; unlike the ConnectDeviceWifiActivity
 * binding, which lists no modules, its subcomponent adds ConnectDeviceWIFIModule.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.onboarding.connectdevicewifi.ConnectDeviceWIFIModule;
import com.lanvitix.lightify.ui.view.onboarding.connectdevicewifi.ConnectDeviceWifiFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
      ActivityBuilder_BindConnectToGatewayFragment.ConnectDeviceWifiFragmentSubcomponent.class
  }
)
public abstract class ActivityBuilder_BindConnectToGatewayFragment {
  private ActivityBuilder_BindConnectToGatewayFragment() {}

  // A new subcomponent is created each time the bound factory's create is called with a fragment,
  // so each injected fragment gets its own.
  @Binds
  @IntoMap
  @ClassKey(ConnectDeviceWifiFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConnectDeviceWifiFragmentSubcomponent.Factory builder);

  // Bindings from ConnectDeviceWIFIModule are visible only inside this subcomponent, not to the
  // parent or to sibling injectors.
  @Subcomponent(modules = ConnectDeviceWIFIModule.class)
  public interface ConnectDeviceWifiFragmentSubcomponent
      extends AndroidInjector<ConnectDeviceWifiFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectDeviceWifiFragment> {
    }
  }
}
