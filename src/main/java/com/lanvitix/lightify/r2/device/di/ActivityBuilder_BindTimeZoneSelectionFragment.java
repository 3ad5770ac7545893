/*
 * Wires TimeZoneSelectionFragment into Dagger's injector map: the @Binds method exposes the
 * subcomponent factory as an AndroidInjector.Factory under the fragment's class key, and the
 * subcomponent adds TimeZoneSelectionModule's bindings on top of the parent's.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.onboarding.timezoneselection.TimeZoneSelectionFragment;
import com.lanvitix.lightify.ui.view.onboarding.timezoneselection.TimeZoneSelectionModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindTimeZoneSelectionFragment.TimeZoneSelectionFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindTimeZoneSelectionFragment {
  private ActivityBuilder_BindTimeZoneSelectionFragment() {}

  /**
   * A second map entry with the same class key anywhere in the graph makes Dagger fail the build,
   * so each injected class is bound once.
   */
  @Binds
  @IntoMap
  @ClassKey(TimeZoneSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TimeZoneSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = TimeZoneSelectionModule.class)
  public interface TimeZoneSelectionFragmentSubcomponent
      extends AndroidInjector<TimeZoneSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimeZoneSelectionFragment> {}
  }
}
