/*
 * Registers DeviceUpdatesFragment with dagger.android. An entry keyed by the fragment class is
 * added to the injector map. Its value is the factory for a subcomponent carrying
 * DeviceUpdatesFragmentModule, so injecting the fragment builds that subcomponent with the
 * fragment bound as an instance and fills its members.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.update.node.fragment.DeviceUpdatesFragment;
import com.lanvitix.lightify.ui.view.update.node.fragment.DeviceUpdatesFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityBuilder_BindViewDeviceUpdatesFragment$app_release
          .DeviceUpdatesFragmentSubcomponent.class
)
public abstract class ActivityBuilder_BindViewDeviceUpdatesFragment$app_release {
  private ActivityBuilder_BindViewDeviceUpdatesFragment$app_release() {}

  /**
   * If this module is not installed in a component, the lookup for DeviceUpdatesFragment finds no
   * factory and dagger.android throws at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(DeviceUpdatesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeviceUpdatesFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = DeviceUpdatesFragmentModule.class)
  public interface DeviceUpdatesFragmentSubcomponent
      extends AndroidInjector<DeviceUpdatesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeviceUpdatesFragment> {}
  }
}
