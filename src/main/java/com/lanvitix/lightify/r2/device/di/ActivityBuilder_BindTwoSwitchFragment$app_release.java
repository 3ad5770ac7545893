/*
 * Registers TwoButtonSwitchInstructionFragment for injection: the module adds one entry to the
 * class-keyed map of AndroidInjector factories. That entry's subcomponent, built with
 * TwoButtonSwitchModule, injects one fragment instance per create call.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.TwoButtonSwitchInstructionFragment;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.TwoButtonSwitchModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindTwoSwitchFragment$app_release.TwoButtonSwitchInstructionFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindTwoSwitchFragment$app_release {
  private ActivityBuilder_BindTwoSwitchFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(TwoButtonSwitchInstructionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TwoButtonSwitchInstructionFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = TwoButtonSwitchModule.class)
  public interface TwoButtonSwitchInstructionFragmentSubcomponent
      extends AndroidInjector<TwoButtonSwitchInstructionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TwoButtonSwitchInstructionFragment> {}
  }
}
