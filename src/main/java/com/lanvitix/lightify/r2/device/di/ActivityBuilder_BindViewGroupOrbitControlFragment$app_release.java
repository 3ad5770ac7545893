/*
 * Hooks GroupOrbitControlFragment into class-keyed dagger.android injection. Its subcomponent,
 * carrying GroupOrbitControlModule, is declared through the module annotation, and the @Binds
 * method contributes the subcomponent factory to the multibound map. At injection time the
 * fragment's class selects this factory, which creates the subcomponent and injects the fragment.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupcontrol.GroupOrbitControlFragment;
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupcontrol.GroupOrbitControlModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityBuilder_BindViewGroupOrbitControlFragment$app_release
          .GroupOrbitControlFragmentSubcomponent.class
)
public abstract class ActivityBuilder_BindViewGroupOrbitControlFragment$app_release {
  private ActivityBuilder_BindViewGroupOrbitControlFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(GroupOrbitControlFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupOrbitControlFragmentSubcomponent.Factory builder);

  /**
   * The parent resolves the nested Factory, whose create method takes the fragment and returns
   * this subcomponent as its injector.
   */
  @Subcomponent(modules = GroupOrbitControlModule.class)
  public interface GroupOrbitControlFragmentSubcomponent
      extends AndroidInjector<GroupOrbitControlFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupOrbitControlFragment> {}
  }
}
