/*
 * Maps TimezoneSettingFragment's class to a subcomponent factory so a dispatching injector can
 * look up and inject that fragment. The subcomponent brings TimezoneSettingModule, whose bindings
 * are visible only while injecting this fragment.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.systemsettings.timezonesetting.TimezoneSettingFragment;
import com.lanvitix.lightify.ui.view.systemsettings.timezonesetting.TimezoneSettingModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindTimezoneSettingFragment.TimezoneSettingFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindTimezoneSettingFragment {
  private ActivityBuilder_BindTimezoneSettingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TimezoneSettingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TimezoneSettingFragmentSubcomponent.Factory builder);

  /**
   * Each call to the factory's create builds a new subcomponent for the one fragment instance
   * passed in.
   */
  @Subcomponent(modules = TimezoneSettingModule.class)
  public interface TimezoneSettingFragmentSubcomponent
      extends AndroidInjector<TimezoneSettingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimezoneSettingFragment> {}
  }
}
