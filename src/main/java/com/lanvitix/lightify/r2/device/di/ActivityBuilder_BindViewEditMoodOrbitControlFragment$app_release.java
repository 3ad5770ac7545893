/*
 * Supplies the injection path for EditMoodOrbitControlFragment: a subcomponent built with
 * EditMoodOrbitControlModule, whose factory is placed in the class-keyed injector map.
 * dagger.android looks up the fragment's class in that map and calls create with the fragment, and
 * the resulting subcomponent injects its members.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodOrbitControlFragment;
import com.lanvitix.lightify.ui.view.modules.mood.edit.EditMoodOrbitControlModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityBuilder_BindViewEditMoodOrbitControlFragment$app_release
          .EditMoodOrbitControlFragmentSubcomponent.class
)
public abstract class ActivityBuilder_BindViewEditMoodOrbitControlFragment$app_release {
  private ActivityBuilder_BindViewEditMoodOrbitControlFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(EditMoodOrbitControlFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditMoodOrbitControlFragmentSubcomponent.Factory builder);

  /**
   * Bindings here can use the fragment instance, since the factory's create method binds it into
   * this subcomponent's graph.
   */
  @Subcomponent(modules = EditMoodOrbitControlModule.class)
  public interface EditMoodOrbitControlFragmentSubcomponent
      extends AndroidInjector<EditMoodOrbitControlFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditMoodOrbitControlFragment> {}
  }
}
