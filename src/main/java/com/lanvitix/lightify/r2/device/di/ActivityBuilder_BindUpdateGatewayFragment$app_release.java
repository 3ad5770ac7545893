/*
 * Registers UpdateWifiFragment for injection: the module binds a subcomponent factory into the
 * class-keyed injector map, and the subcomponent installs UpdateGatewayFragmentModule to supply
 * the fragment's dependencies.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.update.gateway.UpdateGatewayFragmentModule;
import com.lanvitix.lightify.ui.view.update.gateway.UpdateWifiFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindUpdateGatewayFragment$app_release.UpdateWifiFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindUpdateGatewayFragment$app_release {
  private ActivityBuilder_BindUpdateGatewayFragment$app_release() {}

  /**
   * The entry is keyed by UpdateWifiFragment, the fragment class whose instances it injects; the
   * factory argument is an implementation Dagger writes for the nested interface.
   */
  @Binds
  @IntoMap
  @ClassKey(UpdateWifiFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpdateWifiFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = UpdateGatewayFragmentModule.class)
  public interface UpdateWifiFragmentSubcomponent extends AndroidInjector<UpdateWifiFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdateWifiFragment> {}
  }
}
