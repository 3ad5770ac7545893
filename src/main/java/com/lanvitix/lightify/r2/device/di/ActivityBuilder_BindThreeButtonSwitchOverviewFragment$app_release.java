/*
 * Registers ThreeButtonSwitchOverviewFragment in the dagger.android injector map. When the
 * fragment is injected, the factory under its class key creates a subcomponent with
 * ThreeButtonSwitchOverviewModule and fills the fragment's injected members.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonSwitchOverviewFragment;
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonSwitchOverviewModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindThreeButtonSwitchOverviewFragment$app_release.ThreeButtonSwitchOverviewFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindThreeButtonSwitchOverviewFragment$app_release {
  private ActivityBuilder_BindThreeButtonSwitchOverviewFragment$app_release() {}

  /**
   * This entry is separate from the activity's entry for the same screen family, so the fragment
   * and its activity are injected by different subcomponents with different modules.
   */
  @Binds
  @IntoMap
  @ClassKey(ThreeButtonSwitchOverviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ThreeButtonSwitchOverviewFragmentSubcomponent.Factory builder);

  /**
   * Dependencies the module does not provide must come from the parent component, or Dagger
   * rejects the graph.
   */
  @Subcomponent(modules = ThreeButtonSwitchOverviewModule.class)
  public interface ThreeButtonSwitchOverviewFragmentSubcomponent extends AndroidInjector<ThreeButtonSwitchOverviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ThreeButtonSwitchOverviewFragment> {}
  }
}
