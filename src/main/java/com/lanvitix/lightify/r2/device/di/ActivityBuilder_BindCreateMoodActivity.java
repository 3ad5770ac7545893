/*
 * Registers CreateMoodActivity for class-keyed injection, backed by a per-activity subcomponent
 * that adds CreateMoodActivityModule.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.modules.mood.CreateMoodActivity;
import com.lanvitix.lightify.ui.view.modules.mood.CreateMoodActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
      ActivityBuilder_BindCreateMoodActivity.CreateMoodActivitySubcomponent.class
  }
)
public abstract class ActivityBuilder_BindCreateMoodActivity {
  private ActivityBuilder_BindCreateMoodActivity() {}

  // Without this binding the subcomponent is declared but unreachable, and injecting the activity
  // then fails because no factory is found.
  @Binds
  @IntoMap
  @ClassKey(CreateMoodActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateMoodActivitySubcomponent.Factory builder);

  // Its inject method fills CreateMoodActivity's injected fields and methods from
  // CreateMoodActivityModule and the parent graph.
  @Subcomponent(modules = CreateMoodActivityModule.class)
  public interface CreateMoodActivitySubcomponent extends AndroidInjector<CreateMoodActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateMoodActivity> {
    }
  }
}
