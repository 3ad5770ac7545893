/*
 * Registers SelectDynamicPresetsActivity for Dagger Android injection. A class-keyed factory
 * creates a subcomponent for each injected activity, drawing only on the parent component's
 * bindings.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.organizer.scheduler.SelectDynamicPresetsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSelectDynamicPresetActivity$app_release.SelectDynamicPresetsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSelectDynamicPresetActivity$app_release {
  private ActivityBuilder_BindSelectDynamicPresetActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(SelectDynamicPresetsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectDynamicPresetsActivitySubcomponent.Factory builder);

  /**
   * With no modules listed, any dependency this activity injects must already be provided by the
   * parent graph, or the Dagger build fails.
   */
  @Subcomponent
  public interface SelectDynamicPresetsActivitySubcomponent extends AndroidInjector<SelectDynamicPresetsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectDynamicPresetsActivity> {}
  }
}
