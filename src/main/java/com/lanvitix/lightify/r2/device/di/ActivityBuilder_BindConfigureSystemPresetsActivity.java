/*
 * Supplies the injector for ConfigureDynamicSystemPresetsActivity: its class keys the subcomponent
 * factory in the dagger.android map, and the resulting subcomponent injects the activity with
 * ConfigureDynamicSystemPresetsViewModule and parent bindings.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.presets.dynamicpresets.configuredynamicpresets.ConfigureDynamicSystemPresetsActivity;
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.configuredynamicpresets.ConfigureDynamicSystemPresetsViewModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuilder_BindConfigureSystemPresetsActivity
            .ConfigureDynamicSystemPresetsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindConfigureSystemPresetsActivity {
  private ActivityBuilder_BindConfigureSystemPresetsActivity() {}

  /**
   * On injection the dispatcher looks up this entry by the activity's class, calls create with the
   * activity, then calls inject on the returned subcomponent; that order is fixed by
   * dagger.android.
   */
  @Binds
  @IntoMap
  @ClassKey(ConfigureDynamicSystemPresetsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfigureDynamicSystemPresetsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ConfigureDynamicSystemPresetsViewModule.class)
  public interface ConfigureDynamicSystemPresetsActivitySubcomponent
      extends AndroidInjector<ConfigureDynamicSystemPresetsActivity> {
    /**
     * The single factory the binding above consumes; Dagger implements it, so it declares no
     * methods of its own.
     */
    @Subcomponent.Factory
    public interface Factory
        extends AndroidInjector.Factory<ConfigureDynamicSystemPresetsActivity> {}
  }
}
