/*
 * Registers how ThreeButtonSwitchInstructionFragment gets its dependencies: the nested
 * subcomponent, built with ThreeButtonSwitchInstructionModule, injects one fragment instance, and
 * its factory goes into Dagger's class-keyed injector map so a dispatching injector can find it by
 * the fragment's class.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.ThreeButtonSwitchInstructionFragment;
import com.lanvitix.lightify.ui.view.switchonboarding.addswitchinstruction.ThreeButtonSwitchInstructionModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindThreeSwitchFragment$app_release.ThreeButtonSwitchInstructionFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindThreeSwitchFragment$app_release {
  /**
   * The constructor is private so the module cannot be instantiated; Dagger only reads its
   * annotations.
   */
  private ActivityBuilder_BindThreeSwitchFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(ThreeButtonSwitchInstructionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ThreeButtonSwitchInstructionFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ThreeButtonSwitchInstructionModule.class)
  public interface ThreeButtonSwitchInstructionFragmentSubcomponent
      extends AndroidInjector<ThreeButtonSwitchInstructionFragment> {
    /**
     * Dagger implements this factory; create takes the fragment instance and returns a
     * subcomponent whose inject method fills that fragment's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ThreeButtonSwitchInstructionFragment> {}
  }
}
