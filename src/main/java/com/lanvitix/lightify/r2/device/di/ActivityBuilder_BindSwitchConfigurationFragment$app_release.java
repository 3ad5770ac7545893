/*
 * Makes SaveSwitchConfigurationFragment injectable through dagger.android. Its class keys a
 * subcomponent factory, and every injection builds a fresh subcomponent with
 * SaveSwitchConfigurationFragmentModule that supplies the fragment's dependencies.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.SaveSwitchConfigurationFragment;
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.SaveSwitchConfigurationFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSwitchConfigurationFragment$app_release.SaveSwitchConfigurationFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindSwitchConfigurationFragment$app_release {
  private ActivityBuilder_BindSwitchConfigurationFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(SaveSwitchConfigurationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SaveSwitchConfigurationFragmentSubcomponent.Factory builder);

  /**
   * Anything the module needs but does not provide must come from the parent component, or Dagger
   * rejects the graph.
   */
  @Subcomponent(modules = SaveSwitchConfigurationFragmentModule.class)
  public interface SaveSwitchConfigurationFragmentSubcomponent extends AndroidInjector<SaveSwitchConfigurationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SaveSwitchConfigurationFragment> {}
  }
}
