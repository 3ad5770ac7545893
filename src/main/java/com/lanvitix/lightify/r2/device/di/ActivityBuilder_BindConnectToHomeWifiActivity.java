/*
 * Makes ConnectToHomeWifiActivity injectable by mapping its class to a factory for a dedicated
 * child subcomponent.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi.ConnectToHomeWifiActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
      ActivityBuilder_BindConnectToHomeWifiActivity.ConnectToHomeWifiActivitySubcomponent.class
  }
)
public abstract class ActivityBuilder_BindConnectToHomeWifiActivity {
  private ActivityBuilder_BindConnectToHomeWifiActivity() {}

  // Binds only aliases the subcomponent factory to the wildcard map value type, so this abstract
  // method is never called at runtime.
  @Binds
  @IntoMap
  @ClassKey(ConnectToHomeWifiActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConnectToHomeWifiActivitySubcomponent.Factory builder);

  // No modules are listed, so everything injected into the activity must come from the parent
  // graph.
  @Subcomponent
  public interface ConnectToHomeWifiActivitySubcomponent
      extends AndroidInjector<ConnectToHomeWifiActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectToHomeWifiActivity> {
    }
  }
}
