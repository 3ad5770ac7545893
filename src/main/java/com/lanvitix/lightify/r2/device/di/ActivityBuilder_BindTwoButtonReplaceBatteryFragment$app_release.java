/*
 * Registers TwoButtonReplaceBatteryInformationFragment with Dagger: the subcomponent, built with
 * SwitchBatteryReplaceModule, injects the fragment. The @Binds method stores its factory under the
 * fragment's class key so lookups by that class find it.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.switchconfiguration.instruction.SwitchBatteryReplaceModule;
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonReplaceBatteryInformationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindTwoButtonReplaceBatteryFragment$app_release.TwoButtonReplaceBatteryInformationFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindTwoButtonReplaceBatteryFragment$app_release {
  private ActivityBuilder_BindTwoButtonReplaceBatteryFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(TwoButtonReplaceBatteryInformationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TwoButtonReplaceBatteryInformationFragmentSubcomponent.Factory builder);

  /**
   * The installed module comes from the switchconfiguration.instruction package, separate from the
   * fragment's own package; its bindings apply only inside this subcomponent.
   */
  @Subcomponent(modules = SwitchBatteryReplaceModule.class)
  public interface TwoButtonReplaceBatteryInformationFragmentSubcomponent
      extends AndroidInjector<TwoButtonReplaceBatteryInformationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TwoButtonReplaceBatteryInformationFragment> {}
  }
}
