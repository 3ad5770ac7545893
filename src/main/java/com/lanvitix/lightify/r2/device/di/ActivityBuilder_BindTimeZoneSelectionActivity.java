/*
 * Adds TimeZoneSelectionActivity to Dagger's class-keyed map of injector factories, so the
 * activity can be injected through a per-instance subcomponent. The entry exists only when this
 * module is installed in a parent component.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.onboarding.timezoneselection.TimeZoneSelectionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindTimeZoneSelectionActivity.TimeZoneSelectionActivitySubcomponent.class)
public abstract class ActivityBuilder_BindTimeZoneSelectionActivity {
  private ActivityBuilder_BindTimeZoneSelectionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TimeZoneSelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TimeZoneSelectionActivitySubcomponent.Factory builder);

  /**
   * No module is listed, so this subcomponent can inject only bindings the parent component
   * already provides.
   */
  @Subcomponent
  public interface TimeZoneSelectionActivitySubcomponent
      extends AndroidInjector<TimeZoneSelectionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimeZoneSelectionActivity> {}
  }
}
