/*
 * Maps ConnectToHomeWifiReconfigureActivity to its own subcomponent factory, so the activity is
 * member-injected from the parent graph without any extra module.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.reconfigure.deviceconnectionsreconfigurestatus.ConnectToHomeWifiReconfigureActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
      ActivityBuilder_BindConnectToHomeWifiReconfigureActivity
          .ConnectToHomeWifiReconfigureActivitySubcomponent.class
  }
)
public abstract class ActivityBuilder_BindConnectToHomeWifiReconfigureActivity {
  // With a private constructor, no instance or outside subclass can be created; Dagger reads only
  // the annotations.
  private ActivityBuilder_BindConnectToHomeWifiReconfigureActivity() {}

  // This key is a distinct class from ConnectToHomeWifiActivity, so the two activities get
  // separate factories and separate subcomponents.
  @Binds
  @IntoMap
  @ClassKey(ConnectToHomeWifiReconfigureActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConnectToHomeWifiReconfigureActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ConnectToHomeWifiReconfigureActivitySubcomponent
      extends AndroidInjector<ConnectToHomeWifiReconfigureActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectToHomeWifiReconfigureActivity> {
    }
  }
}
