/*
 * Lets dagger.android inject ThreeButtonSwitchOverviewActivity. Its class keys a factory that
 * builds, for each injection, a subcomponent adding ThreeButtonSwitchModule to the parent
 * component's bindings.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonSwitchModule;
import com.lanvitix.lightify.ui.view.switchconfiguration.threebuttonswitch.ThreeButtonSwitchOverviewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindThreeButtonSwitchOverviewActivity.ThreeButtonSwitchOverviewActivitySubcomponent.class)
public abstract class ActivityBuilder_BindThreeButtonSwitchOverviewActivity {
  private ActivityBuilder_BindThreeButtonSwitchOverviewActivity() {}

  /**
   * The parameter type tells Dagger which factory to place in the map. Its own implementation of
   * the nested Factory becomes the value stored under this key.
   */
  @Binds
  @IntoMap
  @ClassKey(ThreeButtonSwitchOverviewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ThreeButtonSwitchOverviewActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ThreeButtonSwitchModule.class)
  public interface ThreeButtonSwitchOverviewActivitySubcomponent extends AndroidInjector<ThreeButtonSwitchOverviewActivity> {
    /**
     * Each create call yields a separate subcomponent, so state scoped to it does not carry over
     * between activity instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ThreeButtonSwitchOverviewActivity> {}
  }
}
