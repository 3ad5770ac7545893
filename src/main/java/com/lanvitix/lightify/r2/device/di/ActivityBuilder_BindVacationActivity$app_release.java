/*
 * Gives CreateEditVacationActivity an entry in dagger.android's injector map: the activity class
 * is the key, and the value is the factory of a nested subcomponent that injects it. A dispatching
 * injector called with the activity uses this entry to build the subcomponent and fill the
 * activity's injected members.
 */
package com.lanvitix.lightify.r2.device.di;

import com.lanvitix.lightify.ui.view.organizer.vacation.CreateEditVacationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      ActivityBuilder_BindVacationActivity$app_release.CreateEditVacationActivitySubcomponent.class
)
public abstract class ActivityBuilder_BindVacationActivity$app_release {
  private ActivityBuilder_BindVacationActivity$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(CreateEditVacationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateEditVacationActivitySubcomponent.Factory builder);

  /**
   * No modules are installed, so every dependency of the activity must be resolvable from the
   * parent graph.
   */
  @Subcomponent
  public interface CreateEditVacationActivitySubcomponent
      extends AndroidInjector<CreateEditVacationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateEditVacationActivity> {}
  }
}
