/*
 * Maps CreateEditWakeUpScheduleActivity to the factory of a dedicated subcomponent, so the
 * activity is injected from the parent's bindings alone.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.organizer.wakeup.CreateEditWakeUpScheduleActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = {
      ActivityBuilder_BindCreateWakeUoLightActivity$app_release
          .CreateEditWakeUpScheduleActivitySubcomponent.class
  }
)
public abstract class ActivityBuilder_BindCreateWakeUoLightActivity$app_release {
  private ActivityBuilder_BindCreateWakeUoLightActivity$app_release() {}

  // The key is CreateEditWakeUpScheduleActivity; lookups compare it with the injected activity's
  // exact class.
  @Binds
  @IntoMap
  @ClassKey(CreateEditWakeUpScheduleActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateEditWakeUpScheduleActivitySubcomponent.Factory builder);

  // No modules are listed here, so any dependency the activity needs must already be bound in the
  // parent component.
  @Subcomponent
  public interface CreateEditWakeUpScheduleActivitySubcomponent
      extends AndroidInjector<CreateEditWakeUpScheduleActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateEditWakeUpScheduleActivity> {
    }
  }
}
