/*
 * Registers SaveSwitchSaveConfigurationActivity in the dagger.android injector map. When the
 * activity is injected, the factory behind its class key creates a subcomponent that adds
 * SaveSwitchConfigurationActivityModule to the parent's bindings and then fills the activity's
 * injected members.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.SaveSwitchConfigurationActivityModule;
import com.lanvitix.lightify.ui.view.switchconfiguration.saveswitchconfiguration.SaveSwitchSaveConfigurationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSwitchConfigurationActivity.SaveSwitchSaveConfigurationActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSwitchConfigurationActivity {
  private ActivityBuilder_BindSwitchConfigurationActivity() {}

  /**
   * The map value type is a wildcard factory, so the dispatching injector can store factories for
   * unrelated classes in one map.
   */
  @Binds
  @IntoMap
  @ClassKey(SaveSwitchSaveConfigurationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SaveSwitchSaveConfigurationActivitySubcomponent.Factory builder);

  @Subcomponent(modules = SaveSwitchConfigurationActivityModule.class)
  public interface SaveSwitchSaveConfigurationActivitySubcomponent extends AndroidInjector<SaveSwitchSaveConfigurationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SaveSwitchSaveConfigurationActivity> {}
  }
}
