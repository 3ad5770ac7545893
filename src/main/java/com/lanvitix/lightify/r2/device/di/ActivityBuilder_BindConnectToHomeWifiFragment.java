/*
 * Registers ConnectToHomeWifiFragment for class-keyed injection, giving each injected fragment a
 * child subcomponent that includes ConnectToHomeWIFIModule.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi.ConnectToHomeWIFIModule;
import com.lanvitix.lightify.ui.view.onboarding.connecttohomewifi.ConnectToHomeWifiFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent must be listed here for the including component to supply its Factory; the
 * binding below depends on that.
 */
@dagger.Module(
  subcomponents = {
      ActivityBuilder_BindConnectToHomeWifiFragment.ConnectToHomeWifiFragmentSubcomponent.class
  }
)
public abstract class ActivityBuilder_BindConnectToHomeWifiFragment {
  private ActivityBuilder_BindConnectToHomeWifiFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ConnectToHomeWifiFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConnectToHomeWifiFragmentSubcomponent.Factory builder);

  // ConnectToHomeWIFIModule is installed only here, so its bindings reach the fragment but not the
  // ConnectToHomeWifiActivity subcomponent.
  @Subcomponent(modules = ConnectToHomeWIFIModule.class)
  public interface ConnectToHomeWifiFragmentSubcomponent
      extends AndroidInjector<ConnectToHomeWifiFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectToHomeWifiFragment> {
    }
  }
}
