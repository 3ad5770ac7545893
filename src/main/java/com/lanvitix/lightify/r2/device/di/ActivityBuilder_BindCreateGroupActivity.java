/*
 * Lets CreateGroupActivity be member-injected through a child subcomponent that installs
 * CreateGroupActivityModule.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.modules.group.CreateGroupActivity;
import com.lanvitix.lightify.ui.view.modules.group.CreateGroupActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
      ActivityBuilder_BindCreateGroupActivity.CreateGroupActivitySubcomponent.class
  }
)
public abstract class ActivityBuilder_BindCreateGroupActivity {
  private ActivityBuilder_BindCreateGroupActivity() {}

  // This abstract method is never invoked; Dagger uses its return and parameter types to add the
  // factory under the CreateGroupActivity key.
  @Binds
  @IntoMap
  @ClassKey(CreateGroupActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateGroupActivitySubcomponent.Factory builder);

  @Subcomponent(modules = CreateGroupActivityModule.class)
  public interface CreateGroupActivitySubcomponent extends AndroidInjector<CreateGroupActivity> {

    /**
     * Because the factory's create method binds the activity instance, CreateGroupActivityModule
     * can depend on CreateGroupActivity directly.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateGroupActivity> {
    }
  }
}
