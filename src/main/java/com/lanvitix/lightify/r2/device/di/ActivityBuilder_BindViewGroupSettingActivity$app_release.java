/*
 * Lets GroupControlSettingsActivity receive its dependencies through dagger.android. The module
 * names a nested subcomponent that installs GroupControlSettingActivityModule and binds that
 * subcomponent's factory into the injector map under the activity class. A dispatching injector
 * given the activity retrieves the factory, builds the subcomponent and injects the activity's
 * members.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.modules.group.groupsettings.GroupControlSettingActivityModule;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.GroupControlSettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityBuilder_BindViewGroupSettingActivity$app_release
          .GroupControlSettingsActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindViewGroupSettingActivity$app_release {
  private ActivityBuilder_BindViewGroupSettingActivity$app_release() {}

  /**
   * Map values are typed AndroidInjector.Factory<?>, so the concrete factory is widened here, and
   * the class key ties it back to the activity.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupControlSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupControlSettingsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = GroupControlSettingActivityModule.class)
  public interface GroupControlSettingsActivitySubcomponent
      extends AndroidInjector<GroupControlSettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupControlSettingsActivity> {}
  }
}
