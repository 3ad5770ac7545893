/*
 * Makes SystemSettingsActivity injectable. Its class keys a subcomponent factory, and the
 * subcomponent adds SystemSettingsActivityModule to the parent bindings.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.systemsettings.SystemSettingsActivity;
import com.lanvitix.lightify.ui.view.systemsettings.SystemSettingsActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSystemSettingsActivity.SystemSettingsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSystemSettingsActivity {
  private ActivityBuilder_BindSystemSettingsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SystemSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SystemSettingsActivitySubcomponent.Factory builder);

  /**
   * Bindings from the module stay local to this subcomponent, so other screens cannot depend on
   * them.
   */
  @Subcomponent(modules = SystemSettingsActivityModule.class)
  public interface SystemSettingsActivitySubcomponent extends AndroidInjector<SystemSettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SystemSettingsActivity> {}
  }
}
