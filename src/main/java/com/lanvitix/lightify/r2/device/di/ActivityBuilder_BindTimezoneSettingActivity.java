/*
 * Lets TimezoneSettingActivity be injected: its subcomponent factory is bound into the class-keyed
 * map of AndroidInjector factories. The subcomponent has no module of its own and draws every
 * binding from the parent component.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.systemsettings.timezonesetting.TimezoneSettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilder_BindTimezoneSettingActivity.TimezoneSettingActivitySubcomponent.class)
public abstract class ActivityBuilder_BindTimezoneSettingActivity {
  private ActivityBuilder_BindTimezoneSettingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TimezoneSettingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TimezoneSettingActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TimezoneSettingActivitySubcomponent
      extends AndroidInjector<TimezoneSettingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimezoneSettingActivity> {}
  }
}
