/*
 * Hooks AdditionalLightSettingsActivity into dagger.android injection. Its class keys a map entry
 * for the subcomponent factory, and the subcomponent merges AdditionalLightSettingsActivityModule,
 * from the systemsettings package, with the parent bindings when filling the activity.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.systemsettings.AdditionalLightSettingsActivityModule;
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.AdditionalLightSettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuilder_BindAdditionalLightSettingsActivity
            .AdditionalLightSettingsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAdditionalLightSettingsActivity {
  private ActivityBuilder_BindAdditionalLightSettingsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AdditionalLightSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdditionalLightSettingsActivitySubcomponent.Factory builder);

  /**
   * Anything the activity injects that the parent component does not provide must come from
   * AdditionalLightSettingsActivityModule, or Dagger rejects the graph at build time.
   */
  @Subcomponent(modules = AdditionalLightSettingsActivityModule.class)
  public interface AdditionalLightSettingsActivitySubcomponent
      extends AndroidInjector<AdditionalLightSettingsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AdditionalLightSettingsActivity> {}
  }
}
