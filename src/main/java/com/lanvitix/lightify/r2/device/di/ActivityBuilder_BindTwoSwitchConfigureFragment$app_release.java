/*
 * Makes TwoButtonSwitchOverviewFragment injectable by placing its subcomponent factory in the
 * class-keyed injector map. The subcomponent installs TwoButtonSwitchOverviewModule, so that
 * module's bindings are resolved only when this fragment is injected.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonSwitchOverviewFragment;
import com.lanvitix.lightify.ui.view.switchconfiguration.twobuttonswitch.TwoButtonSwitchOverviewModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindTwoSwitchConfigureFragment$app_release.TwoButtonSwitchOverviewFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindTwoSwitchConfigureFragment$app_release {
  private ActivityBuilder_BindTwoSwitchConfigureFragment$app_release() {}

  /**
   * The entry is keyed by TwoButtonSwitchOverviewFragment; a subclass of it would not match, since
   * lookup uses the exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(TwoButtonSwitchOverviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TwoButtonSwitchOverviewFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = TwoButtonSwitchOverviewModule.class)
  public interface TwoButtonSwitchOverviewFragmentSubcomponent
      extends AndroidInjector<TwoButtonSwitchOverviewFragment> {
    /**
     * Dagger supplies the implementation of this factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TwoButtonSwitchOverviewFragment> {}
  }
}
