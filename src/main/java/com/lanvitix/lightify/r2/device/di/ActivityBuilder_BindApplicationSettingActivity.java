/*
 * Maps ApplicationSettingActivity's class to its subcomponent factory so that dagger.android can
 * inject that activity with ApplicationSettingModule and the parent graph.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.applicationsetting.ApplicationSettingActivity;
import com.lanvitix.lightify.ui.view.applicationsetting.ApplicationSettingModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityBuilder_BindApplicationSettingActivity.ApplicationSettingActivitySubcomponent
            .class)
public abstract class ActivityBuilder_BindApplicationSettingActivity {
  private ActivityBuilder_BindApplicationSettingActivity() {}

  /**
   * The parameter type is the subcomponent's Factory; Dagger supplies its implementation and binds
   * it as the map value under the activity's class.
   */
  @Binds
  @IntoMap
  @ClassKey(ApplicationSettingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityBuilder_BindApplicationSettingActivity.ApplicationSettingActivitySubcomponent.Factory
          builder);

  @Subcomponent(modules = ApplicationSettingModule.class)
  public interface ApplicationSettingActivitySubcomponent
      extends AndroidInjector<ApplicationSettingActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ApplicationSettingActivity> {}
  }
}
