/*
 * Maps ThreeButtonReplaceBatteryInformationFragment's class to a subcomponent factory. Injecting
 * the fragment then builds a child graph from the parent component and SwitchBatteryReplaceModule,
 * the same module the four-button fragment's subcomponent installs.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.switchconfiguration.instruction.SwitchBatteryReplaceModule;
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonReplaceBatteryInformationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindReplaceBatteryThreeBtnSwitchFragment$app_release.ThreeButtonReplaceBatteryInformationFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindReplaceBatteryThreeBtnSwitchFragment$app_release {
  private ActivityBuilder_BindReplaceBatteryThreeBtnSwitchFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(ThreeButtonReplaceBatteryInformationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ThreeButtonReplaceBatteryInformationFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SwitchBatteryReplaceModule.class)
  public interface ThreeButtonReplaceBatteryInformationFragmentSubcomponent extends AndroidInjector<ThreeButtonReplaceBatteryInformationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ThreeButtonReplaceBatteryInformationFragment> {}
  }
}
