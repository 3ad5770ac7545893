/*
 * Puts FourButtonReplaceBatteryInformationFragment into Dagger's class-keyed injector map. When
 * the fragment is injected, a new child subcomponent is created for it, combining the parent
 * component's bindings with those declared in SwitchBatteryReplaceModule.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.switchconfiguration.fourbuttonswitch.FourButtonReplaceBatteryInformationFragment;
import com.lanvitix.lightify.ui.view.switchconfiguration.instruction.SwitchBatteryReplaceModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindReplaceBatteryFragment$app_release.FourButtonReplaceBatteryInformationFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindReplaceBatteryFragment$app_release {
  private ActivityBuilder_BindReplaceBatteryFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(FourButtonReplaceBatteryInformationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FourButtonReplaceBatteryInformationFragmentSubcomponent.Factory builder);

  /**
   * SwitchBatteryReplaceModule's bindings are visible only inside this subcomponent, and each
   * create call builds a new subcomponent. The three-button fragment installs the same module in
   * its own, separate subcomponent.
   */
  @Subcomponent(modules = SwitchBatteryReplaceModule.class)
  public interface FourButtonReplaceBatteryInformationFragmentSubcomponent extends AndroidInjector<FourButtonReplaceBatteryInformationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FourButtonReplaceBatteryInformationFragment> {}
  }
}
